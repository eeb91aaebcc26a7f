// Stand-in for the app's backend API (local replacement server): the HTTP side. It serves the
// endpoints the app calls, the Qiniu-compatible form upload and the pictures and pages the
// answers point at, on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend replacement. {@link #start()} binds a free port; the app reaches it through the
 * system properties app.api.base ({@link #baseUrl()}) and app.upload.host ({@link #uploadHost()}).
 * Answers are NewBaseResp envelopes; a protected endpoint without a known token in the
 * Authorization header answers HTTP 401.
 */
public final class BackendServer {

    /** One endpoint: the caller (null when public) and the request parameters → envelope data. */
    interface Endpoint {
        Object call(User user, Map<String, String> params);
    }

    private static final class Route {
        final boolean auth;
        final Endpoint endpoint;

        Route(boolean auth, Endpoint endpoint) {
            this.auth = auth;
            this.endpoint = endpoint;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final Api api;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();

    private BackendServer(HttpServer server) {
        this.server = server;
        this.state = new State("http://127.0.0.1:" + port() + "/");
        this.api = new Api(state);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-http");
            thread.setDaemon(true);
            return thread;
        });
        addRoutes();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Starts the server (on the port given as the first argument, else a free one) and prints its address. */
    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend: " + backend.baseUrl());
        System.out.println("upload host: " + backend.uploadHost());
        System.out.println("seeded inviter: phone " + State.INVITER_PHONE + ", invite code " + State.INVITER_CODE);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the value for app.api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** "127.0.0.1:<port>", the value for app.upload.host (POST / takes the form upload). */
    public String uploadHost() {
        return "127.0.0.1:" + port();
    }

    // ---- what test code reads and sets ----

    public State state() {
        return state;
    }

    public User user(String phone) {
        return state.user(phone);
    }

    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    public Map<String, Order> orders() {
        return state.orders();
    }

    public List<State.WorkOrder> workOrders() {
        return state.workOrders();
    }

    public int appAudit() {
        return state.appAudit();
    }

    public void setAppAudit(int appAudit) {
        state.setAppAudit(appAudit);
    }

    // ---- routing ----

    private void route(String method, String path, boolean auth, Endpoint endpoint) {
        routes.put(method + " " + path, new Route(auth, endpoint));
    }

    private void addRoutes() {
        route("POST", "api/message/sms/loginOrRegisterV2", false, api::sendLoginSms);
        route("POST", "api/lchat-user/login", false, api::login);
        route("POST", "api/lchat-user/register", false, api::register);
        route("POST", "api/lchat-user/update-forget-password", false, api::resetPassword);
        route("GET", "api/auth/appStore/audit", false, api::audit);
        route("GET", "api/app-shop/config/get-config-content", false, api::configText);

        String auth = "api/app-shop/user-authenticate/";
        route("GET", auth + "is-authenticated", true, api::isAuthenticated);
        route("POST", auth + "authenticated", true, api::authenticate);
        route("PUT", auth + "number-of-deductions-4-Live-detection", true, api::deductLiveness);
        route("POST", auth + "witness-comparison", true, api::witnessComparison);
        route("POST", auth + "manual-review", true, api::manualReview);
        route("GET", "api/user/getQiNiuToken", true, api::uploadToken);
        route("GET", "api/app-shop/pay/list-pay-way", true, api::payWays);
        route("POST", "api/app-shop/pay/do-pay", true, api::doPay);
        route("GET", "api/app-shop/pay/get-order-status", true, api::orderStatus);

        route("GET", "api/app-shop/third-service/send-val-code", true, api::sendExchangeSms);
        route("POST", "api/app-shop/user/set-password", true, api::setExchangePassword);
        route("GET", "api/app-shop/user/get-user-by-phone", true, api::userByPhone);
        route("POST", "api/app-shop/integral/give-integral-2other", true, api::giveIntegral);
        route("GET", "api/app-shop/incentive-video/finish-view", true, api::finishVideo);

        route("GET", "api/service/userActivity/getMyInviteIndex", true, api::inviteInfo);
        route("GET", "api/user/getQRCodeText", true, api::qrCodeText);
        route("GET", "api/user/my-parent-details", true, api::parentDetails);
        route("GET", "api/service/userActivity/getMyDisciple_page", true, api::invitees);
        route("GET", "api/service/userActivity/get-poster-list", true, api::posters);
        route("POST", "api/app-shop/workOrder/submit", true, api::submitWorkOrder);

        route("GET", "api/user/get", true, api::userInfo);
        route("GET", "api/service/userActivity/carousel", false, api::banners);
        route("GET", "api/service/userActivity/navigation-bar", false, api::navigationBar);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (method.equals("POST") && path.isEmpty() && type.startsWith("multipart/form-data")) {
                upload(ex, body, ex.getRequestHeaders().getFirst("Content-Type"));
                return;
            }
            if (method.equals("POST") && path.equals("userinfo/avatar-upload")) {
                uploadAvatar(ex, body, type.startsWith("multipart/form-data")
                        ? ex.getRequestHeaders().getFirst("Content-Type") : null);
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                serveStatic(ex, method, path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            if (type.startsWith("application/json") && body.length > 0) {
                decodeJson(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Map<String, Object> reply;
            synchronized (state) {
                User user = null;
                if (route.auth) {
                    String token = ex.getRequestHeaders().getFirst("Authorization");
                    user = token == null ? null : state.tokens.get(token.trim());
                    if (user == null) {
                        sendJson(ex, 401, envelope(401, "登录已过期，请重新登录", null));
                        return;
                    }
                }
                try {
                    reply = envelope(200, "success", route.endpoint.call(user, params));
                } catch (Api.Fail fail) {
                    reply = envelope(fail.code, fail.getMessage(), null);
                }
            }
            sendJson(ex, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器错误", null));
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return Api.obj("code", code, "msg", msg, "message", msg, "data", data);
    }

    // ---- static content: generated pictures, uploaded files, the cashier and invite pages ----

    private void serveStatic(HttpExchange ex, String method, String path) throws IOException {
        if (method.equals("GET") && path.startsWith("img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", picture(path.substring(4, path.length() - 4)));
            return;
        }
        String key = path.startsWith("files/") ? path.substring(6) : path;
        byte[] file = state.upload(key);
        if (method.equals("GET") && file != null) {
            send(ex, 200, mediaType(file), file);
            return;
        }
        Map<String, String> query = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), query);
        if (method.equals("GET") && path.equals("cashier")) {
            Order order = state.orders().get(query.get("orderNo"));
            String body = order == null ? "<p>订单不存在</p>"
                    : "<h3>收银台</h3><p>订单号：" + order.orderNo + "</p><p>金额：" + order.amount.toPlainString()
                    + "元</p><p>状态：" + (order.state == Order.State.PAID ? "已支付" : "待支付")
                    + "</p><p>本地服务不处理付款。</p>";
            sendHtml(ex, "收银台", body);
            return;
        }
        if (method.equals("GET") && path.equals("invite")) {
            String code = query.get("code") == null ? "" : query.get("code").replaceAll("[^A-Za-z0-9]", "");
            sendHtml(ex, "邀请注册", "<h3>邀请注册</h3><p>注册时填写邀请码：<b>" + code + "</b></p>");
            return;
        }
        sendJson(ex, 404, envelope(404, "接口不存在", null));
    }

    private synchronized byte[] picture(String name) {
        byte[] png = pictures.get(name);
        if (png == null) {
            int hash = name.hashCode();
            int background = 0xC0C0C0 | (hash & 0x3F3F3F);
            int band = 0xFF473C;
            if (name.startsWith("poster") || name.startsWith("invite")) {
                png = Png.draw(270, 480, background, band);
            } else if (name.startsWith("banner")) {
                png = Png.draw(360, 160, background, band);
            } else {
                png = Png.draw(64, 64, background, band);
            }
            pictures.put(name, png);
        }
        return png;
    }

    private static String mediaType(byte[] file) {
        if (file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P') {
            return "image/png";
        }
        if (file.length > 2 && (file[0] & 0xff) == 0xFF && (file[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (file.length > 3 && file[0] == 'G' && file[1] == 'I' && file[2] == 'F') {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    // ---- the Qiniu-compatible form upload: POST / with multipart fields token and file ----

    private void upload(HttpExchange ex, byte[] body, String contentType) throws IOException {
        Map<String, String> fields = new HashMap<>();
        byte[] file = parseMultipart(body, contentType, fields);
        // Only the access key, the HMAC-SHA1 signature and the policy's deadline are checked here;
        // Qiniu also applies the other fields of the put policy, such as its scope, which this
        // server never reads.
        if (!uploadTokenValid(fields.get("token"))) {
            sendJson(ex, 401, Api.obj("error", "invalid upload token"));
            return;
        }
        if (file == null) {
            sendJson(ex, 400, Api.obj("error", "file not specified"));
            return;
        }
        byte[] sha1 = Keys.digest("SHA-1", file);
        // With no key field, the file is stored under the lowercase hex SHA-1 of its content.
        // Qiniu instead names such a file by its hash (the etag) unless the policy sets a save
        // key.
        String key = fields.get("key") == null || fields.get("key").isEmpty() ? Keys.hex(sha1) : fields.get("key");
        // The hash is always the byte 0x16 followed by the SHA-1 of the whole file, URL-safe
        // Base64 encoded. This matches Qiniu's etag only for files up to 4 MB. For larger files
        // Qiniu uses the prefix 0x96 and hashes the SHA-1s of each 4 MB block.
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        System.arraycopy(sha1, 0, etag, 1, 20);
        synchronized (state) {
            state.uploads.put(key, file);
        }
        // X-Reqid is taken from the first 8 bytes of the file's SHA-1, so uploading the same file
        // twice gives the same value. Qiniu gives each request its own ID.
        ex.getResponseHeaders().set("X-Reqid", Keys.hex(Arrays.copyOf(sha1, 8)));
        sendJson(ex, 200, Api.obj("key", key, "hash", Keys.urlSafe(etag)));
    }

    /**
     * userinfo/avatar-upload (public: the profile screen comes before registration): multipart part
     * file; answers a BaseResp envelope {"code":0,"msg","ok","data":<the picture's URL>}.
     */
    private void uploadAvatar(HttpExchange ex, byte[] body, String contentType) throws IOException {
        byte[] file = contentType == null ? null : parseMultipart(body, contentType, new HashMap<>());
        if (file == null || file.length == 0) {
            sendJson(ex, 200, Api.obj("code", 1, "msg", "请选择头像", "ok", false, "data", null));
            return;
        }
        String key = "avatar/" + Keys.hex(Keys.digest("SHA-1", file));
        synchronized (state) {
            state.uploads.put(key, file);
        }
        sendJson(ex, 200, Api.obj("code", 0, "msg", "上传成功", "ok", true, "data", state.baseUrl + "files/" + key));
    }

    /** The token getQiNiuToken issued: this server's access key, its signature, a live deadline. */
    private boolean uploadTokenValid(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(state.uploadAccessKey)
                || !parts[1].equals(Keys.urlSafe(Keys.hmacSha1(state.uploadSecret, parts[2])))) {
            return false;
        }
        try {
            String policy = new String(java.util.Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
            JsonObject json = JsonParser.parseString(policy).getAsJsonObject();
            return json.get("deadline").getAsLong() >= System.currentTimeMillis() / 1000;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Puts the text parts into fields and returns the content of the part named file. */
    static byte[] parseMultipart(byte[] body, String contentType, Map<String, String> fields) {
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return null;
        }
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        // Treat the body as if it started with CRLF so every delimiter has the same form.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(headers, "name");
            byte[] content = Arrays.copyOfRange(data, headersEnd + 4, next);
            if ("file".equals(name)) {
                file = content;
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return file;
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- request decoding and replies ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void decodeForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    /** Top-level JSON fields as strings; JSON null leaves the field out. */
    private static void decodeJson(String json, Map<String, String> into) {
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                into.put(entry.getKey(), value.getAsString());
            } else if (!value.isJsonNull()) {
                into.put(entry.getKey(), value.toString());
            }
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
