package app.ads;

/**
 * Delivers an interaction ad click event to the caller's callback. AdInteractionListener
 * posts it to the UI thread.
 */
public class AdInteractionClickRunnable implements Runnable {
    public final AdInteractionListener interactionListener;

    public AdInteractionClickRunnable(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.interactionCallback.onAdClick(interactionListener.placementId);
    }
}
