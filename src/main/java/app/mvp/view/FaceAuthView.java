/*
 * View contract for face recognition, with success and failure callbacks, a leftTimes count, a
 * left-times dialog and closing.
 */
package app.mvp.view;

public interface FaceAuthView extends MvpView {

    /**
     * 人脸识别成功
     */
    void onFaceNumberSuccess();

    void finishActivity();

    int leftTimes();

    void onFailure();

    void showLeftDialog();
}
