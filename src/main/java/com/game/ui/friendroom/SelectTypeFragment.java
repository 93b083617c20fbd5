/*
 * First step of the friend-room creation guide: the user picks chat or game, either by tapping an
 * option or through a SelectRoomTypeGuideEvent. The chosen option slides to the screen centre and
 * fades out, and then the host activity switches to the matching list fragment. This runs as three
 * chained stages: the slide here, the hide in OptionHideAnimListener, and navigation in
 * NavigateAfterHideListener, which reads this fragment's guideType and activity. initView reads a
 * one-shot preference flag to decide whether the user gets the new-user guide.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.SelectRoomTypeGuideEvent;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.util.GuideType;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.squareup.otto.Subscribe;

import app.game.pref.GameTipPointApkPref;

import ui.lazy.LazyFragment;

import widget.ui.view.utils.ViewVisibleUtils;

public class SelectTypeFragment extends LazyFragment {
   @BindView(R.id.id_chat_icon)
   ImageView chatImg;
   @BindView(R.id.id_chat_text)
   TextView chatText;
   @BindView(R.id.id_game_icon)
   ImageView gameImg;
   private GuideType guideType;
   @BindView(R.id.id_play_game_text)
   TextView playGameText;
   /**
    * Cleared by the first selection and never set back, so only one choice per fragment instance
    * starts the animation. Later taps or events do nothing.
    */
   private boolean selectable;
   /**
    * Real screen height in pixels, set in initView; animateOptionPair needs it to find the screen
    * centre.
    */
   private int screenHeight;
   @BindView(R.id.id_type_title_text)
   TextView titleView;

   public SelectTypeFragment() {
      this.selectable = true;
      this.guideType = GuideType.NO_GUIDE;
   }

   private void animateOptionPair(View textView, View iconView, int moveDuration, int hideDuration, int hideDelay, boolean isChat) {
      // distance that moves the option to the vertical centre of the screen
      float offsetY = (float)(this.screenHeight / 2 - this.getViewScreenY(textView) - textView.getHeight() / 2);
      // With a 2000 px screen, a text top at 1500 and a height of 100, offsetY is 1000 - 1500 - 50
      // = -550, so both views rise 550 px. The icon reuses the text's offset so the pair moves as
      // one unit.
      ObjectAnimator textMove = ObjectAnimator.ofFloat(textView, "translationY", new float[]{0.0F, offsetY});
      textMove.setDuration((long)moveDuration);
      ObjectAnimator iconMove = ObjectAnimator.ofFloat(iconView, "translationY", new float[]{0.0F, offsetY});
      iconMove.setDuration((long)moveDuration);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(textMove).with(iconMove);
      animatorSet.start();
      // The hide stage starts only when this slide set ends.
      animatorSet.addListener(new OptionHideAnimListener(this, textView, hideDuration, iconView, hideDelay, isChat));
   }

   private void selectChat() {
      if(this.selectable) {
         this.selectable = false;
         this.chatText.setEnabled(false);
         ViewVisibleUtils.setVisibleInVisible(false, new View[]{this.titleView, this.playGameText, this.gameImg});
         // post runs the slide on a later turn of the message queue, after pending layout, so
         // getLocationOnScreen and getHeight read laid-out values.
         this.chatText.post(new Runnable() {
            @Override
            public void run() {
               slideChatOption();
            }
         });
      }

   }

   private void selectGame() {
      if(this.selectable) {
         this.selectable = false;
         this.playGameText.setEnabled(false);
         ViewVisibleUtils.setVisibleInVisible(false, new View[]{this.titleView, this.chatImg, this.chatText});
         this.playGameText.post(new Runnable() {
            @Override
            public void run() {
               slideGameOption();
            }
         });
      }

   }

   private void slideChatOption() {
      // Chat: 420 ms slide, then a 210 ms hide after a 300 ms wait. The game option uses 330, 230
      // and 300 instead.
      this.animateOptionPair(this.chatText, this.chatImg, 420, 210, 300, true);
   }

   private void slideGameOption() {
      this.animateOptionPair(this.playGameText, this.gameImg, 330, 230, 300, false);
   }

   /**
    * Returns the view's top edge in screen pixels, which is the same frame that screenHeight uses.
    */
   public int getViewScreenY(View view) {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      return location[1];
   }

   @OnClick({2131363824, 2131362690})
   public void click(View view) {
      // Only the chat-text and play-game-text ids act; any other id falls through with no effect.
      switch(view.getId()) {
      case R.id.id_chat_text:
         this.selectChat();
         // The statistic is reported on every tap, even when selectable is already false and
         // selectChat does nothing.
         GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstSelectPrivateChat));
         break;
      case R.id.id_play_game_text:
         this.selectGame();
         GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstSelectPrivateGame));
      }

   }

   /**
    * Static accessor that lets NavigateAfterHideListener read the private guideType when it builds
    * the next screen.
    */
   static GuideType getGuideType(SelectTypeFragment fragment) {
      return fragment.guideType;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_select_type;
   }

   @Override
   protected void initView(View view, LayoutInflater inflater, Bundle bundle) {
      this.screenHeight = ResourceUtils.getRealScreenHeight();
      if(this.getActivity() instanceof CreateFriendRoomGuideActivity) {
         CreateFriendRoomGuideActivity activity = (CreateFriendRoomGuideActivity)this.getActivity();
         // The flag is cleared as soon as it is read, so only the first pass through this screen
         // gets NEW_USER. If the host is not CreateFriendRoomGuideActivity, guideType keeps the
         // constructor's NO_GUIDE.
         if(GameTipPointApkPref.getApkTipFlag("GAME_NEW_USER_NEW_GUIDE")) {
            this.guideType = GuideType.NEW_USER;
            GameTipPointApkPref.disableApkTip("GAME_NEW_USER_NEW_GUIDE");
            activity.showRoomTypeGuide();
         } else {
            this.guideType = GuideType.NO_GUIDE;
         }
      }

   }

   @Override
   protected void onLazyLoad() {
   }

   /**
    * Otto calls this only while the fragment is registered with a bus. It goes through the same
    * selectable gate as a tap, but reports no statistic.
    */
   @Subscribe
   public void onSelectRoomTypeGuideEvent(SelectRoomTypeGuideEvent event) {
      // clickChatRoom false means the game option.
      if(event.clickChatRoom) {
         this.selectChat();
      } else {
         this.selectGame();
      }

   }
}
