/*
 * Holds an EditText and a Context through weak references, so this listener does not keep them
 * from being garbage collected. clear drops both references and sets both fields to null.
 */
package widget.emoji.ui;

import android.content.Context;
import android.widget.EditText;

import base.common.utils.CheckUtils;

import com.lanvalix.model.emoji.PasterItem;

import java.lang.ref.WeakReference;

public class WeakEditorCallback implements PasterSendListener{

    private WeakReference<EditText> editRef;

    private WeakReference<Context> contextRef;


    public WeakEditorCallback(EditText editText,Context context){
        this.editRef = new WeakReference<>(editText);
        this.contextRef = new WeakReference<>(context);
    }


    /**
     * A second call finds both fields null and does nothing.
     */
    public void clear(){

        if (CheckUtils.isNotNull(contextRef)) {
            contextRef.clear();
            contextRef = null;
        }

        if (CheckUtils.isNotNull(editRef)) {
            editRef.clear();
            editRef = null;
        }

    }

    @Override
    public void onPasterItemSend(PasterItem pasterItem) {

    }

    @Override
    public void onEmojiText(String text) {

    }
}
