/*
 * Implements Matisse's ImageEngine with Glide so the media picker can load previews from URIs.
 * Full-size images and GIFs load at high priority, sized to the requested width and height and
 * fitted inside the view. Thumbnails are decoded as still bitmaps, forced to a resize-by-resize
 * square and center-cropped, with the given placeholder shown until they load.
 */
package com.telbera.writer.ww_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Decoding with asGif keeps the GIF animated in the view, unlike the bitmap decoding used
        // for thumbnails.
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load(uri);
        RequestOptions options = new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH);
        builder.apply(options.fitCenter()).into(imageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Decoding as a bitmap shows a GIF thumbnail as a single still frame rather than an
        // animation.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(uri);
        RequestOptions options = new RequestOptions().override(resize, resize).placeholder(placeholder);
        builder.apply(options.centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(uri);
        RequestOptions options = new RequestOptions().override(resize, resize).placeholder(placeholder);
        builder.apply(options.centerCrop()).into(imageView);
    }

    /**
     * Reports that GIFs can be shown animated, which loadGifImage provides by decoding with asGif.
     */
    public boolean supportAnimatedGif() {
        return true;
    }

}
