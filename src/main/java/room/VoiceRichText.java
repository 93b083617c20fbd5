/*
 * Holds a text, a hint, a label and a visibility flag. The three strings start as empty strings
 * rather than null, but the setters accept any value, including null.
 */
package room;

import base.common.utils.CheckUtils;

public final class VoiceRichText {
    private String text = "";
    private String hint = "";
    private boolean visible;
    private String label = "";

    public final String getText() {
        return this.text;
    }

    public final String getHint() {
        return this.hint;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The answer comes only from CheckUtils.isValidString applied to text; visible, hint and label
     * play no part.
     */
    public final boolean hasText() {
        return CheckUtils.isValidString(this.text);
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }

    public final void setLabel(String str) {
        this.label = str;
    }
}
