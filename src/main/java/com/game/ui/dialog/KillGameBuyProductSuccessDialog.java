/*
 * Shows the outcome of a finished purchase, with a layout chosen by the product's isCanBuyMulti
 * flag. Name and description come from the Arabic or English fields depending on the app language.
 * Multi-buy products show a small icon, the count bought and a coloured sentence with the count
 * held. Other products show the large icon and an expiry date, or hide the date when none is set.
 * A tap on the root view closes it.
 */
package com.game.ui.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.KillGameProductBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import java.text.SimpleDateFormat;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameBuyProductSuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.id_small_product_img)
    MicoImageView smallProductImg;
    @BindView(R.id.id_product_img)
    MicoImageView productImg;
    @BindView(R.id.id_end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.id_product_desc_tv)
    TextView productDescTv;
    @BindView(R.id.id_product_num_text)
    TextView productNumText;

    /**
     * Set only by newInstance, so it is null when the system recreates the dialog.
     */
    private KillGameProductBean product;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kill_game_buy_product_success;
    }

    public static KillGameBuyProductSuccessDialog newInstance(FragmentManager supportFragmentManager, KillGameProductBean product) {
        KillGameBuyProductSuccessDialog dialog = new KillGameBuyProductSuccessDialog();
        dialog.product = product;
        dialog.showDialog(supportFragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // After recreation the product is gone, so the dialog closes instead of showing.
        if (product == null) {
            this.dismiss();
            return;
        }
        String title;
        // Arabic uses the Ar fields; every other language uses the En fields.
        if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.ARABIC) {
            TextViewUtils.setText(productDescTv, product.getDescAr());
            title = product.getNameAr();
        } else {
            TextViewUtils.setText(productDescTv, product.getDescEn());
            title = product.getNameEn();
        }

        // Made visible first, then either filled in below or hidden again when there is no expiry.
        ViewVisibleUtils.setVisibleInVisible(endTimeTv, true);
        if (product.isCanBuyMulti()) {
            GamePictureLoader.loadPicDefaultSource(product.getIcon(), GameImageSource.ORIGIN_IMAGE, smallProductImg);
            ViewVisibleUtils.setVisibleInVisible(true, smallProductImg, productNumText);
            ViewVisibleUtils.setVisibleInVisible(false, productImg);
            // Shows the number just bought, for example x3 for three items.
            TextViewUtils.setText(productNumText, "x" + product.getBuyCount());

            // content is the count held and content1 the name; both are looked up again in the
            // formatted text to colour them.
            String content = "" + product.getCount();
            String content1 = title;

            SpannableString ss = new SpannableString(ResourceUtils.getFormattedString(R.string.string_currently_you_have, content, content1));
            // The whole sentence is painted grey first, and the later spans recolour parts of it.
            ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), 0, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int cc = ("" + product.getCount()).length();
            // Example: a count of 12 gives cc 2, and the span covers the two characters from the
            // first place 12 occurs in the sentence.
            int index = ss.toString().indexOf(content);
            ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00)), index, index + cc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            cc = title.length();
            index = ss.toString().indexOf(content1);
            // The name span uses the same grey as the base span.
            ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), index, index + cc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(endTimeTv, ss);
        } else {
            GamePictureLoader.loadPicDefaultSource(product.getIcon(), GameImageSource.ORIGIN_IMAGE, productImg);
            ViewVisibleUtils.setVisibleInVisible(false, smallProductImg, productNumText);
            ViewVisibleUtils.setVisibleInVisible(true, productImg);

            // A zero expiry time hides the date line.
            if (!CheckUtils.isZeroLong(product.getExpireTime())) {
                // format gets the time as a number, which SimpleDateFormat reads as epoch
                // milliseconds and prints as year-month-day in the default time zone.
                String endTime = new SimpleDateFormat("yyyy-MM-dd").format(product.getExpireTime());
                TextViewUtils.setText(endTimeTv, ResourceUtils.getFormattedString(R.string.string_remaining_time, endTime));
            } else {
                ViewVisibleUtils.setVisibleInVisible(endTimeTv, false);
            }
        }
    }

    @OnClick({R.id.id_root_view})
    public void onclick(View view) {
        // id_root_view is the only bound id, so the switch has a single case.
        switch (view.getId()) {
            case R.id.id_root_view:
                this.dismiss();
                break;
        }
    }
}
