/*
 * Fetches the banner list and the navigation tab list from MainApi and passes each response's data
 * to the attached BannerTabView. The two loads are independent and can be called in any order.
 * Failures go to an ApiErrorHandler built with the same view.
 */
package app.account.presenter;

import androidx.annotation.NonNull;

import com.qy.core.data.protocol.NewBaseResp;
import com.ralsatra.beidian.bean.BannerBean;
import com.ralsatra.beidian.bean.TabBean;

import java.util.List;

import app.api.ApiFactory;
import app.api.MainApi;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;
import app.mvp.view.BannerTabView;

/**
 * Loads the audit home page's banners and navigation tabs.
 */
public class AuditHomePresenter extends BasePresenter<BannerTabView> {
    private MainApi apiService = ApiFactory.createApiService();

    public void loadBanners() {
        // bindToLifecycle() comes from BasePresenter and is applied before subscribing, so this
        // request follows that lifecycle binding.
        apiService.getBanners().compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<List<BannerBean>>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<List<BannerBean>> resp) {
                        // getData() is passed on unchecked, so the view receives whatever the
                        // response holds, null included.
                        getView().onBannerSuccess(resp.getData());
                    }
                });
    }

    public void loadTabs() {
        apiService.getNavigationBar().compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<List<TabBean>>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<List<TabBean>> resp) {
                        getView().onTabSuccess(resp.getData());
                    }
                });
    }
}
