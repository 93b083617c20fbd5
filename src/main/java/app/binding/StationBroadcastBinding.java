/*
 * Binds the voice-room station broadcast bar, a LinearLayout holding a frame, an avatar with a
 * head frame, a float-screen icon, a check label and scrolling content text. inflate creates
 * voice_room_layout_station_broadcast and calls bind. bind resolves six children in a fixed order
 * and builds the holder only when every one of them exists. The broadcast code then updates these
 * fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RollTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class StationBroadcastBinding implements ViewBinding {
  /**
   * The root view
   */
  private final LinearLayout root;

  public final FrameLayout frame;

  public final MicoImageView avatar;

  public final ImageView floatScreen;

  public final MicoImageView headFrame;

  public final MicoTextView check;

  /**
   * A RollTextView and not a plain TextView, so any code that updates it can use RollTextView's
   * own API.
   */
  public final RollTextView content;

  private StationBroadcastBinding(LinearLayout root, FrameLayout frame, MicoImageView avatar,
      ImageView floatScreen, MicoImageView headFrame, MicoTextView check, RollTextView content) {
    this.root = root;
    this.frame = frame;
    this.avatar = avatar;
    this.floatScreen = floatScreen;
    this.headFrame = headFrame;
    this.check = check;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout. The lookups follow the order frame, avatar, float screen,
   * head frame, check, content, and that order decides which id is reported when more than one is
   * missing.
   */
  public static StationBroadcastBinding bind(View rootView) {
    int id;
    // A null from any lookup exits this block early. The int id then identifies that view in the
    // exception, so a layout without tvCheck reports tvCheck even if tvContent is also absent.
    missingId:
    {
      id = R.id.flFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      MicoImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.ivFloatScreen;
      ImageView floatScreen = ViewBindings.findChildViewById(rootView, id);
      if (floatScreen == null) {
        break missingId;
      }
      id = R.id.ivHeadFrame;
      MicoImageView headFrame = ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }
      id = R.id.tvCheck;
      MicoTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      // Content is resolved last, so it is reported missing only after the other five views are
      // found.
      id = R.id.tvContent;
      RollTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      return new StationBroadcastBinding((LinearLayout) rootView, frame, avatar, floatScreen,
          headFrame, check, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating without attaching keeps the bar's root as the value passed to bind. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  public static StationBroadcastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_room_layout_station_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
