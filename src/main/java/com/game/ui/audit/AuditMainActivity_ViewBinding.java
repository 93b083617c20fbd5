/*
 * Binds the audit home screen: each view is fetched by id from the given root and stored on the
 * target activity. The reward image and the avatar-review and name-review texts also forward
 * clicks to the activity's onClick. The red-point, completed and toast views are bound as fields
 * only. unbind reverses all of this once: it nulls the fields, removes the listeners and releases
 * the target.
 */
package com.game.ui.audit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

/**
 * 审核首页
 */

public final class AuditMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind tests it to reject a second call.
   */
  private AuditMainActivity target;

  private View rewardImgView; // 奖励
  private View avatarReviewView; // 头像审核
  private View nameReviewView; // 昵称审核

  public AuditMainActivity_ViewBinding(AuditMainActivity target) {
    // This form searches the whole window, so it works only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AuditMainActivity_ViewBinding(final AuditMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout that lacks any of these views fails
    // at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.id_reward_img, "field 'rewardImg' and method 'onClick'");
    target.rewardImg = Utils.castView(view, R.id.id_reward_img, "field 'rewardImg'", ImageView.class);
    rewardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast or type check is applied to it.
    target.rewardRedPointView = Utils.findRequiredView(source, R.id.id_reward_point_view, "field 'rewardRedPointView'");
    view = Utils.findRequiredView(source, R.id.id_avatar_review_text, "field 'avatarReviewText' and method 'onClick'");
    target.avatarReviewText = Utils.castView(view, R.id.id_avatar_review_text, "field 'avatarReviewText'", MicoTextView.class);
    avatarReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used here for views
    // that have no click handler.
    target.avatarReviewRedPointText = Utils.findRequiredViewAsType(source, R.id.id_avatar_review_red_potion_text, "field 'avatarReviewRedPointText'", MicoTextView.class);
    target.avatarCompletedText = Utils.findRequiredViewAsType(source, R.id.id_avatar_completed_text, "field 'avatarCompletedText'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_name_review_text, "field 'nameReviewText' and method 'onClick'");
    target.nameReviewText = Utils.castView(view, R.id.id_name_review_text, "field 'nameReviewText'", MicoTextView.class);
    nameReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameReviewRedPointText = Utils.findRequiredViewAsType(source, R.id.id_name_review_red_potion_text, "field 'nameReviewRedPointText'", MicoTextView.class);
    target.nameCompletedText = Utils.findRequiredViewAsType(source, R.id.id_name_completed_text, "field 'nameCompletedText'", MicoTextView.class);
    target.toastLayout = Utils.findRequiredViewAsType(source, R.id.id_toast_layout, "field 'toastLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AuditMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardImg = null;
    target.rewardRedPointView = null;
    target.avatarReviewText = null;
    target.avatarReviewRedPointText = null;
    target.avatarCompletedText = null;
    target.nameReviewText = null;
    target.nameReviewRedPointText = null;
    target.nameCompletedText = null;
    target.toastLayout = null;

    // Listeners are cleared through the stored views, not the activity fields, because those
    // fields were already set to null above.
    rewardImgView.setOnClickListener(null);
    rewardImgView = null;
    avatarReviewView.setOnClickListener(null);
    avatarReviewView = null;
    nameReviewView.setOnClickListener(null);
    nameReviewView = null;
  }
}
