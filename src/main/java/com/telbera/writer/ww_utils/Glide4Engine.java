package com.telbera.writer.ww_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import f.d.a.b;
import f.d.a.g_2;
import f.d.a.i_2;
import f.d.a.r.f_2;
import f.o.a.d.a;

/**
 * An image loading engine backed by Glide, overriding each load at the size asked for.
 */
public class Glide4Engine implements a {

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Loads the uri as an animated GIF, at high priority.
        i_2<GifDrawable> builder = b.d(context).e();
        builder.a(uri);
        f_2 options = (f_2) new f_2().a(resizeX, resizeY).a(g_2.HIGH);
        builder.a(options.d()).a(imageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails decode as a still Bitmap, so a GIF shows its first frame; the square resize
        // and the placeholder are kept until the load ends.
        i_2<Bitmap> builder = b.d(context).c();
        builder.a(uri);
        f_2 options = (f_2) new f_2().a(resize, resize).a(placeholder);
        builder.a(options.b()).a(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Still images use the default builder at high priority.
        b.d(context).a(uri).a(((f_2) new f_2().a(resizeX, resizeY).a(g_2.HIGH)).d()).a(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        i_2<Bitmap> builder = b.d(context).c();
        builder.a(uri);
        f_2 options = (f_2) new f_2().a(resize, resize).a(placeholder);
        builder.a(options.b()).a(imageView);
    }

    public boolean supportAnimatedGif() {
        return true;
    }

}
