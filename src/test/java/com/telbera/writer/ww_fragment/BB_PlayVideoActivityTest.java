/*
 * Robolectric test of the video player screen. It builds the activity from an intent carrying the
 * title, video URL and image URL extras, then checks the title text, the player's data source URL
 * and the like button. Two clicks on like must switch its drawable from one resource to the other
 * and back.
 */
package com.telbera.writer.ww_fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import art.jqxm.yrkr.R;

@RunWith(RobolectricTestRunner.class)
public class BB_PlayVideoActivityTest {

    /** The player shows the title, is set up with the video URL, and like toggles its image. */
    @Test
    public void playAndLike() {
        // The image URL is passed but never asserted; only the title and video URL are checked
        // below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BB_PlayVideoActivity.class)
                .putExtra("videoTitle", "雨夜")
                .putExtra("videoUrl", "http://127.0.0.1/upload/v1.mp4")
                .putExtra("imgUrl", "http://127.0.0.1/upload/v1.png");
        BB_PlayVideoActivity activity = Robolectric.buildActivity(BB_PlayVideoActivity.class, intent).setup().get();
        assertEquals("雨夜", activity.playVideoBinding.titleText.getText().toString());
        // The player's data source must hold exactly the URL passed in the intent.
        assertEquals("http://127.0.0.1/upload/v1.mp4", activity.playVideoBinding.videoPlayer.jzDataSource.getCurrentUrl().toString());
        activity.playVideoBinding.likeImage.performClick();
        // getCreatedFromResId reports which drawable resource the image holds, so the first click
        // selects the liked image and the second restores the plain one.
        assertEquals(R.drawable.video_like_s, shadowOf(activity.playVideoBinding.likeImage.getDrawable()).getCreatedFromResId());
        activity.playVideoBinding.likeImage.performClick();
        assertEquals(R.drawable.video_like_n, shadowOf(activity.playVideoBinding.likeImage.getDrawable()).getCreatedFromResId());
    }
}
