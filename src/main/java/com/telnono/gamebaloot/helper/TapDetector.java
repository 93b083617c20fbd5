/*
 * Turns touch-down events into single or double taps: each press schedules a check 300 ms later,
 * and the first check to run counts the presses so far, reports one as a single tap and two or
 * more as a double tap, then cancels the later checks.
 */
package com.telnono.gamebaloot.helper;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class TapDetector implements View.OnTouchListener {
    private static int doubleTapTimeout = 300; // Time limit for a double-tap
    private int tapCount;
    private Handler handler;
    private TapListener tapListener;
    public TapDetector(TapListener tapListener) {
        this.tapListener = tapListener;
        // The no-argument Handler binds to the constructing thread's Looper, so the detector must
        // be built on a thread that has one.
        this.handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tapCount++;
            // Copied because the framework may reuse the original event after onTouch returns.
            final MotionEvent tapEvent = MotionEvent.obtain(event);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The first-scheduled check runs first, so it reports the first press's event;
                    // presses at 0 and 200 ms yield one double tap at 300 ms.
                    if (tapCount == 1) {
                        // Single tap
                        tapListener.onSingleTap(tapEvent);

                    } else if (tapCount >= 2) {
                        // Double tap
                        tapListener.onDoubleTap(tapEvent);
                    }
                    // Drop pending checks and reset the tap count so further taps start over
                    handler.removeCallbacksAndMessages(null);
                    tapCount = 0;
                }
            }, doubleTapTimeout);
        }
        // Not consuming the event lets the view's own touch handling still run.
        return false;
    }

    public interface  TapListener{

        void onSingleTap(MotionEvent event);

        void onDoubleTap(MotionEvent event);

    }


}
