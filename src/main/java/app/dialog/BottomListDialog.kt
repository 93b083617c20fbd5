/*
 * Builds a bottom-sheet picker from a list of strings: an optional title row, one 64dp row per
 * item with the selected-item icon beside the chosen one, a 4dp gap and a cancel row. All views
 * are created in onShown(), after BaseBottomSheet has attached the empty vertical container and
 * shown the sheet. Clicking a row moves the highlight, stores the new index in the shared Builder
 * and reports it to the item listener. The cancel row and other cancellations go to the Builder's
 * cancel listener.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import com.lanvalix.md.base.ui.ActivityUiHelper
import cz.msebera.android.httpclient.util.TextUtils
import kotlin.random.Random
import lib.basement.R

class BottomListDialog(context: Context, private val builder: Builder) : BaseBottomSheet(context) {

  /**
   * Vertical column returned as the sheet's content; it stays empty until onShown() adds the rows.
   */
  private val container: LinearLayout = LinearLayout(context)

  init {
    container.orientation = LinearLayout.VERTICAL
  }

  private fun getItemIcon(index: Int): Drawable? {
    val res = ResourceUtils.getDrawable2(R.drawable.design_ic_list_item_selected)
    return if (index == builder.selectedIndex) {
      res
    } else {
      null
    }
  }

  /**
   * Gives the row its rectangular press selector and puts a 1dp-tall view at its top. With
   * hasHeight false that view gets no color, so it takes up the space but draws no line.
   */
  private fun addDivider(cv: RelativeLayout, hasHeight: Boolean = true) {
    cv.setBackgroundResource(R.drawable.design_list_item_rectangle_selector)
    val divider = View(context)
    val layoutParams = RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.height = Dimens.dpToPx(context, 1f)
    if (hasHeight) {
      divider.setBackgroundResource(R.color.colorF5F7F9)
    }
    cv.addView(divider, layoutParams)
  }

  /**
   * Compares the Builder's stored index with the tapped one. With row 1 selected and row 3 tapped,
   * row 1 returns to normalTextColor and hides its icon, while row 3 takes selectedTextColor and
   * shows its icon. Tapping row 1 again would change no views. The listener is called in both
   * cases, and any exception is logged rather than thrown.
   */
  private fun onItemClick(
    dialog: BottomListDialog,
    index: Int,
    tvs: ArrayList<TextView>,
    ivs: ArrayList<ImageView>,
    tv: TextView, iv: ImageView,
    v: View?
  ) {
    try {
      val lastSelectIndex = dialog.builder.selectedIndex
      // The index is written into the Builder, so a dialog built again from the same Builder opens
      // with this row selected.
      dialog.builder.setSelectedIndex(index)
      TestLogger.debug("BottomSheet", "lastSelectIndex = $lastSelectIndex")
      TestLogger.debug("BottomSheet", "index = $index")
      if (lastSelectIndex != index) {
        // The range check covers a starting selectedIndex that matches no row, such as -1 or a
        // value past the last item.
        if (lastSelectIndex in tvs.indices) {
          tvs[lastSelectIndex].setTextColor(dialog.builder.normalTextColor)
          ivs[lastSelectIndex].visibility = View.GONE
        }
        tv.setTextColor(dialog.builder.selectedTextColor)
        iv.visibility = View.VISIBLE
      }
      builder.itemListener?.onItemSelected(dialog, index)
    } catch (e: Exception) {
      TestLogger.debug("BottomSheet", "onItemClick failed: $e")
    }
  }

  private fun onCancelClick(dialog: BottomListDialog, v: View?) {
    dialog.cancel()
  }

  private fun onDialogCancel(dialog: BottomListDialog, di: DialogInterface) {
    dialog.builder.cancelListener?.onCancel(this)
  }

  override fun createContentView(): View {
    return container
  }

  /**
   * Runs after the sheet is shown, first making the sheet's own background transparent so that
   * only the row backgrounds are drawn.
   */
  override fun onShown() {
    setTransparentBackground()
    // hint stays empty unless setHint was called, so by default the column starts directly with
    // the first item row.
    val hasTitle = !TextUtils.isEmpty(builder.hint)
    if (hasTitle) {
      val titleLayout = RelativeLayout(context)
      val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      layoutParams.height = Dimens.dpToPxFloat(context, 53f).toInt()
      container.addView(titleLayout, layoutParams)

      val tv = TextView(context)
      tv.text = builder.hint
      tv.gravity = Gravity.CENTER
      val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      )
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.hintTextSize)
      params.bottomMargin = Dimens.dpToPx(context, 12f)
      params.addRule(RelativeLayout.CENTER_HORIZONTAL)
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
      tv.setTextColor(builder.hintColor)
      titleLayout.addView(tv, params)
      titleLayout.setBackgroundResource(R.drawable.design_list_item_top_round_selector)
    }
    val tvs = ArrayList<TextView>()
    val ivs = ArrayList<ImageView>()
    builder.items.forEachIndexed { index, item ->
      val cv = RelativeLayout(context)
      val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      layoutParams.height = Dimens.dpToPxFloat(context, 64f).toInt()
      container.addView(cv, layoutParams)

      val tv = TextView(context)
      tv.id = Random(1000_0000).nextInt()
      val tvLayoutParam = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      )
      tv.text = item
      tv.gravity = Gravity.CENTER
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
      tvLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT)
      val textColor = if (index == builder.selectedIndex) {
        builder.selectedTextColor
      } else {
        builder.normalTextColor
      }
      tv.setTextColor(textColor)
      cv.addView(tv, tvLayoutParam)
      tvs.add(tv)

      val icon = getItemIcon(index)
      val iv = ImageView(context)
      iv.setImageDrawable(icon)
      iv.setImageResource(R.drawable.design_ic_list_item_selected)
      val ivLayoutParam = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      )
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
      // In right-to-left layouts the icon sits left of the text with a right margin; otherwise it
      // sits right of the text with a left margin. Both positions are resolved against tv.id.
      val isRtl = ActivityUiHelper.isRtl(context)
      if (isRtl) {
        ivLayoutParam.addRule(RelativeLayout.LEFT_OF, tv.id)
        ivLayoutParam.rightMargin = Dimens.dpToPx(context, 30f)
      } else {
        ivLayoutParam.addRule(RelativeLayout.RIGHT_OF, tv.id)
        ivLayoutParam.leftMargin = Dimens.dpToPx(context, 30f)
      }
      ivLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
      cv.addView(iv, ivLayoutParam)
      ivs.add(iv)
      if (index == builder.selectedIndex) {
        iv.visibility = View.VISIBLE
      } else {
        iv.visibility = View.GONE
      }
      // The first row either sits under the title, getting an uncolored 1dp spacer, or becomes the
      // top of the sheet with the top-round background. Every later row gets a colored 1dp line at
      // its top that separates it from the row above.
      if (index == 0) {
        if (hasTitle) {
          addDivider(cv, false)
        } else {
          cv.setBackgroundResource(R.drawable.design_list_item_top_round_selector)
        }
      } else {
        addDivider(cv)
      }
      cv.setOnClickListener {
        onItemClick(this, index, tvs, ivs, tv, iv, it)
      }
    }
    // A 4dp band in the same color as the row lines, placed between the last item and the cancel
    // row.
    val divider = View(context)
    val divLayoutParam = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    divLayoutParam.height = Dimens.dpToPx(context, 4f)
    divider.setBackgroundResource(R.color.colorF5F7F9)
    container.addView(divider, divLayoutParam)

    val cancelLayout = RelativeLayout(context)
    val clLayoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    val margin = Dimens.dpToPxFloat(context, 25f).toInt()
    cancelLayout.setPadding(margin, 0, margin, 0)
    clLayoutParams.height = Dimens.dpToPxFloat(context, 64f).toInt()
    cancelLayout.setBackgroundResource(R.drawable.design_list_item_rectangle_selector)
    container.addView(cancelLayout, clLayoutParams)

    val cancelTv = TextView(context)
    cancelTv.text = ResourceUtils.getString2(R.string.cancel)
    val ctvLayoutParams = RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.WRAP_CONTENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    ctvLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    cancelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
    cancelTv.setTextColor(builder.cancelTextColor)
    cancelLayout.addView(cancelTv, ctvLayoutParams)
    // Goes through BaseBottomSheet.cancel(), which cancels the dialog only while the context is
    // alive; that cancellation then reaches the callback set below.
    cancelLayout.setOnClickListener {
      onCancelClick(this, it)
    }
    // This replaces the cancel callback that BaseBottomSheet registered in show(), so
    // cancellations reach the Builder's cancelListener instead of the base DialogListener.
    getDialog()?.setOnCancelListener {
      onDialogCancel(this, it)
    }
  }

  class Builder(private val context: Context) {

    val items: ArrayList<String> = ArrayList()

    var textSize = 15f
      private set
    var normalTextColor = context.resources.getColor(R.color.color888888)
      private set
    /**
     * 0 marks the color as unset: the getter then returns normalTextColor as it is at read time,
     * so a later setNormalTextColor also recolors the cancel text. Passing 0 to setCancelTextColor
     * falls back the same way.
     */
    var cancelTextColor = 0
      private set
      get() = when (field) {
        0 -> {
          normalTextColor
        }
        else -> {
          field
        }
      }
    var selectedTextColor = context.resources.getColor(R.color.colorBDC1CA)
      private set
    /**
     * Defaults to the first item; a value outside items matches no row, so no row starts
     * highlighted.
     */
    var selectedIndex = 0
      private set
    var hint = ""
      private set
    var hintTextSize = 14f
      private set
    var hintColor = 0
      private set

    var itemListener: OnItemSelectedListener? = null
      private set
    var cancelListener: OnCancelListener? = null
      private set

    fun addItem(item: String): Builder {
      items.add(item)
      return this
    }

    fun setTextSize(size: Float): Builder {
      textSize = size
      return this
    }

    fun setNormalTextColor(color: Int): Builder {
      normalTextColor = color
      return this
    }

    fun setSelectedTextColor(color: Int): Builder {
      selectedTextColor = color
      return this
    }

    fun setSelectedIndex(index: Int): Builder {
      selectedIndex = index
      return this
    }

    fun setItemListener(listener: OnItemSelectedListener): Builder {
      itemListener = listener
      return this
    }

    /**
     * Also sets the title size and color, which have no setters of their own, so every title gets
     * 14sp and the colorC2C2C2 resource.
     */
    fun setHint(hint: String): Builder {
      this.hint = hint
      hintTextSize = 14f
      hintColor = ResourceUtils.getColor2(R.color.colorC2C2C2)
      return this
    }

    fun setCancelTextColor(color: Int): Builder {
      cancelTextColor = color
      return this
    }

    /**
     * Rejects an empty item list before any dialog is created.
     */
    fun build(): BottomListDialog {
      if (items.isEmpty()) {
        throw IllegalStateException("you should add item first!")
      }
      return BottomListDialog(context, this)
    }
  }

  interface OnItemSelectedListener {
    fun onItemSelected(dialog: BottomListDialog, index: Int)
  }

  interface OnCancelListener {
    fun onCancel(dialog: BottomListDialog)
  }

  companion object

}
