/*
 * Holds a charisma detail response and flattens it into typed rows for a list, in this order:
 * award title, privilege row, description title and text, way title, optional way row, then
 * optional level title and image.
 */
package com.game.model.charisma

class CharismaDetailEntity {
    var name: String = ""

    var avatar: String = ""

    var headframe: String = ""

    var charisma: Long = 0L

    var level: Int = 0

    var badgeIcon: String = ""

    var upgradeDoc: String = ""

    var awardListTitle: String = ""

    var charismaDescTitle: String = ""

    var charismaDesc: String = ""

    var getCharismaWayTitle: String = ""

    var awardList: List<Award>? = null

    var getCharismaWay: GetCharismaWay? = null

    var awardInfo: AwardInfo? = null

    /**
     * Always adds five rows. A non-null getCharismaWay adds one more and a non-null awardInfo adds
     * two more, so the list holds 5 to 8 items.
     */
    fun transformAwardList(): List<CharismaItemEntity> {
        val dataList = mutableListOf<CharismaItemEntity>()

        dataList.add(CharismaItemEntity().also {
            it.title = awardListTitle
            it.itemType = CharismaItemEntity.TYPE_TITLE
        })

        dataList.add(CharismaItemEntity().also {
            it.itemType = CharismaItemEntity.TYPE_PRIVILEGE
            // The privilege row is added even when awardList is null, and then its list stays
            // null; otherwise the row gets a new list holding the same awards.
            awardList?.apply {
                it.awardList = mutableListOf<Award>().also { list ->
                    list.addAll(this)
                }
            }
        })

        dataList.add(CharismaItemEntity().also {
            it.title = charismaDescTitle
            it.itemType = CharismaItemEntity.TYPE_TITLE
        })

        dataList.add(CharismaItemEntity().also {
            it.desc = charismaDesc
            it.itemType = CharismaItemEntity.TYPE_DESC
        })

        dataList.add(CharismaItemEntity().also {
            it.title = getCharismaWayTitle
            it.itemType = CharismaItemEntity.TYPE_TITLE
        })

        getCharismaWay?.apply {
            dataList.add(CharismaItemEntity().also {
                it.itemType = CharismaItemEntity.TYPE_GET_CHARISMA
                it.title = this@apply.title
                it.icon = this@apply.icon
                it.desc = this@apply.desc
            })
        }

        // Both level rows come from awardInfo, so they appear together or not at all.
        awardInfo?.apply {
            dataList.add(CharismaItemEntity().also {
                it.title = this@apply.title
                it.itemType = CharismaItemEntity.TYPE_TITLE
            })
            dataList.add(CharismaItemEntity().also {
                it.img = this@apply.img
                it.itemType = CharismaItemEntity.TYPE_CHARISMA_LEVEL_IMG
            })
        }
        return dataList
    }
}
