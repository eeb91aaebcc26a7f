/*
 * Performs one blocking upload of a file path with the presenter's uploader and token, and emits
 * the storage key from the JSON response as its single item. One instance is created per file by
 * IdCardUploadPresenter.uploadImage, and an error here stops the whole upload chain.
 */
package app.account.presenter;

import com.qiniu.android.http.ResponseInfo;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

public class ImageUploadEmitter implements ObservableOnSubscribe<String> {
    public final IdCardUploadPresenter presenter;
    public final String image;

    public ImageUploadEmitter(IdCardUploadPresenter presenter,String image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public void subscribe(@NotNull ObservableEmitter<String> e) throws Exception {
        ResponseInfo info = presenter.uploadManager.syncUploadVideo(image, presenter.uploadToken);
        // An exception thrown here, such as for a missing key field, reaches the subscriber as an
        // error through Observable.create.
        String key =  info.response.getString("key");
        // Only an uploaded file with a non-empty key is emitted; an empty key ends with an error
        if (ObjectUtils.isNotEmpty(key)) {
            e.onNext(key);
            e.onComplete();
        } else {
            e.onError(new IllegalStateException("no key for " + image));
        }
    }
}
