/*
 * Retrofit declaration of the backend HTTP endpoints, each with its method, relative path and
 * argument style. Paths carry no leading slash, so Retrofit resolves them against the base URL's
 * path, which must end in '/'. Returning Observable needs an RxJava call adapter registered on the
 * Retrofit instance. Data travels as a prebuilt RequestBody sent as is, as a ParmsMap turned into
 * query parameters by @QueryMap or serialized by the converter as @Body, or as a multipart part.
 */
package app.api.service;

import com.ralsatra.beidian.bean.AuditBean;
import com.ralsatra.beidian.bean.AuthenticatedBean;
import com.ralsatra.beidian.bean.BannerBean;
import com.ralsatra.beidian.bean.ConfigTextBean;
import com.ralsatra.beidian.bean.ExchangeSMSBean;
import com.ralsatra.beidian.bean.FaceAuthBean;
import com.ralsatra.beidian.bean.IntegralCommonBean;
import com.ralsatra.beidian.bean.IntegralSendBean;
import com.ralsatra.beidian.bean.InviteFriendBean;
import com.ralsatra.beidian.bean.InviteInfoBean;
import com.ralsatra.beidian.bean.InviterBean;
import com.ralsatra.beidian.bean.LoginBean;
import com.ralsatra.beidian.bean.LoginInfoBean;
import com.ralsatra.beidian.bean.MsgBean;
import com.ralsatra.beidian.bean.NewsBean;
import com.ralsatra.beidian.bean.PosterBannerBean;
import com.ralsatra.beidian.bean.QuerySendNumber;
import com.ralsatra.beidian.bean.RealNamePayBean;
import com.ralsatra.beidian.bean.RealPayBean;
import com.ralsatra.beidian.bean.RealPayStateBean;
import com.ralsatra.beidian.bean.RealStateBean;
import com.ralsatra.beidian.bean.ReceiveIntegralBean;
import com.ralsatra.beidian.bean.RegisterBean;
import com.ralsatra.beidian.bean.SetExchangePwdBean;
import com.ralsatra.beidian.bean.TabBean;
import com.ralsatra.beidian.bean.UserInfoBean;
import com.qy.core.bean.ListDto;
import com.qy.core.data.ParmsMap;
import com.qy.core.data.protocol.BaseResp;
import com.qy.core.data.protocol.NewBaseResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface ServiceApi {


    /**
     * 用户登录
     */
    @POST("api/lchat-user/login")
    Observable<NewBaseResp<LoginBean>> login(@Body RequestBody body);


    /**
     * 用户登录
     */
    @POST("api/lchat-user/login")
    Observable<NewBaseResp<LoginBean>> loginWithBody(@Body RequestBody body);


    /**
     * 用户修改密码
     */
    @POST("api/lchat-user/update-forget-password")
    Observable<NewBaseResp<Object>> resetPassword(@Body RequestBody body);

    /**
     * 发送验证码
     */
    @GET("login/sendValCode")
    Observable<BaseResp<String>> sendVerifyCode(@QueryMap ParmsMap params);

    /**
     * 登录
     */
    @GET("login/lchat-authentited-login")
    Observable<BaseResp<LoginInfoBean>> loginAuthenticated(@QueryMap ParmsMap params);

    /**
     * 手机号登录
     */
    @POST("login/phone/login")
    Observable<BaseResp<LoginInfoBean>> loginByPhone(@Body ParmsMap params);

    /**
     * 注册
     */
    @POST("api/lchat-user/register")
    Observable<NewBaseResp<RegisterBean>> register(@Body RequestBody params);

    /**
     * 查询注册用户
     */
    @GET("api/app-shop/user/get-user-by-phone")
    Observable<NewBaseResp<QuerySendNumber>> getUserByPhone(@QueryMap ParmsMap params);

    /**
     * 获取海报列表
     */
    @GET("api/service/userActivity/get-poster-list")
    Observable<NewBaseResp<List<PosterBannerBean>>> getPosters(@QueryMap ParmsMap params);

    /**
     * 实名认证
     */
    @POST("api/app-shop/user-authenticate/authenticated")
    Observable<NewBaseResp<AuthenticatedBean>> authenticate(@Body RequestBody body);

    /**
     * 短信登录或注册
     */
    @POST("api/message/sms/loginOrRegisterV2")
    Observable<NewBaseResp<String>> loginOrRegisterBySms(@Body ParmsMap params);

    /**
     * 请求真实人脸服务
     */
    @POST("api/app-shop/user-authenticate/witness-comparison")
    Observable<NewBaseResp<FaceAuthBean>> witnessComparison(@Body RequestBody body);

    /**
     * 提交人工审核服务
     */
    @POST("api/app-shop/user-authenticate/manual-review")
    Observable<NewBaseResp<IntegralCommonBean>> manualReview(@Body RequestBody body);


    /**
     * 更新扣点(Live detection)
     */
    @PUT("api/app-shop/user-authenticate/number-of-deductions-4-Live-detection")
    Observable<NewBaseResp<Object>> deductLiveDetection();

    /**
     * 上传头像
     */
    @Multipart
    @POST("userinfo/avatar-upload")
    Observable<BaseResp<String>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 领取视频获得积分
     */
    @GET("api/app-shop/incentive-video/finish-view")
    Observable<NewBaseResp<ReceiveIntegralBean>> receiveIntegral(@QueryMap ParmsMap params);


    /**
     * 获取配置字符串
     */
    @GET("api/app-shop/config/get-config-content")
    Observable<NewBaseResp<ConfigTextBean>> getConfigText(@QueryMap ParmsMap params);

    /**
     * 发送提现密码验证码
     */
    @GET("api/app-shop/third-service/send-val-code")
    Observable<NewBaseResp<ExchangeSMSBean>> sendExchangeSms(@QueryMap ParmsMap params);

    /**
     * 设置提现密码
     */
    @POST("api/app-shop/user/set-password")
    Observable<NewBaseResp<SetExchangePwdBean>> setExchangePassword(@Body RequestBody body);

    /**
     * 提交工单
     */
    @POST("api/app-shop/workOrder/submit")
    Observable<NewBaseResp<String>> submitWorkOrder(@Body RequestBody body);


    /**
     * 发起实名支付
     */
    @POST("api/app-shop/pay/do-pay")
    Observable<NewBaseResp<RealPayBean>> doPay(@Body RequestBody body);

    /**
     * 获取实名支付状态
     */
    @GET("api/app-shop/pay/get-order-status")
    Observable<NewBaseResp<RealPayStateBean>> getPayStatus(@QueryMap ParmsMap params);


    /**
     * 获取邀请详情
     */
    @GET("api/service/userActivity/getMyInviteIndex")
    Observable<NewBaseResp<InviteInfoBean>> getInviteInfo(@QueryMap ParmsMap params);

    /**
     * 获取导航
     */
    @GET("api/service/userActivity/navigation-bar")
    Observable<NewBaseResp<List<TabBean>>> getNavigationBar();

    /**
     * 获取邀请人信息
     */
    @GET("api/user/my-parent-details")
    Observable<NewBaseResp<InviterBean>> getParentDetails();

    /**
     * 获取实名信息
     */
    @GET("api/app-shop/user-authenticate/is-authenticated")
    Observable<NewBaseResp<RealStateBean>> isAuthenticated();

    /**
     * 获取用户信息
     */
    @GET("api/user/get")
    Observable<NewBaseResp<UserInfoBean>> getUserInfo();

    /**
     * 获取轮播图
     */
    @GET("api/service/userActivity/carousel")
    Observable<NewBaseResp<List<BannerBean>>> getBanners();

    /**
     * 获取七牛token
     */
    @GET("api/user/getQiNiuToken")
    Observable<NewBaseResp<String>> getQiniuToken();

    /**
     * 获取支付方式
     */
    @GET("api/app-shop/pay/list-pay-way")
    Observable<NewBaseResp<RealNamePayBean>> getPayWays();

    /**
     * 加载资讯
     */
    @GET("api/service/userActivity/info")
    Observable<NewBaseResp<List<NewsBean>>> getNews();

    /**
     * 加载消息
     */
    @GET("api/service/userActivity/message")
    Observable<NewBaseResp<List<MsgBean>>> getMessages();

    /**
     * 二维码文案
     */
    @GET("api/user/getQRCodeText")
    Observable<NewBaseResp<String>> getQrCodeText();

    /**
     * 积分赠送
     */
    @POST("api/app-shop/integral/give-integral-2other")
    Observable<NewBaseResp<IntegralSendBean>> giveIntegral(@Body RequestBody body);


    /**
     * 初始化审核
     */
    @GET("api/auth/appStore/audit")
    Observable<NewBaseResp<AuditBean>> getAudit(@QueryMap Map<String, String> params);

    /**
     * 邀请记录
     */
    @GET("api/service/userActivity/getMyDisciple_page")
    Observable<NewBaseResp<ListDto<InviteFriendBean>>> getInviteFriends(@QueryMap ParmsMap params);

}
