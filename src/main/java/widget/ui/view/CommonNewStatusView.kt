/*
 * Shows a loading, empty or error state over a page's content, or hides itself to reveal that
 * content. The empty and error layouts start as view stubs that are inflated on first need and
 * kept in fields, so each one is inflated once and reused. Each show method hides whichever of the
 * other layouts already exist, and showContent hides the whole view.
 */
package widget.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import base.common.utils.CheckUtils
import app.binding.StatusViewBinding
import lib.basement.R

class CommonNewStatusView : FrameLayout, IStatusView {

    /**
     * Inflated into this view at construction; it holds the loading layout directly and the empty
     * and error layouts as stubs.
     */
    val viewBinding: StatusViewBinding =
        StatusViewBinding.inflate(LayoutInflater.from(context), this)


    // 空白页
    private var mLayoutEmpty: View? = null

    // 错误页
    private var mLayoutError: View? = null

    /**
     * Only stored here and attached when showError runs, so a listener set while the error page is
     * already showing takes effect at the next showError call.
     */
    private var mErrorListener: View.OnClickListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Inflates the error stub only on the first call, because a ViewStub can be inflated once;
     * later calls return the cached view.
     */
    override fun getErrorView(): View? {
        if (mLayoutError == null) {
            mLayoutError = viewBinding.errorStub.inflate()
        }
        return mLayoutError
    }

    override fun getEmptyView(): View? {
        if (mLayoutEmpty == null) {
            mLayoutEmpty = viewBinding.emptyStub.inflate()
        }
        return mLayoutEmpty
    }

    override fun setOnErrorClickListener(listener: View.OnClickListener?) {
        val self = this
        self.mErrorListener = listener
    }

    /**
     * Hides the overlay itself and every inner layout, so a later state starts with the other
     * layouts already hidden.
     */
    override fun showContent() {
        val self = this
        self.setVisibility(View.GONE);
        self.viewBinding.loadingBinding.root.setVisibility(View.GONE)
        if (self.mLayoutEmpty != null) {
            self.mLayoutEmpty?.setVisibility(View.GONE)
        }
        if (self.mLayoutError != null) {
            self.mLayoutError?.setVisibility(View.GONE)
        }
    }

    override fun showEmpty() {
        val self = this
        self.setVisibility(View.VISIBLE);
        self.viewBinding.loadingBinding.root.setVisibility(View.GONE);
        if (self.mLayoutEmpty == null) {
            self.mLayoutEmpty = self.viewBinding.emptyStub.inflate()
        }
        if (self.mLayoutEmpty != null) {
            self.mLayoutEmpty?.setVisibility(View.VISIBLE)
        }
        if (self.mLayoutError != null) {
            self.mLayoutError?.setVisibility(View.GONE)
        }
    }

    /**
     * Re-applies the stored listener on each call and makes the error page clickable even when
     * that listener is null.
     */
    override fun showError() {
        val self = this
        self.setVisibility(View.VISIBLE);
        self.viewBinding.loadingBinding.root.setVisibility(View.GONE);
        if (self.mLayoutError == null) {
            self.mLayoutError = self.viewBinding.errorStub.inflate()
        }
        if (self.mLayoutError != null) {
            self.mLayoutError!!.setClickable(true)
        }
        if (self.mLayoutError != null) {
            self.mLayoutError?.setOnClickListener(self.mErrorListener)
        }
        if (self.mLayoutError != null) {
            self.mLayoutError?.setVisibility(View.VISIBLE)
        }
        if (self.mLayoutEmpty != null) {
            self.mLayoutEmpty?.setVisibility(View.GONE)
        }
    }

    override fun showLoading() {
        val self = this
        if (self.mLayoutEmpty != null) {
            self.mLayoutEmpty?.setVisibility(View.GONE)
        }
        if (self.mLayoutError != null) {
            self.mLayoutError?.setVisibility(View.GONE)
        }
        self.viewBinding.loadingBinding.root.setVisibility(View.VISIBLE)
    }

    /**
     * The text is replaced only when msg is non-empty; otherwise tv_empty keeps whatever it showed
     * last.
     */
    override fun showEmpty(msg: String?) {
        val self = this;
        self.showEmpty();
        if ((self.mLayoutEmpty != null && !TextUtils.isEmpty(msg))) {
            self.mLayoutEmpty?.findViewById<TextView>(R.id.tv_empty)?.setText(msg)
        }
    }

    override fun showError(msg: String?) {
        val self = this
        self.showError()
    }

    /**
     * Example: showError("Timeout", 0, 0, bgColor) sets the text and leaves the text colour and
     * the icon as they were. It still sets the root background, because bgColor has no zero check,
     * and btnStyle is used as the text colour.
     */
    override fun showError(msg: String?, btnStyle: Int, icon: Int, bgColor: Int) {
        val self = this
        self.showError()
        val isValid = CheckUtils.isValidString(msg)
        if (isValid) {
            self.mLayoutError?.findViewById<TextView>(R.id.tv_error)?.setText(msg)
        }
        if (btnStyle != 0) {
            self.mLayoutError?.findViewById<TextView>(R.id.tv_error)
                ?.setTextColor(btnStyle)
        }
        if (icon != 0) {
            (self.mLayoutError!!.findViewById<View>(R.id.id_load_refresh) as ImageView).setImageResource(
                icon
            )
        }
        self.mLayoutError!!.findViewById<View>(R.id.root).setBackgroundColor(bgColor)
    }

    /**
     * Unlike showEmpty(msg), this overwrites the text even when msg is null or empty, and it
     * always sets the icon.
     */
    override fun showEmpty(msg: String?, icon: Int) {
        val self = this
        self.showEmpty()
        if (self.mLayoutEmpty != null) {
            self.mLayoutEmpty!!.findViewById<TextView>(R.id.tv_empty)?.setText(msg)
            self.mLayoutEmpty!!.findViewById<ImageView>(R.id.ic_empty)
                ?.setImageResource(icon)
        }
    }
}
