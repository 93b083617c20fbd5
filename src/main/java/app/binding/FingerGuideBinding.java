/*
 * Binds an existing FrameLayout root that must contain a MicoImageView under the finger image id,
 * exposing it as fingerImage. There is no inflate, so callers pass an already created view to
 * bind, which throws NullPointerException naming the id when the child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class FingerGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoImageView fingerImage;

  private FingerGuideBinding(@NonNull FrameLayout rootView, @NonNull MicoImageView fingerImage) {
    this.rootView = rootView;
    this.fingerImage = fingerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_finger_img;
      MicoImageView fingerImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerImage == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      return new FingerGuideBinding((FrameLayout) rootView, fingerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
