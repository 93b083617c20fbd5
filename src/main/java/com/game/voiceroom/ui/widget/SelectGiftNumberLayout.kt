/*
 * Shows a horizontal row of gift quantities, four fixed numbers plus a trailing custom entry, and
 * reports the chosen quantity as an Int through the callback given to attachFragment. It keeps two
 * lists: a preset list (1, 7, 77, 777, default 1) and a combo list (1, 3, 100, 5000, default 3).
 * refreshNumberList points the adapter at one of them, depending on whether currentGift has the
 * falling resource type. Calls must go attachFragment, then setGiftSelectorNumList (which creates
 * the adapter and fills both lists), before refreshNumberList or any tap.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectGiftNumberBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.voiceroom.adapter.SelectGiftNumAdapter
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.game.voiceroom.model.VoiceRoomGiftSelectNumBean
import com.game.voiceroom.ui.InputDialog
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.model.vo.newmsg.GiftResourceType
import widget.ui.view.utils.ViewVisibleUtils

/** 礼物数量选择区域（数量列表 + 自定义数量入口）。 */
class SelectGiftNumberLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout during construction, so its views exist before any method runs.
     */
    val binding: SelectGiftNumberBinding =
        SelectGiftNumberBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Host used for the dialog and for activity lookups; it stays null until attachFragment, and
     * while it is null setGiftSelectorNumList does nothing and no dialog is shown.
     */
    private var fragment: Fragment? = null
    /**
     * Receives every reported quantity; when it is null, reports are dropped without error.
     */
    private var numberCallback: ((Int) -> Unit)? = null
    /**
     * Both gifts are written by the caller; only their resourceType and interactGift are read
     * here, by refreshNumberList and updateLayoutVisibility.
     */
    var previousGift: VoiceRoomGiftItemBean? = null
    var currentGift: VoiceRoomGiftItemBean? = null

    /**
     * Assigned only in setGiftSelectorNumList, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var giftNumAdapter: SelectGiftNumAdapter
    /**
     * Each array gets one extra custom entry, so both lists hold five items, which is the range
     * every notifyItemRangeChanged call here covers.
     */
    private val presetNumbers = intArrayOf(1, 7, 77, 777)
    private val comboNumbers = intArrayOf(1, 3, 100, 5_000)
    /**
     * Items are changed in place by taps and the dialog, so a selection survives switching lists
     * until that list is repopulated.
     */
    private val presetItems = ArrayList<VoiceRoomGiftSelectNumBean>()
    private val comboItems = ArrayList<VoiceRoomGiftSelectNumBean>()

    /**
     * Fills both lists up front; the adapter is handed one of them later, in refreshNumberList.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.selectGiftNumRecycler.layoutManager = layoutManager
        binding.selectGiftNumRecycler.adapter = giftNumAdapter
        populatePresetItems()
        populateComboItems()
    }

    // 列表最后一项为自定义数量项
    private fun openSelectDialogAndCallback(list: ArrayList<VoiceRoomGiftSelectNumBean>) {
        // This relies on the custom entry being last, as both populate methods append it after the
        // fixed numbers.
        val customItem = list[list.size - 1]
        val fragment = fragment
        if (fragment != null && fragment.activity != null) {
            // Without a current gift, the dialog is opened for the common resource type.
            val resourceType = if (currentGift != null)
                currentGift!!.resourceType
            else
                GiftResourceType.COMMON_RESOURCE_TYPE.value
            // The dialog is prefilled only when a number was entered before: an earlier entry of
            // 50 passes 50, otherwise -1 is passed.
            InputDialog.create(
                resourceType,
                if (customItem.setNum) customItem.num.toInt() else -1
            ).setCallback { enterNum: String ->
                if (TextUtils.isEmpty(enterNum)) return@setCallback
                try {
                    // Text that does not parse throws here and is swallowed, so nothing is stored
                    // and no number is reported.
                    val mEnterNum = enterNum.toInt()
                    // Only one entry is custom, so the callback fires once. Entering "20" shows 20
                    // on the custom entry, selects it, deselects the rest and reports 20.
                    for (i in list.indices) {
                        if (list[i].customType) {
                            list[i].setNum = true
                            list[i].num = enterNum
                            list[i].selected = true
                            numberCallback?.invoke(mEnterNum)
                        } else {
                            list[i].selected = false
                        }
                    }
                    giftNumAdapter.notifyItemRangeChanged(0, presetNumbers.size + 1)
                } catch (e: Exception) {
                }
            }.show(fragment.childFragmentManager, "selectNum")
        }
    }

    private fun populatePresetItems() {
        presetItems.clear()
        for (num in presetNumbers) {
            val numItem = VoiceRoomGiftSelectNumBean()
            numItem.num = num.toString()
            numItem.selected = false
            numItem.customType = false
            presetItems.add(numItem)
        }
        // This holds after the loop every time, so the custom label entry is always appended.
        if (presetItems.size == presetNumbers.size) {
            val numItem = VoiceRoomGiftSelectNumBean()
            val customNum =
                ResourceUtils.getResources2().getString(R.string.delete_account_reason_13)
            numItem.num = customNum
            numItem.selected = false
            numItem.customType = true
            presetItems.add(numItem)
        }
        // The preset list starts with 1 selected.
        presetItems[0].selected = true
    }

    private fun populateComboItems() {
        comboItems.clear()
        for (num in comboNumbers) {
            val numItem = VoiceRoomGiftSelectNumBean()
            numItem.num = num.toString()
            numItem.selected = false
            numItem.customType = false
            comboItems.add(numItem)
        }
        if (comboItems.size == comboNumbers.size) {
            val numItem = VoiceRoomGiftSelectNumBean()
            val customNum =
                ResourceUtils.getResources2().getString(R.string.delete_account_reason_13)
            numItem.num = customNum
            numItem.selected = false
            numItem.customType = true
            comboItems.add(numItem)
        }
        // The combo list starts with index 1, the number 3, selected.
        comboItems[1].selected = true
    }

    private fun selectNumberItem(
        item: VoiceRoomGiftSelectNumBean,
        list: ArrayList<VoiceRoomGiftSelectNumBean>,
        index: Int
    ) {
        // Tapping an already selected number neither reports it again nor refreshes.
        if (item.selected) return
        for (i in list.indices) {
            list[i].selected = (i == index)
            // Choosing a fixed number resets the custom entry to its label and clears setNum, so
            // the next dialog opens with -1.
            if (list[i].customType) {
                list[i].num =
                    ResourceUtils.getResources2().getString(R.string.delete_account_reason_13)
                list[i].setNum = false
            }
            if (i == index) {
                // Only the tapped index is parsed; the click listener never passes the custom
                // entry here, whose label would not parse.
                try {
                    val num = list[i].num.toInt()
                    numberCallback?.invoke(num)
                } catch (e: Exception) {
                }
            }
        }
        giftNumAdapter.notifyItemRangeChanged(0, presetNumbers.size + 1)
    }

    /**
     * Must come before setGiftSelectorNumList, which needs the fragment.
     */
    fun attachFragment(fragment: Fragment, callback: ((Int) -> Unit)?) {
        this.fragment = fragment
        this.numberCallback = callback
    }

    fun refreshNumberList() {
        // A list is rebuilt, and so reset to its default, only when switching into or out of the
        // falling type. Going from common to falling rebuilds the combo list with 3 selected and
        // reports 3. Between two non-falling types, the preset selection is kept.
        if (currentGift?.resourceType != previousGift?.resourceType) {
            if (currentGift?.resourceType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {
                populateComboItems()
            } else if (previousGift?.resourceType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {
                populatePresetItems()
            }
        }
        // Reports the selected combo number; a selected custom entry that still shows its label
        // fails to parse, and nothing is reported.
        if (currentGift?.resourceType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {
            for (i in comboItems.indices) {
                if (comboItems[i].selected) {
                    try {
                        val num = comboItems[i].num.toInt()
                        numberCallback?.invoke(num)
                    } catch (e: Exception) {
                    }
                }
            }
            giftNumAdapter.updateDatas(comboItems)
        } else {
            // Does the same for presets, using toIntOrNull in place of try/catch.
            if (presetItems.size > 0) {
                // The preset branch reports the number of the selected preset item.
                presetItems.firstOrNull { it.selected }?.num?.toIntOrNull()
                    ?.let { numberCallback?.invoke(it) }
            }
            giftNumAdapter.updateDatas(presetItems)
        }
        giftNumAdapter.notifyItemRangeChanged(0, presetNumbers.size + 1)
    }

    /**
     * Only an interactGift of exactly false shows the number picker; null or true takes the else
     * branch.
     */
    fun updateLayoutVisibility() {
        if (currentGift?.interactGift == false) {
            ViewVisibleUtils.setVisibleGone(binding.singleSendGiftView, false)
            ViewVisibleUtils.setVisibleGone(binding.selectNumView, true)
            // Right-to-left layouts get the mirrored corner backgrounds.
            if (ActivityUiHelper.isRtl(fragment?.activity)) {
                binding.sendGiftLayout.setBackgroundResource(R.drawable.bg_ff7833_r14r14r0r0)
                binding.selectGiftNumRecycler.setBackgroundResource(R.drawable.bg_ff7833_r14r14r0r0_bg)
            } else {
                binding.sendGiftLayout.setBackgroundResource(R.drawable.bg_ff7833_r14r0r0r14)
                binding.selectGiftNumRecycler.setBackgroundResource(R.drawable.bg_ff7833_r14r0r0r14_bg)
            }
        } else {
            ViewVisibleUtils.setVisibleGone(binding.singleSendGiftView, true)
            ViewVisibleUtils.setVisibleGone(binding.selectNumView, false)
        }
    }

    /**
     * Does nothing without an attached fragment; falls back to the view's context when the
     * fragment has no activity.
     */
    fun setGiftSelectorNumList() {
        fragment?.let { f ->
            val safeContext: Context = f.activity ?: context
            giftNumAdapter =
                SelectGiftNumAdapter(safeContext, GiftNumberClickListener(f.activity))
            setupRecyclerView()
        }
    }

    /**
     * Routes taps by position in the adapter's current data, which is whichever list
     * refreshNumberList last supplied.
     */
    private inner class GiftNumberClickListener(activity: FragmentActivity?) :
        RecyclerItemClickListener(activity as AppCompatActivity, false) {
        override fun onItemClick(
            parent: RecyclerView,
            view: View,
            position: Int,
            activity: AppCompatActivity
        ) {
            val list = giftNumAdapter.cacheDatas
            val item = list[position]
            // The custom entry opens the input dialog; fixed numbers are selected at once.
            if (item.customType) {
                openSelectDialogAndCallback(list)
            } else {
                selectNumberItem(item, list, position)
            }
        }
    }

}
