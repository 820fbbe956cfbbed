/*
 * Draws a spinning loading arc as a Drawable. A ValueAnimator loops from 0 to 360 degrees once per
 * second at constant speed; each frame stores the angle in currentAngle and invalidates, and draw
 * paints a 270-degree round-capped stroke starting at that angle. onBoundsChange recomputes the
 * arc rectangle whenever the host resizes the drawable, and start and stop only touch the animator
 * when its running state would change.
 */
package com.telbera.writer.ww_utils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 转圈的加载图：一段圆弧，start()后不停旋转，直到stop()。
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    //圆弧扫过的角度
    public static final float SWEEP_ANGLE = 270f;
    //转一圈的时间
    public static final long ROTATION_DURATION = 1000;

    public Paint paint;
    public float borderWidth;
    /**
     * Zero-sized until onBoundsChange fills it from the drawable's bounds.
     */
    public RectF arcBounds = new RectF();
    //当前起始角度
    public float currentAngle;
    public ValueAnimator rotationAnimator;

    public CircularProgressDrawable(int color, float width) {
        borderWidth = width;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);

        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setDuration(ROTATION_DURATION);
        // With the default restart mode each repeat jumps from 360 back to 0, which is the same
        // position, so the spin looks continuous.
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(arcBounds, currentAngle, SWEEP_ANGLE, false, paint);
    }

    /**
     * The arc sits inside the bounds, inset by half the stroke so the line is not cut off.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each side is inset by half the stroke plus half a pixel: with a 4px stroke on bounds
        // 0..100, left is 0 + 2 + 0.5 = 2.5 and right is 100 - 2 - 0.5 = 97.5.
        arcBounds.left = bounds.left + borderWidth / 2f + .5f;
        arcBounds.right = bounds.right - borderWidth / 2f - .5f;
        arcBounds.top = bounds.top + borderWidth / 2f + .5f;
        arcBounds.bottom = bounds.bottom - borderWidth / 2f - .5f;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because the arc leaves most of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Skipping when already running keeps the animator from restarting at 0 and jumping the
        // arc back.
        if (isRunning()) {
            return;
        }
        rotationAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }
        // cancel leaves currentAngle at its last value, so the arc stays drawn where it stopped.
        rotationAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return rotationAnimator.isRunning();
    }
}
