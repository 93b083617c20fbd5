/*
 * Shows a paged list of users blacklisted from a voice room and lets the user remove entries or
 * open their profiles. initData reads the passport, sets up the empty and failed status views and
 * starts a refresh. onRefresh and onLoadMore send blacklist requests tagged with pageName, and
 * onBlacklistHandlerResult fills or extends the adapter from the replies. The offset for the next
 * page lives in totalCount, copied from each response's nextIndex. A removal sends the row
 * position with the request, and onRemoveBlacklistHandlerResult uses the returned position to drop
 * that row.
 */
package com.game.voiceroom.ui

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.model.user.GameUserInfo
import com.game.net.sockethandler.voiceroom.BlacklistHandler
import com.game.net.sockethandler.voiceroom.RemoveBlacklistHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.VoiceRoomBlackListAdapter
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.squareup.otto.Subscribe
import constants.FriendsPageConstants
import app.binding.RoomBlacklistBinding
import app.dialog2.CommonDialog
import app.nav.ActivityLauncher
import proto.party.PartyGameUsers
import app.game.VoiceRoomRequest
import widget.md.view.layout.CommonToolbar
import widget.nice.rv.NiceRecyclerView
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil

class RoomBlacklistActivity : MDBaseActivity(), CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    private lateinit var binding : RoomBlacklistBinding

    /**
     * Offset of the next page, taken from the last successful response's nextIndex; it is 0 until
     * the first page arrives.
     */
    private var totalCount = 0
    /**
     * Set in initData; when the "room_data" extra is missing the activity finishes without setting
     * it.
     */
    private lateinit var passport : VoiceRoomPassport
    /**
     * Shown while a removal request is pending and dismissed when its result arrives.
     */
    private var loadingDialog : LoadingDialog? = null
    private val adapter by lazy { VoiceRoomBlackListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity for the @Subscribe result handlers below.
        BusUtils.registerEvent(this)
        binding = RoomBlacklistBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initData()
    }

    private fun initData() {
        // A missing intent or a missing passport ends the page here, before any view or listener
        // is set up.
        if (CheckUtils.isNull(intent) || CheckUtils.isNull(intent.getParcelableExtra<Parcelable>("room_data"))) {
            finish()
            return
        }
        passport = intent.getParcelableExtra<Parcelable>("room_data")!! as VoiceRoomPassport
        loadingDialog = LoadingDialog.createLoadingDialog(this)
        binding.commonToolbar.setToolbarClickListener(this)
        val emptyView = binding.roomBlacklistView.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty)
        val emptyIcon = emptyView.findViewById<View>(R.id.ic_empty) as ImageView
        BitmapImageLoader.setResourceImage(emptyIcon, R.drawable.empty_blacklist)
        val emptyText = emptyView.findViewById<View>(R.id.tv_empty) as TextView
        TextViewUtils.setText(emptyText, R.string.no_one_in_blacklist)
        val failedView = binding.roomBlacklistView.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed)
        ViewUtil.setOnClickListener(failedView.findViewById(R.id.id_load_refresh), this::onRefreshClicked)
        binding.roomBlacklistView.setNiceRefreshListener(this)
        val recyclerView = binding.roomBlacklistView.getRecyclerView()
        recyclerView.setLoadEnable(true)
        recyclerView.setLinearLayoutManager()
        recyclerView.setReachThreshold(0)
        recyclerView.setAdapter(adapter)
        binding.roomBlacklistView.startRefresh()
        // Only taps on the remove label and the avatar reach onItemChildClicked.
        adapter.addChildClickViewIds(R.id.removeText, R.id.userAvatarImg)
        adapter.setOnItemChildClickListener(this::onItemChildClicked)
    }

    private fun onItemChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data at the moment of the click.
        val item =
                this.adapter.data[position].secondUserInfo
        if (view.id == R.id.removeText) {
            CommonDialog.Builder(this)
                    .setTitle(ResourceUtils.getFormattedString(R.string.sure_to_remove, item.nickname))
                    .setMessage(ResourceUtils.getString2(R.string.sure_to_remove_desc))
                    .setPositiveButtonWithColor(ResourceUtils.getString2(R.string.string_voice_room_confirm),
                            ResourceUtils.getColor2(R.color.colorFF4444),
                            object : CommonDialog.ButtonClickListener {
                                override fun onClick(dialog: CommonDialog) {
                                    // The row position travels with the request and comes back in
                                    // the removal result. The loading dialog opens after sending
                                    // and is closed in onRemoveBlacklistHandlerResult.
                                    VoiceRoomRequest.removeBlacklistEntry(pageName, position, passport.roomId, passport.userId, item.getUid())
                                    dialog.dismiss()
                                    LoadingDialog.showDialog(loadingDialog)
                                }
                            }).setNegativeButtonWithColor(ResourceUtils.getString2(R.string.cancel),
                            ResourceUtils.getColor2(R.color.color888F9F),
                            object : CommonDialog.ButtonClickListener {
                                override fun onClick(dialog: CommonDialog) {
                                    dialog.dismiss()
                                }
                            })
                    .build()
                    .show()
        } else if (view.id == R.id.userAvatarImg) {
            // Builds a minimal user record from the list item so the profile page gets the uid,
            // avatar and name.
            val gameUserInfo = GameUserInfo()
            gameUserInfo.uid = item.getUid()
            gameUserInfo.userAvatar = item.getAvatar()
            gameUserInfo.userName = item.getNickname()
            GameProfileNavigator.openProfileFromGameUser(
                    this,
                    item.getUid(),
                    gameUserInfo,
                    false,
                    FriendsPageConstants.FROM_ROOM_BLACKLIST
            )
        }
    }

    override fun onNavigationClick() {
        finish()
    }

    override fun onExtraSecondOptionClick(view: View?) {}

    override fun onExtraFirstOptionClick2() {}

    private fun onRefreshClicked(view: View?) {
        binding.roomBlacklistView.startRefresh()
    }

    /**
     * A refresh always restarts at offset 0 and passes true, which the result handler reads back
     * as isRefresh so it replaces the list rather than appending to it.
     */
    override fun onRefresh() {
        VoiceRoomRequest.updateBlacklist(
                pageName,
                true,
                passport.roomId,
                passport.userId,
                0
        )
    }

    override fun onLoadMore() {
        // Continues from the stored offset. For example, if the first page returned nextIndex 20,
        // this asks for entries from 20 onward.
        VoiceRoomRequest.updateBlacklist(pageName, false, passport.roomId, passport.userId, totalCount)
    }

    @Subscribe
    fun onBlacklistHandlerResult(result: BlacklistHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            if (result.flag) {
                val rsp = result.rsp
                // A successful result without a response body is ignored, leaving the refresh
                // indicator and the list as they are.
                if (rsp == null) {
                    return
                }
                // Updated before branching, so both refresh and load-more keep the offset current.
                totalCount = rsp.nextIndex
                if (result.isRefresh) {
                    binding.roomBlacklistView.finishRefresh()
                    // Replaces the whole list; an empty reply switches to the empty view with its
                    // blacklist icon and text.
                    adapter.setList(rsp.applyList.toList())
                    if (adapter.data.isEmpty()) {
                        binding.roomBlacklistView.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
                    } else {
                        binding.roomBlacklistView.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
                    }
                } else {
                    // An empty page marks the end: the load status becomes NoMore, while the
                    // offset still takes the new nextIndex.
                    if (rsp.applyList.size > 0) {
                        binding.roomBlacklistView.finishLoading()
                        adapter.addData(rsp.applyList)
                    } else {
                        binding.roomBlacklistView.recyclerView.setLoadStatus(NiceRecyclerView.LoadStatus.NoMore)
                    }
                }
            } else {
                // On failure the message is shown and the refresh indicator stops. The failed view
                // with its retry button appears only when nothing is listed yet, so rows already
                // shown stay visible.
                ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg)
                binding.roomBlacklistView.finishRefresh()
                if (adapter.data.isEmpty()) {
                    binding.roomBlacklistView.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
                }
            }
        }
    }

    @Subscribe
    fun onRemoveBlacklistHandlerResult(result: RemoveBlacklistHandler.Result) {
        if (!result.isSenderEqualTo(pageName)) {
            return
        }
        // The loading dialog is dismissed on both success and failure.
        LoadingDialog.dismissDialog(loadingDialog)
        if (result.flag) {
            // Removes the row at the position sent with the request; totalCount is left unchanged.
            adapter.removeAt(result.positon)
            if (adapter.data.isEmpty()) {
                binding.roomBlacklistView.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
            }
        } else {
            ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg)
        }
    }

    companion object {
        /**
         * Passes the passport under "room_data", the key initData reads back.
         */
        fun start(activity: Activity?, passport: VoiceRoomPassport) {
            ActivityLauncher.startWithConfigurer(activity, RoomBlacklistActivity::class.java) {
                it.putExtra("room_data", passport)
            }
        }
    }
}
