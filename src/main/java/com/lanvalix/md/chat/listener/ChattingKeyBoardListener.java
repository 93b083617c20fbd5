/*
 * Handles events from the chat keyboard bar for one conversation. The gift button opens the gift
 * panel for the user looked up by the conversation id. Sending text collects the pending
 * @-mentions, runs the text through sensitive-content checks and then sends it. A keyboard show or
 * hide scrolls the message list to its last item. The activity, adapter and swipe layout are held
 * weakly, so each handler first fetches them and skips its work when one it needs is gone.
 * filterAndSendText2 is public so other callers can send text with a guide message attached.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.game.GameRoomRequests;
import base.auth.model.BigDataPoint;
import base.common.logger.TestLogger;

import com.game.model.RoomFromType;
import com.game.model.SendGiftSuccessEnum;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.sys.sensitive.SensitiveWordFilter;
import com.game.ui.chat.room.GameChatBaseAdapter;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.md.chat.utils.UserListCache;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import gift.GiftPanelLauncher;
import app.chat.guide.GuideMessage;
import user.cache.UserInfoFacade;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

import static base.common.utils.CheckUtils.allNotNull;
import static base.common.utils.CheckUtils.isEmptyCollection;
import static base.common.utils.CheckUtils.isNotBlank;
import static base.common.utils.CheckUtils.isNotNull;
import static base.common.utils.CheckUtils.isZero;

/**
 * <p>
 * 聊天键盘编辑区监听器
 */
public class ChattingKeyBoardListener implements ChattingKeyBoardBar.OnKeyBoardBarViewListener {
    private long convId;
    private ConvType convType;
    private TalkType talkType;

    private WeakReference<Activity> activityRef;
    private WeakReference<GameChatBaseAdapter> chatRoomRef;
    private WeakReference<RecyclerSwipeLayout> swipeLayoutRef;

    public ChattingKeyBoardListener(Activity act, GameChatBaseAdapter chatRoom, long cId, TalkType iType, ConvType cType,
                                    RecyclerSwipeLayout rl) {
        activityRef = new WeakReference<>(act);
        chatRoomRef = new WeakReference<>(chatRoom);
        this.convId = cId;
        this.talkType = iType;
        this.convType = cType;
        this.swipeLayoutRef = new WeakReference<>(rl);
    }

    /**
     * Returns null once the activity has been collected; every caller here checks the result
     * before using it.
     */
    private Activity getActivity() {
        return activityRef.get();
    }

    // 发送消息,Gift按钮事件处理
    @Override
    public void onGiftClick(View v) {
        Activity activity = getActivity();
        if (isNotNull(activity)) {
            // The conversation id is passed as the user id, so this looks up the other party of
            // the chat.
            UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(this.convId);
            BigDataPoint.clickIMSendGift(0);
            // The cast requires the host to be a FragmentActivity, otherwise a ClassCastException
            // is thrown. The IM success value and the IM_MODULE source tag the panel as opened
            // from chat.
            GiftPanelLauncher.INSTANCE.showGiftPanel(userInfo, -1L, SendGiftSuccessEnum.IM.getValue(), ((FragmentActivity) activity).getSupportFragmentManager(), RoomFromType.IM_MODULE.getValue());
        }
    }

    // 发送消息,收键盘事件处理
    @Override
    public void onSendText(String msg) {
        Activity activity = getActivity();
        GameChatBaseAdapter chatRoom = chatRoomRef.get();
        if (allNotNull(activity, chatRoom)) {
            filterAndSendText2(msg, chatRoom, activity, null);
        }
    }

    // 键盘状态改变事件处理
    @Override
    public void onKeyBoardStateChanged(int stateCode, int kbHeight) {
        TestLogger.logDebug("OnKeyBoardStateChange() state = " + stateCode + " ,height = " + kbHeight);

        if (isNotNull(swipeLayoutRef)) {
            final RecyclerSwipeLayout layout = swipeLayoutRef.get();
            final GameChatBaseAdapter chatRoom = chatRoomRef.get();
            if (allNotNull(layout, chatRoom)) {
                // Posting delays the scroll until the layout has processed the keyboard change, so
                // the last item stays in view in the resized list.
                layout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the runnable because the adapter may have changed
                        // before it runs. With zero items the target index would be -1; with 5
                        // items it is 4.
                        if (allNotNull(layout, chatRoom) && !isZero(chatRoom.getItemCount())) {
                            layout.getRecyclerView().setSelection(chatRoom.getItemCount() - 1);
                        }
                    }
                });
            }
        }
    }

    public void filterAndSendText2(final String finalMsg, final GameChatBaseAdapter chatRoom, final Activity activity, final GuideMessage guideMessage) {
        TestLogger.debug("MDChatKeyBoardBarViewListener", "filterAndSendText() msg = " + finalMsg);

        // Users picked as @-mentions are turned into protobuf AtUserInfo entries holding uid and
        // display name. An empty list leaves atUsers null rather than an empty list.
        List<UserInfo> userList = UserListCache.getUserList();
        final List<PbMessage.AtUserInfo> atUsers;
        if (isEmptyCollection(userList)) {
            atUsers = null;
        } else {
            atUsers = new ArrayList<>(userList.size());
            for (UserProfileVO userInfo : userList) {
                PbMessage.AtUserInfo atUserInfo = PbMessage.AtUserInfo.newBuilder()
                        .setUid(userInfo.getUid())
                        .setNickname(userInfo.getDisplayName())
                        .build();
                atUsers.add(atUserInfo);
            }
        }
        // Cleared right after it is read, so the mentions belong only to this message and the next
        // send starts with none.
        UserListCache.clearUserList();

        // When sensitive checking is switched off for this conversation, the original text is sent
        // unmasked and unflagged.
        boolean isClose = HashSetPref.isCloseSendSensitiveCheck(this.convId);
        if (isClose) {
            ChatMessageUtils.sendText(chatRoom, this.convId, this.talkType, finalMsg, null, atUsers, false, guideMessage);
        } else {
            // Sensitive URLs are masked first. The later checks and every send path below use this
            // masked text, not finalMsg.
            String maskingHttp = SensitiveWordFilter.maskSensitiveUrls(finalMsg);
            String sensitiveText = SensitiveTextFilter.findSensitiveText(maskingHttp);
            // A non-blank match becomes the boolean flag that sendText receives on the confirm
            // paths.
            boolean isSendNewMsg = isNotBlank(sensitiveText);
            // Sensitive words take priority over sensitive text. The user is warned and the text
            // is sent only after the positive button. This path sends no guide message.
            if (SensitiveWordFilter.containsSensitiveWord(maskingHttp)) {
                // The cast requires an AppCompatActivity, and so does the other dialog branch.
                GameDialogs.showPwdInputWarnDialog((AppCompatActivity) activity, new DialogCallback() {
                    @Override
                    public void onDialogButton(int id, DialogWhich which, Object dialog) {
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            ChatMessageUtils.sendText(chatRoom, convId, talkType, maskingHttp, null, atUsers, isSendNewMsg, null);
                        }
                    }
                }, maskingHttp);
            } else if (isSendNewMsg) {
                // Only a sensitive-text match with no sensitive word reaches here. The trimmed
                // match is reported, and after confirmation the message is sent with the flag set
                // to true.
                GameRoomRequests.reportSensitiveText("", this.convId, sensitiveText.trim());
                GameDialogs.showSingleChatSensitiveDialog((AppCompatActivity) activity, new DialogCallback() {
                    @Override
                    public void onDialogButton(int id, DialogWhich which, Object dialog) {
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            ChatMessageUtils.sendText(chatRoom, convId, talkType, maskingHttp, null, atUsers, true, guideMessage);
                        }
                    }
                }, maskingHttp);
            } else {
                // Nothing matched, so the masked text is sent at once and unflagged.
                ChatMessageUtils.sendText(chatRoom, this.convId, this.talkType, maskingHttp, null, atUsers, false, guideMessage);
            }
        }
    }
}
