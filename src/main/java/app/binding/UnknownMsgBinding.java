/*
 * Lets a message row for a type the list does not recognise reuse a single content text view.
 * inflate creates the layout and passes it to bind, and bind fails fast when that text view is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

/**
 * Binds item_layout_ptroom_msg_unknown. Body is the root LinearLayout itself, so only the idMsgContentTv
 * text view is looked up.
 */
public final class UnknownMsgBinding implements ViewBinding {
  /**
   * The root view
   */
  private final LinearLayout root;

  public final MicoTextView idMsgContentTv;

  public final LinearLayout body;

  private UnknownMsgBinding(LinearLayout root, MicoTextView idMsgContentTv, LinearLayout body) {
    this.root = root;
    this.idMsgContentTv = idMsgContentTv;
    this.body = body;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout, since it is cast twice when the holder is built.
   */
  public static UnknownMsgBinding bind(View rootView) {
    int id;
    // Only one lookup runs here, so when the break happens, id is always id_msg_content_tv.
    missingId:
    {
      id = R.id.id_msg_content_tv;
      MicoTextView idMsgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (idMsgContentTv == null) {
        break missingId;
      }
      // body is rootView itself because findChildViewById skips the root. A lookup by the root's
      // id would return null.
      return new UnknownMsgBinding((LinearLayout) rootView, idMsgContentTv, (LinearLayout) rootView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Building without attaching returns the row root for bind. With attachToParent true, a null
   * parent throws inside addView.
   */
  public static UnknownMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_ptroom_msg_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
