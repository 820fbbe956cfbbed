// Stand-in for cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewHolder (BGAAdapter): the
// view holder of BGARecyclerViewAdapter; a tap on the item reports the data position.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected BGARecyclerViewAdapter<?> mRecyclerViewAdapter;
    protected RecyclerView mRecyclerView;
    protected BGAViewHolderHelper mViewHolderHelper;

    public BGARecyclerViewHolder(BGARecyclerViewAdapter<?> recyclerViewAdapter, RecyclerView recyclerView, View itemView) {
        super(itemView);
        mRecyclerViewAdapter = recyclerViewAdapter;
        mRecyclerView = recyclerView;
        itemView.setOnClickListener(this);
        mViewHolderHelper = new BGAViewHolderHelper(recyclerView, this);
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }

    /** The position in the adapter's data: the adapter position less the header views. */
    public int getAdapterPositionWrapper() {
        return getAbsoluteAdapterPosition() - mRecyclerViewAdapter.getHeadersCount();
    }

    @Override
    public void onClick(View v) {
        if (mRecyclerViewAdapter.mOnRVItemClickListener != null) {
            mRecyclerViewAdapter.mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, getAdapterPositionWrapper());
        }
    }
}
