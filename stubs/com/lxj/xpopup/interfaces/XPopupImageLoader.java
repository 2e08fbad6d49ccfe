// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/** Loads one image of the image viewer into its page. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
