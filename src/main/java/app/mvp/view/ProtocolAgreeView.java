/*
 * AgreementCheckView under another name, declaring no members of its own.
 */
package app.mvp.view;

public interface ProtocolAgreeView extends AgreementCheckView {
}
