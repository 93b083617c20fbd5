/*
 * Binds an existing FrameLayout root holding an image, a title and a tip text, and exposes the
 * root again as contentLayout. There is no inflate. bind checks the three children in order and
 * throws NullPointerException with the resource name of the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public final class RelationshipSettingsTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final MicoTextView settingsTips;

  @NonNull
  public final MicoTextView settingsTitle;

  private RelationshipSettingsTipsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView settingsImage,
      @NonNull MicoTextView settingsTips, @NonNull MicoTextView settingsTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.settingsImage = settingsImage;
    this.settingsTips = settingsTips;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipSettingsTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any id is assigned, so a root of the wrong type fails with
      // ClassCastException before any lookup. Definite assignment still holds, because every break
      // below follows an assignment to id.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.relationshipSettingsImg;
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.relationshipSettingsTips;
      MicoTextView settingsTips = ViewBindings.findChildViewById(rootView, id);
      if (settingsTips == null) {
        break missingId;
      }

      id = R.id.relationshipSettingsTitle;
      MicoTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Both rootView and contentLayout receive the same object, so getRoot and contentLayout
      // always refer to one view.
      return new RelationshipSettingsTipsBinding((FrameLayout) rootView, contentLayout,
          settingsImage, settingsTips, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
