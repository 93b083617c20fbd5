/*
 * Shows one or more images full screen in a pager, reading them as a parcelable list from the
 * "data" extra. The static open helper wraps a single ImgPathBean in that list and starts the
 * activity. onCreate finishes right away if the list is null or empty; otherwise it hands the list
 * to BigImageAdapter, whose image click closes the activity. The shared image cache is cleared in
 * onDestroy.
 */
package com.game.ui.bigimg

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import cache.ImageCacheManager
import com.game.model.ImgPathBean
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity
import app.binding.ActivityBigImgBinding
import app.nav.ActivityLauncher
import widget.ui.view.utils.ViewVisibleUtils

class BigImageActivity : MDBaseFullScreenActivity() {

    private lateinit var binding: ActivityBigImgBinding
    private var imagePaths: ArrayList<ImgPathBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBigImgBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The key must match the "data" key that open writes.
        imagePaths = intent.getParcelableArrayListExtra("data")

        if (imagePaths.isNullOrEmpty()) {
            finish()
            return
        }

        imagePaths?.let {
            val adapter = BigImageAdapter(it) {
                finish()
            }
            binding.viewPager2.adapter = adapter
            binding.indicatorView.setupViewPager2(binding.viewPager2)
            // The indicator shows only for more than one image, so a list of one built by open
            // leaves it gone.
            ViewVisibleUtils.setVisibleGone(binding.indicatorView, it.size > 1)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImageCacheManager.getInstance().clear()
    }


    companion object {

        @JvmStatic
        fun open(activity: Activity?, imgPathBean: ImgPathBean) {
            ActivityLauncher.startWithConfigurer(activity, BigImageActivity::class.java) { intent ->
                val imageList = ArrayList<ImgPathBean>()
                imageList.add(imgPathBean)
                intent.putParcelableArrayListExtra("data", imageList)
            }
        }

    }
}
