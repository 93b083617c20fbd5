/*
 * Gives typed access to the four required child views of the VIP level card layout under its
 * FrameLayout root. inflate builds the layout without attaching it, adds it to parent only on
 * request, and hands it to bind. bind looks up each child in turn and, if one is missing, throws
 * an error naming the ID of the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;

import widget.ui.textview.MicoTextView;

public final class DialogVipLevelCardBinding implements RootViewProvider {
  private final FrameLayout rootView;

  public final ImageView closeIcon;

  public final MicoImageView vipMedalImage;

  public final MicoTextView vipLevelText;

  public final MicoTextView vipLevelValidateDescText;

  private DialogVipLevelCardBinding(FrameLayout rootView, ImageView closeIcon,
      MicoImageView vipMedalImage, MicoTextView vipLevelText, MicoTextView vipLevelValidateDescText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.vipMedalImage = vipMedalImage;
    this.vipLevelText = vipLevelText;
    this.vipLevelValidateDescText = vipLevelValidateDescText;
  }

  public static DialogVipLevelCardBinding bind(View rootView) {
    // id is set to each view's ID just before its lookup, so when a lookup fails it still names
    // that view. For example, if ivVipMedal is absent, id is R.id.ivVipMedal when control leaves
    // the block.
    int id = R.id.ivClose;
    // Any failed null check falls out of this labelled block to the throw below, and only a full
    // set of views reaches the return.
    missingId: {
      ImageView ivClose = (ImageView) ViewFinder.findChildView(rootView, R.id.ivClose);
      if (ivClose != null) {
        id = R.id.ivVipMedal;
        MicoImageView ivVipMedal = (MicoImageView) ViewFinder.findChildView(rootView, R.id.ivVipMedal);
        if (ivVipMedal != null) {
          id = R.id.tvVipLevel;
          MicoTextView tvVipLevel = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvVipLevel);
          if (tvVipLevel != null) {
            id = R.id.tvVipLevelValidateDesc;
            MicoTextView tvVipLevelValidateDesc = (MicoTextView) ViewFinder.findChildView(rootView, R.id.tvVipLevelValidateDesc);
            if (tvVipLevelValidateDesc != null) {
              // The cast requires the view given to bind to be a FrameLayout; any other root type
              // throws ClassCastException here.
              return new DialogVipLevelCardBinding((FrameLayout) rootView, ivClose, ivVipMedal, tvVipLevel, tvVipLevelValidateDesc);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogVipLevelCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching the view. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View view = inflater.inflate(R.layout.dialog_fragment_vip_level_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
