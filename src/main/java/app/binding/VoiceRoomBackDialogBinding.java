/*
 * Binds dialog_voice_room_back_layout, whose root must be a FrameLayout, to two images found by
 * id. The inflate overloads create the tree detached and attach it only if asked. bind then
 * fetches both images or throws with the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class VoiceRoomBackDialogBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RtlImageView keepImage;

  @NonNull
  public final RtlImageView leaveImage;

  private VoiceRoomBackDialogBinding(@NonNull FrameLayout root, @NonNull RtlImageView keepImage,
                                     @NonNull RtlImageView leaveImage) {
    this.root = root;
    this.keepImage = keepImage;
    this.leaveImage = leaveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRoomBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root receives no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomBackDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_room_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomBackDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If ivKeep is missing, the break fires at once and ivLeave is
    // never looked up, so the message names ivKeep.
    missingId: {
      id = R.id.ivKeep;
      RtlImageView keepImage = (RtlImageView) ViewLookup.findChildViewById(rootView, id);
      if (keepImage == null) {
        break missingId;
      }

      id = R.id.ivLeave;
      RtlImageView leaveImage = (RtlImageView) ViewLookup.findChildViewById(rootView, id);
      if (leaveImage == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both images are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new VoiceRoomBackDialogBinding((FrameLayout) rootView, keepImage, leaveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
