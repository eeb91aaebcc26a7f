/*
 * Drives login by phone and password. While the view is attached, a LocationHelper keeps the
 * latest location fix. loginByPassword validates the form, posts the credentials with the device
 * id and coordinates, and on success hands the token to LoginHelper. Server error codes are
 * routed: the two invite-code codes open InviteCodeActivity, a wrong password opens
 * ForgetLoginPwdActivity, and anything else is shown as a message. Until the first location
 * callback arrives, requests fall back to fixed coordinates.
 */
package app.account.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.ralsatra.beidian.MyApplication;
import com.ralsatra.beidian.bean.LoginBean;
import com.ralsatra.beidian.ui.activity.ForgetLoginPwdActivity;
import com.ralsatra.beidian.ui.activity.InviteCodeActivity;
import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.rx.ApiException;

import androidx.annotation.NonNull;

import app.mvp.view.PhonePasswordView;
import app.api.ApiFactory;
import app.api.MainApi;
import com.blankj.utilcode.util.ActivityUtils;
import app.util.DeviceInfo;
import app.config.keys.ApiErrorHandler;
import app.config.keys.ErrorCodes;
import app.login.LoginHelper;
import app.location.LocationHelper;
import app.location.LocationListener;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class PasswordLoginPresenter extends BasePresenter<PhonePasswordView> {
    private MainApi apiService = ApiFactory.createApiService();

    private LocationHelper locationClient;
    /**
     * Holds the last fix delivered by the location listener and is null until the first callback.
     * Every use checks for null and substitutes the same fixed coordinate pair.
     */
    public AMapLocation location;

    @Override
    public void attachView(PhonePasswordView view) {
        super.attachView(view);
        // The helper is built from the application context. Each attach creates a new helper, and
        // only the most recent one is stopped in onDestroy.
        locationClient = new LocationHelper(MyApplication.getInstance(), new LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
            }
        });

        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onDestroy runs without a prior attachView, when no helper exists.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Checks only that the number is non-empty and exactly 11 characters long, not that the
     * characters are digits. For example, a 10-character entry fails and shows the prompt.
     */
    public boolean checkPhone() {
        String phone = getView().getPhoneNum();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            getView().showMessage("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public void loginByPassword() {
        // Checks run in the order phone, password, network. The first failure returns before
        // showLoading, so a rejected form never shows a loading indicator.
        if (!checkPhone()) return;
        String password = getView().getPwd();
        if (TextUtils.isEmpty(password)) {
            getView().showMessage("请输入密码");
            return;
        }
        if (!checkNetwork()) return;
        getView().showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // This presenter sends "5" where SmsLoginPresenter sends "1" to the same login call, with
        // password in place of smsCode.
        params.put("loginType", "5");
        params.put("phone", getView().getPhoneNum());
        params.put("password", password);
        params.put("deviceId", DeviceInfo.getDeviceId());
        // Without a fix yet, a fixed latitude and longitude pair is sent instead, so the request
        // always carries both values.
        params.put("latitude", location == null ? 30.245853 : location.getLatitude());
        params.put("longitude", location == null ? 120.209947 : location.getLongitude());
        apiService.login(params).compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<LoginBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<LoginBean> resp) {
                        // The phone is read from the view again when the reply arrives, not
                        // captured at submit time, so it reflects the field's current text.
                        LoginHelper.loginSuccess(resp.getData().getToken(), getView().getPhoneNum(), resp.getData().getUserCode());
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        switch (e.getErrorCode()) {
                            // Unlike the SMS path, no SMS code is passed, so the invite-code
                            // screen shows its SMS row and gets one itself.
                            case ErrorCodes.ERROR_CODE_101201://未输入邀请码
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", getView().getPhoneNum());
                                bundle.putBoolean("showSms", true);
                                bundle.putString("deviceId", DeviceInfo.getDeviceId() + "");
                                // Location is read again here, at error time, so the bundle may
                                // carry a newer fix than the one sent with the request.
                                bundle.putDouble("latitude", location != null ? location.getLatitude() : 30.245853);
                                bundle.putDouble("longitude", location != null ? location.getLongitude() : 120.209947);
                                ActivityUtils.startActivity(bundle, InviteCodeActivity.class);
                                break;
                            // Handled exactly like 101201: the same extras with showSms set to
                            // true.
                            case ErrorCodes.ERROR_CODE_101222:
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("phone", getView().getPhoneNum());
                                bundle2.putBoolean("showSms", true);
                                bundle2.putString("deviceId", DeviceInfo.getDeviceId() + "");
                                bundle2.putDouble("latitude", location != null ? location.getLatitude() : 30.245853);
                                bundle2.putDouble("longitude", location != null ? location.getLongitude() : 120.209947);
                                ActivityUtils.startActivity(bundle2, InviteCodeActivity.class);
                                break;
                            case ErrorCodes.ERROR_CODE_101215://密码错误
                                // A wrong-password code sends the user to the password-reset
                                // screen instead of showing the server message.
                                ActivityUtils.startActivity(ForgetLoginPwdActivity.class);
                                break;
                            default:
                                // Any other API error shows the server message through the view.
                                getView().showMessage(e.getMessage());
                                break;
                        }
                    }
                });
    }
}
