/*
 * Connects BuyShieldSuccessDialog to its layout for Butter Knife. The constructor finds each
 * required view in source, stores six of them in the dialog's fields and sends taps on five views
 * to onViewClick through debouncing listeners. unbind reverses this by nulling the dialog's fields
 * and removing the listeners. A second unbind throws because target is cleared first.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class BuyShieldSuccessDialog_ViewBinding implements Unbinder {
    private BuyShieldSuccessDialog target;

    /**
     * Click views are kept here, separate from the dialog's fields, so unbind can detach their
     * listeners.
     */
    private View guardYesView;

    private View rootLayoutView;

    private View weaponNoView;

    private View weaponYesView;

    private View closeView;

    public BuyShieldSuccessDialog_ViewBinding(BuyShieldSuccessDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another type; the quoted text
        // names the field or method in that error.
        target.weaponHpTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_hp_tv, "field 'weaponHpTv'", TextView.class);
        target.weaponLevelDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_level_desc_tv, "field 'weaponLevelDescTv'", TextView.class);
        target.weaponIconIv = Utils.findRequiredViewAsType(source, R.id.id_header_ring_iv, "field 'weaponIconIv'", MicoImageView.class);
        target.equipmentShieldLayout = Utils.findRequiredViewAsType(source, R.id.id_equipment_shield_layout, "field 'equipmentShieldLayout'", ViewGroup.class);
        // The guard view is both a field and a click target, so it is found once, then cast to
        // TextView and given a listener.
        view = Utils.findRequiredView(source, R.id.id_guard_yes_view, "field 'guardOkText' and method 'onViewClick'");
        target.guardOkText = Utils.castView(view, R.id.id_guard_yes_view, "field 'guardOkText'", TextView.class);
        guardYesView = view;
        // DebouncingOnClickListener drops further taps until the first one has been handled, so a
        // quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
        // The root layout, no, yes and close views have no field; they are bound only for their
        // clicks.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_weapon_no_view, "method 'onViewClick'");
        weaponNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_weapon_yes_view, "method 'onViewClick'");
        weaponYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuyShieldSuccessDialog target = this.target;
        // target doubles as the bound flag: it is cleared before anything else, so a repeat call
        // fails here instead of reaching the null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weaponHpTv = null;
        target.weaponLevelDescTv = null;
        target.weaponIconIv = null;
        target.equipmentShieldLayout = null;
        target.guardOkText = null;
        target.tipsText = null;

        guardYesView.setOnClickListener(null);
        guardYesView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        weaponNoView.setOnClickListener(null);
        weaponNoView = null;
        weaponYesView.setOnClickListener(null);
        weaponYesView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
