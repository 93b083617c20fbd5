package com.game.ui.friendroom;

import android.app.Service;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.room.GameRoomInfo;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.VoiceRoomShareFriendsListFragment;
import com.game.ui.dialog.room.ModifyChatTopicDialog;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomBaseActivity;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomTimeHelper;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.PrivateChatRoomUserLayout;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The private (friend) chat room. Opened by GameActivityNavigator.openPrivateChatRoom with the room
 * under "tag", a boolean under "extendInfo" and the enter response under "INGAMEROOMRSP". Like the
 * game room it talks to GameMessengerService; its views are bound by
 * PrivateChatRoomActivity_ViewBinding.
 */
public class PrivateChatRoomActivity extends GameRoomBaseActivity {

    CommonToolbar commonToolbar;
    TextView topicText;
    PrivateChatRoomUserLayout gameRoomUserLayout;
    DrawerLayout drawerLayout;
    FrameLayout gameMsgDragLayout;
    GameMsgDragLayout policeDragLayout;
    NewTipsCountView gameMsgCountView;
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    HaveNewMsgTextView haveNewMsg;
    View sendMsgView;
    TextView inputRoomEt;
    View keyBoardShowBgView;
    LiveMessageListView liveMessageListView;
    RecyclerView listLookersLayout;
    TextView lookerText;
    ImageView moreLookersImg;
    FrameLayout tipsContainer;
    ImageView clickImg;
    TextView tipsText;
    FrameLayout gameBgContainer;
    LinearLayout topicLinear;
    TextView invitateBtn;
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    GameViewStub gameRoomGiftLayoutVs;
    GameViewStub gameRoomFunnyGiftLayoutVs;
    GameViewStub ramadanViewVs;
    GameViewStub ramadanViewTextVs;
    GameViewStub kickOutAnimationVs;
    GameViewStub lanternAnimationLayoutVs;
    GameGiftLayout giftLayoutVs;
    GameViewStub carFrameLayoutVs;
    ViewGroup vehicleContainer;
    GameViewStub unlockFlowersLayoutVs;
    GameViewStub flowersGuideLayoutVs;
    GameViewStub smallPhoneInviteVs;
    GameViewStub gameRoomRamadanLayoutVs;
    RamadanGiftActivityEnterLayout ramadanGiftEnterLayout;
    MicoImageView ramadanGiftEnterIv;
    GameMicNewLayout gameMicNewLayout;

    private GameRoomInfo gameRoomInfo;
    private InGameRoomRsp inGameRoomRsp;
    private boolean extendInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        extendInfo = getIntent().getBooleanExtra("extendInfo", false);
        // GameRoomBaseActivity.setContentView binds the views through ButterKnife.
        setContentView(R.layout.activity_private_chat_room);
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    @Override
    protected void onServiceReady() {
    }

    /**
     * Title, topic-edit icon, message drawer handle, police entry and mic layout.
     */
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.id_title_text || id == R.id.id_title_modify_image) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(topicText)) {
                ModifyChatTopicDialog.newInstance(getSupportFragmentManager(), 0, topicText.getText().toString(),
                        gameRoomInfo.gameRoomIdentity.roomId, gameRoomInfo.gameRoomIdentity);
            }
        } else if (id == R.id.id_room_police_layout) {
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                GameNavigator.startCommunityPolice(this, true, gameRoomInfo.gameRoomIdentity);
            }
        }
    }

    /**
     * The send button sends the input text; the message drag handle opens the drawer.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_game_room_input_send) {
            sendChatMsg();
        } else if (id == R.id.id_game_room_msg_drag_layout) {
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        }
    }

    private void sendChatMsg() {
        if (CheckUtils.isNull(inputRoomEt) || CheckUtils.isNull(inputRoomEt.getText()) || CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        String text = inputRoomEt.getText().toString();
        if (CheckUtils.isNotBlank(text)) {
            ViewUtil.setEnabled(sendMsgView, false);
            sendMessage(GameMessengerType.sendMsg.value(),
                    GameRoomBundles.buildChatContentArgs(gameRoomInfo.gameRoomIdentity, text, false, false, 0));
        }
    }

    public void onNewMsgViewClickListener() {
        if (CheckUtils.isNotNull(liveMessageListView) && CheckUtils.isNotNull(liveMessageListView.getAdapter())) {
            liveMessageListView.smoothScrollToPosition(liveMessageListView.getAdapter().getCount());
        }
    }

    /**
     * A tap on the input field puts the focus in it for typing.
     */
    public void onSendFakeTextMsg() {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        inputRoomEt.requestFocus();
    }

    /**
     * Opens the friends list to invite into this room.
     */
    public void onInviteClickListener() {
        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameType)) {
            VoiceRoomShareFriendsListFragment.newInstance(this, gameRoomInfo, gameRoomInfo.gameType);
        }
    }

    public void oncancleTipsClick() {
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
    }

    /**
     * Same tips as a single chat, for the session held by GameRoomService.
     */
    public void showSensitiveWordsTips() {
        long sessionId = GameRoomService.getInstance().getSessionId();
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        SensitiveWordsSecurityTipsDialog.newInstanceForSingleChat(getSupportFragmentManager(), sessionId, true, false);
    }

    /**
     * Reports the current single chat; with isReportDelete the loading dialog shows until the
     * messenger answers.
     */
    public void reportCurrentChat(boolean isReportDelete, String inputString, ReportPositionTypeEnum reportPositionTypeEnum, ReportPositionStatTypeEnum reportPositionStatTypeEnum) {
        long sessionId = GameRoomService.getInstance().getSessionId();
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        if (isReportDelete) {
            LoadingDialog.showDialog(progressDialog);
        }
        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
        info.convId = sessionId;
        info.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(),
                GameRoomBundles.buildReportChatArgs(info, inputString, reportPositionTypeEnum, reportPositionStatTypeEnum));
    }

    public void setChatInputText(String text) {
        if (CheckUtils.isNotNull(inputRoomEt)) {
            inputRoomEt.setText(text);
        }
    }

    /**
     * Withdraws a message sent less than 5 minutes ago (server time); older ones show the timeout
     * tip.
     */
    public void onMsgWithdrawn(MsgEntity msgEntity) {
        long age = GameRoomTimeHelper.currentServerTimeMillis() - msgEntity.timestamp;
        if (age > 0 && age < 300000) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("flag", msgEntity);
            sendMessage(GameMessengerType.gameRoomWithdrawSingleMsgRequest.value(), bundle);
        } else {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_msg_opt_withdraw_tip_timeout));
        }
    }
}
