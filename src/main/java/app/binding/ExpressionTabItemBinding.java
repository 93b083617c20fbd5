/*
 * Binds a small item layout whose FrameLayout root holds one image. inflate builds the tree and
 * passes it to bind, which requires that single child by id and throws a NullPointerException
 * carrying the id's resource name when it is absent.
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

public final class ExpressionTabItemBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MicoImageView tagImageView;

  private ExpressionTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull MicoImageView tagImageView) {
    this.root = rootView;
    this.tagImageView = tagImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a parent given with attachToParent false only
    // supplies layout params.
    View root = inflater.inflate(R.layout.voice_room_expression_bottom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tagImageView;
      MicoImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root has another type fails here with a
      // ClassCastException.
      return new ExpressionTabItemBinding((FrameLayout) rootView, tagImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
