package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import base.auth.model.StatPoint;
import base.common.logger.LogPrinter;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import butterknife.BindView;
import com.game.downloader.DownloadHelper;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.GuideAddFriendEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.GameRoomPunishExitDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.util.GamePunishUtils;
import com.game.util.GameRoomSource;
import com.game.util.GameSoundPlayer;
import com.game.vehicle.MixedPlayer;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.game.widget.room.GameView;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import logging2.GameLog;
import app.analytics.EventReporter;
import mic.InviteHelperBase;
import roomcallback.GameRoomCallback;
import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;
import roomlistener.GameRoomEventListener;
import roomlistener.GameRoomStateListener;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;
import base.common.utils.ResourceUtils;
import base.sys.share.model.ShareSource;
import com.game.downloader.DownloadListener2;
import com.game.friends.android.R;
import com.game.model.FlowerAndGiftBean;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameRank;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameUpgradeInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.ToptopMsgTypeEnum;
import com.game.sys.share.GameShareUtil;
import com.game.ui.dialog.BalootHelpDialog;
import com.game.ui.dialog.CrazyCandyHelpDialog;
import com.game.ui.dialog.LudoModeHelpDialog;
import com.game.ui.dialog.LudoNativeHelpDialog;
import com.game.ui.dialog.MonopolyHelpDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.ui.dialog.room.GameUpgradeDialogFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.util.GameRankUserResolver;
import com.game.widget.GameRoomUserLayout;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.vo.user.Gender;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import app.game.pref.GamePref;
import app.model.AppTransData;
import org.json.JSONObject;
import java.io.File;
import widget.ui.view.utils.ViewUtil;
import base.common.logger.TestLogger;
import base.sys.permission.PermissionSource;
import com.game.image.GameImageSource;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.util.GameCoinTracker;
import com.lanvalix.md.dialog.ToastUtils;
import com.telnono.gamebaloot.view.BaloOGL;
import java.util.Random;
import java.util.Set;
import image.ImageUrls;
import app.permission2.PermissionHelper;
import android.app.Activity;
import android.view.Gravity;
import base.common.logger.TimeCostLogger;
import base.sys.permission.utils.PermissionCallback;
import app.analytics.EventTracker;
import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;
import msgaction.MsgClickActions;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.GameRoomType;
import com.game.net.convert.GameUserInfoConverter;
import com.game.widget.GameViewerLayout;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.sso.GameNotifyMsg;
import widget.ui.view.utils.TextViewUtils;
import base.common.logger.AppLog;
import base.common.code.UrlHashUtils;
import com.game.model.RoomFromType;
import com.game.model.room.GameDrawAvatar;
import com.game.service.CocosJsBridgeListener;
import com.game.service.GameResourceUtils;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.gameroom.service.GameViewRegistry;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.lanvalix.common.GameStorage;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.telnono.game.match3.view.M3GameOGL;
import com.miberel.newcarrom.Ralsatra2dOGL;
import com.unity3d.player.Da_PlayerPrefs;
import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import android.app.Service;
import android.view.MotionEvent;
import android.view.WindowManager;
import base.common.app.AppInfoUtils;
import base.common.logger.LogDispatcher;
import base.sys.utils.BaseLanguageUtils;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserProfileVO;
import app.game.pref.TopTopAppPref;
import app.game.pref.GameActivityCache;
import user.cache.UserInfoFacade;
import android.content.Intent;
import android.os.SystemClock;
import com.game.model.room.GameSensitiveInfo;
import com.game.net.rspmodel.LudoCoinModePreGameResult;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.gameroom.layout.controller.GameBottomBarController;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.gameroom.util.GameRoomMsgHandler;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.util.GiftAnimHelper;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.voiceroom.util.FallingEffectManager;
import com.lanvalix.data.bus.BusUtils;
import bigdata.BigDataTracker;
import app.game.pref.TopTopAppPref;
import libx.android.billing.JustPay;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.AbsListView;
import androidx.core.view.GravityCompat;
import base.auth.model.BigDataPoint;
import butterknife.OnClick;
import butterknife.Optional;
import com.game.msg.model.voiceroom.VoiceMsgType;
import com.game.net.apihandler.VoiceRoomSendGiftHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;
import room.VoiceMsgEntity;
import base.auth.model.AuthResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import com.game.model.GoodsType;
import com.game.model.KickPeopleBean;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.BlackStoreGoods;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.KillGameProductListDialog;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean;
import com.game.voiceroom.model.VoiceRoomUser;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.vo.info.StickersEntity;
import app.game.GameApiRequests;
import json.JsonReader2;
import r.MessengerCallback;
import android.text.TextUtils;
import com.game.image.loader.AnimationStopCallback;
import com.game.image.loader.GamePictureLoader;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.settings.EffectSettingsManager;
import com.game.ui.gameroom.util.GameRoomTimeHelper;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import app.model.Coord;
import android.os.Message;
import base.auth.model.AuthTokenResult;
import base.sys.router.SocialRouter;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.StickerMsgDownloadState;
import com.game.model.UserInfoFromLocation;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.goods.GiftBean;
import com.game.msg.KillGameLiveMsgType;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.NativeCommonHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.net.utils.StickerManager;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.game.util.GiftTabCache;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyUnbuddyReason;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthHandlerResult;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.TouristsBindHandler;
import com.lanvalix.paylib.PayService;
import debug.DebugSwitch;
import json.JsonBuilder;
import r.MessengerLogger;
import com.game.model.goods.BlackStoreGoodsForPay;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserForbiddenSpeak;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.KillUserGoodsUpdateEntity;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.killgame.KillGameMsgType;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.GameMsgSpans;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.RoomForbidNty;
import com.game.msg.model.voiceroom.VoiceSendGiftNty;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.sys.sensitive.SensitiveWordFilter;
import com.game.ui.util.event.GameEvent;
import com.game.util.KickType;
import com.game.util.VoiceGiftDispatcher;
import com.google.protobuf.ByteString;
import com.lanvalix.util.GsonManager;
import logging2.PrivateChatLog;
import app.vip.badge.VoiceRoomEventTracker;

/**
 * Activity for a game room. It hosts the game view, seats, chat and gifts, and it receives
 * toolbar, dialog, socket, input and room callbacks through the interfaces it implements.
 */

public class GameRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.OnHelpClickListener,
        CommonToolbar.OnToolbarClickListener,
        CommonToolbar.OnDiamondAddClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack,
        DialogCallback,
        OnChatMsgScrollListener,
        SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.InputListener,
        LogPrinter,
        GameRoomVoiceTypeTipDialog.OnTipActionListener,
        UserInfoBottomDialog.BlockListener,
        GameRoomSingleChatFragment.SendListener,
        GameRoomCallback,
        GameRoomEventListener,
        GameRoomStateListener {
    @BindView(com.game.friends.android.R.id.id_common_toolbar)
    CommonToolbar commonToolbar;


    @BindView(com.game.friends.android.R.id.id_game_view_candy)
    GameViewStub candyGameVs;


    @BindView(com.game.friends.android.R.id.id_click_img)
    ImageView clickImg;


    @BindView(com.game.friends.android.R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;



    @BindView(com.game.friends.android.R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;


    @BindView(com.game.friends.android.R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;


    @BindView(com.game.friends.android.R.id.id_monopoly_game_user_in_room_vs)
    GameViewStub monopolyGameUserInRoomVs;


    @BindView(com.game.friends.android.R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;


    @BindView(com.game.friends.android.R.id.id_ramadan_activity_enter_iv)
    MicoImageView ramadanGiftEnterIv;


    @BindView(com.game.friends.android.R.id.id_ramadan_gift_view)
    RamadanGiftActivityEnterLayout ramadanGiftEnterLayout;


    @BindView(com.game.friends.android.R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;


    @BindView(com.game.friends.android.R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;


    @BindView(com.game.friends.android.R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;


    @BindView(com.game.friends.android.R.id.gameMicNewLayout)
    GameMicNewLayout gameMicNewLayout;


    @BindView(com.game.friends.android.R.id.gift_layout_vs)
    GameViewStub gameRoomGiftLayoutVs;


    @BindView(com.game.friends.android.R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;


    @BindView(com.game.friends.android.R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;


    @BindView(com.game.friends.android.R.id.id_ludo_bg_layout_vs)
    GameViewStub ludoBgLayoutVs;


    @BindView(com.game.friends.android.R.id.id_ludo_ready_layout_vs)
    GameViewStub ludoReadyLayoutVs;


    @BindView(com.game.friends.android.R.id.id_monopoly_game_countdown_vs)
    GameViewStub monopolyGameCountdownVs;


    @BindView(com.game.friends.android.R.id.id_game_view_monopoly_vs)
    GameViewStub gameMonoVs;


    @BindView(com.game.friends.android.R.id.id_game_view_cocos_vs)
    GameViewStub gameCocoVs;


    @BindView(com.game.friends.android.R.id.id_game_view_carroom_u3d_vs)
    GameViewStub carRoomU3dVs;


    @BindView(com.game.friends.android.R.id.id_game_view_carroom_vs)
    GameViewStub carRoomVs;


    @BindView(com.game.friends.android.R.id.id_monopoly_game_qrcode_vs)
    GameViewStub monopolyGameQRCodeVs;


    @BindView(com.game.friends.android.R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;


    @BindView(com.game.friends.android.R.id.native_game_effect)
    MicoImageView nativeGameEffect;


    @BindView(com.game.friends.android.R.id.id_game_view_ludo_vs_v1)
    GameViewStub nativeLudoGameVsV1;


    @BindView(com.game.friends.android.R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;


    @BindView(com.game.friends.android.R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs;


    @BindView(com.game.friends.android.R.id.id_room_open_mic_guide_layout)
    RoomOpenMicGuideLayout roomOpenMicGuideLayout;


    @BindView(com.game.friends.android.R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;



    @BindView(com.game.friends.android.R.id.id_game_user_view)
    GameRoomUserBaseLayout gameRoomUserLayout;


    @BindView(com.game.friends.android.R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;

    /**
     * Reset to 0 when the game starts, just before the viewer layout rebuilds its status from it.
     */
    private int viewerCount = 0;


    @BindView(com.game.friends.android.R.id.id_drawer_layout)
    DrawerLayout drawerLayout;


    @BindView(com.game.friends.android.R.id.layout_vehicle)
    ViewGroup vehicleContainer;


    private NewMonopolyUserInRoomView monopolyUserInRoomView;


    @BindView(com.game.friends.android.R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;


    @BindView(com.game.friends.android.R.id.id_game_room_input_send)
    View sendMsgView;


    @BindView(com.game.friends.android.R.id.id_game_room_input_et)
    TextView inputRoomEt;


    @BindView(com.game.friends.android.R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;


    @BindView(com.game.friends.android.R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;


    @BindView(com.game.friends.android.R.id.id_game_room_msg_drag_layout)
    FrameLayout gameMsgLayout;


    @BindView(com.game.friends.android.R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;


    @BindView(com.game.friends.android.R.id.id_tips_frame)
    FrameLayout tipsContainer;


    @BindView(com.game.friends.android.R.id.id_tips_text)
    TextView tipsText;


    @BindView(com.game.friends.android.R.id.id_kill_game_bg_view)
    KillGameBgLayout killGameBgLayout;


    @BindView(com.game.friends.android.R.id.id_id_game_user_bg_layout)
    View gameUserBgView;


    @BindView(com.game.friends.android.R.id.id_room_game_view)
    GameView killGameView;


    /**
     * Hides the unlock-flowers layout and then shows the flower guide. This is the same end state
     * that a click on the unlock layout produces.
     */
    protected Runnable flowersGuideRunnable = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(unlockFlowersLayoutVs, unlockFlowersClickListener, false), false);
            GameRoomViewHelper.showFlowerGuide(flowersGuideLayoutVs, GameRoomActivity.this.getSeatLayout(), flowerGuideUid, flowersGuideClickListener);
        }
    };


    private InviteHelperBase micController;


    private GameRoomVoiceManager chatController;


    private FullScreenDialogFragment loadingDialog;

    /**
     * Shared holder for the topshow dialogs, used to keep a second one from opening over a showing
     * one.
     */
    private FullScreenDialogFragment confirmDialog;

    /**
     * Most of the state flags below are plain fields that start false. Only firstEnterFlag starts
     * true.
     */
    private boolean isQuitting = false;


    private boolean isQRCodeVisible = false;

    private boolean seatFlag = false;

    private boolean firstEnterFlag = true;

    private boolean roomFlag;

    private boolean gameFlag;

	private boolean guideFlag = false;

    private boolean micFlag;

    private boolean chatFlag;

    private boolean giftFlag;

    private boolean exitDialogFlag;

    private boolean viewerFlag;


    private boolean isGameEndShown;

	/*结束游戏相关*/
	private GameAlertDialog alertDialog;


    private GameRoomSingleChatFragment singleChatFragment;

    private UserInfoBottomDialog userInfoDialog;

    private GameRoomExitDialog exitDialog;

    private CountDownTimer countDownTimer;

    private ObjectAnimator objectAnimator;

    private NewMonopolyGameCountDownView countDownView;


    private NewMonopolyQRCodeView qrCodeView;


    private GameInfo gameInfo;


    private InGameRoomRsp inGameRoomRsp;


    private GameRoomInfo gameRoomInfo;

    private GameRoomSource gameRoomSource;

    private GameUserInfo gameUserInfo;

    private GameMsgSeatOnOffNty seatOnOffNty;

    LudoGameBgLayout ludoGameBgLayout;


    //走棋子游戏的准备房间布局
    LudoGameReadyUserLayout ludoReadyUserLayout;

    private View overlayView;


    private MixedPlayer mixedPlayer;


    private GameSoundPlayer gameUtil;


    private int gameType;


    private LiveMessageAdapter chatAdapter;

    private GameMsgKeyBoardBarFragment keyBoardBarFragment;

    /**
     * Defaults to 1, the same value used when the battle_level_mode extra is missing.
     */
    private int gameModeValue = 1;

    private int seatCount;

    private int userCount;

    private int ludoBattleRoundCount;


    private long roomStartTime;

    private long lastActionTime;

    private long lastClickTime;

    private long lastReportTime;


    private String roomName;

    private String resourceUrl;

    private String resourcePath;


    private Timer timer;

    private TimerTask timerTask;


    private KillGameController killGameHelper;


    /**
     * Keyed by user id. It is a concurrent map, unlike the plain lists and maps below.
     */



    // 注册不满一天的新用户且不在私密房时，请求真实资料
    private Runnable profileRequestRunnable = new Runnable() {
        @Override
        public void run() {
            // Any failure here, including a null room response, is only logged, so the runnable
            // never throws on the thread that runs it.
            try {
                // A 24-hour window (86400000 ms) measured from the account creation time. A
                // creation time in the future also passes because the difference is negative.
                if (System.currentTimeMillis() - MeExtendPref.getMeCreateTime() <= 86400000L
                        && !GameRoomActivity.this.inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.queryUserRealProfileRequest.value(), null);
                }
            } catch (Throwable e) {
                TopLog.e(e);
            }
        }
    };


    /**
     * Reports to the server that the guide was shown before hiding it. The guide stub is not
     * inflated just to hide it.
     */
    private RecyclerItemClickListener flowersGuideClickListener = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
            ViewVisibleUtils.setVisibleGone(GameUiHelper.inflateStubView(flowersGuideLayoutVs, false), false);
            removeFlowerGuideUser();
        }
    };


    /**
     * The click shows the guide at once and removes flowersGuideRunnable from commonToolbar's
     * queue, so a pending delayed run does not show the guide a second time.
     */
    private RecyclerItemClickListener unlockFlowersClickListener = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            ViewVisibleUtils.setVisibleGone(GameUiHelper.inflateStubView(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuide(flowersGuideLayoutVs, GameRoomActivity.this.getSeatLayout(), flowerGuideUid, flowersGuideClickListener);
            commonToolbar.removeCallbacks(flowersGuideRunnable);
        }
    };


    private List<String> textList = new ArrayList<>();

    private Map<String, String> textMap = new HashMap<>();


    /**
     * The view field is read into a local and null-checked, so a run after the view field has been
     * cleared does nothing.
     */
    private final Runnable hideEffectRunnable = new Runnable() {
        @Override
        public void run() {
            ImageView nativeGameEffect = GameRoomActivity.this.nativeGameEffect;
            if (nativeGameEffect != null) {
                nativeGameEffect.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Asks the server for the opposite of the current mic state. The local state is not flipped
     * here, so the event reported below still reflects the state before the request. This needs a
     * seat of our own; without one, the method only logs.
     */
    private void toggleLinkMic() {
        final GameSeatInfo gameSeatInfo = getSeatLayout().findMeSeatInfo();
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            GameLog.logDebug("上下麦 requestLinkMic");
            micController.prepareMicSwitch();
            // The requested flag is the negation of the current state: true asks to open the mic,
            // false asks to close it.
            sendMessage(GameMessengerType.sendGameRoomMicOnOffReq.value(), GameRoomBundles.buildRoomPositionFlagArgs(gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, !micController.isMicOn()));
            if (micController.isMicOn()) {
                EventReporter.reportGameIdInt("game_prepare_close_mic", gameType);
            } else {
                EventReporter.reportGameIdInt("game_prepare_open_mic", gameType);
            }
        } else {
            GameLog.logDebug("上下麦 requestLinkMic gameSeatInfo is null");
        }
    }


    /**
     * Only Draw games forward the text to the game engine. For other game types, or when gameInfo
     * is null, nothing happens.
     */
    private void sendDrawGameMessage(GameMsgTextEntity gameMessageEntity) {
        if(CheckUtils.isNotNull(gameInfo) && GameType.Draw == gameInfo.getGameType()) {
            CocosGameService.sendDrawMsg(gameMessageEntity.content);
        }

    }


    /**
     * Sends at most one request per shown game end, because isGameEndShown is cleared after
     * sending. Passing isForcePlaying bypasses both the visibility check and the game-end check.
     */
    private void requestMonopolyQRCode(boolean isForcePlaying) {
        if ((isQRCodeVisible && isGameEndShown) || isForcePlaying) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putBoolean("flag", true);
            sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
            isGameEndShown = false;
        }
    }


    private void handleBackExit(final ExitRoomToOtherActivityEnum type) {
        // For invite-seat games the remaining countdown is read from the ready-user layout; for
        // all other games it comes from the status layout. Only a value of 0 or more allows the
        // countdown exit dialog below.
        int current = 0;
        if (GameType.isInviteSeatGame(gameType)) {
            current = ludoReadyUserLayout.getCurrentCountDownTime();
        } else {
            current = gameStatusLayout.getCurrentCountDownTime();
        }

        // The exit-count value passed to the stats builders is 1 for BACK and 5 for every other
        // exit type.
        int times = type.code == ExitRoomToOtherActivityEnum.BACK.code ? 1 : 5;
        if (!inGameRoomRsp.isPrivate) {
            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(times));
            } else {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(times));
            }
        }

        GameLog.logMessage("onNavigationClick back finish 0");
        // The branches are checked in order, and the punishment check comes first. A player who
        // would be punished sees the punish dialog even when the later countdown or plain-exit
        // conditions also hold.
        if (CheckUtils.isNotNull(inGameRoomRsp) && GamePunishUtils.shouldPunish(inGameRoomRsp.isPrivate, ludoBattleRoundCount != 0,
                gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated())) {
            GameRoomPunishExitDialog.show(getSupportFragmentManager(), new GameRoomPunishExitDialog.OnExitRoomInterface() {
                @Override
                public void exitRoom() {
                    //惩罚玩家
                    sendMessage(GameMessengerType.quitGamePunish.value(), null);
                    reportDialogOutStat(StatPoint.Room_Out_Confirm);
                    GameRoomReporter.sendExitStat(GameRoomActivity.this, type);
                    exitRoom();
                    GameRoomReporter.handleVipDetailExit(GameRoomActivity.this, type);
                    GameRoomCache.resetLastNoticeTime();
                }
            });
        } else if (getSeatLayout().isMeSeated() && GameStatus.Ready == gameRoomInfo.getGameStatus() && current >= 0) {
            GameLog.logMessage("onNavigationClick back finish 1");
            this.alertDialog = GameDialogs.showExitRoomCountdownDialog(this, this, current, type);
        } else if (getSeatLayout().isMeSeated()
                && (!GameType.isKillGame(gameType)
                || !CheckUtils.isNotNull(getSeatLayout().findSeatUser(MeService.getMeUid()))
                || !getSeatLayout().findSeatUser(MeService.getMeUid()).isHasOut)) {
            // While the game is ongoing, the exit dialog hands the user's choice to exitRoom2.
            // Otherwise a plain confirm dialog is shown.
            if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                GameLog.logMessage("onNavigationClick back finish 2");
                //玩家是否在游戏中
                reportDialogOutStat(StatPoint.Room_Out_Show);
                exitDialog = GameRoomExitDialog.show3(getSupportFragmentManager(), gameType, false,
                        false, 0L, type, selectedType -> exitRoom2(type, selectedType), exitDialogFlag);
            } else {
                GameLog.logMessage("onNavigationClick back finish 3");
                alertDialog = GameDialogs.showExitRoomDialog(this, this, type);
            }
        } else {
            // Not seated, or already out in a kill game: stats are reported, the notice time is
            // reset, and the room is left without asking.
            GameLog.logMessage("onNavigationClick back finish 4 finish");
            GameRoomReporter.sendExitStat(this, type);
            GameRoomReporter.handleVipDetailExit(this, type);
            GameRoomCache.resetLastNoticeTime();
            exitRoom();
        }
    }


    /**
     * uids is cast to Serializable for the bundle. A List implementation that is not Serializable
     * throws ClassCastException here.
     */
    private void sendGuideAddFriend(GuideAddFriendEnum type, List<Long> uids) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
        bundle.putInt("gameId", gameType);
        bundle.putInt("type", type.code);
        bundle.putSerializable("list", (Serializable) uids);
        sendMessage(GameMessengerType.guideAddFriendRequest.value(), bundle);
    }


    /**
     * Returns false when the chat fragment has never been created.
     */
    private boolean isChatShowing() {
        return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isShowing();
    }


    /**
     * Creates the Timer lazily and only once; repeated calls reuse the same instance.
     */
    private void initTimer() {
        if (CheckUtils.isNull(timer)) {
            timer = new Timer();
        }
    }



    private DownloadHelper downloadHelper;

    private DownloadHelper gameDownloadHelper;


    /**
     * This is only a wrapper. All five flags are packed with the room identity into one request,
     * and nothing is changed locally.
     */
    private void sendSeatOnOff(int pos, boolean allow, boolean freeze, boolean lock, boolean allAllow) {
        //发送锁麦克风信息
        sendMessage(GameMessengerType.sendGameSeatOnOffReq.value(),
                GameRoomBundles.buildAutoMicArgs(gameRoomInfo.gameRoomIdentity, pos, allow, freeze, lock, allAllow));
    }


    //走棋子游戏进行时的布局
    LudoGameBgLayout ludoBgLayout;


    private long roomId;


    private ObjectAnimator animator;


    /**
     * Tips start enabled until something turns them off.
     */
    private boolean showTips = true;

    private boolean meWonLastGame;// 上一场游戏结果，本方赢

    private boolean hasPendingGift;

    private boolean needRemoveFlowerGuideUser;

    private long flowerGuideUid;


    private long lastRoomId;

    private boolean hasSurpriseGift;// 惊喜礼物

    private List<String> chatMessageIds = new ArrayList<>();

    /**
     * The held sit-down notice for the seat in pendingReseatSeatNum. A newer sit-down on that seat
     * replaces it. It is cleared if the same uid stands up again.
     */
    private GameMsgSeatOnOffNty pendingSeatNty;


    /**
     * True while an add-oil request is in flight; cleared on every path that ends the two-step oil
     * flow.
     */
    private boolean addOilPending;

    private Map<String, String> extraParams = new HashMap<>();


    private int ludoMode;


    private View gameView;





    /******************************************** 相关分享 ********************************************/

    private void sharePlayWithFriend() {
        EventReporter.reportGameIdInt("game_prepare_click_playfriend", gameType);
        if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameType)) {
            GameShareUtil.shareMonopolyGame(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
        } else {
            GameShareUtil.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo,
                    gameInfo.getGameType(), gameInfo, 2);
        }
        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !inGameRoomRsp.isPrivate) {
            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.IsClickPlayWithFriendInReady));
        }
    }



    /******************************************** 事件 ********************************************/
    private void exitRoom() {
        finish();
    }


    /**
     * 发送输入框中的消息；为false时恢复发送按钮
     */
    private void sendChatMsg(boolean isSuccess) {
        if (!CheckUtils.isNotNull(inputRoomEt) || !CheckUtils.isNotNull(inputRoomEt.getText())) {
            return;
        }

        String string = inputRoomEt.getText().toString();

        if (CheckUtils.isNotBlank(string)) {
            if (isSuccess) {
                ViewUtil.setEnabled(sendMsgView, false);
                int code = GameMessengerType.sendMsg.value();
                GameRoomIdentity gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
                boolean isMe = CheckUtils.isNull(getSeatLayout().findMeSeatInfo());
                InGameRoomRsp inGameRoomRsp = this.inGameRoomRsp;
                sendMessage(code, GameRoomBundles.buildChatContentArgs(gameRoomIdentity, string, isMe, inGameRoomRsp.isPrivate, inGameRoomRsp.lovetType));
            } else {
                ViewUtil.setEnabled(sendMsgView, true);
            }
        }
    }


    private void closeLudoBattleRoom() {
        if (ludoBattleRoundCount > 0 || CheckUtils.isNotNull(gameInfo) && GameType.isLudoBattleMode(gameType, ludoMode)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", meWonLastGame);
            sendMessage(GameMessengerType.onLudoBattleModeCloseRoom.value(), bundle);
            finish();
        }
    }

    private void sendWelcomeMsg(String userName) {
        Gender sex = MeService.getMeGendar();
        String greet_ar = "";

        String greet_en = "";
        String greet_jp = "";
        String greet_pt = "";

        if (sex == Gender.Female) {
            //她
            greet_ar = ResourceUtils.getString2(R.string.string_greet_her_ar);
            greet_en = ResourceUtils.getString2(R.string.string_greet_her_en);
            greet_jp = ResourceUtils.getString2(R.string.string_greet_her_ja);
            greet_pt = ResourceUtils.getString2(R.string.string_greet_her_pt);


        } else {
            //他
            greet_ar = ResourceUtils.getString2(R.string.string_greet_him_ar);
            greet_en = ResourceUtils.getString2(R.string.string_greet_him_en);
            greet_jp = ResourceUtils.getString2(R.string.string_greet_him_ja);
            greet_pt = ResourceUtils.getString2(R.string.string_greet_him_pt);
        }

        // 用户名拼入JSON前需转义
        String safeUserName = userName == null ? null : JSONObject.quote(userName);
        if (safeUserName != null) {
            safeUserName = safeUserName.substring(1, safeUserName.length() - 1);
        }

        String contentAr = ResourceUtils.getFormattedString(R.string.string_greet_new_user_ar, safeUserName, greet_ar);

        String contentEn = ResourceUtils.getFormattedString(R.string.string_greet_new_user_en, safeUserName, greet_en);


        String contentJp = ResourceUtils.getFormattedString(R.string.string_greet_new_user_jp, safeUserName, greet_jp);


        String contentPt = ResourceUtils.getFormattedString(R.string.string_greet_new_user_pt, safeUserName, greet_pt);


        String content = "{\"en\":\"" + contentEn + "\",\"ar\":\"" + contentAr + "\"," + "\"ja\":\"" + contentJp + "\","
                + "\"pt\":\"" + contentPt + "\"}";

        String content2 = "{\"en\":\"" + greet_en + "\",\"ar\":\"" + greet_ar + "\"," + "\"ja\":\"" + greet_jp + "\","
                + "\"pt\":\"" + greet_pt + "\"}";


        int code = GameMessengerType.sendWelcomeMsg.value();
        GameRoomIdentity gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
        sendMessage(code, GameRoomBundles.buildClickableMsgArgs(gameRoomIdentity, content, content2, ToptopMsgTypeEnum.WELCOME.code));


    }


    private void downloadLudoSkin(int type, final String url, DownloadHelper downloadHelper) {
        if (downloadHelper == null){
            if ( type == 1 ) {
                downloadHelper = new DownloadHelper("dice");
            } else if ( type == 2 ) {
                downloadHelper = new DownloadHelper("ludo_plane");
            }
            downloadHelper.download(url,new DownloadListener2() {
                @Override
                public void onStart() {
                    GameLog.logDebug("ludoSkin downLoadGameZip onStart type : " + type);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onCached(File file) {
                    GameLog.logDebug("ludoSkin downLoadGameZip type : " + type + " ,  onCached " + file.getAbsolutePath());
                    pathMap.put(url, file.getPath());
                    LudoOGL2 ludo = GameSeatViewUtils.asLudoView(gameView);
                    if (CheckUtils.isNotNull(ludo)) {
                        AppTransData appTransData = new AppTransData(type);
                        appTransData.url = url;
                        appTransData.path = file.getPath();
                        ludo.loadSkin(appTransData);
                    }
                }

                @Override
                public void onSuccess(File file) {
                    GameLog.logDebug("ludoSkin downLoadGameZip type : " + type + " , onSuccess : " + file.getPath());
                    pathMap.put(url, file.getPath());
                    LudoOGL2 ludo = GameSeatViewUtils.asLudoView(gameView);
                    if (CheckUtils.isNotNull(ludo)) {
                        AppTransData appTransData = new AppTransData(type);
                        appTransData.url = url;
                        appTransData.path = file.getPath();
                        ludo.loadSkin(appTransData);
                    }
                }

                @Override
                public void onFailure() {
                    GameLog.logDebug("ludoSkin downLoadGameZip onFail type : " + type);
                }
            });
        }

    }






    private void removeFlowerGuideUser() {
        GameLog.logDebug("flowerGuideEndRemoveUser()");
        if (needRemoveFlowerGuideUser && !CheckUtils.isZeroLong(flowerGuideUid)) {
            int needRemoveSeatNum = getSeatLayout().findSeatUserPosition(flowerGuideUid);
            if (needRemoveSeatNum != -1) {
                getSeatLayout().removeGameRoomUser(needRemoveSeatNum);
            }
            GameLog.logDebug("flowerGuideEndRemoveUser needRemoveUid: " + flowerGuideUid + " seatNum: " + needRemoveSeatNum);
            needRemoveFlowerGuideUser = false;
            flowerGuideUid = 0L;
            if (CheckUtils.isNotNull(pendingSeatNty)) {
                getSeatLayout().addGameRoomUser(pendingSeatNty.gameSeatInfo, false);
            }
        }
        lastRoomId = 0L;
    }


    private void handleGameEnd(GameMsgEntity gameMsgEntity) {
        if (gameMsgEntity.content instanceof GameMsgEndNty) {
            EventReporter.reportFirstDayGameFinish();
            GameMsgEndNty gameMsgEndNty = (GameMsgEndNty) gameMsgEntity.content;
            if (getSeatLayout() instanceof GameRoomUserLayout) {
                if (CheckUtils.isNotNull(gameInfo) && (GameType.isRalsatra(gameType) ||
                        GameType.isU3dRalsatra(gameType))) {
                    ((GameRoomUserLayout) getSeatLayout()).clearSeatStatusInRalsatra();
                }
            }

            if (!inGameRoomRsp.isPrivate) {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFirstGameTime(GameStatsReporter.statGameTime));
            }
            viewerCount = 0;
            ViewVisibleUtils.setVisibleGone(drawGuideLayoutVs, false);
            ViewVisibleUtils.setVisibleGone(gameRoomViewerLayoutVs, false);
            dismissDialogs();

            if (getSeatLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {
                int gameUserCount = getSeatLayout().allSeatUserCount() <= 1 ? 6 : 7;
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(gameUserCount));
            }

            // 倒计时开始后，状态变为ready
            syncGameStatus(gameMsgEndNty.countDown > 0 ? GameStatus.Ready : GameStatus.End);
            if (GameType.isMonopoly(gameType)) {
                MoGameLayout layout = GameSeatViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(layout)) {
                    layout.onGameEnd();
                }
            }

            getSeatLayout().gameEnd();
            if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                killGameHelper.startGameCountDown(gameMsgEndNty.countDown);
            }

            chatController.refreshCanSpeakStreams();

            if (GameType.isInviteSeatGame(gameType)) {
                ludoReadyUserLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus(), gameType);
                ludoBgLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus(), gameType);
            } else {
                if (CheckUtils.isNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                    gameStatusLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus());
                }
            }
            List<GameRank> rankList = GameRankUserResolver.resolveRankUsers(gameMsgEndNty.gameRankList, getSeatLayout());

            if (CheckUtils.isNotEmptyCollection(rankList)) {
                meWonLastGame = MeService.isMe(rankList.get(0).gameUserInfo.uid);
            }

            // 重置快速加入退出次数
            if (CheckUtils.isNotEmptyCollection(gameMsgEndNty.gameRankList)
                    && CheckUtils.isNotNull(inGameRoomRsp) && !inGameRoomRsp.isPrivate) {
                for (int i = 0; i < gameMsgEndNty.gameRankList.size(); i++) {
                    if (gameMsgEndNty.gameRankList.get(i).uid == MeService.getMeUid() && getSeatLayout().isMeSeated()) {
                        sendMessage(GameMessengerType.resetQuitInGamIngTimes.value(), null);
                        break;
                    }
                }
            }
            sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, false, getSeatLayout().isMeSeated()));

            boolean isTipShowing = ViewUtil.isVisibility(GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, false));
            if (isTipShowing || isChatShowing()) {
                closeLudoBattleRoom();
            } else {
                /******************************************** 显示结果 ********************************************/
                if (CheckUtils.isNotNull(gameMsgEndNty.meGameUpgradeInfo) && gameType != GameType.Monopoly.value) {
                    dismissKeyBoardFragment();
                    loadingDialog = GameUpgradeDialogFragment.newInstance(gameMsgEndNty.meGameUpgradeInfo);
                    loadingDialog.showDialog(getSupportFragmentManager());
                } else if (CheckUtils.isNotNull(gameInfo) && !GameType.isMonopoly(gameType)) {
                    loadingDialog = GameResultDialog.createResultDialog(rankList, gameInfo.getGameType());
                    if (CheckUtils.isNotNull(loadingDialog)) {
                        dismissKeyBoardFragment();
                        loadingDialog.showDialog(getSupportFragmentManager());
                    } else {
                        //游戏结果弹窗为null，没有游戏结果弹窗显示
                        closeLudoBattleRoom(); //判断房间模式
                        getSeatLayout().findAllSeatUser(true);
                    }
                }
            }

            int seatNum = getSeatLayout().findSeatUserPosition(MeService.getMeUid());
            if (seatNum != -1) {
                if (CheckUtils.isNotNull(gameInfo)) {
                    List<GameSeatInfo> seatUsers = getSeatLayout().getSeatUsers();
                    EventReporter.reportGameUserCount("game_end_user", gameType, seatUsers.size());
                }
            }

            SocketManager.getInstance().post(SocketManager.GAME_STATUS_CHANGED, gameRoomInfo.getGameStatus(), seatNum != -1);
            GameLog.logMessage("游戏结束通知:" + gameMsgEndNty.toString());

            // 升级
            if (CheckUtils.isNotNull(gameMsgEndNty.gameUpgradeInfos)) {
                for (GameUpgradeInfo gameUpgradeInfo : gameMsgEndNty.gameUpgradeInfos) {
                    gameUpgradeInfo.gameUserInfo = GameRankUserResolver.getUserInfo(gameUpgradeInfo.uid, getSeatLayout());
                    GameMsgEntity gameMsgEntity2 = new GameMsgEntity();
                    gameMsgEntity2.msgType = GameMsgType.GAME_ROOM_GRADE_UP;
                    gameMsgEntity2.fromId = gameUpgradeInfo.uid;
                    gameMsgEntity2.content = gameUpgradeInfo;
                    GameLog.logMessage("游戏结束通知, 升级称号:" + gameMsgEntity2);
                    onLiveMessageReceived(gameMsgEntity2, true);
                }
            }
            if (CheckUtils.isNotNull(gameMsgEndNty) && CheckUtils.isNotEmptyCollection(gameMsgEndNty.gameRankList) && CheckUtils.isNotNull(gameMsgEndNty.gameRankList.get(0)) && CheckUtils.isNotNull(gameMsgEndNty.gameRankList.get(0).gameUserInfo)) {
                onLiveMessageReceived(gameMsgEntity, true);
                GameMsgEntity tMsg = new GameMsgEntity();
                tMsg.msgType = GameMsgType.GAME_END_TAKE_A_BREAK;
                tMsg.content = gameMsgEndNty.gameRankList.get(0).gendar;
                onLiveMessageReceived(tMsg, true);
            }
            if (inGameRoomRsp.isPrivate) {
                ViewVisibleUtils.setVisibleGone(clickImg, showTips);
                ViewVisibleUtils.setVisibleGone(tipsContainer, showTips);
            }
            if (!inGameRoomRsp.isPrivate && (gameRoomInfo.gameType == GameType.Draw || gameRoomInfo.gameType == GameType.Sound)) {
                ViewVisibleUtils.setVisibleGone(clickImg, true);
            }
            hasSurpriseGift = gameMsgEndNty.supriseGiftUinsList.contains(MeService.getMeUid());
            if (GameType.isAutoSeatUpGame(gameRoomInfo.gameType) && seatNum != -1) {
                int seatUpCount = DeviceInfoPref.getAutoSeatUpCount();
                int endCount = GameRoomService.getInstance().incrementCounter();
                TopLog.logDebug("endCount:" + endCount + "," + "seatUpCount:" + seatUpCount + "," + "自动站起");
                if (endCount >= seatUpCount) {
                    sendSeatOnOff(seatNum, false, false, false, true);
                }
            }
            if (CheckUtils.isNotNull(gameInfo)) {
                if (gameType == GameType.New_Monopoly.value && CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    requestMonopolyQRCode(true);
                    MoGameLayout layout = GameSeatViewUtils.asMonopolyView(gameView);
                    if (CheckUtils.isNotNull(layout)) {
                        layout.resetGame();
                        if (CheckUtils.isNotNull(gameRoomInfo)) {
                            GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, getSeatLayout().getSeatUsers(), gameView);
                        }
                    }
                }
            }
        }
    }


    // 点击引导图标上下浮动
    private void showClickImgGuide(boolean show) {
        if (CheckUtils.isNull(clickImg)) {
            return;
        }
        if (show) {
            ViewVisibleUtils.setVisibleGone(clickImg, true);
            animator = ObjectAnimator.ofFloat(clickImg, "translationY", 0.0F, 20.0F);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setDuration(400L);
            animator.start();
        } else {
            ViewVisibleUtils.setVisibleGone(clickImg, false);
        }
    }


    private void sendFlowerGift(FlowerAndGiftBean flowerLog) {
        if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.refreshGiftEntry(flowerLog);
        }
    }


    // 游戏规则
    private void showGameHelp(boolean isShowRelief) {
        if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameType)) {
            killGameHelper.showGameIntro();
        } else if (GameType.isBaloot(gameType) && !isShowRelief) {// 显示baloot弹窗
            BalootHelpDialog.newInstance(getSupportFragmentManager());
        } else if (GameType.isMonopoly(gameType) && !isShowRelief) {
            MonopolyHelpDialog.newInstance(getSupportFragmentManager());
        } else if (isLudoRoom() && !isShowRelief) {
            if (ludoMode == 3 || ludoMode == 1 || ludoBattleRoundCount != 0) {
                LudoModeHelpDialog.show(getSupportFragmentManager(), GameType.isLudoQuick(gameType), GamePref.getGameBattleRewardKey());
            } else {
                //正常模式
                LudoNativeHelpDialog.show(getSupportFragmentManager());
            }
        } else if (isCrazyCandyGame() && !isShowRelief) {
            CrazyCandyHelpDialog.show(this.getSupportFragmentManager());
        }
    }


    private void reportUser(final long uid) {
        // 关闭用户信息弹窗
        if (CheckUtils.isNotNull(userInfoDialog) && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
        }
        GameDialogs.showReportDialog(this, new DialogCallback() {
            @Override
            public void onDialogButton(int bid, DialogWhich which, Object o) {
                if (DialogWhich.DIALOG_POSITIVE == which) {
                    if (GameRoomActivity.this.inGameRoomRsp.isPrivate) {
                        return;
                    }
                    ReportReasonDialog.showReportDialog(getSupportFragmentManager(), uid, gameRoomInfo.roomName, ReportPositionTypeEnum.Block, ReportPositionStatTypeEnum.Block, true);
                }
            }
        });
    }

	private boolean cocosReady;

    private boolean roomStateFlag;

	private boolean viewStateFlag;


	/**
	 * Picks the seat layout for the current game type and, as a side effect, sets that layout's
	 * visibility. Every caller therefore re-applies visibility from the current game status.
	 */
	private GameRoomUserBaseLayout getSeatLayout() {
		if (isCrazyCandyGame() || isLudoRoom()) {
			// Crazy Candy and Ludo rooms show the user layout only in Init or Ready. At End they
			// fall through to the checks below.
			if (gameRoomInfo.getGameStatus() != GameStatus.End) {
				ViewVisibleUtils.setVisibleGone(gameRoomUserLayout,  gameRoomInfo.getGameStatus() == GameStatus.Init || gameRoomInfo.getGameStatus() == GameStatus.Ready);
				return gameRoomUserLayout;
			} else {
				// At End the user layout is shown again after a 500 ms delay, not at once.
				gameRoomUserLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewVisibleUtils.setVisibleGone(gameRoomUserLayout,true);
					}
				},500l);
			}
		}

		// Invite-seat games use the ready layout. It stays visible in every status except Ongoing,
		// and is always hidden for New_Monopoly.
		if (GameType.isInviteSeatGame(gameType)) {
			ViewVisibleUtils.setVisibleGone(ludoReadyUserLayout, gameRoomInfo.getGameStatus() != GameStatus.Ongoing && gameType != GameType.New_Monopoly.value);
			return ludoReadyUserLayout;
		}

		return gameRoomUserLayout;
	}


	private void queryOfficialMessage(GameUserInfo userInfo, boolean add, int from) {
		if (CheckUtils.isNotNull(userInfo)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("gameUserInfo", userInfo);
			bundle.putBoolean("flag", add);
			bundle.putInt("from", from);
			sendMessage(GameMessengerType.gameRoomQueryOfficialMsg.value(), bundle);
		}
	}


	/**
	 * Builds a JSON array of plain-text chat messages. With no adapter or no matching message the
	 * result is "[]".
	 */
	private String buildChatHistoryJson() {
		int size = 50;
		int flag = 0;
		StringBuilder builder = null;
		if (CheckUtils.isNotNull(chatAdapter)) {
			// Walks from the last adapter item back to the first, so the array lists messages in
			// reverse adapter order.
			for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
				GameMsgEntity gameMsgEntity = chatAdapter.getItem(i);
				// The check runs before flag is incremented, so up to size + 1 (51) messages are
				// taken. Non-text messages are skipped and do not count.
				if (CheckUtils.isNotNull(gameMsgEntity) && flag <= size && gameMsgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
					if (CheckUtils.isNull(builder)) {
						builder = new StringBuilder("[");
					} else {
						builder.append(",");
					}
					json.JsonBuilder jsonBuilder = new json.JsonBuilder();
					jsonBuilder.putLong("uid", gameMsgEntity.fromId);
					flag++;
					// For a message marked sensitive, the original content is sent instead of the
					// displayed content.
					if (!((GameMsgTextEntity) gameMsgEntity.content).isSensitive) {
						jsonBuilder.putString("content", ((GameMsgTextEntity) gameMsgEntity.content).content);
					} else {
						jsonBuilder.putString("content", ((GameMsgTextEntity) gameMsgEntity.content).originContent);
					}
					jsonBuilder.putInt("type", gameMsgEntity.msgType.value);
					jsonBuilder.putLong("time", gameMsgEntity.timestamp);
					builder.append(jsonBuilder.build().toString());
				}
			}
		}
		if (CheckUtils.isNull(builder)) {
			builder = new StringBuilder("[");
		}
		return builder.append("]").toString();
	}


	private String pickWelcomeMessage(String userName) {
		String str1 = ResourceUtils.getFormattedString(R.string.string_welcome_1, userName);
		String str2 = ResourceUtils.getFormattedString(R.string.string_welcome_2, userName);
		String str3 = ResourceUtils.getFormattedString(R.string.string_welcome_3, userName);
		String str4 = ResourceUtils.getFormattedString(R.string.string_welcome_4, userName);

		Random random = new Random();
		// nextInt(4) returns 0 to 3. 0 keeps str1, so each of the four texts has an equal chance.
		// All four are formatted on every call.
		int flag = random.nextInt(4);
		switch (flag) {
			case 1:
				str1 = str2;
				break;
			case 2:
				str1 = str3;
				break;
			case 3:
				str1 = str4;
				break;
		}
		return str1;
	}


	private void startHeartbeat() {
		// Cancelling first keeps a single heartbeat running, because applyRoomInfo restarts it on
		// every room update.
		cancelTimerTask();
		final long startTime = System.currentTimeMillis();
		// Runs on the Timer thread, not the UI thread. startTime is fixed when the task is
		// scheduled.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				sendMessage(GameMessengerType.HEART.value(), null);
				sendMessage(GameMessengerType.reportGameRoomInfo.value(), GameCoinTracker.buildArgs(
						gameType,
						roomId,
						startTime));

				// 3 分钟以上同处一室的用户，引导加好友
				long now = System.currentTimeMillis();
				// 180000 ms is 3 minutes. Both the session and each user's entry in the time map
				// must be at least that old before that user is recommended.
				if (now - gameSession >= 180000L) {
					List<Long> uidList = new ArrayList<>();
					Set<Map.Entry<Long, Long>> userSet = uidTimestampMap.entrySet();
					for (Map.Entry<Long, Long> entry : userSet) {
						if (now - entry.getValue() >= 180000L) {
							uidList.add(entry.getKey());
						}
					}

					if (!CheckUtils.isEmptyCollection(uidList)) {
						sendGuideAddFriend(GuideAddFriendEnum.THREE_MIN, uidList);
					}

				}
			}
		};
		initTimer();
		// Fires immediately, then every 20000 ms (20 s).
		timer.schedule(timerTask, 0, 20000);
	}


	private void sendGiftRequest(long toUid, long gift, boolean isContinue) {
		Bundle bundle = new Bundle();
		bundle.putLong("uid", toUid);
		bundle.putLong("gift", gift);
		bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
		bundle.putBoolean("conti", isContinue);
		sendMessage(GameMessengerType.gameRoomGiveGiftRequest.value(), bundle);
	}


	private void reportDialogOutStat(StatPoint statPoint) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", statPoint.code);
		sendMessage(GameMessengerType.sendRoomDialogOutStat.value(), bundle);
	}


	/**
	 * Each dialog is cleared only if it is currently added. Throwables are logged rather than
	 * rethrown so teardown cannot crash.
	 */
	private void dismissDialogs() {
		try {
			if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded()) {
				alertDialog.dismiss();
				alertDialog = null;
			}

			if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded()) {
				exitDialog.dismiss();
				exitDialog = null;
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}


	private void dismissLoadingDialog() {
		try {
			if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}


	/**
	 * The countdown is pushed only to an added, counting, non-hidden dialog. Otherwise the value
	 * is dropped.
	 */
	private void updateAlertDialog(long countDown) {
		try {
			if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded() && alertDialog.isCountingDown() && !alertDialog.isHidden()) {
				alertDialog.resetCountdown(countDown);
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}


	private void dismissKeyBoardFragment() {
		try {
			if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isAdded()) {
				keyBoardBarFragment.closeKeyboard();
				keyBoardBarFragment = null;
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}


	private void refreshEmptyPosition() {
		if (GameType.isMonopoly(gameType)) {
			if (getSeatLayout() instanceof LudoGameReadyUserLayout) {
				boolean isSelfInSeat = getSeatLayout().isMeSeated();
				((LudoGameReadyUserLayout) getSeatLayout()).updateEmptyPosition(isSelfInSeat);
			}
		}
	}


	/**
	 * Applies a room snapshot. onlyRefresh is false on entry and true for later refreshes; a null
	 * snapshot is ignored.
	 */
	private void applyRoomInfo(InGameRoomRsp info, boolean handAction, boolean onlyRefresh) {
		if (CheckUtils.isNull(info)) {
			return;
		}
		// Seats are cached from the snapshot before any seat or mic state below is derived.
		chatController.cacheSeatsFromRsp(info);
		if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
			killGameHelper.requestKillGameAction(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId));
		}

		inGameRoomRsp = info;
		sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(
				inGameRoomRsp.isPrivate,
				!inGameRoomRsp.isPrivate,
				false,
				false));

		Bundle bundle = GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity);

		// inRoomFlag goes into the viewers request only on entry.
		if (!onlyRefresh) {
			bundle.putBoolean("inRoomFlag", true);
		}

		sendMessage(GameMessengerType.sendGameViewersReq.value(), bundle);

		// 刷新房间信息到seat，获取自己是否在位置 && 获取麦位信息
		getSeatLayout().inRoomInitSeatUserInfo(info.gameSeatInfoList);

		// 默认显示空位置
		refreshEmptyPosition();

		// Valid only after inRoomInitSeatUserInfo above; reading it earlier would give the
		// previous seat state.
		boolean me = getSeatLayout().isMeSeated();

		// 刷新麦克风状态
		micController.setMeSeated(me);
		micController.setMeMic(getSeatLayout().isMeMic());

		// 刷新后自己已不在座位上的大富翁房间：离开房间
		if (onlyRefresh && !me) {
			// On refresh, a New_Monopoly player who no longer holds a seat leaves the room.
			if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
				exitRoom();
				ToastUtils.showToastRes(R.string.string_you_out_of_room);
			}
		}

		// Restarts the heartbeat, which also resets the startTime it reports.
		startHeartbeat();

		syncGameStatus(info.gameStatus);

		if (info.gameStatus == GameStatus.Ongoing) {
			ViewVisibleUtils.setVisibleGone(clickImg, false);
			ViewVisibleUtils.setVisibleGone(tipsContainer, false);

			// 请求查询一下击杀游戏历史消息
			if (GameType.isKillGame(gameType)) {
				sendMessage(GameMessengerType.killGameLiveMessageRequest.value(), null);
			}

			if (GameType.isNativeGame(gameType)) { // 原生游戏
				// Native games receive seated and surrendered players together in one list.
				List<GameSeatInfo> gameSeatInfoList = new ArrayList<>();
				gameSeatInfoList.addAll(info.gameSeatInfoList);
				gameSeatInfoList.addAll(info.gameSurrenderList);
				if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
					GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, gameSeatInfoList, gameView);
				}

				if (GameType.isMonopoly(gameType)) {
					MoGameLayout monopolyView = GameSeatViewUtils.asMonopolyView(gameView);
					if (CheckUtils.isNotNull(monopolyView)) {
						monopolyView.setSeatAreaVisible(false);
					}
				}
			}
			if (CheckUtils.isNotNull(qrCodeView)) {
				qrCodeView.dismiss();
			}
		} else {
			// Ludo battle mode closes the screen when a refresh shows the game no longer Ongoing.
			if (onlyRefresh && GameType.isLudoBattleMode(gameType, ludoMode)) {
				finish();
			}
			if (onlyRefresh && CheckUtils.isNotNull(gameInfo) && GameType.New_Monopoly.value == gameType) {     // 大富翁游戏
				if (CheckUtils.isNotNull(qrCodeView)) {
					//二维码是显示的更新房间信息
					if (qrCodeView.getVisibility() == View.VISIBLE) {
						qrCodeView.updateOwner(MeService.isMe(info.ownerUid));
						qrCodeView.updateUserNum(info.gameSeatInfoList.size());
					} else {
						requestMonopolyQRCode(true);
					}
				}
				if (CheckUtils.isNotNull(gameRoomInfo))
					GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, info.gameSeatInfoList, gameView);
				MoGameLayout monopolyView = GameSeatViewUtils.asMonopolyView(gameView);
				if (CheckUtils.isNotNull(monopolyView)) {
					monopolyView.onGameEnd();
					if (CheckUtils.isNotNull(gameRoomInfo))
						GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, info.gameSeatInfoList, gameView);
				}
			}
		}

		gameRoomInfo.session = info.session;
		commonToolbar.setGameRoomViewerNum(info.viewerNum);
		// Countdowns over 10000 ms (10 s) are treated as 0. For example, 15000 becomes 0.
		if (info.countDown > 10 * 1000) {
			info.countDown = 0;
		}
		updateCountDown(info.countDown, info.gameStatus);

		if (!onlyRefresh) {
			if (getSeatLayout().isMeSeated()) {
				// && binds tighter than ||. Ludo games always get the seat guide; other games get
				// it only if they are neither kill nor native games.
				if (!GameType.isKillGame(gameType) && !GameType.isNativeGame(gameType) || GameType.isLudoGame(gameType)) {
					GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true).buildGuideView(
							gameRoomInfo.maxUserCount,
							gameMicNewLayout,
							guideFlag,
							isVoiceOrKillGame(),
							handAction,
							gameStatusLayout,
							getSeatLayout(),
							roomOpenMicGuideLayout);
				}
			} else {
				showRoomLookerGuide();
			}
			chatController.stopPlayInRoom(gameRoomInfo.gameRoomIdentity.roomId);
			if (!getSeatLayout().isMeSeated()) {
				GameRoomViewHelper.showFadingText(gameRoomSpectateToastLayoutVs, true);
			} else {
				if (isVoiceOrKillGame() && hasLinkMicPermission()) {
					//是自己所在座位，那么直接申请麦序
					GameLog.logDebug("游戏房间 自动上麦 已经有了权限");
					toggleLinkMic();
				}
			}
		} else {
			// On refresh, seat and mic state decide whether in-room playback stops.
			chatController.checkMeSeatedAndStop(getSeatLayout(), micController.getMicState());
		}
		//更新卡罗姆数据
		if (CheckUtils.isNotNull(gameInfo)
				&& CheckUtils.isNotNull(gameRoomInfo)
				&& (GameType.isRalsatra(gameType) || GameType.isU3dRalsatra(gameType)) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing
				&& getSeatLayout() instanceof GameRoomUserLayout) {
			GameRoomUserLayout seatLayout = (GameRoomUserLayout) getSeatLayout();
			// For Ralsatra while Ongoing, each surrendered player is marked on the user layout.
			if (CheckUtils.isNotEmptyCollection(info.gameSurrenderList)) {
				for (int i = 0; i < info.gameSurrenderList.size(); i++) {
					seatLayout.gameRoomUserSurrenderedInRalsatra(info.gameSurrenderList.get(i));
				}
			}
		}

	}


	/**
	 * The exit countdown is restarted only while its timer is already running and the dialog is
	 * visible.
	 */
	private void updateExitDialog(long countDown) {
		try {
			if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded()) {
				if (exitDialog.isCountdownStarted() && !exitDialog.isHidden()) {
					exitDialog.restartCountdown(countDown);
				}
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}


	private void initKillGameHelper() {
		// Created once per activity, and only for kill games. The same instance is registered
		// statically through setInstance.
		if (GameType.isKillGame(gameType) && CheckUtils.isNull(killGameHelper)) {
			TestLogger.debug("xq_dnbaksdnalsdmnlasdas", "gameContentView1： " + gameView);
			killGameHelper = new KillGameController(this, gameView, getSeatLayout(), killGameBgLayout, chatController);
			KillGameController.setInstance(killGameHelper);
		}
	}


	private void updateCountDown(long countDown, GameStatus status) {
		// Invite-seat games send the countdown to both Ludo layouts; all other games use the
		// status layout.
		if (GameType.isInviteSeatGame(gameType)) {
			ludoBgLayout.updateCountDownTime(countDown, status, gameType);
			ludoReadyUserLayout.updateCountDownTime(countDown, status, gameType);
		} else {
			gameStatusLayout.updateCountDownTime(countDown, status);
		}

		// The kill-game countdown is started for every status except Ongoing.
		if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
			if (GameStatus.Ongoing != status) {
				killGameHelper.startGameCountDown(countDown);
			}
		}
	}


	private boolean isBalootGame() {
		return CheckUtils.isNotNull(gameInfo) && GameType.isBaloot(gameInfo.getId());
	}


	private void syncGameStatus(GameStatus status) {
		// The old status is compared before it is overwritten, so updateLastSendTime fires only on
		// the transition into Ongoing.
		if (gameRoomInfo.getGameStatus() != status && GameStatus.Ongoing == status) {
			GameRoomService.getInstance().updateLastSendTime();
		}
		gameRoomInfo.setGameStatus(status);
		getSeatLayout().updateGameStatus(status);
	}


	private boolean isRalsatraGame() {
		return CheckUtils.isNotNull(gameInfo) && GameType.isRalsatra(gameInfo.getId());
	}


	private void onUserInfoChanged(int changeType, long uid, String remarkName, String remarkAvatar) {
		TestLogger.debug("xq_dnslkkadasd", "type: " + changeType + " uid: " + uid + " name: " + remarkName + " avatar: " + remarkAvatar);
		/*原生游戏->直接控制UI变更*/
		if (CheckUtils.isNotNull(gameType) && GameType.isNativeGame(gameType) && !GameType.isLudoQuick(gameType)) {
			BaloOGL balootView = GameSeatViewUtils.asBalootView(gameView);
			MoGameLayout monopolyView = GameSeatViewUtils.asMonopolyView(gameView);
			if (changeType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
				if (CheckUtils.isNotNull(balootView)) {
					balootView.setAvatarBadge(uid, remarkAvatar);
				}
				if (CheckUtils.isNotNull(monopolyView)) {
					monopolyView.setUserCustomAvatar(uid, remarkAvatar);
				}
			} else if (changeType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
				if (CheckUtils.isNotNull(balootView)) {
					balootView.setAvatarUrl(uid, remarkAvatar);
				}
				if (CheckUtils.isNotNull(monopolyView)) {
					monopolyView.setUserAvatarUrl(uid, remarkAvatar);
				}
			}
		} else {
			//H5原生/H5游戏
			if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
				// Cocos updates are built only while the game is Ongoing. A name change sends an
				// empty avatar, and an avatar change sends an empty name with a LARGE CDN URL.
				String json = null;
				if (changeType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
					json = CocosGameService.buildSetUserInfoJson(uid, remarkName, "");
				} else if (changeType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
					json = CocosGameService.buildSetUserInfoJson(uid, "", ImageUrls.buildCdnUrl(remarkAvatar, GameImageSource.LARGE));
				}
				if (CheckUtils.isNotBlank(json)) {
					// Until Cocos is ready, the JSON is held in chatMessageIds instead of being
					// sent.
					if (cocosReady) {
						CocosGameService.sendToCocos(json);
					} else {
						// 尚未就绪时先缓存
						chatMessageIds.add(json);
					}
				}
			}
		}
	}


	private boolean isCrazyCandyGame() {
		return CheckUtils.isNotNull(gameInfo) && GameType.isCrazyCandy(gameInfo.getId());
	}


	private boolean isMeUser(long uid) {
		return MeService.isMe(uid);
	}


	private boolean hasLinkMicPermission() {
		return PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC);
	}


    private int gameIdValue;

    private String gameRoomKey;


    private String sessionKey;

    private boolean isViewerMode;

    private boolean tipsClosed;

    private boolean isMeInGame;

    private boolean isRoomOwner = false;

    private boolean isResumed;

    /**
     * Rebuilt from scratch on every viewer-change notice. In kill games the same list object is
     * also handed to KillGameController.extraUserHeads, so the clear() on the next notice empties
     * that list too.
     */
    private List<UserHeadInfoBean> userHeadList = new ArrayList<>();


    /**
     * Sitting down needs the mic-link permission first. When it is already held the seat is taken
     * at once; otherwise the same checks run again inside the permission callback, after the user
     * answers.
     */
    private void requestSitDown(final int seat) {
        PermissionSource source = PermissionSource.GAME_LINK_MIC;

        if (PermissionHelper.hasPermissions(source)) {

            GameLog.logDebug("游戏房间想坐下 已经有了权限");

            // An occupied seat never triggers a sit-down. The "too late" toast shows only when
            // every seat is filled, so tapping one taken seat while others are free does nothing.
            if (CheckUtils.isNotNull(getSeatLayout().findSeatUser(seat))) {
                if (getSeatLayout().isAllSeatUser()) {
                    ToastUtils.showToastRes(R.string.string_game_voice_room_late);
                }
            } else {
                // While the game is ongoing a free seat is ignored silently, with no toast.
                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                    sendSeatOnOff(seat, true, true, true, false);
                }
            }

        } else {

            GameLog.logDebug("游戏房间想坐下 请求权限");

            PermissionHelper.requestPermissions(this, source, new PermissionCallback(this) {

                @Override
                public void onResult(Activity activity, boolean isGaintSuccess, boolean alwaysDeny, PermissionSource from) {

                    GameLog.logDebug("游戏房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);

                    // The callback runs later, so it reads the seat layout and room info through
                    // the activity again rather than reusing the state from before the request.
                    if (isGaintSuccess) {

                        if (CheckUtils.isNotNull(GameRoomActivity.this.getSeatLayout().findSeatUser(seat))) {
                            if (GameRoomActivity.this.getSeatLayout().isAllSeatUser()) {
                                ToastUtils.showToastRes(R.string.string_game_voice_room_late);
                            }
                        } else {
                            if (GameStatus.Ongoing != GameRoomActivity.this.gameRoomInfo.getGameStatus()) {
                                sendSeatOnOff(seat, true, true, true, false);
                            }
                        }

                    } else {
                        // A denied request only shows a toast; the seat state is left unchanged.
                        ToastUtils.showToastRes(R.string.string_game_voice_room_no_permission);
                    }
                }
            });
        }
    }


    /**
     * This is false whenever gameInfo is null, even if gameType names a ludo variant.
     */
    private boolean isLudoRoom() {
        return CheckUtils.isNotNull(gameInfo)
                && (GameType.isLudoGame(gameType)
                || GameType.isLudoQuick(gameType));
    }


    /**
     * Unlike isLudoRoom, this checks the id from gameInfo, not the gameType field.
     */
    private boolean isMonopolyRoom() {
        return CheckUtils.isNotNull(gameInfo)
                && GameType.isMonopoly(gameInfo.getId());
    }


    /**
     * 显示观众引导信息
     */
    private void showRoomLookerGuide() {

        // The guide needs both the preference flag and the per-install flag set, and never shows
        // for native games. Clearing the install flag straight away makes it show at most once.
        if (GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER") && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER") && !GameType.isNativeGame(gameType)) {

            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");

            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true);
            if (CheckUtils.isNotNull(viewerLayout)) {
                viewerLayout.showViewers(commonToolbar.getGameRoomViewerView());
                viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
            }

            // The viewer list is requested after the guide layout is built, so the reply can fill
            // a layout that already exists.
            sendMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity));
        } else if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER") && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER")) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
    }


    /**
     * 游戏是语音类游戏，或者killer游戏
     */
    private boolean isVoiceOrKillGame() {
        return GameType.isGameVoiceType(gameRoomInfo.gameType) || GameType.isKillGame(gameRoomInfo.gameType);
    }


    /**
     * The exit stats are sent before exitRoom3 runs, and the VIP detail exit after it. The
     * quit-while-gaming counter is reset only for rooms known to be public. A null response skips
     * that reset.
     */
    private void exitRoom2(ExitRoomToOtherActivityEnum exitType, ExitRoomToOtherActivityEnum otherExitType) {
        reportDialogOutStat(StatPoint.Room_Out_Confirm);
        GameRoomReporter.sendExitStat(this, exitType);
        exitRoom();
        GameRoomReporter.handleVipDetailExit(this, exitType);
        GameRoomCache.resetLastNoticeTime();

        if (CheckUtils.isNotNull(inGameRoomRsp) && !inGameRoomRsp.isPrivate) {
            sendMessage(GameMessengerType.resetQuitInGamIngTimes.value(), null);
        }
    }


    private void initView() {
        if (CheckUtils.isNotNull(drawerLayout)) {
            // This keeps the start drawer closed and stops a swipe from opening it.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 21");
        commonToolbar.setToolbarWithHelpClickListener(this);
        commonToolbar.setToolbarAddDiamondClickListener(this);
        commonToolbar.setToolbarClickListener(this);

        getSeatLayout().setMaxUserLimit(gameRoomInfo.maxUserCount, this, gameInfo.getGameType());

        // Only the first matching game type sets the help icon. Crazy candy reuses the ludo help
        // image, and other types keep the toolbar default.
        if (GameType.isBaloot(gameType)) {
            commonToolbar.setShowHelp(R.drawable.baloot_help);
        } else if (GameType.isMonopoly(gameType)) {
            commonToolbar.setShowHelp(R.drawable.monopoly_help);
        } else if (isLudoRoom()) {
            commonToolbar.setShowHelp(R.drawable.ludo_help);
        } else if (isCrazyCandyGame()) {
            commonToolbar.setShowHelp(R.drawable.ludo_help);
        }

        // New_Monopoly rooms hide both the viewer entry and the first toolbar option.
        if (CheckUtils.isNotNull(gameInfo) && GameType.New_Monopoly.value == gameType) {
            commonToolbar.setViewerVisible(false);
            commonToolbar.setFirstOptionVisible(false);
        }

        // Invite-seat games use the two ludo layouts. Every other game uses gameStatusLayout, so
        // only one of the two sets is set up here.
        if (GameType.isInviteSeatGame(gameType)) {
            ludoReadyUserLayout.initGameInfo(gameInfo);
            ludoBgLayout.initGameInfo(gameInfo);
            ludoReadyUserLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
            ludoReadyUserLayout.setGamingBgView(gameInfo.getGameType());
            ludoReadyUserLayout.setInvitationClickListener(gameType, new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    sharePlayWithFriend();
                }
            });

        } else {
            gameStatusLayout.initGameInfo(gameInfo);
            gameStatusLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
            gameStatusLayout.setGamingBgView(gameInfo.getGameType());
            gameStatusLayout.setInvitationClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    sharePlayWithFriend();
                }
            });
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 25");
        if (CheckUtils.isNotNull(liveMessageListView)) {
            liveMessageListView.setOnChatMsgScrollListener(this);
            chatAdapter = new LiveMessageAdapter(this, liveMessageListView, new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    final GameMsgEntity msg = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                    if (CheckUtils.isNotNull(msg)) {
                        // A view type of 1 marks a notification row and 0 marks a chat row. Other
                        // types fall through with no action.
                        if (msg.getViewType() == 1) {
                            //通知消息的点击事件
                            if (msg.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM && CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
                                GameNotifyMsg data = (GameNotifyMsg) msg.content;
                                if ((data.extendInfo instanceof AddOilInRoomBean)) {
                                    AddOilInRoomBean oilListData = (AddOilInRoomBean) data.extendInfo;
                                    // The started flag is set before the request is sent. A second
                                    // tap on the same notice sees it and does not send the request
                                    // again.
                                    if (oilListData.isCanAddOil() && !addOilPending) {
                                        addOilPending = true;
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("key", oilListData);
                                        bundle.putLong("roomId", GameRoomActivity.this.gameRoomInfo.gameRoomIdentity.roomId);
                                        sendMessage(GameMessengerType.oilListMsgRequest.value(), bundle);
                                    }
                                }
                            }
                        } else if (msg.getViewType() == 0) {
                            //聊天消息的点击事件
                            if (msg.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                                GameUserInfo gameUserInfo = GameUserInfoConverter.fromGameMsgEntity(msg);
                                // Tapping your own chat line does nothing; only other users open
                                // the profile flow.
                                if (CheckUtils.isNotNull(gameUserInfo) && !MeService.isMe(gameUserInfo.uid)) {
                                    queryOfficialMessage(gameUserInfo, flowersGuideLayoutVs.isVivibility(), 4);
                                }
                            }
                        }
                    }
                }
            }, inGameRoomRsp.isPrivate ? GameRoomType.GamePrivate : GameRoomType.Game);

            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 28");
            chatAdapter.setMsgListener(new MsgClickActions(this));
            chatAdapter.setTextClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    final GameMsgEntity msg = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                    if (CheckUtils.isNotNull(msg)) {
                        // The shield-guard kick notice shows the loading dialog, if one exists,
                        // and asks to shield the room. Every other text tap adds the sender to the
                        // service's uid list and refreshes the game block list before opening
                        // their profile.
                        if (msg.msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD) {
                            if (CheckUtils.isNotNull(progressDialog)) {
                                LoadingDialog.showDialog(progressDialog);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("roomId", GameRoomActivity.this.gameRoomInfo.gameRoomIdentity.roomId);
                            bundle.putInt("gameId", gameType);
                            sendMessage(GameMessengerType.requestShieldInGameRoomRequest.value(), bundle);
                        } else {
                            GameRoomService.getInstance().addUid(msg.fromId);
                            CocosGameService.updateGameBlockUser();
                            queryOfficialMessage(new GameUserInfo(msg.fromId), flowersGuideLayoutVs.isVivibility(), 2);
                        }
                    }
                }
            });
            liveMessageListView.setAdapter(chatAdapter);
        }

        // Sending stays disabled until something else enables it.
        ViewUtil.setEnabled(sendMsgView, false);
        // Private rooms use the game name as the title, and public rooms use the room name. Baloot
        // always puts its invite title on the ludo ready layout.
        if (inGameRoomRsp.isPrivate) {
            EventTracker.trackEvent("private_room_enter");
            commonToolbar.setTitle(gameInfo.getGameName());

            if (GameType.isBaloot(gameType)) {
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            } else {
                gameStatusLayout.setInviteTitle(R.string.string_share_with_friend);
            }
        } else {
            EventTracker.trackEvent("public_room_enter");
            commonToolbar.setTitle(gameRoomInfo.roomName);
            if (GameType.isBaloot(gameType)) {
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            } else {
                gameStatusLayout.setInviteTitle(R.string.string_play_with_friends);
            }
        }

        // Right types 2 and 3 always get the creator invite guide, whoever is viewing. This branch
        // is checked before the creator check below.
        if (inGameRoomRsp.gamePrivateRoomRightType.getNumber() == 2
                || inGameRoomRsp.gamePrivateRoomRightType.getNumber() == 3)
        {
            if (GameType.isInviteSeatGame(gameType)) {
                ludoReadyUserLayout.setPrivateRoomGuide();
            } else {
                TextViewUtils.setText(tipsText, R.string.game_room_creater_invite_tips);
                showClickImgGuide(true);
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
            }
        } else if (!MeService.isMe(inGameRoomRsp.createUin)) {
            ViewVisibleUtils.setVisibleGone(tipsContainer, false);

            if (!inGameRoomRsp.isPrivate) {
                if (gameRoomInfo.gameType == GameType.Draw || gameRoomInfo.gameType == GameType.Sound) {
                    showClickImgGuide(true);
                } else {
                    showClickImgGuide(false);
                }
            } else {
                showClickImgGuide(false);
            }
            showTips = false;

        } else {
            // The remaining case is the creator. Ludo rooms skip the tips bar here.
            if (!isLudoRoom()) {
                String tips = ResourceUtils.getString2(R.string.game_room_creater_invite_tips);
                TextViewUtils.setText(tipsText, tips);
                showClickImgGuide(true);
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
            }
        }

        GameRoomViewHelper.hideVipUpgradeFrame(kickOutAnimationVs);

        if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
            if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                // The listener is never removed, so pending is set and the mic turned off each
                // time the toolbar attaches. It is only added if the game was not ongoing when the
                // view was set up.
                commonToolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        isGameEndShown = true;
                        micFlag = false;
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }

        if (CheckUtils.isNotNull(ramadanGiftEnterLayout)) {
            ramadanGiftEnterLayout.initRamadanGiftEnterView(true, gameRoomInfo, ramadanGiftEnterIv);
        }
    }


    private void sendGameMsg(String msg, int num) {
        // Kill games never send this login message.
        if (!GameType.isKillGame(gameType)) {
            CocosGameService.sendLogin(gameRoomInfo.gameRoomIdentity.roomId, MeService.getMeUid(), msg, gameInfo, isResumed, sessionKey, num);
        }
    }


    private void restoreState(Bundle savedInstanceState) {
        // This reopens the room profile dialog that was showing when the state was saved.
        GameDialogs.showChangeRoomProfileDialog(this, this, savedInstanceState);
    }

    /**
     * Entry time in milliseconds per uid. Only users other than me are added, on their entry
     * notice, and each is removed on its leave notice. Concurrent because it is keyed by socket
     * notices.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();


    private String gamePathKey;




    private void initCocosGame() {
        CocosGameApi.initCocos(new CocosJsBridgeListener(gameInfo.getGameType()) {

            @Override
            public void initAvatars(long uid, HashMap<Long, GameDrawAvatar> avatars) {
                // Draw-only bridge events are dropped for other game types or when the user layout
                // is absent. The same guard repeats in the callbacks below.
                if(CheckUtils.isNotNull(GameRoomActivity.this.getSeatLayout()) && GameType.Draw == GameRoomActivity.this.gameInfo.getGameType()){
                    GameRoomActivity.this.getSeatLayout().avatarInit(uid, avatars);
                }
            }

            @Override
            public void onRoundChange(long uid, boolean enable) {
                if(CheckUtils.isNotNull(GameRoomActivity.this.getSeatLayout()) && GameType.Draw == GameRoomActivity.this.gameInfo.getGameType()){
                    GameRoomActivity.this.getSeatLayout().painterChange(uid, enable);

                    //自己画画，不展示
                    if (MeService.isMe(uid)) {
                        View drawGuideLayout = GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, GameRoomActivity.this,false);
                        ViewVisibleUtils.setVisibleGone(drawGuideLayout, false);
                    }
                }
            }

            @Override
            public void onScoreChange(long quiz, int answerUid, int score, boolean win) {
                if(CheckUtils.isNotNull(GameRoomActivity.this.getSeatLayout()) && GameType.Draw == GameRoomActivity.this.gameInfo.getGameType()){
                    GameRoomActivity.this.getSeatLayout().scoreChange(quiz, answerUid, score, win);
                }
            }

            @Override
            public void showAnswerGuidance() {
                if (GameType.Draw == GameRoomActivity.this.gameInfo.getGameType()) {
                    // The guide's views are changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            View oriView = GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, GameRoomActivity.this,true);
                            ViewVisibleUtils.setVisibleGone(oriView, true);
                            // A null guide view leaves nothing to hide later. Otherwise the guide
                            // hides itself after 5000 ms.
                            if (CheckUtils.isNull(oriView)) return;
                            oriView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ViewVisibleUtils.setVisibleGone(oriView, false);
                                }
                            }, 5000L);
                        }
                    });
                }
            }

            @Override
            public void showUserInfoDialog(long uid, String userAvatar) {
                // A uid of zero or below, or the user's own uid, opens nothing.
                if (uid > 0 && !MeService.isMe(uid)) {
                    // The add-friend stat is sent before the tourist guide check, so it is counted
                    // even when the guide then stops the dialog. It is sent only outside Ongoing
                    // and only in non-private rooms.
                    if(GameRoomActivity.this.gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !GameRoomActivity.this.inGameRoomRsp.isPrivate)  {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildShowAddFriendDialogInReady(uid));
                    }
                    // When the login guide is shown, no profile dialog opens.
                    if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ADD_FRIEND_IN_COCOS_GAME, true)) {
                        return;
                    }
                    GameUserInfo gameUserInfoConv = new GameUserInfo(uid);
                    gameUserInfoConv.userAvatar = userAvatar;

                    queryOfficialMessage(gameUserInfoConv, flowersGuideLayoutVs.isVivibility(), 3);
                }
            }

            @Override
            public void onUserQuit(long uid, String reason) {
                if(CheckUtils.isNotNull(GameRoomActivity.this.getSeatLayout()) && GameType.Draw == GameRoomActivity.this.gameInfo.getGameType()){
                    GameRoomActivity.this.getSeatLayout().userQuit(uid);
                }
            }

            @Override
            public void onGameStart() {
                super.onGameStart();
            }

            private void refreshGameStatus() {
                if (CheckUtils.isNotNull(GameRoomActivity.this.gameRoomInfo) && CheckUtils.isNotNull(gameStatusLayout)) {
                    // Invite-seat games show status in the two ludo layouts instead of
                    // gameStatusLayout. Here those layouts are used without a null check.
                    if (GameType.isInviteSeatGame(gameType)) {
                        ludoReadyUserLayout.loadGameFinished(GameRoomActivity.this.gameRoomInfo.getGameStatus());
                        ludoBgLayout.loadGameFinished(GameRoomActivity.this.gameRoomInfo.getGameStatus());
                    } else {
                        gameStatusLayout.loadGameFinished(GameRoomActivity.this.gameRoomInfo.getGameStatus());
                    }
                }
            }

            @Override
            public void onGameInitFinish() {
                // Without a room response there is no session to log, so init finishing changes
                // nothing.
                if(CheckUtils.isNull(GameRoomActivity.this.inGameRoomRsp)){
                    return;
                }
                // The session timestamp is taken when the game reports init done, not when the
                // room is entered.
                gameSession = System.currentTimeMillis();
                AppLog.d("GameEvent onGameInitFinish login game session:" + GameRoomActivity.this.inGameRoomRsp.session);
                sendGameMsg(GameRoomActivity.this.inGameRoomRsp.session, -1);

                // refreshGameStatus touches views, so it is posted to the UI thread.
                runOnUiThread(() -> {
                    refreshGameStatus();
                });

                if (CheckUtils.isNotNull(GameRoomActivity.this.inGameRoomRsp)) {
                    if (GameRoomActivity.this.inGameRoomRsp.isPrivate) {
                        // Only private rooms record the first-load chat stamp, set just before the
                        // private report is built.
                        com.game.ui.gameroom.util.GameStatsReporter.statChatTime = System.currentTimeMillis();
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildFirstLoadGameTimePrivate());
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildFirstLoadGameTime());
                    }
                }

            }

            @Override
            public void playAudio(String gameName, String fileName, float volume, boolean isLoop) {
                super.playAudio(gameName, fileName, volume, isLoop);

                // The bridge's own playAudio always runs first. Local playback is added only when
                // game info exists.
                if(CheckUtils.isNotNull(GameRoomActivity.this.gameInfo)){
                    String gameFolderName = GameResourceUtils.getGameFolderName(GameRoomActivity.this.gameInfo.getGameType());

                    // Folder name and version are joined with no separator. For example, folder
                    // "g", version 2 and file "a.mp3" give <filesDir>/g2/g/a.mp3.
                    String fileFolder = getFilesDir() + File.separator + gameFolderName + GameRoomActivity.this.gameInfo.getVersion() + File.separator + gameFolderName;
                    String audioFilePath = fileFolder + File.separator + fileName;

                    // The cache key covers name, file, volume and loop. The same file played at
                    // another volume, or with another loop flag, gets a different key.
                    String fileHash = UrlHashUtils.hash(gameName + fileName + volume + isLoop);
                    gameUtil.playSound(fileHash, audioFilePath, volume, isLoop);
                }
            }
        });

        gameView = GameUiHelper.inflateStubView(gameCocoVs, true);
        // The view found under this id must be a Cocos2dxGLSurfaceView. It is looked up only after
        // the Cocos stub is inflated.
        Cocos2dxGLSurfaceView gameOGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.id_room_game_view);
        setmGLSurfaceView(gameOGLView);

        String path = getIntent().getStringExtra("path");
        String savedPath = "";
        startGamePath(path, savedPath);
    }


    private void initGameView() {
        if (GameType.isRalsatra(gameType)) {
            gameView = GameUiHelper.inflateStubView(carRoomVs, true);
            // The stub root is replaced by the inner view. The view under this id must be a
            // Ralsatra2dOGL or the cast fails.
            gameView = gameView.findViewById(R.id.id_game_carroom_view);
            GameViewRegistry.register((Ralsatra2dOGL) gameView, gameInfo.getGameType());
            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());
        } else if(GameType.isU3dRalsatra(gameType)){
            View oriView = GameUiHelper.inflateStubView(carRoomU3dVs, true);
            U3dGameArea gameOGLView = oriView.findViewById(R.id.id_game_carroom_u3d_view);
            gameOGLView.setGameId(GameType.RalsatraU3d.value);
            gameView = gameOGLView;
            GameViewRegistry.register(gameOGLView, gameInfo.getGameType());

            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());

            // The prefs are initialised before startGame in this branch.
            Da_PlayerPrefs.Init(this, "ralsatra");
            // The unzip path is stored per game type, so each type has its own key. The "ab"
            // folder under it is what the game receives.
            String u3dLoginInfo = GameStorage.get().getString("U3D_GAME_UNZIP_PATH"+gameType, "");
            gameOGLView.startGame(u3dLoginInfo+"/ab", UserPref.getAuthToken());

        } else if (GameType.isKillGame(gameType)) {
            gameView = (View) killGameView;
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        } else if (!GameType.isNativeGame(gameInfo.getGameType().value) && ludoMode != 3) {
            initCocosGame();
        } else if (GameType.isBaloot(gameType)) {
            gameView = GameUiHelper.inflateStubView(gameNativeVs, true);
            gameView = gameView.findViewById(R.id.id_game_native_view);
            GameViewRegistry.register((BaloOGL) gameView, gameInfo.getGameType());
            // Status reaches the ludo layouts only when room info and both layouts exist.
            // Otherwise no status is loaded here.
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                if (CheckUtils.isNotNull(ludoReadyUserLayout) && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
            }
        } else if (GameType.isMonopoly(gameType)) {
            gameView = GameUiHelper.inflateStubView(gameMonoVs, true);
            gameView = gameView.findViewById(R.id.id_monopoly_game_view);
            GameViewRegistry.register((MoGameLayout) gameView, gameInfo.getGameType());
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                if (CheckUtils.isNotNull(ludoReadyUserLayout) && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
            }
            // Only New_Monopoly inflates these three overlays, and they start hidden. For other
            // Monopoly types, the three fields stay null.
            if (gameType == GameType.New_Monopoly.value) {
                View countdownView = GameUiHelper.inflateStubView(monopolyGameCountdownVs, true);
                countDownView = countdownView.findViewById(R.id.id_monopoly_countdown_view);

                View qrcodeView = GameUiHelper.inflateStubView(monopolyGameQRCodeVs, true);
                qrCodeView = qrcodeView.findViewById(R.id.id_monopoly_qrcode_view);

                View userInRoomView = GameUiHelper.inflateStubView(monopolyGameUserInRoomVs, true);
                monopolyUserInRoomView = userInRoomView.findViewById(R.id.id_monopoly_user_in_room_view);

                ViewVisibleUtils.setVisibleGone(false, countDownView, qrCodeView, monopolyUserInRoomView);
            }
        } else if (isLudoRoom()) {
            View view = GameUiHelper.inflateStubView(nativeLudoGameVsV1, true);
            view = view.findViewById(R.id.id_ludo_game_view_version_1);
            GameViewRegistry.register((LudoOGL2) view, gameInfo.getGameType());
            gameView = view;
            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());

        } else if (isCrazyCandyGame()) {
            View view = GameUiHelper.inflateStubView(candyGameVs, true);
            M3GameOGL mOGLView = view.findViewById(R.id.id_game_candy_view);
            // Uid and room id are passed as decimal strings, together with the room session.
            mOGLView.loginGame(""+MeService.getMeUid(), inGameRoomRsp.session, ""+gameRoomInfo.gameRoomIdentity.roomId);
            gameView = view;
            // Unlike the other branches, the candy game registers the stub root, not the inner
            // game view.
            GameViewRegistry.register(view, gameInfo.getGameType());
            gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());
        }
    }


    /**
     * The receiver reads the action under "flag" and the payload under "data".
     */
    private void sendNativeGameRequest(int action, byte[] data) {
        Bundle args = new Bundle();
        args.putInt("flag", action);
        args.putByteArray("data", data);
        sendMessage(GameMessengerType.sendNativeGameReq.value(), args);
    }


    @Override
    public void onDialogButton(int code, DialogWhich which, Object attach) {
        int exitType;
        // Codes 10005 and 10016 belong to the send-message confirmation and skip all room-exit
        // handling. Every other code takes this branch.
        if (10005 != code && 10016 != code) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                if (10001 == code) {//回到座位离开
                    int position = getSeatLayout().findSeatUserPosition(MeService.getMeUid());
                    // Only a position above zero sends the stand-up request. A result of zero or
                    // below sends nothing.
                    if (position > 0) {
                        sendSeatOnOff(position, false, false, true, false);
                    }
                } else if (10002 == code || 10013 == code) {//直接离开房间
                    if (10013 == code) {
                        reportDialogOutStat(StatPoint.Room_Out_Confirm);
                    }
                    // With no ExitRoomToOtherActivityEnum attached, the exit is treated as BACK.
                    ExitRoomToOtherActivityEnum exitRoomToOtherActivityEnum = ExitRoomToOtherActivityEnum.BACK;
                    if (attach instanceof ExitRoomToOtherActivityEnum) {
                        exitRoomToOtherActivityEnum = (ExitRoomToOtherActivityEnum) attach;
                    }
                    com.game.ui.gameroom.service.GameRoomReporter.sendExitStat(this, exitRoomToOtherActivityEnum);
                    exitRoom();

                    com.game.ui.gameroom.service.GameRoomReporter.handleVipDetailExit(this, exitRoomToOtherActivityEnum);

                    // Destinations are compared by code. BACK reports exit type 1, and any other
                    // destination reports 5.
                    if (exitRoomToOtherActivityEnum.code != ExitRoomToOtherActivityEnum.BACK.code){
                        exitType = 5;
                    }else {
                        exitType = 1;
                    }
                    // Private rooms send no leave report. Non-private rooms report by the status
                    // at the moment of confirming: Ongoing sends the in-game report, and anything
                    // else sends the ready report.
                    if (!inGameRoomRsp.isPrivate){
                        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildIsOutRoomInReady(exitType));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), com.game.ui.gameroom.util.GameStatsReporter.buildIsOutRoomInGaming(exitType));
                        }
                    }
                    // Only a direct leave resets the notice time. Room switches (10003, 10019)
                    // keep it.
                    com.game.ui.gameroom.util.GameRoomCache.resetLastNoticeTime();
                } else if (10003 == code) {//切换房间
                    com.game.ui.gameroom.service.GameRoomReporter.sendExitStat(this, ExitRoomToOtherActivityEnum.SWITCH_ROOM);
                    sendMessage(GameMessengerType.gameChangeRoomFinish.value(), null);
                    exitRoom();
                } else if (10019 == code) { //进房后，继续点击资料卡切换房间
                    com.game.ui.gameroom.service.GameRoomReporter.sendExitStat(this, ExitRoomToOtherActivityEnum.SWITCH_ROOM_PROFILE);
                    // For 10019, attach must be a Bundle or null, since the cast is unchecked.
                    sendMessage(GameMessengerType.ProfileChangeRoomConfirm.value(), (Bundle) attach);
                    exitRoom();
                }
            } else {
                // On a non-positive answer, only 10013 is reported (as a cancel). Other codes do
                // nothing.
                if (10013 == code) {
                    reportDialogOutStat(StatPoint.Room_Out_Cancel);
                }
            }
        } else {
            // Without the input view neither answer does anything, including positive, so the
            // attached message is not sent.
            if (CheckUtils.isNull(inputRoomEt)) {
                return;
            }
            // Positive sends the attached Bundle as the chat message. Any other answer only
            // refreshes the send button state, and nothing is sent.
            if (DialogWhich.DIALOG_POSITIVE == which) {
                if (attach instanceof Bundle) {
                    sendMessage(GameMessengerType.sendMsg.value(), (Bundle) attach);
                }
            } else {
                GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, true);
            }
        }
    }


    @Override
    public void hideNativeGameEffect(int value) {
        // The passed value is ignored, and the effect is hidden in every case.
        if (this.nativeGameEffect != null) {
            this.nativeGameEffect.setVisibility(View.GONE);
        }
    }


    @Override
    public void printInfo(String logContent) {
        sendMessage(GameMessengerType.sendLog.value(), GameRoomBundles.buildContentArgs(logContent));
    }


    @Override
    public void onNativeGameData(int action, byte[] data) {
        sendNativeGameRequest(action, data);
    }


    public void notifyKickedOutByRebound(String roomName) {
        Bundle args = new Bundle();
        args.putString("name", roomName);
        // The current ludoMode is sent with the room name.
        args.putInt("game_mode",ludoMode);
        sendMessage(GameMessengerType.gameRoomBeingKickOutByRebound.value(), args);
    }


    @Override
    public void showRechargeDialog() {
        MDBasePayDialogFragment.create(getSupportFragmentManager(),
            RoomFromType.GAME_ROOM, PaySource.Recharge, 0L, null, PayStatSource.unKnow);
    }


    public void requestTopShowReward(boolean isFemale, boolean rewardType, boolean newestRule) {
        // Only female users with no top-show id (null, or blank after trim) request the reward.
        // Everyone else sends nothing.
        if (isFemale && (CheckUtils.isNull(MeService.getThisUser()) || CheckUtils.isNull(MeService.getThisUser().getTopShowFid()) ||
            "".equals(MeService.getThisUser().getTopShowFid().trim()))) {
            // While the confirm dialog is showing, no further request is sent.
            if (confirmDialog == null || !confirmDialog.isShowing()) {

                Bundle bundle = new Bundle();
                // rewardType travels under "flag" and newestRule under "position".
                bundle.putBoolean("flag", rewardType);
                bundle.putBoolean("position", newestRule);
                sendMessage(GameMessengerType.gameRoomTopshowRewardRequest.value(), bundle);
            }
        }
    }

    private boolean roomReady;

    private boolean leavingRoom;

    /**
     * Passed to meIsPlayint when answering room status queries.
     */
    private boolean gameStarted = false;


    @Override
    public void onKeyboardShownChanged(boolean isShowing) {
        ViewVisibleUtils.setVisibleGone(keyBoardShowBgView, isShowing);
    }



    /**
     * Stays false unless a saved state was restored. When true, onServiceReady sends a reconnect
     * request.
     */
    private boolean isRestoreInstanceState = false;

    private NewMonopolyUserInRoomView userInRoomView;



    @Override
    public void onNavigationClick() {
        // Invite-seat games take the countdown from the ready-user layout, all others from the
        // status layout. A remaining 0 also blocks back.
        int countDownTime;
        if (GameType.isInviteSeatGame(gameType)) {
            countDownTime = ludoReadyUserLayout.getCurrentCountDownTime();
        } else {
            countDownTime = gameStatusLayout.getCurrentCountDownTime();
        }
        // Back is ignored while the ready countdown is about to finish
        if (GameStatus.Ready == gameRoomInfo.getGameStatus()) {
            if (countDownTime == 1 || countDownTime == 0) {
                return;
            }

        }

        EventReporter.reportGameIdInt("game_prepare_click_back", gameType);
        handleBackExit(ExitRoomToOtherActivityEnum.BACK);
    }


    @Override
    public void onHelpClick() {
        showGameHelp(false);
    }



    public void checkSingleChatMsgSensitive(boolean isReportDelete, String inputString, ReportPositionTypeEnum reportPositionTypeEnum, long sessionId, ReportPositionStatTypeEnum reportPositionStatTypeEnum) {
        // A zero session id sends nothing, and no loading dialog is shown.
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        // The loading dialog is shown only on the report-and-delete path and stays up until
        // something else dismisses it.
        if (isReportDelete) {
            LoadingDialog.showDialog(progressDialog);
        }
        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
        gameRoomSingleChatMsgInfo.convId = sessionId;
        gameRoomSingleChatMsgInfo.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(),
                GameRoomBundles.buildReportChatArgs(gameRoomSingleChatMsgInfo, inputString, reportPositionTypeEnum, reportPositionStatTypeEnum));
    }


    public void checkCurrentChatMsgSensitive(boolean isReportDelete, String inputString, ReportPositionTypeEnum reportPositionTypeEnum, ReportPositionStatTypeEnum reportPositionStatTypeEnum) {
        // Same check as above, but for the session held by GameRoomService.
        long sessionId = GameRoomService.getInstance().getSessionId();
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        if (isReportDelete) {
            LoadingDialog.showDialog(progressDialog);
        }
        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
        gameRoomSingleChatMsgInfo.convId = sessionId;
        gameRoomSingleChatMsgInfo.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(),
                GameRoomBundles.buildReportChatArgs(gameRoomSingleChatMsgInfo, inputString, reportPositionTypeEnum, reportPositionStatTypeEnum));
    }


    public void checkChatMsgSensitiveAndSend(final Bundle bundle) {
        GameDialogs.showSingleChatSensitiveDialog(this, new DialogCallback() {
            @Override
            public void onDialogButton(int index, DialogWhich ayes, Object o) {
                if (DialogWhich.DIALOG_POSITIVE == ayes) {
                    // The flag is added only on the positive button. Any other choice sends
                    // nothing and leaves the bundle untouched.
                    bundle.putInt("user_select", 1);
                    GameRoomActivity.this.sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitiveOpt.value(), bundle);
                }
            }
        }, null);
    }


    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }


    public void checkSensitivePasswordAndSend(final Bundle bundle) {
        GameDialogs.showPwdInputWarnDialog(this, new DialogCallback() {
            @Override
            public void onDialogButton(int index, DialogWhich ayes, Object o) {
                if (DialogWhich.DIALOG_POSITIVE == ayes) {
                    // Both markers are set together, so the resent message carries the user's
                    // confirmation of the password warning.
                    bundle.putInt("user_select_sensitive_pwd", 1);
                    bundle.putBoolean("hasCheckedSensitivePassword", true);
                    GameRoomActivity.this.sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitivePasswordOpt.value(), bundle);
                }
            }
        }, null);
    }


    /**
     * Runs once the messenger service is bound. The order matters: the log sink and resume/connect
     * notices go first, then ONCREATE_CODE with the room identity, then the room response is
     * applied, and only then is the engine view wired to the room.
     */
    @Override
    protected void onServiceReady() {
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 70");
        LogDispatcher.setSink(this);

        UserProfileVO thisUser = MeService.getThisUser();
        if (CheckUtils.isNotNull(thisUser)) {
            String displayName = thisUser.getDisplayName();
            GameLog.logDebug("zego sdk setUser, uid:" + thisUser.getUid() + ",name:" + displayName);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 707");

        sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        sendMessage(GameMessengerType.gameServerConnect.value(), null);
        isQRCodeVisible = true;
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 708");

        Bundle bundle = new Bundle();
        // Falls back to the "tag" intent extra only when no room info is held yet. If both are
        // null, ONCREATE_CODE is sent with an empty bundle.
        if (CheckUtils.isNull(gameRoomInfo)) {
            gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        }
        if (CheckUtils.isNotNull(gameRoomInfo)) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                roomId = gameRoomInfo.gameRoomIdentity.roomId;
            }
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putInt("type", gameRoomInfo.gameType.value);
        }

        sendMessage(GameMessengerType.ONCREATE_CODE.value(), bundle);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 709");
        // This local shadows the inGameRoomRsp field. Both applyRoomInfo and the Ludo background
        // below read the copy from the intent extra.
        InGameRoomRsp inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        applyRoomInfo(inGameRoomRsp, true, false);
        if (CheckUtils.isNotNull(gameRoomSlideMessageLayout)) {
            gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());
        }
        GameLog.logDebug("GameRoomActivity onServerConnect isRestoreInstanceState:" + isRestoreInstanceState);
        // After a state restore the room-in request is sent again with the reconnect flag set to
        // true.
        if (isRestoreInstanceState) {
            sendMessage(GameMessengerType.sendGameRoomInReq.value(), GameRoomBundles.buildReconnectArgs(gameRoomInfo.gameRoomIdentity, true));
        }

        // Each engine view gets the room id and own uid as decimal strings, so room 42 becomes
        // "42", plus the current language code. U3dGameArea only receives the callback.
        if (gameView instanceof BaloOGL) {
            // ========================= baloot start ========================= start
            BaloOGL baloOGL = GameSeatViewUtils.asBalootView(gameView);
            baloOGL.setAppCallBack(this);
            baloOGL.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
            baloOGL.refresh();
            // ========================= baloot end ========================= end
        } else if (gameView instanceof MoGameLayout) {
            MoGameLayout moGameLayout = GameSeatViewUtils.asMonopolyView(gameView);
            moGameLayout.setTopCallback(this);
            moGameLayout.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "",
                    MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
        } else if (gameView instanceof LudoOGL2) {
            LudoOGL2 ludoView = GameSeatViewUtils.asLudoView(gameView);
            ludoView.setTopCallback(this);
            ludoView.setDebugPanelVisible(AppInfoUtils.INSTANCE.isDebug());
            // Read from the local intent copy, not from the field.
            String ludoCoinModeGameBg = inGameRoomRsp.ludoCoinModeGameBg;
            ludoView.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), ludoCoinModeGameBg, gameType, GamePref.getGameAutoCnt(), gameRoomKey, gamePathKey);
        } else if (gameView instanceof Ralsatra2dOGL) {
            Ralsatra2dOGL ralsatra2dView = GameSeatViewUtils.asRalsatraView(gameView);
            ralsatra2dView.setTopCallback(this);
            ralsatra2dView.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), GamePref.getGameAutoCnt());
        } else if (gameView instanceof U3dGameArea) {
            U3dGameArea u3dGameArea = GameSeatViewUtils.asU3dGameArea(gameView);
            u3dGameArea.setTopCallback(this);
        } else if (gameView instanceof M3GameOGL) {
            M3GameOGL m3GameOGL = GameSeatViewUtils.asMatch3View(gameView);
            m3GameOGL.setTopCallback(this);
            m3GameOGL.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), gameType, GamePref.getGameAutoCnt());
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 710");

        // The profile check is posted on the toolbar after the welcome-message delay, not run at
        // once.
        ViewUtil.postDelay(commonToolbar, profileRequestRunnable, GameActivityCache.getWelcomeMsgDelayedTime());
        requestMonopolyQRCode(false);

        sendMessage(GameMessengerType.sendPayConfigRequest.value(), null);

    }



    public void onSingleChatUserUpdate(GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
        if (CheckUtils.isNotNull(gameRoomSingleChatMsgInfo) && CheckUtils.isNotNull(gameRoomSingleChatMsgInfo.userInfo)) {
            GameLog.logDebug("gameRoomSingleChat gameRoomSingleChatUpdateUser");
            UserInfoFacade.refreshUserInfo(gameRoomSingleChatMsgInfo.userInfo, false);
        }
        SocketManager.getInstance().notifyEvent(SocketManager.SINGLE_CHAT_USER_UPDATED);
    }


    public void onSingleChatUnreadUpdate(final GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
        if (CheckUtils.isNull(gameRoomSingleChatMsgInfo) || CheckUtils.isNull(gameMsgCountView) || CheckUtils.isNull(gameMsgLayout)) {
            return;
        }
        // Kill games never show the unread badge, and the not-supported chat user set is not saved
        // for them either.
        if (GameType.isKillGame(gameInfo.getGameType())) {
            return;
        }
        HashSetPref.saveNotSupportChatUsers(gameRoomSingleChatMsgInfo.notSupportUserChat);
        gameMsgCountView.setTipsCount(gameRoomSingleChatMsgInfo.unReadCount);
        // The badge is hidden when the unread count is zero or less.
        ViewVisibleUtils.setVisibleGone(gameMsgCountView, gameRoomSingleChatMsgInfo.unReadCount > 0);
    }



    public void openSingleChat(long uid, ConvType convType, TalkType talkType) {

        // Users in the not-supported set get a toast instead of a chat. With no profile the male
        // text is used with an empty name.
        if (HashSetPref.isNotSupportChat(uid)) {
            UserProfileVO profile = UserInfoFacade.getUserInfoWithFetch(uid);
            Gender gendar = Gender.Male;
            String displayName = "";
            if (CheckUtils.isNotNull(profile)) {
                gendar = profile.getGendar();
                displayName = profile.getDisplayName();
            }
            ToastUtils.showToast(ResourceUtils.getFormattedString(Gender.Female == gendar ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version, displayName));
        } else {
            // The drawer is closed before the chat fragment opens over it.
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.closeDrawers();
            }
            singleChatFragment = GameRoomSingleChatFragment.newInstance(uid, convType, talkType, true, getSupportFragmentManager());
            singleChatFragment.setListener(this);
            // Opening the fragment alone is not enough. The service is also asked to create the
            // chat room for this uid.
            sendMessage(GameMessengerType.gameRoomCreateSingleChatRoom.value(), GameRoomBundles.buildConvIdArgs(uid));
        }
    }



    public void showSensitiveWordsTip(
            long sessionId, String reportReason, String content) {
        SensitiveWordsSecurityTipsDialog.newInstanceForPublicChat(getSupportFragmentManager(), true, sessionId, reportReason, content);
    }



    @Override
    public void exitOnBack() {

        // Only the end-side drawer is closed, and only if it is open. User inactivity is reported
        // either way.
        if (CheckUtils.isNotNull(drawerLayout) && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        GameRoomService.getInstance().onUserActivity(false);
    }


    /**
     * The task is nulled so that repeated calls do nothing. The Timer itself is left running.
     */
    protected void cancelTimerTask() {
        if (CheckUtils.isNotNull(timerTask)) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    @Override
    public void onGiveFlowersGuide(long uid) {
        GameSeatInfo gameSeatInfo = getSeatLayout().findSeatUser(uid);
        // Only seated users get the flowers guide. Its current visibility is passed along with the
        // fixed type 3.
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            queryOfficialMessage(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 3);
        }
    }


    @Override
    public void onGameDataReceived(int messageType, byte[] dataArray) {
        sendNativeGameRequest(messageType, dataArray);
    }


    @Override
    public void onAvatarClick(long uid) {
        // A tap on a seat avatar in a native game opens the same profile lookup as a seat tap.
        GameSeatInfo gameSeatInfo = getSeatLayout().findSeatUser(uid);
        queryOfficialMessage(CheckUtils.isNotNull(gameSeatInfo) ? gameSeatInfo.gameUserInfo : new GameUserInfo(uid),
                flowersGuideLayoutVs.isVivibility(), 1);
    }


    @Override
    public void onLeftSeat() {
        sendMessage(GameMessengerType.updateDiamondCount.value(), new Bundle());
    }


    public void hideSingleChatKeyboard() {
        if (isChatShowing()) {
            singleChatFragment.refreshAdapter();
        }
    }


    public void setSingleChatInput(String msg) {
        if (isChatShowing()) {
            singleChatFragment.updateMessage(msg);
        }
    }


    @Override
    public void onTipAction(GameRoomInfo gameRoomInfo, int positionId, boolean dontTip, GameInfo gameInfo) {
        // Position 0 returns before the ignore-tip request, so "don't tip" is not stored when no
        // seat was picked.
        if (positionId == 0) {
            return;
        }
        if (dontTip) {
            sendMessage(GameMessengerType.ignoreVoiceTip.value(), null);
        }
        requestSitDown(positionId);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch counts as user activity. It also ends Ludo auto play and the Ralsatra escrow
        // state when those views are present.
        GameRoomService.getInstance().onUserActivity(true);
        if (isLudoRoom()) {
            LudoOGL2 ludoView = GameSeatViewUtils.asLudoView(gameView);
            if (CheckUtils.isNotNull(ludoView)) {
                ludoView.exitAutoPlay();
            }
        }
        // Acts only when the helper yields a Ralsatra view.
        Ralsatra2dOGL ralsatra2dView = GameSeatViewUtils.asRalsatraView(gameView);
        if (CheckUtils.isNotNull(ralsatra2dView)) {
            ralsatra2dView.removeEscrowStatus();
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void drawRoundChange(long uid) {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        // The draw hint shows only while the game is ongoing, someone else is drawing and this
        // user is seated. Every other case restores the normal chat hint.
        if (GameStatus.Ongoing == gameRoomInfo.getGameStatus() && !MeService.isMe(uid) && getSeatLayout().isMeSeated()) {
            TextViewUtils.setHint(inputRoomEt, R.string.string_draw_guide_tip);
        } else {
            TextViewUtils.setHint(inputRoomEt, R.string.chatting_input_hint);
        }
    }



    @Override
    public void finish() {
        super.finish();
        // The window flag is changed after super.finish. Any failure is only logged, so finish
        // never throws from here.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }


    @Override
    public void onDiamondAddClick() {
        Bundle data = new Bundle();
        sendMessage(GameMessengerType.updateDiamondCount.value(), data);
    }


    @Override
    public void isAllSeatUser(boolean isAllSeatUser) {

        // Private rooms never toggle the click image.
        if (inGameRoomRsp.isPrivate) {
            return;
        }
        GameRoomInfo roomInfo = gameRoomInfo;
        GameType gameType = roomInfo.gameType;
        // Only Draw and Sound rooms use it, and never while a game is ongoing. The image shows
        // while some seats are still empty.
        if ((gameType == GameType.Draw) || (gameType == GameType.Sound)) {
            if (roomInfo.getGameStatus() != GameStatus.Ongoing) {
                ViewVisibleUtils.setVisibleGone(clickImg, !isAllSeatUser);
            }
        }
    }


    @Override
    public boolean isOpenOptimizeRoomStartByGameType() {
        // A game type of 0 means it is not known yet, so the optimization stays off whatever the
        // switch says.
        if (gameType == 0) {
            return false;
        }
        return GameType.isEnterRoomOptimizeGame(gameType) && TopTopAppPref.isGameProcessFlagSet();
    }


    public void onConvListLoaded(GameRoomConvInfo info) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(info);
    }


    public void onChattingEvent(ChattingEvent chattingEvent) {
        // Without the slide layout the open single chat fragment is not updated either.
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.onChattingEvent(chattingEvent);

        if (isChatShowing()) {
            singleChatFragment.handleChattingEvent(chattingEvent);
        }
    }


    @Override
    public void onRalsatraTurnShow(long uid, int countDown, int countDownTotal) {
        if (getSeatLayout() instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) getSeatLayout()).showRalsatraYourTurn(uid, countDown, countDownTotal);
        }
    }


    @Override
    public void onRalsatraTurnDismiss(long uid) {
        if (getSeatLayout() instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) getSeatLayout()).dismisssRalsatraYourTurn(uid);
        }
    }


    public void onLiveMessageReceived(GameMsgEntity gameMsgEntity, boolean scrollToEnd) {
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }
        // Auto-scroll is turned on before the bottom check, so a forced scroll still shows the
        // new-message hint if the list is not at the bottom yet.
        if (scrollToEnd) {
            liveMessageListView.setAutoScrollBottom(true);
        }
        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }
        // Each message goes to both the keyboard bar and the room chat adapter when they exist.
        if (CheckUtils.isNotNull(keyBoardBarFragment)) {
            keyBoardBarFragment.addMessage(gameMsgEntity);
        }
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.sendMessage(gameMsgEntity, scrollToEnd);
        }
    }

    private GameRoomSource roomSource;

    private boolean noSpendCoin;

    private boolean extendInfo = false;


    public void onChangeSeatResult(GameRoomChangeSeatHandler.Result result) {
        // Results for any other room are ignored.
        if (GameUiHelper.isSameGameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            if (result.flag) {
                // Cached user info gives a full seat entry. Without it, only a bare self seat is
                // added.
                if (CheckUtils.isNotNull(gameUserInfo)) {
                    getSeatLayout().addGameRoomUser(GameUiHelper.createSeatInfoWithUser(result.seatNum, gameUserInfo), false);
                } else {
                    getSeatLayout().addGameRoomUser(GameUiHelper.createSelfSeatInfo(result.seatNum), false);
                }
                GameViewerLayout idGameRoomLooker = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                if (CheckUtils.isNotNull(idGameRoomLooker)) {
                    idGameRoomLooker.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
                }
                micController.updateSeatState(true);
                if (getSeatLayout().isMeSeated()) {
                    // The seat guide is shown to seated users in every non-kill, non-native game,
                    // and in ludo even though ludo is native.
                    if ((!GameType.isKillGame(gameType) && !GameType.isNativeGame(gameType)) || GameType.isLudoGame(gameType)) {
                        GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                                .buildGuideView(gameRoomInfo.maxUserCount, gameMicNewLayout, extendInfo,
                                false, false, gameStatusLayout, getSeatLayout(), roomOpenMicGuideLayout);
                    }
                } else {
                    showRoomLookerGuide();
                }
            } else {
                // The error is always shown. The room is left only when the helper reports the
                // error as one that ends the stay.
                if (ErrorMessageUtils.showErrorWithMessageAndCheck(result.errorCode,
                        ResourceUtils.getString(R.string.string_game_seat_down_failed))) {
                    exitRoom();
                }
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent params) {
        // The payment library gets the result first. When it consumes the result, super is
        // skipped.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, params)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // roomId and gameType are read before super.onCreate, so anything the base class runs
        // during creation already sees them. Both stay at their defaults when the extra or its
        // identity is missing.
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
            roomId = gameRoomInfo.gameRoomIdentity.roomId;
        }
        gameInfo = (GameInfo) getIntent().getSerializableExtra("GAMEINFO");
        if (CheckUtils.isNotNull(gameInfo)) {
            gameType = gameInfo.getId();
        }
        super.onCreate(savedInstanceState);
        BusUtils.registerEvent(this);

        sessionKey = getIntent().getStringExtra("country");
        extendInfo = getIntent().getBooleanExtra("extendInfo", false);
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        roomSource = (GameRoomSource) getIntent().getSerializableExtra("FROM_TAG");

        ludoMode = getIntent().getIntExtra("game_mode", 0);
        gameModeValue = getIntent().getIntExtra("battle_level_mode", 1);

        gamePathKey = getIntent().getStringExtra("ludo_config_bg");
        gameRoomKey = getIntent().getStringExtra("ludo_config_board");
        int gameMatchMode = getIntent().getIntExtra("game_match_mode", 0);

        if (gameMatchMode != 0) {
            ludoBattleRoundCount = gameMatchMode;
        }
        // The response's matchMode wins over the intent extra, and zero means "not set" in both.
        // For example, extra 3 with matchMode 5 gives 5, while extra 3 with matchMode 0 keeps 3.
        if (inGameRoomRsp != null && inGameRoomRsp.matchMode != 0) {
            ludoBattleRoundCount = inGameRoomRsp.matchMode;
        }

        TopLog.logDebug("GameRoomActivity gameMatchMode = " + ludoBattleRoundCount);

        noSpendCoin = getIntent().getBooleanExtra("isNoSpendCoin", false);
        // These static cache fields are written before the required-extras check, so even an entry
        // that finishes at once overwrites them for the whole process.
        GameRoomCache.lastSyncTime = getIntent().getLongExtra("balance", 0L);
        // When the extras are absent, the time base pairs the current wall clock with the current
        // elapsed realtime, so derived times start from "now".
        GameRoomCache.setTimeBase(getIntent().getLongExtra("serverTime", System.currentTimeMillis()), getIntent().getLongExtra("elapsedRealtime", SystemClock.elapsedRealtime()));
        GameRoomCache.addSensitiveConvIdsFrom((GameSensitiveInfo) getIntent().getSerializableExtra("sensitive"));
        GameRoomCache.messageFilterEnabled = getIntent().getBooleanExtra("showFlag1", false);
        GameRoomCache.roomActive = getIntent().getBooleanExtra("showFlag2", false);
        GameRoomCache.lastPromptTime = getIntent().getLongExtra("myUid", 0L);
        GameRoomCache.currentNotice = getIntent().getStringExtra("userName");
        BigDataTracker.INSTANCE.setEnterRoomStartTime(getIntent().getLongExtra("time", 0L));
        boolean isIgnoreGameTypeTip = getIntent().getBooleanExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", false);
        isResumed = getIntent().getBooleanExtra("flag", false);

        // These three extras are required. Leaving here means onDestroy still runs with most
        // fields unset, which is why every release there is null-checked.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(inGameRoomRsp) || CheckUtils.isNull(gameInfo)) {
            GameLog.debug("intent info is null");
            finish();
            return;
        }
        // A true result from checkGameTypeSupported ends the screen before any layout is set.
        if (GameUiHelper.checkGameTypeSupported(gameRoomInfo.gameType, gameRoomInfo.maxUserCount, true)) {
            GameLog.debug("intent info is null");
            finish();
            return;
        }

        GameRoomService.getInstance().saveRoom(gameRoomInfo.gameRoomIdentity, gameInfo.getGameType());
        GameRoomService.getInstance().setRoomRsp(inGameRoomRsp);
        // The screen stays on for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 7");
        GamePunishUtils.setGameStartTime(0L);

        TopLog.logDebug("gameMatchMode onCreate is " + ludoBattleRoundCount);

        // The battle layout is used only for ludo rooms with a nonzero round count or ludoMode 3.
        // Every other room picks the kill or the regular layout by game type.
        if (isLudoRoom() && (ludoBattleRoundCount != 0 || ludoMode == 3)){
            setContentView(R.layout.activity_game_battle_room_layout);
        } else {
            setContentView(GameType.isKillGame(gameType) ? R.layout.include_game_room_main_layout_kill : R.layout.activity_game_game_room_layout);
        }

        // Invite-seat games inflate the ready and background stubs here. The ready layout starts
        // hidden.
        if (GameType.isInviteSeatGame(gameType)) {
            ludoReadyUserLayout = (LudoGameReadyUserLayout) GameUiHelper.inflateStubView(ludoReadyLayoutVs, true);
            ludoBgLayout = (LudoGameBgLayout) GameUiHelper.inflateStubView(ludoBgLayoutVs, true);
            ViewVisibleUtils.setVisibleGone(false, ludoReadyUserLayout);
        }
        gameUtil = new GameSoundPlayer(10);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 9");

        micController = new InviteHelperBase(gameMicNewLayout, roomOpenMicGuideLayout);

        // When extendInfo is set, the seat, mic-up and looker guide tips are turned off.
        if (extendInfo) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_SEAT");
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP");
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");
        }

        // The voice-type tip is disabled or re-enabled on every entry, depending on the extra.
        if (isIgnoreGameTypeTip) {
            GameTipPointPref.disableTipFlag("GAME_VOICE_TIP_ROOM_TIP");
        }else {
            GameTipPointPref.enableTip("GAME_VOICE_TIP_ROOM_TIP");
        }
        chatController = new GameRoomVoiceManager(gameRoomInfo.gameType);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 10");

        GameRoomMsgHandler.registerExtraHandlers(this);
        // Native games other than ludo quick drop the user background and hide the status layout.
        if (GameType.isNativeGame(gameType) && !GameType.isLudoQuick(gameType)) {
            if (CheckUtils.isNotNull(gameUserBgView)) {
                gameUserBgView.setBackground(null);
            }
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        }

        // gameView is handed to the service only after initGameView and initKillGameHelper have
        // run.
        initGameView();
        initKillGameHelper();

        GameRoomService.getInstance().setView(gameView);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 20");

        initView();
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 40");
        GameRoomViewHelper.updateRamadanView(ramadanViewVs, ramadanViewTextVs);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 50");

        // The intro is marked as shown before it is displayed, so it appears at most once.
        if (!TopTopAppPref.hasShownKillGameIntro()) {
            TopTopAppPref.markKillGameIntroShown();
            showGameHelp(true);
        }

        // The police layout is shown only for community police, and its position depends on the
        // game type.
        ViewVisibleUtils.setVisibleGone(policeDragLayout, inGameRoomRsp.isCommunityPolice);
        if (CheckUtils.isNotNull(gameInfo) && inGameRoomRsp.isCommunityPolice && CheckUtils.isNotNull(policeDragLayout))
            policeDragLayout.initPolicePosition(gameType);


        // The controller is not stored. It follows this activity's lifecycle on its own.
        new GameBottomBarController(this, gameRoomInfo, getSeatLayout()).observeLifecycle();

        FallingEffectManager.INSTANCE.setContainer(lanternAnimationLayoutVs);
    }


    @Override
    protected void onDestroy() {
        GameLog.logMessage("GameRoom onDestroy");
        // Private rooms report their first-use time before teardown.
        if (CheckUtils.isNotNull(inGameRoomRsp) && inGameRoomRsp.isPrivate) {
            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFirstUseGameRoomTimePrivate(GameStatsReporter.statChatTime));
        }
        if (CheckUtils.isNotNull(qrCodeView)) {
            qrCodeView.dismiss();
        }

        if (CheckUtils.isNotNull(ramadanGiftEnterLayout)) {
            ramadanGiftEnterLayout.release();
        }
        // Ludo battle mode announces that the room screen is finishing.
        if (CheckUtils.isNotNull(gameInfo) && GameType.isLudoBattleMode(gameType, ludoMode)) {
            sendMessage(GameMessengerType.finishGameRoomActivity.value(), null);
        }
        if (CheckUtils.isNotNull(gameInfo) && isLudoRoom()) {
            LudoOGL2 ludoGame = GameSeatViewUtils.asLudoView(gameView);
            if (CheckUtils.isNotNull(ludoGame)) {
                ludoGame.destroy();
            }
        }
        if (CheckUtils.isNotNull(gameInfo) && isRalsatraGame()) {
            Ralsatra2dOGL ralsatraGame = GameSeatViewUtils.asRalsatraView(gameView);
            if (CheckUtils.isNotNull(ralsatraGame)) {
                ralsatraGame.release();
            }
        }
        if (CheckUtils.isNotNull(gameInfo) && isCrazyCandyGame()) {
            M3GameOGL crazyCandyGame = GameSeatViewUtils.asMatch3View(gameView);
            if (CheckUtils.isNotNull(crazyCandyGame)) {
                crazyCandyGame.destroy();
            }
        }
        if (CheckUtils.isNotNull(gameInfo) && isMonopolyRoom()) {
            MoGameLayout monopolyGame = GameSeatViewUtils.asMonopolyView(gameView);
            if (CheckUtils.isNotNull(monopolyGame)) {
                monopolyGame.destroyGame();
            }
        }

        if (CheckUtils.isNotNull(gameInfo) && isBalootGame()) {
            BaloOGL balootGame = GameSeatViewUtils.asBalootView(gameView);
            if (CheckUtils.isNotNull(balootGame)) {
                balootGame.destroy();
            }
        }

        FallingEffectManager.INSTANCE.release();

        // Game views and effects are torn down before super.onDestroy. The sound player, bus
        // registration and helpers are released after it.
        super.onDestroy();

        // onCreate may finish early, before the sound player and mic helper exist
        if (CheckUtils.isNotNull(gameUtil)) {
            gameUtil.releaseAll();
        }
        gameUtil = null;
        BusUtils.unregisterEvent(this);
        // The user's game status is reset with every flag false.
        sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(false, false, false, false));

        GameUserInfoCache.clearCache();

        GameRoomMsgHandler.unregisterExtraHandlers(this);

        if (CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.releaseResources();
            killGameHelper = null;
        }
        // This releases whichever layout the game type used, matching the choice made in onCreate:
        // the ready layout for invite-seat games, the status layout otherwise.
        if (CheckUtils.isNotNull(gameInfo) && GameType.isInviteSeatGame(gameType)) {
            if (CheckUtils.isNotNull(ludoReadyUserLayout)) {
                ludoReadyUserLayout.releaseView();
                ludoReadyUserLayout = null;
            }
        } else {
            if (CheckUtils.isNotNull(gameStatusLayout)) {
                gameStatusLayout.releaseView();
                gameStatusLayout = null;
            }
        }
        if (CheckUtils.isNotNull(commonToolbar)) {
            // The pending profile check posted on the toolbar is removed before the reference is
            // dropped, so it cannot run after destruction.
            commonToolbar.removeCallbacks(profileRequestRunnable);
            commonToolbar = null;
        }

        GameRoomUserBaseLayout seatLayout = getSeatLayout();
        if (CheckUtils.isNotNull(seatLayout)) {
            seatLayout.release();
        }
        GameRoomService.getInstance().clearView();
        if (CheckUtils.isNotNull(micController)) {
            micController.release();
        }

        GameRoomViewHelper.stopGiftAnimation(giftLayoutVs);
        GameRoomViewHelper.releaseSeatGuideView(gameRoomSeatGuideLayoutVs, this, false);
        if (CheckUtils.isNotNull(chatController)) {
            chatController.release();
            chatController = null;
        }
        cancelTimerTask();
        LogDispatcher.clearSink();

        if (CheckUtils.isNotNull(animator)) {
            animator.cancel();
        }

        KickEffectManager.getInstance().release();
        GiftAnimHelper.release();
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (mixedPlayer!=null) {
            mixedPlayer.release2();
        }

        // The last selected gift is reset to 0 so the next room does not start with this room's
        // gift.
        NewRoomGiftDialog.Companion.setLastSelectedGiftId(0L);
    }


    @Override
    public void onExtraSecondOptionClick(View view) {
        // Rapid repeated taps are dropped.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        // The viewer title opens the list and asks the server for current viewers. Any other view
        // triggers a share.
        if (view.getId() == R.id.id_game_room_title_viewer_view) {
            GameViewerLayout idGameRoomLooker = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true);
            if (CheckUtils.isNotNull(idGameRoomLooker)) {
                idGameRoomLooker.showViewers(view);
                idGameRoomLooker.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
            }
            sendMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity));
            return;
        } else {
            EventReporter.reportGameIdInt("game_prepare_click_share", gameType);

            if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameType)) {
                GameShareUtil.shareMonopoly(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
            } else {
                GameShareUtil.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo, 1);
            }

            // Share clicks are counted only for public rooms.
            if (!inGameRoomRsp.isPrivate)
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.GameRoomClickShare));
        }

    }



    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // Only the room id is compared here, not the full identity. A result that arrives while no
        // seat layout exists is dropped.
        if (CheckUtils.isNotNull(getSeatLayout()) && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) && gameRoomInfo.gameRoomIdentity.roomId == result.gameRoomIdentity.roomId) {
            if (result.flag) {
                applyRoomInfo(result.inGameRoomRsp, false, result.isReConnectRoom);
                if (!isLudoRoom()) {
                    // Ludo rooms skip the session message. Every other room resends it with -1.
                    sendGameMsg(result.inGameRoomRsp.session, -1);
                }
                // After a successful re-entry, each game view is told to resume in its own way. A
                // view of the wrong type or a missing view is skipped.
                if (CheckUtils.isNotNull(gameInfo)) {
                    if (GameType.isBaloot(gameType)) {
                            BaloOGL baloGame = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(baloGame)) {
                            baloGame.reconnect();
                        }
                    }else if (GameType.isMonopoly(gameType)) {
                        MoGameLayout moGame = GameSeatViewUtils.asMonopolyView(gameView);
                        if (CheckUtils.isNotNull(moGame)) {
                            moGame.enterMatch();
                        }
                    } else if (isLudoRoom()) {
                        LudoOGL2 ludoGame = GameSeatViewUtils.asLudoView(gameView);
                        if (CheckUtils.isNotNull(ludoGame)) {
                            ludoGame.reconnect();
                        }
                    } else if (GameType.isRalsatra(gameType)) {
                        Ralsatra2dOGL ralsatraGame = GameSeatViewUtils.asRalsatraView(gameView);
                        if (CheckUtils.isNotNull(ralsatraGame)) {
                            ralsatraGame.reconnect();
                        }
                    } else if (GameType.isCrazyCandy(gameType)) {
                        M3GameOGL m3Game = GameSeatViewUtils.asMatch3View(gameView);
                        if (CheckUtils.isNotNull(m3Game)) {
                            m3Game.onReconnect();
                        }
                    }
                }
            } else {
                // A failed first entry shows the error and leaves. A failed reconnect leaves only
                // when the error code is fatal, so a passing reconnect failure keeps the player in
                // the room.
                if (!result.isReConnectRoom) {
                    ErrorMessageUtils.showKickedOrError(result.errorCode);
                    exitRoom();
                } else {
                    if (GameType.isLudoBattleMode(gameType, ludoMode) && CheckUtils.isNotNull(result.inGameRoomRsp)) {
                        // For error 10004 in battle mode the screen always finishes. The pre-game
                        // result only decides which message is sent first. A win takes precedence
                        // over being kicked, and with neither flag set nothing is sent.
                        if (result.errorCode == 10004) {
                            if (CheckUtils.isNotNull(result.inGameRoomRsp.ludoCoinModePreGameResult)){
                                LudoCoinModePreGameResult ludoCoinModePreGameResult = result.inGameRoomRsp.ludoCoinModePreGameResult;
                                if (ludoCoinModePreGameResult.isMeWinPreGame){
                                    Bundle winResp = new Bundle();
                                    winResp.putBoolean("flag", true);
                                    sendMessage(GameMessengerType.onLudoBattleModeCloseRoom.value(), winResp);
                                }else if (ludoCoinModePreGameResult.meIsBeKickedPreGame){
                                    Bundle losePre = new Bundle();
                                    // Both the name and the coin amount come from the kick details
                                    // in the pre-game result.
                                    losePre.putString("name", result.inGameRoomRsp.ludoCoinModePreGameResult.kickUserNamePreGame);
                                    losePre.putLong("coin", result.inGameRoomRsp.ludoCoinModePreGameResult.kickSpendCoinPreGame);
                                    sendMessage(GameMessengerType.ludoBattleModePlayerBeKickedOut.value(), losePre);
                                }
                                finish();
                            } else {
                                finish();
                            }

                        } else {
                            if (ErrorMessageUtils.isFatalErrorCode(result.errorCode)) {
                                exitRoom();
                            }
                        }
                    } else {
                        if (ErrorMessageUtils.isFatalErrorCode(result.errorCode)) {
                            exitRoom();
                        }
                    }
                }

            }
        }
    }

    private long gameSession;

    private List<String> messages = new ArrayList<>();

    private boolean isActivityResumed;

    private boolean hasEnteredRoom;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys always drive STREAM_MUSIC, so game audio changes even when nothing is
        // playing. Returning true consumes the key so the default handler does not adjust a second
        // stream. Any failure, and every other key, falls through to the default handling.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
        } catch (Throwable t) {

        }
        return super.onKeyDown(keyCode, event);
    }


    @Optional
    @OnClick(R.id.id_room_mic_view_layout)
    public void onMicViewClickListener() {
        GameLog.debug("上下麦");
        // Taps are checked in this order: fast-click guard, tourist login guide, stat event, then
        // the mic flag. setMicClicked(true) is recorded even when the tap later stops at the
        // pending-invite tip or at a missing seat.
        if (CheckUtils.isFastClick()) {
            return;
        }
        if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.MIC_BTN_IN_GAME_ROOM, true))
            return;
        BigDataPoint.statEventInRoom(BigDataPoint.social_voicechat_mic_click);
        micController.setMicClicked(true);
        final GameSeatInfo gameSeatInfo = getSeatLayout().findMeSeatInfo();
        // In voice or kill rooms with an invite still pending, the keep-link tip is shown instead
        // of changing the mic.
        if (isVoiceOrKillGame() && micController.isPendingInvite()) {
            GameRoomVoiceTypeKeepLinkTipDialog.show(getSupportFragmentManager());
            return;
        }
        // Only a seated user can change the mic; with no own seat the tap only logs.
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            GameLog.debug("上下麦 gameSeatInfo:" + gameSeatInfo.toString());
            PermissionSource permissionSource = PermissionSource.GAME_LINK_MIC;
            if (PermissionHelper.hasPermissions(permissionSource)) {
                GameLog.debug("上下麦 已经有了权限");
                toggleLinkMic();
            } else {
                GameLog.debug("上下麦 请求权限");
                // Once permission is granted, callGameStart runs; on denial nothing further
                // happens.
                PermissionHelper.requestPermissions(this, permissionSource, new PermissionCallback(this) {
                    @Override
                    public void onResult(Activity activity, boolean isGaintSuccess, boolean isGuarded, PermissionSource location) {
                        GameLog.debug("上下麦 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                        if (isGaintSuccess) {
                            toggleLinkMic();
                        }
                    }
                });
            }
        } else {
            GameLog.debug("上下麦 gameSeatInfo is null");
        }
    }


    @Optional
    @OnClick(R.id.have_new_msg)
    public void onNewMsgViewClickListener() {
        if (CheckUtils.isNotNull(chatAdapter)) {
            // The list scrolls to its end. The new-message badge is hidden later in
            // onScrollStateChanged, once the last row is visible.
            liveMessageListView.smoothScrollToPosition(chatAdapter.getCount());
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        isActivityResumed = false;
        gameUtil.pauseAll();
        // Pause is skipped entirely while gameInfo is null. Each GameSeatViewUtils cast can return
        // null when gameView is another kind of view, hence the null checks.
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameType)) {
                BaloOGL baloOGL = GameSeatViewUtils.asBalootView(gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.pauseGame();
                }
            } else if (GameType.isMonopoly(gameType)) {
                MoGameLayout moGameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.pauseGame();
                }
            } else if (isLudoRoom()) {
                LudoOGL2 ludoOGL2 = GameSeatViewUtils.asLudoView(gameView);
                if (CheckUtils.isNotNull(ludoOGL2)) {
                    ludoOGL2.pauseGame();
                }
            } else if (GameType.isRalsatra(gameType)) {
                Ralsatra2dOGL ralsatraOGL = GameSeatViewUtils.asRalsatraView(gameView);
                if (CheckUtils.isNotNull(ralsatraOGL)) {
                    ralsatraOGL.pauseGame();
                }
            } else if (GameType.isU3dRalsatra(gameType)) {
                U3dGameArea u3dGameArea = GameSeatViewUtils.asU3dGameArea(gameView);
                if (CheckUtils.isNotNull(u3dGameArea)) {
                    u3dGameArea.pauseGame();
                }
            } else if (GameType.isCrazyCandy(gameType)) {
                M3GameOGL m3gameOGL = GameSeatViewUtils.asMatch3View(gameView);
                if (CheckUtils.isNotNull(m3gameOGL)) {
                    m3gameOGL.pauseGame();
                }
            }
        }
        FallingEffectManager.INSTANCE.pause();
        sendMessage(GameMessengerType.GameRoomActivityOnPause.value(), null);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        GameLog.debug("GameRoomActivity onRestoreInstanceState");
        isRestoreInstanceState = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        isActivityResumed = true;
        gameUtil.resumeAll();
        // Mirrors onPause. Monopoly is told whether a game is ongoing; this is false while
        // gameRoomInfo is null.
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameType)) {
                BaloOGL baloOGL = GameSeatViewUtils.asBalootView(gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.resumeGame();
                }
            } else if (GameType.isMonopoly(gameType)) {
                MoGameLayout moGameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.resumeGame(CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing);
                }
            } else if (isLudoRoom()) {
                LudoOGL2 ludoOGL2 = GameSeatViewUtils.asLudoView(gameView);
                if (CheckUtils.isNotNull(ludoOGL2)) {
                    ludoOGL2.resumeGame();
                }
            } else if (GameType.isRalsatra(gameType)) {
                Ralsatra2dOGL ralsatraOGL = GameSeatViewUtils.asRalsatraView(gameView);
                if (CheckUtils.isNotNull(ralsatraOGL)) {
                    ralsatraOGL.resumeGame();
                }
            } else if (GameType.isCrazyCandy(gameType)) {
                M3GameOGL m3gameOGL = GameSeatViewUtils.asMatch3View(gameView);
                if (CheckUtils.isNotNull(m3gameOGL)) {
                    m3gameOGL.resumeGame();
                }
            }
        }
        FallingEffectManager.INSTANCE.resume();
        if (CheckUtils.isNotNull(chatController)) {
            chatController.onReconnectPushMe(getSeatLayout());
        }
        // The resume notice goes to the messenger only while the QR code is visible.
        if (isQRCodeVisible) {
            sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        }
        // Queued guest entries are forwarded only while a game is ongoing and messages is not
        // empty, and only 500 ms after resume.
        if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing && CheckUtils.isNotEmptyCollection(messages)) {
            commonToolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each entry is cast to String, so a non-String element throws here. The list
                    // is cleared after the loop, so each entry is sent once.
                    for (int i = 0; i < messages.size(); i++) {
                        TestLogger.debug("xq_dnasldasmdad", "aaaa: " + messages.get(i));
                        CocosGameService.sendToCocos(messages.get(i));
                    }
                    messages.clear();
                }
            }, 500);

        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameLog.debug("GameRoomActivity onSaveInstanceState");
        // These keys are the saved-state contract. Renaming one loses that value on recreation,
        // and each value must be Serializable.
        outState.putSerializable("tag", gameRoomInfo);
        outState.putSerializable("GAMEINFO", gameInfo);
        outState.putSerializable("INGAMEROOMRSP", inGameRoomRsp);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, final int scrollState) {
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }
        // The badge hides only when scrolling settles with the last row visible. With 20 rows it
        // hides once row 19 is visible. An empty list gives -1 >= -1, so it hides too.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }


    @Optional
    @OnClick(R.id.id_game_room_emoji_send)
    public void onSendFakeTextMsg() {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.INPUT_BOX_IN_GAME_ROOM, true))
            return;
        ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, this, false), false);
        GameLog.debug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        // inGameRoomRsp and gameRoomInfo are dereferenced without checks and must be set before
        // this tap. The room type follows isPrivate.
        keyBoardBarFragment = GameMsgKeyBoardBarFragment.newInstance(gameInfo, inGameRoomRsp.isPrivate ? GameRoomType.GamePrivate : GameRoomType.Game, gameRoomInfo.gameRoomIdentity.roomId);
        // The keyboard dialog starts with the text already in the input field and the current chat
        // history.
        keyBoardBarFragment.setPendingText(inputRoomEt.getText());
        if (CheckUtils.isNotNull(chatAdapter)) {
            keyBoardBarFragment.setMessages(chatAdapter.getMessages(), liveMessageListView.getHeight());
        }
        keyBoardBarFragment.showDialog(getSupportFragmentManager(), this);
    }


    @Optional
    @OnClick({R.id.id_game_room_input_send, R.id.id_game_room_msg_drag_layout, R.id.id_room_open_mic_guide_layout, R.id.id_room_police_layout})
    public void onSendText(View view) {
        switch (view.getId()) {
            // The tourist guide gates sending and private chat; the mic guide and police entries
            // open for everyone.
            case R.id.id_game_room_input_send:
                if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.SEND_MSG_BTN_IN_GAME_ROOM, true))
                    return;
                ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithDismissClick(drawGuideLayoutVs, this, false), false);
                sendChatMsg(true);
                break;
            case R.id.id_game_room_msg_drag_layout:
                if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.PRIVATE_CHAT_IN_GAME_ROOM, true))
                    return;
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.openDrawer(GravityCompat.END);
                    EventReporter.reportGameIdInt("game_prepare_click_message", gameType);
                }
                break;
            case R.id.id_room_open_mic_guide_layout:
                if (CheckUtils.isNotNull(roomOpenMicGuideLayout)) {
                    roomOpenMicGuideLayout.hideMicTipView(true);
                }
                break;
            case R.id.id_room_police_layout:
                // gameRoomInfo must be non-null here.
                GameNavigator.startCommunityPolice(this, true, gameRoomInfo.gameRoomIdentity);
                break;
        }
    }


    @Override
    protected void onStop() {
        // The messenger is told before super.onStop. An exception from either is logged and
        // swallowed, so voice is still stopped below.
        try {
            sendMessage(GameMessengerType.GameRoomActivityOnStop.value(), null);
            super.onStop();
        } catch (Throwable t) {
            GameLog.logThrowable(t);
        }
        if (CheckUtils.isNotNull(chatController)) {
            chatController.stopPushForLayout(getSeatLayout());
        }
    }


    /**
     * ==============================================Callback==========================================================
     **/
    @Override
    public void onUserSelect(final GameSeatInfo v, final int relPosition) {
        // A null v means an empty seat was tapped.
        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        final boolean isPlaying = GameStatus.Ongoing == gameRoomInfo.getGameStatus();
        // During play, tapping a user only opens the profile lookup; tapping an empty seat does
        // nothing.
        if (isPlaying) {
            if (CheckUtils.isNotNull(v)) {
                // The flowers guide visibility is read here, before the last line of this method
                // hides it.
                queryOfficialMessage(v.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 1);
                // Profile clicks are reported only for other users.
                if(!MeService.isMe(v.gameUserInfo.uid)){
                    EventReporter.reportGameIdInt("game_prepare_click_profile", gameType);
                }
            }
        } else {
            if (CheckUtils.isNull(v)) {
                // Before play, a tap on an empty seat depends on the room. Seated in Monopoly, it
                // shares the room. Seated in Baloot, it asks to change seat. Not seated, it shows
                // the voice-type tip or takes the seat. Seated in any other game, it does nothing.
                if (GameType.isMonopoly(gameType) && getSeatLayout().isMeSeated()) {
                    if (CheckUtils.isNotNull(gameInfo)) {
                        GameShareUtil.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
                    }
                } else if (getSeatLayout().isMeSeated() && GameType.isBaloot(gameType)) {
                    sendMessage(GameMessengerType.sendGameChangeSeatReq.value(), GameRoomBundles.buildRoomPositionArgs(gameRoomInfo.gameRoomIdentity, relPosition));
                } else if (!getSeatLayout().isMeSeated()) {
                    if (!GameRoomVoiceTypeTipDialog.showIfNeeded(getSupportFragmentManager(), gameRoomInfo, gameInfo, relPosition, true, this)) {
                        if (isVoiceOrKillGame()) {
                            requestSitDown(relPosition);
                        } else {
                            sendSeatOnOff(relPosition, true, false, true, false);
                        }
                    }
                }
            } else {
                queryOfficialMessage(v.gameUserInfo, flowersGuideLayoutVs.isVivibility(), 1);
                if(!MeService.isMe(v.gameUserInfo.uid)){
                    EventReporter.reportGameIdInt("game_prepare_click_profile", gameType);
                }
            }
        }
        // Runs on every path past the null-room check, so any seat tap hides the flowers guide.
        ViewVisibleUtils.setVisibleInVisible(GameUiHelper.inflateStubView(flowersGuideLayoutVs, false), false);
    }


    @Subscribe
    public void onVoiceMsgEntityEvent(VoiceMsgEntity msg) {
        // Only flower-animation notices become chat messages; null and other types are ignored.
        if (msg != null && msg.getContentType() == VoiceMsgType.NtyTypeFlowerAnimPlay) {
            GameMsgEntity gameMsgEntity = FallingEffectManager.INSTANCE.toGameMsg(msg);
            if (CheckUtils.isNotNull(gameMsgEntity)) {
                onLiveMessageReceived(gameMsgEntity, true);
            }
        }
    }


    @Subscribe
    public void onVoiceRoomSendGiftHandlerResult(VoiceRoomSendGiftHandler.Result result) {
        // Successful results are ignored. On failure the server's message is preferred, and the
        // error code is used only when that message is empty.
        if (!result.flag) {
            if (CheckUtils.isValidString(result.errorMsg)) {
                ToastUtils.showToast(result.errorMsg);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }


    @OnClick(R.id.id_drawer_view_layout)
    public void oncancleTipsClick() {
        // showTips stays false for the rest of this activity, and the pointing animation is
        // stopped.
        showTips = false;
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
        if (CheckUtils.isNotNull(animator)) {
            animator.cancel();
        }
    }


    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        // Results for another room, or arriving before the seat layout exists, are dropped.
        if (!GameUiHelper.isSameGameRoom(gameRoomInfo, result.gameRoomIdentity) || CheckUtils.isNull(getSeatLayout())) {
            return;
        }
        if (result.flag) {
            final long uid = MeService.getMeUid();

            if (CheckUtils.isZeroLong(uid)) {
                GameLog.debug("没找到本地用户UID");
            } else {
                // 更新座位上的麦的状态
                int position = getSeatLayout().findSeatUserPosition(uid);
                final GameSeatInfo gameSeatInfo = getSeatLayout().findSeatUser(uid);
                if (CheckUtils.isNotNull(gameSeatInfo)) {
                    // The stream id and mic flag are written to the own seat before publishing, so
                    // both publish calls use the new stream id.
                    gameSeatInfo.streamId = result.gameMicOnOffRsp.streamId;
                    gameSeatInfo.isMic = result.isUpMic;
                    getSeatLayout().updateMicStatic(MeService.getMeUid(), result.isUpMic);
                    if (result.isUpMic && CheckUtils.isNotNull(chatController)) {
                        if (GameType.isKillGame(gameType)) {
                            chatController.startPushStream(position, gameSeatInfo.streamId);
                            // For invite-seat games ludoReadyUserLayout must be set here.
                            final int countDown = GameType.isInviteSeatGame(gameType) ? ludoReadyUserLayout.getCurrentCountDownTime() : gameStatusLayout.getCurrentCountDownTime();
                            // In kill games, outside play the mic is published but muted, except
                            // while the countdown is 1 to 3. A countdown of 5 mutes it, 2 leaves
                            // it live, and 0 mutes it.
                            if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && (countDown > 3 || countDown == 0)) {
                                chatController.stopPushStream();
                            }
                        } else {
                            BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_open, "source", 2L);
                            chatController.startPushStream(position, gameSeatInfo.streamId);
                        }
                    }
                } else {
                    GameLog.debug("没在座位上");
                }
            }
            // Publishing stops on mic-down even when the own uid is zero or no seat is found.
            if (!result.isUpMic && CheckUtils.isNotNull(chatController)) {
                chatController.stopMePush();
                BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
            }
            // micController is updated only after the seat and stream changes above.
            micController.updateMicState(result.isUpMic);
        } else {
            // On failure the mic state is reset first. Code 4120 with a description only shows a
            // toast. Otherwise the room is left when showKickedOrError returns true.
            micController.resetMicState();
            if (result.errorCode == 4120 && CheckUtils.isValidString(result.showDesc)) {
                ToastUtils.showToast(result.showDesc);
            } else if (ErrorMessageUtils.showKickedOrError(result.errorCode)) {
                exitRoom();
            }
        }
    }


    private boolean topShowFlag;


    // Dispatches socket broadcast events to the matching room handlers.
    @Override
    public void onReceiveMsgBroadcast(int msg, Object... params) {
        if (msg == SocketManager.liveZegoLoginSuccess) {
            GameLog.logDebug("普通连麦zego房间登陆成功");
            chatController.handleZegoPlayStreams(((ZegoStreamUpdateEvent) params[0]));
        } else if (msg == SocketManager.liveZegoStreamAdd) {
            GameLog.logMessage("onReceiveMsgBroadcast liveZegoStreamAdd");
            chatController.onStreamUpdatePlay(gameRoomInfo, ((ZegoStreamUpdateEvent) params[0]));
        } else if (msg == SocketManager.liveZegoStreamDelete) {
            GameLog.logMessage("onReceiveMsgBroadcast liveZegoStreamDelete");
            // A null chatController skips the stream stop.
            if (CheckUtils.isNotNull(chatController)) {
                chatController.onStreamUpdateStop(gameRoomInfo, ((ZegoStreamUpdateEvent) params[0]));
            }
        } else if (msg == SocketManager.linkVoiceLevelUpdate) {
            if (CheckUtils.isNotNull(chatController)) {
                chatController.updateVoiceLevel(getSeatLayout(), gameView, gameRoomInfo, (LinkVoiceEvent) params[0]);
                // Only voices above level 5.0 from other users in non-private rooms are reported.
                // Any status other than Ongoing is reported as the ready phase.
                if (((LinkVoiceEvent) params[0]).voiceLevel > 5.0f && !(MeService.isMe(((LinkVoiceEvent) params[0]).uid)) && !inGameRoomRsp.isPrivate) {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHavePeopleOpenMicInReady(((LinkVoiceEvent) params[0]).uid));
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHavePeopleOpenMicInGaming(((LinkVoiceEvent) params[0]).uid));
                    }
                }

            }
        } else if (msg == SocketManager.livePushMicRecordFail) {
            GameLog.logMessage("onReceiveMsgBroadcast livePushMicRecordFail");
            // This acts only when seated with link mic on. Voice and kill games give up the seat
            // with all flags false; other games toggle the mic, which is currently on.
            if (CheckUtils.isNotNull(getSeatLayout()) && micController.isLinkMicOn()) {
                GameSeatInfo mySeatInfo = getSeatLayout().findMeSeatInfo();
                if (CheckUtils.isNotNull(mySeatInfo)) {
                    if (isVoiceOrKillGame()) {
                        ToastUtils.showToastRes(com.game.friends.android.R.string.string_game_voice_room_no_permission);
                        sendSeatOnOff(mySeatInfo.seatNum, false, false, false, false);
                    } else {
                        toggleLinkMic();
                    }
                }
            }
        } else if (msg == SocketManager.liveReconnectPushMe) {
            // Republishing after reconnect uses the current seat layout.
            chatController.onReconnectPushMe(getSeatLayout());
        } else if (msg == SocketManager.gameFriendGameInviteRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameFriendGameInviteRequest");
            if (CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(gameRoomInfo)) {
                long meuid = (long) params[0];
                // ludoMode 3 sends the current gameModeValue and ludoMode 1 sends 0, both as 1v1
                // mode invites. Every other mode sends a plain invite without mode fields.
                if (ludoMode == 3) {
                    sendMessage(GameMessengerType.sendFriendsGameInviteModeRequest.value(), GameRoomBundles.buildBattleModeArgs(meuid, gameType, gameRoomInfo.gameRoomIdentity.roomId,
                            gameModeValue,
                            PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber()
                            ));

                } else if (ludoMode == 1) {
                    sendMessage(GameMessengerType.sendFriendsGameInviteModeRequest.value(), GameRoomBundles.buildBattleModeArgs(meuid, gameType, gameRoomInfo.gameRoomIdentity.roomId,
                            0,
                            PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber()));

                } else {
                    sendMessage(GameMessengerType.sendFriendsGameInviteRequest.value(), GameRoomBundles.buildGameRoomUidArgs(meuid, gameType, gameRoomInfo.gameRoomIdentity.roomId));

                }
            }
        } else if (msg == SocketManager.gameFriendListRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameFriendListRequest");
            Bundle bundle = new Bundle();
            // The friend list request carries whether this room is private.
            bundle.putBoolean("isFromPrivateRoom", inGameRoomRsp.isPrivate);
            sendMessage(GameMessengerType.sendFriendsListRequest.value(), bundle);
        } else if (msg == SocketManager.gameUserInfoRequest) {
            //  请求获取用户信息
            GameLog.logMessage("onReceiveMsgBroadcast gameUserInfoRequest");
            sendMessage(GameMessengerType.sendUserInfoRequest.value(), GameRoomBundles.buildUidArgs((long) params[0]));
        } else if (msg == SocketManager.gameUserRelationRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameUserRelationRequest");
            sendMessage(GameMessengerType.sendUserRelationRequest.value(), GameRoomBundles.buildUidArgs((long) params[0]));
        } else if (msg == SocketManager.gameUserRelationModifyRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameUserRelationModifyRequest");
            // Slot order is uid, opt, then the value passed last. A fourth param, when present, is
            // passed third; shorter arrays pass 0 there.
            if (params.length >= 4) {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.buildOptionsGameFromArgs(((long) params[0]), ((int) params[1]), ((int) params[3]), ((int) params[2])));
            } else {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.buildOptionsGameFromArgs(((long) params[0]), ((int) params[1]), 0, ((int) params[2])));
            }
            // Only friend applications are counted. A private room is reported as such whatever
            // the game status; otherwise any status other than Ongoing counts as ready.
            if ((int) params[1] == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                if (inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInReadyPrivate,((long) params[0])));
                } else if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInReady,((long) params[0])));
                } else {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.SendFriendRequestInGaming,((long) params[0])));
                }
            }
        } else if (msg == SocketManager.gameRoomLoadConvList) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomLoadConvList");
            sendMessage(GameMessengerType.loadConvList.value(), null);
        } else if (msg == SocketManager.gameRoomSingleChatOnPause) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatOnPause");
            sendMessage(GameMessengerType.gameRoomSingleChatOnPause.value(), null);
        } else if (msg == SocketManager.gameRoomSingleChatOnResume) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatOnResume");
            sendMessage(GameMessengerType.gameRoomSingleChatOnResume.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatLoadMsg) {

            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadMsg.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatLoadHistoryMsg) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsg.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatMsgRefresh) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgRefresh");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgRefresh.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomSingleChatMsgResend) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgResend");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgResend.value(), GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) params[0]));
        } else if (msg == SocketManager.gameRoomUserSocialStatusRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast gameRoomUserSocialStatusRequest");
            sendMessage(GameMessengerType.sendgameRoomUserSocialStatusRequest.value(), GameRoomBundles.buildUidRoomArgs((long) params[0], (long) params[1]));
        } else if (msg == SocketManager.kickPeopleConfirm) {
            KickPeopleBean kickPeopleBean = (KickPeopleBean) params[0];
            GameUserInfo gameUserInfo = kickPeopleBean.getGameUserInfo();
            if (!CheckUtils.isNotNull(gameUserInfo)) {
                return;
            }
            long uid = gameUserInfo.uid;
            // Kicking is allowed unless this is a kill game that is Ongoing. In that case the
            // branch ends with no dialog and no toast.
            boolean isOutRoom = !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            if (isOutRoom) {//1.不是杀人游戏 2.不在游戏中(准备中)，任一条件符合就可以踢人
                // The && is evaluated before the ternary, so the whole conjunction is the test:
                // true only when the game is Ongoing and the user holds a seat, where -1 means no
                // seat.
                boolean isInGaming = gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value() &&
                        getSeatLayout().findSeatUserPosition(uid) != -1 ? true : false;
                // A user counts as present when seated, and otherwise when found among the
                // viewers.
                boolean isInRoom = getSeatLayout().findSeatUserPosition(uid) != -1 ? true :
                        GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true)
                                .isContainViewr(uid);

                // An in-game target gets the in-game social status and the in-game flag. A
                // ready-phase target gets the plain status. Someone no longer present only gets a
                // toast.
                if (isInRoom) {//看是否在房间
                    if (isInGaming) {
                        //是游戏中
                        KickPeopleConfirmDialog.showKickConfirm(getSupportFragmentManager(), true, kickPeopleBean.getSocialStatusInGame(), true, gameUserInfo, roomId);
                    } else {
                        KickPeopleConfirmDialog.showKickConfirm(getSupportFragmentManager(), true, kickPeopleBean.getSocialStatus(), false, gameUserInfo, roomId);
                    }
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(com.game.friends.android.R.string.string_user_being_out, gameUserInfo.userName));
                }
            }

        } else if (msg == SocketManager.userInRoomStatusRequest) {
            long viewrUid = (long) params[0];
            boolean isInGaming = gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value() &&
                    getSeatLayout().findSeatUserPosition(viewrUid) != -1 ? true : false;
            boolean isInRoom = getSeatLayout().findSeatUserPosition(viewrUid) != -1 ? true :
                    GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true).isContainViewr(viewrUid);
            boolean isOutRoom = !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            // Reply slots in order: in game, me playing, present in room, kick allowed.
            SocketManager.getInstance().sendEvent(SocketManager.userInRoomStatusResult, isInGaming, getSeatLayout().meIsPlayint(gameStarted), isInRoom, isOutRoom);
        } else if (msg == SocketManager.kickOutPeopleRequest) {
            //  请求用户踢出游戏房间
            GameLog.logMessage("onReceiveMsgBroadcast kickOutPeopleRequest");
            boolean isOutRoom = !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            if (isOutRoom) {
                // params[0..2] must be Longs and params[3] a String. When kicking is blocked, the
                // requester gets kickOutNotAllowed instead.
                sendMessage(GameMessengerType.sendKickOutPeopleRequest.value(), GameRoomBundles.buildSocialStatusArgs(((long) params[0]), ((long) params[1]), ((long) params[2]), ((String) params[3])));
            } else {
                SocketManager.getInstance().sendEvent(SocketManager.kickOutNotAllowed);
            }
        } else if (msg == SocketManager.payProductListRequest) {
            GameLog.logMessage("onReceiveMsgBroadcast payProductListRequest");
            Bundle bundle = new Bundle();
            // params[0] must be an Integer flag.
            bundle.putInt("flag", (int) params[0]);
            sendMessage(GameMessengerType.sendPayProductListRequest.value(), bundle);
        } else if (msg == SocketManager.isInRoomRequest) {
            //请求用户是否在游戏房间中
            GameLog.logMessage("onReceiveMsgBroadcast isInRoomRequest");
            GameUserInfo userInfo = ((GameUserInfo) params[0]);
            // Even a seated player or a viewer counts as not in the room while a kill game is
            // Ongoing.
            boolean isInRoom = (getSeatLayout().findSeatUserPosition(userInfo.uid) != -1 || GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true)
                    .isContainViewr(userInfo.uid)) && !(GameType.isKillGame(gameType) && GameStatus.Ongoing == gameRoomInfo.getGameStatus());
            // Gifts are allowed whenever this is not a kill game or no killGameHelper exists.
            // Otherwise the value is whatever killGameHelper.isGiftBlocked() returns.
            boolean canSendGifts = !(CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameType)) || killGameHelper
                    .isGiftBlocked();
            SocketManager.getInstance().sendEvent(SocketManager.isInRoomResult, userInfo, isInRoom, true, canSendGifts, inGameRoomRsp.isPrivate);
        } else if (msg == SocketManager.uploadLog) {
            GameLog.logMessage("onReceiveMsgBroadcast UploadLog");
            //上传日志
            sendMessage(GameMessengerType.UploadLog.value(), null);
        } else if (msg == SocketManager.gameStatusRequest) {
            SocketManager.getInstance().sendEvent(SocketManager.gameStatusResult, gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated());
        } else if (msg == SocketManager.seatUpRequest) {
            // Invite-seat games keep their countdown in the ludo ready layout; the others use the
            // status layout.
            int countDownTime = GameType.isInviteSeatGame(gameType) ? ludoReadyUserLayout
                    .getCurrentCountDownTime() : gameStatusLayout.getCurrentCountDownTime();
            // Standing up is refused once two or more viewers are present.
            if (viewerCount >= 2) {
                ToastUtils.showToastRes(com.game.friends.android.R.string.string_game_room_seat_up_limit);
            } else {
                // During Ready with countdown time left, the countdown variant is offered. The
                // dialog is kept in alertDialog so the Ongoing update can dismiss it.
                if ((GameStatus.Ready == gameRoomInfo.getGameStatus() && (countDownTime > 0))) {
                    alertDialog = GameDialogs.showSpectateCountdownDialog(this, this, countDownTime);
                } else {
                    alertDialog = GameDialogs.showSeatUpDialog(this, this);
                }
            }
        } else if (msg == SocketManager.equipmentShieldRequest) {

            // params[0] is the bid as a Long and params[1] the shield flag.
            boolean flag = (boolean) params[1];
            Bundle bundle = new Bundle();
            bundle.putLong("bid", ((long) params[0]));
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomEquipmentShieldRequest.value(), bundle);
        } else if (msg == SocketManager.guardListRequest) {
            sendMessage(GameMessengerType.gameRoomGuardListRequest.value(), null);
        } else if (msg == SocketManager.userUpdateProfileRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("uid", ((long) params[0]));
            sendMessage(GameMessengerType.userUpdateProfileRequest.value(), bundle);
        } else if (msg == SocketManager.buyBlackStoreGoods) {
            buyBlackStoreGoods(((int) params[0]), ((BlackStoreGoods.PriceBean) params[1]),
                    ((int) params[2]));
        } else if (msg == SocketManager.blackStreetTypeTwoRequest || msg == SocketManager.blackStreetTypeOneRequest) {//游戏中的黑市
            // Only STRONG and TIME_THIEF goods map to a guide position; any other goods type uses
            // UNKNOWN.
            GuideTouristLoginPositionEnum positionEnum = GuideTouristLoginPositionEnum.UNKNOWN;
            int goodsType = ((int) params[0]);
            if (goodsType == GoodsType.STRONG.value()) {
                positionEnum = GuideTouristLoginPositionEnum.STRENGTHEN_IN_GAME_ROOM;
            } else if (goodsType == GoodsType.TIME_THIEF.value()) {
                positionEnum = GuideTouristLoginPositionEnum.TIME_THIEF_IN_GAME_ROOM;
            }
            // When the login guide is shown to a tourist, the purchase stops before the loading
            // dialog appears.
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), positionEnum, true)) {
                return;
            }
            LoadingDialog.showDialog(progressDialog);
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsType);

            // The request type is 2 or 1 according to which of the two broadcasts arrived.
            if (msg == SocketManager.blackStreetTypeTwoRequest) {
                bundle.putInt("type", 2);
            } else {
                bundle.putInt("type", 1);
            }
            sendMessage(GameMessengerType.requestBlackStreetMsgInGameRoomRequest.value(), bundle);
        } else if (msg == SocketManager.showFlowerGiftDialog) {

            long targetUid = ((long) params[0]);
            // The level arrives as an Integer and is widened to long. This local roomId shadows
            // the field and comes from gameRoomInfo.
            long userLevel = ((int) params[1]);
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            String name = "";
            String avatar = "";
            UserInfoInRoomBean userInfoInRoomBean = null;
            // If params[2] is null or not a UserInfoInRoomBean, name and avatar stay empty and the
            // flower gift id passed is -1. Empty strings are also used when the bean has no user.
            if (params[2] instanceof UserInfoInRoomBean) {
                userInfoInRoomBean = ((UserInfoInRoomBean) params[2]);
                UserInfoInRoomBean.UserEntity user = userInfoInRoomBean.getUser();
                avatar = user != null ? user.getAvatar() : "";
                name = user != null ? user.getName() : "";
            }
            ArrayList<VoiceRoomUser> voiceRoomUsers = new ArrayList<VoiceRoomUser>();
            voiceRoomUsers.add(new VoiceRoomUser(targetUid, avatar, name, -1, false));
            NewRoomGiftDialog.create(getSupportFragmentManager(), userInfoInRoomBean == null ? -1 : userInfoInRoomBean.getFlowerGiftId(), true,
                    RoomFromType.PRIVATE_CHAT_ROOM.getValue(), roomId, 0, 1, voiceRoomUsers);


        } else if (msg == SocketManager.giveFlowerRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("toUid",
                    (long) params[0]);
            bundle.putLong("roomid",
                    (long) params[1]);
            bundle.putInt("count",
                    (int) params[2]);
            bundle.putInt("type",
                    (int) params[3]);
            // location comes from params[5] and freeGuide from params[4], not in slot order.
            bundle.putInt("location",
                    (int) params[5]);
            bundle.putBoolean("freeGuide",
                    (boolean) params[4]);
            sendMessage(GameMessengerType.gameRoomGiveFlowerRequest.value(), bundle);
        } else if (msg == SocketManager.rechargeListRequest) {
            sendMessage(GameMessengerType.rechargeListRequest.value(), null);
        } else if (msg == SocketManager.setHeadframeRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("hid",
                    (long) params[0]);
            bundle.putInt("position",
                    (int) params[1]);
            bundle.putInt("type",
                    (int) params[2]);
            sendMessage(GameMessengerType.setHeadframeRequest.value(), bundle);
        } else if (msg == SocketManager.toVipDetail) {
            // Leaving for VIP details goes through the normal exit path with its target.
            handleBackExit(ExitRoomToOtherActivityEnum.TOVIPDETAIL);
        } else if (msg == SocketManager.garageTipsShown) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag",
                    (boolean) params[0]);
            sendMessage(GameMessengerType.garageTipsHasShowResult.value(), bundle);
        } else if (msg == SocketManager.reportShowFlowerGuide) {
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
        } else if (msg == SocketManager.sendWelcomeMsg) {
            // The welcome reply first triggers a greet friend guide for the target, then sends the
            // message from my seat.
            String content = ((String) params[0]);
            String welcomeMsg = pickWelcomeMessage(content);
            Long uid = ((long) params[1]);
            List<Long> uids = new ArrayList<>();
            uids.add(uid);
            sendGuideAddFriend(GuideAddFriendEnum.GREET, uids);
            // Without a seat of my own the message is sent as a looker.
            sendMessage(GameMessengerType.sendMsg.value(), GameRoomBundles.buildWelcomeMsgArgs(gameRoomInfo.gameRoomIdentity, welcomeMsg, CheckUtils.isNull(getSeatLayout().findMeSeatInfo())
                    , gameInfo.getGameType(), inGameRoomRsp.isPrivate, true, uid));

            if (CheckUtils.isNotNull(chatAdapter)) {
                int count = chatAdapter.getCount();
                // Scans from newest to oldest without stopping, so every type-1 TopTop message for
                // this uid is made unclickable and redrawn.
                for (int i = count - 1; i >= 0; i--) {
                    GameMsgEntity gameMsgEntity = chatAdapter.getItem(i);
                    if (CheckUtils.isNotNull(gameMsgEntity)) {
                        if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                            TopTopMsgBean bean = (TopTopMsgBean) gameMsgEntity.content;
                            if (uid == bean.uid && bean.type == 1) {
                                bean.isClick = false;
                                gameMsgEntity.content = bean;
                                chatAdapter.refreshMessage(gameMsgEntity);
                            }

                        }

                    }

                }
            }

        } else if (msg == SocketManager.refreshGameMsg) {
            GameMsgEntity entity = (GameMsgEntity) params[0];
            chatAdapter.refreshMessage(entity);
        } else if (msg == SocketManager.topTopMsgClick) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ADD_FRIEND_GUIDE_IN_GAME_ROOM, true)) {
                return;
            }
            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) params[0];
            // Only type 2 TopTop clicks request relation info; other types do nothing after the
            // login guide check.
            if (topTopMsgBean.type == 2) {
                sendMessage(GameMessengerType.sendUserRelationInListRequest.value(), GameRoomBundles.buildUidArgs(topTopMsgBean.uid));
            }
        } else if (msg == SocketManager.roomAction) {
            handleRoomAction();
        } else if (msg == SocketManager.roomCloseRequest) {
            // A Ludo battle room is closed through the battle path once any battle round was
            // played or the mode is a battle mode. This needs gameInfo to be set.
            if (CheckUtils.isNotNull(gameInfo) && (ludoBattleRoundCount > 0 || GameType.isLudoBattleMode(gameType, ludoMode))) {
                closeLudoBattleRoom();
            } else {
                // topShowFlag decides whether the top show reward is requested as the room closes.
                requestTopShowReward(topShowFlag, true, true);
            }
        } else if (msg == SocketManager.acceptFriendRequest) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ADDED_AS_FRIEND_MSG_IN_GAME_ROOM, true)) {
                return;
            }
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) params[0];
            Bundle bundle = new Bundle();
            bundle.putString("name", gameNotifyMsg.name);
            bundle.putLong("uid", gameNotifyMsg.uid);
            bundle.putBoolean("showFlag", false);
            bundle.putInt("from", ((int) params[1]));

            sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(), bundle);
        } else if (msg == SocketManager.friendApplyMsgClick) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) params[0];
            if (CheckUtils.isNotNull(gameNotifyMsg)) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", gameNotifyMsg.uid);
                // The apply count is cleared only when the notify message is non-null.
                sendMessage(GameMessengerType.onRemoveFriendApplyCount.value(), bundle);
            }
            queryOfficialMessage(GameUserInfoConverter.fromGameNotifyMsg(gameNotifyMsg), false, 3);
            // The keyboard is closed only if it exists and is showing.
            if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isShowing()) {
                keyBoardBarFragment.closeKeyboard();
            }
        } else if (msg == SocketManager.topshowGiftResult) {
            String flag = ((String) params[0]);
            boolean reward = ((boolean) params[1]);
            Bundle bundle = new Bundle();
            bundle.putString("topshowFid", flag);
            bundle.putBoolean("flag", reward);
            sendMessage(GameMessengerType.gameRoomtopshowGiftResultRequest.value(), bundle);

        } else if (msg == SocketManager.topShowRewardRequest) {
            requestTopShowReward(true, false, false);
        } else if (msg == SocketManager.updateTopshow) {
            // Only my own top show in the seat layout is refreshed.
            getSeatLayout().updateTopshow(MeService.getMeUid());
        } else if (msg == SocketManager.queryUserInfoEvent) {
            queryOfficialMessage(((GameUserInfo) params[0]), ((boolean) params[1]), 2);
        } else if (msg == SocketManager.seatGuideClose) {
            GameRoomViewHelper.hideGuideView(gameRoomSeatGuideLayoutVs, this, false);
            // Closing the seat guide refreshes the mic state for the current game kind.
            micController.refreshMicState(isVoiceOrKillGame());
        } else if (msg == SocketManager.sendMessengerRequest) {
            GameMessengerType gameMessengerType = GameMessengerType.Unknown;
            Bundle bundle = null;
            MessengerCallback messengerCallback = null;
            // Arguments are matched by their runtime type, so their order is free. If a type
            // appears twice, the last one wins. A missing type leaves GameMessengerType.Unknown, a
            // null bundle or a null callback.
            for (Object o : params) {
                if (o instanceof GameMessengerType) {
                    gameMessengerType = ((GameMessengerType) o);
                } else if (o instanceof Bundle) {
                    bundle = ((Bundle) o);
                } else if (o instanceof MessengerCallback) {
                    messengerCallback = ((MessengerCallback) o);
                }
            }
            sendMessageWithCallback(gameMessengerType.value(), bundle, messengerCallback);
        } else if (msg == SocketManager.liveMessageReceived) {
            // Forwarded with true.
            onLiveMessageReceived((GameMsgEntity) params[0], true);
        } else if (msg == SocketManager.downloadStickerRequest) {
            String filePath = ((String) params[0]);
            StickersEntity stickersEntity = ((StickersEntity) params[1]);
            String msgId = ((String) params[2]);
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("msgId", msgId);
            bundle.putSerializable("flag", stickersEntity);
            sendMessage(GameMessengerType.downloadStickerRequest.value(), bundle);
        } else if (msg == SocketManager.meSeatOperationRequest) {
            // Only positive seat numbers act. Both -1, meaning not seated, and 0 are skipped.
            int seatNum = getSeatLayout().findSeatUserPosition(MeService.getMeUid());
            if (seatNum > 0) sendSeatOnOff(seatNum, false, false, true, false);
        } else if (msg == SocketManager.gameOngoingUpdate) {
            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this,
                    false);
            if (CheckUtils.isNotNull(viewerLayout)) {
                viewerLayout.buildUserStatus(GameStatus.Ongoing, getSeatLayout().isMeSeated(),
                        viewerCount);
            }
            // The seat-up dialog was offered for the ready phase, so it is closed once the game
            // goes Ongoing.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } else if (msg == SocketManager.giftMsgClick) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.GIVE_GIFT_MSG_IN_GAME_ROOM, true)) {
                return;
            }
            long uid = (long) params[0];
            long giftId = ((Number) params[1]).longValue();
            boolean conti = (boolean) params[2];
            // With exactly four params, only a state-strip click requests gift info, and a false
            // flag does nothing. Any other length sends the gift directly.
            if (params.length == 4) {
                boolean fromStateStrip = (boolean) params[3];
                if (fromStateStrip) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", uid);
                    bundle.putLong("gift", giftId);
                    bundle.putBoolean("conti", conti);
                    sendMessage(GameMessengerType.gameRoomGiftInfoRequest.value(), bundle);
                }
            } else {
                sendGiftRequest(uid, giftId, conti);
            }

        } else if (msg == SocketManager.giftJsonRequest) {
            String giftInfo = (String) params[0];
            // The JSON must provide uid, giftId and conti.
            JsonReader2 jsonReader2 = new JsonReader2(giftInfo);
            long uid = jsonReader2.getLong("uid");
            long giftId = jsonReader2.getLong("giftId");
            boolean conti = jsonReader2.getBoolean("conti");
            sendGiftRequest(uid, giftId, conti);
        } else if (msg == SocketManager.ramadanPurchase) {
            String arg = (String) params[0];
            JsonReader2 jsonReader2 = new JsonReader2(arg);
            long goodsId = jsonReader2.getLong("goodsId");
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", goodsId);
            // The purchase is tied to the room from gameRoomInfo.
            bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
            sendMessage(GameMessengerType.RamadanPurchase.value(), bundle);
        } else if (msg == SocketManager.giftListCacheRequest) {
            sendMessage(GameMessengerType.GameGetGiftListCacheRequest.value(), null);
        } else if (msg == SocketManager.reportChargePosition) {
            int position = (int) params[0];
            int fromWhere = (int) params[1];
            Bundle bundle = new Bundle();
            // default_position and position swap names relative to the local variables.
            bundle.putInt("default_position", position);
            bundle.putInt("position", fromWhere);
            sendMessage(GameMessengerType.GameReportChargePositionFromDialog.value(), bundle);
        } else if (msg == SocketManager.queryUserInfoInRoomRequest) {
            long queryUid = (long) params[0];
            int gameId = (int) params[1];
            long roomId = (long) params[2];
            boolean isUpdateHeadframeList = (boolean) params[3];
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameId);
            bundle.putLong("roomId", roomId);
            // Headframe data is off here; isUpdateHeadframeList is passed separately.
            bundle.putBoolean("headframe", false);
            bundle.putBoolean("isUpdateHeadframeList", isUpdateHeadframeList);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (msg == SocketManager.updateFreeGift) {
            sendMessage(GameMessengerType.updateFreeGift.value(), null);
        } else if (msg == SocketManager.getFreeGiftRequest) {
            sendMessage(GameMessengerType.getFreeGiftRequest.value(), null);
        } else if (msg == SocketManager.reportShowGiftGuide) {
            sendMessage(GameMessengerType.ReportShowGiftGuide.value(), null);
        } else if (msg == SocketManager.killGameBuyProductRequest) {
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", ((long) params[0]));
            bundle.putInt("count", ((int) params[1]));
            bundle.putString("flag", ((String) params[2]));
            sendMessage(GameMessengerType.killGameBuyProductRequest.value(), bundle);
        } else if (msg == SocketManager.killGameProductListRequest) {
            sendMessage(GameMessengerType.killGameProductListRequest.value(), null);
        } else if (msg == SocketManager.stealingNumberReport) {
            checkSingleChatMsgSensitive(true, ResourceUtils.getString2(com.game.friends.android.R.string.string_stealing_number_in_room),
                    ((ReportPositionTypeEnum) params[0]), ((long) params[1]),
                    ((ReportPositionStatTypeEnum) params[2]));
        } else if (msg == SocketManager.sensitiveWordsTip) {
            showSensitiveWordsTip(((long) params[0]), ((String) params[1]), ((String) params[2]));
        } else if (msg == SocketManager.blockAndReportRequest) {
            long uid = (long) params[0];
            ReportPositionTypeEnum reason = (ReportPositionTypeEnum) params[1];
            ReportPositionStatTypeEnum fromLocation = (ReportPositionStatTypeEnum) params[2];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // The chat history JSON is built before the local block steps that follow run.
            bundle.putString("reportJson", buildChatHistoryJson());
            bundle.putSerializable("type", reason);
            bundle.putSerializable("location", fromLocation);
            sendMessage(GameMessengerType.blockAndReportRequest.value(), bundle);
            // Local blocking runs after the report is sent. It adds the uid to the service list,
            // refreshes that user's speaking state, updates the game's block list and notifies
            // onUserBlocked with 2.
            GameRoomService.getInstance().addUid(uid);
            chatController.refreshSpeakForUid(uid);
            CocosGameService.updateGameBlockUser();
            onBlock(uid, 2);
        } else if (msg == SocketManager.showKillGameProductList) {
            // The product list dialog opens with no check on game type.
            KillGameProductListDialog.create(getSupportFragmentManager());
        } else if (msg == SocketManager.killGameGiveGiftDialog) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                // Without killGameHelper no gift dialog is shown.
                killGameHelper.showGiveGiftDialog(this, userHeadList);
            }
        } else if (msg == SocketManager.killGameVoteResult) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                KillGameMessageEntity entity = (KillGameMessageEntity) params[0];
                // The entity needs chatController to build its vote result before the avatars are
                // shown. Without killGameHelper the event is ignored.
                entity.buildVoteResult(chatController);
                killGameHelper.showVoteResultAvatar(entity.voteResultAvatarEntityList, entity.outUser,
                        entity.time);
            }
        } else if (msg == SocketManager.killGameEndResult) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                KillGameMessageEntity entity = (KillGameMessageEntity) params[0];
                entity.buildGameEndResult(chatController);
                // A gameResult of 0 is passed as true.
                killGameHelper.showGameEndResult(entity.winnerUserList, entity.failedUserList,
                        entity.gameResult == 0, entity.time);
            }
        } else if (msg == SocketManager.killGameGiveGiftStatusRequest) {
            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
        } else if (msg == SocketManager.openSingleChat) {
            openSingleChat(((long) params[0]), ConvType.SINGLE, TalkType.C2CTalk);
        } else if (msg == SocketManager.showGameRoomGiftDialog) {
            long uid = (long) params[0];
            String name = (String) params[1];
            String avatar = (String) params[2];
            ArrayList<VoiceRoomUser> voiceRoomUsers = new ArrayList<VoiceRoomUser>();
            voiceRoomUsers.add(new VoiceRoomUser(uid, avatar, name, -1, false));
            // This uses the roomId field with GAME_ROOM as the source. The flower dialog above
            // uses PRIVATE_CHAT_ROOM.
            NewRoomGiftDialog.create(getSupportFragmentManager(), -1, true,
                    RoomFromType.GAME_ROOM.getValue(), roomId, 0
                    , 1, voiceRoomUsers);
        } else if (msg == SocketManager.openSingleChatFromProfile) {
            openSingleChat(((long) params[0]), ConvType.SINGLE, TalkType.C2CTalk);
        } else if (msg == SocketManager.queryUserInfoWithHeadframe) {
            LoadingDialog.showDialog(progressDialog);
            long queryUid = (long) params[0];
            // This uses gameType as the game id and asks for headframe data. The other query
            // branch passes false there.
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameType);
            bundle.putLong("roomId", roomId);
            bundle.putBoolean("headframe", true);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (msg == SocketManager.reportSharePlatformClick) {
            int fromPlatform = (int) params[0];
            // Share clicks are reported under separate private and public stats.
            if (inGameRoomRsp.isPrivate) {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHaveClickSharePlatformPrivate(fromPlatform));

            } else {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHaveClickSharePlatform(fromPlatform));
            }
        } else if (msg == SocketManager.reportOutRoom) {
            // Leaving is reported only for non-private rooms, split by whether the game is
            // Ongoing.
            if (!inGameRoomRsp.isPrivate) {
                if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(3));
                } else {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(3));
                }
            }

        } else if (msg == SocketManager.removeBlacklistRequest) {
            long uid = (long) params[0];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            sendMessage(GameMessengerType.removeBlacklistRequest.value(), bundle);
        } else if (msg == SocketManager.reportGuideAddFriendData) {
            long uid = (long) params[0];
            int fromGame = (int) params[1];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // fromGame is an int widened to long under the "type" key.
            bundle.putLong("type", fromGame);
            sendMessage(GameMessengerType.reportGuideAddFriendDataRequest.value(), bundle);
        } else if (msg == SocketManager.giveGiftComboEnd) {
            // The whole branch is skipped while the room identity is missing. params[2] is cast to
            // a boxed Long rather than long.
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                long targetUid = (long) params[0];
                int giftId = (int) params[1];
                GameApiRequests.queryGameResult("", (Long) params[2], giftId, targetUid);
                Bundle bundle = new Bundle();
                bundle.putLong("uid", targetUid);
                // The gift id goes under the "num" key.
                bundle.putInt("num", giftId);
                bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
                sendMessage(GameMessengerType.giveGiftComboEndRequest.value(), bundle);
            }
        } else if (msg == SocketManager.updateUserNameplate) {
            Bundle bundle = new Bundle();
            bundle.putString("code", ((String) params[0]));
            sendMessage(GameMessengerType.updateUserNameplateRequest.value(), bundle);
        } else if (msg == SocketManager.monopolyGameStartRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            sendMessage(GameMessengerType.monopolyRequestGameStartRequest.value(), bundle);
        } else if (msg == SocketManager.monopolyQRCodeRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            // The QR code request always sends flag false.
            bundle.putBoolean("flag", false);
            sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
        } else if (msg == SocketManager.reportUserFromInfoDialog) {
            if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.REPORT_USER_IN_GAME_ROOM_USER_INFO_DIALOG, true)) {
                return;
            }
            long targetUid = (long) params[0];
            // A report from the info dialog carries the chat history and the ProfileCard position.
            ReportReasonDialog.showReportDialog(getSupportFragmentManager(), targetUid, buildChatHistoryJson(), ReportPositionTypeEnum.ProfileCard, ReportPositionStatTypeEnum.userInfoDialog, true);
        } else if (msg == SocketManager.loginWithThirdParty) {
            Bundle bundle = new Bundle();
            // Login type and user pass as Serializable extras.
            bundle.putSerializable("type", (LoginType) params[0]);
            bundle.putSerializable("user", (AuthUser) params[1]);
            bundle.putInt("source", (int) params[2]);
            sendMessage(GameMessengerType.loginWithThirdPartyRequest.value(), bundle);
        } else if (msg == SocketManager.loginWithPhone) {
            // Phone login reuses the third-party login request type. Here source is a String,
            // while the third-party branch sends an int.
            Bundle bundle = new Bundle();
            bundle.putString("prefix", ((String) params[0]));
            bundle.putString("phone", ((String) params[1]));
            bundle.putString("vercode", ((String) params[2]));
            bundle.putString("source", ((String) params[3]));
            sendMessage(GameMessengerType.loginWithThirdPartyRequest.value(), bundle);
        } else if (msg == SocketManager.bindTouristRequest) {
            Bundle bundle = new Bundle();
            // Auth result and int source for binding a tourist account.
            bundle.putSerializable("result", ((AuthResult) params[0]));
            bundle.putInt("source", ((int) params[1]));
            sendMessage(GameMessengerType.bindTouristRequest.value(), bundle);
        } else if (msg == SocketManager.finishRoom) {
            // This closes the activity directly, not through handleBackExit.
            finish();
        } else if (msg == SocketManager.payConfigRequest) {
            sendMessage(GameMessengerType.sendPayConfigRequest.value(), null);
        } else if (msg == SocketManager.showGiftDialogForUser) {
            long uid = (long) params[0];
            long giftId = (long) params[1];
            String name = (String) params[2];
            String avatar = (String) params[3];
            ArrayList<VoiceRoomUser> voiceRoomUsers = new ArrayList<VoiceRoomUser>();
            voiceRoomUsers.add(new VoiceRoomUser(uid, avatar, name, -1, false));
            // The preselected gift id comes from params[1], not -1.
            NewRoomGiftDialog.create(getSupportFragmentManager(), giftId, true,
                    RoomFromType.GAME_ROOM.getValue(), roomId, 0
                    , 1, voiceRoomUsers);
        } else if (msg == SocketManager.startDownloadGiftResource) {
            Bundle bundle = new Bundle();
            // Download bean and flag pass unchanged.
            bundle.putSerializable("result", ((VoiceRoomGiftDownloadBean) params[0]));
            bundle.putBoolean("flag", ((boolean) params[1]));
            sendMessage(GameMessengerType.startDownloadGiftResourceReq.value(), bundle);
        }
    }

    private boolean seatGuideFlag = false;

    private DownloadHelper typeOneDownloadHelper;

    private DownloadHelper typeTwoDownloadHelper;

    private Map<String, String> pathMap = new HashMap<>();


    public void onSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {

        // 下麦旁观，显示浮层
        if (result.flag && (!result.isSeat)) {
            // The spectate toast is shown before the same-room check, so any successful leave-seat
            // result shows it, even one for another room.
            GameRoomViewHelper.showFadingText(gameRoomSpectateToastLayoutVs, true);
        }

        // Past this point, results for a different room are ignored.
        if (!GameUiHelper.isSameGameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }

        // On failure, no seat state changes. With a network-error tip, the room is left only if
        // the error helper asks for it. Without a tip, only fatal codes exit.
        if (!result.flag) {
            if (result.isTipNetError) {
                boolean isExit = ErrorMessageUtils.showErrorWithMessageAndCheck(result.errorCode, ResourceUtils.getString(result.isSeat ? R.string.string_game_seat_down_failed : R.string.string_game_seat_up_failed));
                if (isExit) {
                    exitRoom();
                }
            } else if (ErrorMessageUtils.isFatalErrorCode(result.errorCode)) {
                exitRoom();
            }
            return;
        }

        boolean isAutoMic = false;

        // 上下麦操作
        if (result.isSeat) {

            if (CheckUtils.isNotNull(gameUserInfo)) {
                // Copies the server's forbidden-speak flag onto the cached self info before the
                // seat entry is built from it.
                gameUserInfo.isForbiddenSpeak=result.isFbdSpeak;
                getSeatLayout().addGameRoomUser(GameUiHelper.createSeatInfoWithUser(result.seatNum, gameUserInfo), false);
            } else {
                // With no cached user info, the self seat is built only from the seat number and
                // the speak state.
                getSeatLayout().addGameRoomUser(GameUiHelper.createSelfSeatInfoWithSpeakState(result.seatNum, result.isFbdSpeak), false);
            }
        } else {
            // Leaving a seat makes this user a viewer, so the local count goes up by one before
            // any viewer list arrives.
            viewerCount++;
            getSeatLayout().removeGameRoomUser(result.seatNum);
        }

        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
        }
        // 语音麦上下麦通知连麦消息

        if ((result.isSeat)) {
            // Taking a seat in a voice or kill game with link-mic permission turns the mic on
            // automatically. The isAutoMic flag is then passed to the seat guide.
            if (isVoiceOrKillGame() && hasLinkMicPermission()) {
                toggleLinkMic();
                isAutoMic = true;
            }
        } else {
            // Leaving a seat forces the mic off and stops pushing audio. The stat event is only
            // logged when a voice manager exists.
            if (micController.isMicOn()) {
                micController.setMicOn(false);
                if (CheckUtils.isNotNull(chatController)) {
                    chatController.stopMePush();
                    BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
                }
            }
        }

        micController.setSeated(result.isSeat);

        // 座位视图、旁观
        if (getSeatLayout().isMeSeated()) {
            // The seat guide is shown for games that are neither kill nor native games, and for
            // ludo games in any case.
            if ((!GameType.isKillGame(gameType)&&!GameType.isNativeGame(gameType))||GameType.isLudoGame(gameType)){
                GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                        .buildGuideView(gameRoomInfo.maxUserCount, gameMicNewLayout, seatGuideFlag, isAutoMic, false, gameStatusLayout,getSeatLayout(),roomOpenMicGuideLayout);
            }
        } else {
            showRoomLookerGuide();
        }
        refreshEmptyPosition();

    }


    @Override
    public void onExtraFirstOptionClick2() {
        // Repeated quick taps are dropped so the settings screen opens once.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        EffectSettingsManager.showEffectSettings(this);
    }


    public void onViewerListResult(GameRoomViewerListHandler.Result result) {

        // The toolbar count follows any response, even one whose flag marks failure.
        if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            commonToolbar.setGameRoomViewerNum(result.gameRoomViewerListRsp.gameUserInfoList.size());
        }

        if (result.flag && CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {

            //清空数据
            userHeadList.clear();
            //用于杀人游戏中映射账号房间id与用户信息
            if (CheckUtils.isNotEmptyCollection(result.gameRoomViewerListRsp.gameUserInfoList)) {
                for (int x = 0; x < result.gameRoomViewerListRsp.gameUserInfoList.size(); x++) {
                    GameUserInfo userInfo = result.gameRoomViewerListRsp.gameUserInfoList.get(x);
                    UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
                    userHeadInfoBean.userNum = 0;
                    userHeadInfoBean.userName = userInfo.userName;
                    userHeadInfoBean.userAvatar = userInfo.userAvatar;
                    userHeadInfoBean.uid = userInfo.uid;
                    userHeadInfoBean.isSelect = false;
                    userHeadList.add(userHeadInfoBean);
                }
            }
            if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                // The static field shares this same list object, so the next successful result
                // clears and refills it in place.
                KillGameController.extraUserHeads = userHeadList;
            }

        }

        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            // Without a response, the viewer layout is hidden. A failed result then exits if the
            // helper reports a kick or error.
            if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
                viewerLayout.updateViewerData(result.gameRoomViewerListRsp.gameUserInfoList);
            } else {
                ViewVisibleUtils.setVisibleGone(viewerLayout, false);
                if (!result.flag && ErrorMessageUtils.showKickedOrError(result.errorCode)) {
                    exitRoom();
                }
            }
        }
    }


    @Override
    public void onInputChanged(CharSequence s, boolean isSend) {
        // The input view may not be bound yet. In that case the text is neither mirrored nor sent.
        if(CheckUtils.isNull(inputRoomEt)){
            return;
        }
        TextViewUtils.setText(inputRoomEt,s);
        sendChatMsg(isSend);
    }


    @Override
    public void onGameActionEvent(AppTransData transData) {
        if (transData == null) {
            return;
        }
        // Types 1 and 2 each use their own download helper. Any other type is ignored.
        if (transData.type == 1) {
            downloadLudoSkin(transData.type, transData.url, typeOneDownloadHelper);

        } else {
            if (transData.type == 2) {
                downloadLudoSkin(transData.type, transData.url, typeTwoDownloadHelper);
            }
        }
    }


    public void showSecurityTipsDialog() {
        long sessionId = GameRoomService.getInstance().getSessionId();
        // A zero session id means no single chat is open, so no tip is shown.
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        if (CheckUtils.isNotNull(singleChatFragment)) {
            // The single chat is dismissed so the security dialog is not left underneath it.
            singleChatFragment.dismiss();
        }
        SensitiveWordsSecurityTipsDialog.newInstanceForSingleChat(getSupportFragmentManager(),sessionId,true,true);

    }


    @Override
    public void playDiceEffect(Coord coord, int width, int height, String type) {
        // The effect type maps to an unpacked resource folder. Nothing plays when no folder is
        // known for that type.
        String zipPath = pathMap.get(type);
        if (TextUtils.isEmpty(zipPath)) {
            return;
        }

        if (nativeGameEffect != null) {
            if (gameUtil != null) {
                String filePath = zipPath + File.separator + "dice_sound_effect" + ".mp3";
                // The hashed file path serves as the sound key.
                String fileA = UrlHashUtils.getHashKey(filePath);
                gameUtil.playSound(fileA, filePath, 1.0f, false);
            }
            // Cancels the hide posted by an earlier roll, so its 3 s timer cannot hide this new
            // animation early.
            gameView.removeCallbacks(hideEffectRunnable);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeGameEffect.getLayoutParams();
            params.width = width;
            params.height = height;
            nativeGameEffect.setLayoutParams(params);
            // Centres the view on the touch point. For example, x 500 with width 200 puts the left
            // edge at 400.
            nativeGameEffect.setX(coord.x - width / 2f);
            nativeGameEffect.setY(coord.y - height / 2f);
            String dicPath = zipPath + File.separator + "dice_anim_6" + ".webp";
            // Hides the view when the animation finishes. The 3000 ms post below also hides it if
            // that callback never fires.
            GamePictureLoader.loadWebpOrFile(new File(dicPath), nativeGameEffect, 1, new AnimationStopCallback() {
                @Override
                public void onFinished() {
                    nativeGameEffect.setVisibility(View.GONE);
                }
            });
            nativeGameEffect.setVisibility(View.VISIBLE);
            gameView.postDelayed(hideEffectRunnable, 3000);

        }

    }

    public void withdrawMsg(MsgEntity msgEntity) {
        long mTime = GameRoomTimeHelper.currentServerTimeMillis() - msgEntity.timestamp;
        // Only messages aged between 0 and 300000 ms (5 minutes), both ends excluded, can be
        // withdrawn. A zero or negative age, from server clock skew, counts as timed out.
        boolean isInTime = (mTime > 0) && (mTime < 300000);
        if (isInTime) {
            if(CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isShowing()){
                singleChatFragment.showProgressTip();
            }
            Bundle bundle = new Bundle();
            // The message entity travels under the key "flag".
            bundle.putSerializable("flag",msgEntity);
            sendMessage(GameMessengerType.gameRoomWithdrawSingleMsgRequest.value(), bundle);
        }  else {
            if(CheckUtils.isNotNull(singleChatFragment)){
                singleChatFragment.showTip(ResourceUtils.getString(R.string.string_msg_opt_withdraw_tip_timeout));
            }
        }

    }


    @Override
    public void logEvent(String key, String value, HashMap<String, Object> ext) {

        sendMessageOneWay(GameMessengerType.StatEvent.value(), GameRoomBundles.buildEventArgs(key, value, ext));

    }


    @Override
    public void sendText(String text, long sessionId, ConvType type, TalkType talkType) {
        sendMessage(GameMessengerType.sendTextMsg.value(), GameRoomBundles.buildConvMsgArgs(text, sessionId, type, talkType));
    }

    private boolean isRoomEntered;

    /**
     * Set while the flower guide layout is shown after a guide result.
     */
    private boolean flowerGuideShowing;

    private boolean isKeyboardShowing;

    private boolean isExitRequested = false;


    /**
     * Dispatches messenger results by GameMessengerType. Most payloads sit under "data" in the
     * message bundle; many are only forwarded on the SocketManager bus to whichever dialog or
     * fragment is listening.
     */
    @Override
    public void onMessage(Message message) {
        super.onMessage(message); // 调用父类处理逻辑
        // valueOf maps message.what onto the enum; values with no case fall to default and are
        // ignored.
        GameMessengerType type = GameMessengerType.valueOf(message.what);
        MessengerLogger.d("GameRoomActivity onRecvMessage\uff1a" + type);
        switch (type) {
            case PermissionResultInGameRoom:
                boolean hasPermission = message.getData().getBoolean("result");
                SocketManager.getInstance().post(SocketManager.PERMISSION_RESULT_IN_GAME_ROOM, hasPermission);
                break;

            case monopolyRequestQRCodeResult:
                GetNewMonopolyGameQRCodeHandler.Result qrResult = (GetNewMonopolyGameQRCodeHandler.Result) message
                        .getData().getSerializable("data");
                if (qrResult.flag) {
                    if (qrResult.isInit) {
                        // The QR view appears only while the game is in Init or End and both the
                        // view and the room info exist. Later results only refresh the list of an
                        // existing view. These returns leave onMessage directly, which is the same
                        // as break because nothing follows the switch.
                        if (!CheckUtils.isNotNull(qrCodeView)
                                || !CheckUtils.isNotNull(gameRoomInfo)
                                || (gameRoomInfo.getGameStatus() != GameStatus.Init && gameRoomInfo
                                .getGameStatus() != GameStatus.End))
                            return;
                        qrCodeView.show(
                                GameRoomActivity.this,
                                qrResult.qrcListList,
                                ludoReadyUserLayout.allSeatUserCount(),
                                MeService.isMe(inGameRoomRsp.ownerUid));
                    } else {
                        if (!CheckUtils.isNotNull(qrCodeView))
                            return;
                        qrCodeView.updateQrCodeList(qrResult.qrcListList);
                    }
                }
                break;
            case monopolyRequestGameStartResult:
                StartNewMonopolyResultHandler.Result gmresult = (StartNewMonopolyResultHandler.Result) message
                        .getData().getSerializable("data");
                // Only failures are surfaced; a successful start needs no action here.
                if (!gmresult.flag) {
                    ErrorMessageUtils.showErrorCode(gmresult.errorCode);
                }
                break;
            case onGameRoomInResult:
                onGameRoomInResult((GameRoomInHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case onGameRoomMicOnOffResult:
                onMicOnOffResult((GameRoomMicOnOffHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case onGameRoomSeatOnOffResult:
                onSeatOnOffResult((GameRoomSeatOnOffHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case sendGameChangeSeatResult:
                onChangeSeatResult((GameRoomChangeSeatHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case liveSendMsgSucc:
                MsgRspEntity msgRspEntity = null;
                GameMsgEntity gameMsgEntity = null;
                // Both payloads are read inside one try, so a failed cast leaves them null, and
                // the failure is logged instead of thrown.
                try {
                    Bundle msgBundle = message.getData();
                    msgRspEntity = (MsgRspEntity) msgBundle.getSerializable("MSG_RSP");
                    gameMsgEntity = (GameMsgEntity) msgBundle.getSerializable("GAME_MSG");
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
                if (CheckUtils.isNotNull(msgRspEntity)) {
                    // A sensitive-text rejection keeps the typed text and returns before the
                    // message is added to the room list.
                    if (msgRspEntity.rspHeadEntity.code == RetCode.kTextSensive.code) {
                        GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(
                                R.string.string_content_sensitive_tips));
                        return;
                    } else if (msgRspEntity.rspHeadEntity.code == 4120
                            && CheckUtils.isValidString(msgRspEntity.rspHeadEntity.showDesc)) {
                        GameUiHelper.disableSubmitAndClearText(sendMsgView, inputRoomEt);
                        ToastUtils.showToast(msgRspEntity.rspHeadEntity.showDesc);
                        return;
                    }
                }

                // Only text messages go further. Any other content is not echoed into the room
                // chat.
                if (gameMsgEntity.content == null || !(gameMsgEntity.content instanceof GameMsgTextEntity)) {
                    return;
                }
                // A missing response header entity is treated as success. The text is echoed into
                // the room list as the local user's own message and then handed to
                // sendDrawGameMessage.
                if (CheckUtils.isNull(msgRspEntity) || msgRspEntity.rspHeadEntity.isSuccess()) {
                    GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, true);
                    onLiveMessageReceived(gameMsgEntity, true);
                    sendDrawGameMessage((GameMsgTextEntity) gameMsgEntity.content);
                } else {
                    if (msgRspEntity.rspHeadEntity.code == 4120) {
                        GameUiHelper.disableSubmitAndClearText(sendMsgView, inputRoomEt);
                        ErrorMessageUtils.showKickedOrError(msgRspEntity.rspHeadEntity.code);
                    } else if (msgRspEntity.rspHeadEntity.code == RetCode.kBanned.code) {
                        GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                        ToastUtils.showToastRes(R.string.you_banned);
                    } else {
                        // For any other failure code, the activity closes only when
                        // showKickedOrError reports it as a kick or fatal case.
                        if (ErrorMessageUtils.showKickedOrError(msgRspEntity.rspHeadEntity.code)) {
                            finish();
                        }
                    }
                }
                break;
            case receivedLiveMsg:
                processLiveRoomMsg((GameMsgEntity) message.getData().getSerializable("GAME_MSG"));
                break;
            case liveSendMsgError:
                GameUiHelper.updateSubmitState(sendMsgView, inputRoomEt, false);
                ToastUtils.showToastRes(R.string.string_world_message_send_failed);
                break;
            case socketConnectStatusChange:
                // Handling a status change needs both chatController and a valid room; otherwise
                // the room is exited. The rejoin steps run only while DebugSwitch.isOn() is true.
                // They resend room-in with reconnect args, restart voice playback for the room id
                // as a string, and request the pay config if PayService is not yet initialized.
                if (!CheckUtils.isNull(chatController) && GameUiHelper.isValidGameRoom(gameRoomInfo)) {
                    if (DebugSwitch.isOn()) {
                        sendMessage(GameMessengerType.sendGameRoomInReq.value(),
                                GameRoomBundles.buildReconnectArgs(gameRoomInfo.gameRoomIdentity, true));
                        chatController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                        if (!PayService.obtainInstance().isInitialized()) {
                            sendMessage(GameMessengerType.sendPayConfigRequest.value(),
                                    null);
                        }
                    }
                } else {
                    exitRoom();
                }
                break;
            case loadPageBackEvent:
                GameLog.logDebug("onPageBack onRecvMessage loadPageBackEvent");
                exitRoom();
                break;
            case onGameViewersResult:
                onViewerListResult((GameRoomViewerListHandler.Result) message.getData().getSerializable(
                        "data"));
                break;
            case onFriendsListResult:
                SocketManager.getInstance().post(SocketManager.FRIENDS_LIST_RESULT, message.getData().getSerializable(
                        "data"));
                break;
            case onUserRelationResult:
                RelationGetHandler.Result relationGetResult = (RelationGetHandler.Result) message
                        .getData().getSerializable("data");
                // Results not triggered from a chat-list click go to the bus for the open profile
                // UI. Click-triggered results update the TopTop cards in the room chat instead.
                if (!relationGetResult.isFromRoomMsgListClick) {
                    SocketManager.getInstance().post(SocketManager.USER_RELATION_RESULT,
                            message.getData().getSerializable("data"));
                } else {
                    if (relationGetResult.flag && CheckUtils.isNotNull(chatAdapter)) {
                        GameMsgEntity changMsgEntity;
                        // Walks the whole list without breaking, so every type-2 TopTop card for
                        // toUid is updated. In the kRelationNone branch each matching card sends
                        // its own friend request, so two matching cards send two requests.
                        int i = chatAdapter.getCount() - 1;
                        for (; i >= 0; i--) {
                            changMsgEntity = chatAdapter.getItem(i);
                            if (CheckUtils.isNotNull(changMsgEntity)
                                    && changMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG
                                    && changMsgEntity.content instanceof TopTopMsgBean) {
                                TopTopMsgBean topTopMsgBean = (TopTopMsgBean) changMsgEntity.content;
                                if (topTopMsgBean.type == 2 && topTopMsgBean.uid == relationGetResult.toUid) {
                                    // Status mapping: buddy shows the friends label; none marks
                                    // the request as sent and sends one; an existing apply only
                                    // marks it sent. All three disable the click.
                                    if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationBuddy) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        topTopMsgBean.clickStr = ResourceUtils.getString2(
                                                R.string.string_game_friends_relation_friends);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationNone) {
                                        topTopMsgBean.isClick = false;
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils
                                                .getString2(R.string.string_request_sent);
                                        sendMessage(GameMessengerType.sendFriendRequest.value(),
                                                GameRoomBundles.buildGameFromArgs(topTopMsgBean.uid, gameType,
                                                        ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.getValue()));
                                    } else if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationApply) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils
                                                .getString2(R.string.string_request_sent);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationGetResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationBeApply) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", topTopMsgBean.nickname);
                                        bundle.putLong("uid", topTopMsgBean.uid);
                                        EventReporter.reportSourceEvent("accept_friend_apply", "room");
                                        sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(),
                                                bundle);
                                    }
                                    changMsgEntity.content = topTopMsgBean;
                                    chatAdapter.refreshMessage(changMsgEntity);
                                }
                            }
                        }
                    }
                }
                break;
            case onUserInfoResult:
                SocketManager.getInstance().post(SocketManager.USER_INFO_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case onUserRelationModifyResult:
                RelationModifyHandler.Result relationModifyResult = (RelationModifyHandler.Result) message
                        .getData().getSerializable("data");
                SocketManager.getInstance().post(SocketManager.USER_RELATION_MODIFY_RESULT,
                        message.getData().getSerializable("data"));
                GameLog.d("RelationModifyHandler_game", "11111 gameBuddyRelationOpt: " + relationModifyResult.gameBuddyRelationOpt
                        + " gameBuddyRelationStatus: " + relationModifyResult.gameBuddyRelationStatus
                        + " errorCode: " + relationModifyResult.errorCode);
                // A sensitive-word unbuddy reason also closes the progress dialog that the request
                // left open.
                if (GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == relationModifyResult.gameBuddyUnbuddyReason) {
                    LoadingDialog.dismissDialog(progressDialog);
                }
                // A failed modify with code 2100 opens the cancel-block dialog and takes
                // precedence over both the kAccept and kApply branches.
                if (!relationModifyResult.flag
                        && 2100 == relationModifyResult.errorCode) {
                    CancelBlockUserTipsDialog
                            .newInstance(getSupportFragmentManager(), true, relationModifyResult.toUid);
                } else if (relationModifyResult.gameBuddyRelationOpt == GameBuddyRelationOpt.kAccept) {
                    // A kAccept failure shows an error unless its code is 2, 3, 4 or 5. Those four
                    // codes, and any success, fall through to the card update. Code 3 has no case
                    // of its own below, so it lands in default and marks the user as a friend, the
                    // same as a success.
                    if (!relationModifyResult.flag && relationModifyResult.errorCode != 2 && relationModifyResult.errorCode != 4 && relationModifyResult.errorCode != 5 && relationModifyResult.errorCode != 3) {
                        ErrorMessageUtils.showErrorWithMessage(relationModifyResult.errorCode,
                                relationModifyResult.errorMsg);
                    } else {

                        // In a kill game the friend state goes to killGameHelper as a
                        // KILL_GAME_FRIEND_REQUEST entity, and the room chat list is not scanned.
                        if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                            KillGameMessageEntity entity = new KillGameMessageEntity();
                            entity.uid = relationModifyResult.toUid;
                            entity.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                            switch (relationModifyResult.errorCode) {
                                case 2:
                                    entity.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                    break;
                                case 4:
                                case 5:
                                    entity.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                    break;
                                default:
                                    entity.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    break;
                            }
                            killGameHelper.updateFriendMessage(entity);
                        } else if (CheckUtils.isNotNull(chatAdapter)) {
                            GameMsgEntity changMsgEntity;
                            // Three card kinds are matched by toUid, newest-first. Friend-apply
                            // cards get a new AddFriendOtherMsgBean that copies goodsImg and
                            // goodsId from the old one. Count-zero cards have their
                            // FriendCountZeroNotify changed in place. TopTop cards must also be of
                            // type 2.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                changMsgEntity = chatAdapter.getItem(i);
                                if (!CheckUtils.isNotNull(changMsgEntity)) {
                                    continue;
                                }
                                if (changMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid == friendMessage.uid) {
                                        switch (relationModifyResult.errorCode) {
                                            case 2:
                                                AddFriendOtherMsgBean entity = new AddFriendOtherMsgBean();
                                                entity.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                // The casts assume extendInfo of a
                                                // GAME_FRIENDS_APPLY card is always an
                                                // AddFriendOtherMsgBean.
                                                entity.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                                entity.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                                friendMessage.extendInfo = entity;
                                                break;
                                            case 4:
                                            case 5:
                                                AddFriendOtherMsgBean entity1 = new AddFriendOtherMsgBean();
                                                entity1.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                entity1.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                                entity1.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                                friendMessage.extendInfo = entity1;
                                                break;
                                            default:
                                                AddFriendOtherMsgBean entity2 = new AddFriendOtherMsgBean();
                                                entity2.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                entity2.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                                entity2.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                                friendMessage.extendInfo = entity2;
                                                break;
                                        }
                                        changMsgEntity.content = friendMessage;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                } else if (changMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                    if (CheckUtils.isNotNull(changMsgEntity)
                                            && changMsgEntity.content instanceof TopTopMsgBean) {
                                        TopTopMsgBean topTopMsgBean = (TopTopMsgBean) changMsgEntity.content;
                                        if (topTopMsgBean.type != 2 || topTopMsgBean.uid != relationModifyResult.toUid)
                                            continue;
                                        switch (relationModifyResult.errorCode) {
                                            case 2:
                                                topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                topTopMsgBean.isClick = false;
                                                // The overdue state shows the "request sent" text
                                                // because the code-2 branch below immediately sends
                                                // a new request.
                                                topTopMsgBean.clickStr = ResourceUtils
                                                        .getString2(R.string.string_request_sent);
                                                break;
                                            case 4:
                                            case 5:
                                                topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                topTopMsgBean.isClick = false;
                                                topTopMsgBean.clickStr = ResourceUtils
                                                        .getString2(R.string.string_friend_number_exceeded);
                                                break;
                                            default:
                                                topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                topTopMsgBean.isClick = false;
                                                topTopMsgBean.clickStr = ResourceUtils
                                                        .getString2(R.string.string_game_friends_relation_friends);
                                                break;
                                        }
                                        changMsgEntity.content = topTopMsgBean;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                } else if (changMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid != friendMessage.uid)
                                        continue;
                                    FriendCountZeroNotify friendRequestZeroBean = (FriendCountZeroNotify) friendMessage.extendInfo;
                                    switch (relationModifyResult.errorCode) {
                                        case 2:
                                            friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                            break;
                                        case 4:
                                        case 5:
                                            friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                            break;
                                        default:
                                            friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            break;
                                    }
                                    friendMessage.extendInfo = friendRequestZeroBean;
                                    changMsgEntity.content = friendMessage;
                                    chatAdapter.refreshMessage(changMsgEntity);
                                }
                            }
                        }
                        // Follow-up per code after the cards are updated. Code 2 sends a fresh
                        // friend request from ROOM_OF_NOTICE, which is why its TopTop card reads
                        // "request sent". Codes 4 and 5 toast only when showFlag is set. Any other
                        // code does nothing more here.
                        switch (relationModifyResult.errorCode) {
                            case 2:
                                sendMessage(GameMessengerType.sendFriendRequest.value(),
                                        GameRoomBundles.buildGameFromArgs(relationModifyResult.toUid, gameType,
                                                ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.getValue()));
                                break;
                            case 4:
                                if (relationModifyResult.showFlag) {
                                    ToastUtils.showToastRes(R.string.string_friend_number_exceeded);
                                }
                                break;
                            case 5:
                                if (relationModifyResult.showFlag) {
                                    ToastUtils
                                            .showToastRes(R.string.string_user_reached_maximum_num_of_friends);
                                }
                                break;
                        }
                    }
                } else if (relationModifyResult.gameBuddyRelationOpt == GameBuddyRelationOpt.kApply) {
                    try {
                        if (relationModifyResult.gameBuddyRelationStatus == GameBuddyRelationStatus.kRelationBuddy
                                && CheckUtils.isNotNull(chatAdapter)) {
                            GameMsgEntity changMsgEntity;
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                changMsgEntity = chatAdapter.getItem(i);
                                if (!CheckUtils.isNotNull(changMsgEntity)) {
                                    continue;
                                }
                                if (changMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid == friendMessage.uid) {
                                        AddFriendOtherMsgBean entity = new AddFriendOtherMsgBean();
                                        entity.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        entity.goodsImg = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsImg;
                                        entity.goodsId = ((AddFriendOtherMsgBean) friendMessage.extendInfo).goodsId;
                                        friendMessage.extendInfo = entity;
                                        changMsgEntity.content = friendMessage;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                } else if (changMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                    GameNotifyMsg friendMessage = (GameNotifyMsg) changMsgEntity.content;
                                    if (relationModifyResult.toUid == friendMessage.uid) {
                                        FriendCountZeroNotify friendRequestZeroBean = (FriendCountZeroNotify) friendMessage.extendInfo;
                                        friendRequestZeroBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        friendMessage.extendInfo = friendRequestZeroBean;
                                        changMsgEntity.content = friendMessage;
                                        chatAdapter.refreshMessage(changMsgEntity);
                                    }
                                }
                            }
                        }
                    } catch (Throwable err) {

                    }
                }

                break;
            case onMsgCheckSensitiveResult:
                Bundle resultBundle = message.getData();
                restoreState(resultBundle);
                break;
            case hasCheckSensitivePassword:
                Bundle dialogBundle = message.getData();
                GameDialogs.showPasswordInputDialog(this, this, dialogBundle);
                break;
            case onChattingEvent:
                onChattingEvent((ChattingEvent) message.getData().getSerializable("chatInfo"));
                break;
            case loadConvListResult:
                onConvListLoaded((GameRoomConvInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadMsgResult:
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadHistoryMsgResult:
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatMsgRefreshResult:
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT,
                        message.getData().getSerializable("data"));
                break;

            case gameRoomSingleUnReadMsgCountUpdate:
                onSingleChatUnreadUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable(
                        "data"));
                break;
            case gameRoomSingChatCheckMsgHasSensitive:
                Bundle msgBundle = message.getData();
                checkChatMsgSensitiveAndSend(msgBundle);
                break;
            case gameRoomSingChatCheckMsgHasSensitivePassword:
                Bundle pwdBundle = message.getData();
                checkSensitivePasswordAndSend(pwdBundle);
                break;
            case gameRoomSingleChatUpdateUser:
                onSingleChatUserUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable(
                        "data"));
                break;
            case gameRoomIsReportTip:
                long reportUid = message.getData().getLong("reportUid");
                reportUser(reportUid);
                break;
            case sendgameRoomUserSocialStatusResult:
                // The bus payload also carries whether the local user is playing in the started
                // game.
                SocketManager.getInstance().post(SocketManager.SEND_GAME_ROOM_USER_SOCIAL_STATUS_RESULT,
                        message.getData().getSerializable("data"),
                        getSeatLayout().meIsPlayint(gameStarted));
                break;
            case sendKickOutPeopleResult:
                SocketManager.getInstance().post(SocketManager.SEND_KICK_OUT_PEOPLE_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case sendPayProductResult:
                SocketManager.getInstance().post(SocketManager.SEND_PAY_PRODUCT_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case sendUserCoinChange:
                UserCoinsAndDiamondsHandler.Result buyOrExchangeRsp = (UserCoinsAndDiamondsHandler.Result) message
                        .getData().getSerializable("data");
                // GameRoomCache.lastSyncTime is used as the cached coin balance. It is written
                // here and by the buy, flower and gift results below, and read when checking
                // whether a gift is affordable. A result that skips this write leaves the toolbar
                // and the affordability check stale.
                GameRoomCache.lastSyncTime = buyOrExchangeRsp.coinBalance;
                commonToolbar.setDiamondsNum(GameRoomCache.lastSyncTime);
                SocketManager.getInstance().post(SocketManager.USER_COIN_CHANGE);
                break;
            case updateGameRoomCoin:
                GameRoomCache.lastSyncTime = message.getData().getLong("data");
                break;
            case gameRoomReturnOfficialMsg:
                int from = message.getData().getInt("from");
                GameUserInfo user = (GameUserInfo) message.getData().getSerializable("gameUserInfo");
                boolean canGiveGift = true;
                if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameType)) {
                    canGiveGift = killGameHelper.isGiftBlocked();
                }
                // The sixth flag is true unless a kill game is ongoing.
                userInfoDialog = UserInfoBottomDialog.newRoomInstance(getSupportFragmentManager(),
                        user, gameRoomInfo.gameRoomIdentity.roomId, gameType, true,
                        !GameType.isKillGame(gameType) || GameStatus.Ongoing != gameRoomInfo.getGameStatus(), canGiveGift, inGameRoomRsp.isPrivate,
                        UserInfoFromLocation.valueOfLocation(from), this);
                // When the profile is the local user's, the viewer layout is rebuilt with the game
                // status, whether the user is seated, and the viewer count.
                if (MeService.isMe(user.uid)) {
                    GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(
                            gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                    if (CheckUtils.isNotNull(viewerLayout)) {
                        viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(),
                                getSeatLayout().isMeSeated(), viewerCount);
                    }
                }
                break;
            case gameRoomEquipmentShieldResult:
                ShieldEquipHandler.Result shieldResult = (ShieldEquipHandler.Result) message.getData()
                        .getSerializable("data");
                if (shieldResult.showToast) {
                    if (shieldResult.flag) {
                        ToastUtils.showToastRes(R.string.string_in_equipment);
                    } else {
                        ErrorTipUtils.showUnhandledError(shieldResult.errorCode);
                    }
                } else {
                    SocketManager.getInstance().post(SocketManager.GAME_ROOM_EQUIPMENT_SHIELD_RESULT, shieldResult);
                }
                break;
            case gameRoomGuardListResult:
                ShieldListHandler.Result shieldlistResult = (ShieldListHandler.Result) message.getData()
                        .getSerializable("data");
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_GUARD_LIST_RESULT, shieldlistResult);
                break;
            case userUpdateProfileResult:
                UserProfileHandler.Result userProfileResult = (UserProfileHandler.Result) message.getData()
                        .getSerializable("data");
                SocketManager.getInstance().post(SocketManager.USER_UPDATE_PROFILE_RESULT, userProfileResult);
                break;
            case buyTimeThiefOrStrengthenInGameRoomResult:
                BlackStorePurchaseHandler.Result buyResult = (BlackStorePurchaseHandler.Result) message
                        .getData().getSerializable("data");
                // Dismissed before the flag is checked, so the loading dialog closes on both
                // success and failure.
                LoadingDialog.dismissDialog(progressDialog);
                if (buyResult.flag) {
                    GameRoomCache.lastSyncTime = buyResult.balance;
                } else {
                    ErrorTipUtils.showUnhandledError(buyResult.errorCode);
                }
                break;
            case requestBlackStreetMsgInGameRoomResult:
                LoadingDialog.dismissDialog(progressDialog);
                SingleBlackStreetStoreHandler.Result singleBlackResult = (SingleBlackStreetStoreHandler.Result) message
                        .getData().getSerializable("data");
                // The confirm dialog is built from the store result's end time, price bean, goods
                // id and server time, and opened for a BlackStreet purchase.
                String day = singleBlackResult.endTime;
                BlackStoreGoods.PriceBean priceBean = singleBlackResult.priceBean;
                TimeThiefChargeConfirmDialog.newInstanceForPurchase(getSupportFragmentManager(),
                        GoodsType.valueOf(singleBlackResult.goodsId), priceBean, true, true, day,
                        singleBlackResult.systemCurrentTime, PaySource.BlackStreet, singleBlackResult.type);
                break;
            case gameRoomRequestFlowerResult:
                LoadingDialog.dismissDialog(progressDialog);
                FlowerInfoHandler.Result flowerResult = (FlowerInfoHandler.Result) message.getData()
                        .getSerializable("data");
                if (!flowerResult.flag) {
                    ErrorTipUtils.showUnhandledError(flowerResult.errorCode);
                }
                break;
            case gameRoomGiveFlowerResult:
                GiveFlowerHandler.Result giveFlowerResult = (GiveFlowerHandler.Result) message.getData()
                        .getSerializable("data");
                if (giveFlowerResult.flag) {
                    GameRoomCache.lastSyncTime = giveFlowerResult.coinBalance;
                    // A successful flower during an ongoing game asks again for the kill-game gift
                    // status when the flower/gift cache needs updating.
                    if (giveFlowerResult.isUpdateFlowerGiftCache && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                SocketManager.getInstance().post(SocketManager.GAME_ROOM_GIVE_FLOWER_RESULT, giveFlowerResult);
                break;
            case rechargeListResult:
                PayProductListHandler.Result rechargeListResult = (PayProductListHandler.Result) message
                        .getData().getSerializable("data");

                SocketManager.getInstance().post(SocketManager.RECHARGE_LIST_RESULT, rechargeListResult);
                break;
            case setHeadframeResult:
                SetHeadframeHandler.Result setHeadframeResult = (SetHeadframeHandler.Result) message
                        .getData().getSerializable("data");
                SocketManager.getInstance().post(SocketManager.SET_HEADFRAME_RESULT, setHeadframeResult);
                break;
            case addOilInRoom1Result:
                AddOilInRoomHandler.Result addOilInRoom = (AddOilInRoomHandler.Result) message.getData()
                        .getSerializable("data");
                // Cleared on every result, success or not, so a new add-oil attempt is allowed
                // afterwards.
                addOilPending = false;
                if (addOilInRoom.flag && CheckUtils.isNotNull(chatAdapter)) {
                    // Scans newest-first and stops at the first NOTIFY_ADD_OIL_IN_ROOM card, even
                    // when its content is null or not an AddOilInRoomBean. Only the most recent
                    // add-oil card is ever disabled.
                    for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity temp = chatAdapter.getItem(i);
                        if (!CheckUtils.isNotNull(temp)) {
                            continue;
                        }
                        if (temp.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                            if (!CheckUtils.isNotNull(temp.content)) {
                                break;
                            }
                            if (temp.content instanceof GameNotifyMsg) {
                                GameNotifyMsg messageTemp = (GameNotifyMsg) temp.content;
                                if (messageTemp.extendInfo instanceof AddOilInRoomBean) {
                                    AddOilInRoomBean entity1 = (AddOilInRoomBean) messageTemp.extendInfo;
                                    entity1.setCanAddOil(false);
                                    chatAdapter.refreshMessage(temp);
                                }
                            }
                            break;
                        }
                    }
                    AddOilSuccessInRoomDialog.show(getSupportFragmentManager(), addOilInRoom.addOilMsgBeanList);
                } else {
                    ErrorTipUtils.showUnhandledError(addOilInRoom.errorCode);
                }
                break;
            case oilListMsgResult:
                AddOilListHandler.Result oilMsgListRsp = (AddOilListHandler.Result) message.getData()
                        .getSerializable("data");
                // Adding oil is a two-step flow. A list result with totalOil > 0 sends
                // addOilInRoom1Request, and addOilPending stays true until addOilInRoom1Result
                // arrives. With zero oil, or on failure, the flag is cleared here, since no second
                // result will come.
                if (oilMsgListRsp.flag) {
                    if (oilMsgListRsp.totalOil > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("roomId", oilMsgListRsp.roomId);
                        sendMessage(GameMessengerType.addOilInRoom1Request.value(), bundle);
                    } else {
                        addOilPending = false;
                        if (CheckUtils.isNotNull(chatAdapter)) {
                            // Same newest-card rule as the add-oil success path: only the latest
                            // add-oil card is disabled before the "not enough oil" toast.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity temp = chatAdapter.getItem(i);
                                if (!CheckUtils.isNotNull(temp)) {
                                    continue;
                                }
                                if (temp.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                                    if (!CheckUtils.isNotNull(temp.content)) {
                                        break;
                                    }
                                    if (temp.content instanceof GameNotifyMsg) {
                                        GameNotifyMsg messageTemp = (GameNotifyMsg) temp.content;
                                        if (messageTemp.extendInfo instanceof AddOilInRoomBean) {
                                            AddOilInRoomBean entity1 = (AddOilInRoomBean) messageTemp.extendInfo;
                                            entity1.setCanAddOil(false);
                                            chatAdapter.refreshMessage(temp);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        ToastUtils.showToastRes(R.string.string_dont_have_enough_oil);
                    }
                } else {
                    addOilPending = false;
                    ErrorTipUtils.showUnhandledError(oilMsgListRsp.errorCode);
                }
                break;
            case gameRoomFlowerGuideResult:
                FlowerGuideHandler.Result flowerGuideResult = (FlowerGuideHandler.Result) message.getData()
                        .getSerializable("data");
                // On the first guide, the unlock layout is shown, flowersGuideRunnable is
                // scheduled on the toolbar after 5 * 1000 = 5000 ms, and latetUid is kept for that
                // runnable's target. Any other outcome leaves flowerGuideShowing false.
                if (flowerGuideResult.flag) {
                    if (!flowerGuideResult.isUsedFlower) {
                        flowerGuideShowing = true;
                        commonToolbar.postDelayed(flowersGuideRunnable, 5 * 1000);
                        ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(
                                unlockFlowersLayoutVs, unlockFlowersClickListener, true), true);
                        flowerGuideUid = flowerGuideResult.latetUid;
                    } else {
                        flowerGuideShowing = false;
                    }
                } else {
                    flowerGuideShowing = false;
                    ErrorTipUtils.showUnhandledError(flowerGuideResult.errorCode);
                }
                break;
            case gameRoomTopshowRewardResult:
                TopshowGiftBoxHandler.Result topReward = (TopshowGiftBoxHandler.Result) message.getData()
                        .getSerializable("data");
                if (topReward.flag) {
                    if (!topReward.hasReceived) {
                        // One confirmDialog field holds both the surprise-gift and gift-result
                        // dialogs, so one that is showing blocks the other from opening.
                        if (confirmDialog == null || !confirmDialog.isShowing()) {
                            confirmDialog = TopshowSurpriseGiftDialog.newInstance(getSupportFragmentManager(),
                                    RoomFromType.GAME_ROOM, topReward.isThirdGameEnd,
                                    topReward.topshowGiftInfoList);
                        }
                    }
                } else {
                    ErrorTipUtils.showUnhandledError(topReward.errorCode);

                }
                break;
            case gameRoomtopshowGiftResultResult:
                ReceiveTopshowGiftBoxHandler.Result topReward1 = (ReceiveTopshowGiftBoxHandler.Result) message
                        .getData().getSerializable("data");
                if (topReward1.flag) {
                    if (confirmDialog == null || !confirmDialog.isShowing()) {
                        confirmDialog = TopshowGiftResultDialog.newInstance(getSupportFragmentManager(), true,
                                topReward1.isThirdGameEnd, topReward1.topshowFid);
                    }
                    // The topshow fid is posted whether or not the result dialog was shown.
                    SocketManager.getInstance().post(SocketManager.GAME_ROOM_TOPSHOW_GIFT_RESULT, topReward1.topshowFid);
                } else {
                    ErrorTipUtils.showUnhandledError(topReward1.errorCode);
                }
                break;
            case SensitiveInfoChange:
                GameSensitiveInfo sensitiveInfo = (GameSensitiveInfo) message.getData().getSerializable(
                        "data");
                // Applies all four sensitive-content changes to the cache: removes the reset
                // conversation, then adds blocked words, the ignored conversation and the no-tip
                // message.
                GameRoomCache.removeSensitiveConv(sensitiveInfo.resetSensitiveConvId);
                GameRoomCache.addBlockedWords(sensitiveInfo.currentConvHasSensitiveMsg);
                GameRoomCache.addSensitiveConv(sensitiveInfo.ignorReveiveSensitiveConvId);
                GameRoomCache.addBlockedText(sensitiveInfo.showNotTipMsgId);
                break;
            case downloadStickerResult:
                ToptopStickersDownloadHandler.Result stickerDownloadRsp = (ToptopStickersDownloadHandler.Result) message
                        .getData().getSerializable("data");
                // When isNeedSend is set, nothing happens here. Otherwise a progress update stores
                // a downloading state, and completion removes the state; both hide the chat
                // keyboard. A failure stores the failed state and restores the input for that
                // msgId.
                if (stickerDownloadRsp.flag) {
                    if (!stickerDownloadRsp.isNeedSend) {
                        if (stickerDownloadRsp.isProgressUpdate) {
                            StickerManager.putDownloadState(stickerDownloadRsp.msgId,
                                    new StickerMsgDownloadState(true, stickerDownloadRsp.progress, false));
                        } else {
                            StickerManager.removeDownloadState(stickerDownloadRsp.msgId);
                        }
                        hideSingleChatKeyboard();
                    }
                } else {
                    StickerManager.putDownloadState(stickerDownloadRsp.msgId,
                            new StickerMsgDownloadState(false, 0, true));
                    setSingleChatInput(stickerDownloadRsp.msgId);

                }
                break;
            case gameRoomWithdrawSingleMsgResult:
                WithdrawMsgHandler.Result result = (WithdrawMsgHandler.Result) message.getData()
                        .getSerializable("data");
                // Any earlier tip is hidden first. Error code 9 shows the old-version withdraw tip
                // inside the chat fragment; every other code uses the common error display.
                if (CheckUtils.isNotNull(singleChatFragment)) {
                    singleChatFragment.hideTip();
                }
                if (!result.flag) {
                    if (result.errorCode == 9) {
                        if (CheckUtils.isNotNull(singleChatFragment)) {
                            singleChatFragment.showTip(ResourceUtils.getString2(
                                    R.string.string_msg_opt_withdraw_old_version));
                        }
                    } else {
                        ErrorMessageUtils.showErrorCode(result.errorCode);
                    }
                }
                break;
            case EffectDownloadResult:
                GameGiftDownloadHandler.Result giftDownloadRsp = (GameGiftDownloadHandler.Result) message
                        .getData().getSerializable("data");
                GameRoomViewHelper.checkWaitingGiftAnimation(giftLayoutVs, giftDownloadRsp.giftAnimationEntity);
                break;
            case gameRoomGiveGiftResult:
                GiveGiftHandler.Result giveGiftResult = (GiveGiftHandler.Result) message.getData()
                        .getSerializable("data");
                if (giveGiftResult.flag) {
                    GameRoomCache.lastSyncTime = giveGiftResult.coinBalance;
                    // Same refresh rule as flowers: only during an ongoing game and only when the
                    // cache update flag is set.
                    if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing
                            && giveGiftResult.isUpdateFlowerGiftCache) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    SocketManager.getInstance().post(SocketManager.GAME_ROOM_GIVE_GIFT_RESULT, giveGiftResult);
                } else {
                    ErrorTipUtils.showUnhandledError(giveGiftResult.errorCode);
                }
                break;
            case gameRoomGiftInfoResult:
                GiftInfoHandler.Result giftInfoRsp = (GiftInfoHandler.Result) message.getData()
                        .getSerializable("data");
                if (giftInfoRsp.flag) {
                    // The pay dialog opens only when the cached balance is below the gift price
                    // and no owned copy is left (count <= 0). An owned copy is sent even if coins
                    // are short. For example, balance 50, price 100, count 0 opens the pay dialog
                    // for 100; the same price with count 2 sends the gift. The JSON carries uid,
                    // giftId and conti so the send can resume after payment.
                    if ((GameRoomCache.lastSyncTime < giftInfoRsp.giftBean.coins && giftInfoRsp.giftBean.count <= 0)) {
                        ToastUtils.showToastRes(R.string.string_coin_not_enough);
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.put("uid", giftInfoRsp.bid)
                                .put("giftId", giftInfoRsp.giftBean.giftId)
                                .putBoolean("conti", giftInfoRsp.isSupportConti);
                        MDBasePayDialogFragment.create(getSupportFragmentManager(),
                                RoomFromType.GAME_ROOM, PaySource.Gift, giftInfoRsp.giftBean.coins,
                                jsonBuilder.build().toString(), PayStatSource.giveGiftInRoom);
                    } else {
                        sendGiftRequest(giftInfoRsp.bid, giftInfoRsp.giftBean.giftId,
                                giftInfoRsp.isSupportConti);
                    }
                } else {
                    ErrorTipUtils.showUnhandledError(giftInfoRsp.errorCode);
                }
                break;
            case GiftEffectDownloadingEvent:
                GiftDownloadingEvent gifeDownloadingEvent = (GiftDownloadingEvent) message.getData()
                        .getSerializable("data");
                // Ignores download events for any room other than the current one, and also when
                // the room info or its identity is missing.
                if (!CheckUtils.isNotNull(gameRoomInfo) || !CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)
                        || (gameRoomInfo.gameRoomIdentity.roomId != gifeDownloadingEvent.funnyGiftAnimEntity.roomId))
                    break;
                if (gifeDownloadingEvent.isDownloading) {
                    GiftAnimHelper.showTipsIfMissing(gifeDownloadingEvent.funnyGiftAnimEntity,
                            gameRoomFunnyGiftTipsLayoutVs);
                } else {
                    GiftAnimHelper.hideTips(gifeDownloadingEvent.funnyGiftAnimEntity,
                            gameRoomFunnyGiftTipsLayoutVs);
                }

                break;
            case GameGetGiftListCacheResult:
                List<GiftBean> giftBeanList = (List) message.getData().getSerializable(
                        "data");
                String link = message.getData().getString("link");
                SocketManager.getInstance().post(SocketManager.GAME_GET_GIFT_LIST_CACHE_RESULT, giftBeanList, link);
                break;
            case queryUserRealProfileResult:
                RealProfileHandler.Result realProfileRsp = (RealProfileHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(realProfileRsp)) {
                    sendWelcomeMsg(realProfileRsp.name);
                }
                break;
            case queryUserInfoInRoomResult:
                LoadingDialog.dismissDialog(progressDialog);
                UserInfoInRoomHandler.Result userInfoInRoomRsp = (UserInfoInRoomHandler.Result) message
                        .getData().getSerializable("data");
                if (CheckUtils.isNotNull(userInfoInRoomRsp)) {
                    // The profile-view statistic is sent only outside an ongoing game, on success
                    // and in a public room. The result is forwarded on the bus in every case.
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && userInfoInRoomRsp.flag
                            && !inGameRoomRsp.isPrivate) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                GameStatsReporter.buildShowUserInfoDialogInReady(
                                        userInfoInRoomRsp.userInfoInRoomBean.getUser().getUid()));
                    }
                    SocketManager.getInstance().post(SocketManager.QUERY_USER_INFO_IN_ROOM_RESULT, userInfoInRoomRsp);
                }
                break;
            case getFreeGiftResult:
                GetFreeGiftHandler.Result freeGiftResult = (GetFreeGiftHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(freeGiftResult)) {
                    SocketManager.getInstance().post(SocketManager.GET_FREE_GIFT_RESULT, freeGiftResult);
                }
                break;
            case killGameResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onKillGameNetResult((KillCommonHandler.Result) message.getData()
                            .getSerializable("data"));
                }
                break;
            case killGameBuyProductResult:
                SocketManager.getInstance().post(SocketManager.KILL_GAME_BUY_PRODUCT_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case killGameProductListResult:
                SocketManager.getInstance().post(SocketManager.KILL_GAME_PRODUCT_LIST_RESULT,
                        message.getData().getSerializable("data"));
                break;
            case killGameLiveMessageResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    KillLiveMessageHandler.Result msgListrsp = (KillLiveMessageHandler.Result) message
                            .getData().getSerializable("data");
                    if (msgListrsp.flag) {
                        // The list is cleared before the update, so the helper holds exactly the
                        // returned messages rather than appending to them.
                        killGameHelper.clearLiveMessage();
                        killGameHelper.updateLiveMessages(msgListrsp.killGameMessageEntityList);
                    }
                }
                break;
            case needForceUpdate:
                SocialRouter.openLogin(this);
                break;
            case killGameGiveGiftStatusResult:
                FlowerAndGiftBean flowerAndGiftBean = (FlowerAndGiftBean) message.getData().getSerializable(
                        "data");
                sendFlowerGift(flowerAndGiftBean);
                break;
            case sendNativeGameResult:
                NativeCommonHandler.Result result1 = (NativeCommonHandler.Result) message.getData()
                        .getSerializable("data");
                // Routes the command result by the runtime type of gameView. Any other view type
                // drops the result.
                if (gameView instanceof BaloOGL) {
                    GameSeatViewUtils.asBalootView(gameView).onReceive(result1.cmdId,
                            result1.result);
                } else if (gameView instanceof MoGameLayout) {
                    GameSeatViewUtils.asMonopolyView(gameView).handleServerMessage(result1.cmdId,
                            result1.result);
                } else if (gameView instanceof LudoOGL2) {
                    GameSeatViewUtils.asLudoView(gameView).onResponse(result1.cmdId, result1.result);
                } else if (gameView instanceof Ralsatra2dOGL) {
                    GameSeatViewUtils.asRalsatraView(gameView).responseData(result1.cmdId, result1.result);
                } else if (gameView instanceof M3GameOGL) {
                    GameSeatViewUtils.asMatch3View(gameView).responseData(result1.cmdId, result1.result);
                }
                break;
            case removeBlacklistResult:
                RemoveBlacklistHandler.Result rs = (RemoveBlacklistHandler.Result) message.getData()
                        .getSerializable("data");
                if (rs.flag) {
                    ToastUtils.showToastRes(R.string.string_removed_blacklist);
                } else {
                    ErrorMessageUtils.showErrorCode(rs.errorCode);
                }
                break;
            case guideAddFriendResult:
                GameRoomGuideAddFriendHandler.Result guideAddFriend = (GameRoomGuideAddFriendHandler.Result) message.getData()
                        .getSerializable("data");
                if (guideAddFriend.flag)
                    AddFriendTipsDialog
                            .newInstance(getSupportFragmentManager(), true, guideAddFriend.gameUserInfo, guideAddFriend.gameBuddyRelationStatus, guideAddFriend.gameType);
                break;
            case updateUserNameplateResult:
                BindNameplateHandler.Result bindNameplateHandler = (BindNameplateHandler.Result) message.getData()
                        .getSerializable("data");
                if (!bindNameplateHandler.flag) {
                    ErrorTipUtils.showUnhandledError(bindNameplateHandler.errorCode);
                }
                break;
            case updateUserNameOrAvatar:
                AvatarOrNameOtyBean entity = (AvatarOrNameOtyBean) message.getData()
                        .getSerializable("data");
                // Viewer list, seats, kill-game helper and chat are updated only when
                // isRemoveSuccess() is false and the type is RemoveName, RemoveAvatar or ShutUp.
                if (!entity.isRemoveSuccess() && (entity.getType() == PolicePrivilegeTypeEnum.RemoveName || entity.getType() == PolicePrivilegeTypeEnum.RemoveAvatar|| entity.getType() == PolicePrivilegeTypeEnum.ShutUp)) {
                    GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(
                            gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                    if (CheckUtils.isNotNull(viewerLayout)) {
                        viewerLayout.updateUserNameOrAvatar(entity.getType().getValue(), entity.getUid(),
                                entity.getName(), entity.getAvatar());
                    }
                    if (CheckUtils.isNotNull(getSeatLayout())) {
                        getSeatLayout().updateUserNameOrAvatar(entity.getType().getValue(), entity.getUid(),
                                entity.getName(), entity.getAvatar());
                    }
                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.onUserInfoUpdate(entity.getType().getValue(), entity.getUid(),
                                entity.getName(), entity.getAvatar());
                    }
                    onUserInfoChanged(entity.getType().getValue(), entity.getUid(),
                            entity.getName(), entity.getAvatar());
                }
                break;
            case authThirdPartyResult:
                AuthResult result2 = (AuthResult) message.getData().
                        getSerializable("data");
                if (CheckUtils.isNotNull(result2)) {
                    SocketManager.getInstance().post(SocketManager.AUTH_THIRD_PARTY_RESULT,
                            result2);
                }
                break;
            case authFacebookResult:
                AuthTokenResult authTokenResult = (AuthTokenResult) message.getData().
                        getSerializable("data");
                if (CheckUtils.isNotNull(authTokenResult)) {
                    SocketManager.getInstance().post(SocketManager.AUTH_FACEBOOK_RESULT,
                            authTokenResult);
                }
                break;
            case loginWithFacebookResult:
                AuthFacebookHandler.Result faceBookResult = (AuthFacebookHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(faceBookResult)) {
                    SocketManager.getInstance().post(SocketManager.LOGIN_WITH_FACEBOOK_RESULT,
                            faceBookResult);
                }
                break;
            case loginWithThirdPartyResult:
                AuthHandlerResult result5 = (AuthHandlerResult) message.getData().
                        getSerializable("data");
                if (CheckUtils.isNotNull(result5)) {
                    SocketManager.getInstance().post(SocketManager.LOGIN_WITH_THIRD_PARTY_RESULT,
                            result5);
                }
                break;
            case loginWithPhoneResult:
                AuthSecretInVcodePhone2Handler.Result phoneResult = (AuthSecretInVcodePhone2Handler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(phoneResult)) {
                    SocketManager.getInstance().post(SocketManager.LOGIN_WITH_PHONE_RESULT,
                            phoneResult);
                }
                break;
            case bindTouristResult:
                TouristsBindHandler.Result bindTouristResult = (TouristsBindHandler.Result) message.getData()
                        .getSerializable("data");
                if (CheckUtils.isNotNull(bindTouristResult)) {
                    SocketManager.getInstance().post(SocketManager.BIND_TOURIST_RESULT,
                            bindTouristResult);
                }
                break;
            case requestShieldInGameRoomResult:
                UserInfoInRoomHandler.Result requestshieldresult = (UserInfoInRoomHandler.Result) message
                        .getData().getSerializable("data");
                LoadingDialog.dismissDialog(progressDialog);
                if (!requestshieldresult.flag) {
                    ErrorTipUtils.showUnhandledError(requestshieldresult.errorCode);
                }
                break;

            case ProfileChangeRoom:

                long changeRoomId = message.getData().getLong("data");
                int changeType = message.getData().getInt("gameId");
                long changeTargetUid = message.getData().getLong("uid");

                // Zero or the current room id is ignored. Open dialogs and the loading dialog are
                // dismissed before the change-room dialog is posted 200 ms later on gameView. The
                // outgoing bundle uses the key "game_id", while the incoming one uses "gameId".
                if (!CheckUtils.isZeroLong(changeRoomId) && changeRoomId != gameRoomInfo.gameRoomIdentity.roomId) {
                    dismissDialogs();
                    dismissLoadingDialog();
                    Bundle temp = new Bundle();
                    temp.putLong("data", changeRoomId);
                    temp.putInt("game_id", changeType);
                    temp.putLong("uid", changeTargetUid);
                    gameView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alertDialog = GameDialogs.showChangeRoomProfileDialog(GameRoomActivity.this, GameRoomActivity.this, temp);
                        }
                    }, 200);
                }

                break;

            case ProfileToSingleChat:

                long chatUid = message.getData().getLong("data");

                // A zero uid is ignored. After 200 ms the bus is told first, then the single chat
                // opens for that uid.
                if (!CheckUtils.isZeroLong(chatUid)) {
                    gameView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SocketManager.getInstance().post(SocketManager.PROFILE_TO_SINGLE_CHAT);
                            openSingleChat(chatUid, ConvType.SINGLE, TalkType.C2CTalk);
                        }
                    }, 200);
                }

                break;
            case updateUserMsgInUserProfileDialog:
                SocketManager.getInstance().post(SocketManager.UPDATE_USER_MSG_IN_PROFILE_DIALOG);
                break;
            case CommentEvent:
                BusUtils.postEvent(message.getData().getSerializable("data"));
                break;
            case sendPayConfigResult:
                CenterPayConfigHandler.Result payConfigResult = (CenterPayConfigHandler.Result) message.getData().getSerializable("data");
                // getLong returns 0 for a missing key, and the value is boxed into Long for the
                // initialize call.
                Long uid = message.getData().getLong("uid");
                String country = message.getData().getString("country");
                String pdid = message.getData().getString("pdid");
                String appId = message.getData().getString("appId");
                String language = message.getData().getString("language");
                // Pay initialization runs only on a successful config result, with callbacks for
                // the pay center and for refresh.
                if (payConfigResult.flag) {
                    PayService.obtainInstance().initialize(payConfigResult.getPcred(), payConfigResult.getHost(), pdid, appId, uid, country, language,
                            () -> onPayCenterCallback(),
                            () -> onPayCenterRefresh());
                }
                break;
            case paySuccessResultResult:
                PayCenterRechargeSuccessEvent successEvent = (PayCenterRechargeSuccessEvent) message.getData().getSerializable("data");
                SocketManager.getInstance().post(SocketManager.PAY_SUCCESS_RESULT, successEvent);
                break;
            case updateGameRoomGiftCache:
                GiftTabCache.setDefaultGiftJson(message.getData().getString("data"));
                break;
            case startDownloadGiftResourceResult:
                VoiceRoomGiftDownloadHandler.Result downloadRsp = (VoiceRoomGiftDownloadHandler.Result) message.getData().getSerializable("data");
                if (downloadRsp.flag) {
                    // Posted only when the download bean asks for a UI update, so silent downloads
                    // stay off the bus.
                    if (downloadRsp.getVoiceRoomGiftDownloadBean().getUpdateDownloadUI()) {
                        SocketManager.getInstance().post(SocketManager.START_DOWNLOAD_GIFT_RESOURCE_RESULT, downloadRsp);
                    }
                }
                break;
            default:
                break;
        }

    }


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
    public void onBlock(long uid, int location) {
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

    // set when the tracked user leaves a seat; that seat's next occupant is kept aside
    private boolean pendingReseat;

    /**
     * Uid of the tracked user who left; written together with pendingReseat and
     * pendingReseatSeatNum.
     */
    private long pendingReseatUid;

    /**
     * Seat number the tracked user left. A later sit-down on this seat is held in pendingSeatNty
     * instead of being applied to the layout.
     */
    private int pendingReseatSeatNum;

    private long lastLocalSendTextMsgTime;

    private boolean guideEnabled = false;


    /**
     * Entry point for every room notice. Notices rejected by shouldFilterMessage for this roomId
     * are dropped before logging. Each case checks the content type it expects, except the binary
     * game cases and a few others that cast directly.
     */
    protected void processLiveRoomMsg(GameMsgEntity gameMsgEntity) {
        boolean shouldFilter = GameRoomMsgHandler.shouldFilterMessage(gameMsgEntity, roomId, true);
        if (shouldFilter) {
            return;
        }

        GameLog.logMessage("processLiveRoomMsg, gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());

        switch (gameMsgEntity.msgType) {
            case LIVE_PLAIN_TEXT:
                GameMsgTextEntity gameMsgTextEntity = ((GameMsgTextEntity) gameMsgEntity.content);
                if (CheckUtils.isNotNull(gameMsgTextEntity)) {
                    //拦截消息
                    if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId) || GameRoomService.getInstance().isShielded(gameMsgEntity.fromId)) {
                        GameLog.logMessage("被屏蔽或者屏蔽用户发来消息, uid:" + gameMsgEntity.fromId + ",gameMsgTextEntity.content" + gameMsgTextEntity.content);
                        return;
                    }
                    // The guide check gets the original message before it is shown.
                    sendMessage(GameMessengerType.guideMsgCheck.value(), GameRoomBundles.buildGameMsgArgs(gameMsgEntity));
                    // Debug builds append the sender uid to the text. The append happens before
                    // display and before the sensitive-word scans below, so in debug builds those
                    // scans also see the suffix.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        gameMsgTextEntity.content = gameMsgTextEntity.content + ",uid:" + gameMsgEntity.fromId;
                    }
                    onLiveMessageReceived(gameMsgEntity, false);

                    // The local word check and the contact check are independent. One message can
                    // add both notices, and each comes after the original text in the chat.
                    if (SensitiveWordFilter.containsSensitiveWord(gameMsgTextEntity.content)) {
                        GameMsgEntity entity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        entity.msgType = GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE;
                        entity.content = sensitiveWordNtyBean;
                        onLiveMessageReceived(entity, false);
                    }
                    if (SensitiveWordFilter.containsSensitiveContact(gameMsgTextEntity.content)) {
                        GameMsgEntity entity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        entity.msgType = GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE;
                        entity.content = sensitiveWordNtyBean;
                        onLiveMessageReceived(entity, false);
                    }

                    // Stats are only counted for other people's text. Public rooms split by phase
                    // and by the server's isSensitive flag, not by the local checks above. Private
                    // rooms use one counter.
                    if (!MeService.isMe(gameMsgEntity.fromId)) {
                        if (!inGameRoomRsp.isPrivate) {
                            // Every status other than Ongoing counts as the ready phase here.
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                if (gameMsgTextEntity.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextContainSensitiveInReady));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextInReady));
                                }
                            } else {
                                if (gameMsgTextEntity.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextContainSensitiveInGaming));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextInGaming));
                                }
                            }
                        }
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.LivePlainTextPrivate));
                        }

                    }
                }
                break;
            case GAME_MIC_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgMicOnOffNty) {
                    GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) gameMsgEntity.content;
                    // Only the in-game view update needs gameInfo. The seat layout and the voice
                    // controller below are updated either way.
                    if (CheckUtils.isNotNull(gameInfo)) {
                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setUserSpeaking(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setUserSpeaking(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setUserSpeaking(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp, 1);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setUserSpeaking(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp, 1);
                            }
                        }
                    }
                    GameRoomMsgHandler.updateMicStatus(gameMsgMicOnOffNty, getSeatLayout());
                    chatController.onMicOnOffNotify(gameMsgMicOnOffNty);
                    // Debug only. The incoming entity is reused and rewritten as a TEXT message
                    // after the mic handlers have read it, so nothing later may rely on its
                    // original type or content.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        String message = "上下麦:uid" + gameMsgMicOnOffNty.uid + ",isUp:" + gameMsgMicOnOffNty.isUp + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = message;
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case GAME_SEAT_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;
                    // isMeSeated() is read here, before handleSeatChange further down, so it gives
                    // the seating from before this notice.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, GameStatus.Ongoing == gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated()));
                    // My cached user info is replaced only when the notice carries a complete seat
                    // info for me.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (CheckUtils.isNotNull(gameMsgSeatOnOffNty) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo)) {
                            gameUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
                        }
                    }

                    // Standing up during an ongoing game is relabelled PlayerLeaveInPlaying and
                    // always shown in the chat. Any other seat change is shown only when the
                    // server set a notice type other than UNKNOWN.
                    boolean isNotify = true;
                    if (!gameMsgSeatOnOffNty.isSeat && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {

                        gameMsgSeatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.PlayerLeaveInPlaying;
                        isNotify = true;
                    } else {
                        if (GameRoomMsgNtyType.UNKNOWN == gameMsgSeatOnOffNty.gameRoomMsgNtyType) {
                            isNotify = false;
                        } else {
                            isNotify = true;
                        }
                    }
                    GameLog.logMessage("用户坐下或者站起: gameMsgSeatOnOffNty:" + gameMsgSeatOnOffNty.toString() + ",gameStatus:" + gameRoomInfo.getGameStatus() + ",isNotify:" + isNotify);
                    if (isNotify) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }

                    // Standing up by the uid equal to lastRoomId starts a pending reseat on that
                    // seat number. A zero lastRoomId never matches.
                    boolean isTrackedUserLeft = false;
                    if (!gameMsgSeatOnOffNty.isSeat) {
                        if (!CheckUtils.isZeroLong(lastRoomId) && (gameMsgSeatOnOffNty.uid == lastRoomId)) {
                            isTrackedUserLeft = true;
                            pendingReseat = true;
                            pendingReseatUid = gameMsgSeatOnOffNty.uid;
                            pendingReseatSeatNum = gameMsgSeatOnOffNty.seatNum;
                        }
                        // A held sit-down from a user who has now stood up again is dropped, so it
                        // is never applied.
                        if (CheckUtils.isNotNull(pendingSeatNty) && pendingSeatNty.uid == gameMsgSeatOnOffNty.uid) {
                            pendingSeatNty = null;
                        }
                    }

                    // While a reseat is pending, a sit-down on the recorded seat is held back. The
                    // layout is updated for every other notice, and for standing up on that seat
                    // as well.
                    if (gameMsgSeatOnOffNty.isSeat && pendingReseat && pendingReseatSeatNum == gameMsgSeatOnOffNty.seatNum) {
                        pendingSeatNty = gameMsgSeatOnOffNty;
                    } else {
                        boolean isRalsatra = false;
                        // isRalsatra is true only for ralsatra or U3D ralsatra during an ongoing game,
                        // with the user layout being GameRoomUserLayout and both room infos
                        // present.
                        if (gameRoomUserLayout instanceof GameRoomUserLayout && CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(gameRoomInfo)) {
                            if (GameType.isRalsatra(gameType) || GameType.isU3dRalsatra(gameType)) {
                                if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                                    isRalsatra = true;
                                }
                            }
                        }
                        GameRoomMsgHandler.handleSeatChange(gameMsgSeatOnOffNty, getSeatLayout(), isTrackedUserLeft, isRalsatra);
                    }

                    if (gameMsgSeatOnOffNty.isSeat) {
                        chatController.addSeat(gameMsgSeatOnOffNty.gameSeatInfo);
                        // A countDown above 10000 is treated as no countdown. It is set to 0 and
                        // the room goes back to Init. Example: 12000 gives 0 and Init, 8000 keeps
                        // the value and gives Ready.
                        if (gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            syncGameStatus(GameStatus.Init);
                        } else {
                            syncGameStatus(GameStatus.Ready);
                        }
                        // Ludo battle mode keeps its own countdown. Without gameInfo the countdown
                        // is always updated.
                        if (CheckUtils.isNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                            updateCountDown(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                        }
                        if (CheckUtils.isNotNull(monopolyUserInRoomView) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo) && CheckUtils.isNotNull(inGameRoomRsp)) {
                            if (inGameRoomRsp.ownerUid != gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid) {
                                if (MeService.isMe(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid)) {
                                    monopolyUserInRoomView.show(true, inGameRoomRsp.ownerAvatar, inGameRoomRsp.ownerName);
                                } else {
                                    monopolyUserInRoomView.show(false, gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.userAvatar, gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.userName);
                                }
                            }
                        }
                    } else {
                        chatController.removeSeat(gameMsgSeatOnOffNty.gameSeatInfo);

                        // Standing up only changes the status and guides outside an ongoing game,
                        // and only when countDown is above 10000. Otherwise the current status
                        // stays.
                        if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                            if (gameMsgSeatOnOffNty.countDown > 10000) {
                                gameMsgSeatOnOffNty.countDown = 0;
                                syncGameStatus(GameStatus.Init);
                                if (CheckUtils.isNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                                    updateCountDown(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                                }
                                // A seated player gets the seat guide for games that are neither
                                // kill nor native games, and Ludo always gets it. Someone not
                                // seated gets the looker guide instead.
                                if (getSeatLayout().isMeSeated()) {
                                    if ((!GameType.isKillGame(gameType) && !GameType.isNativeGame(gameType)) || GameType.isLudoGame(gameType)) {
                                        GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, GameRoomActivity.this, true)
                                                .buildGuideView(gameRoomInfo.maxUserCount, gameMicNewLayout, guideEnabled, isVoiceOrKillGame() && hasLinkMicPermission(), false, gameStatusLayout, getSeatLayout(), roomOpenMicGuideLayout);
                                    }

                                } else {
                                    showRoomLookerGuide();
                                }
                            }
                        }
                    }

                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.showWaitingEnter(this, gameRoomInfo, gameInfo);
                    }
                    // Same as isSeat || !isLeaveRoom. The viewer count and list follow the notice
                    // for every seat change except a stand-up that also left the room. The list is
                    // only pushed into the viewer layout while it is visible.
                    if (gameMsgSeatOnOffNty.isSeat || !gameMsgSeatOnOffNty.isSeat && !gameMsgSeatOnOffNty.isLeaveRoom) {
                        commonToolbar.setGameRoomViewerNum(gameMsgSeatOnOffNty.gameUserInfoList.size());
                        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(viewerLayout) && viewerLayout.getVisibility() == View.VISIBLE) {
                            viewerLayout.updateViewerData(gameMsgSeatOnOffNty.gameUserInfoList);
                        }
                    }
                    // In Init the dialogs are closed only when the alert dialog and the exit
                    // dialog are both showing.
                    if (GameStatus.Init == gameRoomInfo.getGameStatus()) {
                        if (CheckUtils.isNotNull(alertDialog) && alertDialog.isShowing() && CheckUtils.isNotNull(exitDialog) && exitDialog.isShowing()) {
                            dismissDialogs();
                        }
                    }

                    // Any seat change of my own turns an open mic off first. The seated flag is
                    // then synced from the layout after handleSeatChange has run.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (micController.isMicOn()) {
                            micController.setMicOn(false);
                            if (CheckUtils.isNotNull(chatController)) {
                                chatController.stopMePush();
                                BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
                            }
                        }
                        micController.setSeated(getSeatLayout().isMeSeated());
                    }
                    // Kill games ask again for the gift status after every seat change.
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameType)) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    refreshEmptyPosition();

                    // New Monopoly gets the seat list pushed only outside an ongoing game.
                    if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
                        if (CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                            GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, getSeatLayout().getSeatUsers(), gameView);
                        }
                    }
                    if (CheckUtils.isNotNull(qrCodeView)) {
                        qrCodeView.updateUserNum(getSeatLayout().allSeatUserCount());
                    }
                    if (CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {

                        // Outside a game, someone standing up while the QR view is hidden asks for
                        // the QR code again and stops the start countdown.
                        if (CheckUtils.isNotNull(qrCodeView) && (qrCodeView.getVisibility() != View.VISIBLE) && !gameMsgSeatOnOffNty.isSeat) {
                            requestMonopolyQRCode(true);
                            if (CheckUtils.isNotNull(countDownView)) {
                                countDownView.cancelCountDown();
                            }
                        }
                    }
                }
                break;

            case GAME_BEGIN:
                if (gameMsgEntity.content instanceof GameMsgBeginNty) {
                    GameMsgBeginNty gameMsgBeginNty = (GameMsgBeginNty) gameMsgEntity.content;
                    GameLog.logMessage("游戏开始通知:" + gameMsgBeginNty.toString());

                    // A countDown of 0 or less means this notice is the actual start, so the game
                    // counts as ongoing.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildRoomStateArgs(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, gameMsgBeginNty.countDown <= 0, getSeatLayout().isMeSeated()));
                    if (CheckUtils.isNotNull(qrCodeView)) {
                        qrCodeView.dismiss();
                    }
                    // A positive countDown is the ready phase. reportCount is kept here and used
                    // when the start notice arrives.
                    if (gameMsgBeginNty.countDown > 0) {
                        GameStatsReporter.reportCount = gameMsgBeginNty.countDown;
                        syncGameStatus(GameStatus.Ready);

                        if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
                            boolean isOwner = MeService.isMe(inGameRoomRsp.ownerUid);
                            if (CheckUtils.isNotNull(countDownView)) {
                                // Seconds since the server stamped the notice, taken from the
                                // device clock. Remaining time is countDown minus that, or 0 once
                                // it has passed. Example: countDown 10 and stamped 3400 ms ago
                                // gives 3 elapsed (integer division), so 7 is shown.
                                long countDownSecond = (System.currentTimeMillis() - gameMsgBeginNty.sysCurTime) / 1000;
                                if (countDownSecond > gameMsgBeginNty.countDown) {
                                    countDownSecond = 0;
                                } else {
                                    countDownSecond = gameMsgBeginNty.countDown - countDownSecond;
                                }
                                countDownView.show(countDownSecond, isOwner);
                            }
                        }
                    } else {
                        EventReporter.reportFirstDayGameStart();
                        EventReporter.reportFirstDayGameStartTwiceMore();
                        GamePunishUtils.setGameStartTime(System.currentTimeMillis());

                        if (GameType.isLudoBattleMode(gameType, ludoMode) && getSeatLayout() instanceof GameRoomUserLayout) {
                            final GameRoomUserLayout layout = (GameRoomUserLayout) getSeatLayout();
                            // Three seconds after a Ludo battle-mode start, the room id is
                            // reported as a game error if at most one seated user is left and the
                            // game still counts as ongoing.
                            layout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (layout.allSeatUserCount() <= 1 && CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                                        Bundle args = new Bundle();
                                        args.putLong("roomId", roomId);
                                        sendMessage(GameMessengerType.uploadGameErrorMsg.value(), args);
                                    }
                                }
                            }, 3000L);
                        }


                        if (CheckUtils.isNotNull(countDownView)) {
                            countDownView.cancelCountDown();
                        }
                        // Counted for people who are not seated in a public room when the game
                        // starts.
                        if (!getSeatLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(1));
                        }
                        if (isLudoRoom()) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setGameEnd();
                            }

                        }
                        // The game view gets the seat list as it is at the start.
                        GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, getSeatLayout().getSeatUsers(), gameView);

                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.IsFirstStartGamePrivate));
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildWaitTimePrivate(GameStatsReporter.statChatTime));

                        }
                        if (!inGameRoomRsp.isPrivate) {
                            // Uses the reportCount saved by the last ready notice.
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFirstGameReadyTime(GameStatsReporter.reportCount));
                        }
                        // Start time stamp, set after the ready-phase stats are sent.
                        GameStatsReporter.statGameTime = System.currentTimeMillis();

                        if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.setSeatAreaVisible(false);
                            }
                        }
                        // From here the ready-phase UI is taken down: seat guide, viewer panel,
                        // loading and dialogs, click image and tips.
                        GameRoomViewHelper.saveSeatGuideFlag(gameRoomSeatGuideLayoutVs, GameRoomActivity.this, false);
                        GameRoomViewHelper.hideGuideSeatTip(gameRoomSeatGuideLayoutVs, GameRoomActivity.this, false, getSeatLayout().isMeSeated());
                        gameRoomViewerLayoutVs.setVisibility(false);
                        dismissLoadingDialog();
                        dismissDialogs();
                        viewerCount = 0;
                        List<?> users = getSeatLayout().getSeatUsers();
                        GameLog.logMessage("游戏开始通知,当前座位上的人 人数：" + users.size() + ",人：" + users);
                        EventReporter.reportGameUserCount("game_prepare_begin_game", gameType, users.size());
                        // The status must be Ongoing before buildUserStatus below reads it.
                        syncGameStatus(GameStatus.Ongoing);
                        gameStarted = true;
                        ViewVisibleUtils.setVisibleGone(clickImg, false);
                        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(viewerLayout)) {
                            viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
                        }
                        // Kill games clear their message layer at start.
                        if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                            killGameHelper.hideMessageLayout();
                            killGameHelper.clearLiveMessage();
                        }
                        // Ralsatra gets room id, my uid, language and auto count before the scores
                        // are reset.
                        if ((GameType.isRalsatra(gameType) || GameType.isU3dRalsatra(gameType)) && getSeatLayout() instanceof GameRoomUserLayout) {
                            U3dGameArea u3dGameArea = GameSeatViewUtils.asU3dGameArea(gameView);
                            if (null != u3dGameArea) {
                                u3dGameArea.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode(), GamePref.getGameAutoCnt());
                            }
                            ((GameRoomUserLayout) getSeatLayout()).initScore();
                        }
                    }
                    // Runs for both ready and start notices, after the status change. The exit
                    // countdown is read only after this, so the dialogs get the fresh time.
                    // Invite-seat games keep their countdown in the Ludo ready layout.
                    updateCountDown(gameMsgBeginNty.countDown, gameRoomInfo.getGameStatus());
                    long exitCountDown;
                    if (GameType.isInviteSeatGame(gameType)) {
                        exitCountDown = ludoReadyUserLayout.getCurrentCountDownTime();
                    } else {
                        exitCountDown = gameStatusLayout.getCurrentCountDownTime();
                    }
                    updateAlertDialog(exitCountDown);
                    updateExitDialog(exitCountDown);
                    // Shown in the chat only when the server typed the notice.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgBeginNty.gameRoomMsgNtyType) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                    // The game UI counts as shown only when the status layout, the Ludo background
                    // and the Ludo ready layout are all hidden.
                    if (gameMsgBeginNty.countDown <= 0) {
                        BigDataTracker.INSTANCE.reportGameUiShown(!ViewUtil.isVisibility(gameStatusLayout)
                                && !ViewUtil.isVisibility(ludoBgLayout) && !ViewUtil.isVisibility(ludoReadyUserLayout));
                    }
                }

                break;
            case GAME_END:
                handleGameEnd(gameMsgEntity);
                break;
            case GAME_USER_LEAVE_ROOM:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameMsgUserLeaveRoomNty) {
                        GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = (GameMsgUserLeaveRoomNty) gameMsgEntity.content;
                        uidTimestampMap.remove(gameMsgUserLeaveRoomNty.uid);
                        GameLog.logMessage("用户离开,观众人数：gameMsgUserLeaveRoomNty:" + gameMsgUserLeaveRoomNty.toString());
                    }
                }
                break;
            case GAME_USER_NEW_COMING:
                TestLogger.debug("GameRoomActivity", "用户进场了 111");
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameMsgUserNewComingNty) {

                        final GameMsgUserNewComingNty nty = (GameMsgUserNewComingNty) gameMsgEntity.content;

                        GameLog.logMessage("用户进来,gameMsgUserNewComingNty：" + nty.toString());

                        if (GameRoomMsgNtyType.UNKNOWN != nty.gameRoomMsgNtyType) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }


                        // Posted to the toolbar's queue, so it runs after this notice has been
                        // handled. Without a vehicle or its container, the plain car entry is
                        // shown. The MixedPlayer is created once and reused for later entries.
                        commonToolbar.post(new Runnable() {
                            @Override
                            public void run() {
                                TestLogger.debug("GameRoomActivity", "user new coming 用户进场了 vehicle = "
                                        + GsonManager.toJson(nty.vehicle) + ", vehicleContainer = " + vehicleContainer);
                                if (nty.vehicle == null || vehicleContainer == null) {
                                    GameRoomViewHelper.showCarUserComing(carFrameLayoutVs, nty.gameCarInfo);
                                    return;
                                }

                                if (mixedPlayer == null) {
                                    mixedPlayer = new MixedPlayer.Builder(GameRoomActivity.this, vehicleContainer).build();
                                }

                                EffectSettingsManager.playVehicle(mixedPlayer, nty.vehicle.getResource());

                                GameUserInfo gameUserInfo = nty.gameUserInfo;
                                // Without user info, the uid and the VIP level are reported as 0.
                                long uid = (gameUserInfo != null) ? gameUserInfo.uid : 0;
                                int vipLevel = (gameUserInfo != null) ? gameUserInfo.vipLevel : 0;
                                VoiceRoomEventTracker.reportRoomVehicleEnterShow(uid, vipLevel);

                                GameRoomViewHelper.postUserComingByVehicle(vehicleContainer, nty.gameUserInfo);
                            }
                        });


                        // The notice to me is added only when the newcomer follows me and the
                        // enter type is 9.
                        if (CheckUtils.isNotNull(nty.gameEnterInfo)) {
                            if (MeService.isMe(nty.gameEnterInfo.getFollowUin())) {
                                if (nty.gameEnterInfo.getEnterType() == 9) {
                                    GameMsgEntity msgEntiy = new GameMsgEntity();
                                    msgEntiy.msgType = GameMsgType.FOLLOW_ROOM_AFTER_BE_KICKED;
                                    msgEntiy.content = nty.gameEnterInfo;
                                    onLiveMessageReceived(msgEntiy, true);
                                }
                            }
                        }
                        // Kill games ask again for the gift status on every entry.
                        if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameType)) {
                            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                        }

                        // The entry time is recorded for everyone except me. Private rooms also
                        // report the newcomer.
                        if (!MeService.isMe(nty.gameUserInfo.uid)) {
                            uidTimestampMap.put(nty.gameUserInfo.uid, System.currentTimeMillis());
                            if (inGameRoomRsp.isPrivate) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildHaveUserInRoomPrivate(nty.gameUserInfo.uid));

                            }
                        }
                    }
                }
                break;
            case GAME_CHANGE_ROOM_NTY:
                GameLog.logMessage("换房间通知");
                // Private rooms ignore the change-room notice completely.
                if (inGameRoomRsp.isPrivate) {
                    return;
                }
                dismissDialogs();
                dismissLoadingDialog();
                // The change-room dialog replaces alertDialog. It is only shown when the chat is
                // not open, gameInfo is set and the game is not Monopoly.
                if (!isChatShowing()) {
                    if (CheckUtils.isNotNull(gameInfo)) {
                        if (!GameType.isMonopoly(gameType)) {
                            alertDialog = GameDialogs.showChangeRoomTipDialog(this, this);
                        }
                    }
                }
                break;
            case GAME_FRIENDS_APPLY:
            case GAME_FRIENDS_AGREE:

                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLog.logMessage("GameNotifyMsg:" + gameMsgEntity.content + ", gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        GameNotifyMsg nty = (GameNotifyMsg) gameMsgEntity.content;

                        // extendInfo arrives as a JSON string with the goods image and id. It is
                        // replaced in place by the bean, so the same notice cannot be passed
                        // through here a second time, because the String cast would throw.
                        JsonReader2 json = new JsonReader2((String) nty.extendInfo);
                        String goodsImage = json.getString("goodsImage");
                        long goodsId = json.getLong("goodsId");
                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        addFriendOtherMsgBean.goodsImg = goodsImage;
                        addFriendOtherMsgBean.goodsId = goodsId;

                        nty.extendInfo = addFriendOtherMsgBean;


                        // Private rooms count the request once. Public rooms split it by phase.
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInReadyPrivate, ((GameNotifyMsg) gameMsgEntity.content).uid));
                        } else {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInReady, ((GameNotifyMsg) gameMsgEntity.content).uid));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagWithUid(UserDataStatisticsEnum.GetFriendRequestInGaming, ((GameNotifyMsg) gameMsgEntity.content).uid));
                            }
                        }
                    }
                    onLiveMessageReceived(gameMsgEntity, true);

                    // Kill games also get the friend request in their own message feed. Only
                    // requests get here, so the enum is always set.
                    if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper) && gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        KillGameNtyEntity entity = new KillGameNtyEntity();
                        entity.killGameMsgType = KillGameMsgType.GameMsgLive;
                        KillGameMessageEntity killGameMessageEntity = new KillGameMessageEntity();
                        killGameMessageEntity.fromUserName = ((GameNotifyMsg) gameMsgEntity.content).name;
                        killGameMessageEntity.uid = ((GameNotifyMsg) gameMsgEntity.content).uid;
                        killGameMessageEntity.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                        if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                            killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        }
                        entity.gameMsgEntity = killGameMessageEntity;
                        killGameHelper.onKillGameNotify(entity);
                    }
                }
                break;
            case GAME_ROOM_BE_BLOCKED:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLog.logMessage("GameNotifyMsg:" + gameMsgEntity.content);
                    GameNotifyMsg nty = (GameNotifyMsg) gameMsgEntity.content;
                    // Block notices for other rooms are ignored. After the shield list changes,
                    // speaking for that uid is refreshed.
                    if (nty.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (nty.isBlock) {
                            GameRoomService.getInstance().addShieldUid(nty.uid);
                        } else {
                            GameRoomService.getInstance().removeShieldUid(nty.uid);
                        }
                        chatController.refreshSpeakForUid(nty.uid);
                    }
                }
                break;

            case NOTIFY_ADD_OIL_IN_ROOM:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    final GameMsgEntity msg = gameMsgEntity;
                    // Shown 5000 ms later. The extendInfo type is checked when the task runs, not
                    // now.
                    commonToolbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (((GameNotifyMsg) msg.content).extendInfo instanceof AddOilInRoomBean) {
                                onLiveMessageReceived(msg, true);
                            }
                        }
                    }, 1000l * 5);
                }
                break;

            case ROOM_EFFECT_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GiftAnimationEntity) {
                        GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) gameMsgEntity.content;
                        giftLayoutVs.addGiftAnimation(giftAnimationEntity);
                    }
                }
                break;
            case HEAD_FRAME_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomHeadframeChangeBean) {
                        RoomHeadframeChangeBean bean = (RoomHeadframeChangeBean) gameMsgEntity.content;
                        SocketManager.getInstance().post(SocketManager.EVENT_HEAD_FRAME_CHANGE, bean);
                        getSeatLayout().updateHeadframe(bean.uid, bean.headframeFid);
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateHeadframe(bean.uid, bean.headframeFid);
                        }
                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateHeadframe(bean.uid, bean.headframeFid);
                            }
                        }

                    }
                }
                break;

            case ROOM_CHANGE_NAMEPLATE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof NameplateChangeNty) {
                        NameplateChangeNty nty = (NameplateChangeNty) gameMsgEntity.content;
                        getSeatLayout().updateNameplate(nty);
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateNameplate(nty);
                        }
                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameplate(nty.uid, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
                            }
                        }

                        SocketManager.getInstance().post(SocketManager.EVENT_NAMEPLATE_CHANGE, nty);
                        if (CheckUtils.isNotNull(chatAdapter)) {
                            // Walks the chat newest first. Only plain text from that uid is
                            // touched, and only when the left icon differs. A change of the other
                            // icons alone does not refresh a message.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity msgEntity = chatAdapter.getItem(i);
                                if (CheckUtils.isNotNull(msgEntity) && msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT && msgEntity.fromId == nty.uid) {
                                    if (!CheckUtils.isEqual(msgEntity.newLeftNameplateIcon, nty.newLeftNameplateIcon)) {
                                        msgEntity.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                                        msgEntity.newRightNameplateIcon = nty.newRightNameplateIcon;
                                        msgEntity.newTopNameplateIcon = nty.newTopNameplateIcon;
                                        msgEntity.newBgNameplateIcon = nty.newBgNameplateIcon;
                                        chatAdapter.refreshMessage(msgEntity);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case ROOM_CHANGE_NAME_STREAMER_COLOR:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof NameStreamerChangeNty) {
                        NameStreamerChangeNty nty = (NameStreamerChangeNty) gameMsgEntity.content;
                        getSeatLayout().updateNameStreamerColor(nty);
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateNameStreamerColor(nty);
                        }
                        SocketManager.getInstance().post(SocketManager.EVENT_NAME_STREAMER_CHANGE, nty);

                        if (GameType.isBaloot(gameType)) {
                            BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        } else if (GameType.isMonopoly(gameType)) {
                            MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        } else if (GameType.isLudoGame(gameType)) {
                            LudoOGL2 gameLayout = GameSeatViewUtils.asLudoView(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        } else if (GameType.isCrazyCandy(gameType)) {
                            M3GameOGL gameLayout = GameSeatViewUtils.asMatch3View(gameView);
                            if (CheckUtils.isNotNull(gameLayout)) {
                                gameLayout.updateNameStreamerColor(nty.uid, nty.nameColor, nty.nameStreamerColor);
                            }
                        }
                        if (CheckUtils.isNotNull(chatAdapter)) {
                            // Only the streamer colour decides whether a message is refreshed. The
                            // name colour is copied along with it.
                            for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity msgEntity = chatAdapter.getItem(i);
                                if (CheckUtils.isNotNull(msgEntity) && msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT && msgEntity.fromId == nty.uid) {
                                    if (!CheckUtils.isEqual(msgEntity.nameStreamerColor, nty.nameStreamerColor)) {
                                        msgEntity.nameColor = nty.nameColor;
                                        msgEntity.nameStreamerColor = nty.nameStreamerColor;
                                        chatAdapter.refreshMessage(msgEntity);
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case ROOM_GUARD_SUCCESS:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GuardSuccessBean) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_BUY_TIME_THIEF_OR_STRENGTHEN:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomBuyGoodsBean) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_SHIELD_OR_GUARD_PROTECT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameNotifyMsg
                            && ((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof ShieldProtectInRoomBean) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case ROOM_GCC_TYPE_CHANGE:
                // The theme switch only applies in debug builds.
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    if (gameMsgEntity.content instanceof Boolean) {
                        if ((Boolean) gameMsgEntity.content) {
                            GameLog.logDebug("变为gcc房间");
                            commonToolbar.setThemeToDark();
                        } else {
                            GameLog.logDebug("变为非gcc房间");
                            commonToolbar.setThemeToLight();
                        }
                    }
                }
                break;
            case ROOM_EID_AL_ADHA:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof RoomEidAlAdhaBean) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case PASS_THROUGH_TEXT_MSG:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameNotifyMsg
                            && ((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof String) {
                        onLiveMessageReceived(gameMsgEntity, true);
                    }
                }
                break;
            case ROOM_GOODS_CONSUME:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomGoodsConsumeBean) {
                        RoomGoodsConsumeBean bean = (RoomGoodsConsumeBean) gameMsgEntity.content;
                        // Only time-thief and strong goods are shown in the chat.
                        if (GoodsType.TIME_THIEF == bean.type || GoodsType.STRONG == bean.type) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ROOM_GOODS_LESS_THAN_72_HOURS:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomGoodsIsDueBean) {
                        RoomGoodsIsDueBean bean = (RoomGoodsIsDueBean) gameMsgEntity.content;
                        // Same filter as for consumption: only time-thief and strong goods.
                        if (GoodsType.TIME_THIEF == bean.type || GoodsType.STRONG == bean.type) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ROOM_USER_FORBIDDEN_SPEAK:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof UserForbiddenSpeak) {
                        UserForbiddenSpeak userForbiddenSpeak = (UserForbiddenSpeak) gameMsgEntity.content;

                        if (CheckUtils.isNotNull(getSeatLayout())) {
                            getSeatLayout().updateUserForbiddenSpeakState(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);
                        }
                        GameViewerLayout layout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, true);
                        if (CheckUtils.isNotNull(layout)) {
                            layout.updateUserForbiddenSpeakState(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);
                        }
                        chatController.updateForbidStatus(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);

                        // Being forbidden turns my mic off. Lifting the ban does not turn it back
                        // on.
                        if (MeService.isMe(userForbiddenSpeak.uid) && userForbiddenSpeak.isForbiddenSpeak) {
                            micController.setMicOn(false);
                        }
                    }
                }
                break;
            case ROOM_GIVE_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                        RoomGiveGoodsBean bean = (RoomGiveGoodsBean) gameMsgEntity.content;
                        // Only sunflowers are handled. Without the falling-flower view the whole
                        // notice is dropped, stats included.
                        if (bean.type == FlowerGoodsType.SUNFLOWER) {
                            if (CheckUtils.isNull(GameRoomViewHelper.getFallingFlowerView(lanternAnimationLayoutVs, null))) {
                                return;
                            }
                            if (MeService.isMe(bean.uid)) {
                                List<Long> uids = new ArrayList<>();
                                uids.add(bean.bid);
                                sendGuideAddFriend(GuideAddFriendEnum.SEND_FLOWER, uids);
                            }
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildGotFlowerNumInRoom(bean.count));
                            if (inGameRoomRsp.isPrivate) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.HaveUserGiveFlower));
                            }
                            FallingEffectManager effectManager = FallingEffectManager.INSTANCE;
                            effectManager.onReceiveMsg2(effectManager.toVoiceMsg(bean), RoomFromType.GAME_ROOM);
                        }
                    }
                }
                break;

            case NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_FUNNY_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof FunnyGiftAnimEntity) {
                        VoiceGiftDispatcher.handleFunnyGift(gameRoomInfo.getGameStatus(), gameType, gameView, getSeatLayout(), null, gameMsgEntity, gameRoomFunnyGiftLayoutVs);
                        // A continued gift is animated but adds no chat line.
                        if (!((FunnyGiftAnimEntity) gameMsgEntity.content).isContinueGive) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ROOM_SEND_NEW_GIFT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof VoiceSendGiftNty) {
                        VoiceSendGiftNty voiceSendGiftNty = (VoiceSendGiftNty) gameMsgEntity.content;
                        RoomFromType roomFromType = RoomFromType.GAME_ROOM;
                        // The room type is stamped before dispatch, and the falling effect gets
                        // the same entity.
                        voiceSendGiftNty.setRoomFromType(roomFromType);
                        gameMsgEntity.content = voiceSendGiftNty;
                        VoiceGiftDispatcher.handleSendGift(gameMsgEntity, gameRoomGiftLayoutVs);
                        VoiceMsgEntity voiceMsgEntity = new VoiceMsgEntity();
                        voiceMsgEntity.setContent(gameMsgEntity.content);
                        voiceMsgEntity.setContentType(VoiceMsgType.PTNtyTypeSendGift);
                        FallingEffectManager.INSTANCE.onReceiveMsg2(voiceMsgEntity, roomFromType);
                    }
                }
                break;

            case ROOM_SEND_NEW_GIFT_END:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                    onLiveMessageReceived(gameMsgEntity, true);
                }
                break;
            case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                        // Ends from other rooms are ignored.
                        if (((ContinueGiveFunnyGiftEndEntity) gameMsgEntity.content).roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                            onLiveMessageReceived(gameMsgEntity, true);
                        }
                    }
                }
                break;
            case ForbidPubRoomNty:
                // Leaves the room when the tip cannot be posted.
                if (!GameEvent.postForbidLimitTip(((RoomForbidNty) gameMsgEntity.content).showDescJson, roomSource, true))
                    finish();
                break;
            case POLICE_OPT_USERINFO_UPDATE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof PoliceOptChangeUserInfoNty) {
                        PoliceOptChangeUserInfoNty bean = (PoliceOptChangeUserInfoNty) gameMsgEntity.content;
                        if (bean.isSupportOptType()) {
                            // Shown only when disInRoom is 1. Kill games show a toast in place of
                            // a chat line.
                            if (bean.disInRoom == 1) {
                                if (GameType.isKillGame(gameType)) {
                                    GameMsgSpans.showPoliceOptToast(gameMsgEntity);
                                } else {
                                    onLiveMessageReceived(gameMsgEntity, true);
                                }
                            }
                            int opType = bean.convertLocalType();

                            // Only the changed field carries optResult. The other stays an empty
                            // string.
                            String name = "";
                            String avatar = "";
                            if (opType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                                name = bean.optResult;
                            }
                            if (opType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                                avatar = bean.optResult;
                            }
                            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                            if (CheckUtils.isNotNull(viewerLayout)) {
                                viewerLayout.updateUserNameOrAvatar(opType, bean.optedUid, name, avatar);
                            }
                            if (CheckUtils.isNotNull(getSeatLayout())) {
                                getSeatLayout().updateUserNameOrAvatar(opType, bean.optedUid, name, avatar);
                            }
                            if (CheckUtils.isNotNull(killGameHelper)) {
                                killGameHelper.onUserInfoUpdate(opType, bean.optedUid, name, avatar);
                            }
                            onUserInfoChanged(opType, bean.optedUid, name, avatar);
                        } else {
                            if (bean.userIsLoseCommunityPolice() && MeService.isMe(bean.policeUid)) {
                                ViewVisibleUtils.setVisibleGone(policeDragLayout, false);
                                sendMessage(GameMessengerType.userIsNotCommunityPolice.value(), null);
                            }
                        }
                    }
                }
                break;
            case ChangeRoomOwner:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof Long) {
                        Long uid = (Long) gameMsgEntity.content;
                        // The owner is only recorded while the QR view exists. Avatar and name are
                        // emptied when the owner changes, since the notice carries only the uid.
                        if (CheckUtils.isNotNull(qrCodeView)) {
                            if (inGameRoomRsp.ownerUid != uid) {
                                inGameRoomRsp.ownerUid = uid;
                                inGameRoomRsp.ownerAvatar = "";
                                inGameRoomRsp.ownerName = "";
                            }
                            qrCodeView.updateOwner(MeService.isMe(uid));
                        }
                    }
                }
                break;
            // Binary game payloads: the content must be a KillGameNtyEntity that wraps a
            // ByteString, and gameView must be the matching game view. Any other type throws
            // ClassCastException. The bytes go on unchanged with the message type.
            case Baloot:
                KillGameNtyEntity baloot = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString c = (ByteString) baloot.gameMsgEntity;
                BaloOGL baloGameLayout = (BaloOGL) gameView;
                baloGameLayout.onReceive(baloot.msgType, c.toByteArray());
                break;
            // NewLudo and LudoQuick go to the same Ludo view call.
            case NewLudo:
                KillGameNtyEntity newLudo = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) newLudo.gameMsgEntity;
                LudoOGL2 ludoGameLayout = (LudoOGL2) gameView;
                ludoGameLayout.onResponse(newLudo.msgType, c.toByteArray());
                break;
            case LudoQuick:
                KillGameNtyEntity ludoQuick = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) ludoQuick.gameMsgEntity;
                ludoGameLayout = (LudoOGL2) gameView;
                ludoGameLayout.onResponse(ludoQuick.msgType, c.toByteArray());
                break;
            case Ralsatra:
                KillGameNtyEntity ralsatraGame = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) ralsatraGame.gameMsgEntity;
                Ralsatra2dOGL gameLayoutOGL = (Ralsatra2dOGL) gameView;
                gameLayoutOGL.responseData(ralsatraGame.msgType, c.toByteArray());
                break;
            // Candy and CrazyCandy both go to the match-3 view.
            case Candy:
                KillGameNtyEntity candy = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) candy.gameMsgEntity;
                M3GameOGL match3Layout = (M3GameOGL) gameView;
                match3Layout.responseData(candy.msgType, c.toByteArray());
                break;
            case CrazyCandy:
                KillGameNtyEntity crazyCandy = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) crazyCandy.gameMsgEntity;
                match3Layout = (M3GameOGL) gameView;
                match3Layout.responseData(crazyCandy.msgType, c.toByteArray());
                break;
            case Killer_Game:
                if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onKillGameNotify((KillGameNtyEntity) gameMsgEntity.content);
                }
                break;
            case KillerGoodsUpdate:
                // Without the voice controller the goods update is dropped. A null entity ends the
                // method.
                if (CheckUtils.isNotNull(chatController)) {
                    KillUserGoodsUpdateEntity updateEntity = (KillUserGoodsUpdateEntity) gameMsgEntity.content;
                    if (CheckUtils.isNull(updateEntity)) {
                        return;
                    }
                    chatController.updateSeatUserInfo(updateEntity.gameUserInfo);
                    getSeatLayout().updateGameRoomUserInfo(updateEntity.gameUserInfo);
                }
                break;

            case Monopoly:
                KillGameNtyEntity monopoly = (KillGameNtyEntity) gameMsgEntity.content;
                c = (ByteString) monopoly.gameMsgEntity;
                MoGameLayout moGameLayout = (MoGameLayout) gameView;
                moGameLayout.handleServerMessage(monopoly.msgType, c.toByteArray());
                break;
            case ROOM_KICK_OUT_SHIELD_GUARD:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                        KickPeopleWithShieldGuardBean bean = (KickPeopleWithShieldGuardBean) gameMsgEntity.content;
                        // Playback stops for another user who was kicked out. My own kick is left
                        // to the rest of this case.
                        if (bean.kickOut) {
                            if (!MeService.isMe(bean.bUid)) {
                                chatController.stopPlayForUser(bean.bUid);
                            }
                        }
                        if (GameType.Ludo.value == gameType || GameType.LudoQuick.value == gameType) {
                            if (ludoMode == 3) {
                                if (bean.kickOut && !bean.isReboundKickOut && MeService.isMe(bean.bUid) && gameRoomUserLayout.isMeSeated()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", bean.uName);
                                    bundle.putLong("coin", bean.coins);
                                    sendMessage(GameMessengerType.ludoBattleModePlayerBeKickedOut.value(), bundle);
                                }
                            }
                        }

                        // Trigger and broken-shield kick types play no kick animation. A broken
                        // trap or rebound shield that hits me is still shown in the chat.
                        if (bean.kickType != KickType.TriggerTrapShieldOrGuard
                                && bean.kickType != KickType.TriggerReboundShieldOrGuard
                                && bean.kickType != KickType.ShieldOrGuardBroken) {
                            PrivateChatLog.logDebug("KickPeopleWithShieldGuardBean: " + bean);
                            GameRoomViewHelper.showKickPeopleShield(this, kickOutAnimationVs, bean, !CheckUtils.isNotNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode));
                            if ((bean.kickType == KickType.TrapShieldBroken || bean.kickType == KickType.ReboundShieldBroken) && MeService.isMe(bean.bUid)) {
                                onLiveMessageReceived(gameMsgEntity, true);
                            }
                        }

                        // The kick result is reported for every kick type.
                        sendMessage(GameMessengerType.roomKickPeopleResult.value(), GameRoomBundles.buildBidRoomArgs(bean.bUid, gameRoomInfo.gameRoomIdentity.roomId));
                    }
                }
                break;
            case PUBLIC_GAME_ROOM_TOPTOP_MSG:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof TopTopMsgBean) {
                        TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                        // Type 1 from other users is marked clickable before it is shown.
                        if (topTopMsgBean.type == 1) {
                            if (!MeService.isMe(topTopMsgBean.uid)) {
                                topTopMsgBean.isClick = true;
                                gameMsgEntity.content = topTopMsgBean;
                                onLiveMessageReceived(gameMsgEntity, true);
                            }
                        }
                    }
                }
                break;
            case ROOM_KICK_OUT:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                        KickOutFromRoomRsp rsp = (KickOutFromRoomRsp) gameMsgEntity.content;
                        // Kick notices for other users are ignored here. finish() does not stop
                        // this method, so the leave stats below are still sent.
                        if (rsp.toUin == MeService.getMeUid()) {
                            PrivateChatLog.debug("kickOutPeople", "被踢 " + rsp.fromUin + "了");
                            if (!CheckUtils.isNotNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                                ToastUtils.showToastRes(com.game.friends.android.R.string.string_be_kicked_out_tips);
                            }
                            finish();
                            if (!inGameRoomRsp.isPrivate) {
                                if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInReady(4));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(4));
                                }
                            }

                        }
                    }
                }
                break;
            case VIP_LEVEL_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof VipLevelChangeRsp) {
                        VipLevelChangeRsp rsp = (VipLevelChangeRsp) gameMsgEntity.content;
                        // Only quarter VIP changes are handled. Seats and the Baloot or Monopoly
                        // views take the new level even when nothing is shown in the chat.
                        if (rsp.isQuarterVip) {
                            SocketManager.getInstance().post(SocketManager.EVENT_VIP_LEVEL_CHANGE);
                            getSeatLayout().updateVipLevel(rsp.uid, rsp.quarterVipLevel);
                            if (CheckUtils.isNotNull(gameInfo)) {
                                if (GameType.isBaloot(gameType)) {
                                    BaloOGL gameLayout = GameSeatViewUtils.asBalootView(gameView);
                                    if (CheckUtils.isNotNull(gameLayout)) {
                                        gameLayout.setVipLevel2(rsp.uid, rsp.quarterVipLevel);
                                    }
                                } else if (GameType.isMonopoly(gameType)) {
                                    MoGameLayout gameLayout = GameSeatViewUtils.asMonopolyView(gameView);
                                    if (CheckUtils.isNotNull(gameLayout)) {
                                        gameLayout.updateVipLevel(rsp.uid, rsp.quarterVipLevel);
                                    }
                                }
                            }

                            // A sender in the service's uid list is shown under the blocked-user
                            // name.
                            if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId)) {
                                rsp.name = getResources().getString(com.game.friends.android.R.string.string_game_blocked_user_name);
                                gameMsgEntity.content = rsp;
                            }
                            // The chat line needs a level above 0 and the update flag.
                            if ((rsp.quarterVipLevel > 0) && rsp.isUpdate) {
                                onLiveMessageReceived(gameMsgEntity, true);
                            }
                        }
                    }
                }
                break;
            case ROOM_GAME_VIEWER_CHANGE:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameRoomViewerListRsp) {
                        GameRoomViewerListRsp rsp = (GameRoomViewerListRsp) gameMsgEntity.content;
                        // A null list leaves the toolbar count and userHeadList as they were.
                        if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotNull(rsp.gameUserInfoList)) {
                            GameLog.logDebug("game room viewer size: " + rsp.gameUserInfoList.size());
                            commonToolbar.setGameRoomViewerNum(rsp.gameUserInfoList.size());
                            userHeadList.clear();
                            for (int i = 0; i < rsp.gameUserInfoList.size(); i++) {
                                GameUserInfo gameUserInfo = rsp.gameUserInfoList.get(i);
                                UserHeadInfoBean bean = new UserHeadInfoBean();
                                bean.userNum = 0;
                                bean.userName = gameUserInfo.userName;
                                bean.userAvatar = gameUserInfo.userAvatar;
                                bean.uid = gameUserInfo.uid;
                                bean.isSelect = false;
                                userHeadList.add(bean);
                            }
                            if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                                KillGameController.extraUserHeads = userHeadList;
                            }
                        }
                        if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotEmptyCollection(rsp.gameUserInfoList)) {
                            for (int j = 0; j < rsp.gameUserInfoList.size(); j++) {
                                GameUserInfoCache.cacheUserInfo(rsp.gameUserInfoList.get(j));
                            }
                        }
                        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, false);
                        if (CheckUtils.isNotNull(viewerLayout)) {
                            // An empty or missing list hides the viewer layout. A non-empty one is
                            // only pushed while the layout is visible.
                            if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotEmptyCollection(rsp.gameUserInfoList)) {
                                if (viewerLayout.getVisibility() == View.VISIBLE) {
                                    viewerLayout.updateViewerData(rsp.gameUserInfoList);
                                }
                            } else {
                                ViewVisibleUtils.setVisibleGone(viewerLayout, false);
                            }
                        }
                        // Kill games ask again for the gift status after every viewer change.
                        if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameType)) {
                            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                        }

                    }
                }
                break;

            default:
                break;
        }
    }

    private boolean userStateFlag;

    private boolean seatStateFlag;

    private boolean gameStateFlag;

    private boolean chatStateFlag;

    private boolean voiceStateFlag;

    private DownloadHelper downloadHelper2;


    @Override
    public void onRalsatraScore(long uid, int score, int seat) {
        // Only GameRoomUserLayout can show a ralsatra score, so any other seat layout drops the
        // update without an error.
        if (getSeatLayout() instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) getSeatLayout()).showRalsatraSocre(uid, score, seat);
        }
    }


    // Nothing in this tree posts SocketManager.roomAction, so the room has no action to run.
    private void handleRoomAction() {
    }


    // Callback bodies that do nothing and return no result
    private static kotlin.Unit onPayCenterCallback() {
        return null;
    }


    /**
     * Like onPayCenterCallback, this returns null instead of a value, so whoever receives it must handle
     * null.
     */
    private static kotlin.Unit onPayCenterRefresh() {
        return null;
    }


    /**
     * The seat count and uid list are ignored here, and no room state changes on this event.
     */
    @Override
    public void onNumberOfUserInSeat(int count, List<Long> list) {}


    /**
     * Scroll position is not tracked, so every scroll event is dropped.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}


    /**
     * A cancelled touch needs no cleanup in this activity.
     */
    @Override
    public void onTouchCancel() {}
}
