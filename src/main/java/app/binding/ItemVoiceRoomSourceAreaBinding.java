/*
 * Binds a FrameLayout-rooted item layout holding one MicoImageView, found under
 * R.id.item_source_image; inflate creates the view and bind checks that the image is present.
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

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class ItemVoiceRoomSourceAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoImageView sourceImage;

  private ItemVoiceRoomSourceAreaBinding(@NonNull FrameLayout rootView,
      @NonNull MicoImageView sourceImage) {
    this.rootView = rootView;
    this.sourceImage = sourceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomSourceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_voice_room_source_area, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomSourceAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.item_source_image;
      // The only lookup, so a failure here always reports item_source_image.
      MicoImageView sourceImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemVoiceRoomSourceAreaBinding((FrameLayout) rootView, sourceImage);
    }
    // The message carries the full package:type/entry resource name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
