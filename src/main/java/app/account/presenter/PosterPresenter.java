/*
 * Fetches the poster banner list for a business type and passes it to PosterListView only when the
 * list is non-empty. A missing or empty list produces no view call, and failures go to
 * ApiErrorHandler.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.PosterBannerBean;
import com.qy.core.data.protocol.NewBaseResp;

import androidx.annotation.NonNull;

import app.mvp.view.PosterListView;
import app.api.ApiFactory;
import app.api.MainApi;
import com.blankj.utilcode.util.ObjectUtils;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;

import java.util.List;

public class PosterPresenter extends BasePresenter<PosterListView> {
    private MainApi apiService = ApiFactory.createApiService();

    public void loadPosterBanners(String bizType) {
        apiService.getPosters(bizType).compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<List<PosterBannerBean>>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<List<PosterBannerBean>> listBaseResp) {
                        // ObjectUtils.isNotEmpty rejects both null and an empty list, so the view
                        // is never called with zero posters.
                        if (ObjectUtils.isNotEmpty(listBaseResp.getData())) {
                            getView().onPosterListSuccess(listBaseResp.getData());
                        }
                    }
                });
    }
}
