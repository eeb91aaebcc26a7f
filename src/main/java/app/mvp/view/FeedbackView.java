/*
 * View contract that supplies the feedback form fields: question type, description, phone and
 * name.
 */
package app.mvp.view;

public interface FeedbackView extends MvpView {

    String questionType();

    String questionDesc();

    String phone();

    String name();
}
