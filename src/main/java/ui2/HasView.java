/*
 * A Service2 that can hand out an Android View.
 */
package ui2;

import android.view.View;

import app.core.Service2;

public interface HasView extends Service2 {

    View getView();
}
