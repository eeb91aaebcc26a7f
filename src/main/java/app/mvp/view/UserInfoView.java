/*
 * View contract that receives the loaded UserInfoBean.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.UserInfoBean;

public interface UserInfoView extends MvpView {

    void onUserSuccess(UserInfoBean userInfoBean);
}
