/*
 * Text watcher that strips leading spaces from an edit field as the user types and then refreshes
 * the save button of the hosting profile-edit activity. The activity and field are held through
 * weak references, and when either has been collected or the text is null, nothing is done.
 */
package com.lanvalix.md.user.edit.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

public class TrimTextWatcher implements TextWatcher {

    private WeakReference<Activity> activityRef;
    private WeakReference<EditText> editRef;

    public TrimTextWatcher(Activity activity, EditText tvEdit) {
        this.activityRef = new WeakReference<>(activity);
        this.editRef = new WeakReference<>(tvEdit);
    }

    protected void trimText(Activity activity, EditText tvEdit, String text) {
        // The cast requires the host to be an MDUserInfoEditBaseActivity; any other host throws
        // ClassCastException, which onTextChanged catches and logs.
        MDUserInfoEditBaseActivity idEditBase = (MDUserInfoEditBaseActivity) activity;
        // Only text that starts with a space is rewritten, and trim also drops trailing
        // whitespace, so " ab " becomes "ab". The setText call fires this watcher again, but the
        // trimmed text no longer matches.
        if (text.startsWith(" ") && !CheckUtils.isNull(tvEdit.getText())) {
            tvEdit.setText(text.trim());
        }
        idEditBase.setSaveEnabled(idEditBase.canSave());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Activity activity = activityRef.get();
        EditText tvEdit = editRef.get();
        if (CheckUtils.allNotNull(activity, tvEdit, s)) {
            try {
                trimText(activity, tvEdit, s.toString());
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
