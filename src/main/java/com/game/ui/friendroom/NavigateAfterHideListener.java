/*
 * Runs when an option's hide animation ends. If the fragment's activity is still
 * CreateFriendRoomGuideActivity, it swaps in the next guide screen: the chat topic list for the
 * chat option, otherwise the game type list. Either screen gets the fragment's guide type value.
 */
package com.game.ui.friendroom;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class NavigateAfterHideListener extends AnimatorListenerAdapter {
   final OptionHideAnimListener optionListener;

   NavigateAfterHideListener(OptionHideAnimListener optionListener) {
      this.optionListener = optionListener;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // An instanceof test is false for null, so a fragment with no activity skips the navigation
      // instead of failing.
      if(this.optionListener.fragment.getActivity() instanceof CreateFriendRoomGuideActivity) {
         CreateFriendRoomGuideActivity activity = (CreateFriendRoomGuideActivity)this.optionListener.fragment.getActivity();
         if(this.optionListener.isChat) {
            activity.switchFragment(ChatTopicListFragment.newInstance(SelectTypeFragment.getGuideType(this.optionListener.fragment).type));
         } else {
            activity.switchFragment(GameTypeListFragment.newInstance(SelectTypeFragment.getGuideType(this.optionListener.fragment).type));
         }
      }

   }
}
