/*
 * Binds one rank-list tab, a FrameLayout that holds an indicator line and a label. inflate creates
 * layout_rank_list_tab_item and calls bind. bind looks up both children and throws if either is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

public final class RankListTabItemBinding implements ViewBinding {
  /**
   * The root view
   */
  private final FrameLayout root;

  public final View line;

  public final TextView text;

  private RankListTabItemBinding(FrameLayout root, View line, TextView text) {
    this.root = root;
    this.line = line;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a FrameLayout for the final cast.
   */
  public static RankListTabItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The label's id comes from cn.udesk.R and not from the app's R, so the layout must declare
      // a view with that library's text id.
      id = cn.udesk.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new RankListTabItemBinding((FrameLayout) rootView, line, text);
    }
    // getResourceName turns the failing int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds the tab with no parent and does not attach it, so the caller adds it to a tab layout
   * later.
   */
  public static RankListTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params while still returning the tab's own
   * root for bind.
   */
  public static RankListTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rank_list_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
