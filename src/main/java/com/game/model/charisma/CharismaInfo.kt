/*
 * Serializable pair of a charisma level and its icon string, defaulting to 0 and empty.
 */
package com.game.model.charisma

import java.io.Serializable

class CharismaInfo : Serializable{

    var level: Int = 0

    var icon: String = ""
}
