/*
 * Binds a one-view layout whose root is itself a MicoTextView, exposing it both through getRoot
 * and as the text field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;

import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

public final class VoiceRoomOptMemberBinding implements RootViewProvider {
  @NonNull
  private final MicoTextView root;

  @NonNull
  public final MicoTextView text;

  private VoiceRoomOptMemberBinding(@NonNull MicoTextView rootView, @NonNull MicoTextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MicoTextView getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRoomOptMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_opt_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomOptMemberBinding bind(@NonNull View rootView) {
    // Fails early on a null view with the message "rootView", even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: text is the root view cast, so text and root always refer to the
    // same object, and a root of another type throws a ClassCastException here.
    MicoTextView text = (MicoTextView) rootView;

    return new VoiceRoomOptMemberBinding((MicoTextView) rootView, text);
  }
}
