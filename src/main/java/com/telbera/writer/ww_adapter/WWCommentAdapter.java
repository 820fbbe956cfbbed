/*
 * Binds each WWCommentMo to an item_comment row, showing the commenter's avatar, nickname and
 * comment text.
 */
package com.telbera.writer.ww_adapter;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWCommentMo;

import de.hdodenhof.circleimageview.CircleImageView;

public class WWCommentAdapter extends BGARecyclerViewAdapter<WWCommentMo> {

    public WWActivity activity;

    public WWCommentAdapter(RecyclerView recyclerView, WWActivity activity) {
        super(recyclerView, R.layout.item_comment);
        this.activity = activity;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, WWCommentMo model) {

        CircleImageView faceCiv = helper.getView(R.id.faceCiv);
        // Glide is tied to the activity, so the avatar request follows that activity's lifecycle.
        // A recycled row gets a fresh load into faceCiv.
        Glide.with(activity).load(model.getFace()).into(faceCiv);

        helper.setText(R.id.nickTv, model.getNick());
        helper.setText(R.id.contentTv, model.getContent());

    }
}
