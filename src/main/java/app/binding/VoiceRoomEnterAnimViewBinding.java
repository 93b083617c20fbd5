/*
 * Wraps the enter-room animation layout, whose one required child is a VoiceRoomEnterTipLayout, in
 * a typed binding with a FrameLayout root. inflate builds the view without attaching it, adds it
 * to parent only when asked, and bind finds the child or throws an error naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.VoiceRoomEnterTipLayout;

import ui.RootViewProvider;
import ui.ViewFinder;

public final class VoiceRoomEnterAnimViewBinding implements RootViewProvider {
  private final FrameLayout rootView;

  public final VoiceRoomEnterTipLayout enterTipLayout;

  private VoiceRoomEnterAnimViewBinding(FrameLayout rootView,
      VoiceRoomEnterTipLayout enterTipLayout) {
    this.rootView = rootView;
    this.enterTipLayout = enterTipLayout;
  }

  public static VoiceRoomEnterAnimViewBinding bind(View rootView) {
    // With a single view to check, id is assigned only on the failure path, just before the throw.
    int id;
    missingId: {
      VoiceRoomEnterTipLayout itemEnterRoomTip = (VoiceRoomEnterTipLayout) ViewFinder.findChildView(rootView, R.id.item_enter_room_tip);
      if (itemEnterRoomTip != null) {
        // The cast requires the bound root to be a FrameLayout; any other type throws
        // ClassCastException.
        return new VoiceRoomEnterAnimViewBinding((FrameLayout) rootView, itemEnterRoomTip);
      }
      id = R.id.item_enter_room_tip;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VoiceRoomEnterAnimViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent gives the layout parameters but must be non-null if attachToParent is true, because
    // addView is then called on it.
    View view = inflater.inflate(R.layout.voice_room_enter_room_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
