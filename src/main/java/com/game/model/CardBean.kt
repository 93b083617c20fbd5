/*
 * A card entry made of three non-null strings: icon, link and name.
 */
package com.game.model

data class CardBean(
    val icon: String,
    val link: String,
    val name: String
)
