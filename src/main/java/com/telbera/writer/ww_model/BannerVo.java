/*
 * Holds one banner: its image, a browser address and an app address with jumpType choosing between
 * them, and a display time in seconds, all through plain getters and setters.
 */
package com.telbera.writer.ww_model;

public class BannerVo {
    // 图片
    public String imageUrl;
    // 跳转浏览器地址
    public String jumpBrowserUrl;
    // 跳转应用地址
    public String jumpApkUrl;
    // 跳转类型 1跳转浏览器 2跳转应用
    public int jumpType;
    // 显示时间 单位秒
    public long duration;


    public long getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }

    /**
     * Only 1 and 2 are described for jumpType, and this setter stores any int as given, so a
     * default of 0 matches neither.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
