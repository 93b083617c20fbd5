package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.ui.adapter.KillGameMsgAdapter;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.micosocket.SocketManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameMessageLayout extends LinearLayout {

    private LiveMessageListView liveMessageListView;
    private KillGameMsgAdapter killGameMessageListAdapter;
    private ImageView tipsImg;
    //显示的消息
    private List<KillGameMessageEntity> showedMsgList = new ArrayList<>();
    //所有消息
    private List<KillGameMessageEntity> allMsgList = new ArrayList<>();
    //未读新消息
    private TextView msgNumText;
    public KillGameMessageLayout(Context context) {
        this(context, null);
    }

    public KillGameMessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KillGameMessageLayout(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_kill_game_message_details, this);
        liveMessageListView = view.findViewById(R.id.kill_game_messages_lv);
        tipsImg = view.findViewById(R.id.id_game_messages_img);
        msgNumText = view.findViewById(R.id.id_msg_num_text);
        hideMessageLayout();
        tipsImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveMessageListView.getVisibility() == View.VISIBLE) {
                    hideMessageLayout();
                } else {
                    openMessageLayout(context);
                }
            }
        });
    }

    private void setUnreadText() {
        ViewVisibleUtils.setVisibleGone(msgNumText,allMsgList.size() > showedMsgList.size());
        if (allMsgList.size() > showedMsgList.size()) {
            int num = allMsgList.size() - showedMsgList.size();
            if (num >= 99) {
                TextViewUtils.setText(msgNumText, "99+");
            } else {
                TextViewUtils.setText(msgNumText, num + "");
            }
        }
    }

    private void sortMessageList() {
        Collections.sort(showedMsgList, new Comparator<KillGameMessageEntity>() {
            @Override
            public int compare(KillGameMessageEntity o1, KillGameMessageEntity o2) {
                return (o1.index - o2.index);
            }
        });
    }

    private void updateUI() {
        if (liveMessageListView.getVisibility() == View.VISIBLE) {
            showedMsgList.clear();
            showedMsgList.addAll(allMsgList);
            sortMessageList();
            TestLogger.debug("xq_dbaskdnkasdnasd","showedMsgList.size: " + showedMsgList.size());
            killGameMessageListAdapter.setMessages(showedMsgList);
        } else {
            setUnreadText();
        }
    }
    public void clearMessage() {
        allMsgList.clear();
        showedMsgList.clear();
        updateUI();
    }

    public int getCount() {
        return allMsgList.size();
    }

    public void hideMessageLayout() {
        BitmapImageLoader.decodeAndSetResource(tipsImg, R.drawable.kill_game_down_tips);
        ViewVisibleUtils.setVisibleGone(liveMessageListView, false);
        setUnreadText();
    }

    public void openMessageLayout(Context context) {
        BitmapImageLoader.decodeAndSetResource(tipsImg, R.drawable.kill_game_up_tips);
        ViewVisibleUtils.setVisibleGone(liveMessageListView, true);
        ViewVisibleUtils.setVisibleGone(msgNumText, false);
        if (showedMsgList.equals(allMsgList) && CheckUtils.isNotEmptyCollection(allMsgList)) {
            return;
        }
        showedMsgList.clear();
        showedMsgList.addAll(allMsgList);
        if (CheckUtils.isNull(killGameMessageListAdapter)) {
            killGameMessageListAdapter = new KillGameMsgAdapter(context, view -> {
                KillGameMessageEntity killGameMessageEntity = (KillGameMessageEntity) ViewUtil.getTag(view, R.id.info_tag);
                SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_MSG_FIRST_ACTION, killGameMessageEntity);
            }, view -> {
                KillGameMessageEntity killGameMessageEntity = (KillGameMessageEntity) ViewUtil.getTag(view, R.id.info_tag);
                SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_MSG_SECOND_ACTION, killGameMessageEntity);
            });
            liveMessageListView.setAdapter(killGameMessageListAdapter);
        }
        killGameMessageListAdapter.setMessages(showedMsgList);
    }

    public void updateAllMessage(List<KillGameMessageEntity> messageList) {
        allMsgList.clear();
        allMsgList.addAll(messageList);
        updateUI();
    }

    public void updateMessage(List<KillGameMessageEntity> messageList) {
        allMsgList.addAll(messageList);
        updateUI();
    }

    public void updateMessageWithFriend(KillGameMessageEntity newMessage) {
        for (int i = 0;i < allMsgList.size();i++){
            KillGameMessageEntity killGameMessageEntity = allMsgList.get(i);
            if (killGameMessageEntity.msgType == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST
            && killGameMessageEntity.uid == newMessage.uid){
                killGameMessageEntity.friendRequestEnum = newMessage.friendRequestEnum;
                updateUI();
            }
        }
    }

    public void updateSingleMessage(KillGameMessageEntity message) {
        allMsgList.add(message);
        updateUI();
    }

}
