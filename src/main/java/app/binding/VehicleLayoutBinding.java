/*
 * Wraps a vehicle layout, a FrameLayout that contains a GameViewStub for the car and an inner
 * vehicle FrameLayout. It offers only bind and no inflate, so the caller must already have the
 * view, for example from an include or an earlier inflation.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

public final class VehicleLayoutBinding implements ViewBinding {
  /**
   * The root view
   */
  private final FrameLayout root;

  /**
   * A stub view kept here, so the code that displays the car is expected to act on it through
   * GameViewStub.
   */
  public final GameViewStub car;

  public final FrameLayout layoutVehicle;

  private VehicleLayoutBinding(FrameLayout root, GameViewStub car, FrameLayout layoutVehicle) {
    this.root = root;
    this.car = car;
    this.layoutVehicle = layoutVehicle;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a FrameLayout. Both children must exist below it, and the first one missing
   * is reported.
   */
  public static VehicleLayoutBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.layout_car;
      GameViewStub car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }
      // layout_vehicle is searched as a child, so it must be a different view from rootView. If
      // the root itself carried this id, the lookup would return null, because the root is
      // skipped.
      id = R.id.layout_vehicle;
      FrameLayout layoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicle == null) {
        break missingId;
      }
      return new VehicleLayoutBinding((FrameLayout) rootView, car, layoutVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
