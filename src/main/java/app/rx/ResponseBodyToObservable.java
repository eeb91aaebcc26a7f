package app.rx;

import h.a.z;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * The body is neither read nor closed here; later stages must close it.
 */
public class ResponseBodyToObservable implements Function<ResponseBody, z<ResponseBody>> {

    @Override
    public z<ResponseBody> apply(@o.c.a.d_2 ResponseBody responseBody) throws Exception {
        return z.j3(responseBody);
    }

}
