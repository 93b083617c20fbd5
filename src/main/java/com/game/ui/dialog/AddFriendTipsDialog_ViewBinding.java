// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of AddFriendTipsDialog: avatar, name, age, gender icon, tips text, add-friend
 * button and progress bar. Debounced clicks on the add-friend button and on id_root_layout go to
 * the same target.onClick, which receives the clicked View and must branch on it. view7f0a02cc and
 * view7f0a0895 hold the two clickable views so unbind can detach their listeners after nulling the
 * dialog's fields. A repeated unbind throws.
 */
public class AddFriendTipsDialog_ViewBinding implements Unbinder {
  private AddFriendTipsDialog target;

  private View view7f0a02cc;

  private View view7f0a0895;

  @UiThread
  public AddFriendTipsDialog_ViewBinding(final AddFriendTipsDialog target, View source) {
    this.target = target;

    View view;
    // The avatar sits at an id ending in _tv but must be a MicoImageView; the check goes by class,
    // not by id name.
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_tv, "field 'userAvatarImg'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'tipsTv'", TextView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
    target.userGenderImg = Utils.findRequiredViewAsType(source, R.id.id_user_gender_img, "field 'userGenderImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_add_friend_btn, "field 'addFriendBtn' and method 'onClick'");
    target.addFriendBtn = Utils.castView(view, R.id.id_add_friend_btn, "field 'addFriendBtn'", TextView.class);
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // progressBar reads id_user_relation_modify_pb, so the layout must keep that exact id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_user_relation_modify_pb, "field 'progressBar'", ProgressBar.class);
    // The root layout has no dialog field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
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
    AddFriendTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarImg = null;
    target.userNameTv = null;
    target.tipsTv = null;
    target.userAgeTv = null;
    target.userGenderImg = null;
    target.addFriendBtn = null;
    target.progressBar = null;

    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
