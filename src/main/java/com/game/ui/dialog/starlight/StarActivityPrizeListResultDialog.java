/*
 * Shows the prizes a player has just won in a three-column grid under a continuously spinning
 * light image. Callers use newInstance, which stores the prize list and a dismiss event id before
 * the dialog is shown, so initView can read them. initView adds 300 ms of delay for each prize of
 * level 3 or higher. That total goes to the adapter and also holds back the OK button and tips
 * text, which then fade in. When the dialog is destroyed it stops the spin and posts the dismiss
 * event id, so other code can react to its closing.
 */
package com.game.ui.dialog.starlight;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.StarLightPrizeResultBean;
import com.game.model.event.DialogDismissEvent;
import com.game.ui.adapter.StarLightPrizeResultAdapter;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.main.widget.GridSpacingItemDecoration;

import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

public class StarActivityPrizeListResultDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_prize_list)
    RecyclerView prizeList;

    @BindView(R.id.id_tips_text)
    TextView tipsText;

    @BindView(R.id.id_ok_text)
    TextView okText;

    @BindView(R.id.id_light_img)
    ImageView lightImg;

    @BindView(R.id.id_star_img)
    MicoImageView starImg;

    @BindView(R.id.id_title_img)
    ImageView titleImg;

    private StarLightPrizeResultAdapter adapter;
    private Animation lightAnimation;
    /**
     * Must be set before initView runs, since initView iterates it without a null check;
     * newInstance guarantees that.
     */
    private List<StarLightPrizeResultBean> prizeResults;
    /**
     * Echoed back through DialogDismissEvent in onDestroy, so a listener can tell which dialog
     * closed.
     */
    private int dismissEventId;

    /**
     * Fields are assigned before showDialog so that they are already in place when the fragment
     * builds its view.
     */
    public static StarActivityPrizeListResultDialog newInstance(FragmentManager fragmentManager, List<StarLightPrizeResultBean> prizeResults, int dismissEventId) {
        StarActivityPrizeListResultDialog dialog = new StarActivityPrizeListResultDialog();
        dialog.prizeResults = prizeResults;
        dialog.dismissEventId = dismissEventId;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_prize_result;
    }

    @Override
    public void initView(View parentView) {
        getDialog().getWindow().setWindowAnimations(R.style.DialogInStyle);

        // 300 ms of delay for every prize of level 3 or higher
        int onlines = 0;
        // For prize levels 1, 3 and 5 the loop adds 300 twice, giving 600 ms; with no prize at
        // level 3 or above the total stays 0.
        for (int i = 0; i < prizeResults.size(); i++) {
            if (prizeResults.get(i).level >= 3) {
                onlines += 300;
            }
        }

        // The adapter gets the same total delay that later gates the OK button, so both use one
        // timeline.
        adapter = new StarLightPrizeResultAdapter(getActivity(),onlines);

        // Three columns with 5 dp gaps, 5 dp above the first row, 12 dp between rows, and 98 dp
        // after the last row; the item count lets the decoration work out which row is last.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(getContext(), 3, ResourceUtils.dipToPx(5.0F));
        decoration
                .setFirstRowSpacing(ResourceUtils.dipToPx(5.0F))
                .setRowSpacing(ResourceUtils.dipToPx(12.0F))
                .setLastRowSpacingAndCount(ResourceUtils.dipToPx(98.0F), prizeResults.size());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        prizeList.setLayoutManager(gridLayoutManager);
        prizeList.addItemDecoration(decoration);
        prizeList.setAdapter(adapter);

        adapter.updateDatas(prizeResults);

        // The pivot is half the view's own width and height, so the light spins in place around
        // its centre. With the linear interpolator and infinite restart it turns once every 4 s at
        // constant speed.
        lightAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        LinearInterpolator lin = new LinearInterpolator();
        lightAnimation.setInterpolator(lin);
        lightAnimation.setDuration(4000);// 设置动画持续时间
        lightAnimation.setRepeatCount(ObjectAnimator.INFINITE);// 设置重复次数
        lightAnimation.setRepeatMode(Animation.RESTART);
        lightImg.setAnimation(lightAnimation);

        BitmapImageLoader.loadResourceUri(R.drawable.star_star, starImg);


        // When any delay was added, OK and tips stay hidden until it elapses and then fade in over
        // 200 ms; otherwise they are shown at once.
        if (onlines > 0) {
            ViewVisibleUtils.setVisibleInVisible(false, okText, tipsText);
            okText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleInVisible(true, okText, tipsText);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(okText, "alpha", 0f, 1f);
                    animator.setDuration(200);
                    animator.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(tipsText, "alpha", 0f, 1f);
                    animator2.setDuration(200);
                    animator2.start();
                }
            }, onlines);
        }else {
            ViewVisibleUtils.setVisibleInVisible(true, okText, tipsText);
        }

        // Right-to-left layouts get their own title image.
        if (ActivityUiHelper.isRtl(getActivity())) {
            BitmapImageLoader.decodeAndSetResource(titleImg, R.drawable.bg_prize_tilte_img_ar);
        } else {
            BitmapImageLoader.decodeAndSetResource(titleImg, R.drawable.bg_prize_tilte_img_er);
        }

    }

    /**
     * Tapping OK or anywhere on the root layout closes the dialog.
     */
    @OnClick({R.id.id_ok_text, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ok_text: {
                dismiss();
                break;
            }
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rotation repeats forever, so it is cancelled explicitly and the reference cleared
        // when the fragment goes away.
        if (CheckUtils.isNotNull(lightAnimation)) {
            lightAnimation.cancel();
            lightAnimation = null;
        }

        // Posted on every destroy, including when the dialog closes by back press rather than a
        // click.
        DialogDismissEvent.post(dismissEventId);
    }
}
