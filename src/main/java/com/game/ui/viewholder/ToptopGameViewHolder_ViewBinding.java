/*
 * Binds and releases the two views of a ToptopGameViewHolder: the constructor looks each one up by
 * id under the source view and casts it to the field's type, and unbind clears both again. The
 * held target shows whether the bindings are live, so unbind may run only once per binding.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class ToptopGameViewHolder_ViewBinding implements Unbinder {
    private ToptopGameViewHolder target;

    public ToptopGameViewHolder_ViewBinding(ToptopGameViewHolder target, View source) {
        this.target = target;

        target.gameIconImg = Utils.findRequiredViewAsType(source, R.id.id_game_icon_img, "field 'gameIconImg'", MicoImageView.class);
        target.gameNameText = Utils.findRequiredViewAsType(source, R.id.id_game_name_text, "field 'gameNameText'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        ToptopGameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameIconImg = null;
        target.gameNameText = null;
    }
}
