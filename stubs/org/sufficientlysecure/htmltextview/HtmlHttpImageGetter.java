/*
 * Stand-in for HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview), written
 * for this project's calls: new HtmlHttpImageGetter(textView). Each <img> gets a placeholder
 * drawable at once; the image is downloaded on a background thread (absolute http(s) URLs only),
 * scaled down to the TextView's width when wider, put into the placeholder, and the TextView is
 * re-laid out with it. Images that fail to load stay empty.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "HtmlHttpImageGetter");
        thread.setDaemon(true);
        return thread;
    });

    private final WeakReference<TextView> container;

    /**
     * The library's class also has constructors that take a base URL, which resolves relative img
     * sources, and a match-parent-width flag; this stub has only this one.
     */
    public HtmlHttpImageGetter(TextView textView) {
        container = new WeakReference<>(textView);
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable placeholder = new UrlDrawable();
        if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) {
            return placeholder;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = download(source);
            TextView textView = container.get();
            if (bitmap == null || textView == null) return;
            textView.post(() -> {
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                float scale = maxWidth > 0 && bitmap.getWidth() > maxWidth
                        ? maxWidth / (float) bitmap.getWidth() : 1f;
                BitmapDrawable image = new BitmapDrawable(textView.getResources(), bitmap);
                int width = Math.round(bitmap.getWidth() * scale);
                int height = Math.round(bitmap.getHeight() * scale);
                image.setBounds(0, 0, width, height);
                placeholder.image = image;
                placeholder.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView measure the new image size.
                textView.setText(textView.getText());
            });
        });
        return placeholder;
    }

    private static Bitmap download(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Empty until its image arrives, then draws it. */
    private static final class UrlDrawable extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) image.draw(canvas);
        }
    }
}
