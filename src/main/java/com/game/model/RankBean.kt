/*
 * Rank entry holding a title, an icon, a target link and avatars to show.
 */
package com.game.model

data class RankBean(
    val avatarList: List<String>,
    val icon: String,
    val title: String,
    val link: String
)
