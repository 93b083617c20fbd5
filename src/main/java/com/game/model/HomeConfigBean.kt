/*
 * Groups event, game and private-game lists with an optional head config, an int and a flag.
 */
package com.game.model

data class HomeConfigBean(
    val event: MutableList< HomeEventBean>,
    val game: MutableList< HomeGameBean>,
    val privateGames: MutableList< MoreGameBean>,
    val head: HomeHeadConfigBean?,
    val gameAbFlagColumn: Int,
    val showTopshowRedPoint: Boolean,
)
