/*
 * Binds the views of activity_intimacy_list, whose root must be a LinearLayout. Both inflate
 * overloads end in bind. bind fetches five child views by id in a fixed order and throws on the
 * first one missing, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;

import widget.nice.swipe.SwipeRefreshLayout;
import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class IntimacyListBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RtlMicoImageView backImage;

  @NonNull
  public final MicoImageView helpImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MicoTextView titleText;

  private IntimacyListBinding(@NonNull LinearLayout root, @NonNull RtlMicoImageView backImage,
                              @NonNull MicoImageView helpImage, @NonNull RecyclerView recyclerView,
                              @NonNull SwipeRefreshLayout swipeRefreshLayout,
                              @NonNull MicoTextView titleText) {
    this.root = root;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IntimacyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached tree whose root takes no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root. Attachment is left to the
    // addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intimacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, ivHelp, recyclerView, swipeRefreshLayout, tvTitle. When
    // several are missing, only the first in this order is reported, because the break skips the
    // rest.
    missingId: {
      id = R.id.ivBack;
      RtlMicoImageView backImage = (RtlMicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      MicoImageView helpImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // If the view with this id is some other class, the cast throws ClassCastException, which is
      // a different failure from the null check below.
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewLookup.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MicoTextView titleText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view exception.
      return new IntimacyListBinding((LinearLayout) rootView, backImage, helpImage, recyclerView,
          swipeRefreshLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
