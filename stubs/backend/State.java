// Stand-in for the app's backend API (local replacement server): everything the server holds, in
// memory, and the little that is seeded because the app cannot create it.
package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's memory. Every public method is safe to call from test code while the server runs;
 * the server itself works on this object under its lock.
 */
public class State {

    /** The seeded inviter: the one account whose invite code the first registration can use. */
    public static final String INVITER_PHONE = "13800000000";
    public static final String INVITER_CODE = "SEED01";

    /** The real-name (shop) fee, the points fee rate and the other rules' numbers. */
    public static final BigDecimal FEE = new BigDecimal("9.90");
    public static final BigDecimal SERVICE_CHARGE_RATE = new BigDecimal("0.05");
    public static final BigDecimal MIN_BALANCE = new BigDecimal("10.00");
    public static final BigDecimal VIDEO_POINTS = new BigDecimal("10.00");
    public static final int VIDEO_DAILY_LIMIT = 20;
    public static final int LIVENESS_TIMES = 3;
    public static final String SCENE_LOGIN = "4";
    public static final String SCENE_EXCHANGE = "SET_EXCHANGE_PASSWORD";
    static final long SMS_TTL_MS = 5 * 60 * 1000L;

    /** A feedback work order as submitted. */
    public static class WorkOrder {
        public final String id;
        public final String userPhone;
        public final String questionType;
        public final String content;
        public final String name;
        public final String phone;
        public final long createTime;

        WorkOrder(String id, String userPhone, String questionType, String content, String name,
                  String phone, long createTime) {
            this.id = id;
            this.userPhone = userPhone;
            this.questionType = questionType;
            this.content = content;
            this.name = name;
            this.phone = phone;
            this.createTime = createTime;
        }
    }

    /** One points transfer: the receiver got amount, the sender paid amount + fee. */
    public static class Transfer {
        public final String fromPhone;
        public final String toPhone;
        public final BigDecimal amount;
        public final BigDecimal fee;
        public final long time;

        Transfer(String fromPhone, String toPhone, BigDecimal amount, BigDecimal fee, long time) {
            this.fromPhone = fromPhone;
            this.toPhone = toPhone;
            this.amount = amount;
            this.fee = fee;
            this.time = time;
        }
    }

    static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    final String baseUrl;
    final SecureRandom random = new SecureRandom();
    final byte[] uploadSecret = new byte[20];
    final String uploadAccessKey = "local-upload";

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<WorkOrder> workOrders = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    final Set<String> videoViews = new HashSet<>();
    final Map<String, Integer> videoViewsPerDay = new HashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, String> configTexts = new HashMap<>();
    final List<Map<String, Object>> payWays = new ArrayList<>();
    final List<String> posters = new ArrayList<>();
    final List<String> banners = new ArrayList<>();
    final List<String> navigation = Arrays.asList("猪肉", "牛肉", "羊肉", "鸡肉");
    int appAudit;
    long sequence;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        random.nextBytes(uploadSecret);
        configTexts.put("PAY_IS_AUTH_PROMPT|1",
                "开通店铺需支付实名认证服务费" + FEE.toPlainString() + "元，支付成功后即可进行实名认证。");
        payWays.add(payWay(1, "微信支付", image("pay_wechat")));
        payWays.add(payWay(2, "支付宝", image("pay_alipay")));
        for (int i = 1; i <= 3; i++) {
            posters.add(image("poster" + i));
            banners.add(image("banner" + i));
        }
        User inviter = new User(++sequence, "U10000001", INVITER_PHONE, INVITER_CODE, null, now());
        inviter.nickname = "平台邀请人";
        inviter.avatar = image("avatar");
        inviter.livenessTimes = LIVENESS_TIMES;
        users.put(inviter.phone, inviter);
        // The inviter's shop fee counts as paid, so points can be given to it.
        Order paid = new Order("SEED0001", inviter, 2, FEE, now());
        paid.state = Order.State.PAID;
        orders.put(paid.orderNo, paid);
    }

    private static Map<String, Object> payWay(int type, String name, String url) {
        Map<String, Object> way = new LinkedHashMap<>();
        way.put("type", type);
        way.put("name", name);
        way.put("url", url);
        return way;
    }

    String image(String name) {
        return baseUrl + "img/" + name + ".png";
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** A user has a shop once one of its fee orders is PAID. */
    boolean hasShop(User user) {
        for (Order order : orders.values()) {
            if (order.user == user && order.state == Order.State.PAID) {
                return true;
            }
        }
        return false;
    }

    // ---- read and test accessors ----

    public synchronized User user(String phone) {
        return users.get(phone);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The last SMS code sent to the phone (any scene), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /**
     * A copy of the order map (order number → order); the orders in it are the live ones, so a
     * test can set {@code order.state}.
     */
    public synchronized Map<String, Order> orders() {
        return new LinkedHashMap<>(orders);
    }

    public synchronized List<WorkOrder> workOrders() {
        return new ArrayList<>(workOrders);
    }

    public synchronized List<Transfer> transfers() {
        return new ArrayList<>(transfers);
    }

    public synchronized Set<String> uploadKeys() {
        return Collections.unmodifiableSet(new HashSet<>(uploads.keySet()));
    }

    public synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    public synchronized boolean hasShop(String phone) {
        User user = users.get(phone);
        return user != null && hasShop(user);
    }

    public synchronized int appAudit() {
        return appAudit;
    }

    public synchronized void setAppAudit(int appAudit) {
        this.appAudit = appAudit;
    }

    /** Test-only: decides a pending manual review as approved (real-name state 4). */
    public synchronized void approveReview(String phone) {
        User user = users.get(phone);
        if (user != null && user.review == User.Review.PENDING) {
            user.review = User.Review.APPROVED;
        }
    }

    /** Test-only: decides a pending manual review as rejected (real-name state 6, msg = reason). */
    public synchronized void rejectReview(String phone, String reason) {
        User user = users.get(phone);
        if (user != null && user.review == User.Review.PENDING) {
            user.review = User.Review.REJECTED;
            user.reviewReason = reason;
        }
    }

    /** Test-only: a new token for an existing user, as a login would give. */
    public synchronized String issueToken(String phone) {
        User user = users.get(phone);
        return user == null ? null : newToken(user);
    }

    synchronized String newToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = Keys.hex(bytes);
        tokens.put(token, user);
        return token;
    }
}
