/*
 * View contract for real-name payment that receives the available payment ways, an order ID and
 * configured text, and can close its screen.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.ConfigTextBean;
import com.ralsatra.beidian.bean.RealNamePayBean;

import java.util.List;

public interface RealNamePayView extends MvpView {

    void onPayType(List<RealNamePayBean.ResDTO.BaseWaysDTO> listType);

    void onPayOrder(String orderId);

    void onConfigText(ConfigTextBean configTextBean);

    void finishActivity();
}
