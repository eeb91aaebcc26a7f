/*
 * A concrete presenter typed to AppView that adds nothing to BasePresenter.
 */
package app.mvp;

import app.mvp.view.AppView;

public class DefaultPresenter  extends BasePresenter<AppView> {
}
