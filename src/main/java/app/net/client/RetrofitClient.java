/*
 * Builds Retrofit instances that use Gson conversion and RxJava 2 call adapters over an OkHttp
 * client that logs headers and adds headers through an interceptor. The shared instance targets
 * AppConfig.API_BASE_URL and attaches app identity headers plus the stored channel and token to
 * each request. create(baseUrl) instead returns a new client for another host that adds only
 * content-type headers. In both paths the interceptor field is assigned before the OkHttp client
 * is built, because the builder reads it. Both clients use 10-second connect and read timeouts, a
 * custom DNS and no proxy.
 */
package app.net.client;

import app.config.AppConfig;
import app.net.convert.GsonConverterFactory;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;

/**
 * Retrofit管理
 * 扩展拦截器 实现
 * 网络请求日志打印
 * 动态添加head
 */
public class RetrofitClient {
    /**
     * The holder class is initialised only when getInstance first touches it, so the JVM's class
     * initialisation builds INSTANCE once and lazily.
     */
    private static final class Holder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();

        public static RetrofitClient getInstance() {
            return INSTANCE;
        }
    }

    private Map<String, String> defaultHeaders = new HashMap<>();
    private Retrofit retrofit;

    /**
     * 回去请求拦截 动态添加head
     */
    private Interceptor interceptor;

    /**
     * Private, so the only default-URL instance is the one Holder creates.
     */
    private RetrofitClient() {
        initDefault();
    }

    private RetrofitClient(String baseUrl) {
        initWithBaseUrl(baseUrl);
    }

    /**
     * 惰性加载单例
     */
    public static RetrofitClient getInstance() {
        return Holder.getInstance();
    }

    /**
     * Not cached: each call constructs a new Retrofit and OkHttpClient for the given URL.
     */
    public static RetrofitClient create(String baseUrl) {
        return new RetrofitClient(baseUrl);
    }

    //通用的base地址
    private void initWithBaseUrl(String baseUrl) {
        LogUtils.d("------------------okhttp Request Head  getAppVersionName---------------- :2-" + AppUtils.getAppVersionName());

        // Adds only content-type headers; clients built for a custom base URL send no token and no
        // app identity headers.
        interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Content-Type", "application/json")
                    .addHeader("charset", "UTF-8");

            Request request = builder.build();
            return chain.proceed(request);
        };
        // Logging is added before the header interceptor, so it sees each request as it enters the
        // chain, before these headers are added.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .addInterceptor(createLoggingInterceptor())
                .addInterceptor(interceptor)

                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .dns(new CustomDns())
                .proxy(Proxy.NO_PROXY)//取消代理
                .build();
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for an unparsable URL, or for
        // one whose path does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                //添加解析器
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    private void initDefault() {

        LogUtils.d("------------------okhttp Request Head  getAppVersionName---------------- :2-" + AppUtils.getAppVersionName());

        // Runs for every request, so channel and token are re-read from SPUtils each time. A login
        // or logout therefore applies to the next call without rebuilding the client.
        interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Content-Type", "application/json")
                    .addHeader("charset", "UTF-8")
                    .addHeader("app_name", "lchat")
                    .addHeader("client-type", "H5-LChat")
                    .addHeader("app_version", "2-" + AppUtils.getAppVersionName())
                    .addHeader("tenant_id", "1");

            // header() replaces every app_version value, so the request ends with exactly one
            // app_version, even though addHeader above already added one.
            builder.header("app_version", "2-" + AppUtils.getAppVersionName());

            // The channel header is added only when StringUtils.isEmpty returns false for the stored value.
            String channel = SPUtils.getInstance().getString("KEY_SP_APP_CHANNEL");
            if (!StringUtils.isEmpty(channel)) {
                builder.addHeader("app_platform", channel);
            }
            // The token is sent exactly as stored, with no scheme prefix, and the header is
            // omitted when the stored value is empty.
            String token = SPUtils.getInstance().getString("KEY_SP_TOKEN");
            if (!StringUtils.isEmpty(token)) {
                builder.addHeader("Authorization", token);
            }
            // Logs only whether a token exists, never its value.
            LogUtils.d("------------------okhttp Request Head---------------- ",
                    "app_version:2-" + AppUtils.getAppVersionName(),
                    "channel:" + channel,
                    "hasToken:" + !StringUtils.isEmpty(token));

            Request request = builder.build();
            return chain.proceed(request);
        };
        // buildClient reads the interceptor field, so it runs only after the lambda above has been
        // assigned.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.API_BASE_URL)
                //添加解析器
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildClient())
                .build();
    }

    /**
     * Same timeouts, DNS, proxy and interceptor order as the client in initWithBaseUrl, built from
     * the current interceptor field.
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient
                .Builder()
                .addInterceptor(createLoggingInterceptor())
                .addInterceptor(interceptor)

                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .dns(new CustomDns())
                .proxy(Proxy.NO_PROXY)//取消代理
                .build();
    }
    private Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request lines and headers only; bodies carry passwords, ID numbers and tokens.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // 日志中不输出登录凭证
        loggingInterceptor.redactHeader("Authorization");
        return loggingInterceptor;
    }

    /**
     * 创建接口服务
     *
     * @param service 接口
     * @param <T>     接口类型
     * @return 该接口的具体实现
     */
    public <T> T createService(Class<T> service) {
        // Returns an implementation of the interface whose calls go through this instance's base
        // URL, converters and client.
        return retrofit.create(service);
    }
}
