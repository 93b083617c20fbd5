/*
 * Explains the user's lucky value and shows the first three starlight prizes in fixed slots.
 * newInstance sets the lucky value and the prize list as fields and shows the dialog. initView
 * writes the intro text, then fills each slot from the matching prize. The second and third slots
 * also carry a validity badge image, visible only when the prize has a valid badge path.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.StarLightPrizeBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 幸运值详情介绍
 **/
public class StarActivityLuckyIntroDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_intro_tv)
    TextView introTv;

    @BindView(R.id.id_top_id_img)
    MicoImageView topIdImg;
    @BindView(R.id.id_topid_title)
    TextView topIDTitle;
    @BindView(R.id.id_topid_intro)
    TextView topidIntro;

    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_headframe_title)
    TextView headframeTitle;
    @BindView(R.id.id_headframe_intro_tv)
    TextView headframeIntro;
    @BindView(R.id.id_headframe_valid_img)
    MicoImageView headframeValidImg;

    @BindView(R.id.id_car_img)
    MicoImageView carImg;
    @BindView(R.id.id_car_title)
    TextView carTitle;
    @BindView(R.id.id_car_intro_tv)
    TextView carIntro;
    @BindView(R.id.id_car_valid_img)
    MicoImageView carValidImg;

    /**
     * Both are assigned by newInstance before initView runs. A null prizes list dismisses the dialog.
     */
    private int luckyValue;
    private List<StarLightPrizeBean> prizes;

    public static StarActivityLuckyIntroDialog newInstance(FragmentManager fragmentManager, int luckyValue, List<StarLightPrizeBean> prizes) {
        StarActivityLuckyIntroDialog dialog = new StarActivityLuckyIntroDialog();
        dialog.luckyValue = luckyValue;
        dialog.prizes = prizes;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_lucky_intro;
    }

    @Override
    public void initView(View view) {

        // In RTL layouts the string is formatted with the value. Otherwise the literal "%s" in the
        // raw string is replaced, so a lucky value of 42 puts "42" there.
        if (ActivityUiHelper.isRtl(getActivity())) {
            TextViewUtils.setText(introTv,
                    ResourceUtils.getFormattedString(R.string.string_lucky_value_intro, String.valueOf(luckyValue)));
        } else {
            TextViewUtils.setText(introTv, ResourceUtils.getString2(R.string.string_lucky_value_intro)
                    .replace("%s", String.valueOf(luckyValue)));
        }

        // The intro text is already set by now. An empty list or fewer than three prizes closes
        // the dialog instead of filling the slots.
        if (!CheckUtils.isNotEmptyCollection(prizes) || prizes.size() < 3) {
            dismiss();
            return;
        }

        // Only indexes 0 to 2 are read: the first prize goes to the top slot, the second to the
        // head-frame slot and the third to the car slot. Later prizes are not shown here.
        for (int i = 0; i < 3; i++) {
            StarLightPrizeBean bean = prizes.get(i);
            if (i == 0) {
                GamePictureLoader.loadPicDefaultSource(bean.prizePic, GameImageSource.ORIGIN_IMAGE, topIdImg);
                TextViewUtils.setText(topIDTitle, bean.prizeTitle);
                TextViewUtils.setText(topidIntro, bean.prizeIntro);
            } else if (i == 1) {
                GamePictureLoader.loadPicDefaultSource(bean.prizePic, GameImageSource.ORIGIN_IMAGE, headframeImg);
                TextViewUtils.setText(headframeTitle, bean.prizeTitle);
                TextViewUtils.setText(headframeIntro, bean.prizeIntro);

                // The badge is hidden when validImgPath is not a valid string, but the load call
                // still runs with that path.
                ViewVisibleUtils.setVisibleGone(headframeValidImg,
                        CheckUtils.isValidString(bean.validImgPath));
                GamePictureLoader.loadPicDefaultSource(bean.validImgPath, GameImageSource.ORIGIN_IMAGE,
                        headframeValidImg);
            } else {
                GamePictureLoader.loadPicDefaultSource(bean.prizePic, GameImageSource.ORIGIN_IMAGE, carImg);
                TextViewUtils.setText(carTitle, bean.prizeTitle);
                TextViewUtils.setText(carIntro, bean.prizeIntro);

                ViewVisibleUtils.setVisibleGone(carValidImg, CheckUtils.isValidString(bean.validImgPath));
                GamePictureLoader.loadPicDefaultSource(bean.validImgPath, GameImageSource.ORIGIN_IMAGE,
                        carValidImg);
            }
        }
    }

    /**
     * Backdrop and cancel taps both close the dialog.
     */
    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_cancel_view:
                dismiss();
                break;
            default:
                break;
        }
    }

}
