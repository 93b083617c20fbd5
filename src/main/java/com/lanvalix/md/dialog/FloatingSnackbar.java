/*
 * Shows a snackbar-style bar in its own window, added through WindowManager with the application
 * context, and runs it through a four-value state machine. show() adds the view when idle (4) and
 * starts the enter slide (1). When that animation ends, hideRunnable is scheduled after a delay
 * (3). hideRunnable starts the exit slide (2), and the end of that animation removes the window
 * and returns to 4. The shared Handler, the two runnables and the single animationListener carry
 * control between these steps. Two private constructors build either the inflated text layout or
 * an icon-plus-text layout.
 */
package com.lanvalix.md.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;

import lib.basement.R;

public class FloatingSnackbar {

  /**
   * The one view placed in the window; both constructors create it with the application context.
   */
  private final SnackbarView view;

  /**
   * Window parameters used when adding the view; their gravity also picks the slide direction.
   */
  private final LayoutParams layoutParams = new LayoutParams();

  /**
   * Obtained lazily by obtainWindowManager and reused for both adding and removing the view.
   */
  private WindowManager windowManager;

  public static void init() {
  }

  /**
   * Only clears the static instance; a window already added is not removed here.
   */
  public static void release() {
    sInstance = null;
  }

  private WindowManager obtainWindowManager() {
    if (windowManager == null) {
      windowManager = (WindowManager) AppInfoUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }
    return windowManager;
  }

  private void show() {
    try {
      // State 4 falls through into case 2: the view is detached from any old parent and added to
      // the window, then the enter slide starts. In state 2 the view is still attached, so only
      // the slide restarts; states 1 and 3 are ignored.
      switch (state) {
        case 4:
          ViewGroup parent = (ViewGroup) view.getParent();
          if (parent != null) {
            parent.removeView(view);
          }
          obtainWindowManager().addView(view, layoutParams);
        case 2:
          state = 1;
          view.animateSlide(layoutParams.gravity, true, animationListener);
          break;
      }
    } catch (Throwable e) {
      TopLog.logThrowable(e);
    }
  }

  private FloatingSnackbar(Context context, String text) {
    view = new SnackbarView(AppInfoUtils.getAppContext(), text);
    // Sets bottom gravity, full width and translucent format before the view is ever added.
    initLayoutParams();
  }

  private void initLayoutParams() {
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.height = LayoutParams.WRAP_CONTENT;
    layoutParams.width = LayoutParams.MATCH_PARENT;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    if (Build.VERSION.SDK_INT >= 23) {
      layoutParams.type = LayoutParams.TYPE_TOAST;
    } else {
      layoutParams.type = LayoutParams.TYPE_TOAST;
    }
    // Keeps the screen on, lets touches outside the bar reach windows behind it, and never takes
    // input focus.
    layoutParams.flags = LayoutParams.FLAG_KEEP_SCREEN_ON
        | LayoutParams.FLAG_NOT_TOUCH_MODAL
        | LayoutParams.FLAG_NOT_FOCUSABLE;
  }

  /**
   * Created without a Looper argument, so it binds to the thread that loads this class, which must
   * have a Looper.
   */
  private static final Handler sHandler = new Handler();

  private final Runnable showRunnable = new Runnable() {
    @Override
    public void run() {
      show();
    }
  };

  private final Runnable hideRunnable = new Runnable() {
    @Override
    public void run() {
      // The state is set to 2 before the exit slide so that the animation's end removes the window
      // instead of scheduling another hide.
      state = 2;
      view.animateSlide(layoutParams.gravity, false, animationListener);
    }
  };

  private ViewPropertyAnimatorListenerAdapter animationListener = new ViewPropertyAnimatorListenerAdapter() {

    @Override
    public void onAnimationEnd(View view) {
      // The hide delay comes from customDelay: -1 (the default) gives 1250 ms, 0 gives 2500 ms,
      // and a positive value such as 4000 is used as is. Any other negative value also keeps 1250
      // ms.
      try {
        switch (state) {
          case 1:
            state = 3;
            int delay = 1250;
            if (customDelay > 0) {
              delay = customDelay;
            } else if (customDelay == 0) {
              delay = 2500;
            }
            sHandler.postDelayed(hideRunnable, delay);
            break;
          case 2:
            // Returning to 4 lets the next show() add the view to the window again.
            state = 4;
            obtainWindowManager().removeView(FloatingSnackbar.this.view);
            break;
        }
      } catch (Throwable e) {
      }
    }
  };

  /**
   * Negative means use the default delay; see the delay choice in onAnimationEnd.
   */
  private int customDelay = -1;

  // 1 show on
  // 2 hide on
  // 3 show wait
  // 4 hide wait
  private int state = 4;

  /**
   * Static slot for the current instance; release() sets it back to null.
   */
  private static FloatingSnackbar sInstance;

  /**
   * FrameLayout that wraps one content view built by inflateViews and slides it; subclasses
   * replace inflateViews to build a different content view.
   */
  private static class SnackbarView extends FrameLayout {

    View contentView;
    TextView messageView;
    TextView actionView;

    static Interpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    public SnackbarView(Context context, String text) {
      super(context);
      inflateViews(context, text);
      // A content view with no layout params, such as the icon variant's LinearLayout, gets full
      // width and wrapped height.
      ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
      if (layoutParams == null) {
        layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      // The final true adds the child without requesting a new layout pass.
      addViewInLayout(contentView, -1, layoutParams, true);
    }

    /**
     * The slide distance is the content view's current height: entering from the bottom starts at
     * +height and moves to 0, and the top uses -height. Each slide lasts 250 ms. Any other gravity
     * starts no animation, so the listener is never called and the state does not advance.
     */
    void animateSlide(int gravity, boolean enter, ViewPropertyAnimatorListener listener) {
      if (gravity == Gravity.BOTTOM) {
        if (enter) {
          ViewCompat.setTranslationY(this.contentView, this.contentView.getHeight());
          ViewCompat.animate(this.contentView)
              .translationY(0.0f)
              .setInterpolator(interpolator)
              .setListener(listener)
              .setDuration(250L)
              .start();
        } else {
          ViewCompat.animate(this.contentView)
              .translationY(this.contentView.getHeight())
              .setListener(listener)
              .setInterpolator(interpolator)
              .setDuration(250L)
              .start();
        }
      } else if (gravity == Gravity.TOP) {
        if (enter) {
          ViewCompat.setTranslationY(this.contentView, -this.contentView.getHeight());
          ViewCompat.animate(this.contentView)
              .translationY(0.0f)
              .setInterpolator(interpolator)
              .setListener(listener)
              .setDuration(250L)
              .start();
        } else {
          ViewCompat.animate(this.contentView)
              .translationY(-this.contentView.getHeight())
              .setListener(listener)
              .setInterpolator(interpolator)
              .setDuration(250L)
              .start();
        }
      }
    }

    void inflateViews(Context context, String text) {
      // Inflated against this view for its layout params but not attached; the constructor adds it
      // afterwards.
      contentView = LayoutInflater.from(context)
          .inflate(R.layout.layout_design_snackbar, this, false);
      messageView = contentView.findViewById(R.id.snackbar_text);
      actionView = contentView.findViewById(R.id.snackbar_action);
      messageView.setText(text);
    }
  }

  /**
   * Builds the icon variant with empty text.
   */
  private FloatingSnackbar(boolean hasIcon) {
    view = new IconSnackbarView(AppInfoUtils.getAppContext(), "");
    initLayoutParams();
  }

  private static class IconSnackbarView extends SnackbarView {
    private ImageView iconView;

    public IconSnackbarView(Context context, String text) {
      super(context, text);
    }

    @Override
    void inflateViews(Context context, String text) {
      // Built in code rather than inflated: 16 dp padding on every side, a square icon of 2 × 12 =
      // 24 dp, and a 12 dp gap before the text, all converted by ResourceUtils.dipToPx.
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setGravity(Gravity.CENTER_VERTICAL);
      final int iconSize = 16;
      final int keyLine = ResourceUtils.dipToPx(iconSize);
      final int weakLine = ResourceUtils.dipToPx(iconSize - 4);
      layout.setPadding(keyLine, keyLine, keyLine, keyLine);
      iconView = new ImageView(context);
      messageView = new TextView(context);
      messageView.setTextColor(Color.WHITE);
      messageView.setTextSize(14);
      // Long messages are cut to one line ending in an ellipsis.
      messageView.setMaxLines(1);
      messageView.setEllipsize(TextUtils.TruncateAt.END);
      layout.addView(iconView, weakLine * 2, weakLine * 2);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      // leftMargin covers older APIs, and setMarginStart on API 17+ lets the gap follow layout
      // direction.
      layoutParams.leftMargin = weakLine;
      if (Build.VERSION.SDK_INT >= 17) {
        layoutParams.setMarginStart(weakLine);
      }
      layout.addView(messageView, layoutParams);
      // actionView is left unset in this variant.
      contentView = layout;
    }
  }
}
