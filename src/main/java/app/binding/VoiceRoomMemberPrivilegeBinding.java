/*
 * Binds a FrameLayout-rooted layout holding one Button, found under R.id.addIn and kept as
 * addInButton; both inflate overloads end in bind, which throws if the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

public final class VoiceRoomMemberPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addInButton;

  private VoiceRoomMemberPrivilegeBinding(@NonNull FrameLayout rootView,
      @NonNull Button addInButton) {
    this.rootView = rootView;
    this.addInButton = addInButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.voice_room_member_privilege, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomMemberPrivilegeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.addIn;
      Button addIn = ViewBindings.findChildViewById(rootView, id);
      if (addIn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new VoiceRoomMemberPrivilegeBinding((FrameLayout) rootView, addIn);
    }
    // The only lookup, so the message always names the addIn resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
