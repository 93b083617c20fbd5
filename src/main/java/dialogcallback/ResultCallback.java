/*
 * Callback receiving a request code, a result code and an accompanying object.
 */
package dialogcallback;

public interface ResultCallback {
    void onResult(int requestCode, int resultCode, Object obj);
}
