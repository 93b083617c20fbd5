/*
 * Splits an intimacy leaderboard response into a fixed three-row top section and the rows after
 * it. Missing top rows are filled with blank pairs.
 */
package com.game.model.rank

import com.google.gson.annotations.SerializedName

data class IntimateListBean(
    @SerializedName("explainLink") val url: String?,
    val balanceTime: Long,
    val list: List<IntimateBean>?
) {
    private fun emptyItem(): IntimateBean {
        // Blank rows get non-null empty UserBean objects for both users, unlike IntimateBean's
        // defaults, which leave the users null.
        return IntimateBean(
            0,
            UserBean(),
            UserBean(),
            0,
            null
        )
    }

    fun getTopList(): List<IntimateBean> {
        val list = list
        if (list == null || list.isEmpty()) {
            return arrayListOf(
                emptyItem(),
                emptyItem(),
                emptyItem()
            )
        } else {
            val subList = if (list.size >= 3) {
                list.subList(0, 3).toMutableList()
            } else {
                list.subList(0, list.size).toMutableList()
            }
            // With two real rows, empty = 1, so one blank pair is appended to reach three.
            if (subList.size < 3) {
                val empty = 3 - subList.size
                for (i in 0 until empty) {
                    subList.add(emptyItem())
                }
            }
            return subList
        }
    }

    fun getRemainingList(): List<IntimateBean> {
        val list = list
        return if (list == null || list.isEmpty()) {
            arrayListOf()
        } else {
            // For five rows this returns indices 3 and 4, copied by toMutableList rather than kept
            // as a view of the source list.
            if (list.size > 3) {
                list.subList(3, list.size).toMutableList()
            } else {
                arrayListOf()
            }
        }
    }
}
