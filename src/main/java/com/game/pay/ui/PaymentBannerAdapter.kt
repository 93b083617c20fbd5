/*
 * Binds payment banners in a carousel. Items of type 0 show a remote image through Glide, and
 * every other type shows a VIP progress card. The card takes its VIP data from the banner's text,
 * or else from the current user, and shows either the exp still needed for the next level or, from
 * level 15 up, a fixed message. It also applies a dark theme chosen by level and layout direction.
 * addBanner adds at most one banner for the life of the adapter.
 */
package com.game.pay.ui

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip.badge.VipLevelImageLoader
import base.common.app.AppInfoUtils
import base.common.utils.CheckUtils
import base.common.utils.ExpFormatUtils
import base.common.utils.ResourceUtils
import app.binding.PaymentBannerItemBinding
import com.bumptech.glide.Glide
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.PaymentBannerBean
import com.game.model.vip.UserVip
import com.game.util.VipUtils
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.youth.banner.adapter.BannerAdapter
import image.ImageUrls
import app.util.isContextAlive
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class PaymentBannerAdapter(
    list: List<PaymentBannerBean>,
    private var activity: Activity?
) : BannerAdapter<PaymentBannerBean, PaymentBannerAdapter.BannerViewHolder>(list) {

    /**
     * Set by the first addBanner call, after which every later call is ignored.
     */
    private var dataLoaded: Boolean = false

    /**
     * Shows the card and badge even when the current user has no VIP data. The badge always comes
     * from the current user's level, while the text goes to bindVipInfo to be parsed.
     */
    private fun bindVipTextBanner(item: PaymentBannerItemBinding, vipText: String?) {
        ViewVisibleUtils.setVisibleGone(item.vipContent, true)
        ViewVisibleUtils.setVisibleGone(item.vipImage, true)
        val userVip = VipUtils.getUserVip()
        if (userVip != null) VipLevelImageLoader.loadBadge(item.vipImage, userVip.vipLevel, R.drawable.ic_badge_vip0)
        bindVipInfo(item, null, vipText)
    }

    /**
     * Hides the whole VIP card when the current user has no VIP data.
     */
    private fun bindVipBanner(item: PaymentBannerItemBinding) {
        val userVip = VipUtils.getUserVip()
        if (CheckUtils.isNotNull(userVip)) {
            ViewVisibleUtils.setVisibleGone(item.vipContent, true)
            ViewVisibleUtils.setVisibleGone(item.vipImage, true)
            VipLevelImageLoader.loadBadge(item.vipImage, userVip.vipLevel, R.drawable.ic_badge_vip0)
            bindVipInfo(item, userVip, null)
        } else {
            ViewVisibleUtils.setVisibleGone(item.vipContent, false)
        }
    }

    /**
     * High VIP uses the 423413/181206 drawables and the others use 313131/0e0e0e. In right-to-left
     * layouts the two side views swap drawables, so the pair is mirrored.
     */
    private fun applyBannerTheme(item: PaymentBannerItemBinding, isHighVip: Boolean) {
        if (isHighVip) {
            item.vipBgView2.setBackgroundColor(ResourceUtils.getColor2(R.color.color423413))
            if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView1, R.drawable.bg_423413_181206)
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView3, R.drawable.bg_181206_423413)
            } else {
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView1, R.drawable.bg_181206_423413)
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView3, R.drawable.bg_423413_181206)
            }
        } else {
            item.vipBgView2.setBackgroundColor(ResourceUtils.getColor2(R.color.color313131))
            if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView1, R.drawable.bg_313131_0e0e0e)
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView3, R.drawable.bg_0e0e0e_313131)
            } else {
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView1, R.drawable.bg_0e0e0e_313131)
                BitmapImageLoader.setBackgroundResourceSafely(item.vipBgView3, R.drawable.bg_313131_0e0e0e)
            }
        }
    }

    /**
     * Picks the VIP data in this order: the vip argument, then the data parsed from vipText, then
     * the current user. If all three are null, no view is changed.
     */
    private fun bindVipInfo(item: PaymentBannerItemBinding, vip: UserVip?, vipText: String?) {
        var userVip: UserVip? = vip
        if (CheckUtils.isNull(userVip)) {
            userVip = VipUtils.parseUserVip(vipText)
        }
        if (CheckUtils.isNull(userVip)) {
            userVip = VipUtils.getUserVip()
        }
        if (CheckUtils.isNotNull(userVip)) {
            // Levels above 0 get the user_vip background, and level 0 gets the default one.
            if (userVip!!.vipLevel > 0) {
                GamePictureLoader.loadPicPresetD("game/vip/user_vip.png", GameImageSource.ORIGIN_IMAGE, item.vipBackground)
            } else {
                GamePictureLoader.loadPicPresetD("game/vip/user_vip_default.png", GameImageSource.ORIGIN_IMAGE, item.vipBackground)
            }
            // Example: level 3, exp 1200 and nextVipLevelExp 2000 give upLevel 4, upNeedExp 800
            // and the label "VIP4".
            val upLevel = userVip.vipLevel + 1
            val upNeedExp = userVip.nextVipLevelExp - userVip.exp
            // At level 15 or above the card shows a fixed message with the high VIP theme instead
            // of a progress line.
            if (userVip.vipLevel >= 15) {
                TextViewUtils.setText(item.vipText, R.string.string_recharge_get_more_exp)
                applyBannerTheme(item, true)
            } else {
                val upNeedExpStr = ExpFormatUtils.format(upNeedExp)
                val upLvLabel = "VIP${upLevel}"
                val upNeedDesStr = ResourceUtils.getFormattedString(R.string.string_vip_exp_up_level, upNeedExpStr, upLvLabel)
                val ssUpNeedDesStr = SpannableString(upNeedDesStr)
                // The spans are placed at the first occurrence of the formatted exp and of the
                // label inside the localized sentence. Both are colored #FFC500.
                val upNeedExpStartIndex = upNeedDesStr.indexOf(upNeedExpStr, 0, false)
                val upLvStartIndex = upNeedDesStr.indexOf(upLvLabel, 0, false)
                ssUpNeedDesStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFC500")),
                    upNeedExpStartIndex,
                    upNeedExpStartIndex + upNeedExpStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssUpNeedDesStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFC500")),
                    upLvStartIndex,
                    upLvStartIndex + upLvLabel.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                TextViewUtils.setText(item.vipText, ssUpNeedDesStr)
                // Below level 15, level 0 gets the darker grey theme and levels 1–14 get the high
                // theme.
                val isHighVip = userVip.vipLevel > 0
                applyBannerTheme(item, isHighVip)
            }
        }
    }

    fun addBanner(data: PaymentBannerBean) {
        if (dataLoaded) {
            return
        }
        // An empty list is replaced through setDatas. Otherwise the banner is appended to mDatas
        // and the whole list is refreshed.
        if (mDatas.isEmpty()) {
            dataLoaded = true
            setDatas(listOf(data))
        } else {
            mDatas.add(data)
            notifyDataSetChanged()
            dataLoaded = true
        }
    }

    override fun onBindView(holder: BannerViewHolder, data: PaymentBannerBean, position: Int, size: Int) {
        // Both views are hidden first, so a reused holder never keeps the other banner type
        // visible.
        holder.binding.sourceImage.setVisibility(View.GONE)
        holder.binding.vipContent.setVisibility(View.GONE)
        if (data.type == 0) {
            holder.binding.sourceImage.setVisibility(View.VISIBLE)
            holder.binding.vipContent.setVisibility(View.GONE)
            val host = activity
            // The image is loaded only while the activity is set and alive, since Glide is bound
            // to that activity.
            if (host != null && isContextAlive(host)) {
                val imageUrl = ImageUrls.buildUrl(data.img, GameImageSource.ORIGIN_IMAGE)
                Glide.with(host).load(imageUrl).into(holder.binding.sourceImage)
            }
        } else {
            holder.binding.sourceImage.setVisibility(View.GONE)
            holder.binding.vipContent.setVisibility(View.VISIBLE)
            // A null or blank userVipText uses the current user's VIP data. Any other text is
            // parsed for the card.
            if (data.userVipText.isNullOrBlank()) {
                bindVipBanner(holder.binding)
            } else {
                bindVipTextBanner(holder.binding, data.userVipText)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflated against the parent for layout params but not attached, because the RecyclerView
        // attaches the item view itself.
        val binding = PaymentBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding.root, binding)
    }

    /**
     * Keeps the item binding so onBindView can reach the views without looking them up.
     */
    class BannerViewHolder(view: View, itemBinding: PaymentBannerItemBinding) : RecyclerView.ViewHolder(view) {
        val binding = itemBinding
    }

}
