/*
 * Shows an overlay for the empty and error states of a loading page, and hides itself when content
 * is shown. The empty and error layouts come from view stubs and are inflated only the first time
 * they are needed; after that the same views are reused. Each show method makes one state view
 * visible and hides the other. Calls that take a hint, colour or icon first run the basic show
 * call, then change the child views inside the inflated layout.
 */
package com.game.vehicle.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import app.binding.VehicleLoadStatusBinding

import base.common.utils.CheckUtils

import com.game.friends.android.R

import widget.ui.view.IStatusView

class VehicleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IStatusView {

    /**
     * Stored here and attached only inside showError, so a listener set after the error view is
     * already showing takes effect on the next showError call.
     */
    private var errorClickListener: OnClickListener? = null
    private val binding: VehicleLoadStatusBinding =
        VehicleLoadStatusBinding.inflate(LayoutInflater.from(context), this)

    private var emptyView: View? = null
    private var errorView: View? = null

    val viewBinding: VehicleLoadStatusBinding
        get() = binding

    override fun setOnErrorClickListener(listener: OnClickListener?) {
        this.errorClickListener = listener
    }

    /**
     * A stub can be inflated only once, so the inflated view is cached and every later call
     * returns the same instance.
     */
    override fun getEmptyView(): View? {
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate()
        }
        return emptyView
    }

    override fun getErrorView(): View? {
        if (errorView == null) {
            errorView = binding.errorStub.inflate()
        }
        return errorView
    }

    override fun showContent() {
        // Hides this whole overlay as well as both state views, so the content underneath can be
        // seen.
        visibility = GONE
        emptyView?.visibility = GONE
        errorView?.visibility = GONE
    }

    override fun showEmpty() {
        visibility = VISIBLE
        // Inflates here as well as in getEmptyView, so showEmpty works even if the view was never
        // requested before.
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate()
        }
        emptyView?.visibility = VISIBLE
        errorView?.visibility = GONE
    }

    override fun showEmpty(hint: String?) {
        showEmpty()
        // A null or empty hint keeps the layout's default text.
        if (emptyView != null && !TextUtils.isEmpty(hint)) {
            val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty)
            tvEmpty?.text = hint
        }
    }

    override fun showEmpty(hint: String?, @DrawableRes iconId: Int) {
        showEmpty()
        // Unlike the one-argument form, the text is set even when the hint is null or empty.
        if (emptyView != null) {
            val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty)
            tvEmpty?.text = hint
            val icEmpty = emptyView?.findViewById<ImageView>(R.id.ic_empty)
            icEmpty?.setImageResource(iconId)
        }
    }

    /**
     * Hides both state views but leaves the overlay's own visibility unchanged, so any other
     * content of the binding layout stays visible.
     */
    override fun showLoading() {
        emptyView?.visibility = GONE
        errorView?.visibility = GONE
    }

    override fun showError() {
        visibility = VISIBLE
        if (errorView == null) {
            errorView = binding.errorStub.inflate()
        }
        // Makes the whole error view the tap target; a null stored listener clears any earlier
        // one.
        errorView?.isClickable = true
        errorView?.setOnClickListener(errorClickListener)
        errorView?.visibility = VISIBLE
        emptyView?.visibility = GONE
    }

    override fun showError(hint: String?) {
        showError()
        if (CheckUtils.isValidString(hint)) {
            val tvError = errorView?.findViewById<TextView>(R.id.tv_error)
            tvError?.text = hint
        }
    }

    override fun showError(
        hint: String?,
        @ColorInt hintColor: Int,
        @DrawableRes iconId: Int,
        @ColorInt bgColor: Int
    ) {
        showError()
        if (CheckUtils.isValidString(hint)) {
            val tvError = errorView?.findViewById<TextView>(R.id.tv_error)
            tvError?.text = hint
        }
        // Zero means keep the layout's colour; the icon check below works the same way.
        if (hintColor != 0) {
            val tvError = errorView?.findViewById<TextView>(R.id.tv_error)
            tvError?.setTextColor(hintColor)
        }
        if (iconId != 0) {
            val iconView = errorView!!.findViewById<ImageView>(R.id.id_load_refresh)
            iconView?.setImageResource(iconId)
        }
        // The background is always applied, so passing 0 makes it fully transparent.
        val rootLayout = errorView!!.findViewById<View>(R.id.root)
        rootLayout?.setBackgroundColor(bgColor)
    }

}
