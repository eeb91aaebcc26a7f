/*
 * View contract that receives the loaded list of poster banner items.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.PosterBannerBean;

import java.util.List;

public interface PosterListView extends MvpView {

    void onPosterListSuccess(List<PosterBannerBean> posterList);
}
