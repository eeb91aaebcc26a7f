package app.sdk;

/**
 * Listener handed to an SDK initialization (AdInitializer.initWithListener, AdManager.init).
 * No callback of it is called yet, so it declares none.
 */
public interface InitListener {
}
