/*
 * View contract that supplies the integral, user name, phone and host Activity, and can finish.
 */
package app.mvp.view;

import android.app.Activity;

public interface UserScoreView extends MvpView {

    void finishActivity();

    String integral();
    String username();
    String phone();
    Activity getActivity();
}
