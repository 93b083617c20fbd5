/*
 * A FrameLayout overlay for a game room, holding a text input and a gift button. Tapping the input
 * opens a keyboard dialog fragment that starts with the current text. Text being edited is copied
 * back into the input, and sent text closes the keyboard and goes to the TopLayerListener. Tapping
 * the gift button opens a gift dialog for the current room and users. roomId, gameId and
 * voiceRoomUsers are read when the user taps, so their setters must run before that. The hosting
 * context is cast to FragmentActivity, and any other context throws ClassCastException when the
 * user taps.
 */
package com.game.ui.gameroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomType;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.voiceroom.model.VoiceRoomUser;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.lanvalix.image.widget.MicoImageView;

import gameinfo.GameInfoManager;

import java.util.ArrayList;

public class U3dTopLayer extends FrameLayout{
    private NewRoomGiftDialog giftDialog;
    private GameMsgKeyBoardBarFragment keyboardFragment;
    private TextView inputTextView;
    private long roomId;
    private int gameId;
    private MicoImageView giftImageView;
    private ArrayList<VoiceRoomUser> voiceRoomUsers;
    private TopLayerListener topLayerListener;

    public U3dTopLayer(Context context) {
        super(context);
        initView(context);
    }

    public U3dTopLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public U3dTopLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so the layout and click handlers are in place however the
     * view is created.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.match_top_layout_layout,this);
        giftImageView = findViewById(R.id.giftImage);
        inputTextView = findViewById(R.id.id_game_room_input_et);
        // 输入文字框索要输入焦点且弹出键盘
        inputTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNull(inputTextView)) {
                    return;
                }

                // When the tourist login guide is shown, the tap stops here and no keyboard opens.
                if (TouristLoginGuide.showGuideIfNeeded(((FragmentActivity)getContext()).getSupportFragmentManager(), GuideTouristLoginPositionEnum.INPUT_BOX_IN_GAME_ROOM, true)) {
                    return;
                }
                GameInfo info = GameInfoManager.getGameInfo(gameId);

                // Each tap creates a new fragment and replaces the field; the listener below reads
                // the field when it runs, so closeKeyboard acts on the newest instance. 38 is
                // passed to newInstanceWithMaxLength.
                keyboardFragment=GameMsgKeyBoardBarFragment.newInstanceWithMaxLength(info, GameRoomType.Game, roomId,38);
                keyboardFragment.setPendingText(inputTextView.getText());
                keyboardFragment.showDialog( ((FragmentActivity)getContext()).getSupportFragmentManager(),  new GameMsgKeyBoardBarFragment.InputListener() {
                    @Override
                    public void onKeyboardShownChanged(boolean isShowed) {
                        LogFacade.debug("U3dM3Top : ", "onKeyboardStatusChange : isShowedKeyboard = "+isShowed);
                    }
                    @Override
                    public void onInputChanged(CharSequence charSequence, boolean isSend) {
                        LogFacade.debug("U3dM3Top : ", "onSendText : "+charSequence+" , isSend = "+isSend);
                        // A send closes the keyboard and forwards the text; any other change only
                        // mirrors the text into inputTextView, so the next tap starts from it.
                        if (isSend) {
                            keyboardFragment.closeKeyboard();
                            if (topLayerListener != null)
                                topLayerListener.onTextSent(charSequence.toString());
                        } else {
                            inputTextView.setText(charSequence);
                        }
                    }
                });
            }
        });
        giftImageView.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///" + R.drawable.icon_match_gift))
                .setAutoPlayAnimations(true)
                .build());
        giftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads roomId and voiceRoomUsers as they are when the user taps; the dialog is
                // kept so onKeyboardVisibilityChanged can dismiss it.
                giftDialog= NewRoomGiftDialog.create(((FragmentActivity)getContext()).
                        getSupportFragmentManager(), -1L,false, RoomFromType.GAME_ROOM.getValue(), roomId,0L, 2,voiceRoomUsers);
            }
        });
    }
    /**
     * Only a hidden state does anything: it dismisses whichever of the keyboard fragment and gift
     * dialog was created, and a shown state is ignored.
     */
    public void onKeyboardVisibilityChanged(boolean shown ){
        if(!shown){
            if(keyboardFragment!=null)keyboardFragment.dismiss();
            if(giftDialog!=null)giftDialog.dismiss();
        }
    }

    /**
     * The list is stored as given and passed to the gift dialog on the next gift tap.
     */
    public void setVoiceRoomUsers(ArrayList<VoiceRoomUser> voiceRoomUsers){
        this.voiceRoomUsers = voiceRoomUsers;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public interface TopLayerListener{
        void onTextSent(String string);
    }
    /**
     * Optional; with no listener, sent text still closes the keyboard but goes nowhere.
     */
    public void setTopLayerListener( TopLayerListener topLayerListener ){this.topLayerListener = topLayerListener;}
}
