/*
 * Shows the details of one shield WeaponBean and lets the user confirm buying it. initView fills
 * the icon, price and HP lines for any weapon. It adds a level line and a usage line only for the
 * TRAP and REBOUND categories and hides both for other categories. On confirm it reports a
 * first-buy statistic, picking trap or rebound by category value. It then posts a WEAPON_BUY event
 * carrying the same weapon and dismisses. Tapping the root or the cancel view only dismisses.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponType;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ShieldInformationDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_weapon_icon_iv) MicoImageView weaponIconIv;
    @BindView(R.id.id_weapon_level_desc_tv) TextView weaponLevelDescTv;
    @BindView(R.id.id_weapon_desc_tv) TextView weaponDescTv;

    @BindView(R.id.id_weapon_price_tv) TextView weaponPriceTv;
    @BindView(R.id.id_weapon_hp_tv) TextView weaponHpTv;

    /**
     * The only data state; initView and the confirm click both read it directly.
     */
    private WeaponBean weapon;

    /**
     * 显示护盾信息
     */
    public static ShieldInformationDialog newInstanceForWeapon(FragmentManager fragmentManager, WeaponBean weapon) {
        ShieldInformationDialog fragment = new ShieldInformationDialog();

        fragment.showDialog(fragmentManager);
        fragment.weapon = weapon;

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shield_information_dialog;
    }

    @Override
    public void initView(View rootView) {

        // The level line joins the shield name, a space, the level prefix and the level number,
        // e.g. level 3 gives "<trap shield> <lv>3".
        if (WeaponType.TRAP == weapon.category) {
            ViewVisibleUtils.setVisibleInVisible(weaponDescTv, true);
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            TextViewUtils.setText(weaponLevelDescTv, ResourceUtils.getString2(R.string.string_trap_shield) + " " + ResourceUtils.getString2(R.string.string_lv_low) + weapon.level);
            TextViewUtils.setText(weaponDescTv, ResourceUtils.getString2(R.string.string_shield_usage));
        } else if (WeaponType.REBOUND == weapon.category) {
            ViewVisibleUtils.setVisibleInVisible(weaponDescTv, true);
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            TextViewUtils.setText(weaponLevelDescTv, ResourceUtils.getString2(R.string.string_rebound_shield) + " " + ResourceUtils.getString2(R.string.string_lv_low) + weapon.level);
            TextViewUtils.setText(weaponDescTv, ResourceUtils.getString2(R.string.string_rebound_usage));
        } else {
            // Any other category hides both detail lines and shows only icon, price and HP.
            ViewVisibleUtils.setVisibleInVisible(weaponDescTv, false);
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, false);
        }

        TextViewUtils.setText(weaponPriceTv, weapon.getShowPriceDetail());
        // Both sides of the slash use getShowHpDetail, so the line reads as the same value twice,
        // e.g. "100/100".
        TextViewUtils.setText(weaponHpTv, weapon.getShowHpDetail() + "/" + weapon.getShowHpDetail());

        GamePictureLoader.loadPicWithRetry(weapon.imgPath, weaponIconIv);
    }

    /**
     * Only delegates to the superclass; there is no extra cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({
            R.id.id_confirm_view,
            R.id.id_report_reason_cancel,
            R.id.id_root_layout
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_report_reason_cancel:
                dismiss();
                break;
            case R.id.id_confirm_view:
                // Compared by value(); every non-trap category, including ones whose detail lines
                // were hidden, is reported as a rebound-shield first buy.
                if (weapon.category.value() == WeaponType.TRAP.value()) {
                    GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstBuyTrapShield));
                } else {
                    GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstBuyReboundShield));
                }
                // The statistic is sent first, then the buy event, and the dialog closes last.
                WeaponEvent.postWeaponEvent(GameEventType.WEAPON_BUY, weapon);

                dismiss();
                break;
            default:
                break;
        }
    }
}
