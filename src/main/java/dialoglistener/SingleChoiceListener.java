package dialoglistener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogFactory;

import java.util.List;

import dialogoption.DialogListener;

/**
 * Row taps and button presses of a single-choice dialog: a tap marks the row, the positive button
 * reports the marked row's option; the negative button reports nothing.
 */
public class SingleChoiceListener implements DialogInterface.OnClickListener {

    private final BaseActivity activity;
    private final int requestCode;
    private final List<DialogListener> items;
    private int checked;

    public SingleChoiceListener(BaseActivity activity, int requestCode, List<DialogListener> items, int checked) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.items = items;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0) {
            checked = which;
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            if (items != null && checked >= 0 && checked < items.size()) {
                DialogFactory.dispatchItemClick(requestCode, items.get(checked), activity);
            }
        }
    }
}
