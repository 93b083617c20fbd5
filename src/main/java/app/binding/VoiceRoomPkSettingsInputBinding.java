/*
 * Binds voice_room_pk_settings_input, whose root must be a FrameLayout, to three child views found
 * by id. inflate creates the tree detached, attaches it only when asked and passes its root to
 * bind. bind throws with the resource name of the first id whose lookup returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class VoiceRoomPkSettingsInputBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout inputPanel;

  private VoiceRoomPkSettingsInputBinding(@NonNull FrameLayout root, @NonNull Button buttonOk,
                                          @NonNull EditText editText,
                                          @NonNull LinearLayout inputPanel) {
    this.root = root;
    this.buttonOk = buttonOk;
    this.editText = editText;
    this.inputPanel = inputPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRoomPkSettingsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomPkSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Inflating detached keeps the return value as the layout's own root, which is what bind
    // expects. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.voice_room_pk_settings_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomPkSettingsInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_ok, editText, inputPanel. id tracks the one being tried, so
    // a break reports exactly that id.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = (Button) ViewLookup.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputPanel;
      LinearLayout inputPanel = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a FrameLayout throws
      // ClassCastException only when every child was found.
      return new VoiceRoomPkSettingsInputBinding((FrameLayout) rootView, buttonOk, editText,
          inputPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
