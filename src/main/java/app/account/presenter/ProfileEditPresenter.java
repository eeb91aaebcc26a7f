/*
 * Validates the profile form from the attached view and uploads the avatar. It also keeps the
 * latest map location for as long as the presenter lives. attachView starts location updates, and
 * each callback overwrites the location field; onDestroy stops them. submitProfile checks the
 * avatar, then the nickname, then the invite code, and reports only the first missing one. Only
 * when all three are present does it upload the avatar.
 */
package app.account.presenter;

import com.amap.api.location.AMapLocation;
import com.ralsatra.beidian.MyApplication;
import com.qy.core.data.protocol.BaseResp;

import app.api.ApiFactory;
import app.api.MainApi;
import app.mvp.view.ProfileView;
import app.mvp.BasePresenter;
import app.config.keys.ApiErrorHandler;
import app.location.LocationHelper;
import app.location.LocationListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.annotations.NonNull;

import java.io.File;

public class ProfileEditPresenter extends BasePresenter<ProfileView> {

    private MainApi api = ApiFactory.createApiService();
    private LocationHelper locationHelper;
    /**
     * Latest location from the callback; null until the first update arrives.
     */
    private AMapLocation location;

    @Override
    public void attachView(ProfileView mvpView) {
        super.attachView(mvpView);
        locationHelper = new LocationHelper(MyApplication.getInstance(), new LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                ProfileEditPresenter.this.location = location;
            }
        });
        locationHelper.startLocation();
    }

    public void submitProfile() {
        String avatar = getView().getAvatar();
        if (ObjectUtils.isEmpty(avatar)) {
            getView().showMessage("请上传头像");
        } else if (StringUtils.isEmpty(getView().getNickName())) {
            getView().showMessage("请输入昵称");
        } else if (StringUtils.isEmpty(getView().getInviteCode())) {
            getView().showMessage("请输入邀请码");
        } else {
            // The avatar string from the view is used directly as a local file path.
            api.uploadAvatar(new File(avatar))
                    .compose(bindToLifecycle())
                    .subscribe(new ApiErrorHandler<BaseResp<String>>(getView()) {
                        @Override
                        public void onNext(@NonNull BaseResp<String> baseResp) {
                            // The upload result is passed on only when ObjectUtils.isNotEmpty accepts the response
                            // data.
                            if (ObjectUtils.isNotEmpty(baseResp.getData())) {
                                onAvatarUploaded(baseResp.getData());
                            }
                        }
                    });
        }
    }

    private void onAvatarUploaded(String avatarUrl) {
        getView().showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy without a prior attachView, where the helper was never
        // created.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }
}
