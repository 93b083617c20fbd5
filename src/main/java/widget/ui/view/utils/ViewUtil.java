package widget.ui.view.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Null-safe helpers around common View calls. Tags are kept under a key (an id resource).
 */
public class ViewUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getTag(View view, int key) {
        if (view == null) {
            return null;
        }
        try {
            return (T) view.getTag(key);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static void setTag(View view, Object tag, int key) {
        if (view != null) {
            view.setTag(key, tag);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setOnClickListener(view, listener);
        }
    }

    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
    }

    public static void setOnLongClickListener(View.OnLongClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setOnLongClickListener(view, listener);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setEnabled(view, enabled);
        }
    }

    public static void setChecked(CompoundButton button, boolean checked) {
        if (button != null) {
            button.setChecked(checked);
        }
    }

    public static void setSelect(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    public static void setSelect(boolean selected, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setSelect(view, selected);
        }
    }

    public static void setClickable(View view, boolean clickable) {
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    /**
     * True when the view is there and VISIBLE.
     */
    public static boolean isVisibility(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public static void setScale(View view, float scale) {
        if (view != null) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * The text as a String, empty for a null view or text.
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString();
    }

    /**
     * The measured width; a view not measured yet is measured unconstrained first.
     */
    public static int getMeasuredWidth(View view) {
        if (view == null) {
            return 0;
        }
        if (view.getMeasuredWidth() == 0) {
            measureUnspecified(view);
        }
        return view.getMeasuredWidth();
    }

    public static int getMeasuredHeight(View view) {
        if (view == null) {
            return 0;
        }
        if (view.getMeasuredHeight() == 0) {
            measureUnspecified(view);
        }
        return view.getMeasuredHeight();
    }

    private static void measureUnspecified(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public static void animateScale(View view, long duration, float scale) {
        if (view != null) {
            view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
        }
    }

    public static void animateObjectTranslationY(View view, long duration, float translationY) {
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), translationY);
            animator.setDuration(duration);
            animator.start();
        }
    }

    public static void postDelay(View view, Runnable runnable, long delayMillis) {
        if (view != null && runnable != null) {
            view.postDelayed(runnable, delayMillis);
        }
    }
}
