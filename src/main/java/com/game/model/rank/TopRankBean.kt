/*
 * Holds display data for a ranking list: background, name, top-three avatars.
 */
package com.game.model.rank

data class TopRankBean(
    val background: String,
    val rankListName: String?,
    val top3Avatar: List<String>?
)
