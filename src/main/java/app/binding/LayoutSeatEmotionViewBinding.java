/*
 * Binds a FrameLayout-rooted layout with two MicoImageView children found by R.id.emotion and
 * R.id.emotion_second; inflate creates the view and bind checks that both exist before building
 * the binding.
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

public final class LayoutSeatEmotionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.emotion; the field name adds the Image suffix.
   */
  @NonNull
  public final MicoImageView emotionImage;

  @NonNull
  public final MicoImageView emotionSecond;

  private LayoutSeatEmotionViewBinding(@NonNull FrameLayout rootView,
      @NonNull MicoImageView emotionImage, @NonNull MicoImageView emotionSecond) {
    this.rootView = rootView;
    this.emotionImage = emotionImage;
    this.emotionSecond = emotionSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatEmotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_seat_emotion_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatEmotionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.emotion;
      MicoImageView emotionImage = ViewBindings.findChildViewById(rootView, id);
      if (emotionImage == null) {
        break missingId;
      }

      // Reached only when emotion was found, so with both images absent the error names emotion,
      // not emotion_second.
      id = R.id.emotion_second;
      MicoImageView emotionSecond = ViewBindings.findChildViewById(rootView, id);
      if (emotionSecond == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutSeatEmotionViewBinding((FrameLayout) rootView, emotionImage,
          emotionSecond);
    }
    // The ID left in id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
