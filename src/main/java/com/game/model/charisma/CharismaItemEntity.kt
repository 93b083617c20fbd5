/*
 * One list row whose itemType selects which fields apply; the codes 1 to 5 match the rows built by
 * transformAwardList.
 */
package com.game.model.charisma

class CharismaItemEntity {
    companion object {
        const val TYPE_TITLE = 1

        const val TYPE_PRIVILEGE = 2

        const val TYPE_DESC = 3

        const val TYPE_GET_CHARISMA = 4

        const val TYPE_CHARISMA_LEVEL_IMG = 5
    }
    var title: String = ""

    var desc: String = ""

    var awardList: List<Award>? = null

    var icon: String = ""

    var img: String = ""

    /**
     * -1 matches no TYPE_ code, so it marks a row whose type has not been set.
     */
    var itemType: Int = -1
}
