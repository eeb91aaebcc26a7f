/*
 * Receives clear requests, saved File objects and Status updates from its caller.
 */
package app.callback;

import app.status.Status;

import java.io.File;

public interface FileCallback {
    void clear();
    void saveFile(File file);
    void onStatus(Status status);
}
