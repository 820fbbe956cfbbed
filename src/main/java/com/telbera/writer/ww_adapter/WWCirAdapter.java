/*
 * Binds WWCirMo posts to item_cir rows: book name, nick, text, like and comment counts, a like
 * icon that reflects the post's liked state, and the author's avatar. Taps on the more button, the
 * avatar and the like icon are reported as child clicks.
 */
package com.telbera.writer.ww_adapter;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWCirMo;

import de.hdodenhof.circleimageview.CircleImageView;

public class WWCirAdapter extends BGARecyclerViewAdapter<WWCirMo> {

    public WWActivity activity;

    public WWCirAdapter(RecyclerView recyclerView, WWActivity activity) {
        super(recyclerView, R.layout.item_cir);
        this.activity = activity;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper baseViewHolder, int viewType) {
        super.setItemChildListener(baseViewHolder, viewType);
        // Registering these ids lets the host's item-child click listener receive taps on the
        // three views.
        baseViewHolder.setItemChildClickListener(R.id.moreTv);
        baseViewHolder.setItemChildClickListener(R.id.faceCiv);
        baseViewHolder.setItemChildClickListener(R.id.likeTv);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, WWCirMo model) {
        helper.setText(R.id.bookNameTv, model.getBookName());
        helper.setText(R.id.nickTv, model.getNick());
        helper.setText(R.id.contentTv, model.getContent());
        // Counts become text by joining them with an empty string, so 12 likes shows "12".
        helper.setText(R.id.likeNumTv, "" + model.getLikes());
        helper.setText(R.id.commentNumTv, "" + model.getComments());

        // The pressed icon shows when isLike() is true, and the normal icon otherwise.
        helper.setImageResource(R.id.likeTv, model.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);

        CircleImageView faceCiv = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(model.getFace()).into(faceCiv);

    }
}
