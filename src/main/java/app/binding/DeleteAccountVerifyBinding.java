/*
 * Holds typed references to a LinearLayout-rooted layout with a CommonToolbar, five FrameLayout
 * items each paired with an AppCompatRadioButton, and a MicoTextView kept as thirdAccountBtn.
 * Every path goes through bind, which finds all twelve children by ID before the private
 * constructor stores them, so a binding never holds a missing view. inflate creates the views from
 * the layout; bind alone wraps a root built elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoTextView;

public final class DeleteAccountVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.id_common_toolbar, not from an ID named toolbar.
   */
  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Items and radios are paired by name, and bind looks up each item just before its radio.
   */
  @NonNull
  public final FrameLayout verifyFacebookItem;

  @NonNull
  public final AppCompatRadioButton verifyFacebookRadio;

  @NonNull
  public final FrameLayout verifyGoogleItem;

  @NonNull
  public final AppCompatRadioButton verifyGoogleRadio;

  @NonNull
  public final FrameLayout verifyHuaweiItem;

  @NonNull
  public final AppCompatRadioButton verifyHuaweiRadio;

  @NonNull
  public final FrameLayout verifyPhoneNumItem;

  @NonNull
  public final AppCompatRadioButton verifyPhoneNumRadio;

  @NonNull
  public final FrameLayout verifySnapchatItem;

  @NonNull
  public final AppCompatRadioButton verifySnapchatRadio;

  /**
   * Bound from R.id.verifyThirdAccountBtn; the field name drops the verify prefix.
   */
  @NonNull
  public final MicoTextView thirdAccountBtn;

  /**
   * Private so instances come only from bind once every lookup has succeeded.
   */
  private DeleteAccountVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar toolbar, @NonNull FrameLayout verifyFacebookItem,
      @NonNull AppCompatRadioButton verifyFacebookRadio, @NonNull FrameLayout verifyGoogleItem,
      @NonNull AppCompatRadioButton verifyGoogleRadio, @NonNull FrameLayout verifyHuaweiItem,
      @NonNull AppCompatRadioButton verifyHuaweiRadio, @NonNull FrameLayout verifyPhoneNumItem,
      @NonNull AppCompatRadioButton verifyPhoneNumRadio, @NonNull FrameLayout verifySnapchatItem,
      @NonNull AppCompatRadioButton verifySnapchatRadio, @NonNull MicoTextView thirdAccountBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.verifyFacebookItem = verifyFacebookItem;
    this.verifyFacebookRadio = verifyFacebookRadio;
    this.verifyGoogleItem = verifyGoogleItem;
    this.verifyGoogleRadio = verifyGoogleRadio;
    this.verifyHuaweiItem = verifyHuaweiItem;
    this.verifyHuaweiRadio = verifyHuaweiRadio;
    this.verifyPhoneNumItem = verifyPhoneNumItem;
    this.verifyPhoneNumRadio = verifyPhoneNumRadio;
    this.verifySnapchatItem = verifySnapchatItem;
    this.verifySnapchatRadio = verifySnapchatRadio;
    this.thirdAccountBtn = thirdAccountBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_delete_account_verify, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id sits outside the block so that after a break it still holds the ID whose lookup failed.
    missingId: {
      id = R.id.id_common_toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyFacebookItem;
      // Example: if this item and the radio after it are both absent, the break happens here and
      // the error names this item's ID.
      FrameLayout verifyFacebookItem = ViewBindings.findChildViewById(rootView, id);
      if (verifyFacebookItem == null) {
        break missingId;
      }

      id = R.id.verifyFacebookRadio;
      AppCompatRadioButton verifyFacebookRadio = ViewBindings.findChildViewById(rootView, id);
      if (verifyFacebookRadio == null) {
        break missingId;
      }

      id = R.id.verifyGoogleItem;
      FrameLayout verifyGoogleItem = ViewBindings.findChildViewById(rootView, id);
      if (verifyGoogleItem == null) {
        break missingId;
      }

      id = R.id.verifyGoogleRadio;
      AppCompatRadioButton verifyGoogleRadio = ViewBindings.findChildViewById(rootView, id);
      if (verifyGoogleRadio == null) {
        break missingId;
      }

      id = R.id.verifyHuaweiItem;
      FrameLayout verifyHuaweiItem = ViewBindings.findChildViewById(rootView, id);
      if (verifyHuaweiItem == null) {
        break missingId;
      }

      id = R.id.verifyHuaweiRadio;
      AppCompatRadioButton verifyHuaweiRadio = ViewBindings.findChildViewById(rootView, id);
      if (verifyHuaweiRadio == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumItem;
      FrameLayout verifyPhoneNumItem = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumItem == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumRadio;
      AppCompatRadioButton verifyPhoneNumRadio = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumRadio == null) {
        break missingId;
      }

      id = R.id.verifySnapchatItem;
      FrameLayout verifySnapchatItem = ViewBindings.findChildViewById(rootView, id);
      if (verifySnapchatItem == null) {
        break missingId;
      }

      id = R.id.verifySnapchatRadio;
      AppCompatRadioButton verifySnapchatRadio = ViewBindings.findChildViewById(rootView, id);
      if (verifySnapchatRadio == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds can the binding be built.
      id = R.id.verifyThirdAccountBtn;
      MicoTextView thirdAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccountBtn == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DeleteAccountVerifyBinding((LinearLayout) rootView, toolbar, verifyFacebookItem,
          verifyFacebookRadio, verifyGoogleItem, verifyGoogleRadio, verifyHuaweiItem,
          verifyHuaweiRadio, verifyPhoneNumItem, verifyPhoneNumRadio, verifySnapchatItem,
          verifySnapchatRadio, thirdAccountBtn);
    }
    // getResourceName gives the full package:type/entry name for the ID left in id, such as one
    // ending in id/id_common_toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends binding with this NullPointerException; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
