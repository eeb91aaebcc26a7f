package app.rx;

import com.qy.core.data.protocol.BaseResp;
import com.qy.core.rx.BaseException;

import h.a.z;

import io.reactivex.functions.Function;

/**
 * Maps a BaseResp to its ok flag, turning failures into errors.
 */
public class BaseRespBooleanMapper implements Function<BaseResp, z<Boolean>> {

    @Override
    public z<Boolean> apply(BaseResp baseResp) {
        // Only CODE_OK (0) counts as success; otherwise code and msg become a BaseException.
        if (baseResp.getCode() == ResultCodes.CODE_OK) {
            return z.j3(baseResp.ok);
        } else {
            return z.c2(new BaseException(baseResp.code, baseResp.msg));
        }
    }
}
