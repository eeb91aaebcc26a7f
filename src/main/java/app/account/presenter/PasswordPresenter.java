/*
 * Checks the new password and its repeated entry from the view, then sends a reset request with
 * the phone, SMS code, both passwords and the device id. The view supplies every input and
 * receives messages, the loading state and the success callback.
 */
package app.account.presenter;

import android.text.TextUtils;

import com.qy.core.data.protocol.NewBaseResp;

import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;
import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.PasswordSetView;

import app.util.DeviceInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class PasswordPresenter extends BasePresenter<PasswordSetView> {

    private MainApi api;

    public PasswordPresenter() {
        api = ApiFactory.createApiService();
    }

    /**
     * Returns false for null or empty input. The pattern needs 8 to 12 ASCII letters or digits,
     * not all digits and not all letters. For example, "abc12345" passes, "12345678" and
     * "abcdefgh" fail, and "abc1234" fails on length.
     */
    public boolean validatePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";
        return password.matches(regex);
    }

    /**
     * 校验密码并提交重置
     */
    public void submitPassword() {
        String password = getView().getPassword();
        String passwordRep = getView().getPasswordRep();


        // The checks run in order and stop at the first failure, so a mismatch is reported only
        // when both entries are well formed.
        if (!validatePassword(password)) {
            getView().showMessage("密码必须包含数字和字母");
            return;
        } else if (!validatePassword(passwordRep)) {
            getView().showMessage("密码必须包含数字和字母");
            return;
        } else if (!password.equals(passwordRep)) {
            getView().showMessage("两次输入不一致");
            return;
        }
        getView().showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", getView().getPhoneNumber());
        map.put("smsCode", getView().getSmsCode());
        map.put("newPassword", password);
        map.put("confirmNewPassword", passwordRep);
        map.put("deviceId", DeviceInfo.getDeviceId());
        api.resetPassword(map)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<Object>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<Object> response) {
                        getView().onPwdSuccess();
                    }
                });
    }
}
