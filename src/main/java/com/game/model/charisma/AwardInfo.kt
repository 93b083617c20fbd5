/*
 * Plain holder for an image string and a title, both empty by default.
 */
package com.game.model.charisma

class AwardInfo {
    var img: String = ""

    var title: String = ""
}
