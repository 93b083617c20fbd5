/*
 * Shows the VIP detail screen: it reads the launch extras, logs a page view, and asks
 * VipDetailViewModel for the detail, which the observer stores in detailInfo and binds to the
 * header and the privilege grid. A null result shows the retry view, and tapping it shows the
 * progress bar and loads again. The recharge button, help icon and more-menu all read the cached
 * detailInfo and do nothing until a detail has arrived. A recharge-success event on the Otto bus
 * and the pay library's activity results lead back into the same load, so the screen refreshes
 * after paying.
 */
package com.game.vip.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityNewVipBinding
import app.dialog2.CommonDialog
import app.links.LinkHandler
import app.popup.ItemMenuPopup
import app.util.isContextAlive
import app.vip.badge.VipLevelHelper
import app.vip.privilege.VipPrivilegeAdapter
import base.auth.model.BigDataPoint
import base.common.app.AppInfoUtils
import base.common.time.DateFormatter
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.model.event.PayCenterRechargeSuccessEvent
import com.game.model.vip.VipDetailInfoEntity
import com.game.model.vip.VipPrivilegeItemEntity
import com.game.ui.dialog.MDBasePayDialogFragment
import com.game.vip.view.fragment.VipDetailDialog as VipLevelInfoDialog
import com.game.vip.view.fragment.VipPrivilegeDialog as VipPrivilegePopDialog
import com.game.vip.viewmodel.VipDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import com.lanvalix.model.vo.pay.PaySource
import com.lanvalix.model.vo.pay.PayStatSource
import com.squareup.otto.Subscribe
import libx.android.billing.JustPay
import widget.md.view.layout.CommonToolbar

class NewVipDetailActivity : MDBaseImmersionActivity(), CommonToolbar.OnToolbarClickListener {
    private lateinit var binding: ActivityNewVipBinding

    /**
     * Scoped to this activity, so the loaded detail is held by the view model rather than by the
     * view.
     */
    private val viewModel: VipDetailViewModel by viewModels()
    private val adapter by lazy { VipPrivilegeAdapter() }
    /**
     * Last value from the observer, null included; click handlers return early while it is null.
     */
    private var detailInfo: VipDetailInfoEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to source 6 and uid 0, and both are passed to the page-show
        // event.
        val source = intent.getIntExtra("source", 6)
        val anotherUid = intent.getLongExtra("another_uid", 0)
        BigDataPoint.vipDefaultMainPageShow(source, anotherUid)

        binding = ActivityNewVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Toolbar callbacks land in onNavigationClick and the two empty extra-option overrides
        // below.
        commonToolbar.setToolbarClickListener(this)

        // Three columns: with the span lookup, view type 1 fills a row and other privileges sit
        // three to a row.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // View type 1 takes the whole row, other items one column
            override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == 1) 3 else 1
        })

        setupAdapterListener()
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@NewVipDetailActivity.adapter
        }

        // The observer is registered before the first load, and every later reload goes through
        // refreshData.
        observeViewModel()
        refreshData()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The retry view acts as the reload trigger: it switches the status area to the progress
        // bar, then requests the detail again.
        binding.failView.setOnClickListener {
            showLoadedState()
            refreshData()
        }
        binding.rechargeButton.setOnClickListener { showPayDialog() }
        binding.ivMoreVip.setOnClickListener { showMoreMenu() }
        binding.helpImage.setOnClickListener {
            val info = detailInfo ?: return@setOnClickListener
            BigDataPoint.vipDefaultValidityPageShow()
            VipLevelInfoDialog.show(supportFragmentManager, info)
        }
    }

    private fun refreshData() {
        viewModel.loadDetail()
    }

    private fun setupAdapterListener() {
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.data[position] as VipPrivilegeItemEntity
            // Only items of type 2 whose pop has a non-empty resource list open the privilege
            // dialog; taps on other items do nothing.
            if (entity.itemType == 2 && entity.pop != null && !entity.pop?.resources.isNullOrEmpty()) {
                BigDataPoint.vipDefaultPrivilegePageClick()
                VipPrivilegePopDialog.show(supportFragmentManager, entity)
            }
        }
    }

    private fun showMoreMenu() {
        // Skips the popup when the activity context is no longer alive, so no window is attached
        // to a finishing activity.
        if (!isContextAlive(this)) return
        val popup = ItemMenuPopup(this)
        popup.setOperateItemAction(object : ItemMenuPopup.OperateItemAction {
            override fun onPrimaryAction() {
                val info = detailInfo ?: return
                BigDataPoint.vipDefaultExpPageShow()
                LinkHandler.openLink(this@NewVipDetailActivity, info.billLink)
            }

            override fun onSecondaryAction() {
                val info = detailInfo ?: return
                // The rule-page event carries 1 for members with level above 0 and 0 otherwise.
                BigDataPoint.vipDefaultRulePageShow(if (info.level > 0) 1 else 0)
                LinkHandler.openLink(this@NewVipDetailActivity, info.ruleLink)
            }
        })
        popup.showAnchoredTo(binding.ivMoreVip)
    }

    private fun showPayDialog() {
        val currentVip = detailInfo ?: return
        // Logs the click with 1 for a level above 0, then opens the pay sheet, passing the exp
        // still needed, e.g. upgradeExp 500 and exp 320 give 180.
        BigDataPoint.vipDefaultRechargeGuideClick(1, if (currentVip.level > 0) 1 else 0)
        MDBasePayDialogFragment.create(
            supportFragmentManager, RoomFromType.OTHER, PaySource.VIPCenter, 0, currentVip.upgradeExp - currentVip.exp, PayStatSource.unKnow
        )
    }

    override fun onNavigationClick() = finish()

    private fun observeViewModel() {
        // detailInfo is updated before the null check, so a failed load also clears the earlier
        // detail for the click handlers.
        viewModel.detail.observe(this, { info ->
            detailInfo = info
            if (CheckUtils.isNull(info)) {
                showEmptyState()
            } else {
                showTransparentHeader()
                bindDetail(info)
            }
        })
    }

    private fun bindDetail(info: VipDetailInfoEntity?) {
        if (info == null) return

        // The alert is modal and non-cancelable, and its OK button finishes the activity; the rest
        // of the screen is still bound behind it.
        if (info.alert) showAlertDialog(info)

        binding.ivMoreVip.visibility = View.VISIBLE
        // The entity flattens itself into the multi-type list whose view types drive the span
        // lookup.
        adapter.setList(info.transferDataToMultiTypeList().toMutableList())

        // Level 0 shows the not-obtained text and hides the expiry text and help icon; any level
        // above 0 does the reverse.
        if (info.level > 0) {
            binding.notObtainedText.visibility = View.GONE
            binding.validText.visibility = View.VISIBLE
            binding.helpImage.visibility = View.VISIBLE
        } else {
            binding.notObtainedText.visibility = View.VISIBLE
            binding.validText.visibility = View.GONE
            binding.helpImage.visibility = View.GONE
        }

        binding.vipLevelImage.setImageResource(VipLevelHelper.getLevelIconRes(info.level))
        GamePictureLoader.loadPicPresetD(info.medalIcon, GameImageSource.ORIGIN_IMAGE, binding.vipMedalImage)

        // Right-to-left layouts use a day-month-year date, the others a slash date.
        val expireTime = if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
            DateFormatter.formatDayMonthYear(info.expireTime)
        } else {
            DateFormatter.formatSlashDateAlt(info.expireTime)
        }
        binding.validText.text = ResourceUtils.getFormattedString(R.string.string_vip_valid_tips, expireTime)

        // Three cases: no VIP shows the exp needed to join; top level shows progress toward
        // keepExp; other levels show the exp to the next level, e.g. exp 320 and upgradeExp 500
        // give 180 toward nextLevel.
        if (info.level <= 0) {
            binding.nextLevelExpText.text = ResourceUtils.getFormattedString(R.string.string_vip0_desc, "${info.upgradeExp - info.exp}")
            binding.upgradeVipDescText.text =
                ResourceUtils.getFormattedString(R.string.string_recharge_become_vip, "${info.upgradeExp - info.exp}")
        } else if (VipLevelHelper.isTopLevel(info.level)) {
            binding.upgradeVipDescText.text = ResourceUtils.getString2(R.string.string_recharge_for_exp)
            // At top level, exp at or above keepExp shows success; otherwise the gap is shown,
            // e.g. keepExp 1000 and exp 700 give 300.
            if (info.exp >= info.keepExp) {
                binding.nextLevelExpText.text = ResourceUtils.getString2(R.string.string_maintain_current_level_success)
            } else {
                val leftExp = info.keepExp - info.exp
                binding.nextLevelExpText.text = ResourceUtils.getFormattedString(R.string.string_want_maintain_current_level, "$leftExp")
            }
        } else {
            binding.nextLevelExpText.text =
                ResourceUtils.getFormattedString(R.string.string_vip_upgrade_desc, "${info.upgradeExp - info.exp}", info.nextLevel)
            binding.upgradeVipDescText.text =
                ResourceUtils.getFormattedString(R.string.string_recharge_to_upgrade_vip, "${info.upgradeExp - info.exp}", "${info.nextLevel}")
        }

        // Renders the label followed by current and target exp, e.g. "label: 320/500".
        binding.expDescText.text = "${ResourceUtils.getString2(R.string.string_new_vip_exp_desc)}: ${info.exp}/${info.upgradeExp}"
        // Colors change only when the helper returns a resource bean for this level; otherwise the
        // text keeps its current colors.
        VipLevelHelper.getResourceBean(info.level)?.let {
            binding.validText.setTextColor(it.validAndExpColor)
            binding.nextLevelExpText.setTextColor(it.validAndExpColor)
            binding.expDescText.setTextColor(it.expDescColor)
        }

        binding.vipBackground.setImageResource(VipLevelHelper.getBackgroundRes(info.level))
        binding.vipExpContainer.setData(info)
    }

    private fun showAlertDialog(info: VipDetailInfoEntity) {
        CommonDialog.Builder(this)
            .setMessage(info.alertDesc)
            .setCancelable(false)
            .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_ok), object : CommonDialog.ButtonClickListener {
                override fun onClick(dialog: CommonDialog) {
                    finish()
                }
            })
            .build().show()
    }

    /**
     * Failure state: status area shown with the retry view in place of the progress bar, over a
     * solid status bar.
     */
    private fun showEmptyState() {
        binding.statusView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.failView.visibility = View.VISIBLE
        binding.statusBar.setBackgroundColor(ResourceUtils.getColor2(R.color.color1E1F28))
    }

    /**
     * Loading state: despite the name, this shows the progress bar and hides the retry view.
     */
    private fun showLoadedState() {
        binding.statusView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.failView.visibility = View.GONE
        binding.statusBar.setBackgroundColor(ResourceUtils.getColor2(R.color.color1E1F28))
    }

    /**
     * Once data is bound, the status area is hidden and the status bar turns transparent over the
     * level background.
     */
    private fun showTransparentHeader() {
        binding.statusView.visibility = View.GONE
        binding.statusBar.setBackgroundColor(ResourceUtils.getColor2(R.color.transparent_color))
    }

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        // Light status-bar icons over the dark header.
        immersionBar
            ?.statusBarDarkFont(false, 0.2f)
            ?.init()
    }

    /**
     * Neither extra toolbar option has an action on this screen.
     */
    override fun onExtraFirstOptionClick2() = Unit
    override fun onExtraSecondOptionClick(v: View?) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The pay library gets the result first; when it consumes it, the base class never sees
        // it.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onPayCenterRechargeSuccessEvent(event: PayCenterRechargeSuccessEvent) {
        refreshData()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, bundle: Bundle) {
            val intent = Intent(activity, NewVipDetailActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
