// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows or hides the soft keyboard for a view. */
public final class KeyboardUtils {
    private KeyboardUtils() {}

    public static void showSoftInput(View view) {
        view.requestFocus();
        imm(view).showSoftInput(view, 0);
    }

    public static void hideSoftInput(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
