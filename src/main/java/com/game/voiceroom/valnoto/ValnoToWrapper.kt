/*
 * Builds the lucky-bag sending panel: three tabbed lists (coins, decorations, gifts), a coin
 * balance, a choice of countdown times and a send button. onRegister creates the lists, wires the
 * tabs and the clicks, and requests the bag catalogue. The answer arrives in onBagInfoResult
 * through an Otto @Subscribe handler, which fills the lists and re-selects any item remembered in
 * ValnoToPicker. Selecting an item goes through onBagItemSelected, which sets the time buttons,
 * stores the choice in ValnoToPicker and resets the other tabs. sendBag sends the picked item, and
 * onBagSendResult updates the balance or opens the pay dialog when coins run short. A successful
 * recharge retries the send.
 */
package com.game.voiceroom.valnoto

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.binding.ValnoToDetailListBinding
import app.binding.ValnoToListBinding
import app.game.VoiceRoomRequests
import app.links.LinkHandler
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import binding.BaseBindingHolder
import com.game.event.RechargeSuccessEvent
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.net.apihandler.voiceroom.LuckBagHandler
import com.game.net.apihandler.voiceroom.LuckBagSendHandler
import com.game.ui.dialog.MDBasePayDialogFragment
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.TitledViewListPagerAdapter
import com.game.voiceroom.model.BagItem
import com.lanvalix.common.net.RestApiError
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.vo.pay.PaySource
import com.lanvalix.model.vo.pay.PayStatSource
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils

/**
 * 抢红包打赏视图
 */
class ValnoToWrapper(context: Context, binding: ValnoToDetailListBinding, passport: VoiceRoomPassport) :
        BaseBindingHolder<ValnoToDetailListBinding>(binding) {

    private val context = context
    val passport: VoiceRoomPassport = passport

    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds the balance from the latest catalogue response; the send response writes its balance
     * straight to the text view instead.
     */
    private var coinBalance = 0
    private val tabTitles = listOf(ResourceUtils.getString2(R.string.lucky_bag_tab_coins),
            ResourceUtils.getString2(R.string.lucky_bag_tab_decorations),
            ResourceUtils.getString2(R.string.lucky_bag_tab_gifts))
    /**
     * Index i must match ViewPager page i, because onBagItemSelected resets every list whose index
     * differs from the current page.
     */
    private val bagLists = ArrayList<AbstractBagList>()

    override fun onRegister() {
        loadingDialog = LoadingDialog.createLoadingDialog(context)

        // These are created in the same order as tabTitles and the pages below, so list, page and
        // title share one index.
        val coinBagList = createBagList(1)
        val decorBagList = createBagList(2)
        val giftBagList = createBagList(3)

        coinBagList.onRegister()
        decorBagList.onRegister()
        giftBagList.onRegister()

        bagLists.add(coinBagList)
        bagLists.add(decorBagList)
        bagLists.add(giftBagList)

        val views = ArrayList<View>()
        views.add(coinBagList.binding.root)
        views.add(decorBagList.binding.root)
        views.add(giftBagList.binding.root)

        val adapter = TitledViewListPagerAdapter()
        adapter.setPages(views, tabTitles)

        binding.viewPager.adapter = adapter
        // Reopens the tab last stored in ValnoToPicker.
        binding.viewPager.currentItem = ValnoToPicker.selectedIndex
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(ValnoToPageListener())

        // Opens the pay dialog with a requested amount of 0, unlike the not-enough-coins path in
        // onBagSendResult, which passes the bag's worth.
        binding.coinLayout.setOnClickListener {
            MDBasePayDialogFragment.create((context as FragmentActivity).supportFragmentManager,
                    RoomFromType.VOICE_ROOM, PaySource.LuckBagSending, 0, null, PayStatSource.ValnoToSending)
        }
        // A tap on an already selected button does nothing. Otherwise time1 becomes selected,
        // time2 is cleared, and the picked item's countdown is set to its first time.
        binding.time1Text.setOnClickListener { time1 ->
            if (time1.isSelected) {
                return@setOnClickListener
            }

            binding.time1Text.isSelected = !time1.isSelected
            binding.time2Text.isSelected = !binding.time1Text.isSelected

            val selectedItem = ValnoToPicker.selectedItem
            if (null != selectedItem) {
                selectedItem.selectedSecond = selectedItem.getFirstTime()
            }
        }

        // time1 takes time2's current unselected state, so it is cleared and time2 becomes
        // selected. The picked item then switches to its second time.
        binding.time2Text.setOnClickListener { time2 ->
            if (time2.isSelected) {
                return@setOnClickListener
            }

            binding.time1Text.isSelected = time2.isSelected
            binding.time2Text.isSelected = !binding.time1Text.isSelected

            val selectedItem = ValnoToPicker.selectedItem
            if (null != selectedItem) {
                selectedItem.selectedSecond = selectedItem.getSecondTime()
            }
        }
        binding.sendButton.setOnClickListener { sendBag() }

        // This is sent last so the lists exist before onBagInfoResult binds items into them.
        VoiceRoomRequests.requestLuckBag(className, passport.roomId)
    }

    override fun onUnregister() {
        // Closes the loading dialog in case a send is still pending when the view goes away.
        LoadingDialog.cancelDialog(loadingDialog)
    }

    /**
     * Type 1 (coins) auto-selects, 2 (decorations) uses the default list, and 3 (gifts) uses
     * ValnoToList. Unknown types fall back to auto-select.
     */
    private fun createBagList(bagType: Int): AbstractBagList {
        return when (bagType) {
            1 -> AutoSelectBagList(context, this, bagType, ValnoToListBinding.inflate(LayoutInflater.from(context)))
            2 -> DefaultBagList(context, this, bagType, ValnoToListBinding.inflate(LayoutInflater.from(context)))
            3 -> ValnoToList(context, this, bagType, ValnoToListBinding.inflate(LayoutInflater.from(context)))
            else -> AutoSelectBagList(context, this, bagType, ValnoToListBinding.inflate(LayoutInflater.from(context)))
        }
    }

    /**
     * Binds the items to every list that is an instance of the checked class.
     */
    private fun updateCoinList(bags: List<BagItem>) {
        for (bagList in bagLists) {
            if (bagList is AutoSelectBagList) {
                bagList.bindBags(bags)
            }
        }
    }

    private fun updateDecorList(bags: List<BagItem>) {
        for (bagList in bagLists) {
            if (bagList is DefaultBagList) {
                bagList.bindBags(bags)
            }
        }
    }

    private fun updateGiftList(bags: List<BagItem>) {
        for (bagList in bagLists) {
            if (bagList is ValnoToList) {
                bagList.bindBags(bags)
            }
        }
    }

    /**
     * Does nothing when no item is picked. A world bag in a locked room is stopped with a toast
     * before any request is made. Otherwise the loading dialog shown here stays up until
     * onBagSendResult.
     */
    private fun sendBag() {
        val selectedItem = ValnoToPicker.selectedItem
        if (null != selectedItem) {
            val locked = passport.enterRsp?.moduleRoom?.isLocked == true
            if (locked && selectedItem.worldBag) {
                ToastUtils.showToastRes(R.string.send_bag_in_locked_room_toast)
                return
            }

            LoadingDialog.showDialog(loadingDialog)
            VoiceRoomRequests.sendLuckBag(className, passport.roomId, selectedItem, selectedItem.bagId,
                    selectedItem.selectedSecond)
        }
    }

    /**
     * A countdown of 0 is shown as the localized "immediately" text instead of "0s".
     */
    private fun isImmediate(seconds: Int): Boolean {
        return seconds == 0
    }

    @Subscribe
    fun onBagInfoResult(result: LuckBagHandler.Result) {
        TestLogger.debug("ValnoToWrapper", "onBagInfoResult() result = ${GsonManager.toJson(result)}")

        // On failure only the error tip is shown, and the lists keep their current content.
        if (result.flag) {
            result.data?.let {
                coinBalance = it.coinBalance
                binding.coinText.text = coinBalance.toString()
            }
            result.data?.ruleLink?.let { ruleLink ->
                binding.helpImage.setOnClickListener { _ ->
                    LinkHandler.openLink(context as Activity, ruleLink)
                }
            }

            // For each bag group, the item matching the remembered bagId is marked and passed
            // through onBagItemSelected before the group is bound. This restores the selection and
            // time buttons after a reload.
            val bags = result.data?.bagList
            bags?.let {
                for (bag in bags) {
                    val selectedItem = ValnoToPicker.selectedItem
                    selectedItem?.let {
                        bag.bagItem?.let {
                            for (item in it) {
                                if (item.bagId == selectedItem.bagId) {
                                    item.markSelected()
                                    onBagItemSelected(item)
                                    break
                                }
                            }
                        }
                    }

                    // Group types 1, 2 and 3 go to the coin, decoration and gift lists; any other
                    // type is ignored.
                    when (bag.bagType) {
                        1 -> bag.bagItem?.let { updateCoinList(it) }
                        2 -> bag.bagItem?.let { updateDecorList(it) }
                        3 -> bag.bagItem?.let { updateGiftList(it) }
                    }
                }
            }
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode)
        }
    }

    @Subscribe
    fun onBagSendResult(result: LuckBagSendHandler.Result) {
        // Dismissed first, so the loading dialog closes on success and on every failure path.
        LoadingDialog.dismissDialog(loadingDialog)

        if (result.flag) {
            releaseListener()

            // The balance arrives as a number and is shown truncated to an integer; when it is
            // null the old text stays.
            result.coinBalance?.let {
                binding.coinText.text = it.toInt().toString()
            }
        } else {
            // A shortage opens the pay dialog asking for the bag's worthCoins, or 0 if that is
            // null. Other errors show the server message when it is not blank, and otherwise a
            // generic tip.
            if (RestApiError.valueOf(result.errorCode) == RestApiError.NOT_ENOUGH_COINS) {
                val coinNum = result.bagItem.worthCoins ?: 0
                MDBasePayDialogFragment.create((context as FragmentActivity).supportFragmentManager,
                        RoomFromType.VOICE_ROOM, PaySource.LuckBagSending, coinNum.toLong(), null, PayStatSource.ValnoToSending)
            } else {
                if (TextUtils.isBlank(result.errorMessage)) {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                } else {
                    ToastUtils.showToast(result.errorMessage)
                }
            }
        }
    }

    /**
     * After a successful recharge the send is retried with whatever item ValnoToPicker still
     * holds.
     */
    @Subscribe
    fun onChargeSucceededEvent(event: RechargeSuccessEvent) {
        sendBag()
    }

    /**
     * Reached from the catalogue reload and from the list views passed this wrapper.
     */
    fun onBagItemSelected(bagInfo: BagItem) {
        binding.bottomLayout.visibility = View.VISIBLE

        val secondArray = bagInfo.countdownSeconds
        TestLogger.debug("ValnoToWrapper", "onBagItemSelected() times = ${GsonManager.toJson(secondArray)}")

        binding.time1Text.visibility = View.GONE
        binding.time2Text.visibility = View.GONE

        // With an empty or null countdown array both time buttons stay hidden and selectedSecond
        // is not changed. With values such as [0, 30], the buttons show "immediately" and "30s",
        // the first is selected, and selectedSecond becomes 0.
        if (secondArray != null && secondArray.isNotEmpty()) {
            val time1 = secondArray.first()
            val timeText = if (isImmediate(time1)) {
                ResourceUtils.getString2(R.string.lucky_bag_immediately)
            } else {
                "${time1}s"
            }
            binding.time1Text.visibility = View.VISIBLE
            binding.time1Text.text = timeText

            if (secondArray.size > 1) {
                val time2 = secondArray[1]
                binding.time2Text.visibility = View.VISIBLE
                binding.time2Text.text = "${time2}s"
            }

            binding.time1Text.isSelected = true
            binding.time2Text.isSelected = false

            bagInfo.selectedSecond = time1
        }

        // The current page is taken as the item's tab, so the selection is stored against the
        // visible tab.
        val lastSelectedTab = binding.viewPager.currentItem
        ValnoToPicker.select(lastSelectedTab, bagInfo)

        // Clears the selection in every other tab, leaving only one picked item across the lists.
        for (i in bagLists.indices) {
            if (i != lastSelectedTab) {
                bagLists[i].reset()
            }
        }
    }

    class ValnoToPageListener : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

    }
}
