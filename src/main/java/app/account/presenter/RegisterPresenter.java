/*
 * Completes sign-up for a phone number that needs an invite code. register checks the entered
 * invite and SMS codes, posts them with the phone, device id and coordinates supplied by the
 * caller, and logs the user in through LoginHelper on success. sendSmsCode requests a login SMS
 * code for the view's phone number and starts the view's countdown timer once it is sent.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.RegisterBean;
import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.rx.ApiException;

import androidx.annotation.NonNull;

import app.mvp.view.InviteRegisterView;
import app.api.ApiFactory;
import app.api.MainApi;
import com.blankj.utilcode.util.StringUtils;
import app.config.keys.ApiErrorHandler;
import app.login.LoginHelper;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<InviteRegisterView> {
    private MainApi apiService = ApiFactory.createApiService();

    public void register(String phone, String deviceId, double latitude,
                         double longitude) {
        // The invite code is checked before the SMS code, so when both are empty only the invite
        // prompt appears.
        String inviteCode = getView().getInviteCode();
        if (StringUtils.isEmpty(inviteCode)) {
            getView().showMessage("请输入邀请码");
            return;
        }
        if (StringUtils.isEmpty(getView().getSmsCode())) {
            getView().showMessage("请输入验证码");
            return;
        }

        // Unlike sendSmsCode, there is no network check here; loading starts right after
        // validation.
        getView().showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        params.put("phone", phone);
        params.put("smsCode", getView().getSmsCode());
        params.put("deviceId", deviceId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        apiService.register(params).compose(bindToLifecycle()).subscribe(new ApiErrorHandler<NewBaseResp<RegisterBean>>(getView()) {
            @Override
            public void onNext(@NonNull NewBaseResp<RegisterBean> resp) {
                // Uses the phone argument rather than reading it from the view.
                LoginHelper.loginSuccess(resp.getData().getToken(), phone, resp.getData().getUserCode());
            }

            @Override
            public void onApiError(ApiException e) {
                // Every API error is shown as its server message; no code gets special routing.
                getView().showMessage(e.getMessage());
            }

        });
    }

    public void sendSmsCode(String vcode) {
        if (!checkNetwork()) return;
        getView().showLoading();
        // vcode is passed through unchanged together with the view's phone number.
        apiService.sendLoginSmsCode(vcode, getView().getPhoneNum()).compose(bindToLifecycle()).subscribe(new ApiErrorHandler<NewBaseResp<String>>(getView()) {
            @Override
            public void onNext(@NonNull NewBaseResp<String> stringBaseResp) {
                getView().startDownTimer();
                getView().showMessage("验证码发送成功");
            }
        });
    }
}
