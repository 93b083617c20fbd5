/*
 * Runs a bottom-sheet dialog where the user picks a gift, a quantity and one or more room members
 * as recipients, then sends the gift. The companion's create builds the arguments and shows the
 * dialog. onCreateView binds the views, draws any cached gift tabs at once and requests a fresh
 * gift list. Results come back as Otto bus events matched by senderTag: a list result rebuilds the
 * tabs, and a gift-item event changes the current selection. Sending checks download state, VIP
 * level, owned count and coin balance, in that order, and may open a pay dialog. A pay or recharge
 * event for this flow retries the send. The companion keeps the last picked gift id and the last
 * bound gift types across dialog instances.
 */
package com.game.voiceroom.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.auth.model.BigDataPoint
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.event.RechargeSuccessEvent
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.model.event.GiftStartDownloadEvent
import com.game.msg.GiftCardSender
import com.game.net.apihandler.VoiceRoomGiftListHandler
import com.game.net.apihandler.VoiceRoomSendGiftHandler
import com.game.ui.dialog.MDBasePayDialogFragment
import com.game.ui.gameroom.util.GameRoomCache
import com.game.util.GiftTabCache
import com.game.voiceroom.adapter.GiftPagerAdapter2
import com.game.voiceroom.adapter.VoiceRoomGiftUserAdapter
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler
import com.game.voiceroom.model.GiftType
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.game.voiceroom.model.VoiceRoomGiftTypeBean
import com.game.voiceroom.model.VoiceRoomGiftUser
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.ui.widget.SelectGiftNumberLayout
import com.game.widget.GiftFlowerValueDescLayout
import com.game.widget.TabLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.service.MeService
import com.lanvalix.model.service.RandomNumberGenerator
import com.lanvalix.model.vo.pay.PaySource
import com.lanvalix.model.vo.pay.PayStatSource
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.game.GameApiRequests
import app.gift.GiftDownloadManager
import app.links.LinkHandler
import widget.emoji.ui.ParentViewPager
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * Implements the tab listener so tab taps move the pager and restyle the tab text, and the socket
 * listener so pay and gift-download socket events reach this dialog; both hookups exist only
 * between onAttach and onDetach.
 */
class NewRoomGiftDialog : BottomSheetDialogFragment(), TabLayout.OnTabSelectedListener, SocketManager.SocketListener {

    /**
     * Set by initArgumentsAndViews to true when GiftTabCache returned a non-empty tab list. While
     * true, the content stays visible and no error view is shown if the network gift-list request
     * fails.
     */
    private var noGiftTypes = false
    /**
     * Comes from the DATA argument. It feeds the single-user header (entry 0) and the flower value
     * text, and updateSelectedUsers replaces its contents with the adapter's list after every
     * selection change.
     */
    private var giftUsers: ArrayList<VoiceRoomGiftUser>? = null
    private lateinit var giftUserAdapter: VoiceRoomGiftUserAdapter
    private var singleUserMode = false
    /**
     * Current gift. It is set by bindGiftTypes (a matching initialGiftId, else the first gift of
     * the first type) or by a gift-item bus event, and is read on every send.
     */
    private var selectedGiftItem: VoiceRoomGiftItemBean? = null
    private var roomId: Long = 0
    private var roomUid: Long = 0
    private var location = 0
    private var roomFromType: RoomFromType? = null
    /**
     * Passed with each API request and checked with isSenderEqualTo on each result, so results for
     * requests made elsewhere are ignored.
     */
    private val senderTag = "NewRoomGiftDialog"
    private var tabPagerAdapter: GiftPagerAdapter2? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Quantity per recipient, fed by SelectGiftNumberLayout's callback, which maps null to 1; the
     * total sent is selectedNum times the number of selected users.
     */
    private var selectedNum = 1
    private var tabNames: ArrayList<String> = ArrayList()
    /**
     * -1 means no preset gift; initArgumentsAndViews may replace a non-positive value with the
     * companion's lastSelectedGiftId.
     */
    private var initialGiftId: Long = -1
    /**
     * Rebuilt by showGiftTabs on each bind, in the same order as tabNames; the pager adapter holds
     * references to both lists.
     */
    private val giftPagerFragments: ArrayList<GiftChildPagerFragment> = ArrayList()

    @BindView(R.id.id_tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.id_game_view_pager)
    lateinit var giftViewPager: ParentViewPager

    @BindView(R.id.id_single_user_layout)
    lateinit var singleUserLayout: View

    @BindView(R.id.id_more_user_layout)
    lateinit var moreUserLayout: View

    @BindView(R.id.id_no_user_text)
    lateinit var noUserView: View

    @BindView(R.id.id_load_failed_view)
    lateinit var loadFailedView: View

    @BindView(R.id.id_single_user_avatar_img)
    lateinit var singleUserAvatarImg: MicoImageView

    @BindView(R.id.id_single_user_name_text)
    lateinit var singleUserNameText: MicoTextView

    @BindView(R.id.user_recycler_view)
    lateinit var userRecyclerView: RecyclerView

    @BindView(R.id.id_loading_view)
    lateinit var loadingLayout: View

    @BindView(R.id.id_progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.all_text)
    lateinit var allText: TextView

    @BindView(R.id.id_recharge_text)
    lateinit var rechargeText: TextView

    @BindView(R.id.id_coin_text)
    lateinit var coinText: TextView

    @BindView(R.id.id_gift_enter_view)
    lateinit var giftEnterImg: MicoImageView

    @BindView(R.id.id_send_gift_and_select_num_view)
    lateinit var sendGiftAndSelectNumView: View

    @BindView(R.id.id_send_gift_layout)
    lateinit var sendGiftView: View

    @BindView(R.id.id_single_send_gift_view)
    lateinit var singleSendGiftView: View

    @BindView(R.id.id_content_layout)
    lateinit var contentLayout: LinearLayout

    @BindView(R.id.giftFlowerValueDescLayout)
    lateinit var giftFlowerValueDescLayout: GiftFlowerValueDescLayout

    @BindView(R.id.selectGiftNumberLayout)
    lateinit var selectGiftNumberLayout: SelectGiftNumberLayout

    @BindView(R.id.llBalance)
    lateinit var llBalance: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BusUtils.registerEvent(this)
        SocketManager.getInstance()
            .addListener(this, SocketManager.EVENT_PAY_SOURCE)
            .addListener(this, SocketManager.EVENT_GIFT_DOWNLOAD_RESULT)
    }

    /**
     * Undoes every registration made in onAttach; without it, bus and socket events would keep
     * reaching a detached fragment.
     */
    override fun onDetach() {
        BusUtils.unregisterEvent(this)
        super.onDetach()
        SocketManager.getInstance()
            .removeListener(this, SocketManager.EVENT_PAY_SOURCE)
            .removeListener(this, SocketManager.EVENT_GIFT_DOWNLOAD_RESULT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Gift)
    }

    /**
     * installShowListener must run before the dialog is shown. ButterKnife.bind must come before
     * initArgumentsAndViews, because that method touches the lateinit views and would throw on any
     * that are still unassigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_voice_room_gift, container, false)
        installShowListener()
        ButterKnife.bind(this, root)
        initArgumentsAndViews()
        return root
    }

    /**
     * When dialog is null, no show listener is installed and the sheet keeps its default
     * behaviour.
     */
    private fun installShowListener() {
        val bsd = dialog
        if (null != bsd) {
            bsd.setOnShowListener { configureBottomSheet(it) }
        }
    }

    /**
     * Needs the Material bottom sheet container under R.id.design_bottom_sheet; the !! throws if
     * the dialog has no such view.
     */
    private fun configureBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetParent = bottomSheetInternal.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // a drag gesture sends the sheet back to collapsed
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The peek height is set to the sheet's measured height, so the collapsed state shows the
        // whole sheet. A drag that snaps back to collapsed therefore leaves it fully open. This
        // runs in the show listener, after layout has produced a height.
        behavior.peekHeight = bottomSheetInternal.height
        bottomSheetParent.parent.requestLayout()
    }

    /**
     * Builds one page per gift type that has a tab name. The page adapter is created only once; on
     * later binds the rebuilt lists are shown through notifyDataSetChanged.
     */
    private fun showGiftTabs(voiceRoomGiftTypeBeanList: List<VoiceRoomGiftTypeBean>, selectedVoiceRoomGiftItemBeanPosition: Int, selectedVoiceRoomGiftItemBeanRow: Int) {
        giftPagerFragments.clear()
        tabNames.clear()
        if (voiceRoomGiftTypeBeanList.isNotEmpty()) {
            val typeSize = voiceRoomGiftTypeBeanList.size

            for (i in 0 until typeSize) {
                val typeBean = voiceRoomGiftTypeBeanList[i]
                // A type with an empty tabName gets no tab. Each page still receives the original
                // type index i, so page positions and type indexes stop lining up once a type is
                // skipped.
                if (typeBean.tabName.isNotEmpty()) {
                    tabNames.add(typeBean.tabName)
                    giftPagerFragments.add(GiftChildPagerFragment.newInstance(selectedVoiceRoomGiftItemBeanRow, i))
                }
            }
        }

        // isAdded guards against a list result arriving after the fragment left its manager, when
        // childFragmentManager can no longer be used.
        if (giftPagerFragments.isNotEmpty() && isAdded) {
            if (null == tabPagerAdapter) {
                tabPagerAdapter = GiftPagerAdapter2(childFragmentManager, tabNames, giftPagerFragments)
                // Keeps every page alive, so switching tabs never recreates a gift page.
                giftViewPager.offscreenPageLimit = giftPagerFragments.size
                giftViewPager.adapter = tabPagerAdapter
                tabLayout.setupWithViewPager(giftViewPager, true)
                tabLayout.setOnTabSelectedListener(this)
            } else {
                tabPagerAdapter?.notifyDataSetChanged()
            }
            // The position is a type index from bindGiftTypes. selectGiftTab only bounds-checks it
            // against tabNames, so with skipped types it may land on a different page.
            selectGiftTab(selectedVoiceRoomGiftItemBeanPosition)
        }
    }

    /**
     * Reads the arguments, lays out the recipient area, shows cached tabs if any, and always fires
     * the network gift-list request, whose result rebinds the tabs.
     */
    private fun initArgumentsAndViews() {

        arguments?.apply {
            singleUserMode = getBoolean(SINGLE_USER_KEY, false)
            // The !! needs the DATA list to be present; newDialog always stores one, possibly
            // empty.
            giftUsers = getParcelableArrayList(DATA_KEY)!!
            roomId = getLong(ROOM_ID_KEY)
            roomUid = getLong(ROOM_UID_KEY)
            location = getInt(LOCATION_KEY)
            roomFromType = RoomFromType.valueOf(getInt(ROOM_FROM_TYPE_KEY))
            val ig = getLong(GIFT_ID_KEY, -1)
            initialGiftId = ig
        }

        // Example: opened with giftId 0 after the user last picked gift 42, initialGiftId becomes
        // 42; opened with giftId 7, it stays 7.
        if (initialGiftId <= 0 && lastSelectedGiftId > 0) {
            initialGiftId = lastSelectedGiftId
        }

        // Each quantity change recomputes the flower value text with the current gift and
        // recipients.
        selectGiftNumberLayout.attachFragment(this) {
            selectedNum = it ?: 1
            giftFlowerValueDescLayout.showFlowerValueDesc(
                activity,
                selectedGiftItem,
                selectedNum,
                giftUsers
            )
        }

        // show user
        val hasUserData = CheckUtils.isNotEmptyCollection(giftUsers)
        // Single-user mode shows only the avatar and name of giftUsers[0]. Multi-user mode shows
        // the horizontal list when users exist, else the no-user text.
        if (singleUserMode) { // single user mode.
            ViewVisibleUtils.setVisibleGone(
                singleUserLayout, true
            )
            ViewVisibleUtils.setVisibleGone(
                false,
                moreUserLayout,
                noUserView
            )
            if (hasUserData) {
                GameAvatarLoader.loadSource(
                    giftUsers?.get(0)?.voiceRoomUser?.userAvatarFid,
                    GameImageSource.MID,
                    singleUserAvatarImg
                )
                TextViewUtils.setText(
                    singleUserNameText,
                    giftUsers?.get(0)?.voiceRoomUser?.userName
                )
            }
        } else { // multi user mode.
            ViewVisibleUtils.setVisibleGone(
                singleUserLayout, false
            )
            ViewVisibleUtils.setVisibleGone(
                hasUserData,
                moreUserLayout
            )
            ViewVisibleUtils.setVisibleGone(!hasUserData, noUserView)
        }
        // Creates the lateinit adapter; areAllUsersSelected on the following lines depends on it
        // existing.
        initUserList()

        selectGiftNumberLayout.setGiftSelectorNumList()

        updateAllTextBackground(areAllUsersSelected())

        val giftTypes = GiftTabCache.parseGiftTabs(roomFromType)
        // With a cached list, content shows at once and the loader is hidden; without one, the
        // loader and progress bar show until getVoiceRoomGiftListHandlerResult arrives.
        noGiftTypes = CheckUtils.isNotEmptyCollection(giftTypes)
        // 如果有默认的礼物列表，直接展示它们
        ViewVisibleUtils.setVisibleGone(contentLayout, noGiftTypes)
        ViewVisibleUtils.setVisibleGone(!noGiftTypes, loadingLayout, progressBar)
        if (!noGiftTypes) {
            ViewVisibleUtils.setVisibleGone(giftEnterImg, false)
            updateCoinText()
            updateGiftActivityEntry()
            updateInteractGiftVisibility()
        }
        ViewVisibleUtils.setVisibleInVisible(giftEnterImg, false)
        // Sent even when cached tabs exist. The response goes through bindGiftTypes again,
        // replacing the cached view.
        GameApiRequests.getVoiceRoomGiftList(senderTag, false, roomFromType)
        // Binding the cache happens after the request is issued; the result can only arrive later
        // through the bus.
        if (giftTypes != null) {
            bindGiftTypes(giftTypes)
        }
        progressDialog = LoadingDialog.createLoadingDialog(activity)
    }

    /**
     * Checks the adapter's selection flags; an empty list counts as all selected.
     */
    private fun areAllUsersSelected() = giftUserAdapter.cacheDatas.indices.all { giftUserAdapter.cacheDatas[it].isSelect }

    /**
     * Index 0 is always left selected, and the rest flip together. Example with three users: if
     * all are selected, only the first stays selected; otherwise all three become selected.
     */
    private fun toggleAllUsers() {
        val selectedUserList = ArrayList<VoiceRoomGiftUser>()
        val isAll = areAllUsersSelected()
        for (i in giftUserAdapter.cacheDatas.indices) {
            if (i == 0) {
                giftUserAdapter.cacheDatas[i].isSelect = true
            } else {
                giftUserAdapter.cacheDatas[i].isSelect = !isAll
            }
            selectedUserList.add(giftUserAdapter.cacheDatas[i])
        }
        giftUserAdapter.updateDatas(selectedUserList)
        updateSelectedUsers(selectedUserList)
        updateAllTextBackground(areAllUsersSelected())
    }

    /**
     * Ignores out-of-range positions, so a stale index from a shorter tab list does nothing.
     */
    private fun selectGiftTab(position: Int) {
        if (CheckUtils.isNotNull(tabNames)
            && tabNames.size > position
        ) {
            giftViewPager.currentItem = position
        }
    }

    /**
     * Stores the types in the companion, resolves the selected gift and its type and row,
     * refreshes every dependent widget, and only then builds the tabs.
     */
    private fun bindGiftTypes(giftTypes: List<VoiceRoomGiftTypeBean>) {
        Companion.giftTypes = giftTypes
        var selectedVoiceRoomGiftItemBeanPosition = 0
        var selectedVoiceRoomGiftItemBeanRow = 0
        if (initialGiftId != -1L && CheckUtils.isNotEmptyCollection(giftTypes)) {
            val typeSize: Int = giftTypes.size

            for (idx in 0 until typeSize) {

                val typeBean: VoiceRoomGiftTypeBean = giftTypes[idx]
                if (CheckUtils.isNotEmptyCollection(typeBean.giftList)) {

                    for (idx2 in typeBean.giftList.indices) {

                        val itemBean: VoiceRoomGiftItemBean = typeBean.giftList[idx2]
                        if (itemBean.giftId.toLong() == initialGiftId) {
                            selectedVoiceRoomGiftItemBeanPosition = idx
                            // Type index and integer division of the gift index by 8 go to the
                            // pages. Example: match at type 2, gift index 11 gives position 2 and
                            // row 1.
                            selectedVoiceRoomGiftItemBeanRow = idx2 / 8
                            // The first gift of the first type is deselected before the match is
                            // marked selected. The first type's list may be empty, in which case
                            // there is nothing to deselect.
                            giftTypes[0].giftList.firstOrNull()?.selected = false
                            giftTypes[idx].giftList[idx2].selected = true
                            selectedGiftItem = giftTypes[idx].giftList[idx2]
                            selectGiftNumberLayout.currentGift = selectedGiftItem
                            // break leaves only the inner loop. The outer loop keeps scanning
                            // later types, and a later match with the same id overwrites the
                            // position, row and selectedGiftItem.
                            break
                        }
                    }
                }
            }
        }
        // Fallback when nothing matched: the first gift of the first type. If that type has no
        // gifts, selectedGiftItem stays null and sending does nothing.
        if (CheckUtils.isNull(selectedGiftItem) && CheckUtils.isNotEmptyCollection(giftTypes) && CheckUtils.isNotEmptyCollection(giftTypes[0].giftList)) {
            selectedGiftItem = giftTypes[0].giftList[0]
            selectGiftNumberLayout.currentGift = selectedGiftItem
        }
        selectGiftNumberLayout.refreshNumberList()
        updateCoinText()
        updateGiftActivityEntry()
        giftFlowerValueDescLayout.showFlowerValueDesc(
            activity,
            selectedGiftItem,
            selectedNum,
            giftUsers
        )
        selectGiftNumberLayout.updateLayoutVisibility()
        updateInteractGiftVisibility()
        showGiftTabs(
            giftTypes,
            selectedVoiceRoomGiftItemBeanPosition,
            selectedVoiceRoomGiftItemBeanRow
        )
    }

    /**
     * Shows the activity image only when the selected gift has both a link and a picture; tapping
     * opens the link and reports the click.
     */
    private fun updateGiftActivityEntry() {
        val hasSelectedGift = CheckUtils.isNotNull(selectedGiftItem)
        if (hasSelectedGift) {
            selectedGiftItem?.run {
                val showEnterView = CheckUtils.isValidString(giftActivityLink) && CheckUtils.isValidString(giftActivityPic)
                ViewVisibleUtils.setVisibleGone(giftEnterImg, showEnterView)
                TestLogger.d("xq_dnlsadnlas", "this.giftActivityPic: $giftActivityPic")
                GamePictureLoader.loadPicPresetD(giftActivityPic, GameImageSource.ORIGIN_IMAGE, giftEnterImg)
                // Re-set on every call, so the listener always uses the currently selected gift's
                // link and id.
                giftEnterImg.setOnClickListener {
                    LinkHandler.openLink(requireActivity(), giftActivityLink)
                    BigDataPoint.reportGiftActivityClick(giftId, giftActivityLink)
                }
            }
        } else {
            ViewVisibleUtils.setVisibleGone(giftEnterImg, false)
        }
    }

    /**
     * The adapter takes giftUsers as its initial data; its cacheDatas list is what selection and
     * sending read later.
     */
    private fun initUserList() {
        giftUserAdapter = VoiceRoomGiftUserAdapter(requireActivity(), UserItemClickListener(requireActivity()))
        userRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        userRecyclerView.adapter = giftUserAdapter
        giftUserAdapter.updateDatas(giftUsers)
        userRecyclerView.scrollToPosition(0)
    }

    /**
     * A tap makes the tapped user the only recipient. Tapping the user who is already the sole
     * selection does nothing, because it is selected and not everyone is.
     */
    private inner class UserItemClickListener internal constructor(activity: FragmentActivity) :
        RecyclerItemClickListener(activity as AppCompatActivity, false) {
        override fun onItemClick(adapter: RecyclerView, viewHolder: View, position: Int, activity: AppCompatActivity) {
            val selectedUser = ViewUtil.getTag(viewHolder, R.id.info_tag) as VoiceRoomGiftUser
            // Example with three users, all selected: tapping the second leaves only the second
            // selected. Tapping it again is ignored.
            if (selectedUser.isSelect && !areAllUsersSelected()) return
            for (voiceRoomGiftUser in giftUserAdapter.cacheDatas) {
                // Users are matched by uid, so duplicate entries for the same uid are selected
                // together.
                voiceRoomGiftUser.isSelect = voiceRoomGiftUser.voiceRoomUser.uid == selectedUser.voiceRoomUser.uid
            }

            giftUserAdapter.notifyDataSetChanged()
            val selectedUserList = giftUserAdapter.cacheDatas
            updateSelectedUsers(selectedUserList)
            updateAllTextBackground(areAllUsersSelected())
        }
    }

    /**
     * The root layout dismisses the dialog. Several views open recharge, and the two send views
     * share sendSelectedGift.
     */
    @OnClick(R.id.id_root_layout, R.id.id_load_failed_view, R.id.id_recharge_arrow_img, R.id.llBalance, R.id.id_recharge_text, R.id.all_text, R.id.id_send_gift_layout, R.id.id_single_send_gift_view)
    fun onClick(view: View) {
        when (view.id) {
            R.id.all_text -> {
                toggleAllUsers()
            }
            R.id.id_recharge_arrow_img, R.id.llBalance, R.id.id_recharge_text -> {
                openRechargeDialog()
            }
            R.id.id_root_layout -> {
                dismiss()
            }
            // Retry hides the failure view and repeats the same request; the result handler
            // decides what shows next.
            R.id.id_load_failed_view -> {
                ViewVisibleUtils.setVisibleGone(loadFailedView, false)
                ViewVisibleUtils.setVisibleGone(true, progressBar)
                GameApiRequests.getVoiceRoomGiftList(senderTag, false, roomFromType)
            }
            R.id.id_send_gift_layout, R.id.id_single_send_gift_view -> {
                sendSelectedGift()
            }
            else -> {
            }
        }
    }

    /**
     * A plain recharge carries amount 0 and PaySource.Recharge, so a later refreshCoinBalance for
     * it does not resend.
     */
    private fun openRechargeDialog() {
        MDBasePayDialogFragment.create(
            childFragmentManager,
            roomFromType,
            PaySource.Recharge,
            0L,
            null,
            PayStatSource.rechargeInGiveGiftDialogInRoom
        )
    }

    /**
     * Reached from pay socket events and recharge events. Only a payment started by
     * sendGiftToUsers (PaySource.VoiceRoomGift) triggers a new send attempt with the current
     * selections.
     */
    private fun refreshCoinBalance(paySource: PaySource) {
        if (roomFromType == RoomFromType.GAME_ROOM) {
            TextViewUtils.setText(coinText, GameRoomCache.lastSyncTime.toString())
        } else {
            TextViewUtils.setText(coinText, MeExtendPref.getMicoCoin().toString())
        }
        if (paySource == PaySource.VoiceRoomGift) {
            sendSelectedGift()
        }
    }

    /**
     * Guard order: at least one recipient, gift resources on disk when resourceType is 2 with a
     * zip path, then the VIP level for VIP gifts. Any failure shows a toast and stops.
     */
    private fun sendSelectedGift() {
        val selectedUsers = giftUserAdapter.cacheDatas
        val selectedUserIds = ArrayList<Long>()
        for (i in selectedUsers.indices) {
            if (selectedUsers[i].isSelect) {
                selectedUserIds.add(selectedUsers[i].voiceRoomUser.uid)
            }
        }
        if (selectedUserIds.isEmpty()) {
            ToastUtils.showToastRes(R.string.string_no_select_user)
            return
        }
        selectedGiftItem?.run {
            // Needs the downloaded file before sending; a missing file shows a loading toast
            // instead.
            if (resourceType == 2 && CheckUtils.isValidString(resourceZipPath)
                && !VoiceRoomGiftDownloadBean(giftId, false, resourceZipPath, md5, interactGift).isFileExist()
            ) {
                ToastUtils.showToastRes(R.string.string_gift_is_loading_tips)
                return
            }
            if (giftType == GiftType.VIP_GIFT_TYPE) {
                val myUserInfo = MeService.getThisUser()
                // Needs a current user whose vipLevel is at least the gift's; a null user also
                // gets the VIP toast.
                if (CheckUtils.isNotNull(myUserInfo) && vipLevel <= myUserInfo.vipLevel) {
                    sendGiftToUsers(this, selectedUserIds)
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_vip_gift_tips, vipLevel.toString()))
                }
            } else {
                sendGiftToUsers(this, selectedUserIds)
            }
        }
    }

    /**
     * Owned stock is used first, and only the shortfall is charged in coins. Example: ownerNum 5,
     * quantity 2, three users needs 6; the shortfall is 1 and costs payCoinCount coins.
     */
    private fun sendGiftToUsers(itemBean: VoiceRoomGiftItemBean, selectedUserIds: List<Long>) {
        if (itemBean.ownerNum - selectedNum * selectedUserIds.size >= 0) {
            GameApiRequests.sendVoiceRoomGift(
                senderTag,
                selectedUserIds,
                itemBean,
                selectedNum,
                roomId,
                roomUid,
                location,
                roomFromType,
                randomGiftSeed()
            )
            // 聊天室赠送礼物后面才消失.
            if (roomFromType != RoomFromType.IM_MODULE) {
                // Outside IM_MODULE the dialog closes right after the request. In IM_MODULE it
                // stays open with a loading dialog until onVoiceRoomSendGiftHandlerResult.
                dismiss()
            } else {
                LoadingDialog.showDialog(progressDialog)
            }
            return
        }
        // Only reached when owned stock is short, so this value is at least 1.
        val needSubtractGiftNum = selectedNum * selectedUserIds.size - itemBean.ownerNum
        // Game rooms read the balance from GameRoomCache.lastSyncTime; other rooms read the stored
        // coin preference. updateCoinText uses the same split.
        val coinBalance = if (roomFromType == RoomFromType.GAME_ROOM) {
            GameRoomCache.lastSyncTime
        } else {
            MeExtendPref.getMicoCoin()
        }
        // When coins are short, the pay dialog gets the full shortfall cost; its completion comes
        // back through refreshCoinBalance, which resends.
        if (needSubtractGiftNum * itemBean.payCoinCount > coinBalance) {
            MDBasePayDialogFragment.create(
                childFragmentManager,
                roomFromType,
                PaySource.VoiceRoomGift,
                (needSubtractGiftNum * itemBean.payCoinCount).toLong(),
                null,
                PayStatSource.giveGiftInRoom
            )
        } else {
            GameApiRequests.sendVoiceRoomGift(
                senderTag,
                selectedUserIds,
                itemBean,
                selectedNum,
                roomId,
                roomUid,
                location,
                roomFromType,
                randomGiftSeed()
            )
            // 聊天室赠送礼物后面才消失.
            if (roomFromType != RoomFromType.IM_MODULE) {
                dismiss()
            } else {
                LoadingDialog.showDialog(progressDialog)
            }
        }
    }

    /**
     * Runs each time the dialog starts. It re-applies the window attributes: full size, bottom
     * gravity, half dim and the bottom animation style.
     */
    override fun onStart() {
        super.onStart()
        // 默认点击外围区域响应

        if (null != dialog) {
            dialog!!.setCanceledOnTouchOutside(true)
        }

        if (null != dialog && null != dialog!!.window) {
            val window = dialog!!.window
            val attr = window!!.attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.MATCH_PARENT
            attr.gravity = Gravity.BOTTOM
            attr.dimAmount = 0.50f // modify dailog window background
            attr.windowAnimations = R.style.MDBottomDialogStyle_AnimationStyle
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    private fun updateCoinText() {
        if (roomFromType == RoomFromType.GAME_ROOM) {
            TextViewUtils.setText(coinText, GameRoomCache.lastSyncTime.toString())
        } else {
            TextViewUtils.setText(coinText, MeExtendPref.getMicoCoin().toString())
        }
    }

    /**
     * Only IM_MODULE waits for this result, since other room types dismissed at send time. On
     * success it posts the gift card with the server's ids and closes; on failure it shows the
     * error and stays open.
     */
    @Subscribe
    fun onVoiceRoomSendGiftHandlerResult(result: VoiceRoomSendGiftHandler.Result) {
        if (result.isSenderEqualTo(senderTag)) {
            if (roomFromType == RoomFromType.IM_MODULE) {
                LoadingDialog.dismissDialog(progressDialog)
                if (result.flag) {
                    GiftCardSender.sendGiftCard(
                        result.toUidList,
                        result.sendGiftBean,
                        result.localId,
                        result.giftNum,
                        result.msgGrayTipsEntity
                    )
                    dismiss()
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                }
            }
        }
    }

    /**
     * Posted when a gift is picked on a page. It updates the selection, remembers its id for the
     * next dialog, and refreshes every widget that depends on the gift.
     */
    @Subscribe
    fun onVoiceRoomGiftItemBeanEvent(voiceRoomGiftItemBean: VoiceRoomGiftItemBean) {
        selectedGiftItem = voiceRoomGiftItemBean
        selectGiftNumberLayout.currentGift = selectedGiftItem
        lastSelectedGiftId = voiceRoomGiftItemBean.giftId.toLong()
        updateCoinText()
        updateGiftActivityEntry()
        selectGiftNumberLayout.updateLayoutVisibility()
        updateInteractGiftVisibility()
        selectGiftNumberLayout.refreshNumberList()
        selectGiftNumberLayout.previousGift = selectedGiftItem
        giftFlowerValueDescLayout.showFlowerValueDesc(
            activity,
            selectedGiftItem,
            selectedNum,
            giftUsers
        )
    }

    /**
     * The all-users button shows only in voice rooms and hides for interact gifts. This can
     * override the visibility set by updateAllTextBackground, whichever runs last.
     */
    private fun updateInteractGiftVisibility() {
        if (roomFromType == RoomFromType.VOICE_ROOM) {
            if (selectedGiftItem != null && selectedGiftItem?.interactGift == true) {
                ViewVisibleUtils.setVisibleGone(allText, false)
            } else {
                ViewVisibleUtils.setVisibleGone(allText, true)
            }
        } else {
            ViewVisibleUtils.setVisibleGone(allText, false)
        }
    }

    /**
     * Visibility table: on success the content shows and tabs rebind. On failure with cached tabs,
     * the content stays and no error shows. On failure without a cache, the error appears with the
     * retry view.
     */
    @Subscribe
    fun getVoiceRoomGiftListHandlerResult(result: VoiceRoomGiftListHandler.Result) {
        if (result.isSenderEqualTo(senderTag)) {
            ViewVisibleUtils.setVisibleGone(false, progressBar)
            ViewVisibleUtils.setVisibleGone(
                contentLayout,
                result.flag || noGiftTypes
            )
            ViewVisibleUtils.setVisibleGone(
                loadingLayout,
                !result.flag && !noGiftTypes
            )
            if (result.flag) {
                bindGiftTypes(result.voiceRoomGiftTypeBeanList)
            } else if (!noGiftTypes) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
                ViewVisibleUtils.setVisibleGone(loadFailedView, true)
            }
        }
    }


    /**
     * IM_MODULE sends get a random int from the shared generator; all other room types send 0.
     */
    fun randomGiftSeed() = if (roomFromType == RoomFromType.IM_MODULE) {
        RandomNumberGenerator.getInstance().nextInt()
    } else 0

    /**
     * Replaces giftUsers with the given list and recomputes the flower value text for the new
     * recipients.
     */
    private fun updateSelectedUsers(selectedUsers: ArrayList<VoiceRoomGiftUser>) {
        giftUsers?.clear()
        giftUsers?.addAll(selectedUsers)
        giftFlowerValueDescLayout.showFlowerValueDesc(
            activity,
            selectedGiftItem,
            selectedNum,
            giftUsers
        )
    }

    /**
     * Voice rooms only: one background for the all-selected state and another otherwise; other
     * room types hide the button.
     */
    private fun updateAllTextBackground(isAllSelected: Boolean) {
        val isListEligible = roomFromType == RoomFromType.VOICE_ROOM
        ViewVisibleUtils.setVisibleGone(isListEligible, allText)
        if (isListEligible) {
            allText.setBackgroundResource(if (isAllSelected) R.drawable.bg_ff7833_r13 else R.drawable.bg_49407c_r13)
        }
    }

    /**
     * A null manager or an already-added fragment is ignored. Failures from show, such as adding
     * after the state is saved, are logged instead of crashing.
     */
    fun showDialog(manager: FragmentManager?) {
        if (CheckUtils.isNull(manager)) return
        if (!isAdded) {
            try {
                super.show(manager!!, "VoiceRoomGiftDialog")
            } catch (e: Throwable) {
                TopLog.e(e)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.run {
            tabTextView.setTextAppearance(context, R.style.UserNoSelectTextStyle)
            tabTextView.setTextColor(ResourceUtils.getColor2(R.color.color666182))
        }
    }

    /**
     * Selecting a tab moves the pager to the same index, then switches the text to the selected
     * style.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            selectGiftTab(position)
            tabTextView.setTextAppearance(context, R.style.UserSelectTextStyle)
            tabTextView.setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * objects[0] must be a PaySource or a download result; these casts throw on any other payload.
     */
    override fun onSocketEvent(what: Int, vararg objects: Any?) {
        when (what) {
            SocketManager.EVENT_PAY_SOURCE -> {
                refreshCoinBalance((objects[0] as PaySource))
            }
            SocketManager.EVENT_GIFT_DOWNLOAD_RESULT -> {
                // Relays the download result onto the bus, where this dialog's pages or others can
                // subscribe.
                BusUtils.postEvent((objects[0] as VoiceRoomGiftDownloadHandler.Result))
            }
        }
    }

    @Subscribe
    fun onRechargeSuccessEvent(event: RechargeSuccessEvent?) {
        event?.run {
            refreshCoinBalance(paySource)
        }
    }

    /**
     * Game rooms route the download request through a socket event; every other room type queues
     * it directly with GiftDownloadManager.
     */
    @Subscribe
    fun onGiftStartDownLoadEvent(event: GiftStartDownloadEvent?) {
        event?.run {
            when (roomFromType) {
                RoomFromType.GAME_ROOM -> {
                    SocketManager.getInstance().postEvent(
                        SocketManager.EVENT_GIFT_DOWNLOAD,
                        voiceRoomGiftDownloadBean,
                        needStopAll
                    )
                }
                else -> {
                    GiftDownloadManager.enqueue(
                        voiceRoomGiftDownloadBean,
                        needStopAll
                    )
                }
            }
        }
    }

    companion object {
        private const val ROOM_ID_KEY = "roomId"
        private const val ROOM_UID_KEY = "roomUid"
        private const val DATA_KEY = "DATA"
        private const val LOCATION_KEY = "location"
        private const val SINGLE_USER_KEY = "SingleUser"
        private const val ROOM_FROM_TYPE_KEY = "RoomFromType"
        /**
         * Packs every argument that initArgumentsAndViews reads. The caller's list is stored as
         * given, with its selection flags.
         */
        fun newDialog(
            giftId: Long,
            singleUserMode: Boolean,
            roomFromType: Int,
            roomId: Long,
            roomUid: Long,
            location: Int,
            voiceRoomUserList: ArrayList<VoiceRoomGiftUser>
        ): NewRoomGiftDialog {
            val args = Bundle()
            val fragment = NewRoomGiftDialog()
            args.putBoolean(SINGLE_USER_KEY, singleUserMode)
            args.putLong(GIFT_ID_KEY, giftId)
            args.putLong(ROOM_ID_KEY, roomId)
            args.putLong(ROOM_UID_KEY, roomUid)
            args.putInt(LOCATION_KEY, location)
            args.putInt(ROOM_FROM_TYPE_KEY, roomFromType)
            args.putParcelableArrayList(DATA_KEY, voiceRoomUserList)
            fragment.arguments = args
            return fragment
        }


        /**
         * Holds the last types passed to bindGiftTypes, shared by all instances and readable
         * outside; it is only set here.
         */
        var giftTypes: List<VoiceRoomGiftTypeBean>? = null
            private set

        /**
         * Survives across dialog instances in the process. 0 means none, so it is used only when
         * positive.
         */
        private var lastSelectedGiftId: Long = 0

        fun setLastSelectedGiftId(lastSelectedGiftId: Long) {
            Companion.lastSelectedGiftId = lastSelectedGiftId
        }

        /**
         * Wraps each room user as a gift recipient, selecting only the first, then builds and
         * shows the dialog. A null or empty list yields a dialog with no recipients.
         */
        @JvmStatic
        fun create(
            manager: FragmentManager,
            giftId: Long,
            singleUserMode: Boolean,
            roomFromType: Int,
            roomId: Long,
            roomUid: Long,
            location: Int,
            voiceRoomUserList: ArrayList<VoiceRoomUser>?
        ): NewRoomGiftDialog {
            val giftUsers = ArrayList<VoiceRoomGiftUser>()
            if (!voiceRoomUserList.isNullOrEmpty()) {
                val size = voiceRoomUserList.size
                for (idx in 0 until size) {
                    val voiceRoomUser = voiceRoomUserList[idx]
                    // idx == 0 pre-selects the first user, so a send works without a tap whenever
                    // the list is non-empty.
                    giftUsers.add(VoiceRoomGiftUser(idx == 0, voiceRoomUser))
                }
            }
            val newRoomGiftDialog = newDialog(giftId, singleUserMode, roomFromType, roomId, roomUid, location, giftUsers)
            newRoomGiftDialog.showDialog(manager)
            return newRoomGiftDialog
        }

        private const val GIFT_ID_KEY = "GiftId"
    }
}
