/*
 * Groups the billboard's ranking sections and titles; every field is nullable.
 */
package com.game.model

data class BillboardTopInfo(
    val activityTopList: List<ActivityTop>?,
    val recFlowerTop: RecFlowerTop?,
    val roomGiftTop: RoomGiftTop?,
    val sendFlowerTop: SendFlowerTop?,
    val titleList: List<String>?,
    val intimacyList: IntimacyList?
)
