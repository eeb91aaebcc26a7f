/*
 * Collects three identity files (ID front, ID back and a video, in that order), uploads each to
 * Qiniu storage and then submits the returned keys with the name and ID number for manual review.
 * attachView creates the uploader, and loadUploadToken must have stored a token before
 * uploadImages can proceed; while the token is empty, uploadImages requests one and asks the user
 * to retry. Uploads run one after another on an IO thread through ImageUploadEmitter, which reads
 * this presenter's uploader and token, and results arrive on the main thread.
 */
package app.account.presenter;

import com.ralsatra.beidian.MyApplication;
import com.ralsatra.beidian.bean.IntegralCommonBean;
import com.ralsatra.beidian.ui.activity.ToAuditActivity;
import com.qy.core.data.protocol.NewBaseResp;
import com.blankj.utilcode.util.ActivityUtils;

import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;
import app.mvp.view.IdentityView;
import app.util.VideoUploader;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class IdCardUploadPresenter extends BasePresenter<IdentityView> {
    private MainApi service = ApiFactory.createApiService();
    /**
     * Created in attachView, so it is null until a view is attached; ImageUploadEmitter reads it
     * directly.
     */
    VideoUploader uploadManager;
    /**
     * Starts empty and is filled by loadUploadToken; ImageUploadEmitter passes it to every upload.
     */
    String uploadToken = "";

    @Override
    public void attachView(IdentityView view) {
        super.attachView(view);
        uploadManager = new VideoUploader(MyApplication.getInstance());
    }

    public void loadUploadToken(){
        service.getQiniuToken()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<String>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<String> stringBaseResp) {
                        uploadToken = stringBaseResp.getData();
                    }
                });
    }

    public void uploadImages(final List<String> images) {

        final List<String> urls = new ArrayList<>();
        if (ObjectUtils.isEmpty(uploadToken)) {
            loadUploadToken();
            getView().showMessage("上传图片失败，请稍后重试");
            return;
        }
        // Fewer than three paths are rejected because submitIdCardInfo reads indexes 0, 1 and 2;
        // any paths beyond three are uploaded, but their keys are not submitted.
        if(images.size()<3){
            getView().showMessage("请上传图片");
            return;
        }
        getView().showLoading();

        // Upload every image in turn, so the keys keep the order of the images; submit once a key
        // has arrived for each of them
        Observable.fromIterable(images)
                .concatMap(this::uploadImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String key) throws Exception {
                        urls.add(key);
                        // Because concatMap keeps order, with three paths urls[0] is the front,
                        // urls[1] the back and urls[2] the video; submission happens once, when
                        // the last key arrives.
                        if (urls.size() == images.size()){
                            getView().stopLoading();
                            submitIdCardInfo(urls);
                        }
                    }
                }, throwable -> {
                    // A file that yields no key ends the uploads; nothing is submitted.
                    getView().stopLoading();
                    getView().showMessage("上传图片失败，请稍后重试");
                });

    }

    /**
     * Wraps one path in an Observable whose subscription performs a blocking upload; it runs on
     * the IO scheduler chosen in uploadImages.
     */
    private ObservableSource<String> uploadImage(final String path) throws Exception {
            return Observable.create(new ImageUploadEmitter(this,path));
    }

    public void submitIdCardInfo(List<String> urls){
        String name = getView().name();
        String idCard = getView().idCard();
        String idCardFront = urls.get(0);
        String idCardBack = urls.get(1);
        String video = urls.get(2);
        service.manualReview(name,idCard,idCardFront,idCardBack,video)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<IntegralCommonBean>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<IntegralCommonBean> integralCommonBeanNewBaseResp) {
                        // On code 0 the screen closes and the pending-review screen opens; any
                        // other code shows the server's message.
                        getView().stopLoading();
                        IntegralCommonBean bean = integralCommonBeanNewBaseResp.getData();
                        if(bean!=null){
                            int code = bean.getCode();
                            if(code==0){
                                getView().finishActivity();
                                ActivityUtils.startActivity(ToAuditActivity.class);
                            }else {
                                getView().showMessage(bean.getMsg());
                            }
                        }

                    }
                });
    }

}
