/*
 * Stand-in for the DingXiang captcha view (com.dx.mobile.captcha.DXCaptchaView), written for this
 * project, which only places it in a layout. The captcha service is not part of this build, so the
 * view shows a notice that verification is unavailable and never passes a captcha by itself.
 */
package com.dx.mobile.captcha;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DXCaptchaView extends FrameLayout {
    public static final String UNAVAILABLE_MESSAGE = "验证服务不可用";

    public DXCaptchaView(Context context) {
        this(context, null);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView notice = new TextView(context);
        notice.setText(UNAVAILABLE_MESSAGE);
        notice.setTextColor(Color.GRAY);
        notice.setGravity(Gravity.CENTER);
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
