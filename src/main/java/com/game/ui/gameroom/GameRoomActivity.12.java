package com.game.ui.gameroom;

import android.os.Bundle;
import android.view.View;
import base.common.logger.LogPrinter;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.RoomFromType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.BlackStoreGoodsForPay;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameRankUserResolver;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;

import widget.md.view.layout.CommonToolbar;

public class GameRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.ToolbarMenuListener,
        CommonToolbar.ToolbarBackListener,
        CommonToolbar.ToolbarActionListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack,
        DialogHelper.DialogCallback,
        OnChatMsgScrollListener,
        SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter,
        GameRoomVoiceTypeTipDialog.VoiceTipListener,
        UserInfoBottomDialog.ProfileDialogListener,
        GameRoomSingleChatFragment.ChatFragmentListener,
        GameRoomCallbacks.GameRoomCallback, GameRoomEvents.GameRoomEventListener, GameRoomEvents.GameRoomStateListener {

    private GameInfo gameInfo;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    private View gameView;
    private int gameType;
    private GameRoomInfo gameRoomInfo;
    private GameRoomVoiceManager chatController;

    /**
     * Buys a black-store item; a null priceBean returns without doing anything. If
     * GameRoomCache.lastSyncTime is at least coinPrice, the purchase request goes to the service;
     * otherwise a pay dialog opens that carries the same goods type, price and buyWay.
     */
    protected void buyBlackStoreGoods(int goodsTypeValue, final BlackStoreGoods.PriceBean priceBean, int buyWay) {
        if (!CheckUtils.isNotNull(priceBean)) {
            return;
        }
        long coinPrice = priceBean.coinPrice;
        if (GameRoomCache.lastSyncTime >= coinPrice) {
            LoadingDialog.showDialog(progressDialog);
            Bundle bundle = new Bundle();
            bundle.putInt("blackGoodsTypeValue", goodsTypeValue);
            bundle.putSerializable("priceBean", priceBean);
            // gameRoomInfo and its gameRoomIdentity must be set before this point, or this line
            // throws.
            bundle.putLong("roomid", gameRoomInfo.gameRoomIdentity.roomId);
            bundle.putInt("buyWay", buyWay);
            sendMessage(GameMessengerType.buyTimeThiefOrStrengthenInGameRoomRequest.value(), bundle);
        } else {
            PayStatSource payStatSource;
            BlackStoreGoodsForPay blackStoreGoodsForPay = new BlackStoreGoodsForPay();
            blackStoreGoodsForPay.goodsTypeValue = goodsTypeValue;
            blackStoreGoodsForPay.priceBean = priceBean;
            blackStoreGoodsForPay.buyWay = buyWay;
            // Only TIME_THIEF and STRONG have their own stat source; any other goods type is
            // recorded as unKnow.
            if (goodsTypeValue == GoodsType.TIME_THIEF.value()) {
                payStatSource = PayStatSource.rechargeTimeThiefInRoom;
            } else if (goodsTypeValue == GoodsType.STRONG.value()) {
                payStatSource = PayStatSource.rechargeStrengthInRoom;
            } else {
                payStatSource = PayStatSource.unKnow;
            }
            MDBasePayDialogFragment.create(getSupportFragmentManager(), RoomFromType.GAME_ROOM, PaySource.BlackStreet, coinPrice, blackStoreGoodsForPay, payStatSource);
        }
    }

    /**
     * The seat and game-view updates run only when a seat layout exists. The viewer wall, the chat
     * notice and the block request do not depend on it.
     */
    @Override
    public void onShieldStateChanged(long uid, int location) {
        if (CheckUtils.isNotNull(getSeatLayout())) {
            getSeatLayout().updateShieldedUserState(uid);

            //游戏视图内的屏蔽状态
            if (GameType.isBaloot(gameType)) {
                boolean result = GameRoomService.getInstance().containsUid(uid);
                BaloOGL baloOGL = GameSeatViewUtils.asBalootView(gameView);
                // If the helper yields null, the game view is left unchanged.
                if (CheckUtils.isNotNull(baloOGL))
                    baloOGL.setAvatarHidden(uid, result);
            } else if (GameType.isMonopoly(gameType)) {
                boolean result = GameRoomService.getInstance().containsUid(uid);
                MoGameLayout moGameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(moGameLayout))
                    moGameLayout.setUserShielded(uid, result);
            } else if (isLudoRoom()) {
                boolean result = GameRoomService.getInstance().containsUid(uid);
                LudoOGL2 ludoOGL2 = GameSeatViewUtils.asLudoView(gameView);
                if (CheckUtils.isNotNull(ludoOGL2))
                    ludoOGL2.setUidHighlight(uid, result);
            } else if (GameType.isCrazyCandy(gameType)) {
                boolean result = GameRoomService.getInstance().containsUid(uid);
                M3GameOGL m3GameOGL = GameSeatViewUtils.asMatch3View(gameView);
                if (CheckUtils.isNotNull(m3GameOGL))
                    m3GameOGL.setVipUid(uid, result);
            }
        }

        //观众席头像墙遮罩UI
        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.updateShieldedStatus(uid);
        }

        // The notice and the block request are sent only when the uid resolves to a user. An
        // unresolved uid sends nothing to the server.
        GameUserInfo gameUserInfo = GameRankUserResolver.getUserInfo(uid, getSeatLayout());
        if (CheckUtils.isNotNull(gameUserInfo)) {
            GameMsgEntity gameMsgEntity = new GameMsgEntity();
            gameMsgEntity.setUserName(gameUserInfo.userName);
            gameMsgEntity.fromId = gameUserInfo.uid;
            // This one value picks both the add or remove message and the flag sent in the block
            // request, so both reflect the same state.
            boolean isshielded = GameRoomService.getInstance().containsUid(uid);
            if (isshielded) {
                gameMsgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
            } else {
                gameMsgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
            }
            sendMessage(GameMessengerType.onBlockUserReq.value(), GameRoomBundles.buildRoomUserLocationArgs(gameRoomInfo.gameRoomIdentity.roomId, uid, isshielded, location));
            onLiveMessageReceived(gameMsgEntity, true);
            // chatController must be non-null here. It refreshes speaking state only after the
            // notice has been posted.
            chatController.refreshSpeakForUid(uid);
        }
    }

}
