/*
 * View contract that receives the loaded list of MsgBean messages.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.MsgBean;

import java.util.List;

public interface MessageView extends MvpView {

    void onMsgSuccess(List<MsgBean> data);
}
