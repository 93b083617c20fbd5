/*
 * Shows the room's rank entries. On attach and refresh it requests the room rank list, and the
 * result decides whether the daily rank and contribution rank entries appear and where they lead.
 * The daily rank opens the in-app rank list, while the contribution rank opens a half-height web
 * page for this room. Pass-through messages update the daily rank text in place, and profile
 * requests coming from the web page open a user bottom dialog.
 */
package com.game.voiceroom.component

import android.view.View
import app.binding.RoomRankTabsBinding
import app.game.GameApiRequests
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.sys.event.UserInfoEvent
import base.sys.web.HalfWebViewActivity
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.BasePassThroughBean
import com.game.model.voiceroom.VoiceRoomRankChangeBean
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.apihandler.voiceroom.VoiceRoomRankListHandler
import com.game.ui.main.billboard.RankListLauncher
import com.game.ui.main.billboard.RankReporter
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.common.CommonStorage
import com.squareup.otto.Subscribe
import room.VoiceMsgEntity
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class RankArea(
    activity: VoiceRoomActivity, private val passport: VoiceRoomPassport,
    private val rankLayoutBinding: RoomRankTabsBinding
) : BaseVoiceRoomComponent<View>(activity, rankLayoutBinding.rankLayout) {
    private fun openRankPage(v: View) {
        // Repeated taps within the quick-click window are dropped, so the rank list is not
        // launched twice.
        if (CheckUtils.isQuickClick()) {
            return
        }
        // Rank type, time tab and source are fixed values; the room id ties the list to this room.
        RankListLauncher.Builder(activity)
            .setRankType(2)
            .setTimeTab(1)
            .setRoomId(passport.roomId)
            .setSource(3)
            .build()
            .launch()
        RankReporter.reportInRoomRankClick()
    }

    private fun openLinkPage(link: String, v: View) {
        TestLogger.logDebug("link = $link")
        HalfWebViewActivity.startForRoom(activity,link,passport.roomId, 0.7f)
    }

    override fun onAttach() {
        super.onAttach()
        // The response arrives through onVoiceRoomRankListHandlerResult, which only accepts
        // results sent under this page name.
        GameApiRequests.getVoiceRoomRankList(activity.pageName, passport.roomId,null)
    }

    override fun onRefresh() {
        GameApiRequests.getVoiceRoomRankList(activity.pageName, passport.roomId,null)
    }

    @Subscribe
    fun onH5OpenUserProfileDialogEvent(event: UserInfoEvent) {
        // Only events whose uid equals this room's id are handled. The dialog is built from the
        // event's target uid, name and avatar, plus the seat found for that uid.
        if (event.uid == passport.roomId) {
            val gameUserInfo = GameUserInfo()
            gameUserInfo.apply {
                this.uid = event.targetUid
                gameUserInfo.userName = event.name
                gameUserInfo.userAvatar = event.avatar
            }
            UserInfoBottomDialog.newVoiceRoomInstance(
                activity.supportFragmentManager,
                gameUserInfo, passport,
                passport.findSeatBean(event.targetUid), UserInfoFromLocation.H5_PAGE, activity
            )
        }
    }

    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        TestLogger.debug("VoiceRoomRankArea", "onReceiveMessage() content type = ${entity.contentType}")
        when (entity.contentType) {
            VoiceMsgType.PTNtyTypePassThrough -> {
                entity.content?.let {
                    if (it is VoiceRoomRankChangeBean) {
                        if (it.type == BasePassThroughBean.PassThroughType.VOICE_ROOM_RANK_NOTIFY.value) {
                            // A rank notice with no content or no rank string clears the daily
                            // text to empty.
                            val rankStr = it.content?.rankStr?:""
                            rankLayoutBinding.dailyRankText.text = rankStr
                        }
                    }
                }
            }
            else -> {}
        }
    }

    @Subscribe
    fun onVoiceRoomRankListHandlerResult(result: VoiceRoomRankListHandler.Result) {
        if (result.isSenderEqualTo(activity.pageName)) {
            if (result.flag) {
                // The whole rank bar shows when either entry is flagged. A missing bean or flag
                // counts as false, so a null list hides the bar.
                val showRank = (result.voiceRoomRankListBean?.roomIn?.showFlag ?: false) ||
                    (result.voiceRoomRankListBean?.roomRank?.showFlag ?: false)
                ViewVisibleUtils.setVisibleGone(rankLayoutBinding.rankLayout, showRank)
                if (showRank) {
                    //日榜
                    val showDailyRank = result.voiceRoomRankListBean?.roomRank?.showFlag ?: false
                    ViewVisibleUtils.setVisibleGone(rankLayoutBinding.dailyRankLayout, showDailyRank)
                    if (showDailyRank) {
                        result.voiceRoomRankListBean?.roomRank?.let { dailyRankBean ->
                            rankLayoutBinding.dailyRankLayout.setOnClickListener {
                                openRankPage(it)
                            }
                            TextViewUtils.setText(rankLayoutBinding.dailyRankText,dailyRankBean.rankStr)
                        }
                    }
                    //贡献榜
                    val showContributionRank = result.voiceRoomRankListBean?.roomIn?.showFlag ?: false
                    ViewVisibleUtils.setVisibleGone(rankLayoutBinding.contributionRankLayout, showContributionRank)
                    if (showContributionRank) {
                        result.voiceRoomRankListBean?.roomIn?.let { roomRankBean ->
                            val rankLink =
                                "${roomRankBean.url}&roomId=${passport.roomId}&tab=1";
                            CommonStorage.saveContributionUrl(roomRankBean.url)
                            rankLayoutBinding.contributionRankLayout.setOnClickListener {
                                openLinkPage(
                                    rankLink, it
                                )
                            }
                        }
                    }
                }
            } else {
                // A failed request hides the whole rank bar.
                ViewVisibleUtils.setVisibleGone(rankLayoutBinding.rankLayout, false)
            }
        }
    }
}
