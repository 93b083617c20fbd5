/*
 * Flattens a user's buildable and unbuildable relation candidates into one typed row list for
 * display, adding title, divider and explanation rows. getConvertList rebuilds a shared internal
 * list from canBuildList and notBuildList on each call and returns that same list, so a list
 * returned earlier changes on the next call. Row order is a title, the buildable rows, then a
 * divider or explanation row, a second title carrying buildRelationDoc2 as its desc, then the
 * unbuildable rows.
 */
package com.game.model.intimacy

import base.common.utils.ResourceUtils
import com.game.friends.android.R

class BuildIntimacyListEntity {
    var user: IntimacyRelationUserInfo? = null
    var canBuildList: List<IntimacyRelationUserInfo>? = null
    var notBuildList: List<IntimacyRelationUserInfo>? = null

    var explainLink: String? = ""
    var buildRelationDoc: String? = ""
    var buildRelationDoc2: String? = ""
    var noEnoughDoc: String? = ""

    /**
     * Reused across calls; callers get this instance, not a copy.
     */
    private val convertItems = mutableListOf<IntimacyRelationUserInfo>()

    /**
     * Example: 2 buildable and 1 unbuildable give [title, can, can, divider, title, cannot], 6
     * rows; 0 buildable and 1 unbuildable give [explain, title, cannot]; both null or empty give
     * an empty list.
     */
    fun getConvertList(): MutableList<IntimacyRelationUserInfo> {
        // Clearing first keeps repeated calls from appending duplicate rows.
        convertItems.clear()
        if (!canBuildList.isNullOrEmpty()) {
            val tilte = IntimacyRelationUserInfo()
            tilte.itemType = IntimacyRelationUserInfo.TYPE_TITLE
            tilte.title = ResourceUtils.getString2(R.string.string_buildable_relationship_title)
            convertItems.add(tilte)

            // Each source entry is copied into a fresh row, so the source objects keep their own
            // itemType.
            canBuildList?.forEach {
                val item = IntimacyRelationUserInfo()
                item.itemType = IntimacyRelationUserInfo.TYPE_CAN_BUILD_RELATION
                item.avatar = it.avatar
                item.gendar = it.gendar
                item.guardValue = it.guardValue
                item.pendingAccept = it.pendingAccept
                item.uid = it.uid
                item.vipLevel = it.vipLevel
                item.headframeIcon = it.headframeIcon
                item.name = it.name
                item.nameplate = it.nameplate
                convertItems.add(item)
            }
        }

        if (!notBuildList.isNullOrEmpty()) {
            // The explanation row takes the divider's place when no buildable section comes before
            // it.
            if (canBuildList.isNullOrEmpty()) {
                convertItems.add(IntimacyRelationUserInfo().apply {
                    itemType = IntimacyRelationUserInfo.TYPE_CANNOT_BUILD_RELATION_EXPLAIN
                })
            } else {
                convertItems.add(IntimacyRelationUserInfo().apply {
                    itemType = IntimacyRelationUserInfo.TYPE_PARTING_LINE
                })
            }

            convertItems.add(IntimacyRelationUserInfo().apply {
                title = ResourceUtils.getString2(R.string.string_cannot_relationship_title)
                // desc stays "" when buildRelationDoc2 is null.
                buildRelationDoc2?.let {
                    desc = it
                }
                itemType = IntimacyRelationUserInfo.TYPE_TITLE
            })

            // pendingAccept is not copied for these rows, so it stays at its default of 0.
            notBuildList?.forEach {
                val item = IntimacyRelationUserInfo()
                item.itemType = IntimacyRelationUserInfo.TYPE_CANNOT_BUILD_RELATION
                item.avatar = it.avatar
                item.gendar = it.gendar
                item.vipLevel = it.vipLevel
                item.guardValue = it.guardValue
                item.uid = it.uid
                item.headframeIcon = it.headframeIcon
                item.nameplate = it.nameplate
                item.name = it.name
                convertItems.add(item)
            }
        }

        return convertItems
    }
}
