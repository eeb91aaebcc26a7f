/*
 * Posted to the UI thread by AdLoadListener to pass a click at the SDK-given index to the load
 * callback.
 */
package app.ads;

public class AdClickRunnable implements Runnable {

    public final AdLoadListener listener;
    public final int index;

    public AdClickRunnable(AdLoadListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void run() {
        listener.loadCallback.onClick(listener.placementId, index);
    }

}
