/*
 * Provides one shared ImageEngine for the picture picker that loads every image through Glide.
 * Plain loads go straight into the ImageView, and album covers and grid cells are fetched as
 * fixed-size, center-cropped square thumbnails. The preview load decides for each bitmap whether
 * the ImageView or the zoomable long-image view shows it. The engine holds no state and is created
 * once, so getEngine hands the same instance to every caller.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine handed to PictureSelector: every picture of the picker is loaded with Glide.
 */
public class ImageEngineProvider {

    private static final ImageEngine ENGINE = new GlideImageEngine();

    private ImageEngineProvider() {
    }

    public static ImageEngine getEngine() {
        return ENGINE;
    }

    private static final class GlideImageEngine implements ImageEngine {

        /** Size of a thumbnail in the album list and in the picker grid, in px. */
        private static final int FOLDER_SIZE = 180;
        /**
         * Both sizes go to Glide's override with centerCrop, so each thumbnail is decoded and
         * cropped to a square of this many pixels, for example 200 x 200 in the grid, whatever the
         * view's size.
         */
        private static final int GRID_SIZE = 200;

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * Preview: a long image goes into the zoomable long-image view, any other into the
         * ImageView; the callback brackets the load with show/hide loading.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loaded as a Bitmap so its width and height can be checked before choosing which view
            // shows it.
            Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Hides the loading shown in onLoadStarted, so the callback is not left
                    // showing it after a failure.
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // Loading is hidden before the null check, so a null resource still ends the
                    // loading state.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (resource == null) {
                        return;
                    }
                    // With longImageView null, isLong is false and the bitmap always goes into the
                    // ImageView, which also keeps the longImageView calls below from running on
                    // null.
                    boolean isLong = longImageView != null
                            && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    if (longImageView != null) {
                        longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                    }
                    // Exactly one of the two views is left visible.
                    imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                    if (isLong) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        // Glide keeps ownership of the bitmap, so the view must not recycle it.
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // asBitmap here, unlike the grid load, so an animated album cover shows as a still
            // frame.
            Glide.with(context).asBitmap().load(url)
                    .override(FOLDER_SIZE, FOLDER_SIZE)
                    .centerCrop()
                    .into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url)
                    .override(GRID_SIZE, GRID_SIZE)
                    .centerCrop()
                    .into(imageView);
        }
    }
}
