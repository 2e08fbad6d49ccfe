// Stand-in for the SimpleRatingBar library (com.willy.ratingbar), written for this project's calls:
// a row of numStars stars filled up to the rating (partly filled for fractions), drawn as simple
// star shapes unless the layout gives srb_drawableEmpty / srb_drawableFilled. Tapping or dragging
// sets the rating in steps of stepSize unless the bar is an indicator or not clickable. Layout
// attributes (srb_numStars, srb_rating, ...) are read by name.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private static final int FILLED_COLOR = 0xFFFFC107;

    /** Told about every change of the rating; fromUser is true for taps and drags. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private boolean isIndicator;
    private boolean clickable = true;
    private boolean scrollable = true;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starWidth = (int) (20 * density);
        starHeight = (int) (20 * density);
        if (attrs != null) {
            readAttributes(attrs);
        }
        rating = clamp(rating);
    }

    // ---- layout attributes (read by name: the stand-in has no R.styleable) ---------------

    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) {
                continue;
            }
            name = name.substring(name.indexOf(':') + 1);
            switch (name) {
                case "srb_numStars":
                    numStars = Math.max(1, attrs.getAttributeIntValue(i, numStars));
                    break;
                case "srb_rating":
                    rating = floatValue(attrs, i, rating);
                    break;
                case "srb_minimumStars":
                    minimumStars = floatValue(attrs, i, minimumStars);
                    break;
                case "srb_stepSize":
                    stepSize = floatValue(attrs, i, stepSize);
                    break;
                case "srb_isIndicator":
                    isIndicator = attrs.getAttributeBooleanValue(i, isIndicator);
                    break;
                case "srb_clickable":
                    clickable = attrs.getAttributeBooleanValue(i, clickable);
                    break;
                case "srb_scrollable":
                    scrollable = attrs.getAttributeBooleanValue(i, scrollable);
                    break;
                case "srb_starWidth":
                    starWidth = (int) dimensionValue(attrs, i, starWidth);
                    break;
                case "srb_starHeight":
                    starHeight = (int) dimensionValue(attrs, i, starHeight);
                    break;
                case "srb_starPadding":
                    starPadding = (int) dimensionValue(attrs, i, starPadding);
                    break;
                case "srb_drawableEmpty":
                    emptyDrawable = drawableValue(attrs, i);
                    break;
                case "srb_drawableFilled":
                    filledDrawable = drawableValue(attrs, i);
                    break;
                default:
                    break;
            }
        }
    }

    private static float floatValue(AttributeSet attrs, int index, float def) {
        try {
            // A value given as a resource reference does not parse as a float here, so the default
            // is kept; the library resolves such values through TypedArray.
            return Float.parseFloat(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return def;
        }
    }

    private float dimensionValue(AttributeSet attrs, int index, float def) {
        int attrId = attrs.getAttributeNameResource(index);
        if (attrId != 0) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] {attrId});
            float value = a.getDimension(0, def);
            a.recycle();
            return value;
        }
        // With no attribute resource id, only literal dip, dp and px values are read here, and any
        // other unit keeps the default; the library reads dimensions through TypedArray, which
        // also takes sp, pt, in and mm.
        String text = attrs.getAttributeValue(index);
        float density = getResources().getDisplayMetrics().density;
        try {
            if (text.endsWith("dip")) {
                return Float.parseFloat(text.substring(0, text.length() - 3)) * density;
            }
            if (text.endsWith("dp")) {
                return Float.parseFloat(text.substring(0, text.length() - 2)) * density;
            }
            if (text.endsWith("px")) {
                return Float.parseFloat(text.substring(0, text.length() - 2));
            }
        } catch (RuntimeException e) {
            return def;
        }
        return def;
    }

    private Drawable drawableValue(AttributeSet attrs, int index) {
        int ref = attrs.getAttributeResourceValue(index, 0);
        return ref == 0 ? null : getResources().getDrawable(ref, getContext().getTheme());
    }

    // ---- rating -------------------------------------------------------------------------------

    private float clamp(float value) {
        return Math.max(minimumStars, Math.min(numStars, value));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        newRating = clamp(newRating);
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public float getMinimumStars() {
        return minimumStars;
    }

    /** The lowest rating the bar allows; a lower current rating is raised to it. */
    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0f, Math.min(numStars, minimumStars));
        if (rating < this.minimumStars) {
            setRating(this.minimumStars);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    // ---- touch ----------------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return clickable || scrollable;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable) {
                    setRating(ratingAt(event.getX()), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** The rating for a touch at x, rounded up to the next step. */
    private float ratingAt(float x) {
        float cell = starWidth + starPadding * 2;
        float raw = (x - getPaddingLeft()) / cell;
        float step = stepSize > 0 ? stepSize : 1f;
        float stepped = (float) Math.ceil(raw / step - 1e-4f) * step;
        return clamp(stepped);
    }

    // ---- measuring and drawing --------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + numStars * (starWidth + starPadding * 2);
        int height = getPaddingTop() + getPaddingBottom() + starHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - starHeight) / 2f);
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (starWidth + starPadding * 2) + starPadding;
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, EMPTY_COLOR, emptyDrawable, 1f);
            if (fill > 0) {
                drawStar(canvas, left, top, FILLED_COLOR, filledDrawable, fill);
            }
        }
    }

    /** Draws one star (or drawable) at left/top, clipped to the first `fraction` of its width. */
    private void drawStar(Canvas canvas, float left, float top, int color, Drawable drawable, float fraction) {
        int saved = canvas.save();
        canvas.clipRect(left, top, left + starWidth * fraction, top + starHeight);
        if (drawable != null) {
            drawable.setBounds((int) left, (int) top, (int) left + starWidth, (int) top + starHeight);
            drawable.draw(canvas);
        } else {
            buildStarPath(left, top);
            paint.setColor(color);
            canvas.drawPath(starPath, paint);
        }
        canvas.restoreToCount(saved);
    }

    private void buildStarPath(float left, float top) {
        float cx = left + starWidth / 2f;
        float cy = top + starHeight / 2f;
        float outer = Math.min(starWidth, starHeight) / 2f;
        float inner = outer * 0.4f;
        starPath.reset();
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 2 + point * Math.PI / 5;
            float radius = point % 2 == 0 ? outer : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
