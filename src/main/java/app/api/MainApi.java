/*
 * Declares the network operations that presenters call, each returning an RxJava Observable of a
 * response wrapper around a bean. Parameters are plain values or a HashMap. Presenters subscribe
 * after compose(bindToLifecycle()) with an ApiErrorHandler, which is how failures reach the view.
 * Most methods wrap the result in NewBaseResp, but sendVerifyCode, uploadAvatar and
 * loginAuthenticated use BaseResp, so a caller must handle the wrapper each method declares.
 */
package app.api;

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
import com.qy.core.data.protocol.BaseResp;
import com.qy.core.data.protocol.NewBaseResp;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * PayPresenter calls getPayWays, getConfigText, doPay, getPayStatus and isAuthenticated;
 * SplashPresenter calls getAudit; PasswordPresenter calls resetPassword; UserInfoPresenter calls
 * getUserInfo. doPay takes the type that PayPresenter maps to a client flow, and its result joins
 * payment parameters and an order number with '#'. getPayStatus takes that order number.
 * resetPassword receives the keys phone, smsCode, newPassword, confirmNewPassword and deviceId.
 * getConfigText pairs a key with a type, such as PAY_IS_AUTH_PROMPT with "1".
 */
public interface MainApi {
  /**
   * 注册
   */
  Observable<NewBaseResp<RegisterBean>> register(HashMap<String, Object> map);

  /**
   * 登录
   */
  Observable<NewBaseResp<LoginBean>> login(HashMap<String, Object> params);

  /**
   * 获取当前用户是否已实名认证
   */
  Observable<NewBaseResp<RealStateBean>> isAuthenticated();

  /**
   * 实名认证
   */
  Observable<NewBaseResp<AuthenticatedBean>> authenticate(String idCard, String username);

  /**
   * 获取七牛token
   */
  Observable<NewBaseResp<String>> getQiniuToken();

  /**
   * 获取轮播图
   */
  Observable<NewBaseResp<List<BannerBean>>> getBanners();

  /**
   * 获取资讯
   */
  Observable<NewBaseResp<List<NewsBean>>> getNews();

  /**
   * 获取海报列表
   */
  Observable<NewBaseResp<List<PosterBannerBean>>> getPosters(String type);

  /**
   * 获取消息
   */
  Observable<NewBaseResp<List<MsgBean>>> getMessages();

  /**
   * 获取审核状态
   */
  Observable<NewBaseResp<AuditBean>> getAudit();

  /**
   * 获取支付方式
   */
  Observable<NewBaseResp<RealNamePayBean>> getPayWays();

  /**
   * 重置登录密码
   */
  Observable<NewBaseResp<Object>> resetPassword(HashMap<String,Object> body);

  /**
   * 发起支付
   */
  Observable<NewBaseResp<RealPayBean>> doPay(int type);

  /**
   * 获取支付状态
   */
  Observable<NewBaseResp<RealPayStateBean>> getPayStatus(String orderId);

  /**
   * 获取邀请详情
   */
  Observable<NewBaseResp<InviteInfoBean>> getInviteInfo(String type);

  /**
   * 领取视频获得积分
   */
  Observable<NewBaseResp<ReceiveIntegralBean>> receiveIntegral(String cardId, String adId);

  /**
   * 获取导航
   */
  Observable<NewBaseResp<List<TabBean>>> getNavigationBar();

  /**
   * 获取个人信息
   */
  Observable<NewBaseResp<UserInfoBean>> getUserInfo();

  /**
   * 获取二维码文案
   */
  Observable<NewBaseResp<String>> getQrCodeText();

  /**
   * 获取我的邀请人
   */
  Observable<NewBaseResp<InviterBean>> getParentDetails();

  /**
   * 发送验证码
   */
  Observable<BaseResp<String>> sendVerifyCode(String phone, String type);

  /**
   * 通过手机号查看用户
   */
  Observable<NewBaseResp<QuerySendNumber>> getUserByPhone(String phone);

  /**
   * 登录短信验证码
   */
  Observable<NewBaseResp<String>> sendLoginSmsCode(String token, String phone);

  /**
   * 上传头像
   */
  Observable<BaseResp<String>> uploadAvatar(File file);

  /**
   * 登录
   */
  Observable<BaseResp<LoginInfoBean>> loginAuthenticated(String userCode);

  /**
   * 更新扣点
   */
  Observable<NewBaseResp<Object>> deductLiveDetection();

  /**
   * 人工审核
   */
  Observable<NewBaseResp<IntegralCommonBean>> manualReview(String username, String idCard, String frontImage,
      String backImage, String commitment);

  /**
   * 人脸比对
   */
  Observable<NewBaseResp<FaceAuthBean>> witnessComparison(String image, String idCard, String username);

  /**
   * 获取交易密码发送验证码
   */
  Observable<NewBaseResp<ExchangeSMSBean>> sendExchangeSms(String phone);

  /**
   * 通过公共接口获取配置字符串。
   */
  Observable<NewBaseResp<ConfigTextBean>> getConfigText(String configKey, String configType);

  /**
   * 提交工单
   */
  Observable<NewBaseResp<String>> submitWorkOrder(String questionType, String content, String name, String phone);

  /**
   * 设置交易密码
   */
  Observable<NewBaseResp<SetExchangePwdBean>> setExchangePassword(String password, String code, String phone);

  /**
   * 邀请记录
   */
  Observable<NewBaseResp<ListDto<InviteFriendBean>>> getInviteFriends(int page, int size);

  /**
   * 积分赠送
   */
  Observable<NewBaseResp<IntegralSendBean>> giveIntegral(String phone, String integral, String password);

  /**
   * 登录
   */
  Observable<NewBaseResp<LoginBean>> loginWithMap(HashMap<String, Object> map);
}
