package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * The feedback form exposes its four fields as strings.
 */
public interface FeedbackView extends MvpView {

    String questionType();

    String questionDesc();

    String phone();

    String name();
}
