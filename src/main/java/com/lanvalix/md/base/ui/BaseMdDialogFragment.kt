/*
 * Base dialog fragment that inflates a view binding, applies a no-title style, wraps its context
 * for language using a per-instance tag, and stays registered on the event bus from attach to
 * detach. Subclasses supply inflateBinding and initView, and onCreateView calls them in that
 * order.
 */
package com.lanvalix.md.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import base.common.utils.CheckUtils
import base.sys.utils.BaseLanguageUtils
import base.sys.utils.IdGenerator
import com.lanvalix.data.bus.BusUtils
import lib.basement.R

abstract class BaseMdDialogFragment<V : ViewBinding> : DialogFragment() {
    private var viewBinding: V? = null

    /**
     * Throws until onCreateView has set the binding.
     */
    protected val binding: V get() = viewBinding!!

    private var tag: String? = null
    /**
     * Generated once per instance, then reused as the transaction tag suffix and as the language
     * key.
     */
    protected val fragmentTag: String?
        get() {
            if (CheckUtils.isNull(tag)) {
                tag = IdGenerator.generateId(this.javaClass.name)
            }
            return tag
        }

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): V

    abstract fun initView(view: View)

    fun getDialogStyle(): Int {
        return R.style.MDCloseOutDialogStyle
    }

    override fun dismiss() {
        // Dismissing with state loss allowed avoids an exception when this is called after the
        // host has saved its state.
        dismissAllowingStateLoss()
    }

    fun show(fragmentManager: FragmentManager) {
        // Running pending transactions first makes isAdded reflect earlier show calls, so quick
        // repeated calls add the fragment only once.
        fragmentManager.executePendingTransactions()
        if (!isAdded) {
            fragmentManager.beginTransaction().run {
                add(this@BaseMdDialogFragment, this@BaseMdDialogFragment.javaClass.name + fragmentTag)
                commit();
            }
        }
    }

    override fun onAttach(context: Context) {
        BusUtils.registerEvent(this)
        super.onAttach(BaseLanguageUtils.wrapContext(context, fragmentTag))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, getDialogStyle())//0x1，无标题

        BaseLanguageUtils.updateContextLocale(context, fragmentTag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        viewBinding = inflateBinding(inflater, container)
        initView(binding.root)

        return binding.root
    }

    override fun onDetach() {
        BusUtils.unregisterEvent(this)
        super.onDetach()
    }

}
