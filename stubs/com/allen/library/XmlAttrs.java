// Stand-in for the SuperTextView library (com.allen.library), written for this project's calls:
// reads the library's layout attributes (sLeftTextString, cRightTextString, ...) by name, since the
// stand-in has no R.styleable of its own. Values that are references or typed values are resolved
// through the attribute's resource id when the layout was compiled with one; otherwise the raw
// text is parsed.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

final class XmlAttrs {
    private final Context context;
    private final AttributeSet attrs;

    XmlAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    private int indexOf(String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            if (attrName != null && attrName.substring(attrName.indexOf(':') + 1).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    boolean has(String name) {
        return indexOf(name) >= 0;
    }

    /** A TypedArray holding just this attribute, or null when the layout gave it no resource id. */
    private TypedArray typed(int index) {
        int attrId = attrs.getAttributeNameResource(index);
        return attrId == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {attrId});
    }

    private String raw(int index) {
        int ref = attrs.getAttributeResourceValue(index, 0);
        if (ref != 0) {
            TypedValue value = new TypedValue();
            context.getResources().getValue(ref, value, true);
            CharSequence text = value.coerceToString();
            return text == null ? null : text.toString();
        }
        return attrs.getAttributeValue(index);
    }

    String string(String name) {
        int i = indexOf(name);
        if (i < 0) {
            return null;
        }
        TypedArray a = typed(i);
        if (a != null) {
            CharSequence text = a.getText(0);
            a.recycle();
            if (text != null) {
                return text.toString();
            }
        }
        return raw(i);
    }

    int color(String name, int def) {
        int i = indexOf(name);
        if (i < 0) {
            return def;
        }
        TypedArray a = typed(i);
        if (a != null) {
            int color = a.getColor(0, def);
            a.recycle();
            return color;
        }
        try {
            return Color.parseColor(raw(i));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A dimension in pixels. */
    float dimension(String name, float def) {
        int i = indexOf(name);
        if (i < 0) {
            return def;
        }
        TypedArray a = typed(i);
        if (a != null) {
            float value = a.getDimension(0, def);
            a.recycle();
            return value;
        }
        return parseDimension(raw(i), def);
    }

    boolean bool(String name, boolean def) {
        int i = indexOf(name);
        if (i < 0) {
            return def;
        }
        return attrs.getAttributeBooleanValue(i, def);
    }

    /** An integer or enum value; an enum written by name is looked up in enumNames (value = position). */
    int integer(String name, int def, String... enumNames) {
        int i = indexOf(name);
        if (i < 0) {
            return def;
        }
        String text = raw(i);
        for (int k = 0; k < enumNames.length; k++) {
            if (enumNames[k].equals(text)) {
                return k;
            }
        }
        return attrs.getAttributeIntValue(i, def);
    }

    Drawable drawable(String name) {
        int i = indexOf(name);
        if (i < 0) {
            return null;
        }
        int ref = attrs.getAttributeResourceValue(i, 0);
        if (ref != 0) {
            return context.getResources().getDrawable(ref, context.getTheme());
        }
        TypedArray a = typed(i);
        if (a != null) {
            Drawable drawable = a.getDrawable(0);
            a.recycle();
            return drawable;
        }
        return null;
    }

    private float parseDimension(String text, float def) {
        if (text == null) {
            return def;
        }
        String[][] units = {
            {"dip", "" + TypedValue.COMPLEX_UNIT_DIP}, {"dp", "" + TypedValue.COMPLEX_UNIT_DIP},
            {"sp", "" + TypedValue.COMPLEX_UNIT_SP}, {"px", "" + TypedValue.COMPLEX_UNIT_PX},
        };
        for (String[] unit : units) {
            if (text.endsWith(unit[0])) {
                try {
                    float number = Float.parseFloat(text.substring(0, text.length() - unit[0].length()));
                    return TypedValue.applyDimension(Integer.parseInt(unit[1]), number,
                            context.getResources().getDisplayMetrics());
                } catch (NumberFormatException e) {
                    return def;
                }
            }
        }
        return def;
    }
}
