/*
 * View contract that adds nothing to MvpView, for screens needing only its base operations.
 */
package app.mvp.view;

public interface GenericView extends MvpView {
}
