package app.mvp.view;

import com.ralsatra.beidian.bean.UserInfoBean;

import app.mvp.view2.MvpView;

/**
 * Receives loaded user info in one callback.
 */
public interface UserInfoView extends MvpView {

    void onUserSuccess(UserInfoBean userInfoBean);
}
