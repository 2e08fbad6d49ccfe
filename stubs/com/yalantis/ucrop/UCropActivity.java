/*
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), written for this project.
 * There is no interactive crop UI: the activity decodes the source image, takes the largest
 * centred area with the requested aspect ratio (the whole image when no ratio was given), writes it
 * as a JPEG at the requested quality to the output Uri, and finishes with RESULT_OK and the output
 * Uri, as uCrop does after the user confirms. On failure it finishes with UCrop.RESULT_ERROR.
 * It has to be declared in the manifest like the real one.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be set");
            }
            Bitmap source = decode(input);
            Bitmap cropped = cropToRatio(source,
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            // Only the quality extra is read, so the result is always JPEG and never scaled down:
            // compression-format and maximum-result-size extras are ignored here, whereas uCrop
            // honours Options.setCompressionFormat and withMaxResultSize.
            int quality = request.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null) throw new IOException("Cannot open " + output);
                cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // The result carries only the Uri and the image width and height; uCrop also puts the
            // crop aspect ratio and the X and Y offsets of the cropped area into this Intent.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri input) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode image " + input);
            return bitmap;
        }
    }

    /** Largest centred area with ratio x:y; the bitmap itself when the ratio is not set. */
    private static Bitmap cropToRatio(Bitmap bitmap, float x, float y) {
        if (x <= 0f || y <= 0f) return bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width * y / x);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * x / y);
        }
        cropWidth = Math.max(1, Math.min(cropWidth, width));
        cropHeight = Math.max(1, Math.min(cropHeight, height));
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
    }
}
