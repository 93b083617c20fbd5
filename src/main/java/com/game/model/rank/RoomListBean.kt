/*
 * Holds a room ranking list split at index three: getTopList returns the first three entries,
 * getRemainingList the rest.
 */
package com.game.model.rank

data class RoomListBean (
    val abortTime: Long = 0,
    val title: String?,
    val url: String?,
    val list: List<RoomItem>?,
    val my: RoomItem?,
    val remainingTime: Long = 0
){
    private fun emptyRoomItem(): RoomItem {
        return RoomItem()
    }

    fun getRemainingList(): MutableList<RoomItem> {
        // Three or fewer entries leave nothing past index three, so an empty list is returned.
        if (list.isNullOrEmpty()||list.size<=3){
            return mutableListOf()
        }
        return list.subList(3, list.size).toMutableList()
    }

    // Always yields three entries, padded with empty items
    fun getTopList(): List<RoomItem> {
        if (list.isNullOrEmpty()){
            return listOf(emptyRoomItem(), emptyRoomItem(), emptyRoomItem())
        }
        // With two entries, realPosition is 2 and one blank item is appended.
        val realPosition = if (list.size >= 3) 3 else list.size
         val topList = list.subList(0, realPosition).toMutableList()
        if (list.size<3){
            for (index in 0 until (3-list.size)){
                topList.add(emptyRoomItem())
            }
        }
        return topList
    }
}
