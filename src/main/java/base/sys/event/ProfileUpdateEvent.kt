/*
 * Holds a user's profile values as read-only properties copied from the constructor, and posts one
 * instance to BusUtils per call.
 */
package base.sys.event

import com.lanvalix.data.bus.BusUtils

class ProfileUpdateEvent(userId: Int, gender: Int, isVerified: Boolean, myNationalFlag: String, level: Int, coins: Int, age: Int) {
    val userId = userId
    val gender = gender
    val isVerified = isVerified
    val myNationalFlag = myNationalFlag
    val level = level
    val coins = coins
    val age = age

    companion object Poster {
        @JvmStatic
        fun post(userId: Int, gender: Int, isVerified: Boolean, myNationalFlag: String, level: Int, coins: Int, age: Int) {
            BusUtils.postEvent(ProfileUpdateEvent(userId, gender, isVerified, myNationalFlag, level, coins, age))
        }
    }
}
