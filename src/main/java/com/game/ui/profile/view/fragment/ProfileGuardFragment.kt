/*
 * Shows a user's guardian gift hall as a four-column grid, with pull-to-refresh and an error view.
 * setupViews reads the user, gift id and icon from the arguments, closes the activity when there
 * is no user or the uid is 0, then wires the views and LiveData observers. Guard info comes back
 * through the view model's LiveData; observeGuardInfo keeps it in guardInfo, which the item clicks
 * and the conceal dialog read. A confirmed conceal/open choice sends tag 1 or 2 to the view model,
 * and a successful result updates concealFlag and refreshes the screen. A successful Otto
 * gift-send event also reloads the guard info.
 */
package com.game.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.fragment.ProfileGuardBinding
import app.dialog2.CommonDialog
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.SendGiftSuccessEnum
import com.game.model.user.ProfileGuardInfoEntity
import com.game.net.apihandler.VoiceRoomSendGiftHandler
import com.game.ui.profile.GiftHelpListDialog
import com.game.ui.profile.adapter.ProfileGuardGiftAdapter
import com.game.ui.profile.viewmodel.ProfileGuardViewModel
import com.lanvalix.md.base.ui.BaseFragment
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.main.utils.AppResources
import com.lanvalix.md.main.widget.GridItemDecoration
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.UserInfo
import com.squareup.otto.Subscribe
import com.telnono.gamelib.utils.DensityUtils
import ui.userinfo.decor.GiftSender
import widget.nice.swipe.SwipeRefreshLayout

class ProfileGuardFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ProfileGuardBinding

    private val viewModel: ProfileGuardViewModel by viewModels()

    companion object {
        // The bundle keys "user", "giftId" and "icon" must match the ones read in setupViews.
        fun newInstance(
            userInfo: UserInfo,
            giftId: Long,
            icon: String?
        ) = ProfileGuardFragment().apply {
            arguments = Bundle().apply {
                putSerializable("user", userInfo)
                putLong("giftId", giftId)
                putString("icon", icon)
            }
        }
    }

    /**
     * Created in setupViews only after the arguments are read, because it needs to know whether
     * userId is the current user.
     */
    private lateinit var giftAdapter: ProfileGuardGiftAdapter

    private var userInfo: UserInfo? = null
    private var userId: Long = 0L
    private var guardInfo: ProfileGuardInfoEntity? = null

    /**
     * Set true in onResume and false in onPause, so the gift-success toast shows only while the
     * fragment is in the foreground.
     */
    private var resumed: Boolean = false

    /**
     * Returns no layout id because the view is built from ProfileGuardBinding in onCreateView;
     * initViews is left empty and setupViews does the setup instead.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileGuardBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private var giftId: Long = 0
    private var icon: String? = null

    override fun initViews(
        view: View?,
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
    }

    fun setupViews() {
        arguments?.let {
            // A missing "user" entry falls back to a new UserInfo, so the null check below only
            // ends the screen when there are no arguments at all; a fallback user still has to
            // pass the uid check.
            userInfo = (it.getSerializable("user") ?: UserInfo()) as UserInfo
            giftId = it.getLong("giftId")
            icon = it.getString("icon", "")
        }

        if (CheckUtils.isNull(userInfo)) {
            activity?.finish()
            return
        }

        userId = userInfo?.uid ?: 0L
        if (userId == 0L) {
            activity?.finish()
            return
        }

        // Opens the gift help dialog at once when the screen is launched for a specific gift with
        // a non-empty icon.
        if (userInfo != null && giftId != 0L && !icon.isNullOrEmpty()) {
            GiftHelpListDialog.newInstance(childFragmentManager, userInfo!!, icon ?: "", giftId)
        }

        binding.backImage.setOnClickListener {
            activity?.finish()
        }

        giftAdapter = ProfileGuardGiftAdapter(MeService.isMe(userId))

        setupAppBarListener()

        binding.swipeRefreshLayout.setColorSchemeColors(AppResources.getColor(R.color.color6050FF))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // The decoration's span count of 4 must stay equal to the GridLayoutManager's 4 columns,
        // or the spacing will not line up.
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(4, DensityUtils.dipToPx(context, 8f), DensityUtils.dipToPx(context, 16f), true, 0)
        )
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        binding.recyclerView.adapter = giftAdapter

        setupErrorRetry()
        setupGiftAdapter()
        observeConcealResult()
        observeGuardInfo()

        finishRefresh()
        setupGiftHelpButton()
    }

    /** AppBarLayout offset → disable SwipeRefreshLayout when collapsed */
    private fun setupAppBarListener() {
        // An offset of 0 means the app bar is fully expanded, so pull-to-refresh is only enabled
        // then and does not compete with collapsing the bar. The switch is skipped during a
        // refresh so a running refresh is not disabled.
        binding.appBarView.addOnOffsetChangedListener { _, verticalOffset ->
            if (!binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
            }
        }
    }

    /** Conceal / open guardian dialog */
    private fun showConcealDialog(activity: FragmentActivity) {
        guardInfo?.let { info ->
            val isOpen = info.isConceal
            // While concealed the dialog offers "open" and sends tag 2; otherwise it offers
            // "conceal" and sends tag 1. observeConcealResult reads this tag back as a string.
            val dialogTag = if (isOpen) 2 else 1
            val title = if (isOpen)
                ResourceUtils.resourceString(R.string.string_open_guardian_title)
            else
                ResourceUtils.resourceString(R.string.string_conceal_guardian_title)

            val message = if (isOpen)
                ResourceUtils.resourceString(R.string.string_open_guardian_content)
            else
                ResourceUtils.resourceString(R.string.string_conceal_guardian_content)

            val confirm = if (isOpen)
                ResourceUtils.resourceString(R.string.string_open)
            else
                ResourceUtils.resourceString(R.string.string_conceal)

            CommonDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButtonWithListener(confirm, object : CommonDialog.ButtonClickListener {
                    override fun onClick(dialog: CommonDialog) {
                        viewModel.requestCommonResult(dialogTag)
                    }
                })
                .setPositiveButtonWithListener(ResourceUtils.resourceString(R.string.cancel_button), null)
                .build()
                .show()
        }
    }

    /** Setup gift list adapter */
    private fun setupGiftAdapter() {
        // Item click → open gift help list
        giftAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ProfileGuardInfoEntity.WatchGiftVO
            // Item clicks only open the help dialog after guard info has loaded. The click is
            // still logged when it has not.
            if (guardInfo != null && userInfo != null) {
                GiftHelpListDialog.newInstance(childFragmentManager, userInfo!!, item.giftIcon, item.giftId)
            }
            BigDataPoint.clickGuardianGiftHallItem(item.giftId)
        }

        // Button click → light up guard
        giftAdapter.addChildClickViewIds(R.id.tvLightUp)
        giftAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvLightUp) {
                BigDataPoint.clickSendGiftToLightUp()
                val item = adapter.data[position] as ProfileGuardInfoEntity.WatchGiftVO
                // Sends the gift of the tapped row; the outcome comes back through the Otto
                // handler at the end of the class.
                GiftSender.send(userInfo, item.giftId, SendGiftSuccessEnum.GUARD.value, childFragmentManager)
            }
        }
    }

    // --------------------------- Observers ---------------------------

    /** Observe conceal/open result */
    private fun observeConcealResult() {
        viewModel.getCommonResultLiveData().observe(viewLifecycleOwner) { handler ->
            handler?.let {
                if (it.result) {
                    // For example, a successful result with tag "1" sets concealFlag to 1; any
                    // other tag sets it to 2.
                    if (it.tag == "1") guardInfo?.concealFlag = 1
                    else guardInfo?.concealFlag = 2
                    // Starts a refresh so the header and eye icon are redrawn from reloaded data.
                    finishRefresh()
                } else {
                    // Uses the generic error text when the server message is blank.
                    val errMsg = if (it.errorMsg.isBlank())
                        ResourceUtils.getResources().getString(R.string.common_error)
                    else
                        it.errorMsg
                    ToastUtils.showToast(errMsg)
                }
            }
        }

        // The eye button only opens the dialog while attached to an activity. showConcealDialog
        // does nothing until guardInfo is loaded.
        binding.settingImage.setOnClickListener {
            activity?.let { showConcealDialog(it) }
        }
    }

    /** Observe guardian info */
    private fun observeGuardInfo() {
        // A null value means the request failed. It is stored as guardInfo either way, so later
        // clicks see the failure.
        viewModel.getGuardInfoLiveData().observe(viewLifecycleOwner) { info ->
            guardInfo = info
            // Stops the refresh spinner whether the load succeeded or failed.
            binding.swipeRefreshLayout.refreshCompleted()
            updateEyeVisibility()

            if (CheckUtils.isNull(info)) {
                // Error state
                binding.settingImage.setActualImageResource(R.drawable.btn_signin_eye_profile)
                // Clears the grid so stale gifts do not show behind the error view.
                giftAdapter.setList(null)
                binding.commonStatusView.visibility = View.VISIBLE
                binding.commonStatusView.showError(
                    ResourceUtils.getResources().getString(R.string.common_error),
                    ResourceUtils.getColor2(R.color.color434169),
                    R.drawable.gift_load_error,
                    ResourceUtils.getColor2(R.color.transparent)
                )
                binding.headerView.visibility = View.GONE
            } else {
                binding.commonStatusView.visibility = View.GONE
                binding.headerView.visibility = View.VISIBLE
                userInfo?.let { binding.headerView.setData(guardInfo, it, activity) }

                info?.let { entity ->
                    if (entity.isConceal)
                        binding.settingImage.setActualImageResource(R.drawable.btn_signin_eye_conceal)
                    else
                        binding.settingImage.setActualImageResource(R.drawable.btn_signin_eye_profile)

                    // A null gift list leaves the grid's current items in place.
                    entity.watchGiftVOList?.let { giftAdapter.setList(it.toMutableList()) }
                }
            }
        }
    }

    /** Setup retry for error status */
    private fun setupErrorRetry() {
        // Tapping the error view retries through the same refresh path used on first load.
        binding.commonStatusView.setOnErrorClickListener {
            finishRefresh()
        }
    }

    /** Setup "send gift help" button */
    private fun setupGiftHelpButton() {
        // The send-gift button is hidden on the current user's own profile.
        binding.sendGiftText.visibility = if (MeService.isMe(userId)) View.GONE else View.VISIBLE
        binding.sendGiftText.setOnClickListener {
            BigDataPoint.clickSendGiftToGuard(1)
            // Passes -1 in place of an item's gift id, unlike the per-item light-up button.
            GiftSender.send(userInfo, -1L, SendGiftSuccessEnum.GUARD.value, childFragmentManager)
        }
    }

    override fun onRefresh() {
        refreshGuardInfo()
    }

    private fun finishRefresh() {
        // Starts the swipe layout's refresh; the guard info itself is requested only in
        // refreshGuardInfo, which onRefresh calls.
        binding.swipeRefreshLayout.startRefresh()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    private fun updateEyeVisibility() {
        val isMe = MeService.isMe(userId)
        // Only the profile owner sees the conceal/open eye button; this runs on every guard info
        // update.
        binding.settingImage.visibility = if (isMe) View.VISIBLE else View.GONE
    }

    /** Handle gift sending result (Otto event) */
    @Subscribe
    fun onVoiceRoomSendGiftHandlerResult(result: VoiceRoomSendGiftHandler.Result) {
        // A successful send always reloads guard info, even while paused; only the toast depends
        // on resumed.
        if (result.flag) {
            if (resumed)
                ToastUtils.showToast(
                    ResourceUtils.getResources().getString(R.string.guard_gift_toast_successfully)
                )
            refreshGuardInfo()
        }
    }

    private fun refreshGuardInfo() {
        viewModel.requestGuardInfo(userId)
    }
}
