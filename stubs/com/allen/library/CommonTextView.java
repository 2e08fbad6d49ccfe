// Stand-in for the SuperTextView library's CommonTextView (com.allen.library), written for this
// project's calls: a row with left, centre and right texts (each may carry compound drawables)
// and optional divider lines. Built in code; layout attributes (cLeftTextString, ...) are read by
// name. Clicks go to an OnCommonTextViewClickListener: the whole row, or a single text when the
// layout marks it clickable (cLeftViewIsClickable, cCenterViewIsClickable, cRightViewIsClickable).
package com.allen.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CommonTextView extends FrameLayout {
    private static final int DEFAULT_TEXT_COLOR = 0xFF373737;

    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private OnCommonTextViewClickListener clickListener;

    private int dividerType;
    private final Paint dividerPaint = new Paint();
    private float dividerHeight;

    /** Override the clicks you need. */
    public static class OnCommonTextViewClickListener {
        public void onCommonTextViewClick() {
        }

        public void onLeftViewClick() {
        }

        public void onCenterViewClick() {
        }

        public void onRightViewClick() {
        }
    }

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        XmlAttrs xml = new XmlAttrs(context, attrs);

        leftTextView = text(xml, "cLeft", Gravity.START | Gravity.CENTER_VERTICAL);
        centerTextView = text(xml, "cCenter", Gravity.CENTER);
        rightTextView = text(xml, "cRight", Gravity.END | Gravity.CENTER_VERTICAL);

        if (xml.bool("cLeftViewIsClickable", false)) {
            leftTextView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onLeftViewClick();
                }
            });
        }
        if (xml.bool("cCenterViewIsClickable", false)) {
            centerTextView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onCenterViewClick();
                }
            });
        }
        if (xml.bool("cRightViewIsClickable", false)) {
            rightTextView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onRightViewClick();
                }
            });
        }

        dividerType = xml.integer("cShowDividerLineType", 0, "none", "top", "bottom", "both");
        dividerPaint.setColor(xml.color("cDividerLineColor", 0xFFE8E8E8));
        dividerHeight = xml.dimension("cDividerLineHeight", 0.5f * getResources().getDisplayMetrics().density);
        if (xml.has("cBackgroundColor")) {
            setBackgroundColor(xml.color("cBackgroundColor", 0));
        }
    }

    /** One of the three texts; prefix is "cLeft", "cCenter" or "cRight". */
    private TextView text(XmlAttrs xml, String prefix, int gravity) {
        TextView view = new TextView(getContext());
        view.setSingleLine();
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(xml.color(prefix + "TextColor", DEFAULT_TEXT_COLOR));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                xml.dimension(prefix + "TextSize", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                        getResources().getDisplayMetrics())));
        String value = xml.string(prefix + "TextString");
        if (value != null) {
            view.setText(value);
        }
        Drawable left = xml.drawable(prefix + "IconResForDrawableLeft");
        Drawable top = xml.drawable(prefix + "IconResForDrawableTop");
        Drawable right = xml.drawable(prefix + "IconResForDrawableRight");
        Drawable bottom = xml.drawable(prefix + "IconResForDrawableBottom");
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        view.setCompoundDrawablePadding((int) xml.dimension(prefix + "IconDrawablePadding", 0));
        int defaultPadding = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding((int) xml.dimension(prefix + "ViewPaddingLeft", defaultPadding), 0,
                (int) xml.dimension(prefix + "ViewPaddingRight", defaultPadding), 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerHeight <= 0) {
            return;
        }
        if (dividerType == 1 || dividerType == 3) {
            canvas.drawRect(0, 0, getWidth(), dividerHeight, dividerPaint);
        }
        if (dividerType == 2 || dividerType == 3) {
            canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
        }
    }

    public CommonTextView setRightTextString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    /** Makes a tap on the row call onCommonTextViewClick (this replaces any OnClickListener). */
    public CommonTextView setOnCommonTextViewClickListener(OnCommonTextViewClickListener listener) {
        clickListener = listener;
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCommonTextViewClick();
            }
        });
        return this;
    }
}
