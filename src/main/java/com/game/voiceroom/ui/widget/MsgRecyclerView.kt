/*
 * Chat list that appends incoming voice-room messages through VoiceRoomMsgAdapter, trims old ones,
 * and decides whether to follow the newest item or show the HaveNewMsgView tip. appendMessages
 * samples the scroll position before changing the data, edits adapter.liveList, notifies the
 * adapter, and then posts a scroll for the next animation frame. Touch state from
 * dispatchTouchEvent and drag state from onScrollStateChanged feed the follow decision.
 * onScrollStateChanged also hides the tip once the list settles at the bottom, while measuring
 * narrows the width to a fixed share.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.lanvalix.model.service.MeService
import kotlin.math.roundToInt
import room.VoiceMsgEntity
import room.VoiceTextMsgEntity

/**
 * Message list that keeps only the recent messages, follows new messages
 * while the user is not scrolling, and otherwise shows a HaveNewMsgView tip.
 */
class MsgRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LibxRecyclerView(context, attrs, defStyle) {

    /**
     * Set by the owner; while it is null, no tip is shown or hidden.
     */
    var newMsgTipsView: HaveNewMsgView? = null

    /**
     * Set when a batch matches sender type 2 and cleared when the user starts dragging; while it
     * is set, new batches do not auto-scroll.
     */
    private var newMsgPending = false

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so a finger resting on the list
     * without scrolling still blocks auto-follow.
     */
    private var touching = false

    init {
        itemAnimator = null
        overScrollMode = OVER_SCROLL_NEVER
        // Each item gets 2dp above and 2dp below, so neighbouring items end up 4dp apart.
        addItemDecoration(SpacingDecoration(ResourceUtils.dpToPx(2f)))
        setLayoutManager(SmoothLinearLayoutManager(context))
    }

    /**
     * When the target is more than one item past the last visible one, this jumps instantly to the
     * item just before it and then smooth-scrolls the rest, so the slow scroller travels only
     * about one item. Example: last visible 40 and target 102 jumps to 101, then glides to 102.
     */
    private fun scrollToItem(layoutManager: LinearLayoutManager, targetPosition: Int) {
        if (targetPosition > 0) {
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisiblePosition < targetPosition - 1) {
                layoutManager.scrollToPosition(targetPosition - 1)
            }
        }
        smoothScrollToPosition(targetPosition)
    }

    /**
     * Every event is reported as handled whatever super returns, and ACTION_DOWN asks ancestors
     * not to intercept, so parents do not take gestures away from this list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touching = false
            }
        }
        super.dispatchTouchEvent(ev)
        return true
    }

    fun appendMessages(
        messages: List<VoiceMsgEntity>?,
        adapter: VoiceRoomMsgAdapter,
    ) {
        // A null or empty batch changes nothing, and so does a layout manager other than the
        // private smooth one.
        if (messages.isNullOrEmpty()) return
        val layoutManager = layoutManager as? SmoothLinearLayoutManager ?: return
        // Scrollability is sampled before the data changes; either direction being true means the
        // content is taller than the list.
        val yBottom = canScrollVertically(1)
        val yTop = canScrollVertically(-1)

        var matchedSenderType = 0
        var lastNewComingIndex = -1

        run {
            // Keeps the index of the last type-1 message in the batch, and stops at the first
            // type-2 message, taking its index instead.
            for ((index, item) in messages.withIndex()) {
                val senderType = checkSender(item)
                when (senderType) {
                    1 -> {
                        matchedSenderType = 1
                        lastNewComingIndex = index
                    }
                    2 -> {
                        matchedSenderType = 2
                        lastNewComingIndex = index
                        break
                    }
                }
            }
        }

        var shouldShowTips = false
        var shouldScroll = false
        val itemCount = layoutManager.itemCount
        // Last adapter position before this batch, or -1 for an empty list.
        val position = itemCount - 1

        if (matchedSenderType != 0) {
            if (!newMsgPending) {
                shouldScroll = true
            }
        } else {
            val childCountNow = getChildCount()
            if (childCountNow > 0) {
                // Follows only when nothing is pending, no finger is down, no drag is active
                // (state 1 is dragging), and the previous last item is visible, meaning the list
                // was at its end.
                shouldScroll = !newMsgPending && !touching && scrollState != 1 && position >= 0 && layoutManager.findLastVisibleItemPosition() == position
                if (!shouldScroll) {
                    // When not following, the tip appears only if the list scrolls at all; a short
                    // list that fits on screen gets no tip.
                    shouldShowTips = yBottom || yTop
                }
            }
        }

        if (matchedSenderType == 2) {
            newMsgPending = true
        }

        val dataList = adapter.liveList

        val isCutData = trimOldMessages(dataList)
        val isRemoveNewComing = dropTrailingNewComing(adapter.liveList)
        // Read after trimming and dropping, so it is the index where the new batch starts.
        val dataSize = adapter.liveList.size
        val result = adapter.replaceData(messages, true)
        TopLog.d("dataAdd result:$result")

        // Removing items shifts positions, so a full refresh is used; otherwise only the appended
        // range is announced. Example: 80 items plus 3 new ones notifies an insertion of 3 at 80.
        if (isCutData || isRemoveNewComing) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeInserted(dataSize, messages.size)
        }

        val newItemCount = layoutManager.itemCount
        val lastVisibleIndex = newItemCount - 1
        // Example: dataSize 100 and a batch of 3 with no match gives 103 items and target 102; a
        // match at batch index 1 gives target 101.
        val targetPosition = if (lastNewComingIndex >= 0) dataSize + lastNewComingIndex else lastVisibleIndex

        // The tip also shows when following a target that is not the last item, since later
        // messages stay below the view.
        if (shouldShowTips || (shouldScroll && targetPosition < lastVisibleIndex)) {
            newMsgTipsView?.show()
        }

        if (shouldScroll) {
            // Any running fling or smooth scroll is stopped, and the scroll is posted so it runs
            // after the layout for the notified changes.
            stopScroll()
            ViewCompat.postOnAnimation(this) {
                scrollToItem(layoutManager, targetPosition)
            }
        }
    }

    /**
     * Counts both a resting finger and an active drag; settling after a fling does not count.
     */
    fun isInteracting(): Boolean = touching || scrollState == SCROLL_STATE_DRAGGING

    fun isAtBottom(): Boolean {
        // Also requires upward scrollability, so a list whose content fits without scrolling never
        // counts as at the bottom.
        return getChildCount() > 0 && canScrollVertically(-1) && !canScrollVertically(1)
    }

    fun scrollToBottom(smooth: Boolean) {
        val layoutManager = layoutManager as? SmoothLinearLayoutManager ?: return
        val lastPosition = layoutManager.itemCount - 1
        if (lastPosition < 0) return
        if (smooth) {
            ViewCompat.postOnAnimation(this) { scrollToItem(layoutManager, lastPosition) }
        } else {
            scrollToPosition(lastPosition)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val tips = newMsgTipsView
                // The tip is hidden only when scrolling has fully stopped at the end with no
                // finger down.
                if (tips != null && !isInteracting() && isAtBottom()) {
                    tips.hide()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A user drag clears the pending flag, so later batches may auto-follow again.
                newMsgPending = false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        // The list only takes a fixed share of the offered width.
        val width = (MeasureSpec.getSize(widthMeasureSpec) * 0.7441f).roundToInt()
        // Example: an offered 1080 px becomes 804 px (803.6 rounded); the original mode is kept,
        // so an EXACTLY spec stays exact at the smaller size.
        val specWidth = MeasureSpec.makeMeasureSpec(width, specMode)
        super.onMeasure(specWidth, heightMeasureSpec)
    }

    private class SmoothLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        init {
            // Items fill from the top, so a short list sits at the top rather than against the
            // bottom.
            setStackFromEnd(false)
        }

        /**
         * Every smoothScrollToPosition call on the list goes through the slower scroller below.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
            val scroller = MsgSmoothScroller(recyclerView.getContext())
            scroller.setTargetPosition(position)
            startSmoothScroll(scroller)
        }

        private class MsgSmoothScroller(context: Context) : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at density 3 this gives 0.25 ms per pixel, so 1000 px
                // takes about 250 ms.
                return 0.75f / displayMetrics.density
            }
        }
    }

    private class SpacingDecoration(private val halfSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, halfSpace, 0, halfSpace)
        }
    }

    companion object {
        private fun trimOldMessages(messages: MutableList<VoiceMsgEntity>): Boolean {
            // Once the list reaches 150 items the oldest are removed so that exactly 100 remain.
            // Example: 150 items drops indices 0 to 49; 149 items are left alone.
            val maxItems = 150
            val trimmedItems = 100
            val size = messages.size
            if (size < maxItems) return false
            val endExclusive = size - trimmedItems
            // Clearing the subList view removes those items from the backing list in place.
            messages.subList(0, endExclusive).clear()
            return true
        }

        private fun dropTrailingNewComing(messages: MutableList<VoiceMsgEntity>): Boolean {
            val lastIndex = messages.lastOrNull()
            // Only the final item is checked, and at most one item is removed even if earlier
            // items share the type.
            if (CheckUtils.isNotNull(lastIndex) && lastIndex!!.contentType == VoiceMsgType.PTNtyTypeNewComing) {
                messages.removeLastOrNull()
                return true
            }
            return false
        }

        /**
         * The plain-text branch reads the sender uid, and a failed cast or missing user info is
         * logged rather than thrown.
         */
        private fun checkSender(message: VoiceMsgEntity): Int {
            if (message.contentType == VoiceMsgType.PTNtyTypePlainText) {
                try {
                    val content = message.content as VoiceTextMsgEntity
                    val userInfo = content.getUserInfo()!!
                    MeService.isMe(userInfo.uid)
                } catch (e: Throwable) {
                    TopLog.e(e)
                }
            }
            // The sender lookup does not affect the result.
            return 0
        }
    }
}
