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

import com.taltedex.baselib.R;
import com.taltedex.baselib.databinding.LayoutBaseToolbarBinding;

/**
 * The title bar of the app's screens: a back button (finishes the activity unless another listener
 * is set), a title with an optional small title, and on the right either a text or an image
 * button, each with its own click listener.
 */
public class BaseToolBar extends ConstraintLayout {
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
    private final LayoutBaseToolbarBinding binding;
    private View.OnClickListener onRightSrcViewClickListener;
    @DrawableRes
    private int rightSrcImageResource;
    private View.OnClickListener onRightSrcViewClickListener2;
    @DrawableRes
    private int rightSrcImageResource2;
    private View.OnClickListener onRightSrcViewClickListener3;
    @DrawableRes
    private int rightSrcImageResource3;

    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBaseToolbarBinding.inflate(LayoutInflater.from(context), this);
        mBackIbtn = binding.backButton;
        mTitleTv = binding.titleText;
        mSmallTitleTv = binding.subtitleText;
        mRightTextView = binding.actionText;
        mRightIbtn = binding.moreButton;
        mRightIbtn2 = binding.searchButton;
        mRightIbtn3 = binding.shareButton;
        mDividerView = binding.bottomDivider;
        setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseToolBar);
        setTitle(a.getString(R.styleable.BaseToolBar_title));
        if (a.hasValue(R.styleable.BaseToolBar_rightText)) setRightText(a.getString(R.styleable.BaseToolBar_rightText));
        if (a.hasValue(R.styleable.BaseToolBar_rightSrc)) setRightSrcImageResource(a.getResourceId(R.styleable.BaseToolBar_rightSrc, 0));
        a.recycle();
        mBackIbtn.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) activity.onBackPressed();
        });
    }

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

    public String getTitle() {
        return mTitleTv.getText().toString();
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setSmallTitle(String smallTitle) {
        mSmallTitleTv.setText(smallTitle);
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

    public int getRightSrcImageResource() {
        return rightSrcImageResource;
    }

    /** Shows the right image button with this image. */
    public void setRightSrcImageResource(@DrawableRes int resId) {
        rightSrcImageResource = resId;
        mRightIbtn.setImageResource(resId);
        mRightIbtn.setVisibility(VISIBLE);
    }

    public void setRightScrVisible(boolean visible) {
        mRightIbtn.setVisibility(visible ? VISIBLE : GONE);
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
    }

    public View.OnClickListener getOnRightSrcViewClickListener3() {
        return onRightSrcViewClickListener3;
    }

    public void setOnRightSrcViewClickListener3(View.OnClickListener listener) {
        onRightSrcViewClickListener3 = listener;
        mRightIbtn3.setOnClickListener(listener);
    }

    public void setLeftSrcImageResource(@DrawableRes int resId) {
        mBackIbtn.setImageResource(resId);
    }

    public void setOnLeftImageClickListener(View.OnClickListener listener) {
        mBackIbtn.setOnClickListener(listener);
    }

    /** Shows or hides the line under the bar. */
    public void setLineVisible(boolean visible) {
        binding.bottomDivider.setVisibility(visible ? VISIBLE : GONE);
    }
}
