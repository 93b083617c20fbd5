package com.game.vehicle

import base.common.utils.ResourceUtils
import com.game.downloader.DownloadListener2
import com.game.friends.android.R
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.squareup.otto.Subscribe
import gift.play.GiftPlayEvent

object GiftAnimationSubscriber {

    @JvmStatic
    fun register() {
        // Without this registration the bus never delivers GiftPlayEvent to onPlayGiftAnimation.
        BusUtils.registerEvent(GiftAnimationSubscriber)
    }

    @Subscribe
    fun onPlayGiftAnimation(event: GiftPlayEvent) {
        // One player per container, kept in its tag, so a gift arriving while another shows
        // queues behind it. autoPlay is true, so downloads play on success.
        (event.viewGroup.getTag(R.id.tag_player) as? MixedPlayer ?: MixedPlayer.Builder(event.context, event.viewGroup)
            .build().also { event.viewGroup.setTag(R.id.tag_player, it) })
            .play(event.downloadUrl, object :
                DownloadListener2 {
                override fun onStart() {
                    ToastUtils.showToast(
                        ResourceUtils.getAppContext().getString(R.string.resource_downloading)
                    )
                }
            }, true)
    }



}
