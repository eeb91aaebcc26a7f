/*
 * Sends a user code to the loginAuthenticated endpoint under the presenter lifecycle. The success
 * handler ignores the response body, so nothing from a successful reply reaches the view, and
 * failures go to ApiErrorHandler.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.LoginInfoBean;
import com.qy.core.data.protocol.BaseResp;

import androidx.annotation.NonNull;

import app.mvp.view.GenericView;
import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;

public class LoginInfoPresenter extends BasePresenter<GenericView> {
    private MainApi apiService = ApiFactory.createApiService();

    public void loadLoginInfo(final String userCode) {
        apiService.loginAuthenticated(userCode).compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<BaseResp<LoginInfoBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull BaseResp<LoginInfoBean> resp) {
                    }
                });
    }
}
