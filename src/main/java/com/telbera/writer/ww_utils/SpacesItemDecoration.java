/*
 * Sets spacing around each RecyclerView item from two gap sizes. getItemOffsets picks the rule by
 * layout manager type: grid layouts are handled inline using each item's span index and span
 * group, and linear layouts go to getLinearItemOffsets. Any other layout manager gets no offsets.
 * The layout manager's orientation must be set, because it decides which axis each gap applies to.
 */
package com.telbera.writer.ww_utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * * 可适用于 Grid / Linear / FullScreenGrid，以及横竖布局情况下的记录间距设置
 * Grid 可适用于GridLayoutManager、FullyGridLayoutManager（基于GridLayoutManager）
 * Linear 目前适用于LinearLayoutManager
 *
 * 使用需区分纵横布局 LayoutManager.setOrientation(RecyclerView.Orientation) 。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Horizontal gap and vertical gap in pixels, as written into the offset Rect. They are public
	 * and mutable, so a change shows only when items are laid out again.
	 */
	public int leftRight;
	public int topBottom;

	public SpacesItemDecoration(int leftRight, int topBottom) {
		this.leftRight = leftRight;
		this.topBottom = topBottom;
	}

	private void getGridItemOffsets(Rect outRect, View view,
									RecyclerView parent, RecyclerView.State state) {
		GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
		int childCount = layoutManager.getItemCount();
		int split = childCount % layoutManager.getSpanCount();
		int clientPosition = parent.getChildAdapterPosition(view);
		if (layoutManager.getOrientation()==GridLayoutManager.VERTICAL) {
			// 每行最后一个另有右间距，所有位置都有左、上间距
			if((clientPosition+1) % layoutManager.getSpanCount() == 0){
				outRect.right =leftRight;
			}
			outRect.top = topBottom;
			outRect.left = leftRight;
		} else {
			// 最后一列另有右间距，所有位置都有左、上间距
			if (split==0 && clientPosition > childCount-layoutManager.getSpanCount()-1){
				outRect.right = leftRight;
			}else if(split!=0 && clientPosition > childCount-split-1){
				outRect.right = leftRight;
			}
			outRect.top = topBottom;
			outRect.left = leftRight;
		}
	}

	/**
	 * Vertical lists give every item top, left and right gaps, and add a bottom gap only to the
	 * last adapter position so the list also ends with a gap. Horizontal lists mirror this on the
	 * other axis.
	 */
	private void getLinearItemOffsets(Rect outRect, View view,
									  RecyclerView parent, RecyclerView.State state) {
		LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
		if(layoutManager.getOrientation()==GridLayoutManager.VERTICAL){
			// 都有上、左、右间距，最后一个另有下间距
			// 从 0 开始
			if (parent.getChildAdapterPosition(view) == (layoutManager.getItemCount() - 1)) {
				outRect.bottom = topBottom;
			}
			outRect.top = topBottom;
			outRect.right = outRect.left = leftRight;
		}else{
			// 都有左、上、下间距，最后一个另有右间距
			int childPosition = parent.getChildAdapterPosition(view);
			// 从 0 开始
			if (childPosition == (layoutManager.getItemCount() - 1)) {
				outRect.right = leftRight;
			}
			outRect.top = topBottom;
			outRect.left = leftRight;
			outRect.bottom = topBottom;
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
							   RecyclerView.State state) {

		// GridLayoutManager extends LinearLayoutManager, so this grid check must come before the
		// linear one or grids would get linear spacing.
		if(parent.getLayoutManager() instanceof GridLayoutManager){

			GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
			GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams)view.getLayoutParams();
			int clientPosition = parent.getChildAdapterPosition(view);
			int spanCount = layoutManager.getSpanCount();

			if (layoutManager.getOrientation()== GridLayoutManager.VERTICAL) {
				// Only the first span group gets a top gap. Every item gets a bottom gap, so each
				// row boundary holds exactly one topBottom.
				if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(clientPosition, spanCount) == 0){
					outRect.top = this.topBottom;
				}
				outRect.bottom = this.topBottom;

				if (lp.getSpanSize() != spanCount) { // 部分单元格
					// Left shrinks and right grows with span index, so every cell loses the same
					// total width and all gaps come out equal. Example with spanCount 3 and
					// leftRight 30: indexes 0, 1 and 2 get (30,10), (20,20) and (10,30). Inner
					// gaps are 10+20=30, and both edges are 30.
					outRect.left = (int) (this.leftRight * ((float)(spanCount-lp.getSpanIndex())/(float)spanCount));
					outRect.right = (int) ((float) this.leftRight * (spanCount+1) / (float)spanCount - outRect.left);
				} else {
					// 占满行
					outRect.right = outRect.left = this.leftRight;
				}
			} else {
				// 第一列
				if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(clientPosition, spanCount) == 0){
					outRect.left = this.leftRight;
				}
				outRect.right = this.leftRight;

				if (lp.getSpanSize() != spanCount) { // 部分单元格
					outRect.top = (int) (this.topBottom * ((float)(spanCount-lp.getSpanIndex())/(float)spanCount));
					outRect.bottom = (int) ((float) this.topBottom * (spanCount+1) / (float)spanCount - outRect.top);
				} else {
					// 占满列
					outRect.bottom = outRect.top = this.topBottom;
				}

				// GridLayoutManager.VERTICAL 例同 GridLayoutManager.HORIZONTAL （只不过改一下维度）
			}

		}else if(parent.getLayoutManager() instanceof LinearLayoutManager){
			getLinearItemOffsets(outRect, view, parent, state);
		}
	}

	/**
	 * Draws nothing of its own; spacing comes only from offsets.
	 */
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
	}

}
