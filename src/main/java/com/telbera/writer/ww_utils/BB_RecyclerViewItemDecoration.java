/*
 * Adds pixel spacing around RecyclerView items, with leftRight used for horizontal gaps and
 * topBottom for vertical gaps. getItemOffsets picks the rule from the layout manager. A grid
 * splits each row's horizontal gap (or, in horizontal grids, each column's vertical gap) across
 * its spans so that every gap comes out equal. A linear list is handed to getLinearItemOffsets,
 * which gives each item a leading gap and the last item a trailing gap as well. Any other layout
 * manager leaves the offsets untouched.
 */
package com.telbera.writer.ww_utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BB_RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap sizes in pixels: leftRight feeds left and right offsets, and topBottom feeds top and
     * bottom offsets.
     */
    public int leftRight;
    public int topBottom;

    public BB_RecyclerViewItemDecoration(int _leftRight, int _topBottom) {
        leftRight = _leftRight;
        topBottom = _topBottom;
    }

    /**
     * 针对网格布局
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = gridLayoutManager.getItemCount();
        int remainderNum = itemCount % (gridLayoutManager.getSpanCount());
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //最后一列
            if ((childAdapterPosition + 1) % gridLayoutManager.getSpanCount() == 0) {
                //右侧外边距
                outRect.right = leftRight;
            }
            //顶部边距
            outRect.top = topBottom;
            //左侧外边距
            outRect.left = leftRight;
        } else {
            //最后一列填满
            if (remainderNum == 0 && childAdapterPosition > itemCount - gridLayoutManager.getSpanCount() - 1) {
                outRect.right = leftRight;
                //当最后一列未填满
            } else if (remainderNum != 0 && childAdapterPosition > itemCount - remainderNum - 1) {
                //右侧外边距
                outRect.right = leftRight;
            }
            //顶部边距
            outRect.top = topBottom;
            //左侧外边距
            outRect.left = leftRight;
        }
    }

    /**
     * 针对线性布局
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In a vertical list every item gets top, left and right offsets, and only the last
        // adapter position also gets a bottom offset. Items are therefore separated by exactly
        // topBottom, with the same gap at both ends; the horizontal branch mirrors this with left
        // and right.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.right = outRect.left = leftRight;
        } else {
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.bottom = outRect.top = topBottom;
            outRect.left = leftRight;
        }
    }

    /**
     * The grid test must come first because GridLayoutManager extends LinearLayoutManager, so the
     * linear test would also match grids.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        //网格布局
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // The cast relies on the child having been laid out by the grid manager, which
            // supplies the span index and span size read below.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            //当前view的position
            int frameworkPosition = parent.getChildAdapterPosition(view);
            //网格列数
            int spanCount = layoutManager.getSpanCount();

            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            // Rows are span groups: only the first row gets a top offset, while every item gets a
            // bottom offset. Rows therefore sit topBottom apart, with topBottom above the first
            // row.
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                //getSpanGroupIndex 故名思议为根据列数获取当前position在第几组,第几群
                //第一个群设置顶部 top
                if (spanSizeLookup.getSpanGroupIndex(frameworkPosition, spanCount) == 0) {
                    outRect.top = topBottom;
                }
                //所有view都需要设置 底部bottom
                outRect.bottom = topBottom;
                //当item宽为满宽时，其spanIndex为0
                if (params.getSpanSize() == spanCount) {
                    // An item that spans every column takes the full leftRight on both sides.
                    outRect.left = outRect.right = leftRight;
                } else {
                    //分割宽度
                    float splitWidth = (((float) (spanCount - params.getSpanIndex()) / spanCount) * leftRight);
                    // Each item's left plus right equals leftRight*(spanCount+1)/spanCount, and
                    // the share moves right as spanIndex grows. With spanCount 3 and leftRight 30,
                    // index 0 gets 30 and 10, index 1 gets 20 and 20, and index 2 gets 10 and 30.
                    // The outer edges get 30, and each inner gap (10+20 or 20+10) is also 30. The
                    // int casts can drop a pixel when the division is not exact.
                    outRect.left = (int) splitWidth;//分割宽度要向左边扩展 设为左
                    outRect.right = (int) ((((float) leftRight * (spanCount + 1)) / spanCount) - outRect.left);//分割宽度向左边扩展，自然右边就减少了相应的值
                }
            } else {//水平流布局
                //左侧边距
                if (spanSizeLookup.getSpanGroupIndex(frameworkPosition, spanCount) == 0) {
                    outRect.left = leftRight;
                }
                //右边
                outRect.right = leftRight;
                //当item高为满高时，其spanIndex为0
                if (params.getSpanSize() == spanCount) {
                    // Horizontal grids mirror the vertical case: span groups are columns, only the
                    // first column gets a left offset, and a full-height item takes topBottom
                    // above and below.
                    outRect.bottom = outRect.top = topBottom;
                } else {
                    //分割高度
                    float splitHeight = (((float) (spanCount - params.getSpanIndex()) / spanCount) * topBottom);
                    // Same split as the vertical branch, applied to topBottom. With spanCount 2
                    // and topBottom 20, index 0 gets 20 top and 10 bottom, and index 1 gets 10 top
                    // and 20 bottom.
                    outRect.top = (int) splitHeight;//分割高度要向上边扩展 设为上
                    outRect.bottom = (int) ((((float) topBottom * (spanCount + 1)) / spanCount) - outRect.top);//分割高度向上边扩展，自然下边就减少了相应的值
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
