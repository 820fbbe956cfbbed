/*
 * Binds WWBookMo books to item_book rows, showing each book's cover image and name.
 */
package com.telbera.writer.ww_adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookMo;

public class WWMineAdapter extends BGARecyclerViewAdapter<WWBookMo> {

    public WWActivity activity;

    public WWMineAdapter(RecyclerView recyclerView, WWActivity activity) {
        super(recyclerView, R.layout.item_book);
        this.activity = activity;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, WWBookMo model) {

        ImageView coverIv = helper.getImageView(R.id.coverIv);
        // The cover is loaded by Glide tied to the activity. A recycled row gets the new cover
        // because every bind starts a fresh load into coverIv.
        Glide.with(activity).load(model.getCover()).into(coverIv);

        helper.setText(R.id.bookNameTv, model.getBookName());

    }
}
