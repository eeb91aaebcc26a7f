/*
 * Implements MainApi by packing each call's arguments into a ParmsMap, into a HashMap converted by
 * JsonBodies or FormBodies, or into a multipart part. It then calls the ServiceApi method of the
 * same name on a service obtained from RetrofitClient.getInstance().createService in each public
 * method. Each response Observable is flatMapped through a mapper matching the declared envelope
 * type: BaseRespMapper for the three BaseResp methods (uploadAvatar, loginAuthenticated,
 * sendVerifyCode) and NewBaseRespMapper for the rest. The chain is then wrapped by
 * SchedulerUtils.applySchedulers. The class has no fields, so calls share no state and may be made
 * in any order.
 */
package app.api;

import androidx.annotation.NonNull;

import app.api.service.ServiceApi;
import app.net.FormBodies;
import app.net.JsonBodies;
import app.net.client.RetrofitClient;
import app.rx.BaseRespMapper;
import app.rx.NewBaseRespMapper;
import app.rx.SchedulerUtils;
import app.util.DeviceInfo;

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

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteApiRepository implements MainApi {

    /**
     * Sends token, phone, a fixed smsType of 4 and this device's id from DeviceInfo in one
     * ParmsMap to the login-or-register SMS endpoint.
     */
    @Override
    public Observable<NewBaseResp<String>> sendLoginSmsCode(String token, String phone) {
        ParmsMap request = new ParmsMap();
        request.put("token", token);
        request.put("phone", phone);
        request.put("smsType", 4);
        request.put("deviceId", DeviceInfo.getDeviceId());
        // Subscribers receive whatever the Observable returned by the mapper emits, not the raw
        // Retrofit result, with applySchedulers applied to the whole chain.
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .loginOrRegisterBySms(request)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * The caller's map becomes the body unchanged through JsonBodies.toJsonBody, so the caller
     * chooses every key; this goes to loginWithBody, whereas login takes the same kind of map to a
     * different endpoint.
     */
    @Override
    public Observable<NewBaseResp<LoginBean>> loginWithMap(HashMap<String, Object> map) {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .loginWithBody(JsonBodies.toJsonBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Uploads a single file built by buildFilePart and, unlike most methods here, maps the reply
     * with BaseRespMapper into a BaseResp.
     */
    @Override
    public Observable<BaseResp<String>> uploadAvatar(File file) {

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .uploadAvatar(buildFilePart(file))
                .flatMap(new BaseRespMapper<>()));
    }

    /**
     * Like loginWithMap, posts the caller's map through JsonBodies, so this method defines none of
     * the keys.
     */
    @Override
    public Observable<NewBaseResp<Object>> resetPassword(HashMap<String, Object> map) {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .resetPassword(JsonBodies.toJsonBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Sends only userCode and uses the older BaseResp envelope with BaseRespMapper.
     */
    @Override
    public Observable<BaseResp<LoginInfoBean>> loginAuthenticated(String userCode) {
        ParmsMap parmsMap = new ParmsMap();
        parmsMap.put("userCode", userCode);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .loginAuthenticated(parmsMap)
                .flatMap(new BaseRespMapper<>()));
    }

    /**
     * The service still receives a ParmsMap argument, just one with no entries.
     */
    @Override
    public Observable<NewBaseResp<AuditBean>> getAudit() {
        ParmsMap reqMap = new ParmsMap();
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getAudit(reqMap)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * This method and the four after it take no arguments and send no parameters; they differ only
     * in the ServiceApi call and the payload type inside NewBaseResp.
     */
    @Override
    public Observable<NewBaseResp<List<BannerBean>>> getBanners() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getBanners()
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<List<TabBean>>> getNavigationBar() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getNavigationBar()
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<List<NewsBean>>> getNews() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getNews()
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<List<MsgBean>>> getMessages() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getMessages()
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<UserInfoBean>> getUserInfo() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getUserInfo()
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Builds the part named "file", using the file's own name as filename and a generic
     * octet-stream type. OkHttp reads the file only when the request body is written, so a missing
     * or unreadable file fails during the upload, not here. A null file throws before any part
     * exists.
     */
    @NonNull
    private MultipartBody.Part buildFilePart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * adId is sent under the key "ald", not "adId"; that string is the field name in the request,
     * so keep it as is when editing.
     */
    @Override
    public Observable<NewBaseResp<ReceiveIntegralBean>> receiveIntegral(String cardId, String adId) {
        ParmsMap request = new ParmsMap();
        request.put("cardId", cardId);
        request.put("ald", adId);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .receiveIntegral(request)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Requests an SMS code with the fixed scene "SET_EXCHANGE_PASSWORD", the same scene that
     * setExchangePassword sends along with the received code.
     */
    @Override
    public Observable<NewBaseResp<ExchangeSMSBean>> sendExchangeSms(String phone) {
        ParmsMap request = new ParmsMap();
        request.put("phone", phone);
        request.put("scene", "SET_EXCHANGE_PASSWORD");
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .sendExchangeSms(request)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * 更新兑换密码
     */
    @Override
    public Observable<NewBaseResp<SetExchangePwdBean>> setExchangePassword(String password, String code, String phone) {
        // Puts the new password, the SMS code, the phone and the scene shared with sendExchangeSms
        // into one form body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("code", code);
        map.put("phone", phone);
        map.put("scene", "SET_EXCHANGE_PASSWORD");

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .setExchangePassword(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<RealStateBean>> isAuthenticated() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .isAuthenticated()
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * The id card number goes under "idCard" here, while witnessComparison and manualReview send
     * it as "idCardNo"; each key is tied to its own endpoint.
     */
    @Override
    public Observable<NewBaseResp<AuthenticatedBean>> authenticate(String idCardNo, String username) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("idCard", idCardNo);
        map.put("username", username);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .authenticate(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * img is sent as a plain string form field beside the id card number and name; nothing is
     * encoded or checked here.
     */
    @Override
    public Observable<NewBaseResp<FaceAuthBean>> witnessComparison(String img, String idCardNo, String username) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("img", img);
        map.put("idCardNo", idCardNo);
        map.put("username", username);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .witnessComparison(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Nothing is put into the request; the result payload is typed only as Object.
     */
    @Override
    public Observable<NewBaseResp<Object>> deductLiveDetection() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .deductLiveDetection()
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<String>> getQiniuToken() {

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getQiniuToken()
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * All five strings go into one form body as given; the id card images travel as strings, and
     * no file part is attached, unlike uploadAvatar.
     */
    @Override
    public Observable<NewBaseResp<IntegralCommonBean>> manualReview(String username, String idCardNo, String idCardFront, String idCardBack, String commitment) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("idCardNo", idCardNo);
        map.put("idCardFront", idCardFront);
        map.put("idCardBack", idCardBack);
        map.put("commitment", commitment);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .manualReview(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override public Observable<NewBaseResp<RealNamePayBean>> getPayWays() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getPayWays()
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * name and type are put into the ParmsMap exactly as passed, with no defaults for null.
     */
    @Override public Observable<NewBaseResp<ConfigTextBean>> getConfigText(String name, String type) {
        ParmsMap request = new ParmsMap();
                request.put("name", name);
                request.put("type", type);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getConfigText(request)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * The int pay type is boxed to an Integer in the map, so how it appears in the form depends on
     * FormBodies.toFormBody.
     */
    @Override public Observable<NewBaseResp<RealPayBean>> doPay(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payType", type);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .doPay(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * orderId is sent under the key "orderNo".
     */
    @Override public Observable<NewBaseResp<RealPayStateBean>> getPayStatus(String orderId) {
        ParmsMap request = new ParmsMap();
        request.put("orderNo", orderId);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getPayStatus(request)
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override public Observable<NewBaseResp<QuerySendNumber>> getUserByPhone(String phone) {
        ParmsMap request = new ParmsMap();
        request.put("phone", phone);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getUserByPhone(request)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * integral is passed as a String and this method neither parses nor range-checks it; the
     * transfer password travels in the same form body.
     */
    @Override
    public Observable<NewBaseResp<IntegralSendBean>> giveIntegral(String phone, String integral, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("integral", integral);
        map.put("password", password);

        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .giveIntegral(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Same body building as loginWithMap, but routed to ServiceApi.login.
     */
    @Override
    public Observable<NewBaseResp<LoginBean>> login(HashMap<String, Object> map) {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .login(JsonBodies.toJsonBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * Registration also takes a caller-built map sent through JsonBodies.
     */
    @Override
    public Observable<NewBaseResp<RegisterBean>> register(HashMap<String, Object> map) {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .register(JsonBodies.toJsonBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * The four fields are sent as given; none is checked for null or empty here.
     */
    @Override
    public Observable<NewBaseResp<String>> submitWorkOrder(String questionType, String content, String name, String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionType",questionType);
        map.put("content",content);
        map.put("name",name);
        map.put("phone",phone);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .submitWorkOrder(FormBodies.toFormBody(map))
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<InviteInfoBean>> getInviteInfo(String bizType) {

        // bizType is the only parameter, the same one getPosters sends.
        ParmsMap parmsMap = new ParmsMap();
        parmsMap.put("bizType", bizType);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getInviteInfo(parmsMap)
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<String>> getQrCodeText() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getQrCodeText()
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<InviterBean>> getParentDetails() {
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getParentDetails()
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * pageNum goes under "pageNo" beside pageSize; neither is range-checked, so
     * getInviteFriends(1, 20) sends pageNo 1 and pageSize 20, and the paging base is whatever the
     * caller uses.
     */
    @Override
    public Observable<NewBaseResp<ListDto<InviteFriendBean>>> getInviteFriends(int pageNum, int pageSize) {
        ParmsMap parmsMap = new ParmsMap();
        parmsMap.put("pageNo", pageNum);
        parmsMap.put("pageSize", pageSize);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getInviteFriends(parmsMap)
                .flatMap(new NewBaseRespMapper<>()));
    }

    @Override
    public Observable<NewBaseResp<List<PosterBannerBean>>> getPosters(String bizType) {
        ParmsMap parmsMap = new ParmsMap();
        parmsMap.put("bizType", bizType);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .getPosters(parmsMap)
                .flatMap(new NewBaseRespMapper<>()));
    }

    /**
     * phone goes under "phoneNumber" here, unlike the "phone" key used by the other methods, and
     * the caller chooses the scene; the reply uses BaseResp through BaseRespMapper.
     */
    @Override
    public Observable<BaseResp<String>> sendVerifyCode(String phone, String scene) {
        ParmsMap parmsMap = new ParmsMap();
        parmsMap.put("phoneNumber", phone);
        parmsMap.put("scene", scene);
        return SchedulerUtils.applySchedulers(RetrofitClient.getInstance().createService(ServiceApi.class)
                .sendVerifyCode(parmsMap)
                .flatMap(new BaseRespMapper<>()));
    }
}
