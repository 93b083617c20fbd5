/*
 * Fills the info strip for a selected voice-room gift: a flower-value line with an inline flower
 * icon, the gift description with an optional rule-link icon, and either a coin amount or a
 * lucky-gift text. showFlowerValueDesc is the only entry point. It makes the layout INVISIBLE,
 * which keeps its space, when the gift or activity is null or the flower value is zero. Apart from
 * the null case, it then uses canShowCoinCount to decide the coin row, whose amount depends on the
 * send count and on how many users in the list are selected.
 */
package com.game.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.FlowerValueDescBinding
import app.links.LinkHandler
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.game.voiceroom.model.VoiceRoomGiftUser
import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils
import kotlin.math.roundToInt

class GiftFlowerValueDescLayout : LinearLayout {

    private lateinit var binding: FlowerValueDescBinding
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = FlowerValueDescBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 是否显示可给主播加印象分
     */
    private fun canShowCoinCount(item : VoiceRoomGiftItemBean) : Boolean {
        // A non-null, non-zero divideProportion is enough; without one, the answer is true only
        // for a non-blank luckyGiftDesc.
        if(item.divideProportion == null || item.divideProportion == 0.0) {
            item.luckyGiftDesc?.let {
                if(!it.isNullOrBlank()) {
                    return true
                }
            }
            return false
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    fun showFlowerValueDesc(activity: Activity?, item : VoiceRoomGiftItemBean?, count : Int, list: List<VoiceRoomGiftUser>?) {
        if(item == null || activity == null) {
            ViewVisibleUtils.setVisibleInVisible(false, this)
            return
        }
        ViewVisibleUtils.setVisibleInVisible(item.flowersValue != 0, this)
        if(item.flowersValue != 0 ) {
            // The info icon is shown, and given a click handler, only when the gift has a rule
            // link.
            ViewVisibleUtils.setVisibleGone(binding.giftIntroImage, item.ruleLink.isNotEmpty())
            if(item.ruleLink.isNotEmpty()) {
                binding.giftIntroImage.setOnClickListener {
                    LinkHandler.openLink(activity, item.ruleLink)
                }
            }

            // Positive totals get an explicit plus sign: flowersValue 5 with count 3 gives "+15",
            // while -2 with count 3 gives "-6".
            val str = SpannableString(ResourceUtils.getFormattedString(R.string.gift_select_flower_value,
                if(item.flowersValue > 0) "+${item.flowersValue*count}" else (item.flowersValue*count).toString()))
            // The formatted text holds the four-character placeholder "*#*#", which the span below
            // covers with the flower icon.
            val index = str.indexOf("*#*#")
            val drawable = ResourceUtils.getDrawable(R.drawable.small_flower)
            // Bounds of 12 by 13 dp are set because the span draws the drawable at its bounds.
            drawable.setBounds(0, 0, ResourceUtils.dipToPx(12F), ResourceUtils.dipToPx(13F))
            val centerImageSpan = CenterImageSpan(drawable)
            str.setSpan(centerImageSpan, index, index + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            TextViewUtils.setText(binding.flowerValueIntroText, str)
            TextViewUtils.setText(binding.giftIntroText, item.desc)
            binding.giftIntroText.setTextColor(ResourceUtils.getColor(R.color.color666182))
            binding.flowerValueIntroText.visibility = View.VISIBLE
        } else {
            binding.flowerValueIntroText.visibility = View.GONE
            binding.giftIntroImage.visibility = View.GONE
        }

        if(canShowCoinCount(item)) {
            if(item.divideProportion != null && item.divideProportion != 0.0) {
                var selectCount = list?.filter {
                    it.isSelect
                }?.count() ?: 0
                // With nobody selected, or a null list, the count is taken as 1, so the division
                // below never divides by zero.
                selectCount = if(selectCount > 0) selectCount else 1
                binding.coinCountText.visibility = View.VISIBLE
                //扣除ownerNum后按比例计算，再按选中人数平均
                val percent   = item.divideProportion?:0.0
                // ownerNum is subtracted first, then the proportion and coin price apply, and the
                // result is split over the selected users; for example count 2, 3 selected,
                // ownerNum 1, proportion 0.5, payCoinCount 100 gives (6 - 1) * 0.5 * 100 / 3 =
                // 83.33, rounded to 83.
                val target = ((count*selectCount - item.ownerNum)* percent*item.payCoinCount/selectCount).roundToInt()
                // A zero or negative result, for example when ownerNum covers every gift sent,
                // hides both the icon and the amount.
                if(target <= 0){
                    binding.coinIcon.visibility = View.GONE
                    binding.coinCountText.visibility = View.GONE
                }else{
                    binding.coinIcon.visibility = View.VISIBLE
                    binding.coinCountText.setText("+ " + target)
                }
            }else if(!item.luckyGiftDesc.isNullOrBlank()){
                binding.coinIcon.visibility = View.VISIBLE
                binding.coinCountText.visibility = View.GONE
                binding.giftIntroText.setText(item.luckyGiftDesc)
                binding.giftIntroText.setTextColor(ResourceUtils.getColor(R.color.white))
            }
        } else {
            binding.coinCountText.visibility = View.GONE
            binding.coinIcon.visibility = View.GONE
        }

    }
}
