/*
 * Holds a single MicoImageView found by id inside a FrameLayout root. inflate builds the layout,
 * optionally adds it to the parent and hands the root to bind. bind throws with the id's resource
 * name if the image is missing; otherwise it casts the root and builds the binding.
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

public final class VoiceRoomExpressionBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoImageView expressionImage;

  private VoiceRoomExpressionBinding2(@NonNull FrameLayout rootView,
      @NonNull MicoImageView expressionImage) {
    this.rootView = rootView;
    this.expressionImage = expressionImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomExpressionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root its layout parameters without
    // adding it. attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_room_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomExpressionBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expressionImage;
      MicoImageView expressionImage = ViewBindings.findChildViewById(rootView, id);
      if (expressionImage == null) {
        break missingId;
      }

      return new VoiceRoomExpressionBinding2((FrameLayout) rootView, expressionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
