/*
 * Shows the result of buying a shield: a type and level line for trap and rebound shields,
 * remaining over maximum HP, the shield picture, and either a prompt to equip it or a note that a
 * friend already has it equipped. The factory stores shieldInfo, friendEquipped and notifyOnClose,
 * which initView reads to fill the views. Buttons either post a WEAPON_EQUIP event for the shield
 * or close the dialog. The close paths together with the dismiss override decide which
 * SocketManager close events are posted.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponType;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class BuyShieldSuccessDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_weapon_hp_tv)
    TextView weaponHpTv;

    @BindView(R.id.id_weapon_level_desc_tv)
    TextView weaponLevelDescTv;

    @BindView(R.id.id_header_ring_iv)
    MicoImageView weaponIconIv;

    @BindView(R.id.id_equipment_shield_layout)
    ViewGroup equipmentShieldLayout;

    @BindView(R.id.id_guard_yes_view)
    TextView guardOkText;

    @BindView(R.id.id_tips_text)
    TextView tipsText;

    private ShieldInfoBean shieldInfo;
    /**
     * When true the equip prompt is hidden and the guard OK text shown; it also selects which path
     * posts BUY_SHIELD_CLOSE_NOTIFY.
     */
    private boolean friendEquipped;
    /**
     * Whether closing should post BUY_SHIELD_CLOSE_NOTIFY at all.
     */
    private boolean notifyOnClose;

    public static BuyShieldSuccessDialog newInstance(FragmentManager fragmentManager,
                                                     ShieldInfoBean shieldInfo,
                                                     boolean notifyOnClose,
                                                     boolean friendEquipped) {

        BuyShieldSuccessDialog dialog = new BuyShieldSuccessDialog();
        dialog.showDialog(fragmentManager);
        dialog.shieldInfo = shieldInfo;
        dialog.friendEquipped = friendEquipped;
        dialog.notifyOnClose = notifyOnClose;
        return dialog;
    }

    @Override
    public void dismiss() {
        // Covers the friend-equipped case for every dismissal, including the equip button; the
        // not-equipped case is posted in onViewClick instead, so with notifyOnClose set each close
        // button posts the notify exactly once either way.
        if (notifyOnClose) {
            if (friendEquipped)
                SocketManager.getInstance().postEvent(SocketManager.BUY_SHIELD_CLOSE_NOTIFY);
        }
        super.dismiss();
    }

    @Override
    public void initView(View rootView) {
        // weapon level
        if (WeaponType.TRAP == shieldInfo.weaponType) {
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            // Joins the shield name, a space, string_lv_low and the level number appended
            // directly, so level 3 ends in "3".
            String levelDesc = ResourceUtils.getString(R.string.string_trap_shield) + " " +
                    ResourceUtils.getString(R.string.string_lv_low) + shieldInfo.level;
            TextViewUtils.setText(weaponLevelDescTv, levelDesc);
        } else if (WeaponType.REBOUND == shieldInfo.weaponType) {
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            String levelDesc = ResourceUtils.getString(R.string.string_rebound_shield) + " " +
                    ResourceUtils.getString(R.string.string_lv_low) + shieldInfo.level;
            TextViewUtils.setText(weaponLevelDescTv, levelDesc);
        } else {
            // Other shield types show no level line.
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, false);
        }

        // weapon HP
        TextViewUtils.setText(weaponHpTv, shieldInfo.getRemainingBloodStripDetail() + "/" + shieldInfo.getMaxBloodStripDetail());

        // weapon icon
        GamePictureLoader.loadPicWithRetry(shieldInfo.shieldPicUrl, weaponIconIv);

        // guard layout for buy shield
        ViewVisibleUtils.setVisibleGone(equipmentShieldLayout, !friendEquipped);

        // guard OK text for equipped shield
        ViewVisibleUtils.setVisibleGone(friendEquipped, guardOkText);

        // set content
        TextViewUtils.setText(tipsText, friendEquipped ? R.string.string_friend_has_equipment : R.string.string_whether_equipped);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_buy_shield_successed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.id_root_layout, R.id.id_weapon_no_view, R.id.id_weapon_yes_view, R.id.id_game_result_dialog_close, R.id.id_guard_yes_view})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_weapon_no_view:
            case R.id.id_game_result_dialog_close:
            case R.id.id_guard_yes_view:
                // Trace: with notifyOnClose true and friendEquipped false, BUY_SHIELD_CLOSE_NOTIFY
                // is posted here and then BUY_SHIELD_DIALOG_CLOSED; with friendEquipped true only
                // DIALOG_CLOSED is posted here and dismiss adds CLOSE_NOTIFY after it.
                if (notifyOnClose && !friendEquipped) {
                    SocketManager.getInstance().postEvent(SocketManager.BUY_SHIELD_CLOSE_NOTIFY);
                }
                // Posted for every close-type button regardless of the flags, but not when the
                // equip button is used.
                SocketManager.getInstance().postEvent(SocketManager.BUY_SHIELD_DIALOG_CLOSED);
                dismiss();
                break;

            case R.id.id_weapon_yes_view:
                // The equip button hands the shield to WEAPON_EQUIP subscribers and closes without
                // BUY_SHIELD_DIALOG_CLOSED; dismiss still posts CLOSE_NOTIFY if both flags are
                // true.
                WeaponEvent.postWeaponEvent(GameEventType.WEAPON_EQUIP, shieldInfo);
                dismiss();
                break;
            default:
                break;
        }

    }
}
