/*
 * Flower ranking header with instructions, list name, optional top three avatars, background and
 * link.
 */
package com.game.model

data class RecFlowerTop(
    val instructions: String,
    val rankListName: String,
    val top3Avatar: List<String>?,
    val background: String,
    val url: String
)
