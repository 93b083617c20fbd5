/*
 * Splits a flower leaderboard response into a podium of exactly three rows and the rows after it.
 * Both getters read the same list, so each real entry lands in exactly one of them.
 */
package com.game.model.rank

data class FlowerListBean(
    val abortTime: Long = 0,
    val title: String?,
    val url: String?,
    val list: List<FlowerItem>?,
    val my: FlowerItem?,
    val remainingTime: Long = 0,
) {
    private fun emptyFlowerItem(): FlowerItem {
        return FlowerItem()
    }

    fun getTopList(): List<FlowerItem> {
        val list = list
        if (list == null || list.isEmpty()) {
            // A null or empty list still yields three blank FlowerItem rows, so callers always get
            // three slots.
            return arrayListOf(
                emptyFlowerItem(),
                emptyFlowerItem(),
                emptyFlowerItem()
            )
        } else {
            val subList = if (list.size >= 3) {
                list.subList(0, 3).toMutableList()
            } else {
                list.subList(0, list.size).toMutableList()
            }
            // Pads short lists: one entry gives empty = 2, so the result is [real, blank, blank].
            if (subList.size < 3) {
                val empty = 3 - subList.size
                for (i in 0 until empty) {
                    subList.add(emptyFlowerItem())
                }
            }
            return subList
        }
    }

    fun getRemainingList(): List<FlowerItem> {
        val list = list
        return if (list == null || list.isEmpty()) {
            arrayListOf()
        } else {
            // Entries from index 3 onward; three or fewer entries give an empty list because all
            // of them sit on the podium.
            if (list.size > 3) {
                list.subList(3, list.size).toMutableList()
            } else {
                arrayListOf()
            }
        }
    }
}
