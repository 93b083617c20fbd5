/*
 * Connects the name and avatar review screen to its activity. Titles, counters, the avatar image,
 * the name text, the countdown and the tip texts become activity fields. The pass, reject and back
 * images send clicks to the activity's onClick. Construction must come before any use of those
 * fields. unbind, allowed once, sets the fields to null, removes the three listeners and drops the
 * target.
 */
package com.game.ui.audit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * 头像和名字审核
 */

public final class AuditNameAndAvatarActivity_ViewBinding implements Unbinder {
  private AuditNameAndAvatarActivity target;

  /**
   * Each of these three holds a view whose click listener unbind must remove; the back image has
   * no activity field, so this is its only reference.
   */
  private View goodImgView; // 通过
  private View badImgView; // 不通过
  private View backImgView; // 返回

  public AuditNameAndAvatarActivity_ViewBinding(AuditNameAndAvatarActivity target) {
    // Resolves views from the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuditNameAndAvatarActivity_ViewBinding(final AuditNameAndAvatarActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.id_title_text, "field 'titleView'", TextView.class);
    target.reviewNumText = Utils.findRequiredViewAsType(source, R.id.id_review_num_text, "field 'reviewNumText'", TextView.class);
    // avatarLayout is bound as a plain View, with no type cast.
    target.avatarLayout = Utils.findRequiredView(source, R.id.id_avatar_layout, "field 'avatarLayout'");
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'", TextView.class);
    target.makeChoiceText = Utils.findRequiredViewAsType(source, R.id.id_make_choice_after_text, "field 'makeChoiceText'", TextView.class);
    target.countDownText = Utils.findRequiredViewAsType(source, R.id.id_count_down_text, "field 'countDownText'", TextView.class);
    // The pass and reject images are fetched once and used both as typed fields and as click
    // sources, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.id_good_img, "field 'goodImg' and method 'onClick'");
    target.goodImg = Utils.castView(view, R.id.id_good_img, "field 'goodImg'", ImageView.class);
    goodImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bad_img, "field 'badImg' and method 'onClick'");
    target.badImg = Utils.castView(view, R.id.id_bad_img, "field 'badImg'", ImageView.class);
    badImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.badTipsText = Utils.findRequiredViewAsType(source, R.id.id_bad_tips_text, "field 'badTipsText'", TextView.class);
    target.goodTipsText = Utils.findRequiredViewAsType(source, R.id.id_good_tips_text, "field 'goodTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuditNameAndAvatarActivity target = this.target;
    // Guards against a second call, which would otherwise reach listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.reviewNumText = null;
    target.avatarLayout = null;
    target.avatarImg = null;
    target.nameText = null;
    target.makeChoiceText = null;
    target.countDownText = null;
    target.goodImg = null;
    target.badImg = null;
    target.badTipsText = null;
    target.goodTipsText = null;

    // Listener removal goes through the private references, which stay valid after the activity
    // fields have been cleared.
    goodImgView.setOnClickListener(null);
    goodImgView = null;
    badImgView.setOnClickListener(null);
    badImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
