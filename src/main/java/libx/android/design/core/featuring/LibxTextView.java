/*
 * Adds to a text view an optional aspect-ratio adjuster, an optional draw callback, and two text
 * settings read from attributes and the theme: font padding and a typeface loaded from assets.
 * Constructors with attributes first pass them to FeaturingHelper and then run initContext, while
 * the context-only constructor runs initContext with null attrs. initContext settles the padding
 * choice from the XML attribute or a theme default, and loads the named font if there is one.
 * applyFeaturings stores only the adjuster and the callback, and onMeasure applies the adjuster
 * before the base measure.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import lib.basement.R;

import debug.DebugSettings;

import libx.android.design.core.abs.AbsTextView;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.FeaturingDelegate;
import libx.android.design.core.interfaces.PercentLayoutHelper;

public class LibxTextView extends AbsTextView implements Featurable {

    /**
     * Index 0 is read as the font padding boolean and index 1 as the font asset name, so the order
     * must match initContext.
     */
    private static final int[] fontAttrs = {  // read by index in initContext
            android.R.attr.includeFontPadding,
            R.attr.libx_font
    };

    private AspectRatio sizeAdjuster;
    private EdgeLines drawCallback;

    public LibxTextView(Context context) {
        super(context);
        initContext(context, null);
    }

    // call for callbacks
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The field is read once so the null check and the draw use one reference. The callback
        // runs after the base drawing.
        EdgeLines edgeLines = drawCallback;
        if (edgeLines != null) {
            edgeLines.draw(canvas, this);
        }
    }

    @Override public void applyFeaturings(@Nullable AspectRatio sizeAdjuster, @Nullable
            PercentLayoutHelper measureListener, @Nullable EdgeLines drawCallback) {
        // The percent helper is discarded, since text views have no children to measure in
        // percent.
        this.sizeAdjuster = sizeAdjuster;
        this.drawCallback = drawCallback;
    }

    public float getAspectRatio() {
        // Returns 0 when no adjuster is set.
        return sizeAdjuster != null ? sizeAdjuster.getRatio() : 0;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeAdjuster != null) {
            // A null result keeps both specs. Otherwise index 0 is width and index 1 is height.
            int[] adjusted = sizeAdjuster.adjustSize(widthMeasureSpec, heightMeasureSpec);
            if (adjusted != null) {
                widthMeasureSpec = adjusted[0];
                heightMeasureSpec = adjusted[1];
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(float ratio) {
        if (sizeAdjuster != null) {
            // Ignored without an adjuster. requestLayout runs only when applyRatio returns true.
            if (sizeAdjuster.applyRatio(ratio)) {
                requestLayout();
            }
        }
    }

    public LibxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
        // Runs after FeaturingHelper, so the padding and typeface set here are applied last.
        initContext(context, attrs);
    }

    public LibxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
        initContext(context, attrs);
    }

    /** Default include font padding or not by app theme returns. */
    @SuppressWarnings("all")
    private static boolean getDefaultIncludeFontPadding(Context ctx) {
        final TypedValue outTypedValue = new TypedValue();
        boolean resolved = ctx.getTheme().resolveAttribute(
                R.attr.libxTv_defaultIncludeFontPadding, outTypedValue, true);
        // Returns false only when the theme attribute resolves to a boolean false. An unresolved
        // attribute or a value of another type gives true, as does a boolean with data 1.
        return !resolved || outTypedValue.type != TypedValue.TYPE_INT_BOOLEAN || outTypedValue.data != 0;
    }

    /** Loads a typeface from assets; skipped in edit mode. */
    private void loadTypeface(Context context, String fontName) {
        // Skipped for a null or empty name and in edit mode, so the view keeps its current
        // typeface.
        if (!TextUtils.isEmpty(fontName) && !isInEditMode()) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Throwable t) {
                // Any failure while loading, of any Throwable type, leaves typeface null, so
                // setTypeface is skipped. The stack trace is printed only when
                // DebugSettings.enabled is true.
                if (DebugSettings.enabled) t.printStackTrace();
            }
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    /**
     * Init content with the attrs
     *
     * @param context of current TextView
     * @param attrs   this view attrs
     */
    private void initContext(Context context, AttributeSet attrs) {
        // read attrs
        final boolean includeFontPadding;
        final String fontName;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, fontAttrs);
            // An explicit includeFontPadding in XML wins. The theme default applies only when the
            // attribute is absent.
            includeFontPadding = ta.getBoolean(0, getDefaultIncludeFontPadding(context));
            // Null when libx_font is not set, in which case loadTypeface does nothing.
            fontName = ta.getString(1);
            ta.recycle();
        } else {
            includeFontPadding = getDefaultIncludeFontPadding(context);
            fontName = null;
        }
        // apply attrs
        if (!includeFontPadding) {
            // Only false is pushed. A true result leaves the text view's own setting untouched,
            // including one set by a style.
            setIncludeFontPadding(false);
        }
        loadTypeface(context, fontName);
    }

    @Override
    public boolean handleFeaturing(int featuringFlags, AttributeSet attrs) {
        return FeaturingDelegate.defaultHandleFeaturing(this, featuringFlags, attrs);
    }
}
