/*
 * Turns stored images into forms the app can send or show: a file path into Base64 text, or a
 * content Uri into a downsampled Bitmap. Both methods return null on a read failure instead of
 * throwing.
 */
package com.soldador.zhongxin.business.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CameraUtil {

    /**
     * The file's bytes as Base64 text, or null when it cannot be read.
     */
    public static String getOutputMediaBase64(Context context, String path) {
        try {
            // NO_WRAP keeps the result on a single line with no inserted line breaks.
            return Base64.encodeToString(Files.readAllBytes(Paths.get(path)), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The image behind the Uri, scaled down to at most 1024 px on its long side, or null.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image bounds, so no pixel memory is spent before the
            // sample size is known.
            options.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample until the long side fits. For a 3000 px side the divided sizes
            // are 3000, 1500 and then 750, so sample ends at 4. If the bounds could not be read,
            // both sizes are -1 and sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
                sample *= 2;
            }
            // Fresh options drop inJustDecodeBounds, so this second pass decodes the pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // The stream is reopened because the first pass consumed it.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
