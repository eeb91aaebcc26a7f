// Stand-in for the app's backend API (local replacement server): the rules of each endpoint,
// computed from the request and the server's memory.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One method per endpoint. Each gets the caller (null on public endpoints) and the request
 * parameters (query, JSON or form fields, all as strings) and returns the envelope's data, or
 * throws {@link Fail} for an envelope error. Inner results go in data as {code, msg, res}.
 */
final class Api {

    /** An envelope error: HTTP 200 with {"code": code, "msg": msg, "message": msg, "data": null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int BAD_REQUEST = 400;
    static final int NO_ACCOUNT = 101201;
    static final int WRONG_PASSWORD = 101215;

    private final State s;

    Api(State state) {
        this.s = state;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** One object per value, each with the value under the key. */
    private static List<Object> each(String key, List<String> values) {
        List<Object> list = new ArrayList<>();
        for (String value : values) {
            list.add(obj(key, value));
        }
        return list;
    }

    private static Map<String, Object> inner(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static String text(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    private static boolean isPhone(String phone) {
        return phone.matches("\\d{11}");
    }

    private static boolean isName(String name) {
        return name.length() >= 2 && name.length() <= 25;
    }

    /** 18 characters, a real birth date, and the GB 11643 check character. */
    static boolean isIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(id.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private String nickname(String phone) {
        return "用户" + phone.substring(phone.length() - 4);
    }

    // ---- SMS codes ----

    private void sendCode(String phone, String scene) {
        String code = s.randomDigits(6);
        s.smsCodes.put(phone + "|" + scene, new State.SmsCode(code, State.now() + State.SMS_TTL_MS));
        s.lastSms.put(phone, code);
        // No text message is sent here: the code is printed to standard output and kept in lastSms
        // for tests to read, while the app's real backend delivers it to the phone by SMS.
        System.out.println("[sms] " + phone + " " + code);
    }

    /** Whether the code is the live one for (phone, scene); a match is used up when consume is set. */
    private boolean checkCode(String phone, String scene, String code, boolean consume) {
        State.SmsCode sent = s.smsCodes.get(phone + "|" + scene);
        if (sent == null || sent.expiresAt < State.now() || !sent.code.equals(code)) {
            return false;
        }
        if (consume) {
            s.smsCodes.remove(phone + "|" + scene);
        }
        return true;
    }

    /** api/message/sms/loginOrRegisterV2 — the code for login, registration and password reset. */
    Object sendLoginSms(User none, Map<String, String> p) {
        String phone = text(p, "phone");
        if (text(p, "token").isEmpty()) {
            throw new Fail(BAD_REQUEST, "请先完成安全验证");
        }
        if (!isPhone(phone)) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        if (!State.SCENE_LOGIN.equals(text(p, "smsType"))) {
            throw new Fail(BAD_REQUEST, "不支持的短信类型");
        }
        sendCode(phone, State.SCENE_LOGIN);
        return null;
    }

    // ---- account ----

    private Object loggedIn(User user, Map<String, String> p) {
        user.deviceId = text(p, "deviceId");
        try {
            user.latitude = Double.parseDouble(text(p, "latitude"));
            user.longitude = Double.parseDouble(text(p, "longitude"));
        } catch (NumberFormatException ignored) {
            // coordinates are optional
        }
        return obj("token", s.newToken(user), "userCode", user.userCode);
    }

    /** api/lchat-user/login — loginType "1" SMS code, "5" password. */
    Object login(User none, Map<String, String> p) {
        String phone = text(p, "phone");
        String type = text(p, "loginType");
        User user = s.users.get(phone);
        if ("1".equals(type)) {
            String code = text(p, "smsCode");
            if (!checkCode(phone, State.SCENE_LOGIN, code, false)) {
                throw new Fail(BAD_REQUEST, "验证码错误或已过期");
            }
            if (user == null) {
                // The code stays valid: the invite-code screen sends it again with the registration.
                throw new Fail(NO_ACCOUNT, "请输入邀请码");
            }
            checkCode(phone, State.SCENE_LOGIN, code, true);
            return loggedIn(user, p);
        }
        if ("5".equals(type)) {
            if (user == null) {
                // The invite-code screen then asks for an SMS code with the registration.
                throw new Fail(NO_ACCOUNT, "请输入邀请码");
            }
            if (!user.loginPasswordMatches(text(p, "password"))) {
                throw new Fail(WRONG_PASSWORD, user.hasLoginPassword() ? "密码错误" : "尚未设置登录密码");
            }
            return loggedIn(user, p);
        }
        throw new Fail(BAD_REQUEST, "不支持的登录方式");
    }

    /** api/lchat-user/register — invite code of an existing user plus the SMS code. */
    Object register(User none, Map<String, String> p) {
        String phone = text(p, "phone");
        User inviter = null;
        for (User user : s.users.values()) {
            if (user.inviteCode.equalsIgnoreCase(text(p, "inviteCode"))) {
                inviter = user;
            }
        }
        if (inviter == null) {
            throw new Fail(BAD_REQUEST, "邀请码不存在");
        }
        if (!isPhone(phone)) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        if (s.users.containsKey(phone)) {
            throw new Fail(BAD_REQUEST, "该手机号已注册，请直接登录");
        }
        if (!checkCode(phone, State.SCENE_LOGIN, text(p, "smsCode"), true)) {
            throw new Fail(BAD_REQUEST, "验证码错误或已过期");
        }
        long id = ++s.sequence;
        String inviteCode;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(s.random.nextInt(32)));
            }
            inviteCode = sb.toString();
        } while (inviteCodeTaken(inviteCode));
        User user = new User(id, "U" + (10000000 + id), phone, inviteCode, inviter, State.now());
        user.nickname = nickname(phone);
        user.avatar = s.image("avatar");
        user.livenessTimes = State.LIVENESS_TIMES;
        s.users.put(phone, user);
        return loggedIn(user, p);
    }

    private boolean inviteCodeTaken(String code) {
        for (User user : s.users.values()) {
            if (user.inviteCode.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /** api/lchat-user/update-forget-password — sets the login password after an SMS check. */
    Object resetPassword(User none, Map<String, String> p) {
        String phone = text(p, "phone");
        String password = text(p, "newPassword");
        User user = s.users.get(phone);
        if (user == null) {
            throw new Fail(BAD_REQUEST, "该手机号未注册");
        }
        if (!password.equals(text(p, "confirmNewPassword"))) {
            throw new Fail(BAD_REQUEST, "两次输入不一致");
        }
        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$")) {
            throw new Fail(BAD_REQUEST, "密码须为8-12位数字和字母组合");
        }
        if (!checkCode(phone, State.SCENE_LOGIN, text(p, "smsCode"), true)) {
            throw new Fail(BAD_REQUEST, "验证码错误或已过期");
        }
        user.setLoginPassword(password);
        return null;
    }

    Object audit(User none, Map<String, String> p) {
        return obj("appAudit", s.appAudit);
    }

    Object userInfo(User u, Map<String, String> p) {
        return obj("phone", u.phone, "avatar", u.avatar, "nickname", u.nickname);
    }

    Object banners(User u, Map<String, String> p) {
        return each("img", s.banners);
    }

    Object navigationBar(User u, Map<String, String> p) {
        return each("navigation", s.navigation);
    }

    // ---- real name ----

    /** The real-name state code the client routes on (1..7). */
    int realNameCode(User u) {
        if (u.isVerified()) {
            return 4;
        }
        if (u.review == User.Review.PENDING) {
            return 5;
        }
        if (u.review == User.Review.REJECTED) {
            return 6;
        }
        if (!s.hasShop(u)) {
            return 2;
        }
        if (u.idCard == null) {
            return 1;
        }
        return u.livenessTimes == 0 && u.livenessPending == 0 ? 7 : 3;
    }

    Object isAuthenticated(User u, Map<String, String> p) {
        int code = realNameCode(u);
        String[] messages = {"", "未实名认证", "请先开通店铺", "实名认证未完成", "已实名认证", "人工审核中",
                u.reviewReason == null ? "审核未通过" : u.reviewReason, "认证次数已用完"};
        return obj("code", code, "msg", messages[code],
                "res", obj("username", u.realName == null ? "" : u.realName,
                        "idCard", u.idCard == null ? "" : u.idCard,
                        "livenessDetectionTimes", String.valueOf(u.livenessTimes)));
    }

    Object payWays(User u, Map<String, String> p) {
        return obj("res", obj("baseWays", s.payWays));
    }

    Object configText(User u, Map<String, String> p) {
        String content = s.configTexts.get(text(p, "name") + "|" + text(p, "type"));
        return content == null ? null : obj("content", content);
    }

    /** Creates an UNPAID fee order; res = "payParams#orderNo". */
    Object doPay(User u, Map<String, String> p) {
        String type = text(p, "payType");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail(BAD_REQUEST, "不支持的支付方式");
        }
        if (s.hasShop(u)) {
            throw new Fail(BAD_REQUEST, "店铺已开通，无需重复支付");
        }
        String orderNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++s.sequence);
        s.orders.put(orderNo, new Order(orderNo, u, Integer.parseInt(type), State.FEE, State.now()));
        String params = "2".equals(type)
                ? s.baseUrl + "cashier?orderNo=" + orderNo
                : "{\"original_id\":\"gh_localpay0000\",\"orderNo\":\"" + orderNo + "\"}";
        return obj("res", params + "#" + orderNo);
    }

    Object orderStatus(User u, Map<String, String> p) {
        Order order = s.orders.get(text(p, "orderNo"));
        if (order == null || order.user != u) {
            return inner(4, "订单不存在");
        }
        switch (order.state) {
            case PAID:
                return inner(1, "支付成功");
            case FAILED:
                return inner(2, "支付失败");
            case CLOSED:
                return inner(3, "交易关闭");
            default:
                return inner(0, "待支付");
        }
    }

    private boolean idCardVerifiedElsewhere(User u, String idCard) {
        for (User other : s.users.values()) {
            if (other != u && other.isVerified() && idCard.equalsIgnoreCase(other.idCard)) {
                return true;
            }
        }
        return false;
    }

    /** api/app-shop/user-authenticate/authenticated — stores the identity the face check compares. */
    Object authenticate(User u, Map<String, String> p) {
        String name = text(p, "username");
        String idCard = text(p, "idCard").toUpperCase();
        if (u.isVerified()) {
            return inner(1, "已完成实名认证");
        }
        if (u.review == User.Review.PENDING) {
            return inner(1, "人工审核中，请耐心等待");
        }
        if (!s.hasShop(u)) {
            return inner(1, "请先开通店铺");
        }
        if (!isName(name)) {
            return inner(1, "请输入正确的姓名");
        }
        if (!isIdCard(idCard)) {
            return inner(1, "请输入正确的身份证号");
        }
        if (u.livenessTimes == 0 && u.livenessPending == 0) {
            return inner(2, "认证次数已用完，请提交人工审核");
        }
        if (idCardVerifiedElsewhere(u, idCard)) {
            return inner(2, "该身份证已被其他账号认证");
        }
        u.realName = name;
        u.idCard = idCard;
        return inner(0, "提交成功");
    }

    /** PUT …/number-of-deductions-4-Live-detection — one liveness attempt, one face comparison. */
    Object deductLiveness(User u, Map<String, String> p) {
        if (u.idCard == null) {
            throw new Fail(BAD_REQUEST, "请先提交实名信息");
        }
        if (u.livenessTimes <= 0) {
            throw new Fail(BAD_REQUEST, "认证次数已用完");
        }
        u.livenessTimes--;
        u.livenessPending++;
        return null;
    }

    /**
     * witness-comparison. Passes when the face image is not empty and name and ID equal the
     * identity stored by authenticate; fails on an empty image or any difference. Each comparison
     * uses one deducted liveness attempt.
     */
    Object witnessComparison(User u, Map<String, String> p) {
        if (u.isVerified()) {
            return inner(0, "已完成实名认证");
        }
        if (u.livenessPending <= 0) {
            return inner(1, "请先进行活体检测");
        }
        u.livenessPending--;
        boolean same = u.idCard != null
                && u.idCard.equalsIgnoreCase(text(p, "idCardNo"))
                && text(p, "username").equals(u.realName);
        if (text(p, "img").isEmpty() || !same) {
            return inner(1, "人脸比对未通过");
        }
        u.faceVerified = true;
        return inner(0, "认证成功");
    }

    /** manual-review — the three upload keys must be files this server received. */
    Object manualReview(User u, Map<String, String> p) {
        String name = text(p, "username");
        String idCard = text(p, "idCardNo").toUpperCase();
        String[] images = {text(p, "idCardFront"), text(p, "idCardBack"), text(p, "commitment")};
        if (u.isVerified()) {
            return inner(1, "已完成实名认证");
        }
        if (u.review == User.Review.PENDING) {
            return inner(1, "已提交人工审核，请耐心等待");
        }
        if (!isName(name)) {
            return inner(1, "请输入正确的姓名");
        }
        if (!isIdCard(idCard)) {
            return inner(1, "请输入正确的身份证号");
        }
        for (String key : images) {
            if (key.isEmpty() || !s.uploads.containsKey(key)) {
                return inner(1, "图片上传失败，请重新上传");
            }
        }
        if (idCardVerifiedElsewhere(u, idCard)) {
            return inner(1, "该身份证已被其他账号认证");
        }
        u.realName = name;
        u.idCard = idCard;
        u.reviewImages = images;
        u.reviewReason = null;
        u.review = User.Review.PENDING;
        return inner(0, "提交成功");
    }

    /** getQiNiuToken — "accessKey:sign:urlsafeBase64(policy)", checked again by the upload. */
    Object uploadToken(User u, Map<String, String> p) {
        long deadline = State.now() / 1000 + 3600;
        String policy = Keys.urlSafe(("{\"scope\":\"local-bucket\",\"deadline\":" + deadline + "}")
                .getBytes(StandardCharsets.UTF_8));
        return s.uploadAccessKey + ":" + Keys.urlSafe(Keys.hmacSha1(s.uploadSecret, policy)) + ":" + policy;
    }

    // ---- exchange password and points ----

    Object sendExchangeSms(User u, Map<String, String> p) {
        if (!u.phone.equals(text(p, "phone"))) {
            return inner(1, "手机号与当前账号不一致");
        }
        if (!State.SCENE_EXCHANGE.equals(text(p, "scene"))) {
            return inner(1, "不支持的验证码类型");
        }
        sendCode(u.phone, State.SCENE_EXCHANGE);
        return inner(0, "发送成功");
    }

    /** set-password — the password arrives RSA-encrypted and must be 6 digits. */
    Object setExchangePassword(User u, Map<String, String> p) {
        String code = text(p, "code");
        if (!u.phone.equals(text(p, "phone"))) {
            return inner(1, "手机号与当前账号不一致");
        }
        if (!State.SCENE_EXCHANGE.equals(text(p, "scene"))) {
            return inner(1, "不支持的验证码类型");
        }
        if (!checkCode(u.phone, State.SCENE_EXCHANGE, code, false)) {
            return inner(1, "验证码错误或已过期");
        }
        String password = Keys.decrypt(p.get("password"));
        if (password == null) {
            return inner(1, "密码解析失败");
        }
        if (!password.matches("\\d{6}")) {
            return inner(1, "兑换密码须为6位数字");
        }
        checkCode(u.phone, State.SCENE_EXCHANGE, code, true);
        u.setExchangePassword(password);
        return inner(0, "设置成功");
    }

    /** get-user-by-phone — the receiver's face, with the caller's own balance and password state. */
    Object userByPhone(User u, Map<String, String> p) {
        User receiver = s.users.get(text(p, "phone"));
        if (receiver == null) {
            return inner(1, "用户不存在");
        }
        if (receiver == u) {
            return inner(1, "不能赠送给自己");
        }
        Map<String, Object> result = inner(0, "查询成功");
        result.put("res", obj("avatar", receiver.avatar, "phone", receiver.phone,
                "nickname", receiver.nickname, "integral", u.integral.toPlainString(),
                "serviceChargeRate", State.SERVICE_CHARGE_RATE.toPlainString(),
                "havePassword", u.hasExchangePassword()));
        return result;
    }

    /** give-integral-2other — checks in order, then moves the points and takes the fee. */
    Object giveIntegral(User u, Map<String, String> p) {
        if (!u.hasExchangePassword()) {
            return inner(6, "请先设置兑换密码");
        }
        if (!u.exchangePasswordMatches(Keys.decrypt(p.get("password")))) {
            return inner(6, "兑换密码错误");
        }
        if (!u.isVerified()) {
            return inner(3, "请先完成实名认证");
        }
        User receiver = s.users.get(text(p, "phone"));
        if (receiver == null) {
            return inner(1, "用户不存在");
        }
        if (receiver == u) {
            return inner(1, "不能赠送给自己");
        }
        if (!s.hasShop(receiver)) {
            return inner(5, "对方尚未开通店铺，无法接收积分");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(p, "integral"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            return inner(1, "请输入正确的积分数量");
        }
        if (u.integral.compareTo(State.MIN_BALANCE) < 0) {
            return inner(4, "积分低于" + State.MIN_BALANCE.toPlainString() + "，暂不能赠送");
        }
        amount = amount.setScale(2, RoundingMode.UNNECESSARY);
        BigDecimal fee = amount.multiply(State.SERVICE_CHARGE_RATE).setScale(2, RoundingMode.HALF_EVEN);
        if (u.integral.compareTo(amount.add(fee)) < 0) {
            return inner(2, "积分不足");
        }
        u.integral = u.integral.subtract(amount).subtract(fee);
        receiver.integral = receiver.integral.add(amount);
        s.transfers.add(new State.Transfer(u.phone, receiver.phone, amount, fee, State.now()));
        return inner(0, "赠送成功");
    }

    /** incentive-video/finish-view — points once per (card, ad), at most VIDEO_DAILY_LIMIT a day. */
    Object finishVideo(User u, Map<String, String> p) {
        String card = text(p, "cardId");
        String ad = text(p, "ald");
        if (card.isEmpty() || ad.isEmpty()) {
            return inner(1, "参数错误");
        }
        String view = u.id + "|" + card + "|" + ad;
        String day = u.id + "|" + State.today();
        int count = s.videoViewsPerDay.getOrDefault(day, 0);
        if (s.videoViews.contains(view)) {
            return inner(1, "该视频奖励已领取");
        }
        if (count >= State.VIDEO_DAILY_LIMIT) {
            return inner(1, "今日观看次数已达上限");
        }
        s.videoViews.add(view);
        s.videoViewsPerDay.put(day, count + 1);
        u.integral = u.integral.add(State.VIDEO_POINTS);
        Map<String, Object> result = inner(0, "领取成功");
        result.put("res", obj("popUp", true, "integral", State.VIDEO_POINTS.stripTrailingZeros().toPlainString()));
        return result;
    }

    // ---- invites, posters, feedback ----

    private String inviteLink(User u) {
        return s.baseUrl + "invite?code=" + u.inviteCode;
    }

    /** getMyInviteIndex — the invite link names the business (bizType) the invitation is for. */
    Object inviteInfo(User u, Map<String, String> p) {
        String bizType = text(p, "bizType").replaceAll("[^A-Za-z0-9]", "");
        String link = bizType.isEmpty() ? inviteLink(u) : inviteLink(u) + "&bizType=" + bizType;
        return obj("inviteCode", u.inviteCode, "inviteLink", link,
                "backgroundPicture", s.image("invite_bg"), "backgroundColour", "#FFE9E4",
                "border_colour", "#FF473C");
    }

    Object qrCodeText(User u, Map<String, String> p) {
        return inviteLink(u);
    }

    Object parentDetails(User u, Map<String, String> p) {
        if (u.inviter == null) {
            return null;
        }
        return obj("avatar", u.inviter.avatar, "nickname", u.inviter.nickname,
                "createTime", State.formatTime(u.createTime));
    }

    /** getMyDisciple_page — direct invitees, newest first, pageNo from 1. */
    Object invitees(User u, Map<String, String> p) {
        int pageNo = Math.max(1, parseInt(text(p, "pageNo"), 1));
        int pageSize = Math.min(100, Math.max(1, parseInt(text(p, "pageSize"), 10)));
        List<User> all = new ArrayList<>();
        for (User user : s.users.values()) {
            if (user.inviter == u) {
                all.add(0, user);
            }
        }
        List<Object> page = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) {
            User user = all.get(i);
            page.add(obj("nickname", user.nickname, "avatar", user.avatar,
                    "createTime", State.formatTime(user.createTime)));
        }
        return obj("total", all.size(), "list", page);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    Object posters(User u, Map<String, String> p) {
        return each("posterUrl", s.posters);
    }

    Object submitWorkOrder(User u, Map<String, String> p) {
        String type = text(p, "questionType");
        String content = text(p, "content");
        if (!type.matches("[123]")) {
            throw new Fail(BAD_REQUEST, "请选择问题类型");
        }
        if (content.isEmpty() || content.length() > 200) {
            throw new Fail(BAD_REQUEST, "请输入问题描述（200字以内）");
        }
        if (text(p, "name").isEmpty()) {
            throw new Fail(BAD_REQUEST, "请输入姓名");
        }
        if (text(p, "phone").length() < 11) {
            throw new Fail(BAD_REQUEST, "请输入正确的联系电话");
        }
        String id = "W" + (++s.sequence);
        s.workOrders.add(new State.WorkOrder(id, u.phone, type, content, text(p, "name"),
                text(p, "phone"), State.now()));
        return id;
    }
}
