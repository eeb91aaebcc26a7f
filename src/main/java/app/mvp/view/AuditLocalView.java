/*
 * View contract that supplies the current tab index and receives the loaded AuditLocalBean list.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.AuditLocalBean;

import java.util.List;

public interface AuditLocalView extends MvpView {

    int getTabIndex();

    void onLocalSuccess(List<AuditLocalBean> data);
}
