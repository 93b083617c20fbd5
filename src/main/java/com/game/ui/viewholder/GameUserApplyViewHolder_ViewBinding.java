/*
 * Butter Knife binding for GameUserApplyViewHolder: the constructor looks up six views in the item
 * layout and stores them in the holder's fields, and unbind() sets those fields back to null. The
 * binding keeps the holder only until unbind(), so it can be unbound once per binding; a second
 * call throws.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserApplyViewHolder_ViewBinding implements Unbinder {
    private GameUserApplyViewHolder viewHolder;

    /**
     * Each lookup throws, naming the quoted field, if the id is missing from source or the view
     * has the wrong type, so the layout must contain all six ids.
     */
    public GameUserApplyViewHolder_ViewBinding(GameUserApplyViewHolder target, View source) {
        this.viewHolder = target;

        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
        target.ivHeaderFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeaderFrame'", MicoImageView.class);
        target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
        target.relationShipOptTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_opt_tv, "field 'relationShipOptTv'", TextView.class);
        // requestPbView is declared as a plain View in the holder, so it is found without a type
        // check.
        target.requestPbView = Utils.findRequiredView(source, R.id.id_user_relation_ship_pb, "field 'requestPbView'");
        target.userSourceTv = Utils.findRequiredViewAsType(source, R.id.id_user_source_tv, "field 'userSourceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameUserApplyViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.viewHolder = null;

        target.userAvatarIv = null;
        target.ivHeaderFrame = null;
        target.nameplateLayout = null;
        target.relationShipOptTv = null;
        target.requestPbView = null;
        target.userSourceTv = null;
    }
}
