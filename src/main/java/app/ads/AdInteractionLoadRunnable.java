package app.ads;

/**
 * Delivers an interaction ad load event to the caller's callback. AdInteractionListener
 * posts it to the UI thread.
 */
public class AdInteractionLoadRunnable implements Runnable {
    public final AdInteractionListener interactionListener;

    public AdInteractionLoadRunnable(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.interactionCallback.onAdLoad(interactionListener.placementId);
    }
}
