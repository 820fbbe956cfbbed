/*
 * Draws an ImageView's content clipped to a rounded rectangle covering the whole view, with the
 * corner radius set to 8dp at construction.
 */
package com.telbera.writer.ww_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：绘制前把画布裁成圆角矩形。
 */
public class RoundAngleImageView extends ImageView {

    //圆角半径，默认8dp
    public float radius;
    public Path path = new Path();
    public RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp in pixels, unrounded: at density 3 the radius is 24px. It is read on every draw, so
        // a new value shows at the next redraw.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilt from the current size on each draw, so a resize needs no extra handling.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is saved and restored around super.onDraw so it does not stay on the canvas for
        // whatever draws afterwards.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
