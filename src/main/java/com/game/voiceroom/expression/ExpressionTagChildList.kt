/*
 * Shows one page of emotions as a 4-column grid and sends the tapped emotion to the room. Each
 * instance has its own generated id as the request tag, so only the page that sent a request
 * reacts to its result. A successful result of type 9 takes the page off the bus and tells the
 * panel, which closes the dialog. On failure the page shows the server's prompt, or a generic
 * error tip when there is no prompt.
 */
package com.game.voiceroom.expression

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutVoiceRoomExpressionBinding
import app.game.VoiceRoomRequest
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.utils.IdGenerator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.ExpressionListAdapter
import com.game.voiceroom.util.VoiceRoomLogger
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.main.widget.GridSpacingItemDecoration
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import proto.party.PartyEmotion2

/**
 * One grid page of at most 8 emotions in 4 columns. It is registered on the bus while its view is
 * attached to a window, and unregisters when the view is detached or after a successful send.
 */
internal class ExpressionTagChildList(
    context: Context,
    private val panel: ExpressionPanel,
    private val passport: VoiceRoomPassport,
    list: List<PartyEmotion2>
) {
    /**
     * The tag is unique per instance, so results from sends made by sibling pages do not match
     * this one.
     */
    private val tag = IdGenerator.generateId(ExpressionTagChildList::class.java.name)

    private val bindingLazy = lazy { LayoutVoiceRoomExpressionBinding.inflate(LayoutInflater.from(context)) }
    private val adapterLazy = lazy { ExpressionListAdapter() }

    /**
     * The flag keeps register and unregister from being called twice for the same state. Attach
     * and detach can repeat as the pager adds and removes pages, and a successful send also
     * unregisters the page.
     */
    private var busRegistered = false

    private fun setBusRegistered(on: Boolean) {
        // Asking for the state already in effect does nothing.
        if (on == busRegistered) return
        if (on) BusUtils.registerEvent(this) else BusUtils.unregisterEvent(this)
        busRegistered = on
    }

    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                setBusRegistered(true)
            }

            override fun onViewDetachedFromWindow(v: View) {
                setBusRegistered(false)
            }
        })
        // The grid has 30dp above the first row, between rows and after the last row. The item
        // count is passed so the decoration can tell which row is last; for example, 8 items in 4
        // columns make 2 rows.
        val spacingItemDecoration = GridSpacingItemDecoration(context, 4, 0)
        spacingItemDecoration.setFirstRowSpacing(ResourceUtils.dipToPx(30f))
            .setRowSpacing(ResourceUtils.dipToPx(30f))
            .setLastRowSpacingAndCount(ResourceUtils.dipToPx(30f), list.size)

        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(spacingItemDecoration)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.visibility = View.VISIBLE

        adapter.setList(list)

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that come too fast after the previous one are dropped before any request is made.
        if (CheckUtils.isFastClick()) {
            return
        }
        // This reads the page's own adapter property; the lambda's adapter parameter is not used.
        val item = this.adapter.getItem(position)

        // The request carries this page's tag and the emotion id, so its CommonHandler result can
        // be matched back in onSendExpressionResult.
        VoiceRoomRequest.setRoomLimit(
            this.tag, this.passport.roomId, this.passport.userId,  item.emotionId
        )
    }

    private val adapter: ExpressionListAdapter
        get() = adapterLazy.value

    val binding: LayoutVoiceRoomExpressionBinding
        get() = bindingLazy.value

    @Subscribe
    fun onSendExpressionResult(result: CommonHandler.Result) {
        VoiceRoomLogger.debugLog("ExpressionList", "onSendExpressionResult() result = ${GsonManager.toJson(result)}")
        // Other CommonHandler results on the bus, from other senders or of other types, pass
        // through without effect.
        if (result.justSender(tag) && result.type == 9) {
            if (result.flag) {
                // The page leaves the bus before notifying the panel, because dismissing the
                // dialog only unregisters the panel and not its grid pages.
                setBusRegistered(false)
                panel.notifySuccess()
            } else {
                // A null or empty prompt falls back to a tip looked up from the error code.
                if (TextUtils.isEmpty(result.headEntity?.prompt)) {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                } else {
                    ToastUtils.showToast(result.headEntity?.prompt)
                }
            }
        }
    }
}
