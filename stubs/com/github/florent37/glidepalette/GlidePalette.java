/*
 * Stand-in for GlidePalette (com.github.florent37.glidepalette), written for this project's calls:
 * GlidePalette.with(url).intoCallBack(callback), used as a Glide RequestListener. When Glide has
 * loaded the image as a bitmap drawable, a androidx Palette is generated from it in the background
 * and handed to the callback on the main thread; a failed load, or a drawable that is not a bitmap,
 * gives the callback null. Glide still shows the image itself (the listener returns false).
 */
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class GlidePalette implements RequestListener<Drawable> {

    public interface CallBack {
        void onPaletteLoaded(Palette palette);
    }

    private final String url;
    private final List<CallBack> callBacks = new ArrayList<>();

    protected GlidePalette(String url) {
        this.url = url;
    }

    public static GlidePalette with(String url) {
        return new GlidePalette(url);
    }

    public String getUrl() {
        return url;
    }

    public GlidePalette intoCallBack(CallBack callBack) {
        if (callBack != null) callBacks.add(callBack);
        return this;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        deliver(null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null;
        if (bitmap == null) {
            deliver(null);
        } else {
            Palette.from(bitmap).generate(this::deliver);
        }
        return false;
    }

    private void deliver(Palette palette) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            for (CallBack callBack : callBacks) callBack.onPaletteLoaded(palette);
        });
    }
}
