/*
 * Presenter for an AppView that adds nothing to BasePresenter.
 */
package app.account.presenter;

import app.mvp.BasePresenter;
import app.mvp.view.AppView;

public class GenericPresenter extends BasePresenter<AppView> {
}
