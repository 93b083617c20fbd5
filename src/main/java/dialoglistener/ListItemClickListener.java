package dialoglistener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogFactory;

import java.util.List;

import dialogoption.DialogListener;

/**
 * Reports the tapped row of a list dialog as its option.
 */
public class ListItemClickListener implements DialogInterface.OnClickListener {

    private final BaseActivity activity;
    private final int requestCode;
    private final List<DialogListener> items;

    public ListItemClickListener(BaseActivity activity, int requestCode, List<DialogListener> items) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (items != null && which >= 0 && which < items.size()) {
            DialogFactory.dispatchItemClick(requestCode, items.get(which), activity);
        }
    }
}
