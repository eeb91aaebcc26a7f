/*
 * Drives login by phone and SMS code. attachView starts a LocationHelper whose latest fix is kept
 * in location. sendSmsCode asks the server to send a code and starts the view's countdown. login
 * validates the phone and code, posts them with the device id and coordinates, and passes the
 * token to LoginHelper on success. Two error codes open InviteCodeActivity carrying the SMS code
 * already entered; other errors appear as a centred toast. The location helper lives from
 * attachView until onDestroy.
 */
package app.account.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.ralsatra.beidian.MyApplication;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.LoginBean;
import com.ralsatra.beidian.ui.activity.InviteCodeActivity;
import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.rx.ApiException;

import androidx.annotation.NonNull;

import app.mvp.view.PhoneSmsView;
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
import app.util.ToastHelper;

import java.util.HashMap;

public class SmsLoginPresenter extends BasePresenter<PhoneSmsView> {
    private MainApi apiService = ApiFactory.createApiService();

    private LocationHelper locationClient;
    /**
     * Holds the latest fix from the listener and is null until the first callback. Every read
     * falls back to the same fixed coordinate pair.
     */
    public AMapLocation location;

    @Override
    public void attachView(PhoneSmsView view) {
        super.attachView(view);
        // A new helper is created on each attach, and only the most recent one is stopped in
        // onDestroy.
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
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * The phone must be non-empty and exactly 11 characters long; there is no check that the
     * characters are digits.
     */
    public boolean checkPhone() {
        String phone = getView().getPhoneNum();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            getView().showMessage("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public void sendSmsCode(String vcode) {
        // The network is checked before showLoading, so an offline tap shows no loading state. The
        // phone is sent without calling checkPhone.
        if (!checkNetwork()) return;
        getView().showLoading();
        apiService.sendLoginSmsCode(vcode, getView().getPhoneNum()).compose(bindToLifecycle()).subscribe(new ApiErrorHandler<NewBaseResp<String>>(getView()) {
            @Override
            public void onNext(@NonNull NewBaseResp<String> stringBaseResp) {
                // The countdown starts only after the server confirms the send, so a failed
                // request starts no countdown.
                getView().startDownTimer();
                getView().showMessage("验证码发送成功");
            }
        });
    }

    public void login() {
        // Checks run phone, SMS code, network, and each failure returns before the loading
        // indicator shows.
        if (!checkPhone()) return;
        String smsCode = getView().getSmsCode();
        if (TextUtils.isEmpty(smsCode)) {
            getView().showMessage("请输入验证码");
            return;
        }
        if (!checkNetwork()) return;
        getView().showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Login type "1" is sent with smsCode, where the password presenter sends "5" with
        // password to the same call.
        params.put("loginType", "1");
        params.put("phone", getView().getPhoneNum());
        params.put("smsCode", smsCode);
        params.put("deviceId", DeviceInfo.getDeviceId());
        // Fixed fallback coordinates are sent until a fix has arrived.
        params.put("latitude", location == null ? 30.245853 : location.getLatitude());
        params.put("longitude", location == null ? 120.209947 : location.getLongitude());
        apiService.login(params).compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<LoginBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<LoginBean> resp) {
                        // The phone is read from the view again when the reply arrives.
                        LoginHelper.loginSuccess(resp.getData().getToken(), getView().getPhoneNum(), resp.getData().getUserCode());
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        switch (e.getErrorCode()) {
                            // No showSms flag is set here, so InviteCodeActivity uses its own
                            // default for the missing key. The SMS code typed on this screen
                            // travels in the bundle.
                            case ErrorCodes.ERROR_CODE_101201://未输入邀请码
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", getView().getPhoneNum());
                                bundle.putString("deviceId", DeviceInfo.getDeviceId() + "");
                                bundle.putString("smsCode", getView().getSmsCode());
                                // Location is read again at error time, so it may be newer than
                                // the fix sent with the request.
                                bundle.putDouble("latitude", location != null ? location.getLatitude() : 30.245853);
                                bundle.putDouble("longitude", location != null ? location.getLongitude() : 120.209947);
                                ActivityUtils.startActivity(bundle, InviteCodeActivity.class);
                                break;
                            case ErrorCodes.ERROR_CODE_101222:
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("phone", getView().getPhoneNum());
                                // Uses the same extras as 101201 plus an explicit showSms set to
                                // false, whereas the password flow sends true because it has no
                                // SMS code to pass.
                                bundle2.putBoolean("showSms", false);
                                bundle2.putString("smsCode", getView().getSmsCode());
                                bundle2.putString("deviceId", DeviceInfo.getDeviceId() + "");
                                bundle2.putDouble("latitude", location != null ? location.getLatitude() : 30.245853);
                                bundle2.putDouble("longitude", location != null ? location.getLongitude() : 120.209947);
                                ActivityUtils.startActivity(bundle2, InviteCodeActivity.class);
                                break;
                            // There is no wrong-password branch here. Every other code is shown as
                            // a toast using the toast_tips_center layout rather than the view's
                            // showMessage.
                            default:
                                ToastHelper.showToast(R.layout.toast_tips_center, e.getMessage());
                                break;
                        }
                    }
                });
    }
}
