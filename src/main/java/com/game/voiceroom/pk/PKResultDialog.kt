/*
 * Shows the end-of-PK summary once an intro animation finishes. start registers with the event bus
 * and hooks the animation's end to bindContent, which fills in the team scores, the MVP, the
 * sponsor row and the ranked-user row from the PartyRankBoard. Tapping an avatar in any of these
 * rows opens a profile sheet through showUserInfo. The close button, the root layout, the switch
 * image and a board with fewer than two groups all exit through the optional close listener, which
 * the owner sets beforehand. stop undoes the bus registration.
 */
package com.game.voiceroom.pk

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.PKRankUserAdapter
import com.game.voiceroom.adapter.PKSponsorAdapter
import com.game.voiceroom.model.PKSponsorBean
import com.game.voiceroom.pk.util.PkCloseDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.protobuf.PbGameCommon
import app.binding.PkResultDialogBinding
import proto.party.PartyRankBoard
import widget.ui.view.CountFormatHelper
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class PKResultDialog(
    private val activity: VoiceRoomActivity,
    val passport: VoiceRoomPassport,
    private val pkResult: PartyRankBoard
) {

    val binding = PkResultDialogBinding.inflate(LayoutInflater.from(activity))

    private var closeListener: PKSupporterList.CloseListener? = null

    /**
     * Lazy, so groups[0] is read only on first use. That happens in bindContent after the
     * two-group check, whereas reading it at construction would throw on an empty board.
     */
    private val rankUserAdapter by lazy {
        PKRankUserAdapter(pkResult.groups[0].isWin)
    }
    private val sponsorAdapter by lazy {
        PKSponsorAdapter()
    }

    /**
     * Builds a minimal profile holding only uid, nickname and avatar, and looks up the user's seat
     * by uid to pass along with it. A null user does nothing.
     */
    private fun showUserInfo(userInfo: PbGameCommon.GameUserInfo?) {
        userInfo ?: return
        val user = GameUserInfo()
        user.uid = userInfo.uid
        user.userName = userInfo.nickname
        user.userAvatar = userInfo.avatar
        UserInfoBottomDialog.newVoiceRoomInstance(activity.supportFragmentManager, user,
            passport,
            passport.findSeatBean(userInfo.uid),
            UserInfoFromLocation.UNKNOWN, activity
        )
    }

    /**
     * Runs from the animation-end callback, so the content appears only after the intro has
     * played. The content layout is made visible before the group count is checked.
     */
    private fun bindContent() {
        binding.contentLayout.visibility = View.VISIBLE
        if (pkResult.groups.size < 2) {
            closeListener?.onClose()
            return
        }

        // Group 0 is the left team, and its win decides which of the two backgrounds the MVP name
        // strip gets.
        val leftIsWinner = pkResult.groups[0].isWin
        binding.mvpNameBackground.setBackgroundResource(
            if (leftIsWinner)
                R.drawable.bg_ff5d79_ff4141_r8
            else
                R.drawable.bg_00ddf5_0089ff_r8
        )
        binding.leftTeamScoreText.text = pkResult.groups[0].score.toString()
        binding.rightTeamScoreText.text = pkResult.groups[1].score.toString()
        GameAvatarLoader.loadSource(
            pkResult.mvp.user.uinfo.avatar,
            GameImageSource.LARGE,
            binding.mvpAvatar
        )
        binding.mvpAvatar.setOnClickListener {
            showUserInfo(pkResult.mvp.user.uinfo)
        }
        binding.mvpScoreText.text = CountFormatHelper.transformationStr(pkResult.mvp.score)
        binding.mvpNameText.text = pkResult.mvp.user.uinfo.nickname
        binding.pkQuestionImage.setOnClickListener {
            PkSettingsDialogs.openRulesPage(activity)
        }
        // Only admins and presenters may switch the PK off
        ViewVisibleUtils.setVisibleGone(
            binding.pkSwitchImage,
            passport.enterRsp?.meUserInfo?.run {
                userRole == VoiceUserOperatorType.PTOperatorAdmin.value()
            } == true ||
                    passport.enterRsp?.meUserInfo?.run {
                        userRole == VoiceUserOperatorType.PTOperatorPresenter.value()
                    } == true
        )
        binding.pkSwitchImage.setOnClickListener {
            // One tap opens the close confirmation and dismisses this summary.
            PkCloseDialog.showClosePkDialog(activity, passport)
            closeListener?.onClose()
        }
        val llm = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.sponsorRecycler.layoutManager = llm
        binding.sponsorRecycler.adapter = sponsorAdapter
        val sponsorList = mutableListOf<PKSponsorBean>()
        // Ranks are zero-based in list order, so three sponsors get ranks 0, 1 and 2.
        for (i in 0 until pkResult.sponsorsList.size) {
            sponsorList.add(PKSponsorBean().apply {
                rank = i
                sponsor = pkResult.sponsorsList[i]
            })
        }
        sponsorAdapter.setList(sponsorList)
        // The click handler indexes the same local list handed to the adapter, so positions line
        // up.
        sponsorAdapter.setOnItemClickListener { _, _, position ->
            showUserInfo(sponsorList[position].sponsor?.user?.uinfo)
        }
        // With no ranked users the row is hidden and its lazy adapter is never created.
        val showMvp = pkResult.rankUsersList.size > 0
        ViewVisibleUtils.setVisibleGone(showMvp, binding.rankUserRecycler)
        if (showMvp) {
            val llm = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rankUserRecycler.layoutManager = llm
            binding.rankUserRecycler.adapter = rankUserAdapter
            rankUserAdapter.setList(pkResult.rankUsersList)
            rankUserAdapter.setOnItemClickListener { _, _, position ->
                showUserInfo(pkResult.rankUsersList[position]?.user?.uinfo)
            }
        }
        // Tapping anywhere on the root layout, not only the close button, dismisses the summary.
        ViewUtil.setOnClickListener({
            closeListener?.onClose()
        }, binding.rootLayout, binding.closeButton)
    }

    fun start() {
        BusUtils.register(this)

        binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                bindContent()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    fun stop() {
        BusUtils.unregister(this)
    }

    fun setOnCloseListener(closeListener: PKSupporterList.CloseListener?) {
        this.closeListener = closeListener
    }

}
