/*
 * Fills a VIP experience panel from one detail entity: a label for the current level, a label for
 * the next level, a VipProgressBar and level-specific colours. The bar's fill is the ratio of exp
 * to upgradeExp. The layout is inflated into this view once in init. setData can be called
 * repeatedly, and each call overwrites the texts and the progress. Colours change only when
 * VipLevelHelper returns a resource entry for the level, so otherwise the previous colours stay.
 */
package com.game.vip.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.VipExpContainerBinding
import app.vip.badge.VipLevelHelper
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.vip.VipDetailInfoEntity

class VipExpContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: VipExpContainerBinding
    init {
        binding = VipExpContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(vipDetailInfoEntity: VipDetailInfoEntity) {
        binding.apply {

            binding.currentLevelText.text =
                "${ResourceUtils.getString2(R.string.string_vip)}${vipDetailInfoEntity.level}"

            // At the top level the next label is hidden with INVISIBLE, so it still keeps its
            // space in the layout, and it repeats the current level.
            if (VipLevelHelper.isMaxLevel(vipDetailInfoEntity.level)) {
                binding.nextLevelText.visibility = INVISIBLE
                binding.nextLevelText.text =
                    "${ResourceUtils.getString2(R.string.string_vip)}${vipDetailInfoEntity.level}"
            } else {
                nextLevelText.visibility = VISIBLE
                nextLevelText.text =
                    "${ResourceUtils.getString2(R.string.string_vip)}${vipDetailInfoEntity.nextLevel}"
            }

            // Float division, so an upgradeExp of 0 does not throw; with positive exp the result
            // is infinity, which the later cap turns into a full bar.
            val progress = (vipDetailInfoEntity.exp.toFloat() * 1f) / vipDetailInfoEntity.upgradeExp.toFloat()
            // Smallest fill, as a fraction of the bar's width: bar height plus 2, divided by
            // width, so a tiny non-zero fill is still drawn wider than it is tall. For example,
            // height 10 and width 300 give 0.04, so exp 5 of 1000 (0.005) is drawn as 0.04. Before
            // the bar is measured its width is 0 and no minimum applies.
            val minProgress = if (binding.vipProgressBar.measuredWidth > 0) binding.vipProgressBar.height.plus(2).toFloat() * 1f / binding.vipProgressBar.measuredWidth else 0f
            vipProgressBar.apply {
                // Zero or negative exp skips the minimum so an empty bar shows no fill at all.
                if (vipDetailInfoEntity.exp > 0) {
                    setProgress(progress.coerceAtLeast(minProgress).coerceAtMost(1f))
                } else {
                    setProgress(0f)
                }
                val vipInContainerLayout = VipLevelHelper.getVipResourceBean(vipDetailInfoEntity.level)
                if (vipInContainerLayout != null) {
                    binding.currentLevelText.setTextColor(vipInContainerLayout.expDescColor)
                    binding.nextLevelText.setTextColor(vipInContainerLayout.expDescColor)
                    vipProgressBar.setBackGroundColor(vipInContainerLayout.pbBackgroundColor)
                    vipProgressBar.setProgressColor(vipInContainerLayout.progressColor)
                }
            }
        }
    }
}
