package dialoglistener;

import android.app.Activity;
import android.widget.Button;
import android.widget.CompoundButton;

import base.common.utils.ResourceUtils;

import lib.basement.R;

/**
 * Enables a dialog's confirm button only while its checkbox is checked (accent colour when
 * enabled, grey when not).
 */
public class ConfirmCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final Activity activity;
    private final Button confirm;

    public ConfirmCheckedListener(Activity activity, Button confirm) {
        this.activity = activity;
        this.confirm = confirm;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (confirm == null) {
            return;
        }
        confirm.setClickable(isChecked);
        confirm.setTextColor(ResourceUtils.getResources2().getColor(isChecked ? R.color.color6050FF : R.color.dark_gray));
    }
}
