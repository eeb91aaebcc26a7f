package app.ads;

/**
 * Delivers an interaction ad error to the caller's callback. AdInteractionListener posts it
 * to the UI thread.
 */
public class AdErrorRunnable implements Runnable {
    public final AdInteractionListener interactionListener;
    public final int code;
    public final String message;

    public AdErrorRunnable(AdInteractionListener interactionListener, int code, String message) {
        this.interactionListener = interactionListener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        interactionListener.interactionCallback.onError(interactionListener.placementId, code, message);
    }
}
