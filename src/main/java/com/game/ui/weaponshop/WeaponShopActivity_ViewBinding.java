/*
 * Connects WeaponShopActivity's four bound view fields to the views with matching ids in its
 * layout, and clears them again. Each lookup uses findRequiredViewAsType, which throws if the id
 * is missing or the view has another type; the quoted field name only appears in that error.
 */
package com.game.ui.weaponshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoTextView;

public class WeaponShopActivity_ViewBinding implements Unbinder {
    private WeaponShopActivity target;

    /**
     * Searches the whole window by using its decor view as the root.
     */
    public WeaponShopActivity_ViewBinding(WeaponShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeaponShopActivity_ViewBinding(WeaponShopActivity target, View source) {
        this.target = target;

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_weapon_list_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
        target.protectUsernameText = Utils.findRequiredViewAsType(source, R.id.id_username_text, "field 'protectUsernameText'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        WeaponShopActivity target = this.target;
        // unbind works once: it drops the target reference first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;
        target.commonToolbar = null;
        target.avatarImg = null;
        target.protectUsernameText = null;
    }
}
