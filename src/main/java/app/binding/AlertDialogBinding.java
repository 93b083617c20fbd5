/*
 * Wraps an inflated alert dialog layout whose root is a FrameLayout and keeps direct references to
 * its title, message and two button text views. Each inflate overload inflates the layout and
 * hands the root to bind. bind looks up each child by id, stops at the first one that is absent
 * and throws with that id's resource name; otherwise it builds the binding once, with every field
 * fixed. The ids come from two different generated R classes, so a layout change in either
 * resource set can break binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.udesk.R;

import widget.ui.textview.MicoTextView;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoTextView messageText;

  @NonNull
  public final MicoTextView negativeButton;

  @NonNull
  public final MicoTextView positiveButton;

  @NonNull
  public final MicoTextView titleText;

  private AlertDialogBinding(@NonNull FrameLayout rootView, @NonNull MicoTextView messageText,
      @NonNull MicoTextView negativeButton, @NonNull MicoTextView positiveButton,
      @NonNull MicoTextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout parameters to
    // the root without adding it. The add happens below only when asked for, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.game.friends.android.R.layout.design_alert_dialog_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the id that failed, which the lines after the block turn into a name. Lookups run in this
    // order, so when several views are missing only the first is reported.
    missingId: {
      id = cn.udesk.R.id.message;
      MicoTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.game.friends.android.R.id.negativeButton;
      MicoTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = com.game.friends.android.R.id.positiveButton;
      MicoTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = cn.udesk.R.id.title;
      MicoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlertDialogBinding((FrameLayout) rootView, messageText, negativeButton,
          positiveButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
