/*
 * Fills MDConvListUserViewHolder's extra view fields after the base binding has filled the shared
 * ones, and clears them again on unbind. The head frame and nameplate are optional lookups, so
 * those fields may stay null. That is why the holder checks them before use.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

public class MDConvListUserViewHolder_ViewBinding extends MDConvViewHolder_ViewBinding {
    private MDConvListUserViewHolder target;

    public MDConvListUserViewHolder_ViewBinding(MDConvListUserViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Plain lookup without a type check; the field is null when the layout has no such view.
        target.authenticateTipIv = source.findViewById(R.id.id_user_authenticate_tips_iv);
        target.ivHeadFrame = Utils.findOptionalViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", MicoImageView.class);
        target.nameplateLayout = Utils.findOptionalViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
    }

    @Override
    public void unbind() {
        MDConvListUserViewHolder target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.authenticateTipIv = null;
        target.ivHeadFrame = null;
        target.nameplateLayout = null;

        // This class's fields are cleared before the base binding clears the shared ones.
        super.unbind();
    }
}
