/*
 * Handles real-name verification and point transfers. loadRealNameState fetches the user's
 * verification state, and openRealNameScreen maps its numeric code to the screen to open; that
 * mapping is static, so it needs no presenter instance. sendIntegral validates the transfer form,
 * calls giveIntegral, and maps the reply code to a dialog. One of those dialogs loops back into
 * loadRealNameState, so the user lands on the matching verification screen. Every request is
 * lifecycle-bound and reports failures through ApiErrorHandler.
 */
package app.account.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralsatra.beidian.bean.IntegralSendBean;
import com.ralsatra.beidian.bean.RealStateBean;
import com.ralsatra.beidian.event.OnShopEvent;
import com.ralsatra.beidian.ui.activity.AppWebActivity;
import com.ralsatra.beidian.ui.activity.AuditFailureActivity;
import com.ralsatra.beidian.ui.activity.RealNameInputActivity;
import com.ralsatra.beidian.ui.activity.RealNameSuccessActivity;
import com.ralsatra.beidian.ui.activity.ShopRealNameActivity;
import com.ralsatra.beidian.ui.activity.ToAuditActivity;
import com.ralsatra.beidian.ui.dialog.IntegralLowDialog;
import com.ralsatra.beidian.ui.dialog.IntegralNotEnoughDialog;
import com.ralsatra.beidian.ui.dialog.IntegralSendSuccessDialog;
import com.ralsatra.beidian.ui.dialog.NotHaveShopDialog;
import com.ralsatra.beidian.ui.dialog.NotRealNameDialog;
import com.qy.core.data.protocol.NewBaseResp;

import org.greenrobot.eventbus.EventBus;

import app.mvp.view.UserScoreView;
import app.api.ApiFactory;
import app.api.MainApi;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import app.config.keys.ApiErrorHandler;
import app.util.UserPrefs;
import app.mvp.BasePresenter;

public class RealNamePresenter extends BasePresenter<UserScoreView> {
    private MainApi apiService = ApiFactory.createApiService();

    public void loadRealNameState() {
        apiService.isAuthenticated().compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<RealStateBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<RealStateBean> resp) {
                        // No null check is needed here, because openRealNameScreen opens nothing
                        // for a null bean.
                        openRealNameScreen(resp.getData());
                    }
                });
    }

    /** The one real-name router: WebJsBridge.checkRealName routes the state here too. */
    public static void openRealNameScreen(RealStateBean realStateBean) {
                        // The name, id card and liveness count are read once, up front, and shared
                        // by the branches that need them.
                        if (realStateBean != null) {
                            int code = realStateBean.getCode();
                            String username = realStateBean.getRes().getUsername();
                            String idCard = realStateBean.getRes().getIdCard();
                            String liveTimes = realStateBean.getRes().getLivenessDetectionTimes();
                            switch (code) {
                                // Code 1 opens the input screen, passing liveTimes from the
                                // response as a string.
                                case 1://去实名认证
                                    Bundle inputBundle = new Bundle();
                                    inputBundle.putString("liveTimes", liveTimes);
                                    ActivityUtils.startActivity(inputBundle, RealNameInputActivity.class);
                                    break;
                                // Code 2 opens the shop real-name screen with no extras.
                                case 2://去开通店铺
                                    ActivityUtils.startActivity(ShopRealNameActivity.class);
                                    break;
                                // Code 3 prepares a retry bundle with the earlier name and id
                                // card. When liveTimes is exactly "0", the failure screen opens
                                // with an empty bundle instead. Any other value, including null,
                                // reopens the input screen prefilled.
                                case 3://认证失败
                                    Bundle retryBundle = new Bundle();
                                    // A null name or id card becomes "", so the receiving screen
                                    // always finds a string under these keys.
                                    retryBundle.putString("username", username != null ? username : "");
                                    retryBundle.putString("idCard", idCard != null ? idCard : "");
                                    retryBundle.putString("liveTimes", liveTimes);
                                    if (null != liveTimes && liveTimes.equals("0")) {
                                        Bundle bundle = new Bundle();
                                        ActivityUtils.startActivity(bundle, AuditFailureActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(retryBundle, RealNameInputActivity.class);
                                    }
                                    break;
                                // Code 4 shows the success screen with the verified name and id
                                // card, with nulls replaced by "".
                                case 4://认证成功
                                    Bundle successBundle = new Bundle();
                                    successBundle.putString("username", username != null ? username : "");
                                    successBundle.putString("idCard", idCard != null ? idCard : "");
                                    ActivityUtils.startActivity(successBundle, RealNameSuccessActivity.class);
                                    break;
                                // Code 5 opens ToAuditActivity with no extras.
                                case 5://未过审
                                    ActivityUtils.startActivity(ToAuditActivity.class);
                                    break;
                                // Code 6 passes the server message as failure_cause. Code 7 opens
                                // the same failure screen with no cause.
                                case 6:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("failure_cause", realStateBean.getMsg());
                                    ActivityUtils.startActivity(bundle, AuditFailureActivity.class);
                                    break;
                                case 7:
                                    Bundle emptyBundle = new Bundle();
                                    ActivityUtils.startActivity(emptyBundle, AuditFailureActivity.class);
                                    break;

                                // Unknown codes are ignored, so a code not listed here opens
                                // nothing.
                                default:
                                    break;
                            }
                        }
    }

    /**
     * 用户实名赠予用户
     */
    public void sendIntegral(String password) {
        // Phone and amount are read before validating. Checks run password, phone, amount and stop
        // at the first empty one with its own message. No network check or loading indicator is
        // used in this method.
        String phone = getView().phone();
        String integral = getView().integral();
        if (StringUtils.isEmpty(password)) {
            getView().showMessage("密码为空");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            getView().showMessage("手机号为空");
            return;
        }
        if (StringUtils.isEmpty(integral)) {
            getView().showMessage("积分为空");
            return;
        }

        // The amount and password are sent as the strings the view returned; nothing is parsed
        // into numbers on this side.
        apiService.giveIntegral(phone, integral, password)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<IntegralSendBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<IntegralSendBean> resp) {
                        IntegralSendBean data = resp.getData();
                        // A null payload shows nothing at all.
                        if (data != null) {
                            switch (data.getCode()) {
                                case 0:    //转增成功
                                    // The integral value is the amount validated above, captured
                                    // by the handler, so the dialog shows the same figure that was
                                    // sent.
                                    IntegralSendSuccessDialog successDialog = new IntegralSendSuccessDialog(getView().getActivity(), integral, getView().username());
                                    successDialog.showDialog();
                                    // Confirming the success dialog closes the transfer screen
                                    // through the view.
                                    successDialog.setListener(() -> finishPage());
                                    break;

                                case 2: //积分不足
                                    IntegralNotEnoughDialog notEnoughDialog = new IntegralNotEnoughDialog(getView().getActivity());
                                    notEnoughDialog.showDialog();
                                    break;

                                case 3:  //未实名认证
                                    NotRealNameDialog realNameDialog = new NotRealNameDialog(getView().getActivity());
                                    realNameDialog.showDialog();
                                    // Confirming re-queries the verification state, which then
                                    // routes through openRealNameScreen to the matching screen.
                                    realNameDialog.setListener(() -> reloadRealNameState());
                                    break;

                                case 4:  //转出用户积分过低
                                    IntegralLowDialog lowDialog = new IntegralLowDialog(getView().getActivity());
                                    lowDialog.showDialog();
                                    // Confirm ("去获取") opens the shop page, as the bridge's copy of this dialog does.
                                    lowDialog.setListener(() -> {
                                        Bundle bundle = new Bundle();
                                        // The lambda reads the token when the button is pressed,
                                        // so the URL carries the token current at that moment.
                                        bundle.putString("KEY_WEB_URL", "https://h5.mall-web.example/beidian/#/pages/shop/index?token=" + UserPrefs.getToken());
                                        ActivityUtils.startActivity(bundle, AppWebActivity.class);
                                    });
                                    break;

                                case 5:  //转入用户没有店铺
                                    // The server message is shown inside the dialog. Confirming
                                    // posts OnShopEvent on the default EventBus for whichever
                                    // subscriber handles it.
                                    NotHaveShopDialog haveShopDialog = new NotHaveShopDialog(getView().getActivity(), data.getMsg());
                                    haveShopDialog.showDialog();
                                    haveShopDialog.setListener(() -> EventBus.getDefault().post(new OnShopEvent()));
                                    break;
                                default:
                                    // Any other code, including 1, shows the server message
                                    // through the view.
                                    getView().showMessage(data.getMsg());
                                    break;

                            }
                        }
                    }

                    private void finishPage() {
                        getView().finishActivity();
                    }

                    // Calls the outer presenter's loadRealNameState, which starts a fresh
                    // lifecycle-bound request.
                    private void reloadRealNameState() {
                        loadRealNameState();
                    }
                });

    }
}
