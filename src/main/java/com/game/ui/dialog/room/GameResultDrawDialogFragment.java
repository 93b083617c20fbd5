/*
 * Shows a draw between two users, with a light image that spins behind them and each user's avatar
 * and name. The two users travel through the fragment arguments as Serializable values, so they
 * are kept across recreation. onCreate reads them back, and initView fills each slot whose user is
 * present. initView then reports through the socket that the result was shown.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.user.GameUserInfo;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;

import widget.ui.view.utils.TextViewUtils;

/**
 * @Description: 游戏房间，平局结果对话框，展示两位用户头像
 */
public class GameResultDrawDialogFragment extends GameResultDialog {
    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    @BindView(R.id.id_user_avatar_1_iv)
    MicoImageView userAvatar1Iv;
    @BindView(R.id.id_user_name_1_tv)
    TextView userName1Tv;
    @BindView(R.id.id_user_avatar_2_iv)
    MicoImageView userAvatar2Iv;
    @BindView(R.id.id_user_name_2_tv)
    TextView userName2Tv;

    /**
     * Both can be null when the arguments were missing or held no value under their key; initView
     * then leaves that slot as the layout defines it.
     */
    private GameUserInfo firstUserInfo;
    private GameUserInfo secondUserInfo;

    /**
     * The keys "user" and "user_extend" must match the ones onCreate reads back.
     */
    public static GameResultDrawDialogFragment newInstance(GameUserInfo userInfo1, GameUserInfo userInfo2) {
        GameResultDrawDialogFragment dialog = new GameResultDrawDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userInfo1);
        bundle.putSerializable("user_extend", userInfo2);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        //init animation
        BitmapImageLoader.setResourceImage(dialogLightIv, R.drawable.bg_dialog_light);
        // Starts a spin that does not end on its own.
        ViewAnimHelper.spinForever(dialogLightIv);

        if (CheckUtils.isNotNull(firstUserInfo)) {
            // The real avatar and name load only when the helper returns true for this uid;
            // otherwise nothing is loaded into these views here.
            if (GameUiHelper.showBlockedUserAvatarAndName(firstUserInfo.uid, userName1Tv, userAvatar1Iv)) {
                GameAvatarLoader.loadSource(firstUserInfo.userAvatar, GameImageSource.MID, userAvatar1Iv);
                TextViewUtils.setText(userName1Tv, firstUserInfo.userName);
            }
        }
        if (CheckUtils.isNotNull(secondUserInfo)) {
            if (GameUiHelper.showBlockedUserAvatarAndName(secondUserInfo.uid, userName2Tv, userAvatar2Iv)) {
                GameAvatarLoader.loadSource(secondUserInfo.userAvatar, GameImageSource.MID, userAvatar2Iv);
                TextViewUtils.setText(userName2Tv, secondUserInfo.userName);
            }
        }

        // Sent once for each initView call, after both slots are bound.
        SocketManager.getInstance().sendRequest(SocketManager.GAME_RESULT_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A null Bundle leaves both users null, and initView then skips both slots.
        if (CheckUtils.isNotNull(bundle)) {
            firstUserInfo = (GameUserInfo) bundle.getSerializable("user");
            secondUserInfo = (GameUserInfo) bundle.getSerializable("user_extend");
        }
    }

    @OnClick(R.id.id_game_result_dialog_close)
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_draw_dialog;
    }

}
