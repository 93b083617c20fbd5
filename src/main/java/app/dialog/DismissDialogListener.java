package app.dialog;

/**
 * Cancel and dismiss callbacks do nothing; show goes through the interface's default
 * implementation.
 */
public class DismissDialogListener implements DialogListener2 {
    @Override
    public void onShow() {
        DialogListener2.DefaultImpls.onCancel2(this);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
