/*
 * Callbacks for a view's start, attach, integer state change, stop, resume and pause.
 */
package app.callback;

import android.view.View;

public interface ViewCallbacks {

    void onStart();
    void onAttach(View view);
    void onStateChanged(int newState);
    void onStop();
    void onResume();
    void onPause();
}
