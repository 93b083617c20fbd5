package widget.ui.textview;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * TextWatcher that hands the new text of an EditText to {@link #onTextChanged(Activity, EditText, String)}
 * once the change is done. Activity and EditText are held weakly; once the activity is gone or
 * finishing, changes are no longer reported.
 */
public abstract class GameTextWatcher implements TextWatcher {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<EditText> editTextRef;

    public GameTextWatcher(Activity activity, EditText editText) {
        this.activityRef = new WeakReference<>(activity);
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        onTextChanged(activity, editTextRef.get(), s == null ? "" : s.toString());
    }

    /**
     * @param result the whole text after the change
     */
    protected abstract void onTextChanged(Activity activity, EditText editText, String result);
}
