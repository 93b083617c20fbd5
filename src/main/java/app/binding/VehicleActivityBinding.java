/*
 * Binds the vehicle screen layout: a FrameLayout root with two FrameLayout containers, a help
 * ImageView, a MagicIndicator from the lucode library, a VehicleStatusView and an RtlViewPager.
 * Both inflate forms produce a detached tree, attach it only when asked, and pass it to bind. bind
 * resolves the six children in a fixed order and throws on the first one missing. The indicator
 * and the pager are exposed as separate fields, and this class does not link them.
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
import com.game.vehicle.view.widget.VehicleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import ui.RootViewProvider;
import ui.ViewLookup;
import widget.emoji.ui.RtlViewPager;

public final class VehicleActivityBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name differs from its id, flMagicIndicator. bind looks it up by that id.
   */
  @NonNull
  public final FrameLayout magicIndicatorContainer;

  /**
   * This field keeps the id's own name, flPlayer, unlike the other fields.
   */
  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final VehicleStatusView vehicleStatusView;

  @NonNull
  public final RtlViewPager viewPager;

  private VehicleActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout magicIndicatorContainer, @NonNull FrameLayout flPlayer,
      @NonNull ImageView helpImage, @NonNull MagicIndicator magicIndicator,
      @NonNull VehicleStatusView vehicleStatusView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicatorContainer = magicIndicatorContainer;
    this.flPlayer = flPlayer;
    this.helpImage = helpImage;
    this.magicIndicator = magicIndicator;
    this.vehicleStatusView = vehicleStatusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout_ attributes are not applied and the tree
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flMagicIndicator;
      // Each cast must match the class the layout declares. A mismatch throws ClassCastException
      // here, before the missing-view error below can apply.
      FrameLayout magicIndicatorContainer = (FrameLayout) ViewLookup.findChildView(rootView, id);
      if (magicIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.flPlayer;
      FrameLayout flPlayer = (FrameLayout) ViewLookup.findChildView(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView helpImage = (ImageView) ViewLookup.findChildView(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // MagicIndicator comes from the net.lucode.hackware.magicindicator library. The layout's
      // view must be that class or a subclass.
      MagicIndicator magicIndicator = (MagicIndicator) ViewLookup.findChildView(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vehicleStatusView;
      VehicleStatusView vehicleStatusView =
          (VehicleStatusView) ViewLookup.findChildView(rootView, id);
      if (vehicleStatusView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // RtlViewPager comes from the widget.emoji.ui package, and the cast needs that class or a
      // subclass in the layout.
      RtlViewPager viewPager = (RtlViewPager) ViewLookup.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The two FrameLayout arguments come
      // first and could be swapped without a compile error.
      return new VehicleActivityBinding((FrameLayout) rootView, magicIndicatorContainer,
          flPlayer, helpImage, magicIndicator, vehicleStatusView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When ivHelp is the first view not found, the message names "<package>:id/ivHelp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
