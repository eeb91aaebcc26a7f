/*
 * Base observer that turns failed requests into feedback through the wrapped MvpView: HTTP
 * failures show a message, and a 401 also logs the user out.
 */
package app.config.keys;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.qy.core.rx.ApiException;
import com.qy.core.ui.activity.ComWebActivity;

import app.login.LoginHelper;
import app.mvp.view.MvpView;
import app.rx.ErrorHandlingObserver;
import retrofit2.HttpException;

public abstract class ApiErrorHandler<T> extends ErrorHandlingObserver<T> {

  @Override
  public void onHttpError(HttpException e) {
    if (e.code() == ErrorCodes.ERROR_UNAUTHORIZED) {
      view.showMessage("登录过期，请重新登录");
      LoginHelper.logout();
    } else {
      view.showMessage("请求错误");
    }
  }

  @Override
  public void onApiError(ApiException e) {
    // A service-suspended error opens ComWebActivity at the URL found under JUMP_URL in the
    // error's data map, then finishes the open activities.
    if (e.getErrorCode() == ErrorCodes.ERROR_SERVICE_SUSPENDED) {
      LinkedTreeMap<String, String> dataMap = e.getData();
      Bundle bundle = new Bundle();
      bundle.putString(AppConstants.WEB_URL_KEY, dataMap.get(AppConstants.JUMP_URL_KEY));
      bundle.putString(AppConstants.WEB_TITLE_KEY, "停服公告");
      ActivityUtils.startActivity(bundle, ComWebActivity.class);
      ActivityUtils.finishAllActivities(true);
    } else if (e.getErrorCode() != ErrorCodes.ERROR_CODE_1002) {
      view.showMessage(e.getMessage());
    }
  }

  public ApiErrorHandler(MvpView baseView) {
    super(baseView);
  }
}
