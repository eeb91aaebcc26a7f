/*
 * Presenter for a FinishView that adds nothing to BasePresenter.
 */
package app.account.presenter;

import app.mvp.BasePresenter;
import app.mvp.view.FinishView;

public class EmptyPresenter extends BasePresenter<FinishView> {
}
