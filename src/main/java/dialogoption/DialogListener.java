package dialogoption;

/**
 * One option of a list or single-choice dialog: its label, its code ("which") and optional data.
 * The chosen option goes to the dialog's router (DialogFactory.dispatchItemClick), which reads
 * the code and data.
 */
public class DialogListener {

    private final String text;
    private final int which;
    private final Object data;

    public DialogListener(String text, int which) {
        this(text, which, null);
    }

    public DialogListener(String text, int which, Object data) {
        this.text = text;
        this.which = which;
        this.data = data;
    }

    /** The label shown in the list. */
    public String getText() {
        return text;
    }

    /** The option's code. */
    public int getWhich() {
        return which;
    }

    /** The option's code (same as getWhich). */
    public int getCode() {
        return which;
    }

    public Object getData() {
        return data;
    }

    /**
     * Called by a screen that handles this option; does nothing unless overridden.
     */
    public void onResult() {
    }
}
