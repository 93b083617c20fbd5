/*
 * Binds one blacklist row: a FrameLayout root holding name, remove and tips MicoTextViews plus a
 * user avatar MicoImageView. inflate creates the row detached from the parent and adds it only on
 * request. bind resolves the four children in order and throws with the name of the first missing
 * id, so a returned binding never holds a null view.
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
import ui.ViewLookup;
import widget.ui.textview.MicoTextView;

public final class RoomBlacklistItemBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoTextView nameText;

  @NonNull
  public final MicoTextView removeText;

  @NonNull
  public final MicoTextView tipsText;

  @NonNull
  public final MicoImageView userAvatarImage;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null argument
   * for each view.
   */
  private RoomBlacklistItemBinding(@NonNull FrameLayout rootView, @NonNull MicoTextView nameText,
      @NonNull MicoTextView removeText, @NonNull MicoTextView tipsText,
      @NonNull MicoImageView userAvatarImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.removeText = removeText;
    this.tipsText = tipsText;
    this.userAvatarImage = userAvatarImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    View root = inflater.inflate(R.layout.item_room_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBlacklistItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The nameText, removeText and tipsText ids match their field names exactly. Only the
      // avatar's id differs.
      id = R.id.nameText;
      MicoTextView nameText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.removeText;
      MicoTextView removeText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.tipsText;
      MicoTextView tipsText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The field is userAvatarImage but the id is userAvatarImg. The layout must declare the id
      // with that shorter spelling.
      id = R.id.userAvatarImg;
      MicoImageView userAvatarImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root element is not a FrameLayout.
      return new RoomBlacklistItemBinding((FrameLayout) rootView, nameText, removeText, tipsText,
          userAvatarImage);
    }
    // If tipsText is the first view not found, the message ends with "<package>:id/tipsText".
    // Earlier found views are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
