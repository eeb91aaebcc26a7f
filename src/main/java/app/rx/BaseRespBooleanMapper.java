/*
 * A flatMap function that emits a BaseResp's ok flag when its code equals CODE_OK (0). For any
 * other code it emits a BaseException carrying the code and msg.
 */
package app.rx;

import com.qy.core.data.protocol.BaseResp;
import com.qy.core.rx.BaseException;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public class BaseRespBooleanMapper implements Function<BaseResp, Observable<Boolean>> {

    @Override
    public Observable<Boolean> apply(BaseResp baseResp) {
        if (baseResp.getCode() == ResultCodes.CODE_OK) {
            return Observable.just(baseResp.ok);
        } else {
            return Observable.error(new BaseException(baseResp.code, baseResp.msg));
        }
    }
}
