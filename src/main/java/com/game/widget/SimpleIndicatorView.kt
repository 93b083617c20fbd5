/*
 * Draws a row of dot indicators for a ViewPager2, one 8 dp dot per adapter item. setupViewPager2
 * rebuilds the dots from the adapter's item count at the moment it is called and attaches a
 * page-change callback. onPageSelected then marks the dot at the selected position and resets
 * every other dot.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import base.common.utils.ResourceUtils
import com.game.friends.android.R

class SimpleIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {



    private lateinit var viewPager2: ViewPager2

    fun setupViewPager2(viewpager: ViewPager2) {
        viewPager2 = viewpager
        val adapter = viewpager.adapter
        // The pager must already have an adapter, or the !! throws. A later change in item count
        // is not reflected until this method is called again.
        val pageItemNum = adapter!!.itemCount
        // Clearing first means every child is a dot, which the ImageView cast in onPageSelected
        // depends on.
        removeAllViews()
        for (i in 0 until pageItemNum) {
            val pointView = ImageView(context)
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = ResourceUtils.dipToPx(8f)
            layoutParams.height = ResourceUtils.dipToPx(8f)
            // 4 dp on each side gives 8 dp between neighbouring dots.
            layoutParams.leftMargin = ResourceUtils.dipToPx(4f)
            layoutParams.rightMargin = ResourceUtils.dipToPx(4f)
            pointView.setImageResource(R.drawable.bg_simple_indicator_point_normal)
            addView(pointView, layoutParams)
        }
        // Unregistering first keeps a repeated setup on the same pager from adding the callback
        // twice.
        viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewpager.registerOnPageChangeCallback(pageChangeCallback)
    }

    //region onPageChangeCallback
    private val pageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Example: with 4 dots and position 2, dot 2 gets the selected drawable and dots 0, 1
            // and 3 get the normal one.
            for (i in 0 until childCount) {
                val imageView = getChildAt(i) as ImageView
                if (position == i) {
                    imageView.setImageResource(R.drawable.bg_simple_indicator_point_select)
                } else {
                    imageView.setImageResource(R.drawable.bg_simple_indicator_point_normal)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
