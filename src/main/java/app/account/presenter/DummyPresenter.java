/*
 * Presenter for a PlainView that adds nothing to BasePresenter.
 */
package app.account.presenter;

import app.mvp.BasePresenter;
import app.mvp.view.PlainView;

public class DummyPresenter extends BasePresenter<PlainView> {
}
