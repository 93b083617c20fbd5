/*
 * Binds the recommended-tag list layout, a FrameLayout root whose only required child is a tag
 * RecyclerView. Either inflate form builds the tree detached and adds it to a parent only when
 * asked. bind then resolves the RecyclerView or throws, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class RecommendTagListBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  private RecommendTagListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because no LayoutParams can be
    // generated, and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_room_recommend_tag_list, parent, false);
    // A true flag with a null parent fails at addView, so the flag should be true only when parent
    // is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The id is recycler_view_tags while the field is tagRecyclerView. Searches in the layout
      // must use the id spelling.
      id = R.id.recycler_view_tags;
      RecyclerView tagRecyclerView = (RecyclerView) ViewLookup.findChildView(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a FrameLayout, regardless of whether the child
      // lookup succeeded.
      return new RecommendTagListBinding((FrameLayout) rootView, tagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing RecyclerView, the message reads "Missing required view with ID:
    // <package>:id/recycler_view_tags".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
