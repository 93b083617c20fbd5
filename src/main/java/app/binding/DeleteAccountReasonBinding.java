/*
 * Holds typed references to the views of one screen layout: a LinearLayout root with a text view,
 * a CommonToolbar, a RadioGroup and eleven AppCompatRadioButton fields. Both inflate overloads end
 * in bind, which must find every child by ID before the private constructor runs, so a binding
 * either holds all its views or is never created. Callers either inflate the layout here or pass
 * an already built root to bind; the fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoTextView;

public final class DeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MicoTextView confirmReasonText;

  /**
   * Bound from R.id.id_common_toolbar, an ID that differs from the field name.
   */
  @NonNull
  public final CommonToolbar commonToolbar;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  /**
   * The radio fields run in name-sorted order, 1, 10, 11, then 2 to 9, and bind looks them up in
   * that same order, which decides which ID a failure reports.
   */
  @NonNull
  public final AppCompatRadioButton singleReasonRadio1;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio10;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio11;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio2;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio3;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio4;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio5;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio6;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio7;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio8;

  @NonNull
  public final AppCompatRadioButton singleReasonRadio9;

  private DeleteAccountReasonBinding(@NonNull LinearLayout rootView,
      @NonNull MicoTextView confirmReasonText, @NonNull CommonToolbar commonToolbar,
      @NonNull RadioGroup reasonRadioGroup, @NonNull AppCompatRadioButton singleReasonRadio1,
      @NonNull AppCompatRadioButton singleReasonRadio10,
      @NonNull AppCompatRadioButton singleReasonRadio11,
      @NonNull AppCompatRadioButton singleReasonRadio2,
      @NonNull AppCompatRadioButton singleReasonRadio3,
      @NonNull AppCompatRadioButton singleReasonRadio4,
      @NonNull AppCompatRadioButton singleReasonRadio5,
      @NonNull AppCompatRadioButton singleReasonRadio6,
      @NonNull AppCompatRadioButton singleReasonRadio7,
      @NonNull AppCompatRadioButton singleReasonRadio8,
      @NonNull AppCompatRadioButton singleReasonRadio9) {
    this.rootView = rootView;
    this.confirmReasonText = confirmReasonText;
    this.commonToolbar = commonToolbar;
    this.reasonRadioGroup = reasonRadioGroup;
    this.singleReasonRadio1 = singleReasonRadio1;
    this.singleReasonRadio10 = singleReasonRadio10;
    this.singleReasonRadio11 = singleReasonRadio11;
    this.singleReasonRadio2 = singleReasonRadio2;
    this.singleReasonRadio3 = singleReasonRadio3;
    this.singleReasonRadio4 = singleReasonRadio4;
    this.singleReasonRadio5 = singleReasonRadio5;
    this.singleReasonRadio6 = singleReasonRadio6;
    this.singleReasonRadio7 = singleReasonRadio7;
    this.singleReasonRadio8 = singleReasonRadio8;
    this.singleReasonRadio9 = singleReasonRadio9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself, which bind needs; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_delete_account_reason, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the view is added only after inflation,
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the block so that, after a break, it still names the lookup that
    // failed.
    missingId: {
      id = R.id.confirmReasonText;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // is not a ViewGroup fails at this first lookup.
      MicoTextView confirmReasonText = ViewBindings.findChildViewById(rootView, id);
      if (confirmReasonText == null) {
        break missingId;
      }

      id = R.id.id_common_toolbar;
      CommonToolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.reasonRadioGroup;
      RadioGroup reasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio1;
      AppCompatRadioButton singleReasonRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio1 == null) {
        break missingId;
      }

      // Example: with singleReasonRadio10 and singleReasonRadio2 both absent, the break happens
      // here at 10, so the error names only singleReasonRadio10.
      id = R.id.singleReasonRadio10;
      AppCompatRadioButton singleReasonRadio10 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio10 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio11;
      AppCompatRadioButton singleReasonRadio11 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio11 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio2;
      AppCompatRadioButton singleReasonRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio2 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio3;
      AppCompatRadioButton singleReasonRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio3 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio4;
      AppCompatRadioButton singleReasonRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio4 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio5;
      AppCompatRadioButton singleReasonRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio5 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio6;
      AppCompatRadioButton singleReasonRadio6 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio6 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio7;
      AppCompatRadioButton singleReasonRadio7 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio7 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio8;
      AppCompatRadioButton singleReasonRadio8 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio8 == null) {
        break missingId;
      }

      id = R.id.singleReasonRadio9;
      AppCompatRadioButton singleReasonRadio9 = ViewBindings.findChildViewById(rootView, id);
      if (singleReasonRadio9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast last, and a root that
      // is not a LinearLayout throws ClassCastException here.
      return new DeleteAccountReasonBinding((LinearLayout) rootView, confirmReasonText,
          commonToolbar, reasonRadioGroup, singleReasonRadio1, singleReasonRadio10,
          singleReasonRadio11, singleReasonRadio2, singleReasonRadio3, singleReasonRadio4,
          singleReasonRadio5, singleReasonRadio6, singleReasonRadio7, singleReasonRadio8,
          singleReasonRadio9);
    }
    // getResourceName turns the ID left in id into its full package:type/entry name, such as one
    // ending in id/reasonRadioGroup when the group was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
