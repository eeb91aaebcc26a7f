package app.location;

import com.amap.api.location.AMapLocationListener;

/**
 * The location callback handed to LocationHelper; callers implement onLocationChanged(AMapLocation).
 */
public interface LocationListener extends AMapLocationListener {
}
