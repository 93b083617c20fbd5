/*
 * Shows one drawn prize in a results list and staggers its reveal. bindResult picks a background
 * by level, fills name, image and count, and on the first bind (isShow true) hides the tile and
 * schedules its appearance and sound with postDelayed on prizeBg. Each bind creates its own
 * SoundPlayer held in a one-slot array so the delayed runnables can reach it, and a last runnable
 * releases it total + 500 ms later. Because isShow is then reset to false, rebinding the same bean
 * shows the tile at once with no animation or sound.
 */
package com.game.ui.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.StarLightPrizeResultBean;
import com.game.util.SoundPlayer;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class StarLightPrizeResultListViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;

    @BindView(R.id.id_prize_bg)
    View prizeBg;

    @BindView(R.id.id_prize_name_tv)
    TextView prizeNameTv;

    @BindView(R.id.id_count_tv)
    TextView countTv;

    public StarLightPrizeResultListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Written by the delayed runnables and read by the release runnable; the field belongs to the
     * holder, so it is shared by every bind of it.
     */
    private int soundId;

    public void bindResult(StarLightPrizeResultBean resultBean, int index, int total) {
        // A one-element array because anonymous runnables can only capture effectively final
        // locals, yet the release runnable must clear the player by setting the slot to null.
        SoundPlayer[] player = {new SoundPlayer()};

        ViewUtil.setTag(itemView, resultBean, R.id.info_tag);
        if (CheckUtils.isNotNull(resultBean)) {

            // Level 5 and above gets the super-prize background, levels 3 and 4 the second
            // drawable, and anything lower, including negative levels, the third.
            if(resultBean.level >= 5){
                prizeBg.setBackgroundResource(R.drawable.bg_super_prize);
            }else if(resultBean.level >= 3){
                prizeBg.setBackgroundResource(R.drawable.bg_ac2cd5_r8);
            }else {
                prizeBg.setBackgroundResource(R.drawable.bg_4e28cd_r8);
            }

            TextViewUtils.setText(prizeNameTv, resultBean.prizeName);

            GamePictureLoader.loadPicDefaultSource(resultBean.prizePic, GameImageSource.ORIGIN_IMAGE, prizeImg);

            if(resultBean.isForever){
                TextViewUtils.setText(countTv, "x " + resultBean.count);
            }else {
                TextViewUtils.setText(countTv, "x " + resultBean.count + ResourceUtils.getString2(R.string.string_day_1));
            }

            if(!resultBean.isShow) {
                ViewVisibleUtils.setVisibleInVisible(prizeBg,true);
            }else {
                // Cleared before animating so the reveal plays only once per bean; a later rebind
                // takes the branch above and simply shows the tile.
                resultBean.isShow = false;
                if(resultBean.level >= 3){
                    ViewVisibleUtils.setVisibleInVisible(prizeBg,false);
                    // Delay is index * 300 + 200 ms; e.g. index 2 starts at 800 ms, so level 3+
                    // tiles pop in one after another 300 ms apart, each with a 300 ms fade and a
                    // scale overshoot to 1.2.
                    prizeBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //等级不低于3时，展示动效，出声1次
                            soundId = player[0].loadResource(R.raw.prize_single, 1);
                            ViewVisibleUtils.setVisibleInVisible(prizeBg,true);
                            ObjectAnimator animator_x = ObjectAnimator.ofFloat(prizeBg, "alpha", 0, 1);
                            ObjectAnimator animator_scalx = ObjectAnimator.ofFloat(prizeBg, "scaleX", 0, 1.2f, 1);
                            ObjectAnimator animator_scaly = ObjectAnimator.ofFloat(prizeBg, "scaleY", 0, 1.2f, 1);

                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.setDuration(300);
                            animatorSet.play(animator_x).with(animator_scalx).with(animator_scaly);
                            animatorSet.start();
                        }
                    },index * 300 + 200);
                }else if(total > 0){
                    ViewVisibleUtils.setVisibleInVisible(prizeBg,false);

                    prizeBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewVisibleUtils.setVisibleInVisible(prizeBg,true);
                        }
                    },total + 200);

                    prizeBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Integer division picks the one tile that plays the all-prizes sound;
                            // e.g. total 900 makes index 3 play it at 900 ms.
                            if(index == total / 300){
                                soundId = player[0].loadResource(R.raw.prize_all, 1);
                            }
                        }
                    },total);
                }else {
                    // With total zero or negative the tile shows at once and only index 0 plays
                    // the sound.
                    ViewVisibleUtils.setVisibleInVisible(prizeBg,true);
                    if(index == 0){
                        soundId = player[0].loadResource(R.raw.prize_all, 1);
                    }
                }
            }
            //延迟释放音效资源
            prizeBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(CheckUtils.isNotNull(player[0])){
                        player[0].stopAndRelease(soundId);
                        player[0] = null;
                    }
                }
            },total + 500);
        }
    }
}
