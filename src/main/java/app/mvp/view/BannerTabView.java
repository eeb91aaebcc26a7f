/*
 * View contract that receives two results delivered separately: the tab list and the banner list.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.BannerBean;
import com.ralsatra.beidian.bean.TabBean;

import java.util.List;

public interface BannerTabView extends MvpView {

    void onTabSuccess(List<TabBean> tabBeans);

    void onBannerSuccess(List<BannerBean> bannerBeans);
}
