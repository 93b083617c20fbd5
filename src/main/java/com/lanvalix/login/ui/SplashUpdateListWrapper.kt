/*
 * Fetches a fresh splash ad list through SplashAdViewModel when the activity is created and stores
 * it in SplashAdPref, where SplashAdShowWrapper reads it. Before saving, the show counts and
 * limits of entries already stored are copied onto new entries with the same mid, so counts carry
 * over into the new list. Saving also starts a download for each entry image not yet cached. The
 * observer detaches itself on ON_DESTROY.
 */
package com.lanvalix.login.ui

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import base.common.logger.TestLogger
import base.common.utils.LocalFileUtils
import com.google.gson.reflect.TypeToken
import com.lanvalix.login.util.SplashAdDownloader
import com.lanvalix.login.util.SplashAdPref
import com.lanvalix.login.viewmodel.SplashAdViewModel
import com.game.model.splash.SplashAdListEntity
import com.lanvalix.util.GsonManager

/**
 * 启动页广告列表更新
 */
class SplashUpdateListWrapper(activity: FragmentActivity) : LifecycleEventObserver {
    /**
     * Assigned in init before addObserver, because addObserver can deliver ON_CREATE at once and
     * observeSplashData needs this field.
     */
    private val activity: FragmentActivity

    /**
     * Resolved lazily and scoped to the activity; first read in observeSplashData.
     */
    private val viewModel by activity.viewModels<SplashAdViewModel>()

    init {
        this.activity = activity
        activity.lifecycle.addObserver(this)
    }

    /**
     * The observer is attached before the request is made, so the response reaches
     * onSplashDataChanged.
     */
    private fun observeSplashData() {
        viewModel.splashAds.observe(activity) { onSplashDataChanged(it) }
        viewModel.requestSplashAds()
    }

    /**
     * A null or empty new list returns at once, leaving the stored list unchanged.
     */
    private fun onSplashDataChanged(it: SplashAdListEntity?) {
        val newSplashSaLtIt: SplashAdListEntity?
        if (it?.splashs.isNullOrEmpty()) return

        newSplashSaLtIt = it

        val localSp = SplashAdPref.getAdData()
        if (localSp.isNullOrEmpty() == false) {
            val type = object : TypeToken<SplashAdListEntity>() {}.type
            val localSaLt: SplashAdListEntity =
                GsonManager.getParseGson().fromJson(localSp, type)
            // Counts are merged only when a non-empty list is stored; otherwise the new list is
            // saved as it came.
            if (localSaLt.splashs?.isNotEmpty() == true) {
                //本地列表都不为空的情况下，才进行更新和缓存的检查计算
                val localList = localSaLt.splashs
                // Each new entry is checked against every stored one; new entries with a null mid
                // keep their own values, and if several stored entries share a mid the last one
                // wins. Example: stored mid 7 with hasShowTimes 3 sets a new mid 7 entry to 3.
                newSplashSaLtIt?.splashs?.forEach { newData ->
                    localList?.forEach { oldData ->
                        newData.mid?.let { mid ->
                            if (mid == oldData.mid) {
                                newData.hasShowTimes = oldData.hasShowTimes
                                newData.maxTimes = oldData.maxTimes
                            }
                        }
                    }
                }
                TestLogger.logTestError(TAG, "newSplashListIt：${GsonManager.getSerializeGson().toJson(it)}")
                saveSplashData(newSplashSaLtIt)
            } else {
                saveSplashData(newSplashSaLtIt)
            }
        } else {
            saveSplashData(newSplashSaLtIt)
        }
    }

    /**
     * The list is serialized before the download loop, and downloads start only for images that
     * have no file at their cache path yet.
     */
    private fun saveSplashData(newSplashSaLt: SplashAdListEntity?) {
        val sp: String?

        sp = GsonManager.getSerializeGson().toJson(newSplashSaLt)
        // 启动缓存下载图片
        newSplashSaLt?.let {
            it.splashs?.forEach { sa ->
                if (sa.img.isNullOrEmpty().not()) {
                    sa.img?.let {
                        val cachePath = SplashAdDownloader.getCachePath(it)
                        if (!LocalFileUtils.isFileExists(cachePath)) {
                            SplashAdDownloader.download(it, cachePath)
                        }
                    }
                }
            }
        }
        TestLogger.logTestError(TAG, "存储数据：${sp}")
        SplashAdPref.setAdData(sp)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Exceptions are caught and not passed on.
        try {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    observeSplashData()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    activity.lifecycle.removeObserver(this)
                }

                else -> {}
            }
        } catch (ex: Exception) {
        }
    }

    companion object {
        private const val TAG = "SplashUpdateListWrapper"
    }
}
