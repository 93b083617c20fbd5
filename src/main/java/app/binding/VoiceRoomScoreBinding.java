/*
 * Binds the voice-room score item, a FrameLayout holding a single text view for the score. inflate
 * creates item_voice_room_score and passes it to bind, which throws if textScore is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

public final class VoiceRoomScoreBinding implements ViewBinding {
  /**
   * The root view
   */
  private final FrameLayout root;

  public final TextView score;

  private VoiceRoomScoreBinding(FrameLayout root, TextView score) {
    this.root = root;
    this.score = score;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a FrameLayout. The only lookup is textScore, so any failure reports that id.
   */
  public static VoiceRoomScoreBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.textScore;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      // The holder is created only after the lookup succeeds, so score is never null.
      return new VoiceRoomScoreBinding((FrameLayout) rootView, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with attach false returns the item root for bind. When attachToParent is true,
   * parent must be non-null or addView throws.
   */
  public static VoiceRoomScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
