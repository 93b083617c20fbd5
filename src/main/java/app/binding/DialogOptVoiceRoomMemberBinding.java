/*
 * Holds typed references to a FrameLayout-rooted dialog layout with a close ImageView, a
 * RecyclerView, two MicoTextView fields and a VoiceRoomRoleLayout. inflate builds the view and
 * bind finds all five children by ID, throwing before construction if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.VoiceRoomRoleLayout;

import widget.ui.textview.MicoTextView;

public final class DialogOptVoiceRoomMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.iv_close; several fields here differ from their IDs, such as titleText from
   * tv_title and preRoleText from tv_pre_role.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MicoTextView preRoleText;

  /**
   * A VoiceRoomRoleLayout even though its ID, tv_role, uses the prefix of the text views.
   */
  @NonNull
  public final VoiceRoomRoleLayout roleLayout;

  @NonNull
  public final MicoTextView titleText;

  private DialogOptVoiceRoomMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView recyclerView,
      @NonNull MicoTextView preRoleText, @NonNull VoiceRoomRoleLayout roleLayout,
      @NonNull MicoTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.preRoleText = preRoleText;
    this.roleLayout = roleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptVoiceRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_opt_voice_room_member, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptVoiceRoomMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id stays outside the block so that after a break it names the lookup that failed; lookups
    // run in ID-name order, iv_close first.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pre_role;
      MicoTextView preRoleText = ViewBindings.findChildViewById(rootView, id);
      if (preRoleText == null) {
        break missingId;
      }

      id = R.id.tv_role;
      VoiceRoomRoleLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MicoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass; a root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogOptVoiceRoomMemberBinding((FrameLayout) rootView, closeIcon, recyclerView,
          preRoleText, roleLayout, titleText);
    }
    // For example, if tv_role is absent the message carries the full resource name ending in
    // id/tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
