/*
 * Renders one purchasable item row. bindProduct stores the bean as the buy button's tag and stops
 * there for a null bean. For a non-null bean it attaches the click listener to the buy button
 * instead of the whole row. It then chooses a background from the goods id range, shows either the
 * buy group or the bought group, and sets the price while the item can still be bought. Last, it
 * loads the icon and picks the Arabic or English name and description from the current language.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.KillGameProductBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameProductViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_product_img)
    MicoImageView productImg;
    @BindView(R.id.id_product_name_text)
    TextView productNameTv;
    @BindView(R.id.id_product_desc_text)
    TextView productDescText;
    @BindView(R.id.id_buy_text)
    TextView buyText;
    @BindView(R.id.id_price_text)
    TextView priceText;
    @BindView(R.id.id_buy_group)
    Group buyGroup;
    @BindView(R.id.id_bought_group)
    Group boughtGroup;
    @BindView(R.id.id_product_bg)
    ViewGroup productBg;

    public KillGameProductViewHolder(View itemView) {
        super(itemView);
    }

    public void bindProduct(final KillGameProductBean killGameProductBean, RecyclerItemClickListener listener) {
        // The tag is set before the null check, so binding a null bean to a recycled holder
        // replaces the previous bean's tag with null.
        ViewUtil.setTag(buyText, killGameProductBean, R.id.info_tag);
        if (CheckUtils.isNotNull(killGameProductBean)) {
            ViewUtil.setOnClickListener(buyText, listener);
            // Ids 100 to 199 take the first background and 200 to 299 the second; every other id,
            // including those below 100 and from 300 up, takes the third. For example, id 150
            // gives the first, 250 the second and 42 the third.
            if (killGameProductBean.getGoodsId() >= 100 && killGameProductBean.getGoodsId() < 200) {
                productBg.setBackgroundResource(R.drawable.bg_39cd57_r2);
            } else if (killGameProductBean.getGoodsId() >= 200 && killGameProductBean.getGoodsId() < 300) {
                productBg.setBackgroundResource(R.drawable.bg_58abf5_r2);
            } else {
                productBg.setBackgroundResource(R.drawable.bg_c553f0_r2);
            }
            // The two groups always get opposite visibility, so exactly one of the buy and bought
            // states is shown.
            ViewVisibleUtils.setVisibleGone(buyGroup, killGameProductBean.isCanContinueBuy());
            ViewVisibleUtils.setVisibleGone(boughtGroup, !killGameProductBean.isCanContinueBuy());
            if (killGameProductBean.isCanContinueBuy()) {
                // The price text is written only in the buyable state; otherwise priceText is left
                // unchanged.
                TextViewUtils.setText(priceText, "" + killGameProductBean.getPrice());
            }
            GamePictureLoader.loadPicDefaultSource(killGameProductBean.getIcon(), GameImageSource.ORIGIN_IMAGE, productImg);
            // Only the Arabic language selects the Ar fields; every other language uses the En
            // fields.
            if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.ARABIC) {
                TextViewUtils.setText(productNameTv, killGameProductBean.getNameAr());
                TextViewUtils.setText(productDescText, killGameProductBean.getDescAr());
            } else {
                TextViewUtils.setText(productNameTv, killGameProductBean.getNameEn());
                TextViewUtils.setText(productDescText, killGameProductBean.getDescEn());
            }
        }
    }
}
