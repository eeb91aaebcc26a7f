package app.util.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares an image to one platform (WeChat friends or Moments) through Umeng share.
 */
public class ShareUtils {

    public ShareUtils() {
    }

    public void share(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        if (activity == null || bitmap == null) {
            return;
        }
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(new UMImage(activity, bitmap))
                .share();
    }
}
