/*
 * Binds the views of layout_charisma after that layout is inflated straight into a parent the
 * caller supplies, so root ends up as that parent rather than a new view. inflate attaches the
 * layout and passes the parent to bind. bind then fetches the icon image and the level text, or
 * throws naming the first id whose lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class CharismaLayoutBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final MicoImageView iconImage;

  @NonNull
  public final MicoTextView levelText;

  private CharismaLayoutBinding(@NonNull View root, @NonNull MicoImageView iconImage,
                                @NonNull MicoTextView levelText) {
    this.root = root;
    this.iconImage = iconImage;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CharismaLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_charisma, parent);
    return bind(parent);
  }

  @NonNull
  public static CharismaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it at the first missing view, which
    // the throw below reports by resource name.
    missingId: {
      id = R.id.ivIcon;
      MicoImageView iconImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      MicoTextView levelText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new CharismaLayoutBinding(rootView, iconImage, levelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
