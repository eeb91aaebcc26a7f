package app.ads;

/**
 * Delivers an interaction ad show event to the caller's callback. AdInteractionListener
 * posts it to the UI thread.
 */
public class AdInteractionShowRunnable implements Runnable {
    public final AdInteractionListener interactionListener;

    public AdInteractionShowRunnable(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.interactionCallback.onAdShow(interactionListener.placementId);
    }
}
