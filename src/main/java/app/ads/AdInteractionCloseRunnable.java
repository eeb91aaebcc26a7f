package app.ads;

/**
 * Delivers an interaction ad close event to the caller's callback. AdInteractionListener
 * posts it to the UI thread.
 */
public class AdInteractionCloseRunnable implements Runnable {
    public final AdInteractionListener interactionListener;

    public AdInteractionCloseRunnable(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.interactionCallback.onAdClose(interactionListener.placementId);
    }
}
