/*
 * Connects a BuyGuardProtectFriendDialog to its views: the constructor fills eleven view fields of
 * the dialog from source by id and routes clicks on the buy text, the close image and the root
 * layout to the dialog's onClick, and unbind nulls those fields and removes the three listeners.
 * The binding holds the dialog as target plus each clicked view, and this.target going null is
 * what makes a repeat unbind throw.
 */
package com.game.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class BuyGuardProtectFriendDialog_ViewBinding implements Unbinder {
  private BuyGuardProtectFriendDialog target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View buyGuardTextView;

  private View closeImgView;

  private View rootLayoutView;

  public BuyGuardProtectFriendDialog_ViewBinding(final BuyGuardProtectFriendDialog target,
      View source) {
    this.target = target;

    View view;
    target.noGuardToWeaponShopTipsText = Utils.findRequiredViewAsType(source, R.id.id_no_guard_to_weapon_shop_text, "field 'noGuardToWeaponShopTipsText'", MicoTextView.class);
    target.noGuardFunctionText = Utils.findRequiredViewAsType(source, R.id.id_no_guard_function_text, "field 'noGuardFunctionText'", MicoTextView.class);
    target.noGuardImg = Utils.findRequiredViewAsType(source, R.id.id_no_guard_img, "field 'noGuardImg'", ImageView.class);
    target.guardAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_guard_avatar_img, "field 'guardAvatarImg'", MicoImageView.class);
    target.guardImg = Utils.findRequiredViewAsType(source, R.id.id_guard_img, "field 'guardImg'", MicoImageView.class);
    // These two are bound as plain View with no type check, while the other lookups also cast and
    // fail on a wrong view type.
    target.guardHpBgView = Utils.findRequiredView(source, R.id.id_progress_bg_view, "field 'guardHpBgView'");
    target.guardHpProgressView = Utils.findRequiredView(source, R.id.id_hp_progress_view, "field 'guardHpProgressView'");
    target.guardHpText = Utils.findRequiredViewAsType(source, R.id.id_hp_text, "field 'guardHpText'", TextView.class);
    target.guardByUserText = Utils.findRequiredViewAsType(source, R.id.id_protected_by_user, "field 'guardByUserText'", MicoTextView.class);
    target.guardFunctionText = Utils.findRequiredViewAsType(source, R.id.id_guard_function_text, "field 'guardFunctionText'", MicoTextView.class);
    // One lookup serves both the bugGuardText field and its click listener; castView then checks
    // that the same view is a MicoTextView.
    view = Utils.findRequiredView(source, R.id.id_buy_guard_text, "field 'bugGuardText' and method 'onClick'");
    target.bugGuardText = Utils.castView(view, R.id.id_buy_guard_text, "field 'bugGuardText'", MicoTextView.class);
    buyGuardTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout also forwards to onClick, so onClick receives the root view too and must
    // handle it alongside the buy text and close image.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyGuardProtectFriendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noGuardToWeaponShopTipsText = null;
    target.noGuardFunctionText = null;
    target.noGuardImg = null;
    target.guardAvatarImg = null;
    target.guardImg = null;
    target.guardHpBgView = null;
    target.guardHpProgressView = null;
    target.guardHpText = null;
    target.guardByUserText = null;
    target.guardFunctionText = null;
    target.bugGuardText = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // dialog after unbind.
    buyGuardTextView.setOnClickListener(null);
    buyGuardTextView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
