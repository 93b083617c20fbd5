/*
 * Binds eight required child views of the guard gift item: two MicoImageViews, two LinearLayouts
 * and four MicoTextViews. Unlike the other bindings, inflate puts the layout's views directly into
 * the given parent and binds the parent itself. That parent becomes the root that getRoot returns,
 * and every lookup searches from it. bind fetches each view in a fixed order, stops at the first
 * null result and throws with that view's resource name, so a returned binding holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewLookup;
import widget.ui.textview.MicoTextView;

public final class ProfileGuardGiftItemBinding implements RootViewProvider {
  @NonNull
  private final View rootView;

  @NonNull
  public final MicoImageView avatarImage;

  @NonNull
  public final MicoImageView giftImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout flowerLayout;

  @NonNull
  public final MicoTextView flowerNumText;

  @NonNull
  public final MicoTextView giftNumText;

  @NonNull
  public final MicoTextView lightUpText;

  @NonNull
  public final MicoTextView unLightText;

  private ProfileGuardGiftItemBinding(@NonNull View rootView, @NonNull MicoImageView avatarImage,
      @NonNull MicoImageView giftImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout flowerLayout, @NonNull MicoTextView flowerNumText,
      @NonNull MicoTextView giftNumText, @NonNull MicoTextView lightUpText,
      @NonNull MicoTextView unLightText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.giftImage = giftImage;
    this.contentLayout = contentLayout;
    this.flowerLayout = flowerLayout;
    this.flowerNumText = flowerNumText;
    this.giftNumText = giftNumText;
    this.lightUpText = lightUpText;
    this.unLightText = unLightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGuardGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so null is checked by hand. A null parent would
    // leave nothing to inflate into and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The view it returns is not kept, since bind is handed parent directly.
    inflater.inflate(R.layout.md_item_profile_guard_gift_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileGuardGiftItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order matters only for the error message. If both ivGift and tvUnLight are missing,
    // the message names ivGift, because the block exits at the first null.
    missingId: {
      id = R.id.ivAvatar;
      MicoImageView avatarImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivGift;
      MicoImageView giftImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llFlower;
      LinearLayout flowerLayout = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (flowerLayout == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      MicoTextView flowerNumText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (flowerNumText == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      MicoTextView giftNumText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }

      id = R.id.tvLightUp;
      MicoTextView lightUpText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (lightUpText == null) {
        break missingId;
      }

      id = R.id.tvUnLight;
      MicoTextView unLightText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (unLightText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the field order. Several
      // arguments share a type, so swapping two of them would still compile and bind the wrong
      // view.
      return new ProfileGuardGiftItemBinding(rootView, avatarImage, giftImage, contentLayout,
          flowerLayout, flowerNumText, giftNumText, lightUpText, unLightText);
    }
    // This line is reached only by a break. getResourceName turns the int id into a readable name
    // such as "<package>:id/tvLightUp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
