/*
 * Displays the backgrounds in a three-column grid. start registers on the event bus, sets up the
 * grid, shows the loading view and sends a list request tagged with this class's name. The reply
 * arrives on the bus and is handled only when its sender matches that tag. Taps on items go
 * straight from the adapter to backgroundCallback, while taps on the spacer go to clickListener.
 * stop must follow start to undo the bus registration.
 */
package com.game.voiceroom.background

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SettingsBackgroundListBinding
import app.game.VoiceRoomRequest
import base.common.utils.ResourceUtils
import com.game.net.sockethandler.voiceroom.BackgroundListHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.BackgroundAdapter
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.main.widget.GridSpacingItemDecoration
import com.squareup.otto.Subscribe

class BackgroundList(private val context: Context, private val passport: VoiceRoomPassport, private val backgroundCallback: BackgroundSelectionListener) {
    /**
     * This is the sender tag that picks this class's replies out of shared handler results, and it
     * has the same value for every instance.
     */
    private val tag = BackgroundList::class.java.name

    val binding = SettingsBackgroundListBinding.inflate(LayoutInflater.from(context))

    /**
     * The adapter is created on first use inside start and begins empty until a successful reply
     * fills it.
     */
    private val adapter: BackgroundAdapter by lazy {
        BackgroundAdapter(ArrayList(), backgroundCallback)
    }

    /**
     * The bus must be registered before the request goes out, or the reply could arrive with no
     * subscriber.
     */
    fun start() {
        BusUtils.registerEvent(this)

        binding.spaceView.setOnClickListener {
            clickListener?.onClick(it)
        }

        adapter.setHasStableIds(true)
        binding.recyclerView.itemAnimator = null
        val manager = GridLayoutManager(context, 3)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.loadingView.visibility = View.VISIBLE
        requestBackgroundList()
    }

    fun stop() {
        BusUtils.unregisterEvent(this)
    }

    private fun requestBackgroundList() {
        VoiceRoomRequest.requestBackgroundList(tag, passport.roomId, passport.userId)
    }

    interface OnBackgroundClickListener {
        fun onClick(view: View)
    }

    private var clickListener: OnBackgroundClickListener? = null

    fun setClickListener(listener: OnBackgroundClickListener?) {
        clickListener = listener
    }

    @Subscribe
    fun onBackgroundListResult(result: BackgroundListHandler.Result) {
        if (result.justSender(tag)) {
            if (result.flag) {
                binding.loadingView.visibility = View.GONE
                // If enterRsp or its metadata is missing, fid is null and no item is marked.
                val fid = passport.enterRsp?.voiceRoomMetaData?.fid
                // Mark the room's current background as selected
                result.list?.forEach {
                    // For example, if the room's fid is "a" and the items have fids "b", "a" and
                    // "c", only the second item is flagged before the data reaches the adapter.
                    if (!fid.isNullOrBlank() && it.background.fid == fid) {
                        it.selected = true
                    }
                }
                adapter.setNewData(result.list)
                // The span of 3 matches the GridLayoutManager columns. The last-row setting takes
                // the item count, so 7 items pass 7, and a null list passes 0.
                val itemDecoration = GridSpacingItemDecoration(context, 3, 0)
                itemDecoration.setRowSpacing(ResourceUtils.dipToPx(10f))
                    .setItemSpacing(ResourceUtils.dipToPx(10f))
                    .setSideSpacing(ResourceUtils.dipToPx(20f))
                    .setLastRowSpacingAndCount(ResourceUtils.dipToPx(20f),result.list?.size?:0)
                binding.recyclerView.addItemDecoration(itemDecoration)
            } else {
                binding.noDataLayout.visibility = View.VISIBLE
            }
        }
    }
}
