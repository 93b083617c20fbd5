/*
 * Binds a dialog layout whose FrameLayout root holds a banner, a player container, a close image,
 * and title and description texts. inflate creates the view tree and passes it to bind, which
 * requires those five children by id in that order before building the binding. The first child
 * not found makes bind throw a NullPointerException naming that id's resource.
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
import com.youth.banner.Banner;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class VipPrivilegeDetailBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MicoTextView tvDesc;

  @NonNull
  public final MicoTextView tvTitle;

  /**
   * Private, so instances exist only after bind has resolved every child.
   */
  private VipPrivilegeDetailBinding(@NonNull FrameLayout root, @NonNull Banner bannerView,
      @NonNull FrameLayout flPlayer, @NonNull ImageView ivClose, @NonNull MicoTextView tvDesc,
      @NonNull MicoTextView tvTitle) {
    this.root = root;
    this.bannerView = bannerView;
    this.flPlayer = flPlayer;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; attaching happens below, so the view bind
    // receives is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_vip_privilege_detail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPrivilegeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block through break keeps the id that was
    // not found, for the error message.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.flPlayer;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MicoTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MicoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a FrameLayout.
      return new VipPrivilegeDetailBinding((FrameLayout) rootView, bannerView, flPlayer, ivClose,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
