/*
 * Full-screen dialog announcing a medal reward. It shows the medal image, the medal name in Arabic
 * or English by app language, and a description with the reward's day count. showDialog shows the
 * dialog and then loads a sound into a new SoundPlayer. dismiss closes the dialog, then stops and
 * releases that sound. The OK button dismisses.
 */
package com.game.ui.dialog.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.util.SoundPlayer;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.model.vo.user.GameActivityMedal;

import widget.ui.view.utils.TextViewUtils;

public class MedalRewardDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_fire_goods_icon_iv)
    MicoImageView goodsIconIv;
    @BindView(R.id.id_fire_goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.id_reward_desc_tv)
    TextView rewardDescTv;

    /**
     * Set only by showDialog and cleared by the first dismiss; soundId is the id loadResource
     * returned and is handed back to stopAndRelease.
     */
    private SoundPlayer soundPlayer;
    private int soundId;
    /**
     * Read in onCreate from the arguments under "extendInfo", as GameActivityDialog reads its info.
     */
    private GameActivityMedal reward;

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers dialogs never shown through showDialog and a second dismiss, both
        // of which skip the release.
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reward = (GameActivityMedal) getArguments().getSerializable("extendInfo");
    }

    @Override
    public void initView(View view) {
        GamePictureLoader.loadPicWithRetry(reward.medalFid, goodsIconIv);

        // Arabic gets nameAr; every other language gets nameEn.
        if(BaseLanguageUtils.isArabic()) {
            TextViewUtils.setText(goodsNameTv, reward.nameAr);
        } else {
            TextViewUtils.setText(goodsNameTv, reward.nameEn);
        }

        // days is an int converted to text to fill the format argument.
        TextViewUtils.setText(rewardDescTv, ResourceUtils.getFormattedString(R.string.string_activity_reward_medal_desc, String.valueOf(reward.days)));
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);

        // A new player is created each time showDialog runs.
        soundPlayer = new SoundPlayer();
        soundId = soundPlayer.loadResource(R.raw.game_rank_result, 1);
    }

    @OnClick({R.id.id_reward_ok_tv})
    public void onViewClickListener(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.id_reward_ok_tv:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_medal_reward_layout;
    }
}
