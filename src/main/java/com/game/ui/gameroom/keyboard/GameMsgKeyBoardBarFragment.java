/*
 * Shows a full-screen chat input dialog over a game room, with the room's message list above the
 * input field. A caller seeds it through a factory, setMessages and setPendingText, then opens it
 * with showDialog, which stores the InputListener; initView then builds the list, length limit and
 * key handlers from those fields. Typed text leaves through InputListener.onInputChanged, with
 * send true for the send button or done key and false when the bar closes. Keyboard visibility
 * goes to onKeyboardShownChanged. Socket events received between onAttach and onDetach can open a
 * user card, update friend-request messages or close the bar.
 */
package com.game.ui.gameroom.keyboard;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.UserInfoFromLocation;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomType;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.convert.GameUserInfoConverter;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.sys.HomeKeyReceiver;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.gameroom.KeyboardHeightObserver;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.widget.LiveMessageListView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import logging2.GameLog;
import msgaction.MsgClickActions;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * 游戏消息键盘
 */
public class GameMsgKeyBoardBarFragment extends FullScreenDialogFragment implements KeyboardHeightObserver.KeyboardHeightListener, SocketManager.SocketListener {

    @BindView(R.id.id_empty_view)
    View emptyView;
    @BindView(R.id.id_game_room_input_prent_view)
    ViewGroup inputPrentView;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_game_room_input_et)
    EditText inputEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;

    /**
     * Text put into the input once, when the views are set up; changing it later does not touch a
     * bar already on screen.
     */
    private CharSequence pendingText;
    private InputListener listener;
    private GameInfo gameInfo;
    /**
     * Passed on to the user info card opened from a SHOW_USER_INFO_DIALOG event.
     */
    protected long roomId;
    private LiveMessageAdapter adapter;
    private KeyboardHeightObserver keyboardController;
    /**
     * Loaded into the adapter once in setupViews; messages that arrive later go through addMessage
     * straight to the adapter, not into this list.
     */
    private List<GameMsgEntity> messages  = new ArrayList<GameMsgEntity>();
    /**
     * Height forced onto the message list's layout params in setupViews; it stays 0, giving the
     * list zero height, unless setMessages sets it.
     */
    private int listHeight;
    protected GameRoomType roomType;
    /**
     * Set in onAttach; for 1000 ms after it the back key and keyboard-hidden events do not close
     * the bar.
     */
    protected long attachTime;
    /**
     * The default of -1 means no length filter; only values above 0 are applied, and only in
     * setupViews, so this must be set before the view is built.
     */
    protected int maxInputLength = -1;
    /**
     * setFilters replaces the whole filter array, so the length filter becomes the only filter the
     * field keeps.
     */
    private void applyMaxLength(int max) {
        if(inputEt != null) {
            inputEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
        }
    }

    /**
     * Returns an empty string instead of null when the field or its text is missing, so listeners
     * always get a non-null value.
     */
    private String getInputText(){
        if(CheckUtils.isNotNull(inputEt) && CheckUtils.isNotNull(inputEt.getText())){
            return inputEt.getText().toString();
        }
        return "";
    }

    /**
     * Reads listHeight, pendingText, roomType, messages and maxInputLength exactly once, so all of
     * them must be set before the view exists. The cast requires the message list to sit inside a
     * LinearLayout.
     */
    private void setupViews(View view){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveMessageListView.getLayoutParams();
        layoutParams.height = listHeight;
        liveMessageListView.setLayoutParams(layoutParams);
        TextViewUtils.setText(inputEt,pendingText);
        GameUiHelper.bindSubmitButtonToText(sendMsgView,inputEt);
        // A tap on a sender reads the GameMsgEntity tagged under info_tag and posts MSG_USER_CLICK
        // through SocketManager, but never for the current user's own uid.
        this.adapter=new LiveMessageAdapter(getActivity(), liveMessageListView,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(object)) {
                    GameMsgEntity gameMsgEntity = (GameMsgEntity) object;
                    GameUserInfo gameUserInfo = GameUserInfoConverter.fromGameMsgEntity(gameMsgEntity);
                    if (CheckUtils.isNotNull(gameUserInfo) &&
                            !MeService.isMe(gameUserInfo.uid)) {
                        SocketManager.getInstance().post(SocketManager.MSG_USER_CLICK,gameUserInfo);
                    }
                }
            }
        }, roomType);
        adapter.setMsgListener(new MsgClickActions(getActivity()));
        liveMessageListView.setAdapter(this.adapter);
        this.adapter.addMessages(this.messages);
        // The observer reports height changes back through onKeyboardHeightChanged.
        this.keyboardController = new KeyboardHeightObserver(view,this);
        inputEt.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(inputEt,300);
        int max = this.maxInputLength;
        if (max > 0) {
            applyMaxLength(max);
        }
        //软键盘完成键：发送并关闭输入框
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action returns false so default handling goes on; a throw from
                // sendAndDismiss is logged and also ends in false.
                if (actionId ==  6) {
                    try {
                        sendAndDismiss();
                        return true;
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
                return false;
            }
        });
        // Unregistered again in dismiss and onDestroy; pressing Home closes the bar and pushes the
        // draft out with send false.
        HomeKeyReceiver.register(getContext(), new HomeKeyReceiver.HomeKeyListener() {
            @Override
            public void onHomeKeyPressed() {
               closeKeyboard();
            }
        });
        // Returns false in every case, so the dialog still gets its default key handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //attach 后一秒内忽略返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    long timeMillis = System.currentTimeMillis();
                    if(timeMillis - attachTime>1000) {
                        closeKeyboard();
                    }
                }
                return false;
            }
        });
    }

    /**
     * 游戏利键盘
     */
    public static GameMsgKeyBoardBarFragment newInstance(GameInfo gameInfo, GameRoomType roomType, long roomId) {
        // Leaves maxInputLength at -1, so the input gets no length filter.
        GameMsgKeyBoardBarFragment gameMsgKeyBoardBarDialog = new GameMsgKeyBoardBarFragment();
        gameMsgKeyBoardBarDialog.roomType = roomType;
        gameMsgKeyBoardBarDialog.setGameInfo(gameInfo);
        gameMsgKeyBoardBarDialog.roomId = roomId;
        return gameMsgKeyBoardBarDialog;
    }

    /**
     * 带最大长度限制的游戏利键盘
     *
     * @param maxLength 调用端业务意图限制的最大长度
     */
    public static GameMsgKeyBoardBarFragment newInstanceWithMaxLength(GameInfo gameInfo,
                                                                      GameRoomType roomType,
                                                                      long roomId,
                                                                      int maxLength) {
        // Example: a maxLength of 20 installs a LengthFilter of 20 in setupViews; 0 or a negative
        // value installs none.
        GameMsgKeyBoardBarFragment gameMsgKeyBoardBarDialog = new GameMsgKeyBoardBarFragment();
        gameMsgKeyBoardBarDialog.maxInputLength = maxLength;
        gameMsgKeyBoardBarDialog.roomType = roomType;
        gameMsgKeyBoardBarDialog.setGameInfo(gameInfo);
        gameMsgKeyBoardBarDialog.roomId = roomId;
        return gameMsgKeyBoardBarDialog;
    }

    /**
     * Does nothing while no listener is set, which is the case before showDialog and after
     * onDestroyView.
     */
    private void dispatchKeyboardShown(boolean keyboardStatus){
        if(CheckUtils.isNotNull(listener)){
            listener.onKeyboardShownChanged(keyboardStatus);
        }
    }

    /**
     * Each text hand-off is followed by a hidden-keyboard notice, even from the send button, where
     * the bar stays open.
     */
    private void dispatchInput(CharSequence content,boolean send){
        if(CheckUtils.isNotNull(listener)){
            listener.onInputChanged(content,send);
            dispatchKeyboardShown(false);
        }
    }

    public void setPendingText(CharSequence pendingText) {
        this.pendingText = pendingText;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    /**
     * A null manager returns before the listener is stored. Calls super.show because this class's
     * own show overloads do nothing.
     */
    public void showDialog(FragmentManager manager, InputListener listener) {
        if (CheckUtils.isNull(manager)) {
            return;
        }
        this.listener = listener;
        super.show(manager, "UserFilterFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_msg_key_board_layout;
    }

    /**
     * Left empty, so the bar opens only through showDialog.
     */
    @Override
    public void show(FragmentManager transaction, String tag) {

    }


    /**
     * Shows nothing and returns 0 instead of a back-stack id.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    /**
     * Also unregisters the Home key receiver; onDestroy repeats this.
     */
    @Override
    public void dismiss(){
        super.dismiss();
        HomeKeyReceiver.unregister(getContext());
    }

    @Override
    public void onKeyboardHeightChanged(boolean isShow, int height) {
        long timeMillis = System.currentTimeMillis();
        long intervalMillis = timeMillis - attachTime;
        GameLog.logDebug("keyBoardIsShow," +
        " isShow:" + isShow +
        ",time:" + intervalMillis);
        dispatchKeyboardShown(isShow);
        if( intervalMillis < 1000) {
            return;
        }
        try {
            // The isAdded and isHidden checks stop a hide event from dismissing a fragment that is
            // not on screen.
            if (!isShow && isAdded() && !isHidden()) {
                CharSequence text = getInputText();
                dispatchInput(text,false);
                dismiss();
                keyboardController = null;
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    @Override
    public void initView(View view) {
       setupViews(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starts the 1000 ms window checked by the back key and keyboard-height handlers.
        attachTime = System.currentTimeMillis();
        // The same four codes are removed in onDetach, so events arrive only while the fragment is
        // attached.
        SocketManager.getInstance().addListener(this, SocketManager.SHOW_USER_INFO_DIALOG)
                .addListener(this, SocketManager.KEYBOARD_HIDE_REQUEST)
                .addListener(this, SocketManager.RELATION_MODIFY_RESULT)
                .addListener(this, SocketManager.KEYBOARD_CLOSE_REQUEST);
    }

    @Override
    public void onDestroy() {
         super.onDestroy();
         HomeKeyReceiver.unregister(getContext());
    }

    @Override
    public void onDestroyView() {
        // After this point dispatch calls reach no listener; onPause runs earlier, so its
        // closeKeyboard still delivers the draft.
        this.listener=null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.SHOW_USER_INFO_DIALOG)
                .removeListener(this, SocketManager.KEYBOARD_HIDE_REQUEST)
                .removeListener(this, SocketManager.RELATION_MODIFY_RESULT)
                .removeListener(this, SocketManager.KEYBOARD_CLOSE_REQUEST);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A floating dialog window is measured at the preferred dialog width; the bar spans the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onPause() {
        // Leaving the screen closes the bar and pushes out the draft with send false.
        super.onPause();
        closeKeyboard();
    }

    /**
     * send is true for the send button and the done key, and false when the bar closes with text
     * still in the field.
     */
    public interface InputListener {
        void onKeyboardShownChanged(boolean isShow);
        void onInputChanged(CharSequence content,boolean send);
    }


    @OnClick({R.id.id_empty_view,R.id.id_game_room_input_send})
    public void onSelectGame(View view){
        switch (view.getId()){
            case R.id.id_empty_view:
                closeKeyboard();
                break;
            case R.id.id_game_room_input_send:
                CharSequence text = getInputText();
                dispatchInput(text,true);
                inputEt.setText("");
                sendMsgView.setEnabled(false);
                break;
        }
    }

    /**
     * The text is read before the keyboard is hidden and the dialog dismissed. The listener hears
     * onKeyboardShownChanged(false) twice: once from dispatchInput and again here. A throw is
     * logged and skips the remaining steps.
     */
    public void closeKeyboard() {
        try {
            CharSequence text = getInputText();
            dispatchInput(text,false);
            KeyboardUtils.hideKeyBoard(getActivity(),inputEt);
            dismiss();
            dispatchKeyboardShown(false);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }


    @Override
    public void onEventReceived(int eventCode, Object... arg) {
        // arg holds, in order, the GameUserInfo and four booleans. gameType stays 0 unless the
        // game flag is set and gameInfo exists, in which case it is gameInfo.getId().
        if (SocketManager.SHOW_USER_INFO_DIALOG == eventCode) {
            GameUserInfo gameUserInfo = (GameUserInfo) arg[0];
            boolean arId = (boolean) arg[1];
            boolean isGame = (boolean) arg[2];
            boolean canKickSpeak = (boolean) arg[3];
            boolean canKick = (boolean) arg[4];
            int gameType = 0;
            if (isGame && CheckUtils.isNotNull(gameInfo)) {
                gameType = gameInfo.getId();
            }
            // The card opens only while the fragment is added to an activity, and the bar closes
            // right after it.
            if (CheckUtils.isNotNull(getActivity()) && isAdded()) {
                // The host activity must implement UserInfoBottomDialog.BlockListener, or
                // this cast throws.
                UserInfoBottomDialog.newRoomInstance(getActivity().getSupportFragmentManager(), gameUserInfo, roomId, gameType, isGame, arId, canKickSpeak, canKick, UserInfoFromLocation.ROOM_MESSAGE_AREA, (UserInfoBottomDialog.BlockListener) getActivity());
                closeKeyboard();
            }
        }else if (SocketManager.RELATION_MODIFY_RESULT == eventCode) {
            RelationModifyHandler.Result result = (RelationModifyHandler.Result) arg[0];
            // A true flag, or errorCode 2, updates every friend-request message for toUid:
            // errorCode 2 marks it ISOVERDUE and any other code marks it ISFRIEND. Example: flag
            // true with errorCode 0 gives ISFRIEND; flag false with errorCode 2 gives ISOVERDUE.
            if(result.flag||result.errorCode==2){
                // Walks the adapter from the last index down and refreshes each matching entry in
                // place, not only the first one.
                for (int index = adapter.getCount()-1 ;index>=0;index--) {
                   GameMsgEntity msgEntity=adapter.getItem(index);
                    if(CheckUtils.isNotNull(msgEntity)){
                       if(msgEntity.msgType== GameMsgType.GAME_FRIENDS_APPLY){
                           GameNotifyMsg gameNotifyMsg=(GameNotifyMsg)msgEntity.content;
                           if(result.toUid==gameNotifyMsg.uid){
                               if(result.errorCode!=2) {
                                   gameNotifyMsg.extendInfo= FriendRequestEnum.ISFRIEND;
                               }else {
                                   gameNotifyMsg.extendInfo= FriendRequestEnum.ISOVERDUE;
                               }
                               msgEntity.content=gameNotifyMsg;
                               adapter.refreshMessage(msgEntity);
                           }
                       }else if(msgEntity.msgType== GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO){
                           GameNotifyMsg gameNotifyMsg=(GameNotifyMsg)msgEntity.content;
                           if(result.toUid==gameNotifyMsg.uid){
                               FriendCountZeroNotify friendCountZeroNotify=(FriendCountZeroNotify)gameNotifyMsg.extendInfo;
                               if(result.errorCode!=2) {
                                   friendCountZeroNotify.friendRequestEnum=FriendRequestEnum.ISFRIEND;
                               }else {
                                   friendCountZeroNotify.friendRequestEnum=FriendRequestEnum.ISOVERDUE;
                               }
                               gameNotifyMsg.extendInfo=friendCountZeroNotify;
                               msgEntity.content=gameNotifyMsg;
                               adapter.refreshMessage(msgEntity);
                           }
                       }
                    }

                }
            }else if(!result.flag){
                // A failure with errorCode 2100 dismisses the bar without handing off the draft;
                // other failures change nothing.
                if(2100==result.errorCode){
                    dismiss();
                }
            }
        } else if(SocketManager.KEYBOARD_HIDE_REQUEST==eventCode){
            // Hide and close requests both take the same path through closeKeyboard.
            closeKeyboard();
        }else if(SocketManager.KEYBOARD_CLOSE_REQUEST==eventCode){
            closeKeyboard();
        }
    }

    /**
     * Used by the done key. Unlike the send button, it dismisses after handing off the text with
     * send true, and it does not call hideKeyBoard itself.
     */
    public void sendAndDismiss() {
        try {
            CharSequence text = getInputText();
            dispatchInput(text,true);
            dismiss();
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    /**
     * Goes straight to the adapter and is ignored until setupViews creates it; the messages list
     * is not updated.
     */
    public void addMessage(GameMsgEntity msg){
        if(CheckUtils.isNotNull(adapter) && CheckUtils.isNotNull(msg)) {
            adapter.sendMessage(msg,true);
        }
    }

    /**
     * Copies msgs, so later changes to the caller's list do not reach the bar, and a null msgs
     * throws from addAll. Call this before the view is built, because setupViews reads both values
     * only once.
     */
    public void setMessages(List<GameMsgEntity> msgs,int listViewHeight){
        this.messages.clear();
        this.messages.addAll(msgs);
        this.listHeight = listViewHeight;
    }
}
