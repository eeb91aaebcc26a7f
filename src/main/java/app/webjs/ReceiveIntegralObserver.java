/*
 * Handles the server's answer to the point claim made after the pop 21 ad closes. Only a non-null
 * data object with code 0 acts: the page is sent {"isWatch":"1"}, and if the result asks for a
 * popup, a dialog shows the granted points on the bridge's activity. Errors are left to
 * ApiErrorHandler.
 */
package app.webjs;

import com.alibaba.fastjson.JSON;
import com.ralsatra.beidian.bean.ReceiveIntegralBean;
import com.ralsatra.beidian.ui.dialog.ReceiveIntegralDialog;
import com.qy.core.data.protocol.NewBaseResp;

import app.config.keys.ApiErrorHandler;
import app.mvp.view.MvpView;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ReceiveIntegralObserver extends ApiErrorHandler<NewBaseResp<ReceiveIntegralBean>> {
    private PopAdCallback parent;
    public ReceiveIntegralObserver(PopAdCallback parent,MvpView mvpView) {
        super(mvpView);
        this.parent = parent;
    }

    @Override
    public void onNext(@NotNull NewBaseResp<ReceiveIntegralBean> receiveIntegralBeanNewBaseResp) {
        ReceiveIntegralBean receiveIntegralBean=receiveIntegralBeanNewBaseResp.getData();
        if(receiveIntegralBean!=null){
            int code=receiveIntegralBean.getCode();
            // Any other code, e.g. 1, skips both the notice and the dialog.
            if(code==0) {
                if (parent.handler != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isWatch", "1");
                    // Sent before the dialog, so the page hears of the watch whether or not a
                    // popup follows.
                    parent.handler.onFailure(JSON.toJSONString(map));
                }
                boolean isShow = receiveIntegralBean.getRes().getPopUp();
                if (isShow) {
                    String integral=receiveIntegralBean.getRes().getIntegral();
                    ReceiveIntegralDialog receiveIntegralDialog = new ReceiveIntegralDialog(parent.bridge.getActivityRef().get(), integral);
                    receiveIntegralDialog.showDialog();
                }
            }
        }
    }
}
