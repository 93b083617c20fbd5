/*
 * Callback a dialog invokes with a view id, a DialogWhich value and an object.
 */
package dialogcallback;

import com.lanvalix.md.dialog.utils.DialogWhich;

public interface DialogCallback {
    void onDialogButton(int viewId, DialogWhich which,Object obj);
}
