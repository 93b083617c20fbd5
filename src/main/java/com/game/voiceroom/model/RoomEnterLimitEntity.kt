/*
 * Immutable flag for room entry: everyone allowed, or only some users.
 */
package com.game.voiceroom.model

data class RoomEnterLimitEntity(
    val allPeopleEnter: Boolean, //True:全部进入 false:部分进入
)
