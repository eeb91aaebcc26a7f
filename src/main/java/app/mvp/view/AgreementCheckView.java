package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * Base for views that report whether the agreement is checked.
 */
public interface AgreementCheckView extends MvpView {

    /**
     * 是否选中了协议
     */
    boolean isAgree();
}
