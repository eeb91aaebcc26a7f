/*
 * Wraps a location client behind a start/stop pair. The constructor only stores the context and
 * callback. startLocation builds the client and its options, hands results to the stored listener,
 * and starts locating. stopLocation stops and destroys that client. Calls must go start then stop,
 * because the client field is null until startLocation runs.
 */
package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 定位相关
 */
public class LocationHelper {

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    //声明定位回调监听器
    private LocationListener listener = null;
    //获取上下文
    private Context context = null;

    /**
     * 初始化
     *
     * @param context  上下文
     * @param listener 回调监听器
     */
    public LocationHelper(Context context, LocationListener listener) {
        //初始化定位参数
        this.context = context;
        this.listener = listener;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Each call builds a new client and overwrites the field, so stopLocation only reaches the
        // client from the latest start.
        locationClient = new AMapLocationClient(context);
        //设置定位回调监听
        locationClient.setLocationListener(listener);
        // Every option is set before setLocationOption below hands the object to the client and
        // startLocation begins locating.
        locationOption = new AMapLocationClientOption();
        //设置定位场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //是否获取一次定位结果
        locationOption.setOnceLocationLatest(false);
        //设置网络请求超时时间
        locationOption.setHttpTimeOut(20000);
        //是否缓存定位结果
        locationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Throws NullPointerException if startLocation was never called, since locationClient
        // stays null until then.
        locationClient.stopLocation();
        // Destroys the client after stopping it; the field still points at it, so locating again
        // needs a fresh startLocation.
        locationClient.onDestroy();
    }
}
