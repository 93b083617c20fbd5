/*
 * Shows one cached splash advertisement over the loading screen for up to five seconds and reports
 * the outcome through callback. When the activity reaches ON_CREATE, the ad list stored in
 * SplashAdPref is parsed. Entries whose image is already cached and that pass the validity and
 * show-count checks are kept, and one of the least-shown is picked at random. Its show count is
 * increased and the list is written back before the image, skip text and countdown appear. Skip,
 * timer expiry, a click on an ad with a link, or no usable data end in notifyFinished, which
 * passes the chosen entry or null to callback; expired images are deleted on an io thread.
 */
package com.lanvalix.login.ui

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.LocalFileUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.game.model.splash.SplashAdEntity
import com.game.model.splash.SplashAdListEntity
import com.google.gson.reflect.TypeToken
import com.lanvalix.login.util.SplashAdDownloader
import com.lanvalix.login.util.SplashAdPref
import com.lanvalix.login.util.SplashAdTracker
import com.lanvalix.util.GsonManager
import rx.schedulers.Schedulers
import app.binding.LoadingActivityBinding

/**
 * 启动页广告展示
 */
class SplashAdShowWrapper(
    private val activity: FragmentActivity,
    val binding: LoadingActivityBinding,
    private val callback: ((splashItem: SplashAdEntity?) -> Unit)?
) : LifecycleEventObserver {

    /**
     * Captured once at construction, so every validity, show-limit and expiry check in this class
     * uses the same instant and filtering and cleanup agree.
     */
    private var showStartTime = System.currentTimeMillis()
    /**
     * Set only when loadLocalSplash picks an entry; while it is null, taps on the ad image do
     * nothing.
     */
    private var currentSplash: SplashAdEntity? = null

    /**
     * Returns, in list order, the entries that pass both checks at showStartTime and whose image
     * file already exists in the cache. An entry that qualifies but has no file yet is left out of
     * this launch and its download is started so a later launch can show it. A null splashs gives
     * an empty list.
     */
    private fun filterValidSplashs(saLt: SplashAdListEntity): MutableList<SplashAdEntity> {
        val findShowSal = mutableListOf<SplashAdEntity>()
        saLt.splashs?.forEach { sa ->

            if (sa.inValidityPeriod(showStartTime) && sa.canShow(showStartTime)) {
                //未过期，且未达到最大展示次数
                //检查是否包含下载数据
                val img = sa.img ?: ""
                // A null img is looked up as the cache path of an empty string, and the file check
                // decides from there.
                val cachePath = SplashAdDownloader.getCachePath(img)
                if (LocalFileUtils.isFileExists(cachePath)) {
                    findShowSal.add(sa)
                    // Only moves on to the next entry; the function keeps running.
                    return@forEach
                } else if (!sa.img.isNullOrBlank()) {
                    sa.img?.let {
                        val downPath = SplashAdDownloader.getCachePath(it)
                        if (LocalFileUtils.isFileExists(downPath).not()) {
                            TestLogger.logTestError(TAG, "展示数据但是不存在下载数据$it")
                            SplashAdDownloader.download(it, downPath)
                        }
                    }
                }
            }
        }
        return findShowSal
    }

    /**
     * Moves deletion onto Schedulers.io so file work does not hold up showing the ad; the emitted
     * 0 is only a trigger, and nothing waits for the result.
     */
    private fun scheduleExpiredImageCleanup(saLt: SplashAdListEntity) {
        rx.Observable.just(0)
            .subscribeOn(Schedulers.io())
            .subscribe { cleanupExpiredImages(saLt, it) }
    }

    /**
     * Deletes the cached image of each entry that isExpired at showStartTime, skipping entries
     * with a null or empty img; exceptions are caught here so a failed delete does not reach the
     * io subscriber.
     */
    private fun cleanupExpiredImages(saLt: SplashAdListEntity, it: Int?) {
        try {

            saLt.splashs?.forEach { sa ->
                if (sa.isExpired(showStartTime)) {
                    //删除本地过期图片
                    val cachePath = SplashAdDownloader.getCachePath(sa.img ?: "")
                    if (LocalFileUtils.isFileExists(cachePath)) {
                        if (sa.img.isNullOrEmpty()) return@forEach
                        sa.img?.apply {
                            LocalFileUtils.deleteFile(SplashAdDownloader.getCachePath(this))
                        }

                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Loads and shows the ad first, then attaches the tap handlers for the image and the skip
     * text.
     */
    private fun initViews() {
        loadLocalSplash()

        binding.splashImage.setOnClickListener { view -> onAdClick(view) }
        binding.countDownText.setOnClickListener { view ->
            onSkipClick(
                view
            )
        }
    }

    private fun onAdClick(view: View) {
        // isFastClick drops rapid repeat taps so one touch is not handled twice.
        if (CheckUtils.isFastClick()) return

        currentSplash?.let { sad ->
            sad.sid?.apply {
                SplashAdTracker.trackSplashClick(this.toLong().toString())
            }
            // The splash ends with the tapped entry only when it has a non-empty link; otherwise
            // the click is tracked and the countdown keeps running.
            if (sad.link.isNullOrEmpty().not()) {
                notifyFinished(sad)
            }
        }
    }

    private fun onSkipClick(view: View) {
        if (CheckUtils.isFastClick()) return
        notifyFinished(null)
    }

    /**
     * Runs for 5000 ms with a tick every 1000 ms, then ends the splash the same way as a skip.
     */
    private val skipTimer: CountDownTimer =
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 1 is added: 4999 ms left gives 4 + 1 = "5", and
                // 1200 ms gives "2".
                val leftSeconds = ((millisUntilFinished / 1000) + 1).toString()
                binding.countDownText.text = ResourceUtils.getFormattedString(
                    R.string.string_splash_skip,
                    leftSeconds
                )
            }

            override fun onFinish() {
                notifyFinished(null)
            }
        }

    /**
     * skipTimer is declared above this block because addObserver delivers ON_CREATE at once when
     * the activity is already created, and initViews then starts skipTimer.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    private fun loadLocalSplash() {
        val localSplashData = SplashAdPref.getAdData()
        TestLogger.logTestError(TAG, "展示本地数据 sal$localSplashData")
        val type = object : TypeToken<SplashAdListEntity>() {}.type
        // Missing or empty stored data ends the splash with null right away.
        if (localSplashData.isNullOrEmpty() == false) {
            val localSaLt: SplashAdListEntity =
                GsonManager.getParseGson().fromJson(localSplashData, type)

            val findShowSal = filterValidSplashs(localSaLt)

            scheduleExpiredImageCleanup(localSaLt)

            if (findShowSal.isNotEmpty()) {

                // Ascending hasShowTimes puts the least-shown entries at the front.
                if (findShowSal.size > 1) {
                    //如果有多个使用需要先判断出权重高的一组，不是简单的随机
                    findShowSal.sortWith(HasShowTimesComparator<SplashAdEntity>())
                }

                val lowestShowTimes = findShowSal[0].hasShowTimes

                //按照权重拿到最后一个相同权重的index
                var lastLowIndex = 0
                // After the sort, the entries equal to the lowest count form a prefix, so this
                // count is the exclusive bound for the random pick. Example: counts [0, 0, 2] give
                // 2, so index 0 or 1 is chosen; a single entry gives 0.
                findShowSal.forEach { sp ->
                    if (sp.hasShowTimes == lowestShowTimes) {
                        lastLowIndex += 1
                    }
                }

                //按照权重最低的随机选择
                val randomIndex = (0 until lastLowIndex).random()

                //最低展示次数的图片随机
                val defaultLowestSa = findShowSal[randomIndex]

                // 设置完权重之后就要存储了
                localSaLt.splashs?.firstOrNull { sad -> defaultLowestSa.sid == sad.sid }
                    ?.increaseShowTimes()
                // The increased count is saved before the ad is drawn, so it is stored even if the
                // screen ends early.
                SplashAdPref.setAdData(GsonManager.getSerializeGson().toJson(localSaLt))

                currentSplash = defaultLowestSa
                // 展示最低展示次数的图片
                defaultLowestSa.img?.let {
                    // With a blank img the image view is left unchanged, but the countdown below
                    // still starts.
                    if (it.isBlank().not()) {
                        GamePictureLoader.loadLocalPic(
                            SplashAdDownloader.getCachePath(it),
                            binding.splashImage
                        )
                        binding.splashImage.visibility = View.VISIBLE
                    }
                }
                defaultLowestSa.sid?.apply {
                    SplashAdTracker.trackSplashShow(this.toLong().toString())
                }
                binding.countDownText.visibility = View.VISIBLE
                binding.countDownText.text = ResourceUtils.getFormattedString(
                    R.string.string_splash_skip,
                    "5"
                )
                binding.logoBgView.visibility = View.GONE
                binding.loadingTextImage.visibility = View.GONE
                // Must come last: a tick or finish can call notifyFinished, so views and
                // currentSplash are set up first.
                skipTimer.start()
            } else {
                // No entry qualifies, so the splash ends with null.
                notifyFinished(null)
            }
        } else {
            notifyFinished(null)
        }
    }

    private fun notifyFinished(sa: SplashAdEntity?) {
        // Cancelling first stops a later onFinish from calling callback again after a skip or a
        // tap.
        skipTimer.cancel()
        callback?.invoke(sa)
    }

    /**
     * ON_CREATE builds the screen; ON_DESTROY detaches and stops the timer so it cannot tick
     * against destroyed views. Any exception ends the splash with callback(null) so the caller can
     * go on.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    initViews()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    activity.lifecycle.removeObserver(this)
                    skipTimer.cancel()
                }

                else -> {}
            }
        } catch (ex: Exception) {
            callback?.invoke(null)
        }
    }

    /**
     * compareValues orders a null hasShowTimes, or a null element, before any number.
     */
    class HasShowTimesComparator<T : SplashAdEntity?> : Comparator<T> {
        override fun compare(o1: T?, o2: T?): Int {
            return compareValues(o1?.hasShowTimes, o2?.hasShowTimes)
        }
    }

    companion object {
        private const val TAG = "SplashAdShowWrapper"
    }
}
