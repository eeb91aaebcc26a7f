// Stand-in for the RongCloud IM library (not served here): turns Base64 image text into a Bitmap.
package io.rong.message.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The decoded picture, or null when the text is empty, not Base64 or no image. */
    public static Bitmap getBitmapFromBase64(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
