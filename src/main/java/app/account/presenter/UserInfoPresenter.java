package app.account.presenter;

import com.ralsatra.beidian.bean.UserInfoBean;
import com.qy.core.data.protocol.NewBaseResp;

import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;
import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.UserInfoView;

import f.c.a.c.n0;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    private MainApi api;

    public UserInfoPresenter() {
        api = ApiFactory.createApiService();
    }

    /**
     * 获取用户信息逻辑
     */
    public void loadUserInfo() {
        // Loads the current user's profile with no parameters. Errors are left to ApiErrorHandler
        // with this view.
        api.getUserInfo()
                .p0(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<UserInfoBean>>(getView()) {
                    @Override
                    public void onNext(@h.a.r0.e_2 NewBaseResp<UserInfoBean> baseResp) {
                        // The view is updated only when n0.y accepts the data. Otherwise no
                        // callback reaches the view.
                        if (n0.y(baseResp.getData())) {
                            getView().onUserSuccess(baseResp.getData());
                        }
                    }
                });
    }
}
