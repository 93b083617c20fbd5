/*
 * Binds an already built RelativeLayout that holds a count TextView, a FrameLayout and a
 * RecyclerView. Only bind is offered, so the view must come from an inflation done elsewhere; bind
 * finds all three children by ID and throws if any is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

public final class OnLookersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout onLookersCountLayout;

  @NonNull
  public final RecyclerView onLookersRecyclerView;

  private OnLookersBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
      @NonNull FrameLayout onLookersCountLayout, @NonNull RecyclerView onLookersRecyclerView) {
    this.rootView = rootView;
    this.countText = countText;
    this.onLookersCountLayout = onLookersCountLayout;
    this.onLookersRecyclerView = onLookersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be an already inflated view containing all three IDs; lookups run countText,
   * onLookersCountLayout, onLookersRecyclerView, and the first absent one is the one reported.
   */
  @NonNull
  public static OnLookersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.onLookersCountLayout;
      FrameLayout onLookersCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLookersCountLayout == null) {
        break missingId;
      }

      id = R.id.onLookersRecyclerView;
      RecyclerView onLookersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onLookersRecyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child
      // lookups.
      return new OnLookersBinding((RelativeLayout) rootView, countText, onLookersCountLayout,
          onLookersRecyclerView);
    }
    // getResourceName gives the full package:type/entry name for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
