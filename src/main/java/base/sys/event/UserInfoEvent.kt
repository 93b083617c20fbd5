/*
 * Wraps a uid, a target uid, a name and an avatar string in an immutable event and posts it to
 * BusUtils.
 */
package base.sys.event

import com.lanvalix.data.bus.BusUtils

class UserInfoEvent(uid: Long, targetUid: Long, name: String, avatar: String) {
    val uid = uid
    val targetUid = targetUid
    val name = name
    val avatar = avatar

    companion object Poster {
        @JvmStatic
        fun post(uid: Long, targetUid: Long, name: String, avatar: String) {
            BusUtils.postEvent(UserInfoEvent(uid, targetUid, name, avatar))
        }
    }
}
