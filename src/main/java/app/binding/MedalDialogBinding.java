/*
 * Binds the medal dialog layout, whose FrameLayout root holds a close icon, a content container,
 * and the medal image, name and date. inflate creates dialog_medal and passes it to bind. bind
 * resolves five children and exposes the root twice, once as root and once as frame, so the dialog
 * code can treat the outer frame as a named view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class MedalDialogBinding implements ViewBinding {
  /**
   * The root view
   */
  private final FrameLayout root;

  public final ImageView close;

  public final LinearLayout container;

  /**
   * Refers to the same FrameLayout as root. No separate frame view exists in the layout.
   */
  public final FrameLayout frame;

  public final MicoTextView medalDate;

  public final MicoImageView medalImage;

  public final MicoTextView medalName;

  /**
   * The arguments are positional and frame comes last here, unlike in the field order. A call must
   * match this parameter list, and swapping the two MicoTextView arguments would still compile.
   */
  private MedalDialogBinding(FrameLayout root, ImageView close, LinearLayout container,
      MicoTextView medalDate, MicoImageView medalImage, MicoTextView medalName,
      FrameLayout frame) {
    this.root = root;
    this.close = close;
    this.container = container;
    this.medalDate = medalDate;
    this.medalImage = medalImage;
    this.medalName = medalName;
    this.frame = frame;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a FrameLayout, because it is cast twice in the return.
   */
  public static MedalDialogBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so on a break the message names the missing view. For
    // example, a missing medalImg gives a message that ends with that resource's name.
    missingId:
    {
      id = R.id.closeImg;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The lookup id is spelled medalDateTetxt, and the XML id must match this spelling exactly.
      id = R.id.medalDateTetxt;
      MicoTextView medalDate = ViewBindings.findChildViewById(rootView, id);
      if (medalDate == null) {
        break missingId;
      }
      id = R.id.medalImg;
      MicoImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }
      id = R.id.medalNameText;
      MicoTextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }
      // frame receives rootView itself because findChildViewById skips the root. Looking the root
      // up by id would return null and make bind throw.
      return new MedalDialogBinding((FrameLayout) rootView, close, container, medalDate,
          medalImage, medalName, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is not attached during inflation, so bind gets the dialog's root. Calling with
   * attachToParent true and a null parent throws in addView.
   */
  public static MedalDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
