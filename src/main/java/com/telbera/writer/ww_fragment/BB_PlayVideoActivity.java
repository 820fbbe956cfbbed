/*
 * Video player screen that reads title, video and poster URLs from the launching Intent and sets
 * up the Jzvd player with a local like toggle. Back presses go through Jzvd first, and all players
 * are released when the activity pauses.
 */
package com.telbera.writer.ww_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import art.jqxm.yrkr.R;

import cn.jzvd.Jzvd;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.telbera.writer.databinding.ActivityBBPlayVideoBinding;

import com.bumptech.glide.Glide;

public class BB_PlayVideoActivity extends BaseActivity {
    public ActivityBBPlayVideoBinding playVideoBinding;
    public String videoTitle ="";
    public String videoUrl ="";
    public String imgUrl ="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_b_b__play_video);
        setContentView(playVideoBinding.getRoot());
        init();
    }

    public boolean  isLike=false;

    private void init() {
        // A missing extra leaves its field null, replacing the empty-string default.
        videoTitle = getIntent().getStringExtra("videoTitle");
        videoUrl = getIntent().getStringExtra("videoUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        playVideoBinding.titleText.setText(videoTitle);
        playVideoBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The player's own title is passed as empty, so the title shows only in titleText.
        playVideoBinding.videoPlayer.setUp(videoUrl, "");
        Glide.with(getBaseContext()).load(imgUrl).centerCrop().into(playVideoBinding.videoPlayer.posterImageView);
        playVideoBinding.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like state lives only in this field, so it resets when the activity is
                // recreated.
                isLike=!isLike;
                playVideoBinding.likeImage.setImageResource(isLike?R.drawable.video_like_s:R.drawable.video_like_n);
            }
        });


    }
    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press stops here and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs after super.onPause, so leaving this screen stops every Jzvd player, not just
        // this one.
        Jzvd.releaseAllVideos();
    }
}
