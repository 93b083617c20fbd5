package base.auth.model;

/**
 * How a third-party sign-in ended.
 */
public enum AuthResultType {
    SUCCESS,
    CANCEL,
    ERROR
}
