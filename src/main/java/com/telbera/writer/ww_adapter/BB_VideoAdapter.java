/*
 * Binds each VideoListResponse to a BaseQuickAdapter row by reading its nested video object: the
 * title goes into a text view, and the image URL is loaded by Glide into the row's image view.
 */
package com.telbera.writer.ww_adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.telbera.writer.ww_model.video.VideoListResponse;

import java.util.List;

public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public BB_VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title, item.getVideoVo().getTitle());

        // Glide gets its context from BaseApplication rather than from the row. centerCrop fills
        // the image view and trims edges that don't fit.
        Glide.with(BaseApplication.getContext())
                .load(item.getVideoVo().getImageUrl())
                .centerCrop()
        .into((ImageView) helper.getView(art.jqxm.yrkr.R.id.videoImg));
    }
}
