/*
 * Wires the card's button, text and image views and clears them on unbind. All three use optional
 * lookups, which leave a field null instead of throwing when the layout has no view with that id.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;

public class MDChatActivityCardViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatActivityCardViewHolder target;

    public MDChatActivityCardViewHolder_ViewBinding(MDChatActivityCardViewHolder target, View view) {
        super(target, view);
        this.target = target;
        target.cardBtn = Utils.findOptionalViewAsType(view, R.id.id_card_btn, "field 'cardBtn'", TextView.class);
        target.contentText = Utils.findOptionalViewAsType(view, R.id.id_content_text, "field 'contentText'", TextView.class);
        target.cardImg = Utils.findOptionalViewAsType(view, R.id.id_card_img, "field 'cardImg'", MicoImageView.class);
    }

    @Override // com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        MDChatActivityCardViewHolder target = this.target;
        if (target != null) {
            // The target reference is dropped before the fields are cleared, so a repeated unbind
            // reaches the IllegalStateException.
            this.target = null;
            target.cardBtn = null;
            target.contentText = null;
            target.cardImg = null;
            // The base class unbinds only after this class's three fields are released.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
