/*
 * Gives typed access to the charisma-level image layout, whose root is an ImgFrameLayoutContainer
 * holding a ratio-sized container and a large-image view. A caller either calls inflate, which
 * builds the layout and passes it to bind, or calls bind on a view it already has. bind resolves
 * each child once, so later code reads the fields instead of searching the view tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.charm.view.widget.ImgFrameLayoutContainer;
import com.game.friends.android.R;
import com.github.piasy.biv.view.BigImageView;

import widget.ui.ratio.RatioFrameLayout;

public final class CharismaLevelImgBinding implements ViewBinding {
  /**
   * The root view
   */
  private final ImgFrameLayoutContainer root;

  public final RatioFrameLayout imgContainer;

  public final BigImageView photoView;

  private CharismaLevelImgBinding(ImgFrameLayoutContainer root, RatioFrameLayout imgContainer,
      BigImageView photoView) {
    this.root = root;
    this.imgContainer = imgContainer;
    this.photoView = photoView;
  }

  @Override
  public ImgFrameLayoutContainer getRoot() {
    return root;
  }

  /**
   * rootView must be an ImgFrameLayoutContainer, or the cast below throws ClassCastException.
   * ViewBindings.findChildViewById searches below rootView and skips rootView itself.
   */
  public static CharismaLevelImgBinding bind(View rootView) {
    int id;
    // A failed lookup leaves this block with id still holding the id it tried, so the exception
    // names the first missing view. For example, a layout that has flImgContainer but no
    // photoImgView reports photoImgView.
    missingId:
    {
      id = R.id.flImgContainer;
      RatioFrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }
      id = R.id.photoImgView;
      BigImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }
      return new CharismaLevelImgBinding((ImgFrameLayoutContainer) rootView, imgContainer, photoView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated with attach false, so bind receives the layout's own root and not the
   * parent. Attaching afterwards through addView means attachToParent true requires a non-null
   * parent.
   */
  public static CharismaLevelImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charisma_level_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
