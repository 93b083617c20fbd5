/*
 * Wraps the tip layout, whose root is a LinearLayout holding one required MicoTextView, so callers
 * reach that text through a field. inflate builds the view tree, adds it to the parent only when
 * asked, and hands it to bind, which looks up the text view and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;
import widget.ui.textview.MicoTextView;

public final class IntimacyRelationTipBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MicoTextView descText;

  private IntimacyRelationTipBinding(@NonNull LinearLayout rootView,
      @NonNull MicoTextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyRelationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, and a non-null parent still
    // supplies the root's layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_intimacy_build_relation_ship_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyRelationTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDesc;
      MicoTextView descText = (MicoTextView) ViewLookup.findChildView(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // the child was found.
      return new IntimacyRelationTipBinding((LinearLayout) rootView, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through the break above. The message names the resource, for
    // example "<package>:id/tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
