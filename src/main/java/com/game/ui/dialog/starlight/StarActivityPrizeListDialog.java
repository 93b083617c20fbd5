/*
 * Shows the starlight prize list, with the first three prizes in fixed slots and every later prize
 * in a three-column grid. newInstance stores the prize list as a field and shows the dialog, and
 * initView calls bindPrizes. bindPrizes fills the slots and sets up the RecyclerView with
 * PrizeAdapter and spacing. It then hands the adapter the rest of the list.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.StarLightPrizeBean;
import com.game.ui.adapter.PrizeAdapter;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.main.widget.GridSpacingItemDecoration;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>星光活动奖励列表展示
 **/
public class StarActivityPrizeListDialog extends FullScreenDialogFragment {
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

    @BindView(R.id.id_prize_recycler)
    RecyclerView prizeRecycler;

    private PrizeAdapter prizeAdapter;
    /**
     * Must hold at least three entries for the dialog to stay open; entries past the third feed
     * the grid.
     */
    private List<StarLightPrizeBean> prizes;

    public static StarActivityPrizeListDialog newInstance(FragmentManager fragmentManager, List<StarLightPrizeBean> prizes) {
        StarActivityPrizeListDialog dialog = new StarActivityPrizeListDialog();
        dialog.prizes = prizes;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    private void bindPrizes() {
        // An empty list or fewer than three prizes closes the dialog before the slots or the grid
        // are set up.
        if (!CheckUtils.isNotEmptyCollection(prizes) || prizes.size() < 3) {
            dismiss();
            return;
        }

        // Index 0 fills the top slot, 1 the head-frame slot and 2 the car slot. The badges in
        // slots 1 and 2 are visible only when validImgPath is a valid string.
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

                ViewVisibleUtils.setVisibleGone(headframeValidImg,
                        CheckUtils.isValidString(bean.validImgPath));
                GamePictureLoader.loadPicDefaultSource(bean.validImgPath, GameImageSource.ORIGIN_IMAGE,
                        headframeValidImg);
            } else if (i == 2) {
                GamePictureLoader.loadPicDefaultSource(bean.prizePic, GameImageSource.ORIGIN_IMAGE, carImg);
                TextViewUtils.setText(carTitle, bean.prizeTitle);
                TextViewUtils.setText(carIntro, bean.prizeIntro);

                ViewVisibleUtils.setVisibleGone(carValidImg, CheckUtils.isValidString(bean.validImgPath));
                GamePictureLoader.loadPicDefaultSource(bean.validImgPath, GameImageSource.ORIGIN_IMAGE,
                        carValidImg);
            }
        }

        prizeAdapter = new PrizeAdapter(getActivity());

        // The grid uses three columns with 8 dp spacing, and 15 dp above the first row and between
        // rows. The column count matches the GridLayoutManager span of 3.
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(getContext(), 3, ResourceUtils.dipToPx(8));
        spacingItemDecoration.setFirstRowSpacing(ResourceUtils.dipToPx(15)).setRowSpacing(ResourceUtils.dipToPx(15));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        prizeRecycler.addItemDecoration(spacingItemDecoration);
        prizeRecycler.setLayoutManager(gridLayoutManager);
        prizeRecycler.setAdapter(prizeAdapter);



        int prizesSize = prizes.size();
        // subList is a view backed by prizes, starting after the three slot prizes. Seven prizes
        // give 4 grid items in two rows; exactly three give an empty grid.
        List<StarLightPrizeBean> extraPrizes = prizes.subList(3, prizesSize);

        prizeAdapter.updateDatas(extraPrizes);

    }


    @Override
    public void initView(View view) {

        // All binding runs from here, once the bound views exist.
        bindPrizes();

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_prize_list;
    }

    /**
     * Backdrop and cancel taps both close the dialog.
     */
    @OnClick({R.id.id_root_layout, R.id.id_cancel_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_cancel_view:
                // 消失
                dismiss();
                break;
            default:
                break;
        }
    }
}
