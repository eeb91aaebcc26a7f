/*
 * Runs on the UI thread to give the load callback a new AdViewProvider wrapping the loaded SDK
 * view, keyed by the placement id.
 */
package app.ads;

public class AdLoadRunnable implements Runnable {

    public final AdLoadListener listener;
    public final AdManager.AdView adView;

    public AdLoadRunnable(AdLoadListener listener, AdManager.AdView adView) {
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public void run() {
        listener.loadCallback.onLoad(listener.placementId, new AdViewProvider(this));
    }

}
