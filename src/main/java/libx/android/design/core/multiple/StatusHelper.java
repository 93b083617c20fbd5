package libx.android.design.core.multiple;

final class StatusHelper {

    private StatusHelper() {
    }

    /** Sets the status whose code is given; an unknown code changes nothing. */
    static void applyStatus(MultipleStatusView<?> view, int code) {
        Status status = Status.valueOf(code);
        if (status != null) {
            view.setStatus(status);
        }
    }
}
