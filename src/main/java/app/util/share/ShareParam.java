package app.util.share;

import android.graphics.Bitmap;

/**
 * What is shared: the image.
 */
public class ShareParam {

    public Bitmap bitmap;

    public ShareParam() {
    }
}
