/*
 * Shows the room's onlookers as a horizontal list with a viewer count beside it. Both are filled
 * from the rank module in the passport's enter response when the view is set up and on every
 * refresh(). After that, rank-change messages on the Otto bus replace the list and the count. Each
 * such message is also written back into the passport, so a later refresh() keeps the newer data.
 * Tapping the count opens a half-screen contribution-rank web page, tapping an onlooker opens that
 * user's info sheet, and block events update the matching row's blocked flag.
 */
package com.game.voiceroom.component.onlooker

import app.binding.OnLookersBinding

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.sys.web.HalfWebViewActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.RoomOnlookersAdapter
import com.game.voiceroom.model.event.VoiceRoomBlockUserEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.google.gson.Gson
import com.google.protobuf.ByteString
import com.lanvalix.common.CommonStorage
import com.squareup.otto.Subscribe

import room.VoiceMsgEntity

class Onlookers(activity: VoiceRoomActivity,
                private val binding: OnLookersBinding,
                private val passport: VoiceRoomPassport,
                container: RelativeLayout) : BaseVoiceRoomComponent<RelativeLayout>(activity, container) {

    companion object {
        private const val TAG = "Onlookers"
    }

    /**
     * Lazy, so whichever runs first (setupView or a bus handler) creates the single instance that
     * all of them then share.
     */
    private val adapter by lazy {
        RoomOnlookersAdapter()
    }

    override fun setupView() {
        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                .let {
                    binding.onLookersRecyclerView.layoutManager = it
                }

        binding.onLookersRecyclerView.adapter = adapter

        // Fills the list from the passport's enter-time data before any bus update arrives.
        refreshOnlookers()

        binding.onLookersCountLayout.setOnClickListener {
            openContributionRank(it)
        }

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onOnlookerClick(baseQuickAdapter, view, position)
        }
    }

    private fun openContributionRank(view: View) {
        // Rapid repeat taps are dropped so only one web page opens.
        if (CheckUtils.isQuickClick()) {
            return
        }
        var link = "https://m-test.partyapp.example/universal/en/contribution-room-rank.html?fullPage=false"
        // The literal is passed to CommonStorage as the default. roomId and tab are then joined to
        // the returned url with '&', so that url must already carry a query string.
        val url = CommonStorage.getContributionUrl(link)
        link = "$url&roomId=${passport.roomId}"
        val tab = "&tab=0"
        link += tab
        HalfWebViewActivity.startForRoom(activity, link, passport.roomId, 0.7f)
    }

    private fun onOnlookerClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position).let {
            UserInfoBottomDialog.newVoiceRoomInstance(
                activity.supportFragmentManager,
                GameUserInfo().apply {
                    // An onlooker without a uid is shown with uid 0.
                    uid = it.uid ?: 0L
                    userName = it.getUserName()
                    userAvatar = it.getUserAvatar()
                },
                passport,
                null,
                UserInfoFromLocation.ONLOOKER_AREA,
                activity)
        }
    }

    @Subscribe
    @Suppress("UNUSED")
    fun blockUserEvent(event: VoiceRoomBlockUserEvent?) {
        // A null event is ignored. The loop stops at the first row whose uid matches, so at most
        // one row is changed and redrawn.
        event?.also {
            if (CheckUtils.isNotEmptyCollection(adapter.data)) {
                val count = adapter.data.size
                var index = 0
                while (index < count) {
                    if (adapter.data[index].uid == event.targetUid) {
                        // The flag comes from GameRoomService, not from the event, so the row
                        // shows whether the service holds this uid at the moment the event is
                        // handled.
                        val blocked =
                            GameRoomService.getInstance().containsUid(event.targetUid)
                        adapter.data[index].isBlocked = blocked
                        adapter.notifyItemChanged(index)
                        break
                    }
                    index++
                }
            }
        }

    }

    private fun refreshOnlookers() {
        // The count shows "0" when the enter response, its rank module or the view number is
        // missing.
        binding.countText.text = passport.enterRsp?.moduleRank?.viewNumber?.toString() ?: "0"
        adapter.setList(passport.enterRsp?.moduleRank?.userRankList)
    }

    override fun refresh() {
        refreshOnlookers()
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        TestLogger.debug(TAG, "onReceiveMsg() entity.contentType = ${entity.contentType}")

        // A null contentType compares as null, and `== true` turns that into no match, so only
        // rank-change messages get through.
        if (entity.contentType?.equals(VoiceMsgType.PTNtyTypeRankChange) == true) {
            // The payload is cast straight to ByteString, so rank-change content is expected to
            // arrive as raw protobuf bytes.
            val moduleRank = VoiceRoomModelConvert.toModuleRank(entity.content as ByteString)

            TestLogger.debug(
                TAG,
                "onReceiveMsg() new onlookers moduleRank = ${Gson().toJson(moduleRank)}"
            )

            adapter.setList(moduleRank?.userRankList)
            binding.countText.text = moduleRank?.viewNumber?.toString() ?: "0"
            // Saving the module in the passport lets later refresh() calls show this update
            // instead of the enter-time snapshot. Nothing is saved when enterRsp is null.
            passport.enterRsp?.moduleRank = moduleRank
        }
    }
}
