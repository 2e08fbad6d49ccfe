/*
 * Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), written for this project's
 * calls: a TextView that shows an HTML string through android.text.Html, with links clickable and
 * images supplied by an Html.ImageGetter (e.g. HtmlHttpImageGetter).
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows html; img tags are resolved by imageGetter (null shows no images). */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // The library adds its own tag handler for lists, code and tables; here none is passed.
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
