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

import h.a.z;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Plain-argument API used by the presenters, which obtain it from ApiFactory.createApiService().
 * Each method shares its name and response type with a ServiceApi method, so a response type
 * changed on one side must be changed on the other.
 */
public interface MainApi {
  /**
   * 注册
   */
  z<NewBaseResp<RegisterBean>> register(HashMap<String, Object> map);

  /**
   * 登录
   */
  z<NewBaseResp<LoginBean>> login(HashMap<String, Object> params);

  /**
   * 获取当前用户是否已实名认证
   */
  z<NewBaseResp<RealStateBean>> isAuthenticated();

  /**
   * 实名认证
   */
  z<NewBaseResp<AuthenticatedBean>> authenticate(String username, String idCard);

  /**
   * 获取七牛token
   */
  z<NewBaseResp<String>> getQiniuToken();

  /**
   * 获取轮播图
   */
  z<NewBaseResp<List<BannerBean>>> getBanners();

  /**
   * 获取资讯
   */
  z<NewBaseResp<List<NewsBean>>> getNews();

  /**
   * 获取海报列表
   */
  z<NewBaseResp<List<PosterBannerBean>>> getPosters(String type);

  /**
   * 获取消息
   */
  z<NewBaseResp<List<MsgBean>>> getMessages();

  /**
   * 获取审核状态
   */
  z<NewBaseResp<AuditBean>> getAudit();

  /**
   * 获取支付方式
   */
  z<NewBaseResp<RealNamePayBean>> getPayWays();

  /**
   * 重置登录密码
   */
  z<NewBaseResp<Object>> resetPassword(HashMap<String,Object> body);

  /**
   * 发起支付
   */
  z<NewBaseResp<RealPayBean>> doPay(int type);

  /**
   * 获取支付状态
   */
  z<NewBaseResp<RealPayStateBean>> getPayStatus(String orderId);

  /**
   * 获取邀请详情
   */
  z<NewBaseResp<InviteInfoBean>> getInviteInfo(String type);

  /**
   * 领取视频获得积分
   */
  z<NewBaseResp<ReceiveIntegralBean>> receiveIntegral(String type, String videoId);

  /**
   * 获取导航
   */
  z<NewBaseResp<List<TabBean>>> getNavigationBar();

  /**
   * 获取个人信息
   */
  z<NewBaseResp<UserInfoBean>> getUserInfo();

  /**
   * 获取二维码文案
   */
  z<NewBaseResp<String>> getQrCodeText();

  /**
   * 获取我的邀请人
   */
  z<NewBaseResp<InviterBean>> getParentDetails();

  /**
   * 发送验证码
   */
  z<BaseResp<String>> sendVerifyCode(String phone, String type);

  /**
   * 通过手机号查看用户
   */
  z<NewBaseResp<QuerySendNumber>> getUserByPhone(String phone);

  /**
   * 登录
   */
  z<NewBaseResp<String>> loginOrRegisterBySms(String phone, String code);

  /**
   * 上传头像
   */
  z<BaseResp<String>> uploadAvatar(File file);

  /**
   * 登录
   */
  z<BaseResp<LoginInfoBean>> loginAuthenticated(String token);

  /**
   * 更新扣点
   */
  z<NewBaseResp<Object>> deductLiveDetection();

  /**
   * 人工审核
   */
  z<NewBaseResp<IntegralCommonBean>> manualReview(String username, String idCard, String frontImage,
      String backImage, String faceImage);

  /**
   * 人脸比对
   */
  z<NewBaseResp<FaceAuthBean>> witnessComparison(String username, String idCard, String image);

  /**
   * 获取交易密码发送验证码
   */
  z<NewBaseResp<ExchangeSMSBean>> sendExchangeSms(String businessType);

  /**
   * 通过公共接口获取配置字符串。
   */
  z<NewBaseResp<ConfigTextBean>> getConfigText(String configKey, String configType);

  /**
   * 提交工单
   */
  z<NewBaseResp<String>> submitWorkOrder(String type, String content, String phone, String images);

  /**
   * 设置交易密码
   */
  z<NewBaseResp<SetExchangePwdBean>> setExchangePassword(String password, String confirmPassword, String smsCode);

  /**
   * 邀请记录
   */
  z<NewBaseResp<ListDto<InviteFriendBean>>> getInviteFriends(int page, int size);

  /**
   * 积分赠送
   */
  z<NewBaseResp<IntegralSendBean>> giveIntegral(String phone, String integral, String password);

  /**
   * 登录
   */
  z<NewBaseResp<LoginBean>> loginWithMap(HashMap<String, Object> map);
}
