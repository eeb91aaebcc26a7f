/*
 * View contract that reports whether the user has accepted the agreement.
 */
package app.mvp.view;

public interface AgreementCheckView extends MvpView {

    /**
     * 是否选中了协议
     */
    boolean isAgree();
}
