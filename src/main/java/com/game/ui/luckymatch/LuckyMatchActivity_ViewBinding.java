// Generated code from Butter Knife. Do not modify!
package com.game.ui.luckymatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.SwipeFlingView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;

/**
 * Binds LuckyMatchActivity's swipe card view, loading, guide and like-count views, drawer and
 * message layouts. It routes every bound tap to one onClick method, and unbind() reverses the
 * fields and the listeners.
 */
public class LuckyMatchActivity_ViewBinding implements Unbinder {
  private LuckyMatchActivity target;

  /**
   * The ten view7f0a… fields each hold a view that has a listener, so that unbind() can detach it.
   * Eight of those views are bound for their click only and have no field on the activity.
   */
  private View view7f0a0309;

  private View view7f0a04dc;

  private View view7f0a03b6;

  private View view7f0a0394;

  private View view7f0a064c;

  private View view7f0a064a;

  private View view7f0a0649;

  private View view7f0a0648;

  private View view7f0a0571;

  private View view7f0a0572;

  @UiThread
  public LuckyMatchActivity_ViewBinding(LuckyMatchActivity target) {
    // Searches the window's decor view, so it must run after the activity has set its content
    // view. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyMatchActivity_ViewBinding(final LuckyMatchActivity target, View source) {
    this.target = target;

    View view;
    // Group and background views like this one are bound as plain View without a class check, so
    // the layout may use any view class for them. The typed lookups below throw
    // IllegalStateException when the class does not match.
    target.luckyMatchGroup = Utils.findRequiredView(source, R.id.id_group_lucky_match, "field 'luckyMatchGroup'");
    target.mSwipeFlingView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'mSwipeFlingView'", SwipeFlingView.class);
    // backImg is looked up once. That one view is checked to be an ImageView by castView for the
    // field and then also used as the click source.
    view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.id_back_img, "field 'backImg'", ImageView.class);
    view7f0a0309 = view;
    // A DebouncingOnClickListener ignores a tap that arrives in the same frame as an earlier tap
    // on any debounced view. A fast double tap across the back, like and close views therefore
    // reaches onClick only once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingBgView = Utils.findRequiredView(source, R.id.id_loading_bg_view, "field 'loadingBgView'");
    target.loadingAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_loading_avatar_iv, "field 'loadingAvatarImg'", MicoImageView.class);
    target.loadingSpanImg = Utils.findRequiredViewAsType(source, R.id.id_loading_span_img, "field 'loadingSpanImg'", ImageView.class);
    target.loadingGroup = Utils.findRequiredView(source, R.id.id_group_loading, "field 'loadingGroup'");
    target.guide1Group = Utils.findRequiredView(source, R.id.id_group_guide_1, "field 'guide1Group'");
    target.guide2Group = Utils.findRequiredView(source, R.id.id_group_guide_2, "field 'guide2Group'");
    target.luckyCoupleText = Utils.findRequiredViewAsType(source, R.id.id_guide_lucky_couple_text, "field 'luckyCoupleText'", TextView.class);
    target.guide1ClickText = Utils.findRequiredViewAsType(source, R.id.id_guide_click_text, "field 'guide1ClickText'", TextView.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    target.likeAnimImg = Utils.findRequiredViewAsType(source, R.id.id_like_anim_img, "field 'likeAnimImg'", MicoImageView.class);
    target.likeMeNumText = Utils.findRequiredViewAsType(source, R.id.id_like_me_num_text, "field 'likeMeNumText'", MicoTextView.class);
    target.peopleText = Utils.findRequiredViewAsType(source, R.id.id_people_text, "field 'peopleText'", TextView.class);
    target.canLikeText = Utils.findRequiredViewAsType(source, R.id.id_can_like_text, "field 'canLikeText'", TextView.class);
    target.canLikeNum1 = Utils.findRequiredViewAsType(source, R.id.id_can_like_num_1, "field 'canLikeNum1'", TextView.class);
    target.canLikeNum2 = Utils.findRequiredViewAsType(source, R.id.id_can_like_num_2, "field 'canLikeNum2'", TextView.class);
    target.gameMsgCountView = Utils.findRequiredViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The drag layout is both a field, checked to be a GameMsgDragLayout, and a tap target. Its
    // clicks go to onClick like all the others.
    view = Utils.findRequiredView(source, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout' and method 'onClick'");
    target.gameMsgDragLayout = Utils.castView(view, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout'", GameMsgDragLayout.class);
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gameRoomSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
    // From here on each view is bound only for its click. onClick receives the tapped view and has
    // to branch on it, since all ten sources share that one method.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    view7f0a0394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_view, "method 'onClick'");
    view7f0a064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_img, "method 'onClick'");
    view7f0a064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_guide_view, "method 'onClick'");
    view7f0a0649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_guide_img, "method 'onClick'");
    view7f0a0648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_guide_1_bg_view, "method 'onClick'");
    view7f0a0571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Worked case: if the layout lacked id_guide_2_bg_view, this lookup would throw after all 22
    // fields were set and nine listeners attached. No binding object would be returned, so nothing
    // could unbind them.
    view = Utils.findRequiredView(source, R.id.id_guide_2_bg_view, "method 'onClick'");
    view7f0a0572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyMatchActivity target = this.target;
    // A repeated unbind() throws here, because the first call nulled this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Undoes the constructor's 22 field assignments in the same order. Any activity code that
    // touches these fields after unbind() will meet null references.
    target.luckyMatchGroup = null;
    target.mSwipeFlingView = null;
    target.backImg = null;
    target.loadingBgView = null;
    target.loadingAvatarImg = null;
    target.loadingSpanImg = null;
    target.loadingGroup = null;
    target.guide1Group = null;
    target.guide2Group = null;
    target.luckyCoupleText = null;
    target.guide1ClickText = null;
    target.tipContentTv = null;
    target.likeAnimImg = null;
    target.likeMeNumText = null;
    target.peopleText = null;
    target.canLikeText = null;
    target.canLikeNum1 = null;
    target.canLikeNum2 = null;
    target.gameMsgCountView = null;
    target.drawerLayout = null;
    target.gameMsgDragLayout = null;
    target.gameRoomSlideMessageLayout = null;

    // Each listener is removed before its field is nulled, because for the eight click-only views
    // that field is the only handle. Nulling first would lose the view with the listener still
    // set.
    view7f0a0309.setOnClickListener(null);
    view7f0a0309 = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
    view7f0a064c.setOnClickListener(null);
    view7f0a064c = null;
    view7f0a064a.setOnClickListener(null);
    view7f0a064a = null;
    view7f0a0649.setOnClickListener(null);
    view7f0a0649 = null;
    view7f0a0648.setOnClickListener(null);
    view7f0a0648 = null;
    view7f0a0571.setOnClickListener(null);
    view7f0a0571 = null;
    view7f0a0572.setOnClickListener(null);
    view7f0a0572 = null;
  }
}
