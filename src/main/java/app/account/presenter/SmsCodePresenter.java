/*
 * Checks the phone number on the SMS login screen and requests a login code for it, sending an
 * image captcha value along. sendSmsCode does not call validatePhone itself; it checks only
 * network access before showing loading and sending the request.
 */
package app.account.presenter;

import android.text.TextUtils;

import com.qy.core.data.protocol.NewBaseResp;

import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;
import app.mvp.view.SmsCodeView;

import io.reactivex.annotations.NonNull;

public class SmsCodePresenter extends BasePresenter<SmsCodeView> {
    private MainApi service = ApiFactory.createApiService();

    public boolean validatePhone() {
        String phoneNum = getView().getPhoneNum();

        // Only emptiness and a length of exactly 11 are checked; for example, ten digits are
        // rejected, while any 11 characters pass.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            getView().showMessage("请输入正确的手机号");
            return false;
        } else {
            return true;
        }
    }

    public void sendSmsCode(String imageCode){
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        service.sendLoginSmsCode(imageCode,getView().getPhoneNum())
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<String>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<String> stringBaseResp) {
                        // Any successful reply starts the resend countdown; the response data is
                        // not read.
                        getView().startDownTimer();
                        getView().showMessage("验证码发送成功");
                    }
                });
    }
}
