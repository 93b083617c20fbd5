/*
 * Dialog whose content always sits inside a FeaturedDialogLayout; touches outside the content
 * dismiss it when both cancel flags allow. Each setContentView overload goes through
 * setContentInternal, which takes FeaturedLayoutParams from the content, or adapts the given
 * params, to pick window animation, dim amount and a height mode. applyLayout turns that mode into
 * window size and gravity, first in onCreate after the onPrepareContent hook and then on each
 * later content change, as gated by created.
 */
package libx.android.design.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

public class FrameDialog extends AppCompatDialog {

    private boolean created;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    private int layoutMode;

    private FeaturedDialogLayout contentFrame;

    public FrameDialog(Context context) {
        super(context);
        setupWindow(this.getWindow(), false);
    }

    public FrameDialog(Context context, boolean translucent) {
        super(context);
        setupWindow(this.getWindow(), translucent);
    }

    /**
     * An animation style of -1 keeps the window's own style, and a negative dim keeps its own dim.
     * Dims above 1 are capped, so 1.5 becomes 1.
     */
    private static void applyWindowAnimations(Window window, int animStyleRes, float dimAmount) {
        if (window != null) {
            if (animStyleRes != -1) window.getAttributes().windowAnimations = animStyleRes;
            if (dimAmount >= 0f) {
                dimAmount = Math.min(dimAmount, 1f);
                window.setDimAmount(dimAmount);
            }
        }
    }

    /**
     * Runs from the constructors, before any content is set, because Window.requestFeature is
     * rejected after that. Non-translucent dialogs get a transparent window background, leaving
     * only the frame's content visible.
     */
    private static void setupWindow(Window window, boolean translucent) {
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            if (!translucent) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    /**
     * True only when every bit of targetFlag is set in flags.
     */
    private static boolean hasFlag(int flags, int targetFlag) {
        return (flags & targetFlag) == targetFlag;
    }

    // layoutMode is the height mode taken from the content's layout params
    private static void applyLayout(Window window, int layoutMode) {
        // Mode 3 is the bottom-anchored style and skips the rest, and mode 2 always fills the
        // height. Any other mode fills the height only when the window is fullscreen, draws system
        // bar backgrounds (API 21+), or has a translucent status bar (API 19+); otherwise it
        // wraps. Width always fills.
        if (layoutMode == 3) {
            styleBottomWindow(window);
            return;
        }
        if (window == null) return;
        final WindowManager.LayoutParams attrs = window.getAttributes();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutMode != 2) {
            if (Build.VERSION.SDK_INT >= 19) {
                final int flags = attrs.flags;
                boolean flag = hasFlag(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (!flag && Build.VERSION.SDK_INT >= 21 && hasFlag(flags, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)) {
                    flag = true;
                }
                if (flag || hasFlag(flags, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
        } else {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Gravity becomes FILL except for mode 1 with wrapped height. For example, mode 0 without
        // those flags wraps its height but still gets FILL, while mode 1 keeps the window's own
        // gravity.
        if (layoutMode != 1 ||
                height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            attrs.gravity = Gravity.FILL;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    private static void styleBottomWindow(Window window) {
        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Adjust-resize lets the window shrink above the soft keyboard so bottom-anchored
            // content stays visible. Translucent bars are then cleared and the window is laid out
            // in the screen, inset by the decor.
            if ((window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        }
    }

    @Nullable
    private static FeaturedDialogLayout.FeaturedLayoutParams findLayoutParams(View contentView) {
        if (contentView instanceof FeaturedDialogLayout) {
            contentView = ((FeaturedDialogLayout) contentView).getChild();
        }
        if (contentView != null) {
            final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams instanceof FeaturedDialogLayout.FeaturedLayoutParams) {
                return (FeaturedDialogLayout.FeaturedLayoutParams) layoutParams;
            }
        }

        return null;
    }

    private void dismissIfCancelable() {
        if (cancelable && canceledOnTouchOutside) {
            dismiss();
        }
    }

    /**
     * Null params default to full width and wrapped height, and FeaturedLayoutParams are reused as
     * they are. Margin and plain params go through the matching FeaturedLayoutParams constructor.
     */
    private static FeaturedDialogLayout.FeaturedLayoutParams toFrameParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return new FeaturedDialogLayout.FeaturedLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (params instanceof FeaturedDialogLayout.FeaturedLayoutParams) {
            return (FeaturedDialogLayout.FeaturedLayoutParams) params;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new FeaturedDialogLayout.FeaturedLayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new FeaturedDialogLayout.FeaturedLayoutParams(params);
    }

    /**
     * The old frame's outside-touch callback is cleared, so a replaced frame can no longer dismiss
     * this dialog.
     */
    private void attachFrame(FeaturedDialogLayout frameLayout) {
        FeaturedDialogLayout previous = this.contentFrame;
        this.contentFrame = frameLayout;
        if (previous != null) previous.setOnOutsideTouch(null);
        frameLayout.setOnOutsideTouch(this::dismissIfCancelable);
    }

    private void setContentInternal(int layoutResId, View contentView, ViewGroup.LayoutParams params) {
        FeaturedDialogLayout frameLayout;
        FeaturedDialogLayout.FeaturedLayoutParams lp = null;

        // A caller-supplied FeaturedDialogLayout becomes the frame itself, so the params argument
        // is ignored and settings come from its child.
        if (contentView instanceof FeaturedDialogLayout) {
            frameLayout = (FeaturedDialogLayout) contentView;
            attachFrame(frameLayout);
            lp = findLayoutParams(frameLayout);
        } else {
            final Context context = this.getContext();
            frameLayout = new FeaturedDialogLayout(context);
            attachFrame(frameLayout);

            if (contentView == null && layoutResId != -1) {
                // Inflated with the frame as parent but not attached, so the frame turns the XML
                // layout attributes into params. Params found on the content win over the params
                // argument.
                contentView = LayoutInflater.from(context).inflate(layoutResId, frameLayout, false);
            }

            if (contentView != null) {
                lp = findLayoutParams(contentView);
                frameLayout.addView(contentView, lp == null ? toFrameParams(params) : lp);
            }
        }

        // Without FeaturedLayoutParams, the previous layoutMode, window animation and dim stay as
        // they were.
        if (lp != null) this.layoutMode = lp.heightMode;
        final Window window = this.getWindow();
        super.setContentView(frameLayout);

        if (lp != null) {
            applyWindowAnimations(window, lp.windowAnimations, lp.dimAmount);
        }

        // Before onCreate the layout is left alone; onCreate applies it once the hook has set the
        // content.
        if (created) applyLayout(window, layoutMode);
    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        // Subclasses set content here. Because created is still false, setContentInternal skips
        // applyLayout, and the layout is applied once just below.
        onPrepareContent(savedInstanceState);
        this.created = true;
        applyLayout(window, layoutMode);
    }

    protected void onPrepareContent(@Nullable Bundle savedInstanceState) {}

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        // Mirrors the platform dialog, which also turns cancelable on when cancel-on-outside-touch
        // is enabled, keeping the local flag that dismissIfCancelable reads in step.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setContentView(int layoutResId) {
        this.setContentInternal(layoutResId, null, null);
    }

    @Override
    public void setContentView(View contentView) {
        this.setContentInternal(-1, contentView, null);
    }

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        this.setContentInternal(-1, contentView, params);
    }
}
