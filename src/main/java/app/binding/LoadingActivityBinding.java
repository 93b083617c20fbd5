/*
 * Binds activity_loading, whose root must be a FrameLayout, to four child views fetched by id. The
 * one-argument inflate delegates to the three-argument one with no parent. That overload inflates
 * detached, attaches the view if asked and hands the new root to bind. bind either returns a fully
 * populated binding or throws naming the first missing id.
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
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.me.view.RatioLayout;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class LoadingActivityBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView loadingTextImage;

  @NonNull
  public final RatioLayout logoBgView;

  @NonNull
  public final MicoImageView splashImage;

  @NonNull
  public final MicoTextView countDownText;

  private LoadingActivityBinding(@NonNull FrameLayout root, @NonNull ImageView loadingTextImage,
                                 @NonNull RatioLayout logoBgView,
                                 @NonNull MicoImageView splashImage,
                                 @NonNull MicoTextView countDownText) {
    this.root = root;
    this.loadingTextImage = loadingTextImage;
    this.logoBgView = logoBgView;
    this.splashImage = splashImage;
    this.countDownText = countDownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards still attaches it to parent. Unlike
    // attaching during inflate, it returns the layout's own root for bind instead of parent.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that came back
    // null. For example, if ivSplash is missing, the message ends with the resource name for
    // R.id.ivSplash, and tvCountDown is never looked up.
    missingId: {
      id = R.id.id_loading_mico_text_iv;
      ImageView loadingTextImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (loadingTextImage == null) {
        break missingId;
      }

      id = R.id.id_logo_bg_view;
      RatioLayout logoBgView = (RatioLayout) ViewLookup.findChildViewById(rootView, id);
      if (logoBgView == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      MicoImageView splashImage = (MicoImageView) ViewLookup.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      MicoTextView countDownText = (MicoTextView) ViewLookup.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once every lookup has succeeded.
      return new LoadingActivityBinding((FrameLayout) rootView, loadingTextImage, logoBgView,
          splashImage, countDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
