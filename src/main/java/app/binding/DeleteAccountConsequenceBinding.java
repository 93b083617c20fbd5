/*
 * Holds the views of the notification screen shown before account deletion: a toolbar, four text
 * views for coins, level, diamonds and friend count, and the delete button. inflate builds
 * activity_delete_account_consequence_notification and then calls bind. bind resolves all six
 * children in order and stops at the first one that is missing. The screen code fills the text
 * views and wires the button through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoTextView;

public final class DeleteAccountConsequenceBinding implements ViewBinding {
  /**
   * The root view
   */
  private final LinearLayout root;

  public final MicoTextView coins;

  public final MicoTextView currentLevel;

  /**
   * The delete action is a MicoTextView and not a Button, so any click handling is attached to
   * this text view.
   */
  public final MicoTextView deleteAccount;

  public final MicoTextView diamonds;

  public final MicoTextView friendNum;

  public final CommonToolbar toolbar;

  private DeleteAccountConsequenceBinding(LinearLayout root, MicoTextView coins,
      MicoTextView currentLevel, MicoTextView deleteAccount, MicoTextView diamonds,
      MicoTextView friendNum, CommonToolbar toolbar) {
    this.root = root;
    this.coins = coins;
    this.currentLevel = currentLevel;
    this.deleteAccount = deleteAccount;
    this.diamonds = diamonds;
    this.friendNum = friendNum;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout. The six lookups run in declaration order, and the first
   * missing id decides the message, so a layout that lacks both coinsText and the toolbar reports
   * coinsText.
   */
  public static DeleteAccountConsequenceBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // set to the lookup that failed.
    missingId:
    {
      id = R.id.coinsText;
      MicoTextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }
      id = R.id.currentLevelText;
      MicoTextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }
      id = R.id.deleteAccountBtn;
      MicoTextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      id = R.id.diamondsText;
      MicoTextView diamonds = ViewBindings.findChildViewById(rootView, id);
      if (diamonds == null) {
        break missingId;
      }
      id = R.id.friendNumText;
      MicoTextView friendNum = ViewBindings.findChildViewById(rootView, id);
      if (friendNum == null) {
        break missingId;
      }
      // The toolbar is resolved last, so a missing toolbar is reported only after all five text
      // views were found.
      id = R.id.id_common_toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new DeleteAccountConsequenceBinding((LinearLayout) rootView, coins, currentLevel,
          deleteAccount, diamonds, friendNum, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses a null parent and no attaching, so the root's layout params from the XML are not resolved
   * against any parent. This suits a view that is later set as an activity's content view.
   */
  public static DeleteAccountConsequenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the layout root as the value passed to bind. With
   * attachToParent true, addView runs first, and a null parent would throw there.
   */
  public static DeleteAccountConsequenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account_consequence_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
