/*
 * Wraps one inflated item layout whose FrameLayout root holds three avatar images over a
 * background image, giving a typed, non-null handle to each. inflate creates the view tree and
 * hands it to bind. bind looks up the four children by id in a fixed order and builds the binding
 * only when all four are found; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class BillboardRankEventBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MicoImageView avatar1;

  @NonNull
  public final MicoImageView avatar2;

  @NonNull
  public final MicoImageView avatar3;

  @NonNull
  public final MicoImageView background;

  private BillboardRankEventBinding(@NonNull FrameLayout rootView,
      @NonNull MicoImageView avatar1, @NonNull MicoImageView avatar2,
      @NonNull MicoImageView avatar3, @NonNull MicoImageView background) {
    this.root = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.background = background;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BillboardRankEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillboardRankEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params, and
    // attaching is done by hand below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_billboard_rank_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillboardRankEventBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed, and the message below names that view.
    missingId: {
      id = R.id.image_avatar1;
      MicoImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.image_avatar2;
      MicoImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.image_avatar3;
      MicoImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.image_background;
      MicoImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new BillboardRankEventBinding((FrameLayout) rootView, avatar1, avatar2,
          avatar3, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
