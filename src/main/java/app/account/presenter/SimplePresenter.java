/*
 * Binds BasePresenter to ProtocolAgreeView and adds nothing of its own.
 */
package app.account.presenter;

import app.mvp.view.ProtocolAgreeView;
import app.mvp.BasePresenter;

public class SimplePresenter extends BasePresenter<ProtocolAgreeView> {
}
