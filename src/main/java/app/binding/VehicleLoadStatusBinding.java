/*
 * Binds layout_vehicle_load_status_view after inflating it directly into a parent the caller
 * supplies, so root is that parent. It exposes two ViewStub placeholders that bind finds by id,
 * throwing with the resource name of whichever stub is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class VehicleLoadStatusBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  private VehicleLoadStatusBinding(@NonNull View root, @NonNull ViewStub emptyStub,
                                   @NonNull ViewStub errorStub) {
    this.root = root;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VehicleLoadStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches to the non-null parent, so bind searches from parent.
    inflater.inflate(R.layout.layout_vehicle_load_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleLoadStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      // The fields hold the stubs themselves. ViewStub.inflate later swaps a stub out of its
      // parent for the inflated layout, so these references do not point at that layout.
      ViewStub emptyStub = (ViewStub) ViewLookup.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ViewStub errorStub = (ViewStub) ViewLookup.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      return new VehicleLoadStatusBinding(rootView, emptyStub, errorStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
