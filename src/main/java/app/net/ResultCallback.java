package app.net;

public interface ResultCallback<Model> {
    public void onFail(int code, String msg);
    public void onSuccess(Model result);

    final class DefaultImpls {
        // When bit 2 of mask is set, msg falls back to an empty string
        public static void onFail$default(ResultCallback callback, int code, String msg, int mask, Object marker) {
            // Callers pass null as marker. Any non-null value throws instead of calling onFail.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFail");
            }
            callback.onFail(code, (mask & 2) != 0 ? "" : msg);
        }
    }
}
