/*
 * View contract that supplies a phone number and receives its QuerySendNumber result.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.QuerySendNumber;

public interface SendNumberView extends MvpView {

    String phoneNumber();

    void onQuerySuccess(QuerySendNumber number);
}
