// Stand-in for the Umeng share SDK (an outside service, not served here): no WeChat app is here,
// so share() only logs what would have been shared.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public void share() {
        Bitmap bitmap = image == null ? null : image.getBitmap();
        Log.i(TAG, "share to " + platform + " from " + activity.getClass().getSimpleName() + ": image "
                + (bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight()));
    }
}
