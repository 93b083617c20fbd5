/*
 * Asks the user to confirm kicking another user out of a room at a coin cost, then sends the kick
 * over the socket and waits for the outcome. showKickConfirm creates at most one instance and
 * passes the amount, the playing flag, the target user, the room kind and the room id as
 * arguments; onCreate reads them back, and initView renders the prompt with the amount highlighted
 * and a coin icon. Confirming compares the amount with a locally held value and either sends the
 * socket event or opens the pay dialog. Socket events, registered in onAttach and removed in
 * onDetach, end the progress state or close the dialog when the user cannot be kicked.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.KickPeopleBean;
import com.game.model.RoomFromType;
import com.game.model.user.GameUserInfo;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomCache;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;

import logging2.GameLog;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 * 再次确认踢人界面
 * </pre>
 */
public class KickPeopleConfirmDialog extends FullScreenDialogFragment implements SocketManager.SocketListener {
    @BindView(R.id.id_tips_text)
    TextView kickPeopleTips;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_confirm_view)
    TextView confirmView;
    @BindView(R.id.id_in_game_tips_text)
    TextView inGameTips;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    /**
     * The amount passed as coin: shown in the prompt, compared on confirm and sent with the kick
     * request.
     */
    private long newSocialStatus;
    private boolean playing;
    private GameUserInfo user;
    /**
     * Cleared in onDetach, so a new dialog can be created only after the previous one has left its
     * host.
     */
    private static KickPeopleConfirmDialog instance;
    /**
     * True when opened from a game room; it picks which value the amount is compared with and
     * which room type the pay dialog receives.
     */
    private boolean fromGameRoom;
    private long roomId;

    @Override
    public int getLayoutId() {
        return R.layout.kick_people_confirm_dialog;
    }

    /**
     * Double-checked creation: while an instance exists, calls return it unchanged and their new
     * values are ignored.
     */
    public static KickPeopleConfirmDialog showKickConfirm(FragmentManager fragmentManager, boolean fromGame, long coin, boolean isPlaying, GameUserInfo user,long id) {
        if (CheckUtils.isNull(instance)) {
            synchronized (KickPeopleConfirmDialog.class) {
                if (CheckUtils.isNull(instance)) {
                    instance = new KickPeopleConfirmDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("newSocialStatus", coin);
                    bundle.putBoolean("isPlaying", isPlaying);
                    bundle.putSerializable("user", user);
                    bundle.putBoolean("from", fromGame);
                    bundle.putLong("roomid", id);
                    // The values go into arguments rather than fields, so onCreate can read them
                    // back, including after the framework recreates the fragment.
                    instance.setArguments(bundle);
                    instance.showDialog(fragmentManager);

                    GameLog.debug("kickOutPeople", "踢人二次确认显示的身价和是否正在游戏: " + coin + " " + isPlaying);
                    if (fromGame) {
                        GameLog.debug("kickOutPeople", "游戏房，用户金币余额： " + GameRoomCache.lastSyncTime);
                    } else {
                        GameLog.debug("kickOutPeople", "语音房，用户金币余额： " + MeExtendPref.getMicoCoin());
                    }

                }
            }
        }
        return instance;
    }

    @Override
    public void initView(View view) {
        // Without a user, the prompt, avatar and in-game tip stay as inflated.
        if(CheckUtils.isNull(user)){
            return;
        }
        String name;
        String avatar;
        // A user whose uid GameRoomService contains is shown with a fixed name string and a fixed
        // avatar id instead of their own.
        if(GameRoomService.getInstance().containsUid(user.uid)){
            name = getResources().getString(R.string.string_game_blocked_user_name);
            avatar = "678655496888360962";
        }else{
            name = user.userName;
            avatar = user.userAvatar;
        }
        String text = ResourceUtils.getString2(R.string.string_kick_people_tips);
        // Offsets come from the unformatted template; the amount replaces %1$s, so it begins at
        // start and spans its digit count. For example, with template "Pay %1$s # to kick %2$s"
        // and amount 1500: start is 4, length 4, suffixLenth 8, so indices 4 to 7 become bold and
        // red. The template must contain %1$s, and nothing before it may change length when
        // formatted.
        int start = text.indexOf("%1$s");
        int userLength = ("" + newSocialStatus).length();
        int suffixLenth = start + userLength;
        text = ResourceUtils.getFormattedString(R.string.string_kick_people_tips, ("" + newSocialStatus), name);
        SpannableString spannedText = new SpannableString(text);
        ForegroundColorSpan color = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        spannedText.setSpan(new StyleSpan(Typeface.BOLD), start, suffixLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText.setSpan(color, start, suffixLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_coin_game_room);
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(16f), ResourceUtils.dipToPx(16f));
        CenterImageSpan span = new CenterImageSpan(drawable);
        // The icon covers exactly one character at suffixLenth + 1, one past the character that
        // follows the amount; in the example above that is index 9, the "#".
        spannedText.setSpan(span, suffixLenth + 1, suffixLenth + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(kickPeopleTips, spannedText);
        GameAvatarLoader.loadSource(avatar, GameImageSource.MID, userAvatarIv);
        // The in-game tip is visible only when the target is playing.
        ViewVisibleUtils.setVisibleGone(inGameTips, playing);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and removed on detach, so socket callbacks reach the dialog only
        // while it is attached.
        SocketManager.getInstance()
                .addListener(this, SocketManager.KICK_PEOPLE_FROM_ROOM)
                .addListener(this, SocketManager.NOTI_CHECK_GAME_USER_STATUS)
                .addListener(this, SocketManager.CHECK_USER_STATUS);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments are always set by showKickConfirm, which is how this class creates the
        // dialog.
        newSocialStatus = bundle.getLong("newSocialStatus");
        playing = bundle.getBoolean("isPlaying");
        user = (GameUserInfo) bundle.getSerializable("user");
        roomId = bundle.getLong("roomid");
        fromGameRoom = bundle.getBoolean("from");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the single instance so the next showKickConfirm creates a fresh dialog.
        if (instance != null) {
            instance = null;
        }
        SocketManager.getInstance()
                .removeListener(this, SocketManager.KICK_PEOPLE_FROM_ROOM)
                .removeListener(this, SocketManager.NOTI_CHECK_GAME_USER_STATUS)
                .removeListener(this, SocketManager.CHECK_USER_STATUS);

    }

    @OnClick({R.id.id_cancel, R.id.id_confirm_view, R.id.id_root_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel:
            // Tapping the background closes the dialog, as cancel does.
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_confirm_view:
                if (fromGameRoom) {
                    // Game-room kicks compare the amount with GameRoomCache.lastSyncTime; other
                    // kicks compare it with MeExtendPref.getMicoCoin(). An equal value is enough:
                    // 1500 against 1500 sends the request.
                    if (GameRoomCache.lastSyncTime >= newSocialStatus) {
                        // The button is disabled and progress shown until a matching socket result
                        // re-enables it, so the request cannot be sent twice.
                        ViewUtil.setEnabled(confirmView, false);
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                        // The language key goes with the request, and onSocketEvent matches it to
                        // pick out this dialog's result.
                        SocketManager.getInstance().sendEvent(SocketManager.NOTI_KICK_PEOPLE_FROM_GAMEROOM_FAIL, user.uid, roomId, newSocialStatus, getLanguageKey());
                    } else {
                        ToastUtils.showToastRes(R.string.string_coin_not_enough);
                        // When the value is not enough, a toast is shown and the pay dialog opens
                        // for the same amount, with a bean carrying the amount, the target user
                        // and the room id.
                        KickPeopleBean bean = new KickPeopleBean(newSocialStatus, newSocialStatus, user, false, roomId);
                        MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.GAME_ROOM, PaySource.KickPeople, newSocialStatus, bean, PayStatSource.kickOutInRoom);
                    }
                }else {
                    if(MeExtendPref.getMicoCoin() >= newSocialStatus){
                        ViewUtil.setEnabled(confirmView, false);
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                        SocketManager.getInstance().sendEvent(SocketManager.NOTI_KICK_PEOPLE_FROM_GAMEROOM_FAIL, user.uid, roomId, newSocialStatus, getLanguageKey());
                    }else{
                        ToastUtils.showToastRes(R.string.string_coin_not_enough);
                        KickPeopleBean bean = new KickPeopleBean(newSocialStatus, newSocialStatus, user, false, roomId);
                        // This branch matches the game-room one, but the pay dialog gets
                        // PRIVATE_CHAT_ROOM as its room type.
                        MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.PRIVATE_CHAT_ROOM, PaySource.KickPeople, newSocialStatus, bean, PayStatSource.kickOutInRoom);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSocketEvent(int i, Object... objects) {
        if (i == SocketManager.KICK_PEOPLE_FROM_ROOM) {//踢人结果
            // objects[0] must be a KickPeopleFromRoomHandler.Result; results for other senders are
            // ignored and the dialog stays open.
            KickPeopleFromRoomHandler.Result result = (KickPeopleFromRoomHandler.Result) objects[0];
            if (result.isSenderEqualTo(getLanguageKey())) {
                confirmView.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                if (result.flag) {//踢人成功
                    // On success the cached value is replaced by the returned balance, so the next
                    // confirm compares the amount with it.
                    GameRoomCache.lastSyncTime = result.balance;
                } else {//踢人失败
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
                // Any matching result, success or failure, closes the dialog.
                dismiss();
            }
        } else if (i == SocketManager.NOTI_CHECK_GAME_USER_STATUS) {
            // Any notification of this kind shows the cannot-kick toast and closes the dialog,
            // without reading its payload.
            ToastUtils.showToastRes(R.string.string_not_kick);
            dismiss();
        } else if (i == SocketManager.CHECK_USER_STATUS) {
            // The fourth argument is the allow flag; when it is true nothing happens and the
            // dialog stays open.
            boolean allow = (boolean) objects[3];
            if (!allow) {//不允许踢人
                ToastUtils.showToastRes(R.string.string_not_kick);
                dismiss();
            }
        }
    }
}
