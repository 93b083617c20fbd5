/*
 * Fills PrivateChatRoomActivity's view fields with views found by id under a root view. It also
 * sends clicks on ten of those views to the activity's handler methods through debounced
 * listeners. The constructor does every lookup and every listener hookup in one pass. unbind
 * undoes this: it nulls the activity's fields, removes each listener and clears the view
 * references kept here. unbind may run only once, because a second call throws
 * IllegalStateException. Each view that gets a listener is also kept in a field of its own, so
 * unbind can still reach it after the activity's fields are nulled.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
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

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;

public class PrivateChatRoomActivity_ViewBinding implements Unbinder {
   /**
    * Bound activity. It is non-null from construction until unbind, and unbind nulls it first;
    * that null is how a repeated unbind is detected.
    */
   private PrivateChatRoomActivity target;
   /**
    * This field and the nine below hold the views that received click listeners. They are set only
    * in the constructor, and unbind calls setOnClickListener on each one without a null check.
    */
   private View topicTextView;
   private View gameMsgDragView;
   private View policeDragView;
   private View newMsgView;
   private View sendMsgButton;
   private View inputRoomEditView;
   private View inviteView;
   private View gameMicView;
   private View modifyImageView;
   private View cancelTipsView;

   /**
    * Uses the window's decor view as the root, so ids are searched across the activity's whole
    * view tree. The content view must already be set, or the required lookups throw.
    */
   public PrivateChatRoomActivity_ViewBinding(PrivateChatRoomActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * Each findRequired* call throws IllegalStateException when the id is missing under source. The
    * quoted string only goes into that error message. The AsType and castView variants also check
    * the view's class and throw on a mismatch, so the layout has to put exactly these types at
    * these ids.
    */
   public PrivateChatRoomActivity_ViewBinding(final PrivateChatRoomActivity target, View source) {
      this.target = target;
      target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
      // One view serves both as the topicText field and as a click source for onclick, so it is
      // looked up once and then cast.
      View view = Utils.findRequiredView(source, R.id.id_title_text, "field 'topicText' and method 'onclick'");
      target.topicText = Utils.castView(view, R.id.id_title_text, "field 'topicText'", TextView.class);
      this.topicTextView = view;
      // DebouncingOnClickListener ignores clicks that come before its re-enable step is posted
      // back to the main thread. The flag behind this is shared by all such listeners, so two
      // bound views tapped in the same moment run only the first handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onclick(v);
         }
      });
      target.gameRoomUserLayout = Utils.findRequiredViewAsType(source, R.id.id_game_user_view, "field 'gameRoomUserLayout'", PrivateChatRoomUserLayout.class);
      target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
      // This view drives two handlers, onclick and onClick, which are different methods of the
      // activity despite the similar names.
      view = Utils.findRequiredView(source, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout', method 'onclick', and method 'onClick'");
      target.gameMsgDragLayout = Utils.castView(view, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout'", FrameLayout.class);
      this.gameMsgDragView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // onclick always runs before onClick for the same click; swapping the two lines
            // changes the order the activity sees.
            target.onclick(v);
            target.onClick(v);
         }
      });
      // Cast to GameMsgDragLayout rather than a plain FrameLayout, so the layout must use that
      // widget at this id.
      View policeView = Utils.findRequiredView(source, R.id.id_room_police_layout, "field 'policeDragLayout' and method 'onclick'");
      target.policeDragLayout = Utils.castView(policeView, R.id.id_room_police_layout, "field 'policeDragLayout'", GameMsgDragLayout.class);
      this.policeDragView = policeView;
      policeView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onclick(v);
         }
      });
      target.gameMsgCountView = Utils.findRequiredViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
      target.gameRoomSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
      View msgView = Utils.findRequiredView(source, R.id.have_new_msg, "field 'haveNewMsg' and method 'onNewMsgViewClickListener'");
      target.haveNewMsg = Utils.castView(msgView, R.id.have_new_msg, "field 'haveNewMsg'", HaveNewMsgTextView.class);
      this.newMsgView = msgView;
      msgView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // This handler takes no View argument; it fires only from the have-new-message view.
            target.onNewMsgViewClickListener();
         }
      });
      View sendView = Utils.findRequiredView(source, R.id.id_game_room_input_send, "field 'sendMsgView' and method 'onClick'");
      // Stored as a plain View with no cast, so any widget type at this id is accepted.
      target.sendMsgView = sendView;
      this.sendMsgButton = sendView;
      sendView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // msgView is reused for the input field; the new-message view it held before stays reachable
      // through newMsgView.
      msgView = Utils.findRequiredView(source, R.id.id_game_room_input_et, "field 'inputRoomEt' and method 'onSendFakeTextMsg'");
      target.inputRoomEt = Utils.castView(msgView, R.id.id_game_room_input_et, "field 'inputRoomEt'", TextView.class);
      this.inputRoomEditView = msgView;
      // Tapping the input field calls onSendFakeTextMsg. No text-change listener is attached to it
      // here.
      msgView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onSendFakeTextMsg();
         }
      });
      // Bound as an untyped View, so this id may hold any kind of view.
      target.keyBoardShowBgView = Utils.findRequiredView(source, R.id.id_key_board_show_bg_view, "field 'keyBoardShowBgView'");
      target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
      target.listLookersLayout = Utils.findRequiredViewAsType(source, R.id.id_list_lookers_layout, "field 'listLookersLayout'", RecyclerView.class);
      target.lookerText = Utils.findRequiredViewAsType(source, R.id.id_looker_text, "field 'lookerText'", TextView.class);
      target.moreLookersImg = Utils.findRequiredViewAsType(source, R.id.id_more_lookers, "field 'moreLookersImg'", ImageView.class);
      target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.id_tips_frame, "field 'tipsContainer'", FrameLayout.class);
      target.clickImg = Utils.findRequiredViewAsType(source, R.id.id_click_img, "field 'clickImg'", ImageView.class);
      target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
      target.gameBgContainer = Utils.findRequiredViewAsType(source, R.id.id_game_room_view, "field 'gameBgContainer'", FrameLayout.class);
      target.topicLinear = Utils.findRequiredViewAsType(source, R.id.id_topic_linear, "field 'topicLinear'", LinearLayout.class);
      View inviteClickView = Utils.findRequiredView(source, R.id.id_invitation_tv, "field 'invitateBtn' and method 'onInviteClickListener'");
      target.invitateBtn = Utils.castView(inviteClickView, R.id.id_invitation_tv, "field 'invitateBtn'", TextView.class);
      this.inviteView = inviteClickView;
      inviteClickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onInviteClickListener();
         }
      });
      // These GameViewStub fields, down to gameRoomRamadanLayoutVs, are only looked up and stored
      // here; nothing in this class inflates them or gives them listeners.
      target.gameRoomFunnyGiftTipsLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_tips_vs, "field 'gameRoomFunnyGiftTipsLayoutVs'", GameViewStub.class);
      target.gameRoomGiftLayoutVs = Utils.findRequiredViewAsType(source, R.id.gift_layout_vs, "field 'gameRoomGiftLayoutVs'", GameViewStub.class);
      target.gameRoomFunnyGiftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_animation_vs, "field 'gameRoomFunnyGiftLayoutVs'", GameViewStub.class);
      target.ramadanViewVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_vs, "field 'ramadanViewVs'", GameViewStub.class);
      target.ramadanViewTextVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_text_vs, "field 'ramadanViewTextVs'", GameViewStub.class);
      target.kickOutAnimationVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_kickout_animation_vs, "field 'kickOutAnimationVs'", GameViewStub.class);
      target.lanternAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_lantern_animation_vs, "field 'lanternAnimationLayoutVs'", GameViewStub.class);
      // Despite its suffix, this field is bound as a GameGiftLayout, not a GameViewStub, and a
      // layout that puts a stub here would fail the cast.
      target.giftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_gift_layout_vs, "field 'giftLayoutVs'", GameGiftLayout.class);
      target.carFrameLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_car_frame_layout_vs, "field 'carFrameLayoutVs'", GameViewStub.class);
      // Typed as ViewGroup, so any container type at this id passes the cast.
      target.vehicleContainer = Utils.findRequiredViewAsType(source, R.id.layout_vehicle, "field 'vehicleContainer'", ViewGroup.class);
      target.unlockFlowersLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_unlock_flowers_vs, "field 'unlockFlowersLayoutVs'", GameViewStub.class);
      target.flowersGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_give_flowers_guide_vs, "field 'flowersGuideLayoutVs'", GameViewStub.class);
      target.smallPhoneInviteVs = Utils.findRequiredViewAsType(source, R.id.id_small_phone_invite_tips_vs, "field 'smallPhoneInviteVs'", GameViewStub.class);
      target.gameRoomRamadanLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_dessert_layout, "field 'gameRoomRamadanLayoutVs'", GameViewStub.class);
      // Optional lookups leave the field null when the id is absent, so the activity must
      // null-check ramadanGiftEnterLayout and ramadanGiftEnterIv before use. unbind nulls them
      // either way.
      target.ramadanGiftEnterLayout = Utils.findOptionalViewAsType(source, R.id.id_ramadan_gift_view, "field 'ramadanGiftEnterLayout'", RamadanGiftActivityEnterLayout.class);
      target.ramadanGiftEnterIv = Utils.findOptionalViewAsType(source, R.id.id_ramadan_activity_enter_iv, "field 'ramadanGiftEnterIv'", MicoImageView.class);
      // The message names only the method, yet castView still fills the gameMicNewLayout field
      // from the same view.
      View actionView = Utils.findRequiredView(source, R.id.gameMicNewLayout, "method 'onclick'");
      target.gameMicNewLayout = Utils.castView(actionView, R.id.gameMicNewLayout, "field 'gameMicNewLayout'", GameMicNewLayout.class);
      this.gameMicView = actionView;
      actionView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onclick(v);
         }
      });
      // The modify-image and cancel-tips views get click handlers but no activity field, so
      // modifyImageView and cancelTipsView are the only references to them.
      actionView = Utils.findRequiredView(source, R.id.id_title_modify_image, "method 'onclick'");
      this.modifyImageView = actionView;
      actionView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onclick(v);
         }
      });
      actionView = Utils.findRequiredView(source, R.id.id_cancel_tips, "method 'oncancleTipsClick'");
      this.cancelTipsView = actionView;
      actionView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Called with no argument, like onNewMsgViewClickListener, so this handler cannot see
            // which view was clicked.
            target.oncancleTipsClick();
         }
      });
   }

   @Override
   public void unbind() {
      // The field is read into a local and nulled before any other work, so a second call, even
      // one nested in this one, reaches the throw.
      PrivateChatRoomActivity target = this.target;
      if(target != null) {
         this.target = null;
         // After this point every bound field of the activity is null, so activity code that runs
         // after unbind must not touch these views.
         target.commonToolbar = null;
         target.topicText = null;
         target.gameRoomUserLayout = null;
         target.drawerLayout = null;
         target.gameMsgDragLayout = null;
         target.policeDragLayout = null;
         target.gameMsgCountView = null;
         target.gameRoomSlideMessageLayout = null;
         target.haveNewMsg = null;
         target.sendMsgView = null;
         target.inputRoomEt = null;
         target.keyBoardShowBgView = null;
         target.liveMessageListView = null;
         target.listLookersLayout = null;
         target.lookerText = null;
         target.moreLookersImg = null;
         target.tipsContainer = null;
         target.clickImg = null;
         target.tipsText = null;
         target.gameBgContainer = null;
         target.topicLinear = null;
         target.invitateBtn = null;
         target.gameRoomFunnyGiftTipsLayoutVs = null;
         target.gameRoomGiftLayoutVs = null;
         target.gameRoomFunnyGiftLayoutVs = null;
         target.ramadanViewVs = null;
         target.ramadanViewTextVs = null;
         target.kickOutAnimationVs = null;
         target.lanternAnimationLayoutVs = null;
         target.giftLayoutVs = null;
         target.carFrameLayoutVs = null;
         target.vehicleContainer = null;
         target.unlockFlowersLayoutVs = null;
         target.flowersGuideLayoutVs = null;
         target.smallPhoneInviteVs = null;
         target.gameRoomRamadanLayoutVs = null;
         target.ramadanGiftEnterLayout = null;
         target.ramadanGiftEnterIv = null;
         target.gameMicNewLayout = null;
         // Each anonymous listener holds the activity through its captured target. Removing the
         // listeners means a view that outlives the binding no longer keeps the activity
         // reachable.
         this.topicTextView.setOnClickListener(null);
         this.topicTextView = null;
         this.gameMsgDragView.setOnClickListener(null);
         this.gameMsgDragView = null;
         this.policeDragView.setOnClickListener(null);
         this.policeDragView = null;
         this.newMsgView.setOnClickListener(null);
         this.newMsgView = null;
         this.sendMsgButton.setOnClickListener(null);
         this.sendMsgButton = null;
         this.inputRoomEditView.setOnClickListener(null);
         this.inputRoomEditView = null;
         this.inviteView.setOnClickListener(null);
         this.inviteView = null;
         this.gameMicView.setOnClickListener(null);
         this.gameMicView = null;
         this.modifyImageView.setOnClickListener(null);
         this.modifyImageView = null;
         this.cancelTipsView.setOnClickListener(null);
         this.cancelTipsView = null;
      } else {
         // Reached on any call after the first, since target is null from then on.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
