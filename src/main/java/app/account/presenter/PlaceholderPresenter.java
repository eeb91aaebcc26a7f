/*
 * Presenter with no behaviour of its own, bound to PassiveView.
 */
package app.account.presenter;

import app.mvp.view.PassiveView;
import app.mvp.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PassiveView> {
}
