/*
 * Connects the web page to native features: each @JavascriptInterface method takes the page's
 * argument, mostly JSON text, plus a ResultCallback, and any answer goes back as a one-key JSON
 * object through the callback's onFailure. The activity is held weakly and read through
 * activityRef.get(), which returns null once it is collected; navigation, ad loading and sharing
 * are posted to the main thread through mainHandler. Reward ads pair this bridge with
 * VideoAdCallback or PopAdCallback, which reach the activity again via getActivityRef. shopPop and
 * shopHotPop turn a pop number into a dialog, and chooseImage chains a token request, an image
 * picker and an upload before replying.
 */
package app.webjs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWebConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;
import com.ralsatra.beidian.bean.Pop21Bean;
import com.ralsatra.beidian.bean.Pop26Bean;
import com.ralsatra.beidian.bean.Pop27Bean;
import com.ralsatra.beidian.bean.Pop30Bean;
import com.ralsatra.beidian.bean.Pop32Bean;
import com.ralsatra.beidian.bean.PopDescBean;
import com.ralsatra.beidian.bean.RealStateBean;
import com.ralsatra.beidian.ui.activity.AppWebActivity;
import com.ralsatra.beidian.ui.activity.ContactCustomerActivity;
import com.ralsatra.beidian.ui.activity.ExchangePwdActivity;
import com.ralsatra.beidian.ui.activity.IntegralSendActivity;
import com.ralsatra.beidian.ui.activity.InviteFriendsActivity;
import com.ralsatra.beidian.ui.dialog.ExchangeHotSuccessDialog;
import com.ralsatra.beidian.ui.dialog.ExchangeIntegralSuccessDialog;
import com.ralsatra.beidian.ui.dialog.ExchangeShopDialog;
import com.ralsatra.beidian.ui.dialog.HotMealSuccessDialog;
import com.ralsatra.beidian.ui.dialog.HotMealTipsDialog;
import com.ralsatra.beidian.ui.dialog.HotMealsNoticeDialog;
import com.ralsatra.beidian.ui.dialog.HotReturnedDialog;
import com.ralsatra.beidian.ui.dialog.HotSendSuccessDlg;
import com.ralsatra.beidian.ui.dialog.IntegralInstructionsDialog;
import com.ralsatra.beidian.ui.dialog.IntegralLowDialog;
import com.ralsatra.beidian.ui.dialog.IntegralNotEnoughDialog;
import com.ralsatra.beidian.ui.dialog.MaxCancelDialog;
import com.ralsatra.beidian.ui.dialog.NotHaveShopDialog;
import com.ralsatra.beidian.ui.dialog.NotHotMeals;
import com.ralsatra.beidian.ui.dialog.NotRealNameDialog;
import com.ralsatra.beidian.ui.dialog.NotSetPwdDialog;
import com.ralsatra.beidian.ui.dialog.OutstandingOrdersDlg;
import com.ralsatra.beidian.ui.dialog.ShopUpLevelDialog;
import com.ralsatra.beidian.ui.dialog.TalentShowUpLevelDialog;
import com.ralsatra.beidian.ui.dialog.TheComplaintDialog;
import com.ralsatra.beidian.ui.dialog.WaitDialog;
import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.ui.activity.BaseWebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.account.presenter.RealNamePresenter;
import app.ads.AdManager;
import app.api.ApiFactory;
import app.config.keys.ApiErrorHandler;
import app.login.LoginHelper;
import app.util.ImageEngineProvider;
import app.util.UserPrefs;
import app.util.VideoUploader;
import app.util.share.ShareParam;
import app.util.share.ShareUtils;
import app.webview.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import io.rong.message.utils.BitmapUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 接口桥梁
 *
 */
public class WebJsBridge {
    /** The hosts of the app's own pages, the only ones whose address gets the login. */
    private static final List<String> LOGIN_HOSTS = Arrays.asList("h5.example", "h5.mall-web.example");

    /**
     * Weak so this bridge does not keep the activity from being collected; once it is, get()
     * returns null, which navigateBack, finishActivity, onError in PopAdCallback and the share
     * task check before use.
     */
    private WeakReference<BaseWebViewActivity> activityRef;

    /**
     * Tied to the main looper, so anything posted here runs on the UI thread no matter which
     * thread the page's call arrived on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only a weak reference is kept; the caller still owns the activity and its lifetime.
     */
    public WebJsBridge(BaseWebViewActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Package-private so PopAdCallback and ReceiveIntegralObserver can reach the same activity;
     * callers receive the weak reference itself and must call get() each time.
     */
    WeakReference<BaseWebViewActivity> getActivityRef() {
        return activityRef;
    }

    /**
     * web返回
     */
    @JavascriptInterface
    public void goBack(Object object, ResultCallback<String> handler) {
        // onBackPressed works on the activity's UI, so it is posted to the main thread instead of
        // running on the caller's thread; the argument and callback are unused and the page gets
        // no reply.
        mainHandler.post(()->navigateBack());
    }

    private void navigateBack(){
        if(activityRef.get() != null){
            activityRef.get().onBackPressed();
        }
    }

    /**
     * 关闭Activity
     */
    @JavascriptInterface
    public void finishWeb(Object object, ResultCallback<String> handler) {
        // Posted to the main thread like goBack; if the activity is gone when the task runs,
        // nothing happens.
        mainHandler.post(()->finishActivity());
    }

    private void finishActivity() {
        if(activityRef.get() != null){
            activityRef.get().finish();
        }
    }

    @JavascriptInterface
    public void loginOut(Object object, ResultCallback<String> handler) {
    }

    /**
     * 播放激励视频
     */
    @JavascriptInterface
    public void appWatchVideo(Object params, ResultCallback<String> onResult) {
        // Only an Integer argument equal to 0 plays a video; other numbers, strings and null are
        // ignored and the page gets no reply at all.
        if (params instanceof Integer) {
            int sceneType = (int) params;

            if (sceneType == 0) {
                // Playing is handed to the main thread, so this method returns before any ad
                // loads.
                playRewardVideo(onResult);
            }
        }
    }

    //播放激励视频
    private void playRewardVideo(ResultCallback<String> onResult) {
        // Loading is posted to the main thread; the callback travels into VideoAdCallback, which
        // answers the page when the ad closes.
        mainHandler.post(()->loadRewardVideo(onResult));
    }

    private void loadRewardVideo(ResultCallback handler) {
        // Same slot as pop 21, but with VideoAdCallback, so closing the ad only tells the page it
        // was watched and claims no points.
        AdManager.getInstance().loadRewardVideo(activityRef.get(), "rv1", false, new VideoAdCallback(this, handler));
    }

    @JavascriptInterface
    public void shareAppImage(Object params) {
        // Takes no callback; the argument must be JSON text with shareImage, url and type, and a
        // missing key throws JSONException, which is only logged below, so nothing is shown.
        if (params instanceof String) {
            try {
                String jsonString = (String) params;
                JSONObject json = new JSONObject(jsonString);
                // Spaces and the listed data-URI prefixes are removed so only the base64 body is
                // decoded; e.g. "data:image/png;base64,AAAA" becomes "AAAA".
                String shareImage = json.getString("shareImage").replaceAll(" ", "");
                shareImage = shareImage.replaceAll("data:image/jpeg;base64,", "");
                shareImage = shareImage.replaceAll("data:image/png;base64,", "");
                shareImage = shareImage.replaceAll("data:image/jpg;base64,", "");
                shareImage = shareImage.replaceAll("data:image/jpge;base64,", "");

                json.getString("url");

                // type picks the target: 1 a WeChat friend, 2 WeChat circle, 3 a JPEG saved under
                // the DCIM folder; any other number does nothing after decoding.
                int type = json.getInt("type");

                // A payload that is empty after stripping gets a failure toast and no share.
                if(!TextUtils.isEmpty(shareImage)){
                    // Decoded on the calling thread; only the share or save is posted to the main
                    // thread.
                    Bitmap bitmap = BitmapUtil.getBitmapFromBase64(shareImage);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have been collected between the post and the run.
                            if(activityRef.get() == null){
                                return;
                            }

                            ShareUtils shareUtils = new ShareUtils();
                            ShareParam shareParam = new ShareParam();
                            shareParam.bitmap = bitmap;

                            switch (type){
                                //微信好友
                                case 1:
                                    shareUtils.share(activityRef.get(), bitmap, SHARE_MEDIA.WEIXIN);
                                    break;
                                //微信朋友圈
                                case 2:
                                    shareUtils.share(activityRef.get(), bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                                    break;
                                case 3:
                                    //保存图片
                                    String fileName = PathUtils.getExternalDcimPath() + "/web_shop_share_" + System.currentTimeMillis() + ".jpg";
                                    ToastUtils.showShort(ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.JPEG) ? "保存成功" : "保存失败");
                                    break;
                            }
                        }
                    });

                }else{
                    ToastUtils.showShort("分享失败");
                }

            } catch (JSONException e) {
                // Bad JSON, or a missing shareImage, url or type, ends here with only a stack
                // trace; no toast is shown.
                e.printStackTrace();
            }

        }
    }

    private void showPop21Ad(ResultCallback<String> onResult,Pop21Bean pop21Bean) {
        // Posted to the main thread like the plain reward video.
        mainHandler.post(()->loadPop21Ad(pop21Bean,onResult));
    }

    private void loadPop21Ad(Pop21Bean pop21Bean, ResultCallback onResult) {
        // PopAdCallback keeps the pop data so the card id can be sent when the ad closes, and
        // keeps this bridge to reach the activity then.
        AdManager.getInstance().loadRewardVideo(activityRef.get(), "rv1", false, new PopAdCallback(this, pop21Bean,onResult));
    }

    /**
     * 加载弹框
     */
    @JavascriptInterface
    public void waitPop(Object params, ResultCallback<String> onResult) {
        // The dialog is not stored, so nothing in this class dismisses it; the page gets no reply.
        WaitDialog dialog=new WaitDialog(activityRef.get());
        dialog.showDialog();
    }

    /**
     * 根据number显示对应的弹框
     */
    @JavascriptInterface
    public void shopPop(Object params, ResultCallback<String> onResult) {
        try {
            // params must not be null; its text must parse to JSON with a string number and an
            // object data, both read before the switch, so a missing data aborts even pops that
            // never use it, such as 28 and 29.
            JSONObject json = new JSONObject(params.toString());
            String number=json.getString("number");
            JSONObject bean = json.getJSONObject("data");
            String beanValue = bean.toString();
            // A number not listed below shows nothing and sends no reply.
            switch (number){
                //看完广告后领取积分
                case "21":
                    // Pop 21 shows no dialog: it plays a reward video, and PopAdCallback claims
                    // the points for this card once the ad closes.
                    Pop21Bean pop21Bean = GsonUtils.fromJson(beanValue,Pop21Bean.class);
                    showPop21Ad(onResult,pop21Bean);
                    break;
                case "22":
                    // Pop 22 reads content from data, where shopHotPop's pop 7 reads msg for the
                    // same dialog.
                    String content=bean.getString("content");
                    NotHaveShopDialog notHaveShopDialog=new NotHaveShopDialog(activityRef.get(),content);
                    notHaveShopDialog.showDialog();
                    // Confirming sends {"exchangeShop":"1"}; with a null callback it does nothing.
                    notHaveShopDialog.setListener(()->{
                        if(onResult!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("exchangeShop", "1");
                            onResult.onFailure(JSON.toJSONString(map));
                        }
                    });
                    break;
                case "23":
                case "24":
                case "25":
                case "31":
                    // Numbers 23, 24, 25 and 31 share one instructions dialog built from the same
                    // data shape, and none of them replies.
                    PopDescBean popDescBean=GsonUtils.fromJson(beanValue,PopDescBean.class);
                    IntegralInstructionsDialog instructionsDialog=new IntegralInstructionsDialog(activityRef.get(),popDescBean);
                    instructionsDialog.showDialog();
                    break;
                case "26":
                    Pop26Bean pop26Bean = GsonUtils.fromJson(beanValue,Pop26Bean.class);
                    TalentShowUpLevelDialog talentShowUpLevelDialog = new TalentShowUpLevelDialog(activityRef.get(),pop26Bean);
                    talentShowUpLevelDialog.showDialog();
                    break;
                case "27":
                    Pop27Bean pop27Bean = GsonUtils.fromJson(beanValue,Pop27Bean.class);
                    ExchangeIntegralSuccessDialog exchangeDialog = new ExchangeIntegralSuccessDialog(activityRef.get(),pop27Bean);
                    exchangeDialog.showDialog();
                    // Confirming sends {"exchangeIntegral":"1"} to the page.
                    exchangeDialog.setListener(()->{
                        if(onResult!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("exchangeIntegral", "1");
                            onResult.onFailure(JSON.toJSONString(map));
                        }
                    });

                    break;
                //积分不足弹窗
                case "28":
                    IntegralNotEnoughDialog integralNotEnoughDialog=new IntegralNotEnoughDialog(activityRef.get());
                    // Pop 28 sets no listener, so the page gets no reply.
                    integralNotEnoughDialog.showDialog();
                    break;
                //未设置密码
                case "29":
                    NotSetPwdDialog notSetPwdDialog=new NotSetPwdDialog(activityRef.get());
                    notSetPwdDialog.showDialog();
                    // Confirming opens the exchange-password screen, the same one exchangePwd
                    // opens, without replying to the page.
                    notSetPwdDialog.setListener(()->{
                        ActivityUtils.startActivity(ExchangePwdActivity.class);
                    });
                    break;
                case "30":
                    Pop30Bean pop30Bean = GsonUtils.fromJson(beanValue,Pop30Bean.class);
                    // Pop 30 shows the upgrade dialog only when popTips is true; otherwise nothing
                    // is shown and nothing is sent.
                    if(pop30Bean.getPopTips()==true) {
                        ShopUpLevelDialog upLevelDialog = new ShopUpLevelDialog(activityRef.get(), pop30Bean);
                        upLevelDialog.showDialog();
                        // Closing sends {"popClose":"1"}, the same flag pop 32 uses.
                        upLevelDialog.setListener(()->{
                            if(onResult!=null) {
                                Map<String, String> map = new HashMap<>();
                                map.put("popClose", "1");
                                onResult.onFailure(JSON.toJSONString(map));
                            }
                        });
                    }
                    break;
                case "32":
                    Pop32Bean pop32Bean = GsonUtils.fromJson(beanValue,Pop32Bean.class);
                    ExchangeShopDialog shopDialog=new ExchangeShopDialog(activityRef.get(),pop32Bean);
                    shopDialog.showDialog();
                    shopDialog.setListener(()->{
                        if(onResult!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("popClose", "1");
                            onResult.onFailure(JSON.toJSONString(map));
                        }
                    });
                    break;
            }

        } catch (JSONException e) {
            // Any JSON error, including a missing number or data, is only logged; no dialog opens
            // and no reply is sent.
            e.printStackTrace();
        }
    }

    /**
     * 实名认证
     */
    @JavascriptInterface
    public void authentication(Object object, ResultCallback<String> handler) {
        // Argument and callback are unused; the outcome is whatever checkRealName opens, not a
        // reply to the page.
        checkRealName();
    }

    /**
     * 兑换密码
     */
    @JavascriptInterface
    public void exchangePwd(Object object, ResultCallback<String> handler) {
        //跳转兑换密码页面
        ActivityUtils.startActivity(ExchangePwdActivity.class);
    }

    /**
     * 积分赠送
     */
    @JavascriptInterface
    public void integralSend(Object object, ResultCallback<String> handler) {
        //跳转积分赠送页面
        ActivityUtils.startActivity(IntegralSendActivity.class);
    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    public void feedback(Object object, ResultCallback<String> handler) {
        //跳转客服的界面
        ActivityUtils.startActivity(ContactCustomerActivity.class);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void appLogout(Object object, ResultCallback<String> handler) {
        //先清除数据
        AgentWebConfig.clearDiskCache(activityRef.get());
        // The page gets no reply; the web disk cache has already been cleared when
        // LoginHelper.logout runs.
        LoginHelper.logout();
    }

    /**
     * 打开内置web页面
     */
    @JavascriptInterface
    public void openWebApp(Object object, ResultCallback<String> handler) {
        try {
            // The argument must be JSON with url and applicationId; a missing key is logged and no
            // page opens.
            JSONObject json = new JSONObject(object.toString());
            String url = json.getString("url");
            String applicationId = json.getString("applicationId");
            StringBuilder systemUrlSB = new StringBuilder(url);
            // Only hosts in LOGIN_HOSTS get token, user code, phone and applicationId appended;
            // any other host, or a url whose getHost() is null, opens unchanged.
            if(!LOGIN_HOSTS.contains(Uri.parse(url).getHost())){
                // 外部页面不带登录信息
            }else if(url.contains("?")){
                systemUrlSB.append("&token=");
                systemUrlSB.append(UserPrefs.getToken());
                systemUrlSB.append("&userCode=");
                systemUrlSB.append(UserPrefs.getUserCode());
                systemUrlSB.append("&phone=");
                systemUrlSB.append(UserPrefs.getPhone());
                systemUrlSB.append("&applicationId=");
                systemUrlSB.append(applicationId);
            }else{
                // A url without ? starts the query, e.g. …/a becomes
                // …/a?token=T&userCode=U&phone=P&applicationId=A.
                systemUrlSB.append("?token=");
                systemUrlSB.append(UserPrefs.getToken());
                systemUrlSB.append("&userCode=");
                systemUrlSB.append(UserPrefs.getUserCode());
                systemUrlSB.append("&phone=");
                systemUrlSB.append(UserPrefs.getPhone());
                systemUrlSB.append("&applicationId=");
                systemUrlSB.append(applicationId);
            }

            Bundle bundle = new Bundle();
            bundle.putString("KEY_WEB_URL",systemUrlSB.toString());
            ActivityUtils.startActivity(bundle,AppWebActivity.class);
        } catch (JSONException e) {
            // Errors stop before the activity start, so the page simply stays where it is.
            e.printStackTrace();
        }
    }

    /**
     * 邀请好友
     */
    @JavascriptInterface
    public void inviteFirend(Object object, ResultCallback<String> handler) {
        Bundle bundle=new Bundle();
        // The page's argument is ignored; the invite screen always gets the same bizType.
        bundle.putString("bizType","2");
        ActivityUtils.startActivity(bundle,InviteFriendsActivity.class);
    }

    /**
     * 隐私政策
     */
    @JavascriptInterface
    public void privacy(Object object, ResultCallback<String> handler) {
        CleanUtils.cleanInternalFiles();
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
        //跳转隐私政策页面
        ARouter.getInstance()
                .build("/core_module/activity_web")
                .withString("KEY_WEB_URL", "https://docs.chat-app.example/beidian-privacy.html")
                .withString("KEY_WEB_TITLE_NAME", "隐私政策")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }

    /**
     * 根据number显示对应的弹框
     */
    @JavascriptInterface
    public void shopHotPop(Object params, ResultCallback<String> handler) {
        try {
            // Same input rules as shopPop: number and an object data are read up front, so a
            // missing data aborts even pops 1, 3, 9, 13, 15, 17, 18, 19 and 20, which never read
            // it.
            JSONObject json = new JSONObject(params.toString());
            String number=json.getString("number");
            JSONObject bean = json.getJSONObject("data");
            // Number 2, like any unlisted value, shows nothing and sends no reply.
            switch (number){
                case "1":
                    NotHotMeals notHotMealsDialog=new NotHotMeals(activityRef.get());
                    notHotMealsDialog.showDialog();
                    // Confirming sends {"exchangeHot":"1"}; the early return covers a null
                    // callback.
                    notHotMealsDialog.setListener(()->{
                        if(handler==null) return;
                        Map<String, String> map = new HashMap<>();
                        map.put("exchangeHot", "1");
                        handler.onFailure(JSON.toJSONString(map));
                    });

                    break;
                case "3":
                    OutstandingOrdersDlg ordersDialog=new OutstandingOrdersDlg(activityRef.get());
                    ordersDialog.showDialog();
                    break;
                case "4":
                    String msg=bean.getString("msg");
                    HotMealSuccessDialog mealSuccessDialog=new HotMealSuccessDialog(activityRef.get(),msg);
                    // The listener is set before showing; confirming sends {"goUserPage":"1"}, the
                    // same reply pop 10 gives.
                    mealSuccessDialog.setListener(()->{
                        if(handler!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("goUserPage", "1");
                            handler.onFailure(JSON.toJSONString(map));
                        }
                    });
                    mealSuccessDialog.showDialog();
                    break;
                //没有实名
                case "5":
                // Pops 5 and 6 show the server's msg, and confirming starts the same real-name
                // check as authentication.
                case "6":
                    String desc=bean.getString("msg");
                    NotRealNameDialog notRealNameDialog=new NotRealNameDialog(activityRef.get());
                    notRealNameDialog.setDesc(desc);
                    notRealNameDialog.showDialog();
                    notRealNameDialog.setListener(()->{
                        checkRealName();
                    });
                    break;
                case "7":
                    String content=bean.getString("msg");
                    NotHaveShopDialog notHaveShopDialog=new NotHaveShopDialog(activityRef.get(),content);
                    notHaveShopDialog.showDialog();
                    notHaveShopDialog.setListener( new NotHaveShopDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The shop address is fixed here, so only the token is appended, with
                            // no LOGIN_HOSTS check and no other login fields.
                            String url = "https://h5.mall-web.example/beidian/#/pages/shop/index";
                            StringBuilder systemUrlSB = new StringBuilder(url);
                            systemUrlSB.append("?token=");
                            systemUrlSB.append(UserPrefs.getToken());
                            Bundle bundle=new Bundle();
                            bundle.putString("KEY_WEB_URL",systemUrlSB.toString());
                            ActivityUtils.startActivity(bundle,AppWebActivity.class);

                        }
                    });
                    break;
                //积分不足
                case "8":
                    String lowContent=bean.getString("msg");
                    IntegralLowDialog integralLowDialog=new IntegralLowDialog(activityRef.get());
                    integralLowDialog.setContent(lowContent);
                    integralLowDialog.showDialog();
                    integralLowDialog.setListener(new IntegralLowDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Same fixed shop page and token as pop 7.
                            String url = "https://h5.mall-web.example/beidian/#/pages/shop/index";
                            StringBuilder systemUrlSB = new StringBuilder(url);
                            systemUrlSB.append("?token=");
                            systemUrlSB.append(UserPrefs.getToken());
                            Bundle bundle=new Bundle();
                            bundle.putString("KEY_WEB_URL",systemUrlSB.toString());
                            ActivityUtils.startActivity(bundle,AppWebActivity.class);

                        }
                    });
                    break;
                case "9":
                case "15":
                case "19":
                    // Pops 9, 15 and 19 share the plain not-enough-points dialog that shopPop
                    // shows for 28.
                    IntegralNotEnoughDialog integralNotEnoughDialog=new IntegralNotEnoughDialog(activityRef.get());
                    integralNotEnoughDialog.showDialog();
                    break;
                //兑换成功
                case "10":
                    // Pop 10 reads content, unlike the msg most other pops here read.
                    String exchangeContent=bean.getString("content");
                    ExchangeHotSuccessDialog exchangeSuccessDialog=new ExchangeHotSuccessDialog(activityRef.get());
                    exchangeSuccessDialog.setContent(exchangeContent);
                    exchangeSuccessDialog.showDialog();
                    exchangeSuccessDialog.setListener(()->{
                        if(handler!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("goUserPage", "1");
                            handler.onFailure(JSON.toJSONString(map));
                        }
                    });
                    break;
                case "11":
                    // Confirming sends {"goHome":"1"}, the same reply as pop 21 below.
                    String returnedMsg=bean.getString("msg");
                    HotReturnedDialog returnedDialog=new HotReturnedDialog(activityRef.get(),returnedMsg);
                    returnedDialog.setListener(()->{
                        if(handler!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("goHome", "1");
                            handler.onFailure(JSON.toJSONString(map));
                        }
                    });
                    returnedDialog.showDialog();
                    break;
                case "12":
                case "16":
                    String cancelMsg=bean.getString("msg");
                    MaxCancelDialog cancelDialog=new MaxCancelDialog(activityRef.get(),cancelMsg);
                    // Pops 12 and 16 show msg; confirming sends {"showPwd":"1"}.
                    cancelDialog.setListener(()->{
                        if(handler!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("showPwd", "1");
                            handler.onFailure(JSON.toJSONString(map));
                        }
                    });
                    cancelDialog.showDialog();
                    break;
                case "13":
                case "17":
                    // Pops 13 and 17 use the notice dialog without setting content and send
                    // {"cancelSuccess":"1"} on confirm.
                    HotMealsNoticeDialog cancelSuccessDialog=new HotMealsNoticeDialog(activityRef.get());
                    cancelSuccessDialog.showDialog();
                    cancelSuccessDialog.setListener(()->{
                        if(handler!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("cancelSuccess", "1");
                            handler.onFailure(JSON.toJSONString(map));
                        }
                    });
                    break;
                case "14":
                    String sysMsg=bean.getString("msg");
                    HotMealsNoticeDialog hotMealsNoticeDialog=new HotMealsNoticeDialog(activityRef.get());
                    hotMealsNoticeDialog.setContent(sysMsg);
                    hotMealsNoticeDialog.showDialog();
                    // The listener set here is empty, so confirming pop 14 sends nothing to the
                    // page.
                    hotMealsNoticeDialog.setListener(()->{});
                    break;
                //没有套餐进行转让
                case "18":
                    // Pop 18 uses this fixed text instead of data, although data must still be
                    // present.
                    String noMealsMsg="您没有足够的套餐进行转让！";
                    HotMealsNoticeDialog noMealsDialog=new HotMealsNoticeDialog(activityRef.get());
                    noMealsDialog.setContent(noMealsMsg);
                    noMealsDialog.showDialog();
                    noMealsDialog.setListener(()->{});
                    break;
                //投诉
                case "20":
                    TheComplaintDialog complaintDialog=new TheComplaintDialog(activityRef.get());
                    complaintDialog.showDialog();
                    break;
                case "21":
                    // Unrelated to shopPop's pop 21: it only shows msg and sends {"goHome":"1"} on
                    // confirm.
                    String sendSuccessMsg=bean.getString("msg");
                    HotSendSuccessDlg sendSuccessDlg=new HotSendSuccessDlg(activityRef.get(),sendSuccessMsg);
                    sendSuccessDlg.setListener(()->{
                        if(handler!=null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("goHome", "1");
                            handler.onFailure(JSON.toJSONString(map));
                        }
                    });
                    sendSuccessDlg.showDialog();
                    break;
                case "22":
                    String tipsMsg=bean.getString("msg");
                    // Pop 22 gets no listener, so the page hears nothing back.
                    HotMealTipsDialog tipsDialog=new HotMealTipsDialog(activityRef.get());
                    tipsDialog.setContent(tipsMsg);
                    tipsDialog.showDialog();
                    break;
            }
        } catch (JSONException e) {
            // Parse errors, including a msg missing for a pop that reads it, end here with no
            // dialog and no reply.
            e.printStackTrace();
        }
    }

    /**
     * Called by authentication and by pops 5 and 6; it fetches the real-name state and hands the
     * data to RealNamePresenter.openRealNameScreen, while request errors go to ApiErrorHandler
     * with the activity, which may be null.
     */
    public void checkRealName() {
        ApiFactory.createApiService().isAuthenticated()
                .subscribe(new ApiErrorHandler<NewBaseResp<RealStateBean>>(activityRef.get()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<RealStateBean> realStateBeanNewBaseResp) {
                        // getData() is passed as is; this method does not check it for null.
                        RealNamePresenter.openRealNameScreen(realStateBeanNewBaseResp.getData());
                    }
                });
    }

    /**
     * 选择并上传图片
     */
    @JavascriptInterface
    public void chooseImage(Object object, ResultCallback<String> handler) {
        // The upload token is fetched before the picker opens, so if that request fails no picker
        // is shown and the page gets no reply.
        ApiFactory.createApiService().getQiniuToken()
                .subscribe(new ApiErrorHandler<NewBaseResp<String>>(activityRef.get()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<String> stringBaseResp) {
                        // The token is captured by the picker callback and reused for the single
                        // upload.
                        String uploadToken = stringBaseResp.getData();

                        // At most one image, with the camera offered and compression on; the
                        // compressed path of the first result is what gets uploaded.
                        PictureSelector.create(activityRef.get())
                                .openGallery(PictureMimeType.ofImage())
                                .compress(true)
                                .maxVideoSelectNum(0) // 视频最大可选数
                                .maxSelectNum(1) // 最大图片选择数量
                                .isWeChatStyle(true) // 是否微信 UI 风格
                                .isCamera(true)
                                .loadImageEngine(ImageEngineProvider.getEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // 后台线程上传图片，主线程回传key
                                        Observable.just(result)
                                                .observeOn(Schedulers.io())
                                                .map((list) -> {
                                                    // Any failure in this step, such as an empty list or
                                                    // a reply without key, is caught and leaves the key
                                                    // as "", so the page still gets {"key":""}.
                                                    String photoKey = "";
                                                    try {
                                                        VideoUploader videoUploader = new VideoUploader(activityRef.get());
                                                        // The upload's response comes back from this call
                                                        // directly, which is why the step runs on the io
                                                        // scheduler rather than the main thread.
                                                        ResponseInfo info = videoUploader.syncUploadVideo(list.get(0).getCompressPath(), uploadToken);
                                                        photoKey = info.response.getString("key");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The key, or "" after a failure, is handed on to
                                                    // the main thread, where replyWithPhotoKey answers
                                                    // the page.
                                                    return photoKey;
                                                })
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((photoKey) -> replyWithPhotoKey(photoKey, handler));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
    }

    /**
     * Replies e.g. {"key":"abc"} through onFailure; with a null callback the key is dropped.
     */
    private void replyWithPhotoKey(String photoKey, ResultCallback<String> handler) {
        if (handler != null) {
            Map<String, String> map = new HashMap<>();
            map.put("key", photoKey);
            handler.onFailure(JSON.toJSONString(map));
        }
    }
}
