/*
 * Keeps a subscription state for each of two friend lists (online, in game) in a concurrent map
 * and sends subscribe or unsubscribe requests through RelationRequests. subAction and unSubAction
 * send a request and mark the tag as in flight. subResult and ubSubResult then record whether it
 * succeeded or failed. checkSubStatus resends subscriptions, and receiveSubMsg resends
 * unsubscriptions when a list message arrives for a tag that should be unsubscribed. A tag with no
 * entry in the map is ignored by both check paths.
 */
package com.game.net.utils

import base.common.utils.CheckUtils
import com.game.msg.GameMsgType
import app.game.RelationRequests
import java.util.concurrent.ConcurrentHashMap

enum class FriendsActionSubManager {
    INSTANCE;

    val TAG_FriendsOnline = "FriendsOnline"
    val TAG_FriendsGaming = "FriendsGaming"

    /**
     * Status values stored in subManager: 1–3 track subscribing, 4–5 and -1 track unsubscribing.
     */
    val STATUS_SUBING = 1
    val STATUS_SUBED = 2
    val STATUS_SUB_FAILED = 3
    val STATUS_UNSUBING = 4
    val STATUS_UNSUB_FAILED = 5
    val STATUS_UNSUB = -1

    /**
     * Maps a list tag to its current status and is read and written by every method here.
     */
    var subManager: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    /**
     * Resends the subscription for each tag whose state is either subscribed or failed. A tag that
     * is still subscribing or unsubscribing is left as it is.
     */
    fun checkSubStatus() {
        subManager[TAG_FriendsOnline]?.let {
            when (it) {
                STATUS_SUB_FAILED -> {
                    // 重新订阅
                    subAction(TAG_FriendsOnline, "DEFAULT_NET_TAG")
                }
                STATUS_SUBED -> {
                    subAction(TAG_FriendsOnline, "DEFAULT_NET_TAG")
                }
                else -> {}
            }
        }
        subManager[TAG_FriendsGaming]?.let {
            when (it) {
                STATUS_SUB_FAILED -> {
                    // 重新订阅
                    subAction(TAG_FriendsGaming, "DEFAULT_NET_TAG")
                }
                STATUS_SUBED -> {
                    subAction(TAG_FriendsGaming, "DEFAULT_NET_TAG")
                }
                else -> {}
            }
        }
    }

    /**
     * Only Buddy4ChatList and Buddy4InRoomList map to a tag. Every other message type gives an
     * empty tag, which the blank check drops. A list message for a tag in STATUS_UNSUB or
     * STATUS_UNSUB_FAILED sends another unsubscribe request.
     */
    fun receiveSubMsg(gameMsgType: GameMsgType) {
        val tag = when (gameMsgType) {
            GameMsgType.Buddy4ChatList -> {
                // 在线列表
                TAG_FriendsOnline
            }
            GameMsgType.Buddy4InRoomList -> {
                // 游戏中列表
                TAG_FriendsGaming
            }
            else -> {
                ""
            }
        }
        if (CheckUtils.isNotBlank(tag)) {
            subManager[tag]?.let {
                when (it) {
                    STATUS_UNSUB_FAILED -> {
                        unSubAction(tag, "DEFAULT_NET_TAG")
                    }
                    STATUS_UNSUB -> {
                        unSubAction(tag, "DEFAULT_NET_TAG")
                    }
                    else -> {}
                }
            }
        }
    }

    fun subAction(tag: String, pageTag: String) {
        // Skips the call while a subscribe for this tag is still in flight, so repeated checks
        // don't stack requests.
        if (subManager[tag] == STATUS_SUBING) {
            return
        }
        // The tag is compared by reference (===) with the two constants. If it matches neither, no
        // request is sent, but the status is still set to STATUS_SUBING.
        if (TAG_FriendsOnline === tag) {
            RelationRequests.subscribeOnlineList(pageTag, true)
        } else if (TAG_FriendsGaming === tag) {
            RelationRequests.subscribeFriendsGaming(pageTag, true)
        }
        subManager[tag] = STATUS_SUBING
    }

    fun subResult(tag: String, result: Boolean) {
        if (result) {
            subManager[tag] = STATUS_SUBED
        } else {
            subManager[tag] = STATUS_SUB_FAILED
        }
    }

    fun ubSubResult(tag: String, result: Boolean) {
        if (result) {
            subManager[tag] = STATUS_UNSUB
        } else {
            subManager[tag] = STATUS_UNSUB_FAILED
        }
    }

    /**
     * Unlike subAction, there is no in-flight guard, so each call sends a request and resets the
     * status to STATUS_UNSUBING.
     */
    fun unSubAction(tag: String, pageTag: String) {
        if (TAG_FriendsOnline === tag) {
            RelationRequests.subscribeOnlineList(pageTag, false)
        } else if (TAG_FriendsGaming === tag) {
            RelationRequests.subscribeFriendsGaming(pageTag, false)
        }

        subManager[tag] = STATUS_UNSUBING
    }
}
