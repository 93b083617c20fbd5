/*
 * Callback interface that receives the edited text, together with count and after values, on each
 * text change.
 */
package com.lanvalix.md.chat.listener;

import android.text.Editable;

public interface TextChangeListener {

    void onTextChanged(Editable text,int count,int after);

}
