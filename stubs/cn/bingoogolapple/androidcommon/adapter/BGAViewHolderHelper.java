// Stand-in for cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper (BGAAdapter): finds
// and caches the views of one item, sets their content and registers item-child clicks.
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only text, visibility and image-resource setters and child clicks are imitated. BGAAdapter's
 * helper has many more setters, plus long-click and checked-change child listeners.
 */
public class BGAViewHolderHelper implements View.OnClickListener {
    protected final SparseArray<View> mViews = new SparseArray<>();
    protected RecyclerView mRecyclerView;
    protected BGARecyclerViewHolder mRecyclerViewHolder;

    public BGAViewHolderHelper(RecyclerView recyclerView, BGARecyclerViewHolder recyclerViewHolder) {
        mRecyclerView = recyclerView;
        mRecyclerViewHolder = recyclerViewHolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mRecyclerViewHolder.itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setImageResource(int viewId, int imageResId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(imageResId);
        return this;
    }

    /** A tap on this child view goes to the adapter's BGAOnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BGAOnItemChildClickListener listener = mRecyclerViewHolder.mRecyclerViewAdapter.mOnItemChildClickListener;
        if (listener != null) {
            listener.onItemChildClick(mRecyclerView, v, mRecyclerViewHolder.getAdapterPositionWrapper());
        }
    }
}
