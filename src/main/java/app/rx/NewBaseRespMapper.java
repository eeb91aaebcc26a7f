/*
 * Unlike BaseRespMapper, it tests CODE_SUCCESS and takes the error text from message rather than
 * msg. The error ends the stream and reaches onError.
 */
package app.rx;

import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.rx.BaseException;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

/**
 * code 为 200 时原样返回，否则转为 BaseException
 *
 * @param <T>
 */
public class NewBaseRespMapper<T> implements Function<NewBaseResp<T>, Observable<NewBaseResp<T>>> {

    @Override
    public Observable<NewBaseResp<T>> apply(NewBaseResp<T> baseResp) {
        if (baseResp.getCode() == ResultCodes.CODE_SUCCESS) {
            return Observable.just(baseResp);
        } else {
            return Observable.error(new BaseException(baseResp.code, baseResp.message));
        }
    }
}
