/*
 * Sends the ID card number and user name from the attached view to the authentication endpoint,
 * then routes the user by the returned code. The request is bound to the view's lifecycle, and
 * errors go to an ApiErrorHandler built on the same view. Code 0 opens face authentication, code 2
 * opens the audit failure screen, and any other code only shows the returned message.
 */
package app.account.presenter;

import android.os.Bundle;

import com.ralsatra.beidian.bean.AuthenticatedBean;
import com.ralsatra.beidian.ui.activity.AuditFailureActivity;
import com.ralsatra.beidian.ui.activity.FaceAuthActivity;
import com.qy.core.data.protocol.NewBaseResp;
import com.blankj.utilcode.util.ActivityUtils;

import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.FaceAuthInfoView;
import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;

import org.jetbrains.annotations.NotNull;

public class IdentityAuthPresenter extends BasePresenter<FaceAuthInfoView> {

    private MainApi api = ApiFactory.createApiService();

    public void submit() {
        api.authenticate(getView().idCard(), getView().username())
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<AuthenticatedBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<AuthenticatedBean> resp) {
                        AuthenticatedBean bean = resp.getData();
                        // A response without data is dropped silently, with no navigation and no
                        // message.
                        if (bean == null) {
                            return;
                        }
                        switch (bean.getCode()) {
                            // The name, ID card and live-times value are read from the view again
                            // here, so they reflect the fields at response time.
                            case 0:
                                Bundle bundle = new Bundle();
                                bundle.putString("username", getView().username());
                                bundle.putString("idCard", getView().idCard());
                                bundle.putString("liveTimes", getView().liveTime());
                                ActivityUtils.startActivity(bundle, FaceAuthActivity.class);
                                // Both navigation branches close this screen, so going back from
                                // the next screen skips this form.
                                getView().finishActivity();
                                break;
                            case 2:
                                Bundle failureBundle = new Bundle();
                                failureBundle.putString("failure_cause", bean.getMsg());
                                ActivityUtils.startActivity(failureBundle, AuditFailureActivity.class);
                                getView().finishActivity();
                                break;
                            // Codes other than 0 and 2 keep the user on this screen and show the
                            // message text.
                            default:
                                getView().showMessage(bean.getMsg());
                                break;
                        }
                    }
                });
    }
}
