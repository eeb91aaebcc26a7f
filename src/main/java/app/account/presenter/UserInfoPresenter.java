/*
 * Loads the current user's profile and hands it to the view through onUserSuccess. The request is
 * tied to the presenter lifecycle, and failures go to an ApiErrorHandler built with the view.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.UserInfoBean;
import com.qy.core.data.protocol.NewBaseResp;

import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;
import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.UserInfoView;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.annotations.NonNull;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    /**
     * Created once in the constructor by ApiFactory and used by loadUserInfo.
     */
    private MainApi api;

    public UserInfoPresenter() {
        api = ApiFactory.createApiService();
    }

    /**
     * 获取用户信息逻辑
     */
    public void loadUserInfo() {
        // Each call starts a new request, so repeated calls can deliver onUserSuccess more than
        // once.
        api.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<UserInfoBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<UserInfoBean> baseResp) {
                        // The view is updated only when ObjectUtils.isNotEmpty accepts the data. Otherwise no
                        // callback reaches the view.
                        if (ObjectUtils.isNotEmpty(baseResp.getData())) {
                            getView().onUserSuccess(baseResp.getData());
                        }
                    }
                });
    }
}
