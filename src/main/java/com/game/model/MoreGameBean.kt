/*
 * Serializable game list entry with display, link and level data; top is its only mutable field.
 */
package com.game.model

import java.io.Serializable

data class MoreGameBean(
        val icon: String,
        val name: String,
        val link: String,
        val gameId: Int,
        val newLabel:String,
        val enterId:Int,
        var top: Boolean,
        val gameLevel: Int,
        val gameLevelIcon: String
): Serializable
