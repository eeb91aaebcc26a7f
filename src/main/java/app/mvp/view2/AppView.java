package app.mvp.view2;

/**
 * 所有mvp通用view
 */

public interface AppView extends MvpView {
}
