/*
 * Listens to image events from a SubsamplingScaleImageView and hides the progress bar once loading
 * finishes. After a successful load it only hides the bar. If the full image fails, it shows the
 * errorImageRes resource instead. Preview and tile errors are ignored, so those failures leave the
 * bar visible.
 */
package app.image.listener;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class  LoadStateListener implements SubsamplingScaleImageView.OnImageEventListener {

    final private SubsamplingScaleImageView imageView;
    final private ProgressBar progressBar;
    final private int errorImageRes;

    public LoadStateListener(final SubsamplingScaleImageView imageView, final ProgressBar progressBar, final int errorImageRes) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.errorImageRes = errorImageRes;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        // INVISIBLE rather than GONE, so the bar keeps its layout space and the views around it do
        // not shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        // Loads the fallback from a resource id, so errorImageRes must refer to an image resource.
        imageView.setImage(ImageSource.resource(errorImageRes));
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
