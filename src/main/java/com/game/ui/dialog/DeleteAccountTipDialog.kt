/*
 * Shows a titled tip with up to two buttons, whose texts and click callback arrive through the
 * fragment arguments. show packs the strings and a Serializable listener into a Bundle, onCreate
 * unpacks them into the private fields, and initView fills each TextView while hiding those with
 * blank text. A button click first calls the matching listener method and then dismisses. Without
 * a listener, the dialog dismisses itself as soon as its view is set up.
 */
package com.game.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.utils.CheckUtils
import butterknife.BindView
import com.game.friends.android.R
import com.lanvalix.md.base.ui.BaseDialogFragment
import java.io.Serializable
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 删除账号提示弹窗
  */
class DeleteAccountTipDialog : BaseDialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var positiveBtnText: String? = null
    private var negativeBtnText: String? = null
    /**
     * Read back from the "click" argument; when it is null, initView binds no text and dismisses.
     */
    private var listener: ClickBtnListener? = null

    @BindView(R.id.deleteAccountTitleText)
    lateinit var deleteAccountTitleText: TextView

    @BindView(R.id.deleteAccountContentText)
    lateinit var deleteAccountContentText: TextView

    @BindView(R.id.deleteAccountPositiveText)
    lateinit var deleteAccountPositiveText: TextView

    @BindView(R.id.deleteAccountNegativeText)
    lateinit var deleteAccountNegativeText: TextView

    /**
     * Extends Serializable so an instance can be put into the arguments Bundle and read back from
     * it.
     */
    interface ClickBtnListener : Serializable {
        fun positiveBtnClick()

        fun negativeBtnClick()
    }

    companion object {
        /**
         * @param title                         标题文本内容
         * @param content                       内容内容
         * @param positiveBtnStr                确定按钮文本内容,如果为null，不显示此按钮
         * @param negativeBtnStr                取消按钮文本内容,如果为null，不显示此按钮
         * @param listener                      点击事件回调
         */
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            title: String?,
            content: String?,
            positiveBtnStr: String?,
            negativeBtnStr: String?,
            listener: ClickBtnListener?
        ): DeleteAccountTipDialog {
            val dialog = DeleteAccountTipDialog()
            val bundle = Bundle()
            // Each key here must match the one onCreate reads back, e.g. "positiveBtnStr" fills
            // positiveBtnText.
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("positiveBtnStr", positiveBtnStr)
            bundle.putString("negativeBtnStr", negativeBtnStr)
            bundle.putSerializable("click", listener)
            dialog.arguments = bundle
            dialog.showDialog(manager)
            return dialog
        }
    }

    /**
     * Sets the view to gone when CheckUtils.isNotBlank rejects the text, e.g. for null, and sets
     * the text otherwise, so an absent title or button leaves no empty space.
     */
    private fun bindText(view: TextView, text: String?) {
        ViewVisibleUtils.setVisibleGone(view, CheckUtils.isNotBlank(text))
        if (CheckUtils.isNotBlank(text)) {
            TextViewUtils.setText(view, text)
        }
    }

    override fun initView(view: View?) {
        if (listener != null) {
            bindText(deleteAccountTitleText, title)
            bindText(deleteAccountContentText, content)
            bindText(deleteAccountPositiveText, positiveBtnText)
            bindText(deleteAccountNegativeText, negativeBtnText)
            // A button with blank text stays hidden and gets no click handler, so only buttons
            // that show text can fire a callback.
            if (CheckUtils.isNotBlank(positiveBtnText)) {
                deleteAccountPositiveText.setOnClickListener {
                    listener?.positiveBtnClick()
                    dismiss()
                }
            }
            if (CheckUtils.isNotBlank(negativeBtnText)) {
                deleteAccountNegativeText.setOnClickListener {
                    listener?.negativeBtnClick()
                    dismiss()
                }
            }
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field stays null, so initView dismisses because the listener is
        // missing.
        val bundle = arguments
        if (bundle != null) {
            title = bundle.getString("title")
            content = bundle.getString("content")
            positiveBtnText = bundle.getString("positiveBtnStr")
            negativeBtnText = bundle.getString("negativeBtnStr")
            listener = bundle.getSerializable("click") as ClickBtnListener?
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_account_tips
    }
}
