/*
 * Receives touch callbacks: press with its MotionEvent, drags with the event plus dx and dy, then
 * release or cancel.
 */
package app.callback;

import android.view.MotionEvent;

/**
 *  触摸事件回调接口
 */
public interface TouchCallbacks {

    void onDrag(MotionEvent event, float dx, float dy);

    void onTouchDown(MotionEvent event);

    void onTouchUp();

    void onTouchCancel();
}
