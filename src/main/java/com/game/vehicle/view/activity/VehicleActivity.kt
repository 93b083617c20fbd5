/*
 * Shows a vehicle screen with tabs and effect playback. onCreate inflates the binding, wires the
 * toolbar and help icon, then requests the vehicle list from the view model and observes it. A
 * value flagged by CheckUtils.isNull shows the error state, and tapping that state asks for the
 * list again. Any other value saves the help link and builds one or two tab pages, which a
 * navigator and pager keep in sync. A second observed URL stream plays an effect in flPlayer, and
 * the player is released when the activity is destroyed.
 */
package com.game.vehicle.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.binding.VehicleActivityBinding
import app.vip.pager.VipPagerAdapter
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.web.HalfWebViewActivity
import com.game.downloader.DownloadListener2
import com.game.friends.android.R
import com.game.model.vehicle.CommonFragmentInfo
import com.game.model.vehicle.VehicleListEntity
import com.game.vehicle.MixedPlayer
import com.game.vehicle.view.fragment.CarsFragment
import com.game.vehicle.view.fragment.VehiclesFragment
import com.game.vehicle.viewmodel.VehicleViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.service.MeService
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import widget.md.view.layout.CommonToolbar
import java.io.File
import java.util.ArrayList

class VehicleActivity : MDBaseImmersionActivity(),
    CommonToolbar.OnToolbarClickListener {

    private lateinit var binding: VehicleActivityBinding

    /**
     * The viewModels() delegate scopes the view model to this activity, so a loaded list survives
     * configuration changes.
     */
    private val viewModel: VehicleViewModel by viewModels()

    /**
     * Kept as a field so the previous player can be released before a new one is built, and again
     * in onDestroy.
     */
    private var player: MixedPlayer? = null

    /**
     * Filled in by showVehicleList in the same step that makes helpImage visible.
     */
    private var link: String = ""

    companion object {
        @JvmStatic
        fun start(activity: ComponentActivity) {
            // Starts the screen with no extras, so all content comes from the view model request.
            activity.startActivity(
                Intent(
                    activity,
                    VehicleActivity::class.java,
                )
            )
        }
    }

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.statusBarDarkFont(false, 0.2f)?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VehicleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The base class supplies commonToolbar; its clicks go to the listener overrides at the
        // end of this class.
        commonToolbar.setToolbarClickListener(this)
        binding.helpImage.setOnClickListener {
            HalfWebViewActivity.startForUser(
                this,
                link,
                MeService.getMeUid()
            )
        }
        initData()
    }

    private fun initData() {
        // Retry path: the error view asks for the list again, and the observer below handles the
        // new result.
        binding.vehicleStatusView.setOnErrorClickListener {
            viewModel.requestVehicleList()
        }
        // The observer is registered before the first request, so it receives that request's
        // result.
        viewModel.vehicleList.observe(this) {
            if (CheckUtils.isNull(it)) {
                binding.vehicleStatusView.showError()
            } else {
                binding.vehicleStatusView.showContent()
                // The safe call only narrows the type; the branch has already ruled out the
                // flagged value.
                it?.also { showVehicleList(it) }
            }
        }
        viewModel.requestVehicleList()

        viewModel.urlLiveData.observe(this) {
            // Only start a new effect when none is currently shown
            if (binding.flPlayer.visibility == View.GONE) {
                // Releases the earlier player so that only one player drives flPlayer at a time.
                player?.release2()
                player = null
                player = MixedPlayer.Builder(this, binding.flPlayer)
                    .setPlayEndListener(object : MixedPlayer.PlayEndListener {
                        override fun onEnd() {
                            // Hiding the container when playback ends reopens the visibility gate
                            // above, so the next URL can play.
                            binding.flPlayer.visibility = View.GONE
                        }
                    }).build()
                // flPlayer is shown only in onCached; onStart and onSuccess only show toasts, and
                // a failure leaves the container hidden.
                player?.play(it, object : DownloadListener2 {

                    override fun onStart() {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.resource_downloading))
                    }

                    override fun onFailure() {

                    }

                    override fun onProgress(progress: Int) {
                        super.onProgress(progress)

                    }

                    override fun onSuccess(result: File) {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.resource_downloadComplete))
                    }

                    override fun onCached(result: File) {
                        binding.flPlayer.visibility = View.VISIBLE
                    }
                })
            }

        }
    }

    private fun showVehicleList(data: VehicleListEntity) {

        this.link = data.link
        binding.helpImage.visibility = View.VISIBLE

        val fragments = ArrayList<CommonFragmentInfo>()
        // With no cars, only the vehicles tab is built and the indicator is hidden; with, say,
        // three cars, there are two tabs and the indicator is shown.
        if (data.carListEntity.isNullOrEmpty()) {
            fragments.add(
                CommonFragmentInfo(
                    getString(R.string.string_Vehicles_title),
                    VehiclesFragment.newInstance(),
                    "v"
                )
            )
            binding.magicIndicatorContainer.visibility = View.GONE
        } else {
            fragments.add(
                CommonFragmentInfo(
                    getString(R.string.string_Vehicles_title),
                    VehiclesFragment.newInstance(),
                    "v"
                )
            )
            fragments.add(
                CommonFragmentInfo(
                    getString(R.string.string_cars_title),
                    CarsFragment.newInstance(),
                    "c"
                )
            )
            binding.magicIndicatorContainer.visibility = View.VISIBLE
        }

        val commonNavigator = CommonNavigator(this).apply {
            // Adjust mode gives each title an equal share of the indicator's width.
            isAdjustMode = true
            // The adapter keeps the activity so its title clicks can reach binding.viewPager.
            adapter = TitleAdapter(fragments, this@VehicleActivity)
        }
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.adapter = VipPagerAdapter(supportFragmentManager, fragments)
        // Binding keeps the indicator's position and animation in step with pager swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private class TitleAdapter(
        private val list: ArrayList<CommonFragmentInfo>,
        private val activity: VehicleActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // A 32dp line with rounded corners acts as a pill behind the selected title rather
            // than a thin underline.
            indicator.lineHeight = ResourceUtils.dipToPxFloat(32f)
            indicator.roundRadius = 8F
            indicator.setColors(Color.parseColor("#532EAA"))
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.text = list[index].title
            simplePagerTitleView.textSize = 14f
            simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
            // Titles fade between normalColor and selectedColor as the pager scrolls.
            simplePagerTitleView.normalColor = Color.parseColor("#2C424F")
            simplePagerTitleView.selectedColor = ResourceUtils.getColor2(R.color.white)
            simplePagerTitleView.setOnClickListener {
                // The index is captured per title, so tapping a title jumps the pager to its page.
                activity.binding.viewPager.currentItem = index
            }
            return simplePagerTitleView
        }
    }

    /**
     * Left empty, so these toolbar and base callbacks take no action on this screen.
     */
    override fun relogin(time: Long) {

    }

    override fun onExtraSecondOptionClick(view: View) {

    }

    override fun onExtraFirstOptionClick2() {

    }

    /**
     * The toolbar's navigation icon simply closes the screen.
     */
    override fun onNavigationClick() {
        this.finish()
    }
    override fun onDestroy() {
        // Releases the player before the base teardown so playback does not outlive the activity.
        this.player?.release2()
        super.onDestroy()
    }
}
