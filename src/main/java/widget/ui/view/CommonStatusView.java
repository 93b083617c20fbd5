/*
 * Shows empty and error placeholders over content, inflating each panel from its ViewStub only the
 * first time it is needed. showContent hides the whole view, while showEmpty and showError make it
 * visible and switch to one panel. The message variants call those first and then overwrite texts,
 * icons or colors inside the panel. showLoading only hides both panels and leaves the view's own
 * visibility as it was.
 */
package widget.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import lib.basement.R;

public class CommonStatusView extends FrameLayout implements IStatusView {

    protected View mLayoutEmpty;
    protected View mLayoutError;
    /**
     * Only stored here; it is attached to the error panel each time showError runs, so a listener
     * set after showError takes effect only on the next call.
     */
    protected OnClickListener mErrorListener;

    public CommonStatusView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_common_load_status_view, this);
    }

    @Override
    public View getEmptyView() {
        if (mLayoutEmpty == null) {
            ViewStub vs = findViewById(R.id.layout_empty);
            // A ViewStub can be inflated only once, so the result is cached in the field and later
            // calls reuse it.
            mLayoutEmpty = vs.inflate();
        }
        return mLayoutEmpty;
    }

    @Override
    public View getErrorView() {
        if (mLayoutError == null) {
            ViewStub stub = findViewById(R.id.layout_error);
            mLayoutError = stub.inflate();
        }
        return mLayoutError;
    }

    @Override
    public void setOnErrorClickListener(OnClickListener l) {
        mErrorListener = l;
    }

    @Override
    public void showContent() {
        // Hiding this container also hides the panels inside it. They are set to GONE too, so the
        // next showEmpty or showError starts with only its own panel visible.
        setVisibility(GONE);
        if (mLayoutEmpty != null) {
            mLayoutEmpty.setVisibility(GONE);
        }
        if (mLayoutError != null) {
            mLayoutError.setVisibility(GONE);
        }
    }

    @Override
    public void showEmpty() {
        setVisibility(VISIBLE);
        if (mLayoutEmpty == null) {
            ViewStub vs = findViewById(R.id.layout_empty);
            mLayoutEmpty = vs.inflate();
        }
        if (mLayoutEmpty != null) {
            mLayoutEmpty.setVisibility(VISIBLE);
        }
        if (mLayoutError != null) {
            mLayoutError.setVisibility(GONE);
        }
    }

    @Override
    public void showError() {
        setVisibility(VISIBLE);
        if (mLayoutError == null) {
            ViewStub stub = findViewById(R.id.layout_error);
            mLayoutError = stub.inflate();
        }
        // Makes the whole error panel clickable, so a tap anywhere on it reaches the listener.
        mLayoutError.setClickable(true);
        mLayoutError.setOnClickListener(mErrorListener);
        if (mLayoutError != null) {
            mLayoutError.setVisibility(VISIBLE);
        }
        if (mLayoutEmpty != null) {
            mLayoutEmpty.setVisibility(GONE);
        }
    }

    @Override
    public void showLoading() {
        if (mLayoutEmpty != null) {
            mLayoutEmpty.setVisibility(GONE);
        }
        if (mLayoutError != null) {
            mLayoutError.setVisibility(GONE);
        }
    }

    public CommonStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void showEmpty(String emptyMsg) {
        showEmpty();
        // A null or empty message keeps the layout's default text.
        if (mLayoutEmpty != null && !TextUtils.isEmpty(emptyMsg)) {
            ((TextView) mLayoutEmpty.findViewById(R.id.tv_empty)).setText(emptyMsg);
        }
    }

    @Override
    public void showEmpty(String emptyMsg, int icResId) {
        showEmpty();
        // Unlike the one-argument form, text and icon are set unconditionally, so an empty string
        // clears the text.
        if (mLayoutEmpty != null) {
            ((TextView) mLayoutEmpty.findViewById(R.id.tv_empty)).setText(emptyMsg);
            ((ImageView) mLayoutEmpty.findViewById(R.id.ic_empty)).setImageResource(icResId);
        }
    }

    @Override
    public void showError(String errorMsg) {
        showError();
    }

    @Override
    public void showError(String errorMsg, int errorColor, int icResId, int backgroundColor) {
        showError();
        // The text is replaced only when CheckUtils.isValidString accepts it. A zero color or zero
        // icon id below keeps the layout default.
        if (CheckUtils.isValidString(errorMsg)) {
            ((TextView) mLayoutError.findViewById(R.id.tv_error)).setText(errorMsg);
        }
        if (0 != errorColor) {
            ((TextView) mLayoutError.findViewById(R.id.tv_error)).setTextColor(errorColor);
        }
        if (0 != icResId) {
            ((ImageView) mLayoutError.findViewById(R.id.id_load_refresh)).setImageResource(icResId);
        }
        // The background is always set, so passing 0 makes it fully transparent instead of keeping
        // the default.
        mLayoutError.findViewById(R.id.root).setBackgroundColor(backgroundColor);
    }
}
