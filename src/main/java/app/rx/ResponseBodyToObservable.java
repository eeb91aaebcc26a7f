/*
 * An identity flatMap step that re-emits the response body unchanged as a one-item Observable.
 * Whoever consumes it still has to close the body.
 */
package app.rx;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class ResponseBodyToObservable implements Function<ResponseBody, Observable<ResponseBody>> {

    @Override
    public Observable<ResponseBody> apply(@NotNull ResponseBody responseBody) throws Exception {
        return Observable.just(responseBody);
    }

}
