/*
 * Binds dialog_vip_guide, whose root must be a LinearLayout, to its child views. Either inflate
 * overload produces a detached root, attaches it only on request and passes it to bind. bind casts
 * the root first, then fetches six views by id in a fixed order and stops at the first that is
 * missing. contentLayout is the root itself, so it and getRoot() refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class VipGuideDialogBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, taken by casting rootView in bind instead of by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final MicoImageView vipGuideImage;

  @NonNull
  public final MicoTextView vipPrivilegesIntroText;

  @NonNull
  public final MicoTextView vipPrivilegesText;

  @NonNull
  public final FrameLayout vipRechargeLayout;

  @NonNull
  public final MicoTextView vipTipsText;

  private VipGuideDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
                                @NonNull ImageView titleImage,
                                @NonNull MicoImageView vipGuideImage,
                                @NonNull MicoTextView vipPrivilegesIntroText,
                                @NonNull MicoTextView vipPrivilegesText,
                                @NonNull FrameLayout vipRechargeLayout,
                                @NonNull MicoTextView vipTipsText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleImage = titleImage;
    this.vipGuideImage = vipGuideImage;
    this.vipPrivilegesIntroText = vipPrivilegesIntroText;
    this.vipPrivilegesText = vipPrivilegesText;
    this.vipRechargeLayout = vipRechargeLayout;
    this.vipTipsText = vipTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only provides layout params here. Attachment happens through
    // addView below, so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the shared throw, with id still set to the lookup that
    // returned null.
    missingId: {
      // Unlike in the lookups, this cast comes first, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check runs. The cast does not change id.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.titleImg;
      ImageView titleImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.vipGuideImg;
      MicoImageView vipGuideImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (vipGuideImage == null) {
        break missingId;
      }

      id = R.id.vipPrivilegesIntroText;
      MicoTextView vipPrivilegesIntroText =
          (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (vipPrivilegesIntroText == null) {
        break missingId;
      }

      id = R.id.vipPrivilegesText;
      MicoTextView vipPrivilegesText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (vipPrivilegesText == null) {
        break missingId;
      }

      id = R.id.vipRechargeLayout;
      FrameLayout vipRechargeLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (vipRechargeLayout == null) {
        break missingId;
      }

      id = R.id.vipTipsText;
      MicoTextView vipTipsText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (vipTipsText == null) {
        break missingId;
      }

      return new VipGuideDialogBinding((LinearLayout) rootView, contentLayout, titleImage,
          vipGuideImage, vipPrivilegesIntroText, vipPrivilegesText, vipRechargeLayout, vipTipsText);
    }
    // If only vipTipsText is missing, every earlier lookup passes and the message ends with the
    // resource name of R.id.vipTipsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
