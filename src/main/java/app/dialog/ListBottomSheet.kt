/*
 * Builds a bottom sheet of tappable text rows, with an optional hint row on top and a cancel row
 * at the bottom. Builder collects the items, colours, text size and listeners, and build() hands
 * the builder itself to the sheet. The sheet reads it back when onShown lays the rows into one
 * vertical LinearLayout, the view that createContentView returns. A tap on an item reports its
 * index through ItemClickListener, and a cancel of the dialog reports through DismissListener.
 * Each row is a 64dp RelativeLayout with 25dp side padding and a centred TextView.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import lib.basement.R

class ListBottomSheet(context: Context, private val builder: Builder) : BaseBottomSheet(context)
{
    /**
     * Vertical column holding every row; it is created empty and is filled only by onShown.
     */
    private val container = LinearLayout(context)

    init
    {
        container.orientation = LinearLayout.VERTICAL
    }

    /**
     * Gives a row the plain rectangle selector background and adds a 1px line along its top edge,
     * separating it from the row above; the height is raw pixels, not dp.
     */
    private fun addDivider(layout: RelativeLayout)
    {
        layout.setBackgroundResource(R.drawable.design_list_item_rectangle_selector)

        val view = View(context)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)

        params.height = 1

        view.setBackgroundResource(R.color.colorE8E8E8)

        layout.addView(view, params)
    }

    private fun handleItemClick(i: Int)
    {
        // Forwards the zero-based item index; nothing happens when no ItemClickListener was set,
        // and this method does not close the sheet.
        builder.getItemListener()?.onItemClick(this, i)
    }

    private fun handleCancelClick()
    {
        cancel()
    }

    private fun handleDialogDismiss(di: DialogInterface)
    {
        // The DialogInterface argument is ignored; the listener receives this sheet instead.
        builder.getDismissListener()?.onCancel(this)
    }

    override fun createContentView(): View
    {
        return container
    }

    override fun onShown()
    {
        setTransparentBackground()

        val dimens = Dimens
        val hint = builder.getHint()
        // Recorded once so the item loop can decide whether the first item takes the rounded top
        // background.
        val emptyHint = hint == null

        // With a hint, the hint row gets the rounded top corners; without one, the column gets
        // 13dp top padding instead and the first item becomes the rounded top.
        if (hint != null)
        {
            val layout = RelativeLayout(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)

            val padding = dimens.dpToPxFloat(context, 25f).toInt()

            layout.setPadding(padding, 0, padding, 0)

            params.height = dimens.dpToPxFloat(context, 64f).toInt()

            layout.setBackgroundResource(R.drawable.design_list_item_top_round_selector)

            container.addView(layout, params)

            val view = TextView(context)

            view.text = hint.hint
            view.gravity = Gravity.CENTER

            val rParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)

            rParams.addRule(RelativeLayout.CENTER_IN_PARENT)

            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.getTextSize())
            view.setTextColor(hint.textColor)

            layout.addView(view, rParams)
        }
        else
        {
            container.setPadding(0, dimens.dpToPx(context, 13f), 0, 0)
        }

        // Each item gets its own row; the click lambda captures that row's index, so the third row
        // reports position 2.
        for ((i, item) in builder.getItems().withIndex())
        {
            val layout = RelativeLayout(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)

            val padding = dimens.dpToPx(context, 25f)

            layout.setPadding(padding, 0, padding, 0)

            params.height = dimens.dpToPxFloat(context, 64f).toInt()

            container.addView(layout, params)

            val view = TextView(context)

            view.text = item.content
            view.gravity = Gravity.CENTER

            val rParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)

            rParams.addRule(RelativeLayout.CENTER_IN_PARENT)

            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.getTextSize())
            // An item whose specialColor is 0 falls back to the builder's text colour through
            // getItemColor.
            view.setTextColor(builder.getItemColor(item))

            layout.addView(view, rParams)

            // Only the first item with no hint above it gets the rounded top; every other item,
            // including the first item under a hint, gets a divider line above it.
            if (i == 0)
            {
                if (emptyHint)
                {
                    layout.setBackgroundResource(R.drawable.design_list_item_top_round_selector)
                }
                else
                {
                    addDivider(layout)
                }
            }
            else
            {
                addDivider(layout)
            }

            layout.setOnClickListener { handleItemClick(i) }
        }

        // divider
        val view = View(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        // A 4dp band separates the items from the cancel row; at density 2, dpToPx gives 8.5
        // truncated to 8px.
        params.height = dimens.dpToPx(context, 4f)

        view.setBackgroundResource(R.color.colorF5F7F9)
        container.addView(view, params)

        // cancel
        val layout = RelativeLayout(context)
        val params2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        val padding = dimens.dpToPxFloat(context, 25f).toInt()

        layout.setPadding(padding, 0, padding, 0)

        params2.height = dimens.dpToPxFloat(context, 64f).toInt()

        // The cancel row sits below the band rather than at the top, so it uses the square
        // selector.
        layout.setBackgroundResource(R.drawable.design_list_item_rectangle_selector)

        container.addView(layout, params2)

        val view2 = TextView(context)

        view2.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.getTextSize())
        // getCancelColor returns textColor only when cancelColor is 0.
        view2.setTextColor(builder.getCancelColor())
        view2.text = context.resources.getString(R.string.cancel)

        val rParams2 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)

        rParams2.addRule(RelativeLayout.CENTER_IN_PARENT)

        layout.addView(view2, rParams2)

        layout.setOnClickListener { handleCancelClick() }

        // The cancel listener is attached only at the end of onShown, and only when getDialog() is
        // not null; without it, DismissListener is never told.
        getDialog()?.setOnCancelListener { di -> handleDialogDismiss(di) }
    }

    companion object

    /**
     * Collects configuration through chained setters. The sheet keeps a reference to this builder,
     * so changes made after build() but before the sheet is shown still reach its rows.
     */
    class Builder(private val context: Context)
    {
        private var itemListener: ItemClickListener? = null
        private var dismissListener: DismissListener? = null
        private val items = ArrayList<ListBottomSheetItem>()
        private var hint: ListBottomSheetHint? = null
        private var textSize = 15f
        /**
         * Default colour for item text, and for the cancel text when cancelColor is 0.
         */
        private var textColor = Color.parseColor("#888888")
        private var cancelColor = Color.parseColor("#C2C2C2")

        fun getCancelColor() : Int
        {
            return if (cancelColor == 0) textColor else cancelColor
        }

        fun getHint() : ListBottomSheetHint?
        {
            return hint
        }

        fun getItemColor(item: ListBottomSheetItem) : Int
        {
            val color = item.specialColor

            // 0 marks an unset colour, so an item cannot ask for colour 0 itself; a default item
            // shows #888888 unless setTextColor changed it.
            return if (color == 0) textColor else color
        }

        /**
         * Returns the live list, not a copy, so callers can change the items directly.
         */
        fun getItems() = items

        fun getDismissListener() = dismissListener

        fun getItemListener() = itemListener

        fun getTextSize() = textSize

        fun addItem(item: ListBottomSheetItem): Builder
        {
            items.add(item)

            return this
        }

        fun addItems(list: List<ListBottomSheetItem>): Builder
        {
            items.addAll(list)

            return this
        }

        fun build(): ListBottomSheet
        {
            // An empty list is rejected, so the sheet never shows with only a cancel row.
            if (items.isEmpty())
            {
                throw IllegalStateException("you should add item first!")
            }

            return ListBottomSheet(context, this)
        }

        fun setItemListener(itemListener: ItemClickListener): Builder
        {
            this.itemListener = itemListener

            return this
        }

        fun setDismissListener(dismissListener: DismissListener): Builder
        {
            this.dismissListener = dismissListener

            return this
        }

        fun setTextColor(color: Int) : Builder
        {
            this.textColor = color

            return this
        }

        /**
         * The size is in sp; every row applies it with COMPLEX_UNIT_SP.
         */
        fun setTextSize(size: Float) : Builder
        {
            this.textSize = size

            return this
        }
    }

    /**
     * Called from the dialog's cancel listener, so it fires on a cancel, not on other dismissals.
     */
    interface DismissListener
    {
        fun onCancel(dialog: ListBottomSheet)
    }

    interface ItemClickListener
    {
        // position is the zero-based index into the builder's item list.
        fun onItemClick(dialog: ListBottomSheet, position: Int)
    }
}
