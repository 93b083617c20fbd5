/*
 * Swaps an ImageView's image according to a switching mode read from XML. In mode 1 it keeps one
 * resource id per Status. getDrawable3 loads the matching drawable on first request and caches it
 * in statusDrawables, and setStatus(Status) shows it. In modes 2 to 5 it builds a single
 * StateListDrawable once, and setStatus(boolean) flips the selected or enabled state that picks
 * between its two images.
 */
package libx.android.design.core.multiple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import lib.basement.R;

import libx.android.design.core.featuring.LibxImageView;

/**
 * 多状态ImageView
 *
 */
public class MultiStatusImageView extends LibxImageView implements MultipleStatusView<Drawable> {
    // 0: none, 1: by status, 2: selected, 3: disabled, 4: pressed, 5: focused
    private int switchingMode;
    private Status status;
    /**
     * Resource ids for each status, where -1 means no image was given. getResIdForStatus passes -1
     * on so that getDrawable3 can return null.
     */
    private int normalSrc = -1;
    private int emptySrc = -1;
    private int loadingSrc = -1;
    private int failedSrc = -1;
    private int noPermissionSrc = -1;
    private int warningSrc = -1;
    /**
     * Keyed by resource id, not by status code. loadSrcIds seeds each valid id with a null value,
     * and getDrawable3 replaces that null with the loaded drawable, so two statuses given the same
     * id share one entry. It stays null outside mode 1.
     */
    private SparseArray<Drawable> statusDrawables;

    /**
     * Without attributes nothing is parsed, so switchingMode stays 0 and neither setStatus method
     * has any effect.
     */
    public MultiStatusImageView(Context context) {
        super(context);
    }

    public MultiStatusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public MultiStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    private int getResIdForStatus(Status status) {
        if (status == null) {
            return -1;
        }
        switch (status) {
            case NORMAL:
                return this.normalSrc;
            case EMPTY:
                return this.emptySrc;
            case LOADING:
                return this.loadingSrc;
            case FAILED:
                return this.failedSrc;
            case NO_PERMISSION:
                return this.noPermissionSrc;
            case WARNING:
                return this.warningSrc;
        }
        return -1;
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Mode 1 reads the starting status code, which defaults to NORMAL's code. Mode 0 reads
        // nothing. Any other value goes to applyDrawables, which ignores numbers outside 2 to 5.
        int statusCodeInit = Status.NORMAL.getCode();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PTMultiStatusImageView);
        int mode = ta.getInt(R.styleable.PTMultiStatusImageView_libx_switchingMode, 0);
        switch (mode) {
            case 1:
                statusCodeInit = ta.getInt(R.styleable.PTMultiStatusImageView_libx_status, statusCodeInit);
                loadSrcIds(ta);
                break;
            case 0:
                break;
            default:
                applyDrawables(ta, mode);
        }
        ta.recycle();

        // The mode is stored before the initial code reaches StatusHelper.applyStatus, since
        // setStatus(Status) and getDrawable3 both return early unless switchingMode is 1.
        this.switchingMode = mode;
        if (this.switchingMode == 1) {
            StatusHelper.applyStatus(this, statusCodeInit);
        }
    }

    private void loadSrcIds(TypedArray ta) {
        SparseArray<Drawable> array = new SparseArray<>();
        this.normalSrc = ta.getResourceId(R.styleable.PTMultiStatusImageView_libx_normalSrc, -1);
        putNullIfValid(array, this.normalSrc);
        this.emptySrc = ta.getResourceId(R.styleable.PTMultiStatusImageView_libx_emptySrc, -1);
        putNullIfValid(array, this.emptySrc);
        this.loadingSrc = ta.getResourceId(R.styleable.PTMultiStatusImageView_libx_loadingSrc, -1);
        putNullIfValid(array, this.loadingSrc);
        this.failedSrc = ta.getResourceId(R.styleable.PTMultiStatusImageView_libx_failedSrc, -1);
        putNullIfValid(array, this.failedSrc);
        this.noPermissionSrc = ta.getResourceId(R.styleable.PTMultiStatusImageView_libx_nopermissionSrc, -1);
        putNullIfValid(array, this.noPermissionSrc);
        this.warningSrc = ta.getResourceId(R.styleable.PTMultiStatusImageView_libx_warningSrc, -1);
        putNullIfValid(array, this.warningSrc);
        this.statusDrawables = array;
    }

    /**
     * Each mode picks the state that shows the positive image. A negative attribute matches when
     * that state is absent, so in mode 3 the positive image appears while the view is disabled.
     */
    private void applyDrawables(TypedArray ta, int mode) {
        int stateAttr = 0;
        switch (mode) {
            case 3:
                stateAttr = -android.R.attr.state_enabled;
                break;
            case 4:
                stateAttr = android.R.attr.state_pressed;
                break;
            case 2:
                stateAttr = android.R.attr.state_selected;
                break;
            case 5:
                stateAttr = android.R.attr.state_focused;
                break;
            default:
                return;
        }

        Drawable drawableNormal = ta.getDrawable(R.styleable.PTMultiStatusImageView_libx_normalSrc);
        Drawable drawablePositive = ta.getDrawable(R.styleable.PTMultiStatusImageView_libx_positiveSrc);

        // StateListDrawable uses the first matching entry, so the empty state set, which matches
        // anything, must come last or the positive image would never show. A missing image becomes
        // a transparent ColorDrawable.
        StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{stateAttr}, (drawablePositive != null ? drawablePositive : new ColorDrawable(Color.TRANSPARENT)));
        listDrawable.addState(new int[]{}, (drawableNormal != null ? drawableNormal : new ColorDrawable(Color.TRANSPARENT)));
        this.setImageDrawable(listDrawable);
    }

    private static void putNullIfValid(SparseArray<Drawable> array, int resId) {
        if (resId != -1) {
            array.put(resId, null);
        }
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Mode 2 maps positive to selected, and mode 3 maps it to disabled to match the negated
     * state_enabled in applyDrawables. Other modes leave the view unchanged.
     */
    public void setStatus(boolean positive) {
        switch (this.switchingMode) {
            case 3:
                this.setEnabled(!positive);
                break;
            case 2:
                this.setSelected(positive);
                break;
        }
    }

    /**
     * Resolves the status to a resource id, then returns the cached drawable or loads it with
     * ContextCompat. The cache is written only when loading yields a drawable, so a null result is
     * retried on the next call. Returns null outside mode 1 and for an unset id.
     */
    public Drawable getDrawable3(Status status) {
        if (this.switchingMode != 1 || this.statusDrawables == null) {
            return null;
        }
        int resId = this.getResIdForStatus(status);
        if (resId == -1) {
            return null;
        }
        Drawable drawable = this.statusDrawables.get(resId);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(this.getContext(), resId);
            if (drawable != null) {
                this.statusDrawables.put(resId, drawable);
            }
        }
        return drawable;
    }

    /**
     * The stored status changes only once a drawable is found, so a status without an image leaves
     * both status and image as they were. Asking for the current status again does nothing.
     */
    @Override
    public void setStatus(Status status) {
        if (this.switchingMode != 1 || status == null || this.status == status) {
            return;
        }

        Drawable drawable = this.getDrawable3(status);
        if (drawable != null) {
            this.status = status;
            this.setImageDrawable(drawable);
        }
    }
}
