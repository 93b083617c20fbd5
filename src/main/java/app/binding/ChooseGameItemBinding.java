/*
 * Holds typed references to the views of item_choose_game, a layout whose root is a FrameLayout.
 * inflate builds the view tree without attaching it, adds it to parent if asked, then calls bind.
 * bind fetches nine child views in a fixed order and stops at the first one that is missing. The
 * root also serves as contentLayout, so getRoot() and contentLayout return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class ChooseGameItemBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MicoImageView gameIconImage;

  @NonNull
  public final MicoImageView gameLevelIconImage;

  @NonNull
  public final FrameLayout gameLevelLayout;

  @NonNull
  public final MicoTextView gameLevelText;

  @NonNull
  public final MicoTextView gameNameText;

  /**
   * Same object as root; bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final MicoImageView labelImage;

  @NonNull
  public final MicoTextView newbieText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final MicoTextView topText;

  private ChooseGameItemBinding(@NonNull FrameLayout root, @NonNull MicoImageView gameIconImage,
                                @NonNull MicoImageView gameLevelIconImage,
                                @NonNull FrameLayout gameLevelLayout,
                                @NonNull MicoTextView gameLevelText,
                                @NonNull MicoTextView gameNameText,
                                @NonNull FrameLayout contentLayout,
                                @NonNull MicoImageView labelImage,
                                @NonNull MicoTextView newbieText, @NonNull ImageView topImage,
                                @NonNull MicoTextView topText) {
    this.root = root;
    this.gameIconImage = gameIconImage;
    this.gameLevelIconImage = gameLevelIconImage;
    this.gameLevelLayout = gameLevelLayout;
    this.gameLevelText = gameLevelText;
    this.gameNameText = gameNameText;
    this.contentLayout = contentLayout;
    this.labelImage = labelImage;
    this.newbieText = newbieText;
    this.topImage = topImage;
    this.topText = topText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseGameItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while attachment is
    // handled below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGameItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw. id always holds
    // the id of the last lookup tried, so the message names the view that was missing.
    missingId: {
      id = R.id.gameIconImg;
      MicoImageView gameIconImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (gameIconImage == null) {
        break missingId;
      }

      id = R.id.gameLevelIconImg;
      MicoImageView gameLevelIconImage =
          (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (gameLevelIconImage == null) {
        break missingId;
      }

      id = R.id.gameLevelLayout;
      FrameLayout gameLevelLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (gameLevelLayout == null) {
        break missingId;
      }

      id = R.id.gameLevelText;
      MicoTextView gameLevelText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (gameLevelText == null) {
        break missingId;
      }

      id = R.id.gameNameText;
      MicoTextView gameNameText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      // contentLayout comes from casting the root itself, so a rootView that is not a FrameLayout
      // throws ClassCastException, but only after the five lookups above have all succeeded.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.labelImg;
      MicoImageView labelImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.newbieText;
      MicoTextView newbieText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (newbieText == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topText;
      MicoTextView topText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // This root cast repeats the contentLayout cast, so both fields reference the same
      // FrameLayout.
      return new ChooseGameItemBinding((FrameLayout) rootView, gameIconImage, gameLevelIconImage,
          gameLevelLayout, gameLevelText, gameNameText, contentLayout, labelImage, newbieText,
          topImage, topText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/topText. A
    // view that came back null therefore produces "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
