/*
 * Holds references into a seat item layout with a ConstraintLayout root: background, anchor, pk
 * and space views, a seat index text, mute and state images, and a score text with a score frame.
 * inflate creates the layout and passes it to bind, which looks up nine children in a fixed order,
 * stops at the first missing one and throws with its resource name. Every field is final and
 * non-null once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

public final class VoiceRoomEmptySeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final View bgView;

  @NonNull
  public final FrameLayout scoreLayout;

  @NonNull
  public final View pkView;

  @NonNull
  public final TextView seatIndexText;

  @NonNull
  public final ImageView seatMuteImage;

  @NonNull
  public final ImageView seatStateImage;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView textScoreView;

  /**
   * Several parameters share a type: four plain View, two ImageView and two TextView. bind passes
   * them by position in this order, so swapping, for example, seatMuteImage and seatStateImage
   * compiles and the caller would update the wrong icon.
   */
  private VoiceRoomEmptySeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull View bgView, @NonNull FrameLayout scoreLayout,
      @NonNull View pkView, @NonNull TextView seatIndexText, @NonNull ImageView seatMuteImage,
      @NonNull ImageView seatStateImage, @NonNull View spaceView,
      @NonNull TextView textScoreView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bgView = bgView;
    this.scoreLayout = scoreLayout;
    this.pkView = pkView;
    this.seatIndexText = seatIndexText;
    this.seatMuteImage = seatMuteImage;
    this.seatStateImage = seatStateImage;
    this.spaceView = spaceView;
    this.textScoreView = textScoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomEmptySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true adds the root
    // afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.item_voice_room_empty_seat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomEmptySeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchorView;
      // Lookups typed as plain View accept any widget under that id, so for anchorView, bgView,
      // pkView and spaceView only presence is checked, not type.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layout_score;
      FrameLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.pkView;
      View pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.seatIndex;
      TextView seatIndexText = ViewBindings.findChildViewById(rootView, id);
      if (seatIndexText == null) {
        break missingId;
      }

      id = R.id.seatMute;
      ImageView seatMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (seatMuteImage == null) {
        break missingId;
      }

      id = R.id.seatState;
      ImageView seatStateImage = ViewBindings.findChildViewById(rootView, id);
      if (seatStateImage == null) {
        break missingId;
      }

      id = R.id.space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.textScore;
      TextView textScoreView = ViewBindings.findChildViewById(rootView, id);
      if (textScoreView == null) {
        break missingId;
      }

      return new VoiceRoomEmptySeatBinding((ConstraintLayout) rootView, anchorView, bgView,
          scoreLayout, pkView, seatIndexText, seatMuteImage, seatStateImage, spaceView,
          textScoreView);
    }
    // Reached only by a break, so the last assigned id is the one that failed; for example, the
    // message names layout_score when that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
