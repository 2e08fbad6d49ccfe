// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.core;

import android.view.View;

/** The options an XPopup.Builder collects for one popup. */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Corner radius in px of the built-in popups' panels; 0 means 15dp. */
    public float borderRadius;
    public int offsetY;
    // Kept for the builder calls; this stand-in has no drag-to-close, keyboard shifting or
    // navigation-bar handling, so nothing reads them.
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public boolean hasNavigationBar = true;
}
