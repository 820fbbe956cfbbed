/*
 * Glide transformation that rounds a bitmap's corners. The radius is given in dp and stored in
 * pixels. Equality, hash and disk cache key all come from the class id and the pixel radius, so
 * Glide treats two instances with the same radius as one transformation and reuses their cached
 * results.
 */
package com.chat.base.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide圆角变换，半径单位dp
 */
public class RoundTransform extends BitmapTransformation {

    private static final String ID = "com.chat.base.util.RoundTransform";

    public int radius;

    public RoundTransform(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 8 dp at density 2.75 gives 22.0 + 0.5, which
        // is cast to 22.
        this.radius = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the bitmap keeps its size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
