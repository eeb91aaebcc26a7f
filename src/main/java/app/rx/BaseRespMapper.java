/*
 * Applied with flatMap, a failing code becomes an error emission rather than a value. That error
 * ends the stream and reaches Observer.onError, where ErrorHandlingObserver shows msg if it is not
 * empty.
 */
package app.rx;

import com.qy.core.data.protocol.BaseResp;
import com.qy.core.rx.BaseException;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

/**
 * code 为 0 时原样返回，否则转为 BaseException
 *
 * @param <T>
 */
public class BaseRespMapper<T> implements Function<BaseResp<T>, Observable<BaseResp<T>>> {

    @Override
    public Observable<BaseResp<T>> apply(BaseResp<T> baseResp) {
        if (baseResp.getCode() == ResultCodes.CODE_OK) {
            return Observable.just(baseResp);
        } else {
            return Observable.error(new BaseException(baseResp.code, baseResp.msg));
        }
    }
}
