package app.util.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The one image loader of the app: loads a URL, a file path or a file:///android_asset/ URL into
 * an ImageView with Glide.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing when the view is null or its activity is already finishing or destroyed
     * (Glide refuses loads for a destroyed activity).
     */
    public void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Activity activity = findActivity(imageView.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
