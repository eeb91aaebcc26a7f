/*
 * Drives the real-name payment screen: it loads the payment methods and an auth prompt text,
 * starts a payment and reacts to the order status. Every request is bound to the presenter
 * lifecycle and reports failures through an ApiErrorHandler built with the view. pay hands the
 * view an order number through onPayOrder, and checkPayStatus looks up an order number. Status
 * code 1 leads to openRealNameInput, which reads the user's real-name data and opens
 * RealNameInputActivity with it.
 */
package app.account.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatra.beidian.bean.ConfigTextBean;
import com.ralsatra.beidian.bean.RealNamePayBean;
import com.ralsatra.beidian.bean.RealPayBean;
import com.ralsatra.beidian.bean.RealPayStateBean;
import com.ralsatra.beidian.bean.RealStateBean;
import com.ralsatra.beidian.bean.WXPayInfoBean;
import com.ralsatra.beidian.ui.activity.RealNameInputActivity;
import com.ralsatra.beidian.ui.activity.WebAlipayActivity;
import com.qy.core.data.protocol.NewBaseResp;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;
import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.RealNamePayView;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class PayPresenter extends BasePresenter<RealNamePayView> {
    /**
     * Config key that loadPayAuthPrompt sends with config type "1".
     */
    private static final String AUTH_PROMPT_KEY = "PAY_IS_AUTH_PROMPT";
    public String dataUrlKey = "KEY_DATA_URL";
    private MainApi api;

    public PayPresenter() {
        api = ApiFactory.createApiService();
    }

    public void loadPayWays() {
        api.getPayWays()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<RealNamePayBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<RealNamePayBean> response) {
                        // Nothing reaches the view when the data or its res part is null.
                        if (response.getData() != null) {
                            RealNamePayBean.ResDTO res = response.getData().getRes();
                            if (res != null) {
                                getView().onPayType(res.getBaseWays());
                            }
                        }
                    }
                });
    }

    public void loadPayAuthPrompt() {
        api.getConfigText(AUTH_PROMPT_KEY, "1")
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<ConfigTextBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<ConfigTextBean> response) {
                        if (response.getData() != null) {
                            getView().onConfigText(response.getData());
                        }
                    }
                });
    }

    /**
     * type selects the client flow after the server answers: 1 opens a WeChat mini program, 2
     * opens WebAlipayActivity, and any other value only reports the order number. activity is
     * needed to create the WeChat API object.
     */
    public void pay(int type, Activity activity) {
        api.doPay(type)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<RealPayBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<RealPayBean> response) {
                        RealPayBean bean = response.getData();
                        if (bean == null) {
                            return;
                        }
                        String res = bean.getRes();
                        if (StringUtils.isEmpty(res)) {
                            return;
                        }
                        // 格式: 支付参数#订单号
                        String[] msg = res.split("#");
                        // res is split on '#' into payment parameters and an order number. With no
                        // '#' there is one piece, and the method returns without telling the view.
                        // Extra '#' characters split further: for "a#b#c", msg[0] is "a" and the
                        // order number is "b".
                        if (msg.length < 2) {
                            return;
                        }
                        // The order number goes to the view before any client is opened, so it is
                        // delivered even if the WeChat launch below throws.
                        getView().onPayOrder(msg[1]);
                        if (type == 1) {
                            try {
                                String WX_APP_ID = "YOUR_WECHAT_APP_ID";
                                // msg[0] is parsed as JSON only to read original_id, which names
                                // the mini program; the raw msg[0] is still appended to the launch
                                // path unchanged. Inside this block api is the WeChat IWXAPI,
                                // which shadows the MainApi field.
                                WXPayInfoBean infoBean = GsonUtils.fromJson(msg[0], WXPayInfoBean.class);
                                IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = infoBean.getOriginal_id();
                                req.path = "pages/payIndex/payIndex?rc_result=" + msg[0];
                                req.miniprogramType = 0;
                                api.sendReq(req);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (type == 2) {
                            WebAlipayActivity.startAty(msg[0]);
                        }
                    }
                });

    }

    /**
     * Maps the server's status code to an action. 1 continues to the real-name input. 2 to 4 show
     * the server's message, or a fixed fallback when that message is empty. Any other code does
     * nothing.
     */
    public void checkPayStatus(String order) {
        api.getPayStatus(order)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<RealPayStateBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<RealPayStateBean> response) {
                        RealPayStateBean bean = response.getData();
                        if (bean == null) {
                            return;
                        }
                        switch (bean.getCode()) {
                            case 1:
                                openRealNameInput();
                                break;
                            case 2:
                                if (StringUtils.isEmpty(bean.getMsg())) {
                                    getView().showMessage("支付失败");
                                } else {
                                    getView().showMessage(bean.getMsg());
                                }
                                break;
                            case 3:
                                if (StringUtils.isEmpty(bean.getMsg())) {
                                    getView().showMessage("交易关闭");
                                } else {
                                    getView().showMessage(bean.getMsg());
                                }
                                break;
                            case 4:
                                if (StringUtils.isEmpty(bean.getMsg())) {
                                    getView().showMessage("订单不存在");
                                } else {
                                    getView().showMessage(bean.getMsg());
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches the user's stored real-name data and passes the username, ID card and liveness
     * detection count to RealNameInputActivity as Bundle extras under the keys "username",
     * "idCard" and "liveTimes". A null data object leaves the screen as it is.
     */
    public void openRealNameInput() {
        api.isAuthenticated()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<RealStateBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<RealStateBean> response) {
                        RealStateBean bean = response.getData();
                        if (bean != null) {
                            String username = bean.getRes().getUsername();
                            String idcard = bean.getRes().getIdCard();
                            String liveTime = bean.getRes().getLivenessDetectionTimes();

                            getView().finishActivity();

                            Bundle bundle = new Bundle();
                            bundle.putString("username", username);
                            bundle.putString("idCard", idcard);
                            bundle.putString("liveTimes", liveTime);
                            ActivityUtils.startActivity(bundle, RealNameInputActivity.class);
                            getView().finishActivity();
                        }
                    }
                });
    }
}
