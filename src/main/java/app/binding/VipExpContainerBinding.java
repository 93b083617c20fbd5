/*
 * Holds references into a layout with a ConstraintLayout root that pairs a current-level text and
 * a next-level text with a VipProgressBar. inflate creates the layout, attaches it only when
 * asked, and passes the root to bind. bind resolves the three children in order and throws naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.vip.view.widget.VipProgressBar;

import widget.ui.textview.MicoTextView;

public final class VipExpContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MicoTextView currentLevelText;

  @NonNull
  public final MicoTextView nextLevelText;

  @NonNull
  public final VipProgressBar vipProgressBar;

  /**
   * currentLevelText and nextLevelText share a type, so bind must pass them in this order.
   * Reversing them compiles but swaps the two labels.
   */
  private VipExpContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MicoTextView currentLevelText, @NonNull MicoTextView nextLevelText,
      @NonNull VipProgressBar vipProgressBar) {
    this.rootView = rootView;
    this.currentLevelText = currentLevelText;
    this.nextLevelText = nextLevelText;
    this.vipProgressBar = vipProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipExpContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_vip_exp_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipExpContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id first. So if tvNextLevel is absent, the exception names tvNextLevel
      // and the progress bar is never looked up.
      id = R.id.tvCurrentLevel;
      MicoTextView currentLevelText = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelText == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      MicoTextView nextLevelText = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelText == null) {
        break missingId;
      }

      id = R.id.vipPb;
      VipProgressBar vipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vipProgressBar == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found, so a root of the wrong
      // type surfaces as ClassCastException, not as a missing-view error.
      return new VipExpContainerBinding((ConstraintLayout) rootView, currentLevelText,
          nextLevelText, vipProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
