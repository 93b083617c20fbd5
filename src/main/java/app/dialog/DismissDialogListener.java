package app.dialog;

/**
 * Show, cancel and dismiss callbacks all do nothing.
 */
public class DismissDialogListener implements DialogListener2 {
    @Override
    public void onShow() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
