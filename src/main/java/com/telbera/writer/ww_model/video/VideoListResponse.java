/*
 * Holds one parsed entry of the video list: the outer object wraps a VideoVo whose three public
 * strings carry the title, the video address and the cover image address, each read back through
 * its getter.
 */
package com.telbera.writer.ww_model.video;

/**
 * One entry of the video list page: {"videoVo":{"title":..,"videoUrl":..,"imageUrl":..}}.
 */
public class VideoListResponse {
    public VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    /**
     * 视频：标题、视频地址、封面图地址
     */
    public static class VideoVo {
        public String title;
        public String videoUrl;
        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
