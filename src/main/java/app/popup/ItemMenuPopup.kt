/*
 * A menu popup with two tappable entries that forwards each tap to a listener and drops down below
 * an anchor view. A tap first dismisses the popup, but only while the context is an Activity that
 * is not finishing or destroyed. It then calls the matching callback on the OperateItemAction
 * given to setOperateItemAction; with no listener set, nothing else happens. showAnchoredTo
 * measures the inflated content so it can shift the popup sideways before showing it.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.LayoutPopupVipMoreMenuBinding
import app.util.isContextAlive
import base.common.app.AppInfoUtils
import com.game.friends.android.R
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.main.utils.AppResources
import widget.ui.view.utils.ViewUtil

class ItemMenuPopup(context: Context) : PopupWindow(context) {

    private var operateItemAction: OperateItemAction? = null

    private val binding = LayoutPopupVipMoreMenuBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable lets the popup take key input, so the back key closes it, and outside
        // touches close it as well.
        isFocusable = true
        setBackgroundDrawable(AppResources.getDrawable(R.drawable.transparent))

        // The callback runs even when dismiss was skipped, so a listener may run while the popup
        // is still attached to a dead context.
        binding.expDetail.setOnClickListener {
            if (isContextAlive(context)) {
                dismiss()
            }
            operateItemAction?.onPrimaryAction()
        }
        binding.rule.setOnClickListener {
            if (isContextAlive(context)) {
                dismiss()
            }
            operateItemAction?.onSecondaryAction()
        }
    }

    fun setOperateItemAction(operateItemAction: OperateItemAction) {
        this.operateItemAction = operateItemAction
    }

    fun showAnchoredTo(anchorView: View) {
        val anchorWidth = anchorView.width
        val furnitureMenuPopupWidth = ViewUtil.getMeasuredWidth(contentView)
        // Example: a 100 px anchor and a 300 px popup give an xOffset of -200 left-to-right,
        // lining up the right edges, and -100 right-to-left.
        val xOffset = if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
            -anchorWidth
        } else {
            // 超出anchor左侧
            -(furnitureMenuPopupWidth - anchorWidth)
        }
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        showAsDropDown(anchorView, xOffset, 0)
    }

    interface OperateItemAction {
        fun onSecondaryAction()

        fun onPrimaryAction()
    }
}
