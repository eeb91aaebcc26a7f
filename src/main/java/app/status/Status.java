package app.status;

/**
 * The status handed to FileCallback.onStatus. Nothing reports one yet, so it has no members.
 */
public class Status {
}
