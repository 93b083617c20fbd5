/*
 * Looks up the grade screen's views by id in the given root view, stores them in fields of the
 * target activity, and sends clicks on the go-to-work text and the back image to the activity's
 * onclick. The constructor must run before the activity reads those fields. unbind may run only
 * once; it nulls the fields, removes both click listeners and drops the target.
 */
package com.game.ui.audit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

/**
 * 评级
 */
public final class AuditGradeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private AuditGradeActivity target;

  /**
   * Clickable views are kept here because unbind must remove their listeners after the activity
   * fields have been nulled.
   */
  private View goToWorkView;
  private View backImgView;

  public AuditGradeActivity_ViewBinding(AuditGradeActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  public AuditGradeActivity_ViewBinding(final AuditGradeActivity target, View source) {
    this.target = target;

    View view;
    target.gradeRecordText = Utils.findRequiredViewAsType(source, R.id.id_grade_record_text, "field 'gradeRecordText'", TextView.class);
    target.rewardDayText = Utils.findRequiredViewAsType(source, R.id.id_reward_day_text, "field 'rewardDayText'", TextView.class);
    // One lookup serves both the goToWork field and the click handler; a missing id makes
    // ButterKnife throw, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.id_go_to_work_text, "field 'goToWork' and method 'onclick'");
    target.goToWork = Utils.castView(view, R.id.id_go_to_work_text, "field 'goToWork'", TextView.class);
    goToWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.salaryLayout = Utils.findRequiredViewAsType(source, R.id.id_get_salary_layout, "field 'salaryLayout'", ViewGroup.class);
    target.salaryText = Utils.findRequiredViewAsType(source, R.id.id_salary_text, "field 'salaryText'", TextView.class);
    target.bonusText = Utils.findRequiredViewAsType(source, R.id.id_bonus_text, "field 'bonusText'", TextView.class);
    target.getSalaryText = Utils.findRequiredViewAsType(source, R.id.id_get_salary_text, "field 'getSalaryText'", TextView.class);
    target.coinAnimLayout = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_layout, "field 'coinAnimLayout'", ViewGroup.class);
    target.coinAnimText = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_text, "field 'coinAnimText'", TextView.class);
    target.violationUserBonusText = Utils.findRequiredViewAsType(source, R.id.id_violation_user_bonus_text, "field 'violationUserBonusText'", TextView.class);
    // The back image gets a listener but no activity field, so only the private backImgView keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onclick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuditGradeActivity target = this.target;
    // A second unbind fails here instead of dereferencing the listener views, which were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeRecordText = null;
    target.rewardDayText = null;
    target.goToWork = null;
    target.salaryLayout = null;
    target.salaryText = null;
    target.bonusText = null;
    target.getSalaryText = null;
    target.coinAnimLayout = null;
    target.coinAnimText = null;
    target.violationUserBonusText = null;

    goToWorkView.setOnClickListener(null);
    goToWorkView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
