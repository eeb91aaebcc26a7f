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

import h.a.z;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import q.x.f_2;
import q.x.l_2;
import q.x.o_2;
import q.x.p_2;
import q.x.q_2;
import q.x.u;

/**
 * Remote endpoints declared by path relative to the base URL. Every path here without the api/
 * prefix (login/, userinfo/) is declared with BaseResp, and every api/ path with NewBaseResp. Keep
 * that pairing when adding an endpoint, or the response will not unwrap as the callers expect.
 */
public interface ServiceApi {


    /**
     * 用户登录
     */
    @o_2("api/lchat-user/login")
    z<NewBaseResp<LoginBean>> login(@q.x.a RequestBody body);


    /**
     * 用户登录
     */
    @o_2("api/lchat-user/login")
    z<NewBaseResp<LoginBean>> loginWithBody(@q.x.a RequestBody body);


    /**
     * 用户修改密码
     */
    @o_2("api/lchat-user/update-forget-password")
    z<NewBaseResp<Object>> resetPassword(@q.x.a RequestBody body);

    /**
     * 发送验证码
     */
    @f_2("login/sendValCode")
    z<BaseResp<String>> sendVerifyCode(@u ParmsMap params);

    /**
     * 登录
     */
    @f_2("login/lchat-authentited-login")
    z<BaseResp<LoginInfoBean>> loginAuthenticated(@u ParmsMap params);

    /**
     * 手机号登录
     */
    @o_2("login/phone/login")
    z<BaseResp<LoginInfoBean>> loginByPhone(@q.x.a ParmsMap params);

    /**
     * 注册
     */
    @o_2("api/lchat-user/register")
    z<NewBaseResp<RegisterBean>> register(@q.x.a RequestBody params);

    /**
     * 查询注册用户
     */
    @f_2("api/app-shop/user/get-user-by-phone")
    z<NewBaseResp<QuerySendNumber>> getUserByPhone(@u ParmsMap params);

    /**
     * 获取海报列表
     */
    @f_2("api/service/userActivity/get-poster-list")
    z<NewBaseResp<List<PosterBannerBean>>> getPosters(@u ParmsMap paesms);

    /**
     * 实名认证
     */
    @o_2("api/app-shop/user-authenticate/authenticated")
    z<NewBaseResp<AuthenticatedBean>> authenticate(@q.x.a RequestBody body);

    /**
     * 短信登录或注册
     */
    @o_2("api/message/sms/loginOrRegisterV2")
    z<NewBaseResp<String>> loginOrRegisterBySms(@q.x.a ParmsMap params);

    /**
     * 请求真实人脸服务
     */
    @o_2("api/app-shop/user-authenticate/witness-comparison")
    z<NewBaseResp<FaceAuthBean>> witnessComparison(@q.x.a RequestBody body);

    /**
     * 提交人工审核服务
     */
    @o_2("api/app-shop/user-authenticate/manual-review")
    z<NewBaseResp<IntegralCommonBean>> manualReview(@q.x.a RequestBody body);


    /**
     * 更新扣点(Live detection)
     */
    @p_2("api/app-shop/user-authenticate/number-of-deductions-4-Live-detection")
    z<NewBaseResp<Object>> deductLiveDetection();

    /**
     * 上传头像
     */
    @l_2
    @o_2("userinfo/avatar-upload")
    z<BaseResp<String>> uploadAvatar(@q_2 MultipartBody.Part file);

    /**
     * 领取视频获得积分
     */
    @f_2("api/app-shop/incentive-video/finish-view")
    z<NewBaseResp<ReceiveIntegralBean>> receiveIntegral(@u ParmsMap params);


    /**
     * 获取配置字符串
     */
    @f_2("api/app-shop/config/get-config-content")
    z<NewBaseResp<ConfigTextBean>> getConfigText(@u ParmsMap params);

    /**
     * 发送提现密码验证码
     */
    @f_2("api/app-shop/third-service/send-val-code")
    z<NewBaseResp<ExchangeSMSBean>> sendExchangeSms(@u ParmsMap params);

    /**
     * 设置提现密码
     */
    @o_2("api/app-shop/user/set-password")
    z<NewBaseResp<SetExchangePwdBean>> setExchangePassword(@q.x.a RequestBody body);

    /**
     * 提交工单
     */
    @o_2("api/app-shop/workOrder/submit")
    z<NewBaseResp<String>> submitWorkOrder(@q.x.a RequestBody body);


    /**
     * 发起实名支付
     */
    @o_2("api/app-shop/pay/do-pay")
    z<NewBaseResp<RealPayBean>> doPay(@q.x.a RequestBody body);

    /**
     * 获取实名支付状态
     */
    @f_2("api/app-shop/pay/get-order-status")
    z<NewBaseResp<RealPayStateBean>> getPayStatus(@u ParmsMap params);


    /**
     * 获取邀请详情
     */
    @f_2("api/service/userActivity/getMyInviteIndex")
    z<NewBaseResp<InviteInfoBean>> getInviteInfo(@u ParmsMap params);

    /**
     * 获取导航
     */
    @f_2("api/service/userActivity/navigation-bar")
    z<NewBaseResp<List<TabBean>>> getNavigationBar();

    /**
     * 获取邀请人信息
     */
    @f_2("api/user/my-parent-details")
    z<NewBaseResp<InviterBean>> getParentDetails();

    /**
     * 获取实名信息
     */
    @f_2("api/app-shop/user-authenticate/is-authenticated")
    z<NewBaseResp<RealStateBean>> isAuthenticated();

    /**
     * 获取用户信息
     */
    @f_2("api/user/get")
    z<NewBaseResp<UserInfoBean>> getUserInfo();

    /**
     * 获取轮播图
     */
    @f_2("api/service/userActivity/carousel")
    z<NewBaseResp<List<BannerBean>>> getBanners();

    /**
     * 获取七牛token
     */
    @f_2("api/user/getQiNiuToken")
    z<NewBaseResp<String>> getQiniuToken();

    /**
     * 获取支付方式
     */
    @f_2("api/app-shop/pay/list-pay-way")
    z<NewBaseResp<RealNamePayBean>> getPayWays();

    /**
     * 加载资讯
     */
    @f_2("api/service/userActivity/info")
    z<NewBaseResp<List<NewsBean>>> getNews();

    /**
     * 加载消息
     */
    @f_2("api/service/userActivity/message")
    z<NewBaseResp<List<MsgBean>>> getMessages();

    /**
     * 二维码文案
     */
    @f_2("api/user/getQRCodeText")
    z<NewBaseResp<String>> getQrCodeText();

    /**
     * 积分赠送
     */
    @o_2("api/app-shop/integral/give-integral-2other")
    z<NewBaseResp<IntegralSendBean>> giveIntegral(@q.x.a RequestBody body);


    /**
     * 初始化审核
     */
    @f_2("api/auth/appStore/audit")
    z<NewBaseResp<AuditBean>> getAudit(@u Map<String, String> params);

    /**
     * 邀请记录
     */
    @f_2("api/service/userActivity/getMyDisciple_page")
    z<NewBaseResp<ListDto<InviteFriendBean>>> getInviteFriends(@u ParmsMap params);

}
