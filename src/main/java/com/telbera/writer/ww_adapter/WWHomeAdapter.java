/*
 * Binds WWBookMo entries to item_home rows with a background image, a title, and a count of the
 * book's WWBookDetailMo rows stored in Realm. The count comes from a query scoped to the book's
 * bookId that runs during every bind.
 */
package com.telbera.writer.ww_adapter;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookDetailMo;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_view.RoundAngleImageView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class WWHomeAdapter extends BGARecyclerViewAdapter<WWBookMo> {

    public WWActivity activity;

    public WWHomeAdapter(RecyclerView recyclerView, WWActivity activity) {
        super(recyclerView, R.layout.item_home);
        this.activity = activity;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, WWBookMo model) {

        // Every bind opens a default Realm instance and runs a findAll query. The instance is
        // closed once the count is read.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WWBookDetailMo> detailQuery = realm.where(WWBookDetailMo.class);
        detailQuery.equalTo("bookId", model.getBookId());
        RealmResults<WWBookDetailMo> details = detailQuery.findAll();

        RoundAngleImageView imgIv = helper.getView(R.id.imgIv);
        Glide.with(activity).load(model.getBackground()).into(imgIv);
        // Three detail rows with this bookId show "3篇".
        helper.setText(R.id.numTv, details.size() + "篇");
        // The count must be read before close, because results from a closed Realm can no longer
        // be read.
        realm.close();
        helper.setText(R.id.titleTv, model.getBookName());

    }
}
