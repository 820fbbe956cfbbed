/*
 * Fills item_menu rows with a numbered entry name taken from each WWBookDetailMo.
 */
package com.telbera.writer.ww_adapter;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.telbera.writer.ww_model.WWBookDetailMo;

public class WWBookAdapter extends BGARecyclerViewAdapter<WWBookDetailMo> {

    public WWBookAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_menu);
    }


    @Override
    public void fillData(BGAViewHolderHelper helper, int position, WWBookDetailMo model) {

        // Numbering starts at one: position 0 with the name "Intro" shows "1.Intro".
        helper.setText(R.id.titleTv, (position+1) + "." + model.getName());

    }
}
