/*
 * Stand-in for the DingXiang captcha view (com.dx.mobile.captcha.DXCaptchaView), written for this
 * project's calls. The DingXiang service is not part of this build; in its place the view asks for
 * its own simple challenge, a slider the user drags to the right end. Released at the end, it
 * reports DXCAPTCHA_SUCCESS with a one-off token in "token"; released anywhere else, it reports
 * DXCAPTCHA_FAIL and snaps back. It never signs anyone in: the token only says the slide was done.
 */
package com.dx.mobile.captcha;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Collections;
import java.util.UUID;

public class DXCaptchaView extends FrameLayout {
    public static final String HINT = "请向右拖动滑块完成验证";
    public static final String FAILED = "验证失败，请重试";
    public static final String PASSED = "验证通过";

    private final TextView hint;
    private final SeekBar slider;
    private DXCaptchaListener listener;

    public DXCaptchaView(Context context) {
        this(context, null);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        hint = new TextView(context);
        hint.setText(HINT);
        hint.setTextColor(Color.DKGRAY);
        hint.setGravity(Gravity.CENTER);
        column.addView(hint, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        slider = new SeekBar(context);
        slider.setMax(100);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= seekBar.getMax()) pass();
                else fail();
            }
        });
        column.addView(slider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts the challenge; the listener hears how it ends. */
    public void startToLoad(DXCaptchaListener listener) {
        this.listener = listener;
        slider.setEnabled(true);
        slider.setProgress(0);
        hint.setText(HINT);
    }

    private void pass() {
        slider.setEnabled(false);
        hint.setText(PASSED);
        if (listener != null) {
            listener.onEvent(this, DXCaptchaEvent.DXCAPTCHA_SUCCESS,
                    Collections.singletonMap("token", UUID.randomUUID().toString().replace("-", "")));
        }
    }

    private void fail() {
        slider.setProgress(0);
        hint.setText(FAILED);
        if (listener != null) listener.onEvent(this, DXCaptchaEvent.DXCAPTCHA_FAIL, Collections.emptyMap());
    }
}
