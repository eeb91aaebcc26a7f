/*
 * Exposes a loaded ad to the app: getId returns the listener's placement id, and render delegates
 * to the SDK view held by AdLoadRunnable.
 */
package app.ads;

import android.view.ViewGroup;

public class AdViewProvider implements AdManager.AdView {

    public final AdLoadRunnable loadRunnable;

    public AdViewProvider(AdLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public String getId() {
        return loadRunnable.listener.placementId;
    }

    @Override
    public void render(ViewGroup container) {
        this.loadRunnable.adView.render(container);
    }

}
