/*
 * Immutable entry holding an icon, link, eventName and needUpdate flag.
 */
package com.game.model

data class HomeEventBean(
        val icon: String,
        val link: String,
        val eventName: String,
        val needUpdate: Boolean
)
