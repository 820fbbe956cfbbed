/*
 * Replaces the height constraint from the parent with an upper bound derived from the display
 * height. The view then wraps short content but scrolls once the content passes the cap.
 */
package com.telbera.writer.ww_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

//高度最多为屏幕高度的2/3
public class MaxHeightScrollView extends ScrollView {

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    private int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;

        Context context = getContext();
        int makeMeasureSpec = heightMeasureSpec;

        // Without a context the parent's own spec is passed through unchanged.
        if (context != null) {
            maxHeight = getScreenHeight(context) * 2 / 3;
            // With heightPixels 1920 the cap is 1280. AT_MOST lets shorter content measure
            // smaller, and the parent's spec, even an exact height, is discarded.
            makeMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, makeMeasureSpec);
    }
}
