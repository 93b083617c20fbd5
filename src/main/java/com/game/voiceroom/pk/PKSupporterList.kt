/*
 * Shows the supporters of one seated user during a PK and offers a way to back that user. start
 * wires the pull-to-refresh list and starts a refresh, which calls onRefresh to send a request
 * tagged with this class's name. The reply arrives on the event bus at
 * onPKSupporterListHandlerResult, which fills the adapter and picks the normal, empty or failed
 * state. The action button shares the room when the seat belongs to the current user and otherwise
 * opens the gift dialog for the seat's user. start and stop bracket the bus registration, and
 * actions that leave this panel report through the close listener.
 */
package com.game.voiceroom.pk

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.model.voiceroom.MikeSeatBean
import com.game.net.sockethandler.voiceroom.PKSupporterListHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.sys.share.GameShareUtil
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.PKSupporterListAdapter
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.service.MeService
import com.squareup.otto.Subscribe
import app.binding.VoiceRoomPkSupporterListBinding
import app.game.VoiceRoomRequest
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class PKSupporterList(
    private val activity: VoiceRoomActivity,
    private val passport: VoiceRoomPassport,
    private val mikeSeatBean: MikeSeatBean,
) : NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Invoked whenever an action here hands off to another screen, so the owner can dismiss this
     * panel.
     */
    interface CloseListener {
        fun onClose()
    }

    val binding = VoiceRoomPkSupporterListBinding.inflate(LayoutInflater.from(activity))

    /**
     * Replies are matched on this tag, so results sent for other senders are ignored. Every
     * instance shares the same tag.
     */
    private val requestTag = PKSupporterList::class.java.name

    private val adapter by lazy { PKSupporterListAdapter() }

    /**
     * Inflated in start but attached only after a result with enough rows.
     */
    private var footerView: View? = null

    private var closeListener: CloseListener? = null

    fun start() {
        BusUtils.register(this)

        // The retry button in the failed-state view simply restarts the same refresh.
        val retryButton = binding.pullRefreshLayout.getStatusContentView(
            MultiSwipeRefreshLayout.ViewStatus.Failed
        ).findViewById<View?>(R.id.id_load_refresh)

        ViewUtil.setOnClickListener(retryButton) {
            binding.pullRefreshLayout.startRefresh()
        }

        // The listener is set before startRefresh so that the first refresh reaches onRefresh and
        // sends the request.
        binding.pullRefreshLayout.setNiceRefreshListener(this)
        binding.pullRefreshLayout.startRefresh()

        val emptyTextView = binding.pullRefreshLayout.getStatusContentView(
            MultiSwipeRefreshLayout.ViewStatus.Empty
        )?.findViewById<TextView?>(R.id.tv_empty)
        // A missing seat uid falls back to 0, which is then compared as-is with the current user.
        if (MeService.isMe(mikeSeatBean.uid ?: 0L)) {
            emptyTextView?.setText(R.string.no_sponsors_self)
        } else {
            emptyTextView?.setText(R.string.no_sponsors_other)
        }

        val rv = binding.pullRefreshLayout.recyclerView
        // Load-more is switched off, which is why onLoadMore is empty; each refresh replaces the
        // whole list.
        rv.setLoadEnable(false)
        rv.layoutManager = rv.setLinearLayoutManager()
        rv.adapter = adapter
        footerView = LayoutInflater.from(activity)
            .inflate(R.layout.pk_supporter_list_footer_layout, rv, false)

        binding.pkHelpImage.setOnClickListener {
            PkSettingsDialogs.openRulesPage(activity)
            closeListener?.onClose()
        }

        binding.supportText.setOnClickListener {
            // On one's own seat this shares the room; on another user's seat it opens the gift
            // dialog with that user as the single receiver, with null fields replaced by 0 or
            // empty strings.
            if (MeService.isMe(mikeSeatBean.uid ?: 0L)) {
                GameShareUtil.showRoomShare(activity, passport, 1)
            } else {
                val receiver = arrayListOf<VoiceRoomUser>(
                    VoiceRoomUser(
                        mikeSeatBean.uid ?: 0L,
                        mikeSeatBean.avatar ?: "",
                        mikeSeatBean.nickname ?: "",
                        -1,
                        false
                    )
                )

                NewRoomGiftDialog.create(
                    activity.supportFragmentManager,
                    -1,
                    true,
                    RoomFromType.VOICE_ROOM.value,
                    passport.roomId, passport.userId, 5,
                    receiver
                )
            }
            // Both branches open another screen, so the panel is dismissed.
            closeListener?.onClose()
        }

        binding.sponsorUserText.text = ResourceUtils.getFormattedString(
            R.string.sponsor_of_aaa,
            mikeSeatBean.nickname
        )
    }

    fun stop() {
        BusUtils.unregister(this)
    }

    fun setOnCloseListener(closeListener: CloseListener?) {
        this.closeListener = closeListener
    }

    @Subscribe
    fun onPKSupporterListHandlerResult(result: PKSupporterListHandler.Result) {
        if (result.isSenderEqualTo(requestTag)) {
            if (result.flag) {
                binding.pullRefreshLayout.finishRefresh()

                // setList runs for empty results too, so an earlier list is cleared before the
                // empty state shows.
                adapter.setList(result.list)
                if ((result.list?.size ?: 0) > 0) {
                    binding.pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)

                    // The footer is added once a full page of ten supporters is shown
                    if (binding.pullRefreshLayout.recyclerView.footerCount == 0 &&
                        (result.list?.size ?: 0) >= 10) {
                        // The footerCount check stops repeated refreshes from adding the footer
                        // twice, and a later, shorter result leaves it in place.
                        binding.pullRefreshLayout.recyclerView.addFooterView(footerView)
                    }

                    // With supporters listed, the button is hidden on one's own seat and offers
                    // support on other users' seats.
                    ViewVisibleUtils.setVisibleGone(binding.supportText, !MeService.isMe(mikeSeatBean.uid ?: 0L))
                    binding.supportText.setBackgroundResource(R.drawable.bg_623af4_ae5cff_r8)
                    binding.supportText.setText(R.string.pk_support)
                } else {
                    binding.pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
                    
                    // With nothing listed, the button is always shown: the seat owner is prompted
                    // to invite, and others are prompted to support.
                    ViewVisibleUtils.setVisibleGone(binding.supportText, true)
                    if (MeService.isMe(mikeSeatBean.uid ?: 0L)) {
                        binding.supportText.setBackgroundResource(R.drawable.bg_08c238_to_14d206_r8)
                        binding.supportText.setText(R.string.string_game_invite)
                    } else {
                        binding.supportText.setBackgroundResource(R.drawable.bg_623af4_ae5cff_r8)
                        binding.supportText.setText(R.string.pk_support)
                    }
                }
            } else {
                ErrorMessageUtils.showErrorWithMessageAndCheck(
                    result.errorCode,
                    result.errorMsg
                )
                // The failed state exposes the retry button wired in start.
                binding.pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
            }
        }
    }

    /**
     * Asks for the supporters of the seat's user in this room, tagged so the result handler
     * recognises the reply.
     */
    override fun onRefresh() {
        VoiceRoomRequest.requestPkSupporters(
            requestTag,
            passport.roomId,
            passport.userId,
            mikeSeatBean.uid ?: 0L
        )
    }

    override fun onLoadMore() {
    }

}
