/*
 * Binds one weapon shop category: a title and a row of four item views. bindClassification sets
 * the title and wires all four items to the same listener. It then gives each shown item its
 * WeaponBean both as the view tag, which lets the listener tell which weapon was tapped, and
 * through setGoods. Items past the list's length are hidden, and a longer list shows only its
 * first four weapons.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponClassificationBean;
import com.game.widget.WeaponShopItemView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class WeaponShopViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_weapon_title)
    TextView weaponTitle;
    @BindView(R.id.id_weapon_item_1)
    WeaponShopItemView weaponShopItemView1;
    @BindView(R.id.id_weapon_item_2)
    WeaponShopItemView weaponShopItemView2;
    @BindView(R.id.id_weapon_item_3)
    WeaponShopItemView weaponShopItemView3;
    @BindView(R.id.id_weapon_item_4)
    WeaponShopItemView weaponShopItemView4;


    public WeaponShopViewHolder(View itemView) {
        super(itemView);
    }

    public void bindClassification(WeaponClassificationBean classificationBean, RecyclerItemClickListener listener) {
        TextViewUtils.setText(this.weaponTitle, classificationBean.getClassificationName());

        // The listener is attached even to items that are about to be hidden, so wiring never
        // depends on the list size.
        ViewUtil.setOnClickListener(weaponShopItemView1, listener);
        ViewUtil.setOnClickListener(weaponShopItemView2, listener);
        ViewUtil.setOnClickListener(weaponShopItemView3, listener);
        ViewUtil.setOnClickListener(weaponShopItemView4, listener);

        List<WeaponBean> weaponBeanList = classificationBean.getList();
        // A list that fails the non-empty check takes the else branch, so the switch only sees
        // sizes of one or more.
        if (CheckUtils.isNotEmptyCollection(weaponBeanList)) {
            // Default covers four or more entries, because one to three have their own cases and
            // zero never gets here. Example: a list of six binds entries 0 to 3 and ignores
            // entries 4 and 5; a list of two fills items 1 and 2 and hides items 3 and 4.
            switch (weaponBeanList.size()) {
                // All four slots are tagged, filled and shown; entries past index 3 are not used.
                default:
                    ViewUtil.setTag(this.weaponShopItemView1, weaponBeanList.get(0), R.id.info_tag);
                    ViewUtil.setTag(this.weaponShopItemView2, weaponBeanList.get(1), R.id.info_tag);
                    ViewUtil.setTag(this.weaponShopItemView3, weaponBeanList.get(2), R.id.info_tag);
                    ViewUtil.setTag(this.weaponShopItemView4, weaponBeanList.get(3), R.id.info_tag);

                    this.weaponShopItemView1.setGoods(weaponBeanList.get(0));
                    this.weaponShopItemView2.setGoods(weaponBeanList.get(1));
                    this.weaponShopItemView3.setGoods(weaponBeanList.get(2));
                    this.weaponShopItemView4.setGoods(weaponBeanList.get(3));
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1, weaponShopItemView2, weaponShopItemView3, weaponShopItemView4);
                    break;
                // Three weapons: slots one to three are filled and slot four is hidden.
                case 3:
                    ViewUtil.setTag(this.weaponShopItemView1, weaponBeanList.get(0), R.id.info_tag);
                    ViewUtil.setTag(this.weaponShopItemView2, weaponBeanList.get(1), R.id.info_tag);
                    ViewUtil.setTag(this.weaponShopItemView3, weaponBeanList.get(2), R.id.info_tag);

                    this.weaponShopItemView1.setGoods(weaponBeanList.get(0));
                    this.weaponShopItemView2.setGoods(weaponBeanList.get(1));
                    this.weaponShopItemView3.setGoods(weaponBeanList.get(2));
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1, weaponShopItemView2, weaponShopItemView3);
                    ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView4);
                    break;
                case 2:
                    ViewUtil.setTag(this.weaponShopItemView1, weaponBeanList.get(0), R.id.info_tag);
                    ViewUtil.setTag(this.weaponShopItemView2, weaponBeanList.get(1), R.id.info_tag);

                    this.weaponShopItemView1.setGoods(weaponBeanList.get(0));
                    this.weaponShopItemView2.setGoods(weaponBeanList.get(1));
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1, weaponShopItemView2);
                    ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView3, weaponShopItemView4);
                    break;
                // Hiding slots two to four before showing slot one gives the same result as the
                // other cases' order, since the two calls touch different views.
                case 1:
                    ViewUtil.setTag(this.weaponShopItemView1, weaponBeanList.get(0), R.id.info_tag);
                    this.weaponShopItemView1.setGoods(weaponBeanList.get(0));
                    ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView2, weaponShopItemView3, weaponShopItemView4);
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1);
                    break;
            }

        } else {
            // With no weapons all four items are hidden, and their tags and goods are left as they
            // were.
            ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView1, weaponShopItemView2, weaponShopItemView3, weaponShopItemView4);
        }
    }
}
