/*
 * Minimal view contract whose only added operation is closing the current screen.
 */
package app.mvp.view;

public interface FinishView extends MvpView {

    /**
     * 回退
     */
    void finishActivity();
}
