/*
 * Mutable, Java-serializable holder for one user's avatar, name, gender and flag together with
 * several numeric ids and amounts. Every field has a default, so the no-argument constructor
 * yields a usable empty instance.
 */
package com.game.model

import com.lanvalix.model.vo.user.Gender
import java.io.Serializable

class FollowInfo :
    Serializable {
    var uid: Long = 0
    var userAvatar = ""
    var userName = ""
    var gender = Gender.UNKNOWN
    var nationalFlag = ""
    var toUid: Long = 0
    var kickOutSpentCoin: Long = 0
    var followUserNeedCoin: Long = 0
    var cdTime: Long = 0
    var gameId = 0
    var roomId: Long = 0
    /**
     * Prints all eleven fields in declaration order, so a field added to the class must be added
     * here too.
     */
    override fun toString(): String {
        return "FollowInfo(uid=$uid, userAvatar='$userAvatar', userName='$userName', gender=$gender, nationalFlag='$nationalFlag', toUid=$toUid, kickOutSpentCoin=$kickOutSpentCoin, followUserNeedCoin=$followUserNeedCoin, cdTime=$cdTime, gameId=$gameId, roomId=$roomId)"
    }
}
