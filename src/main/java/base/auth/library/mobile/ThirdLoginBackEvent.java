package base.auth.library.mobile;

/**
 * Bus event: the user came back from a third-party sign-in page to a login page, which then shows
 * its loading dialog again while the result is handled.
 */
public class ThirdLoginBackEvent {
}
