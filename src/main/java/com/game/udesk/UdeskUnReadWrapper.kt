package com.game.udesk

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.game.model.event.SetUdeskUnReadStatusEvent
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.pref.extend.MeExtendPref
import com.squareup.otto.Subscribe

/**
 * Shows the bound view while there is unread customer-service (Udesk) mail, hides it otherwise.
 * Like HomePageRedPointWrapper, but without the top-show hint. Bus events arrive only between
 * ON_CREATE and ON_DESTROY of the owner.
 */
class UdeskUnReadWrapper(private val lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {

    private var redPointView: View? = null

    fun bindView(view: View) {
        redPointView = view
        // A late addObserver still receives the missed ON_CREATE and ON_RESUME.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> BusUtils.registerEvent(this)
            Lifecycle.Event.ON_RESUME -> showUnRead(MeExtendPref.getUdeskUnRead())
            Lifecycle.Event.ON_DESTROY -> {
                lifecycleOwner.lifecycle.removeObserver(this)
                BusUtils.unregisterEvent(this)
                redPointView = null
            }
            else -> {
            }
        }
    }

    private fun showUnRead(unRead: Boolean) {
        redPointView?.visibility = if (unRead) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun onSetUdeskUnReadStatus(event: SetUdeskUnReadStatusEvent?) {
        if (null != event) {
            MeExtendPref.saveUdeskUnRead(event.showUnRead)
            showUnRead(event.showUnRead)
        }
    }
}
