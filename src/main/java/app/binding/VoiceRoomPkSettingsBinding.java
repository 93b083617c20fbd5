/*
 * Binds voice_room_pk_settings, whose root must be a LinearLayout, to nine child views fetched by
 * id. Both inflate overloads inflate detached, attach only on request, and pass the layout's own
 * root to bind. bind runs the lookups in a fixed order and either returns a binding with every
 * field non-null or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class VoiceRoomPkSettingsBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the id recycler_view_duration, not from an id named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View because bind applies no cast, so any view class with the space_view id is
   * accepted.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView textPunishment;

  private VoiceRoomPkSettingsBinding(@NonNull LinearLayout root, @NonNull Button buttonOk,
                                     @NonNull ImageView imageHelp, @NonNull ImageView imageRefresh,
                                     @NonNull FrameLayout loadingView,
                                     @NonNull LinearLayout noDataLayout,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull RecyclerView recyclerView, @NonNull View spaceView,
                                     @NonNull TextView textPunishment) {
    this.root = root;
    this.buttonOk = buttonOk;
    this.imageHelp = imageHelp;
    this.imageRefresh = imageRefresh;
    this.loadingView = loadingView;
    this.noDataLayout = noDataLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.textPunishment = textPunishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. When
    // attachToParent is true the addView below attaches it, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.voice_room_pk_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomPkSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup. A break out of this block therefore
    // leaves id at the first lookup that returned null, and the throw reports it; the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.button_ok;
      // Each cast throws ClassCastException if the layout gives this id to a view of a different
      // class, which is separate from the null check.
      Button buttonOk = (Button) ViewLookup.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image_help;
      ImageView imageHelp = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_duration;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewLookup.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.text_punishment;
      TextView textPunishment = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (textPunishment == null) {
        break missingId;
      }

      return new VoiceRoomPkSettingsBinding((LinearLayout) rootView, buttonOk, imageHelp,
          imageRefresh, loadingView, noDataLayout, progressBar, recyclerView, spaceView,
          textPunishment);
    }
    // getResourceName maps the int id to a name of the form package:id/entry. For example, a
    // missing text_punishment gives a message ending in id/text_punishment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
