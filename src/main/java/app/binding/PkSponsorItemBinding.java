/*
 * Binds item_pk_sponsor, a layout whose root is a ConstraintLayout, into one object holding eleven
 * view fields plus the root. inflate always creates the tree detached, adds it to parent on
 * request and then runs bind. bind looks up ten ids in a fixed order, reuses the root itself as
 * contentLayout, and throws on the first id that yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.friends.android.R;
import com.game.widget.user.CustomNameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class PkSponsorItemBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final MicoImageView avatarImage;

  @NonNull
  public final ImageView flowerImage;

  @NonNull
  public final MicoImageView headFrameImage;

  @NonNull
  public final MicoImageView rankFlagImage;

  @NonNull
  public final CustomNameplateLayout nameplate;

  /**
   * Same instance as root; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MicoTextView flowerNumText;

  @NonNull
  public final MicoTextView rankText;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView vipImage;

  private PkSponsorItemBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout avatarLayout,
                               @NonNull MicoImageView avatarImage, @NonNull ImageView flowerImage,
                               @NonNull MicoImageView headFrameImage,
                               @NonNull MicoImageView rankFlagImage,
                               @NonNull CustomNameplateLayout nameplate,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull MicoTextView flowerNumText, @NonNull MicoTextView rankText,
                               @NonNull View lineView, @NonNull ImageView vipImage) {
    this.root = root;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.flowerImage = flowerImage;
    this.headFrameImage = headFrameImage;
    this.rankFlagImage = rankFlagImage;
    this.nameplate = nameplate;
    this.contentLayout = contentLayout;
    this.flowerNumText = flowerNumText;
    this.rankText = rankText;
    this.lineView = lineView;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PkSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pk_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkSponsorItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id first. A null result breaks out to the shared throw, which
    // reports that id, so later lookups are skipped and only the first missing view is named.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout avatarLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      MicoImageView avatarImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivFlower;
      ImageView flowerImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (flowerImage == null) {
        break missingId;
      }

      id = R.id.ivHeadFrame;
      MicoImageView headFrameImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (headFrameImage == null) {
        break missingId;
      }

      id = R.id.ivRankFlag;
      MicoImageView rankFlagImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (rankFlagImage == null) {
        break missingId;
      }

      id = R.id.nameplate;
      // CustomNameplateLayout is cast from whatever the lookup returns, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      CustomNameplateLayout nameplate =
          (CustomNameplateLayout) ViewLookup.findChildViewById(rootView, id);
      if (nameplate == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after the six lookups above have
      // passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvFlowerNum;
      MicoTextView flowerNumText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (flowerNumText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MicoTextView rankText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is applied here, so this lookup fails only when it returns null.
      View lineView = ViewLookup.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new PkSponsorItemBinding((ConstraintLayout) rootView, avatarLayout, avatarImage,
          flowerImage, headFrameImage, rankFlagImage, nameplate, contentLayout, flowerNumText,
          rankText, lineView, vipImage);
    }
    // For a missing viewLine, getResourceName yields a name of the form package:id/viewLine,
    // giving the message "Missing required view with ID: package:id/viewLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
