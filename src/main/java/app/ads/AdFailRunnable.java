/*
 * Posted to the UI thread by AdLoadListener to pass a load error code and the already rewritten
 * message to the load callback.
 */
package app.ads;

public class AdFailRunnable implements Runnable {

    public final AdLoadListener listener;
    public final int code;
    public final String message;

    public AdFailRunnable(AdLoadListener listener, int code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        listener.loadCallback.onError(listener.placementId, code, message);
    }

}
