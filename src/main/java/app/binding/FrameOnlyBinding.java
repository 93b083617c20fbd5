/*
 * Wraps a bare FrameLayout with no child lookups. bind rejects a null root with a
 * NullPointerException whose message is the parameter name, and a root that is not a FrameLayout
 * fails the cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FrameOnlyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrameOnlyBinding((FrameLayout) rootView);
  }
}
