/*
 * Initializes with a Context, optionally reporting progress through an InitListener.
 */
package app.init;

import android.content.Context;

import app.sdk.InitListener;

public interface AdInitializer {
    void init(Context context);

    void initWithListener(Context context, InitListener listener);
}
