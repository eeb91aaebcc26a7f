package app.mvp.view;

/**
 * 所有mvp通用view
 */

public interface AppView extends MvpView {
}
