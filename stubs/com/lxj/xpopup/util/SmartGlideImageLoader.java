// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.util;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** Image viewer loader backed by Glide, showing errorImage when a load fails. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errorImage;

    /** bigImage asks the real library to decode huge images in tiles; Glide here fits every image to the view. */
    public SmartGlideImageLoader(boolean bigImage, int errorImage) {
        this.errorImage = errorImage;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).error(errorImage).into(imageView);
    }
}
