/*
 * Immutable list data: background, title, optional content and optional IntimateItem ranking.
 */
package com.game.model

data class IntimacyList(
    val background: String,
    val title: String,
    val content: String?,
    val rankList:List<IntimateItem>?
)
