/*
 * Sets the visibility of one red-point view from the Udesk unread flag in MeExtendPref and the
 * top-show flag in GamePref. Once bindView attaches this object to the owner's lifecycle,
 * ON_CREATE subscribes it to the Otto bus and ON_RESUME recomputes visibility. ON_DESTROY removes
 * both the lifecycle observer and the bus subscription. Between those events, home-config results
 * and unread-status events recompute visibility at once.
 */
package com.game.ui.main

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.game.pref.GamePref
import com.game.model.event.SetUdeskUnReadStatusEvent
import com.game.net.apihandler.HomeConfigHandler
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.event.model.MDUpdateTipType
import com.lanvalix.model.pref.extend.MeExtendPref
import com.squareup.otto.Subscribe
import tip.UpdateTipManager

class HomePageRedPointWrapper : LifecycleEventObserver {

    private var redPointView: View? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * With this constructor bindView only stores the view, so nothing subscribes this object to
     * the lifecycle or the bus.
     */
    constructor()

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        this.lifecycleOwner = lifecycleOwner
    }

    fun bindView(view: View) {
        redPointView = view
        // An observer added late is replayed the events up to the owner's current state, so
        // binding while resumed still registers on the bus and sets visibility right away.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                BusUtils.registerEvent(this@HomePageRedPointWrapper)
            }
            Lifecycle.Event.ON_RESUME -> {
                // The red point is shown while there is unread support mail or a pending top-show hint
                redPointView?.visibility =
                    if (!(MeExtendPref.getUdeskUnRead() || GamePref.isShowTopShowRedPoint()))
                        View.GONE
                    else
                        View.VISIBLE
            }
            Lifecycle.Event.ON_DESTROY -> {
                lifecycleOwner?.lifecycle?.removeObserver(this@HomePageRedPointWrapper)
                BusUtils.unregisterEvent(this@HomePageRedPointWrapper)
            }
            else -> {
            }
        }
    }

    @Subscribe
    fun onHomeConfigHandlerResult(result: HomeConfigHandler.Result) {
        // A failed result, a null config or a false showTopshowRedPoint leaves the view as it is.
        if (result.flag) {
            val config = result.homeConfigBean
            if (config != null && config.showTopshowRedPoint) {
                if (GamePref.isShowTopShowRedPoint()) {
                    UpdateTipManager.updateTip(MDUpdateTipType.TIP_NO_TOPSHOW)
                }
                redPointView?.visibility =
                    if (!(MeExtendPref.getUdeskUnRead() || GamePref.isShowTopShowRedPoint()))
                        View.GONE
                    else
                        View.VISIBLE
            }
        }
    }

    @Subscribe
    fun onSetUdeskUnReadStatus(event: SetUdeskUnReadStatusEvent?) {
        if (null != event) {
            MeExtendPref.saveUdeskUnRead(event.showUnRead)
            // Uses the event's flag instead of rereading the pref: showUnRead false with the
            // top-show pref false gives GONE, while either one true gives VISIBLE.
            redPointView?.visibility =
                if (!(event.showUnRead || GamePref.isShowTopShowRedPoint()))
                    View.GONE
                else
                    View.VISIBLE
        }

    }
}
