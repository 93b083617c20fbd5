/*
 * Holds typed references to the views of a dialog layout with a FrameLayout root: avatar, flag,
 * gender and close images, user name and tip texts, and follow and play-again controls. inflate
 * creates the layout and passes the root to bind, which resolves ten children by id and throws
 * naming the first absent one. The fields are final and set once by the private constructor, which
 * only bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

public final class BeKickedOutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoImageView avatarImage;

  @NonNull
  public final MicoTextView beKickedOutTips;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final MicoTextView followText;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final MicoImageView nationalFlagImage;

  @NonNull
  public final RCFrameLayout nationalFlagLayout;

  @NonNull
  public final MicoTextView playAgainText;

  @NonNull
  public final MicoTextView userNameText;

  /**
   * Parameter order differs from field declaration order, with followLayout and followText placed
   * before contentLayout. bind passes arguments by position, and several neighbours share a type:
   * three MicoTextView in a row at the end, two MicoImageView and two ImageView. A reordered
   * argument therefore still compiles but wires the wrong view.
   */
  private BeKickedOutDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MicoImageView avatarImage, @NonNull MicoTextView beKickedOutTips,
      @NonNull ImageView closeImage, @NonNull FrameLayout followLayout,
      @NonNull MicoTextView followText, @NonNull ImageView genderImage,
      @NonNull FrameLayout contentLayout, @NonNull MicoImageView nationalFlagImage,
      @NonNull RCFrameLayout nationalFlagLayout, @NonNull MicoTextView playAgainText,
      @NonNull MicoTextView userNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.beKickedOutTips = beKickedOutTips;
    this.closeImage = closeImage;
    this.followLayout = followLayout;
    this.followText = followText;
    this.genderImage = genderImage;
    this.contentLayout = contentLayout;
    this.nationalFlagImage = nationalFlagImage;
    this.nationalFlagLayout = nationalFlagLayout;
    this.playAgainText = playAgainText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeKickedOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view. Adding is done by hand only when
    // attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_be_kicked_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeKickedOutDialogBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup so that, after a break, it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.avatarImg;
      MicoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.beKickedOutTips;
      MicoTextView beKickedOutTips = ViewBindings.findChildViewById(rootView, id);
      if (beKickedOutTips == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.followLayout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followText;
      MicoTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.genderImg;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child, so it needs no lookup, cannot
      // trigger the missing-view path and leaves id unchanged. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.nationalFlagImg;
      MicoImageView nationalFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlagImage == null) {
        break missingId;
      }

      id = R.id.nationalFlagLayout;
      RCFrameLayout nationalFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlagLayout == null) {
        break missingId;
      }

      id = R.id.playAgainText;
      MicoTextView playAgainText = ViewBindings.findChildViewById(rootView, id);
      if (playAgainText == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      MicoTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new BeKickedOutDialogBinding((FrameLayout) rootView, avatarImage, beKickedOutTips,
          closeImage, followLayout, followText, genderImage, contentLayout, nationalFlagImage,
          nationalFlagLayout, playAgainText, userNameText);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. The
    // result is a NullPointerException even though nothing was dereferenced, so callers that catch
    // by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
