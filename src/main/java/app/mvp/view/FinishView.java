package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * For views that can close their own screen.
 */
public interface FinishView extends MvpView {

    /**
     * 回退
     */
    void finishActivity();
}
