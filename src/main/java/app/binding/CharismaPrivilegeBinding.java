/*
 * Binds the charisma privilege list item, a LinearLayout that holds an icon, a name and a
 * description. inflate builds the layout from item_charisma_privilege and passes it straight to
 * bind. bind checks that all three children exist before it builds the holder, so a holder that
 * was created successfully never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class CharismaPrivilegeBinding implements ViewBinding {
  /**
   * The root view
   */
  private final LinearLayout root;

  public final MicoImageView privilegeIcon;

  public final MicoTextView privilegeName;

  public final MicoTextView privilegeDesc;

  private CharismaPrivilegeBinding(LinearLayout root, MicoImageView privilegeIcon,
      MicoTextView privilegeName, MicoTextView privilegeDesc) {
    this.root = root;
    this.privilegeIcon = privilegeIcon;
    this.privilegeName = privilegeName;
    this.privilegeDesc = privilegeDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView has to be a LinearLayout for the cast in the return to succeed. The three lookups run
   * in a fixed order: icon, then name, then description.
   */
  public static CharismaPrivilegeBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before it searches, so when the search fails id names the view that
    // was missing. If both tvPrivilegeName and tvVipPrivilegeDesc are absent, only tvPrivilegeName
    // is reported, because the block exits at the first null.
    missingId:
    {
      id = R.id.ivPrivilege;
      MicoImageView privilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon == null) {
        break missingId;
      }
      id = R.id.tvPrivilegeName;
      MicoTextView privilegeName = ViewBindings.findChildViewById(rootView, id);
      if (privilegeName == null) {
        break missingId;
      }
      // The description field takes its view from the id tvVipPrivilegeDesc, so the XML must use
      // that exact id.
      id = R.id.tvVipPrivilegeDesc;
      MicoTextView privilegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (privilegeDesc == null) {
        break missingId;
      }
      return new CharismaPrivilegeBinding((LinearLayout) rootView, privilegeIcon, privilegeName,
          privilegeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing the parent while attach is false lets the inflater build layout params from that
   * parent without attaching the view. The view is attached only when attachToParent is true, and
   * then parent must not be null.
   */
  public static CharismaPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charisma_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
