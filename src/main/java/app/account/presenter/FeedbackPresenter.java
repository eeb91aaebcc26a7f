/*
 * Sends a support ticket built from the question type, description, name and phone read from the
 * FeedbackView, and shows a confirmation once the server replies.
 */
package app.account.presenter;

import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.rx.ApiException;

import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;
import app.mvp.view.FeedbackView;

import org.jetbrains.annotations.NotNull;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    private MainApi service = ApiFactory.createApiService();

    public void submitFeedback(){
        service.submitWorkOrder(getView().questionType(),getView().questionDesc(),getView().name(),getView().phone())
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<String>>(getView()) {
                    @Override
                    public void onNext(@NotNull NewBaseResp<String> stringNewBaseResp) {
                        getView().showMessage("提交成功");
                    }

                    // API errors are handled here by showing the exception's own message to the
                    // user directly.
                    @Override
                    public void onApiError(ApiException exception) {
                        getView().showMessage(exception.getMessage());
                    }
                });
    }
}
