/*
 * Message sink reached only through the single INSTANCE, since the constructor is private;
 * MxExoVideoView routes its debug and error messages here.
 */
package libx.android.alphamp4;

public final class AlphaMp4Log {
    public static final AlphaMp4Log INSTANCE = new AlphaMp4Log();
    private static final String TopTop = "TopTop";

    private AlphaMp4Log() {
    }

    public final void d(String message) {
    }

    public final void e(String message) {
    }

    public final void e(String message, Throwable throwable) {
    }

    public final void e(Throwable throwable) {
    }

    public final void i(String message) {
    }
}
