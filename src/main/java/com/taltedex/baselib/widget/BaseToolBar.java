/*
 * Inflates the bar's layout into itself and exposes its views as public fields, plus setters that
 * change text, images, visibility and listeners. Each of the three right image buttons has a
 * setter pair: setting an image stores the id, shows the button and puts a caption over it from
 * WORDS, keyed by the drawable's entry name; setting a listener stores it and attaches it to the
 * button. Captions copy their buttons' visibility on every measure pass, so screens may hide
 * buttons directly. The XML attributes title, rightText and rightSrc go through the same setters
 * in the constructor.
 */
package com.taltedex.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

import com.taltedex.baselib.R;
import com.taltedex.baselib.databinding.LayoutBaseToolbarBinding;

/**
 * The title bar of the app's screens: a back button (finishes the activity unless another listener
 * is set), a title with an optional small title, and on the right either a text or an image
 * button, each with its own click listener. Each image button shows its word over it (返回, and on
 * the right the word for the image a screen sets, from {@link #WORDS}).
 */
public class BaseToolBar extends ConstraintLayout {
    /**
     * These views are public, so a screen can change them without the setters; the stored image
     * ids and listeners then no longer match what the views show.
     */
    public final ImageButton mBackIbtn;
    public final TextView mTitleTv;
    public final TextView mSmallTitleTv;
    public final TextView mRightTextView;
    public final ImageButton mRightIbtn;
    /** The second right image button, left of mRightIbtn; hidden until a screen shows it. */
    public final ImageButton mRightIbtn2;
    /** The third right image button, left of mRightIbtn2. */
    public final ImageButton mRightIbtn3;
    /** The line under the bar. */
    public final View mDividerView;
    /**
     * Used by setLineVisible, which reaches the divider through it; it is the same view as
     * mDividerView.
     */
    private final LayoutBaseToolbarBinding binding;
    /** The words of the right buttons' images, by the image's resource name. */
    private static final Map<String, String> WORDS = new HashMap<>();

    static {
        // Keys are drawable entry names as returned by getResourceEntryName, not ids, so a
        // drawable under a new name gets no caption until it is added here.
        WORDS.put("ic_ph_more", "更多");
        WORDS.put("more_icon_black", "更多");
        WORDS.put("ic_ph_search", "搜索");
        WORDS.put("ic_ph_date", "日期");
        WORDS.put("ic_ph_publish", "发布");
        WORDS.put("add_icon_black", "添加");
        WORDS.put("booklist_add_black", "添加");
        WORDS.put("booklist_sort_black", "排序");
        WORDS.put("sort_green_icon", "排序");
        WORDS.put("specia_grid_icon", "切换");
        WORDS.put("selector_booklist_edit_icon", "编辑");
        WORDS.put("user_icon_green", "我的");
        WORDS.put("lottery_log_icon", "记录");
        WORDS.put("return_reply_icon", "回复");
        WORDS.put("icon_mall_cart", "购物车");
    }
    /**
     * Kept so getOnRightSrcViewClickListener can return it; the button holds its own reference for
     * clicks.
     */
    private View.OnClickListener onRightSrcViewClickListener;
    /**
     * The last image passed to setRightSrcImageResource; 0 until one is set.
     */
    @DrawableRes
    private int rightSrcImageResource;
    private View.OnClickListener onRightSrcViewClickListener2;
    @DrawableRes
    private int rightSrcImageResource2;
    private View.OnClickListener onRightSrcViewClickListener3;
    @DrawableRes
    private int rightSrcImageResource3;

    /**
     * With no attributes, the title is set to null, which the TextView shows as empty, and the
     * right text and image are left as the layout declares them.
     */
    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this bar as parent makes the layout's views part of this bar, which is
        // what lets findViewById in showWord and showWordWith find the caption views.
        binding = LayoutBaseToolbarBinding.inflate(LayoutInflater.from(context), this);
        mBackIbtn = binding.backButton;
        mTitleTv = binding.titleText;
        mSmallTitleTv = binding.subtitleText;
        mRightTextView = binding.actionText;
        mRightIbtn = binding.moreButton;
        mRightIbtn2 = binding.searchButton;
        mRightIbtn3 = binding.shareButton;
        mDividerView = binding.bottomDivider;
        // 44 dp in pixels: at density 3.0 this is 44 * 3 = 132; at 2.625 it is 115.5, and the int
        // cast truncates it to 115.
        setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseToolBar);
        setTitle(a.getString(R.styleable.BaseToolBar_title));
        // Applied only when the attribute is present, so a bar without rightText keeps the
        // layout's own visibility for that view instead of being hidden by an empty text.
        if (a.hasValue(R.styleable.BaseToolBar_rightText)) setRightText(a.getString(R.styleable.BaseToolBar_rightText));
        // If the attribute holds no resource, 0 comes through: the button is still shown, its
        // image is cleared, and showWord skips the caption.
        if (a.hasValue(R.styleable.BaseToolBar_rightSrc)) setRightSrcImageResource(a.getResourceId(R.styleable.BaseToolBar_rightSrc, 0));
        a.recycle();
        // Default back action: the activity behind this view's context handles back as if the
        // system back key was pressed; setOnLeftImageClickListener replaces it.
        mBackIbtn.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) activity.onBackPressed();
        });
    }

    /**
     * A view's context may wrap the activity, for example in a theme wrapper, so base contexts are
     * unwrapped until an Activity turns up. The chain of an application context ends in a
     * non-wrapper, so null comes back and the back click does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ImageButton getMBackIbtn() {
        return mBackIbtn;
    }

    public ImageButton getMRightIbtn() {
        return mRightIbtn;
    }

    public ImageButton getMRightIbtn2() {
        return mRightIbtn2;
    }

    public TextView getMTitleTv() {
        return mTitleTv;
    }

    public TextView getMRightTextView() {
        return mRightTextView;
    }

    /**
     * TextView text is never null, so an unset title reads as an empty string.
     */
    public String getTitle() {
        return mTitleTv.getText().toString();
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setSmallTitle(String smallTitle) {
        mSmallTitleTv.setText(smallTitle);
        // GONE rather than INVISIBLE, so an absent small title takes no space and the title can
        // use it.
        mSmallTitleTv.setVisibility(TextUtils.isEmpty(smallTitle) ? GONE : VISIBLE);
    }

    public void setTitleColor(@ColorInt int color) {
        mTitleTv.setTextColor(color);
    }

    public String getRightText() {
        return mRightTextView.getText().toString();
    }

    /** Shows the right text; an empty text hides it. */
    public void setRightText(String text) {
        mRightTextView.setText(text);
        mRightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnRightTextViewClickListener(View.OnClickListener listener) {
        mRightTextView.setOnClickListener(listener);
    }

    /**
     * The id last given to setRightSrcImageResource, even if a screen has since changed the
     * button's image directly.
     */
    public int getRightSrcImageResource() {
        return rightSrcImageResource;
    }

    /** Shows the right image button with this image. */
    public void setRightSrcImageResource(@DrawableRes int resId) {
        rightSrcImageResource = resId;
        mRightIbtn.setImageResource(resId);
        mRightIbtn.setVisibility(VISIBLE);
        // Only the caption's text changes here; its visibility follows the button at the next
        // measure pass.
        showWord(R.id.more_word, resId);
    }

    public void setRightScrVisible(boolean visible) {
        // Hiding keeps the image and listener, so showing again restores the same button; its
        // caption follows at the next measure.
        mRightIbtn.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Each button's word shows only while its button does (screens hide the buttons themselves). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Synced before super.onMeasure so this pass measures each caption with its button's
        // current visibility.
        showWordWith(R.id.back_word, mBackIbtn);
        showWordWith(R.id.more_word, mRightIbtn);
        showWordWith(R.id.search_word, mRightIbtn2);
        showWordWith(R.id.share_word, mRightIbtn3);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void showWordWith(int wordId, View button) {
        View word = findViewById(wordId);
        // A caption id the layout does not contain is skipped, and a caption is touched only when
        // its visibility differs from its button's.
        if (word != null && word.getVisibility() != button.getVisibility()) word.setVisibility(button.getVisibility());
    }

    /** Shows over a right button the word for its image (kept when the image is not in the table). */
    private void showWord(int wordId, @DrawableRes int resId) {
        // 0 names no drawable, and getResourceEntryName throws for it.
        if (resId == 0) return;
        // The lookup uses the entry name: an image named ic_ph_search gets that entry's word,
        // while a name not in WORDS leaves the caption's earlier text.
        String word = WORDS.get(getResources().getResourceEntryName(resId));
        // The cast relies on every caption id naming a TextView in the layout.
        if (word != null) ((TextView) findViewById(wordId)).setText(word);
    }

    public View.OnClickListener getOnRightSrcViewClickListener() {
        return onRightSrcViewClickListener;
    }

    public void setOnRightSrcViewClickListener(View.OnClickListener listener) {
        onRightSrcViewClickListener = listener;
        mRightIbtn.setOnClickListener(listener);
    }

    public int getRightSrcImageResource2() {
        return rightSrcImageResource2;
    }

    /** Shows the second right image button with this image. */
    public void setRightSrcImageResource2(@DrawableRes int resId) {
        rightSrcImageResource2 = resId;
        mRightIbtn2.setImageResource(resId);
        mRightIbtn2.setVisibility(VISIBLE);
        // The second button is the layout's search button, so its caption is search_word whatever
        // image is set.
        showWord(R.id.search_word, resId);
    }

    public View.OnClickListener getOnRightSrcViewClickListener2() {
        return onRightSrcViewClickListener2;
    }

    public void setOnRightSrcViewClickListener2(View.OnClickListener listener) {
        onRightSrcViewClickListener2 = listener;
        mRightIbtn2.setOnClickListener(listener);
    }

    public int getRightSrcImageResource3() {
        return rightSrcImageResource3;
    }

    /** Shows the third right image button with this image. */
    public void setRightSrcImageResource3(@DrawableRes int resId) {
        rightSrcImageResource3 = resId;
        mRightIbtn3.setImageResource(resId);
        mRightIbtn3.setVisibility(VISIBLE);
        // Likewise the third button is the share button, captioned by share_word.
        showWord(R.id.share_word, resId);
    }

    public View.OnClickListener getOnRightSrcViewClickListener3() {
        return onRightSrcViewClickListener3;
    }

    public void setOnRightSrcViewClickListener3(View.OnClickListener listener) {
        onRightSrcViewClickListener3 = listener;
        mRightIbtn3.setOnClickListener(listener);
    }

    public void setLeftSrcImageResource(@DrawableRes int resId) {
        // Only the image changes; the back caption keeps its text, since showWord is not called
        // for the left button.
        mBackIbtn.setImageResource(resId);
    }

    public void setOnLeftImageClickListener(View.OnClickListener listener) {
        // Replaces the onBackPressed action set in the constructor.
        mBackIbtn.setOnClickListener(listener);
    }

    /** Shows or hides the line under the bar. */
    public void setLineVisible(boolean visible) {
        binding.bottomDivider.setVisibility(visible ? VISIBLE : GONE);
    }
}
