package app.rx;

import h.a.z;

public class SchedulerUtils {

    /**
     * Wraps a stream with the shared scheduler pair; subscribe to the returned stream.
     */
    public static <T> z<T> applySchedulers(z<T> observable) {
        return observable.G5(h.a.c1.b.c())
                .Y3(h.a.q0.d.a.c());
    }

}
