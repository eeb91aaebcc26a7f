/*
 * Async result callback in which failure carries the same type T as success and complete marks the
 * end.
 */
package app.webview;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(T errorMsg);

    void complete();
}
