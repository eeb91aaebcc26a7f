/*
 * Decides where the splash screen goes next. checkAudit asks the server for a review flag, and the
 * branches end in the audit screen, an agreement dialog, the login screen or the main screen. Only
 * the login and main branches finish the splash screen.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.AuditBean;
import com.qy.core.data.protocol.NewBaseResp;

import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;
import app.util.AuditGuard;
import app.util.UserPrefs;
import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.SplashNavView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;

import org.jetbrains.annotations.NotNull;

public class SplashPresenter extends BasePresenter<SplashNavView> {

    private static final String TAG = "SplashPresenter";

    private MainApi api;

    public SplashPresenter() {
        api = ApiFactory.createApiService();
    }

    /**
     * 审核逻辑
     */
    public void checkAudit() {
        // A response that flags a store review opens the audit screens; any other leads to
        // checkAgreement. A failed request takes navigateNext instead, which skips the agreement check.
        api.getAudit()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<AuditBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<AuditBean> response) {
                        if (response.getData() != null && response.getData().getAppAudit() == 1) {
                            getView().startAuditActivity();
                        } else {
                            checkAgreement();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then navigation continues, so a failed
                        // audit request does not leave the user on the splash screen.
                        super.onError(e);
                        navigateNextOnError(SplashPresenter.this);
                    }
                });
    }

    /**
     * 导航到下一页面
     */
    private void navigateNext() {
        // Login state here comes from UserPrefs.isLoggedIn, whereas checkAgreement tests whether
        // the stored token is empty.
        if (UserPrefs.isLoggedIn()) {
            LogUtils.e(TAG, "normalNext: startMainActivity");
            getView().startMainActivity();
        } else {
            LogUtils.e(TAG, "normalNext: startLoginActivity");
            getView().startLoginActivity();
        }
        getView().finishAty();
    }

    public void checkAgreement() {
        // Marks the audit as passed in AuditGuard before either branch runs, including the dialog
        // branch.
        AuditGuard.getInstance().setAudited(true);
        if (!UserPrefs.isAgreed()) {
            // The splash screen is not finished here; it stays behind the dialog.
            getView().showAgreeDialog();
        } else {
            if (StringUtils.isEmpty(UserPrefs.getToken())) {
                getView().startLoginActivity();
            } else {
                getView().startMainActivity();
            }
            getView().finishAty();
        }
    }

    /**
     * 审核请求失败时导航到下一页面
     */
    public static void navigateNextOnError(SplashPresenter presenter) {
        // Static entry that forwards to the private navigateNext for the given presenter.
        presenter.navigateNext();
    }
}
