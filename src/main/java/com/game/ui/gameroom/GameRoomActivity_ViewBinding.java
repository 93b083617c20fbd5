/*
 * Binds views in a GameRoomActivity's layout to that activity's fields, wires its click handlers,
 * and undoes both on unbind. The constructor looks up each id under a root view. Required lookups
 * throw if the view is absent or has the wrong type. Optional lookups and the findViewById calls
 * leave the field null when the id is missing, and the findViewById calls attach a click listener
 * only when the view exists. Every view given a listener is kept in a field here, so unbind can
 * detach it, and unbind may run only once.
 */
package com.game.ui.gameroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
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
import com.game.widget.RoomOpenMicGuideLayout;
import com.game.widget.room.GameView;
import com.game.widget.room.RamadanGiftActivityEnterLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;

public class GameRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GameRoomActivity target;

  /**
   * Views that got click listeners in the constructor, kept so unbind can remove those listeners;
   * each stays null when its view was not in the layout.
   */
  private View inputClickView;

  private View haveNewMsgClickView;

  private View micLayoutClickView;

  private View sendClickView;

  private View policeClickView;

  private View msgDragClickView;

  private View openMicGuideClickView;

  /**
   * Always set once construction finishes, because its lookup is required and the constructor
   * throws before finishing if the view is missing.
   */
  private View cancelTipsClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public GameRoomActivity_ViewBinding(GameRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the bound fields of target from views under source; if a required view is missing this
   * throws part-way, leaving the fields assigned before it already set.
   */
  public GameRoomActivity_ViewBinding(final GameRoomActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws if the id is absent under source or the view found is not a
    // CommonToolbar.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.gameRoomUserLayout = Utils.findRequiredViewAsType(source, R.id.id_game_user_view, "field 'gameRoomUserLayout'", GameRoomUserBaseLayout.class);
    target.gameStatusLayout = Utils.findRequiredViewAsType(source, R.id.id_game_count_down_view, "field 'gameStatusLayout'", GameStatusLayout.class);
    // Optional lookup: null when the layout lacks this id, so code using this field and the other
    // optional ones must handle null.
    target.killGameBgLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_bg_view, "field 'killGameBgLayout'", KillGameBgLayout.class);
    target.liveMessageListView = Utils.findOptionalViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
    // Uses findViewById instead of a required lookup, so a missing view gives a null field and
    // skips the listener below.
    view = source.findViewById(R.id.have_new_msg);
    target.haveNewMsg = Utils.castView(view, R.id.have_new_msg, "field 'haveNewMsg'", HaveNewMsgTextView.class);
    if (view != null) {
      haveNewMsgClickView = view;
      // Debounced click, so a rapid repeat tap is dropped instead of running the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNewMsgViewClickListener();
        }
      });
    }
    view = source.findViewById(R.id.gameMicNewLayout);
    target.gameMicNewLayout = Utils.castView(view, R.id.gameMicNewLayout, "field 'gameMicNewLayout'", GameMicNewLayout.class);
    if (view != null) {
      micLayoutClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMicViewClickListener();
        }
      });
    }
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    view = source.findViewById(R.id.id_game_room_input_send);
    target.sendMsgView = view;
    if (view != null) {
      sendClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // onSendText receives the clicked view; the same handler is also wired to the message
          // drag layout, the police layout and the open-mic guide layout below.
          target.onSendText(v);
        }
      });
    }
    view = source.findViewById(R.id.id_game_room_input_et);
    target.inputRoomEt = Utils.castView(view, R.id.id_game_room_input_et, "field 'inputRoomEt'", TextView.class);
    if (view != null) {
      inputClickView = view;
      // Tapping the input text view runs onSendFakeTextMsg rather than onSendText.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendFakeTextMsg();
        }
      });
    }
    // Plain findViewById with no listener: the field is null if the id is absent, and no type is
    // checked.
    target.keyBoardShowBgView = source.findViewById(R.id.id_key_board_show_bg_view);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = source.findViewById(R.id.id_game_room_msg_drag_layout);
    // Cast to FrameLayout, so the view with this id must be a FrameLayout or a subclass or the
    // cast fails.
    target.gameMsgLayout = Utils.castView(view, R.id.id_game_room_msg_drag_layout, "field 'gameMsgLayout'", FrameLayout.class);
    if (view != null) {
      msgDragClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendText(v);
        }
      });
    }
    view = source.findViewById(R.id.id_room_police_layout);
    // The cast succeeds only if this view is a GameMsgDragLayout; its click shares onSendText with
    // the send view.
    target.policeDragLayout = Utils.castView(view, R.id.id_room_police_layout, "field 'policeDragLayout'", GameMsgDragLayout.class);
    if (view != null) {
      policeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendText(v);
        }
      });
    }
    target.gameMsgCountView = Utils.findOptionalViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
    target.gameRoomSlideMessageLayout = Utils.findOptionalViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
    target.gameSizeFrameLayout = Utils.findOptionalViewAsType(source, R.id.id_game_room_view, "field 'gameSizeFrameLayout'", GameSizeFrameLayout.class);
    // tipsContainer and tipsText are required, so every layout bound here must contain them, while
    // clickImg between them may be missing.
    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.id_tips_frame, "field 'tipsContainer'", FrameLayout.class);
    target.clickImg = Utils.findOptionalViewAsType(source, R.id.id_click_img, "field 'clickImg'", ImageView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    view = source.findViewById(R.id.id_room_open_mic_guide_layout);
    target.roomOpenMicGuideLayout = Utils.castView(view, R.id.id_room_open_mic_guide_layout, "field 'roomOpenMicGuideLayout'", RoomOpenMicGuideLayout.class);
    if (view != null) {
      openMicGuideClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendText(v);
        }
      });
    }
    // Fields bound with findOptionalViewAsType may be null, while those bound with
    // findRequiredViewAsType further down must exist in the layout as GameViewStub.
    target.ludoReadyLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_ludo_ready_layout_vs, "field 'ludoReadyLayoutVs'", GameViewStub.class);
    target.ludoBgLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_ludo_bg_layout_vs, "field 'ludoBgLayoutVs'", GameViewStub.class);
    target.nativeGameEffect = Utils.findOptionalViewAsType(source, R.id.native_game_effect, "field 'nativeGameEffect'", MicoImageView.class);
    target.gameRoomSeatGuideLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_game_room_seat_guide_layout_vs, "field 'gameRoomSeatGuideLayoutVs'", GameViewStub.class);
    target.drawGuideLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_game_room_draw_guide_layout_vs, "field 'drawGuideLayoutVs'", GameViewStub.class);
    target.gameRoomFunnyGiftTipsLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_tips_vs, "field 'gameRoomFunnyGiftTipsLayoutVs'", GameViewStub.class);
    target.gameRoomGiftLayoutVs = Utils.findRequiredViewAsType(source, R.id.gift_layout_vs, "field 'gameRoomGiftLayoutVs'", GameViewStub.class);
    target.gameRoomFunnyGiftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_animation_vs, "field 'gameRoomFunnyGiftLayoutVs'", GameViewStub.class);
    target.gameRoomViewerLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_viewer_layout_vs, "field 'gameRoomViewerLayoutVs'", GameViewStub.class);
    target.ramadanViewVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_vs, "field 'ramadanViewVs'", GameViewStub.class);
    target.ramadanViewTextVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_text_vs, "field 'ramadanViewTextVs'", GameViewStub.class);
    target.kickOutAnimationVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_kickout_animation_vs, "field 'kickOutAnimationVs'", GameViewStub.class);
    target.lanternAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_lantern_animation_vs, "field 'lanternAnimationLayoutVs'", GameViewStub.class);
    // Unlike the neighbouring fields, this one is cast to GameGiftLayout rather than GameViewStub.
    target.giftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_gift_layout_vs, "field 'giftLayoutVs'", GameGiftLayout.class);
    target.carFrameLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_car_frame_layout_vs, "field 'carFrameLayoutVs'", GameViewStub.class);
    target.vehicleContainer = Utils.findRequiredViewAsType(source, R.id.layout_vehicle, "field 'vehicleContainer'", ViewGroup.class);
    target.unlockFlowersLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_unlock_flowers_vs, "field 'unlockFlowersLayoutVs'", GameViewStub.class);
    target.flowersGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_give_flowers_guide_vs, "field 'flowersGuideLayoutVs'", GameViewStub.class);
    target.gameRoomSpectateToastLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_spectate_toast_vs, "field 'gameRoomSpectateToastLayoutVs'", GameViewStub.class);
    target.gameRoomRamadanLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_dessert_layout, "field 'gameRoomRamadanLayoutVs'", GameViewStub.class);
    target.gameCocoVs = Utils.findOptionalViewAsType(source, R.id.id_game_view_cocos_vs, "field 'gameCocoVs'", GameViewStub.class);
    target.killGameView = Utils.findOptionalViewAsType(source, R.id.id_room_game_view, "field 'killGameView'", GameView.class);
    target.gameNativeVs = Utils.findOptionalViewAsType(source, R.id.id_game_view_native_vs, "field 'gameNativeVs'", GameViewStub.class);
    target.gameMonoVs = Utils.findOptionalViewAsType(source, R.id.id_game_view_monopoly_vs, "field 'gameMonoVs'", GameViewStub.class);
    target.carRoomVs = Utils.findOptionalViewAsType(source, R.id.id_game_view_carroom_vs, "field 'carRoomVs'", GameViewStub.class);
    target.carRoomU3dVs = Utils.findOptionalViewAsType(source, R.id.id_game_view_carroom_u3d_vs, "field 'carRoomU3dVs'", GameViewStub.class);
    target.nativeLudoGameVsV1 = Utils.findOptionalViewAsType(source, R.id.id_game_view_ludo_vs_v1, "field 'nativeLudoGameVsV1'", GameViewStub.class);
    target.candyGameVs = Utils.findOptionalViewAsType(source, R.id.id_game_view_candy, "field 'candyGameVs'", GameViewStub.class);
    // Another unchecked findViewById: null when absent, with no type check.
    target.gameUserBgView = source.findViewById(R.id.id_id_game_user_bg_layout);
    target.monopolyGameQRCodeVs = Utils.findOptionalViewAsType(source, R.id.id_monopoly_game_qrcode_vs, "field 'monopolyGameQRCodeVs'", GameViewStub.class);
    target.monopolyGameCountdownVs = Utils.findOptionalViewAsType(source, R.id.id_monopoly_game_countdown_vs, "field 'monopolyGameCountdownVs'", GameViewStub.class);
    target.monopolyGameUserInRoomVs = Utils.findOptionalViewAsType(source, R.id.id_monopoly_game_user_in_room_vs, "field 'monopolyGameUserInRoomVs'", GameViewStub.class);
    target.ramadanGiftEnterLayout = Utils.findOptionalViewAsType(source, R.id.id_ramadan_gift_view, "field 'ramadanGiftEnterLayout'", RamadanGiftActivityEnterLayout.class);
    target.ramadanGiftEnterIv = Utils.findOptionalViewAsType(source, R.id.id_ramadan_activity_enter_iv, "field 'ramadanGiftEnterIv'", MicoImageView.class);
    // A click-only binding with no field; findRequiredView throws if id_cancel_tips is missing, so
    // unlike the views wired above, no null check is needed before the listener is attached.
    view = Utils.findRequiredView(source, R.id.id_cancel_tips, "method 'oncancleTipsClick'");
    cancelTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncancleTipsClick();
      }
    });
  }

  /**
   * Callable once: the first call nulls this.target, so a second call finds null and throws. The
   * target's fields are then cleared so the activity no longer holds the views, and each listener
   * attached in the constructor is removed.
   */
  @Override
  public void unbind() {
    GameRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.gameRoomUserLayout = null;
    target.gameStatusLayout = null;
    target.killGameBgLayout = null;
    target.liveMessageListView = null;
    target.haveNewMsg = null;
    target.gameMicNewLayout = null;
    target.sendMsgView = null;
    target.inputRoomEt = null;
    target.keyBoardShowBgView = null;
    target.drawerLayout = null;
    target.gameMsgLayout = null;
    target.policeDragLayout = null;
    target.gameMsgCountView = null;
    target.gameRoomSlideMessageLayout = null;
    target.gameSizeFrameLayout = null;
    target.tipsContainer = null;
    target.clickImg = null;
    target.tipsText = null;
    target.roomOpenMicGuideLayout = null;
    target.ludoReadyLayoutVs = null;
    target.ludoBgLayoutVs = null;
    target.nativeGameEffect = null;
    target.gameRoomSeatGuideLayoutVs = null;
    target.drawGuideLayoutVs = null;
    target.gameRoomFunnyGiftTipsLayoutVs = null;
    target.gameRoomGiftLayoutVs = null;
    target.gameRoomFunnyGiftLayoutVs = null;
    target.gameRoomViewerLayoutVs = null;
    target.ramadanViewVs = null;
    target.ramadanViewTextVs = null;
    target.kickOutAnimationVs = null;
    target.lanternAnimationLayoutVs = null;
    target.giftLayoutVs = null;
    target.carFrameLayoutVs = null;
    target.vehicleContainer = null;
    target.unlockFlowersLayoutVs = null;
    target.flowersGuideLayoutVs = null;
    target.gameRoomSpectateToastLayoutVs = null;
    target.gameRoomRamadanLayoutVs = null;
    target.gameCocoVs = null;
    target.killGameView = null;
    target.gameNativeVs = null;
    target.gameMonoVs = null;
    target.carRoomVs = null;
    target.carRoomU3dVs = null;
    target.nativeLudoGameVsV1 = null;
    target.candyGameVs = null;
    target.gameUserBgView = null;
    target.monopolyGameQRCodeVs = null;
    target.monopolyGameCountdownVs = null;
    target.monopolyGameUserInRoomVs = null;
    target.ramadanGiftEnterLayout = null;
    target.ramadanGiftEnterIv = null;

    // Null-checked because the constructor set these only when findViewById found the view.
    if (haveNewMsgClickView != null) {
      haveNewMsgClickView.setOnClickListener(null);
      haveNewMsgClickView = null;
    }
    if (micLayoutClickView != null) {
      micLayoutClickView.setOnClickListener(null);
      micLayoutClickView = null;
    }
    if (sendClickView != null) {
      sendClickView.setOnClickListener(null);
      sendClickView = null;
    }
    if (inputClickView != null) {
      inputClickView.setOnClickListener(null);
      inputClickView = null;
    }
    if (msgDragClickView != null) {
      msgDragClickView.setOnClickListener(null);
      msgDragClickView = null;
    }
    if (policeClickView != null) {
      policeClickView.setOnClickListener(null);
      policeClickView = null;
    }
    if (openMicGuideClickView != null) {
      openMicGuideClickView.setOnClickListener(null);
      openMicGuideClickView = null;
    }
    // No null check: the constructor either set cancelTipsClickView or threw.
    cancelTipsClickView.setOnClickListener(null);
    cancelTipsClickView = null;
  }
}
