/*
 * Looks up a user by the phone number entered in SendNumberView. An empty number sends nothing. A
 * reply with code 0 hands the found user to onQuerySuccess, and any other code shows the server
 * message.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.QuerySendNumber;
import com.qy.core.data.protocol.NewBaseResp;

import androidx.annotation.NonNull;

import app.mvp.view.SendNumberView;
import app.api.ApiFactory;
import app.api.MainApi;
import com.blankj.utilcode.util.StringUtils;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;

public class SendNumberPresenter extends BasePresenter<SendNumberView> {

    private MainApi apiService = ApiFactory.createApiService();

    /**
     * 通过手机号查询用户信息
     */
    public void querySendNumber() {
        String phone = getView().phoneNumber();
        // Returns silently: an empty number shows no prompt.
        if (StringUtils.isEmpty(phone)) return;

        apiService.getUserByPhone(phone)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<QuerySendNumber>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<QuerySendNumber> resp) {
                        QuerySendNumber data = resp.getData();
                        // A null payload produces no view call at all.
                        if (data != null) {
                            if (data.getCode() == 0) {
                                getView().onQuerySuccess(data);
                            } else {
                                getView().showMessage(data.getMsg());
                            }
                        }
                    }
                });
    }
}
