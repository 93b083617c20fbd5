package app.binding.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import widget.nice.swipe.SwipeRefreshLayout;
import widget.ui.textview.MicoTextView;
import ui.RootViewProvider;
import ui.ViewLookup;

/**
 * Binding for the guardian list layout: a list inside a swipe-refresh container plus a send-gift
 * text. Its root must be a LinearLayout.
 */
public final class ProfileGuardianListBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MicoTextView sendGiftText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ProfileGuardianListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MicoTextView sendGiftText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sendGiftText = sendGiftText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_guardian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGuardianListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run recyclerView, sendGift, swipeRefreshLayout, and the first missing one is the one
    // reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendGift;
      MicoTextView sendGiftText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (sendGiftText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewLookup.findChildView(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ProfileGuardianListBinding((LinearLayout) rootView, recyclerView, sendGiftText,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
