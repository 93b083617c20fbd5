/*
 * Holds typed references into a list item layout rooted at a ConstraintLayout: avatar frame and
 * image, head frame, rank flag and text, flower icon and count, best-guard badge and text, a
 * nameplate and a divider line. inflate creates the item and passes the root to bind, which looks
 * up twelve children in a fixed order and throws naming the first missing id. contentLayout is the
 * root itself. Bindings are built only through bind and are not reassigned afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.user.CustomNameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class ProfileGuardianItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final MicoImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MicoImageView bestGuardImage;

  @NonNull
  public final MicoTextView bestGuardText;

  @NonNull
  public final LinearLayout bestGuardianLayout;

  @NonNull
  public final MicoImageView flowerImage;

  @NonNull
  public final MicoTextView flowerNumText;

  @NonNull
  public final MicoImageView headFrameImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final CustomNameplateLayout nameplate;

  @NonNull
  public final MicoTextView rankText;

  @NonNull
  public final MicoImageView rankFlagImage;

  /**
   * The constructor groups parameters by type rather than by field order: five MicoImageView, then
   * the layouts, then three MicoTextView and the line view. bind passes them by position and
   * neighbours share types, so swapping two image or text arguments compiles and silently binds,
   * for example, the flower icon to the rank flag field.
   */
  private ProfileGuardianItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull MicoImageView avatarImage,
      @NonNull MicoImageView bestGuardImage, @NonNull MicoImageView flowerImage,
      @NonNull MicoImageView headFrameImage, @NonNull MicoImageView rankFlagImage,
      @NonNull LinearLayout bestGuardianLayout, @NonNull CustomNameplateLayout nameplate,
      @NonNull ConstraintLayout contentLayout, @NonNull MicoTextView bestGuardText,
      @NonNull MicoTextView flowerNumText, @NonNull MicoTextView rankText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.bestGuardImage = bestGuardImage;
    this.flowerImage = flowerImage;
    this.headFrameImage = headFrameImage;
    this.rankFlagImage = rankFlagImage;
    this.bestGuardianLayout = bestGuardianLayout;
    this.nameplate = nameplate;
    this.contentLayout = contentLayout;
    this.bestGuardText = bestGuardText;
    this.flowerNumText = flowerNumText;
    this.rankText = rankText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGuardianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for a root that stays detached unless attachToParent
    // is true. In that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_layout_profile_guardian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGuardianItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the constructor
    // call and leaves id set to the id that failed. For example, a layout missing both ivFlower
    // and tvRank reports ivFlower, because ivFlower is looked up first.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      MicoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivBestGuard;
      MicoImageView bestGuardImage = ViewBindings.findChildViewById(rootView, id);
      if (bestGuardImage == null) {
        break missingId;
      }

      id = R.id.ivFlower;
      MicoImageView flowerImage = ViewBindings.findChildViewById(rootView, id);
      if (flowerImage == null) {
        break missingId;
      }

      id = R.id.ivHeadFrame;
      MicoImageView headFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (headFrameImage == null) {
        break missingId;
      }

      id = R.id.ivRankFlag;
      MicoImageView rankFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (rankFlagImage == null) {
        break missingId;
      }

      id = R.id.llBestGuardian;
      LinearLayout bestGuardianLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestGuardianLayout == null) {
        break missingId;
      }

      id = R.id.nameplate;
      CustomNameplateLayout nameplate = ViewBindings.findChildViewById(rootView, id);
      if (nameplate == null) {
        break missingId;
      }

      // The root is reused as contentLayout rather than found by id, so it is never null, adds no
      // failure case and does not touch id. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvBestGuard;
      MicoTextView bestGuardText = ViewBindings.findChildViewById(rootView, id);
      if (bestGuardText == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      MicoTextView flowerNumText = ViewBindings.findChildViewById(rootView, id);
      if (flowerNumText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MicoTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // lineView is typed as a plain View, so any view under that id satisfies the lookup; only
      // its presence is checked.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ProfileGuardianItemBinding((ConstraintLayout) rootView, avatarLayout, avatarImage,
          bestGuardImage, flowerImage, headFrameImage, rankFlagImage, bestGuardianLayout, nameplate,
          contentLayout, bestGuardText, flowerNumText, rankText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
