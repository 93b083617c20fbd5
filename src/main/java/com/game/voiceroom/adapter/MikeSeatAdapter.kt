/*
 * Renders microphone seats, choosing one of eight providers by each seat's state and turning a
 * click on a seat into a call on a MikeSeatListener. The listener is set after construction
 * through setMikeListener. Every provider callback reads it at click time, so clicks made before
 * it is set are dropped. When the adapter has no item click listener of its own, bindClick wires a
 * view with id space in each row to that row's provider.
 */
package com.game.voiceroom.adapter

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean
import com.game.voiceroom.adapter.provider.BaseSeatProvider
import com.game.voiceroom.adapter.provider.CloseMikeSeatProvider
import com.game.voiceroom.adapter.provider.CloseSelfMikeSeatProvider
import com.game.voiceroom.adapter.provider.DataSeatProvider
import com.game.voiceroom.adapter.provider.EmptySeatProvider
import com.game.voiceroom.adapter.provider.EmptySeatWithBadgeProvider
import com.game.voiceroom.adapter.provider.LockedSeatProvider
import com.game.voiceroom.adapter.provider.LockedSeatWithBadgeProvider
import com.game.voiceroom.adapter.provider.SilentSeatProvider
import com.game.voiceroom.component.mike.MikeSeatListener

class MikeSeatAdapter(data: MutableList<MikeSeatBean>) : BaseProviderMultiAdapter<MikeSeatBean>(data) {

    init {
        val emptySeatProvider = EmptySeatProvider()
        val lockedSeatProvider = LockedSeatProvider()
        val emptySeatWithBadgeProvider = EmptySeatWithBadgeProvider()
        val lockedSeatWithBadgeProvider = LockedSeatWithBadgeProvider()
        val dataSeatProvider = DataSeatProvider()
        val closeMikeSeatProvider = CloseMikeSeatProvider()
        val silentSeatProvider = SilentSeatProvider()
        val closeSelfMikeSeatProvider = CloseSelfMikeSeatProvider()

        addItemProvider(emptySeatProvider)
        addItemProvider(lockedSeatProvider)
        addItemProvider(emptySeatWithBadgeProvider)
        addItemProvider(lockedSeatWithBadgeProvider)
        addItemProvider(dataSeatProvider)
        addItemProvider(closeMikeSeatProvider)
        addItemProvider(silentSeatProvider)
        addItemProvider(closeSelfMikeSeatProvider)

        // Each provider gets its own forwarding callback, and the listener method depends only on
        // which provider drew the seat. For example, an empty seat calls onSeatMuted and a locked
        // seat calls onSeatOpened.
        emptySeatProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatMuted(position, item)
            }
        })
        lockedSeatProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatOpened(position, item)
            }
        })
        lockedSeatWithBadgeProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatClosed(position, item)
            }
        })
        emptySeatWithBadgeProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatLocked(position, item)
            }
        })
        // The data, close-mike, silent and close-self providers all forward to onSeatUserChanged.
        dataSeatProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatUserChanged(position, item)
            }
        })
        closeMikeSeatProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatUserChanged(position, item)
            }
        })
        silentSeatProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatUserChanged(position, item)
            }
        })
        closeSelfMikeSeatProvider.setSeatClickListener(object : BaseSeatProvider.SeatClickListener {
            override fun onSeatClick(position: Int, item: MikeSeatBean) {
                mikeListener?.onSeatUserChanged(position, item)
            }
        })
    }

    /**
     * The seat state serves as the view type, so it selects which of the eight providers binds the
     * row.
     */
    override fun getItemType(data: List<MikeSeatBean>, position: Int): Int {
        return data[position].getState()
    }

    fun setMikeListener(listener: MikeSeatListener) {
        mikeListener = listener
    }

    /**
     * Stays null until setMikeListener runs; until then the ?. calls above skip the click.
     */
    private var mikeListener: MikeSeatListener? = null

    /**
     * Replaces the base click binding without calling super. Only the space view gets a handler,
     * and only while no item click listener is set.
     */
    override fun bindClick(viewHolder: BaseViewHolder) {
        if (getOnItemClickListener() == null) {
            // The try covers only finding the view and attaching the handler. An exception there
            // is swallowed and leaves the row without a handler, while exceptions thrown later
            // inside the handler are not caught here.
            try {
                // Without an item click listener, clicks on the space view go to the item's provider
                viewHolder.getView<View>(R.id.space).setOnClickListener { v ->
                    val position = viewHolder.bindingAdapterPosition
                    // -1 means the holder is no longer bound to an adapter position, so the click
                    // is ignored.
                    if (position == -1) {
                        return@setOnClickListener
                    }
                    val viewType = viewHolder.itemViewType
                    // Adapter positions include header rows, so those are subtracted to index
                    // data; with one header, adapter position 3 reads data[2].
                    val realPosition = position - headerLayoutCount
                    val provider = getItemProvider(viewType)
                    provider?.onClick(viewHolder, v, data[realPosition], realPosition)
                }
            } catch (e: Exception) {
            }
        }
    }
}
