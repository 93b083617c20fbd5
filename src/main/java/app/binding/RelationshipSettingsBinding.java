/*
 * Holds references to a settings dialog layout with a LinearLayout root: three
 * RelationshipSettingsView entries for change, hide and breakup, plus a cancel text. The
 * one-argument inflate delegates with a null parent and no attach. The three-argument form
 * inflates, optionally attaches, then calls bind, which resolves the four children and throws
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.ui.intimate.view.RelationshipSettingsView;

import widget.ui.textview.MicoTextView;

public final class RelationshipSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelationshipSettingsView breakupView;

  @NonNull
  public final MicoTextView cancelText;

  @NonNull
  public final RelationshipSettingsView changeView;

  @NonNull
  public final RelationshipSettingsView hideView;

  /**
   * Three parameters share the RelationshipSettingsView type, so bind's positional call must keep
   * breakupView, changeView and hideView in this order. A swap compiles but wires the wrong entry.
   */
  private RelationshipSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelationshipSettingsView breakupView, @NonNull MicoTextView cancelText,
      @NonNull RelationshipSettingsView changeView, @NonNull RelationshipSettingsView hideView) {
    this.rootView = rootView;
    this.breakupView = breakupView;
    this.cancelText = cancelText;
    this.changeView = changeView;
    this.hideView = hideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // own layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relationship_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.breakupRelationshipView;
      RelationshipSettingsView breakupView = ViewBindings.findChildViewById(rootView, id);
      if (breakupView == null) {
        break missingId;
      }

      id = R.id.cancelText;
      MicoTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.changeRelationshipView;
      RelationshipSettingsView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.hideRelationshipView;
      RelationshipSettingsView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      return new RelationshipSettingsBinding((LinearLayout) rootView, breakupView, cancelText,
          changeView, hideView);
    }
    // Reached only through a break. id then holds the id whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
