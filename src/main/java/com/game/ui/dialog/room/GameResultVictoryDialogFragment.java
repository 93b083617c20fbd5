/*
 * Shows a victory result dialog for one user. newInstance stores the user in the arguments under
 * "user", and onCreate reads it back into gameUserInfo before initView runs. initView sets a
 * constantly spinning light image, fills in the avatar and name when a user is present, and
 * reports to the socket layer that the dialog was shown. A tap on either bound view closes the
 * dialog.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import base.common.utils.CheckUtils;
import widget.ui.view.utils.TextViewUtils;

public class GameResultVictoryDialogFragment extends GameResultDialog {
    public static GameResultVictoryDialogFragment newInstance(GameUserInfo gameUserInfo) {
        GameResultVictoryDialogFragment fragment = new GameResultVictoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", gameUserInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    public TextView userNameTv;

    public GameUserInfo gameUserInfo;

    @Override
    public void initView(View root) {
        super.initView(root);
        // The light drawable is set before the spin starts, so the animation runs on the final
        // image.
        BitmapImageLoader.setResourceImage(dialogLightIv, R.drawable.bg_dialog_light);
        ViewAnimHelper.spinForever(dialogLightIv);
        if (CheckUtils.isNotNull(gameUserInfo)) {
            // Avatar and name are loaded here only when the helper returns true. The helper
            // receives both views, so it may also set them itself.
            if (GameUiHelper.showBlockedUserAvatarAndName(gameUserInfo.uid, userNameTv, userAvatarIv)) {
                GameAvatarLoader.loadSource(gameUserInfo.userAvatar, GameImageSource.MID, userAvatarIv);
                TextViewUtils.setText(userNameTv, gameUserInfo.userName);
            }
        }
        // Sent on every initView, even when no user was passed or the user's details were not
        // loaded.
        SocketManager.getInstance().sendEvent(SocketManager.GAME_VICTORY_DIALOG_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            // The key must match the one used in newInstance. Without arguments, gameUserInfo
            // stays null and initView skips the user details.
            gameUserInfo = (GameUserInfo) bundle.getSerializable("user");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_victory_dialog;
    }

    /**
     * Both bound views only dismiss. No result or callback is passed back.
     */
    @OnClick({R.id.id_dialog_root_ll, 2131363990})
    public void onViewClick() {
        dismiss();
    }
}
