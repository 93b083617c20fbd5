/*
 * Binds the recommendation tag in a voice-room list, a FrameLayout holding a logo, a recommend
 * badge and a container with a title. inflate creates item_voice_room_recommend_tag and calls
 * bind. bind resolves the four children in order and throws with the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

public final class VoiceRoomRecommendTagBinding implements ViewBinding {
  /**
   * The root view
   */
  private final FrameLayout root;

  public final ImageView logo;

  public final ImageView recommend;

  public final LinearLayoutCompat container;

  public final TextView title;

  private VoiceRoomRecommendTagBinding(FrameLayout root, ImageView logo, ImageView recommend,
      LinearLayoutCompat container, TextView title) {
    this.root = root;
    this.logo = logo;
    this.recommend = recommend;
    this.container = container;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a FrameLayout. The lookups run in the order logo, recommend, container,
   * title.
   */
  public static VoiceRoomRecommendTagBinding bind(View rootView) {
    int id;
    // A null result ends the block with id set to the failing lookup, so a missing text_title is
    // reported only when the first three views were found.
    missingId:
    {
      id = R.id.image_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.image_recommend;
      ImageView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }
      id = R.id.layout_container;
      // The container is a LinearLayoutCompat, so the XML view with layout_container must be that
      // type or a subclass of it.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new VoiceRoomRecommendTagBinding((FrameLayout) rootView, logo, recommend, container,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The view is inflated without attaching so that bind gets the tag root. attachToParent true
   * requires a non-null parent for addView.
   */
  public static VoiceRoomRecommendTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_recommend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
