/*
 * Loads VIP level icons, VIP badges and remote images into ImageViews with Glide, and hides the
 * view when there is nothing to show. Levels map to bundled drawables through two fixed tables
 * covering levels 1 to 15. A level above that range falls back to the level 15 drawable. A null
 * view makes every method return without doing anything.
 */
package app.vip.badge

import android.view.View
import android.widget.ImageView
import androidx.collection.arrayMapOf
import com.bumptech.glide.Glide
import com.game.friends.android.R
import com.game.image.GameImageSource
import image.ImageUrls

object VipLevelImageLoader {

    // VIP等级 -> 图标资源ID
    private val vipIconResMap = arrayMapOf(
        1 to R.drawable.ic_vip1,
        2 to R.drawable.ic_vip2,
        3 to R.drawable.ic_vip3,
        4 to R.drawable.ic_vip4,
        5 to R.drawable.ic_vip5,
        6 to R.drawable.ic_vip6,
        7 to R.drawable.ic_vip7,
        8 to R.drawable.ic_vip8,
        9 to R.drawable.ic_vip9,
        10 to R.drawable.ic_vip10,
        11 to R.drawable.ic_vip11,
        12 to R.drawable.ic_vip12,
        13 to R.drawable.ic_vip13,
        14 to R.drawable.ic_vip14,
        15 to R.drawable.ic_vip15
    )

    // VIP等级 -> 徽章资源ID
    private val vipBadgeResMap = arrayMapOf(
        1 to R.drawable.ic_badge_vip1,
        2 to R.drawable.ic_badge_vip2,
        3 to R.drawable.ic_badge_vip3,
        4 to R.drawable.ic_badge_vip4,
        5 to R.drawable.ic_badge_vip5,
        6 to R.drawable.ic_badge_vip6,
        7 to R.drawable.ic_badge_vip7,
        8 to R.drawable.ic_badge_vip8,
        9 to R.drawable.ic_badge_vip9,
        10 to R.drawable.ic_badge_vip10,
        11 to R.drawable.ic_badge_vip11,
        12 to R.drawable.ic_badge_vip12,
        13 to R.drawable.ic_badge_vip13,
        14 to R.drawable.ic_badge_vip14,
        15 to R.drawable.ic_badge_vip15
    )

    @JvmStatic
    fun loadVipBadge(view: ImageView?, vipLevel: Int?) {
        // This relies on loadBadge's default defaultResId of -1, so a null or non-positive level
        // hides the view.
        loadBadge(view, vipLevel)
    }

    @JvmStatic
    fun loadBadge(
        view: ImageView?,
        level: Int? = 0,
        defaultResId: Int = -1
    ) {
        val levelValue = level ?: 0
        if (view == null) return

        // The view is hidden only when there is both no level and no fallback. For example, level
        // 0 with a supplied defaultResId still shows that resource.
        if (levelValue <= 0 && defaultResId == -1) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // A level of 0 or less shows defaultResId instead of a badge.
        val resId = if (levelValue <= 0) {
            defaultResId
        } else vipBadgeResMap[levelValue] ?: R.drawable.ic_badge_vip15
        try {
            Glide.with(view.context)
                .asDrawable()
                .load(resId)  // ✅ 直接加载资源ID
                .into(view)
        } catch (e: Exception) {

        }
    }


    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) {
        if (view == null) return
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        // A value starting with http, in any case, is used as a full URL. Anything else is treated
        // as a path and built into a CDN URL for the original image.
        val url = if (url.startsWith("http", true)) {
            url
        } else ImageUrls.buildCdnUrl(url, GameImageSource.ORIGIN_IMAGE)
        view.visibility = View.VISIBLE
        try {
            Glide.with(view.context)
                .asDrawable()
                .load(url)
                .into(view)
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    fun loadVipIcon(view: ImageView?, vipLevel: Int?) {
        val vipLevel = vipLevel ?: 0
        if (view == null) return

        // Unlike loadBadge, this method takes no fallback resource, so a null or non-positive
        // level always hides the view.
        if (vipLevel <= 0) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE

        // A level of 16 or higher is not in the table and shows the level 15 icon.
        val resId = vipIconResMap[vipLevel] ?: R.drawable.ic_vip15

        try {
            Glide.with(view.context)
                .asDrawable()
                .load(resId)
                .into(view)
        } catch (e: Exception) {
        }
    }

}
