/*
 * Drives an exchange-password reset in two steps: sendExchangeSms asks the server for a
 * verification code for the phone read from the ResetPasswordView, and on result code 0 starts the
 * view's countdown; setExchangePassword then encrypts the entered password and sends it with that
 * code and phone. Both requests are bound to the presenter's lifecycle and pass transport failures
 * to ApiErrorHandler. Business failures arrive as a non-zero code whose server message is shown.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.ExchangeSMSBean;
import com.ralsatra.beidian.bean.SetExchangePwdBean;
import com.qy.core.data.protocol.NewBaseResp;

import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;
import app.mvp.view.ResetPasswordView;
import app.util.EncryptUtils;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class ExchangePwdPresenter extends BasePresenter<ResetPasswordView> {
    private MainApi service = ApiFactory.createApiService();

    public void sendExchangeSms(){
        String tel = getView().phone();
        // When StringUtils.isEmpty returns true for the phone, a prompt is shown and no request is sent.
        if(StringUtils.isEmpty(tel)){
            getView().showMessage("请输入手机号码");
            return;
        }
        service.sendExchangeSms(tel)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<ExchangeSMSBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<ExchangeSMSBean> exchangeSMSBeanNewBaseResp) {
                        ExchangeSMSBean bean = exchangeSMSBeanNewBaseResp.getData();
                        // A response without data shows nothing; only code 0 counts as sent, and
                        // any other code shows the server's message and leaves the countdown
                        // stopped.
                        if(bean!=null){
                            int code = bean.getCode();
                            if(code==0){
                                getView().showMessage("验证码发送成功");
                                getView().startDownTimer();
                            }else {
                                getView().showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    public void setExchangePassword(){
        // The entered password is trimmed, so leading and trailing spaces are not encrypted or
        // sent.
        String pwd = getView().pwd().trim();

        try {
            // The password is encrypted with the stored key before it is sent
            String pwdStr = EncryptUtils.encrypt(pwd, EncryptUtils.loadKey(EncryptUtils.PUBLIC_KEY));
            service.setExchangePassword(pwdStr,getView().code(),getView().phone())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiErrorHandler<NewBaseResp<SetExchangePwdBean>>(getView()) {
                        @Override
                        public void onNext(@NotNull NewBaseResp<SetExchangePwdBean> setExchangePwdBeanNewBaseResp) {
                            SetExchangePwdBean bean = setExchangePwdBeanNewBaseResp.getData();
                            if(bean!=null){
                                int code = bean.getCode();
                                // The server message is shown for every code, and the screen
                                // closes only on code 0.
                                getView().showMessage(bean.getMsg());
                                if (code == 0) {
                                    getView().finishActivity();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while loading the key, encrypting or building the request is
            // printed and swallowed, so nothing is sent and the view gets no message.
            e.printStackTrace();
        }
    }
}
