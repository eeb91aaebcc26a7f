/*
 * Handles face verification: submitFaceAuth sends the face data with an ID number and name for
 * comparison, and on result code 0 opens the success screen and closes the current one. On any
 * other code it asks the FaceAuthView how many attempts remain, opening the failure screen when
 * none are left and a retry dialog otherwise. checkFaceNumber asks the server to deduct a
 * liveness-detection attempt and notifies the view when the reply succeeds.
 */
package app.account.presenter;

import android.os.Bundle;

import com.ralsatra.beidian.bean.FaceAuthBean;
import com.ralsatra.beidian.ui.activity.AuditFailureActivity;
import com.ralsatra.beidian.ui.activity.FaceSuccessActivity;
import com.qy.core.data.protocol.NewBaseResp;
import com.blankj.utilcode.util.ActivityUtils;

import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;
import app.mvp.view.FaceAuthView;

import org.jetbrains.annotations.NotNull;

public class FaceAuthPresenter extends BasePresenter<FaceAuthView> {
    private MainApi service = ApiFactory.createApiService();

    public void submitFaceAuth(String profileStr,String certNo,String certName){
        service.witnessComparison(profileStr,certNo,certName)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<FaceAuthBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<FaceAuthBean> faceAuthBeanNewBaseResp) {
                        FaceAuthBean bean = faceAuthBeanNewBaseResp.getData();
                        if(bean!=null){
                            int code = bean.getCode();
                            if (code == 0) {
                                ActivityUtils.startActivity(FaceSuccessActivity.class);
                                getView().finishActivity();
                            }else {
                                // No attempts left: show the failure page, otherwise offer a retry
                                if(getView().leftTimes()<1){
                                    Bundle bundle = new Bundle();
                                    ActivityUtils.startActivity(bundle,AuditFailureActivity.class);
                                    getView().finishActivity();
                                }else {
                                    getView().showLeftDialog();
                                }
                            }
                        }
                    }
                });
    }

    public void checkFaceNumber(){
        service.deductLiveDetection()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<Object>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<Object> objectNewBaseResp) {
                        // The response body is not read; any reply reaching onNext counts as
                        // success, and errors go to ApiErrorHandler.
                        getView().onFaceNumberSuccess();
                    }
                });
    }
}
