/*
 * Title, icon and description for a way to gain charisma, copied into one list row.
 */
package com.game.model.charisma

class GetCharismaWay {
    var title: String = ""

    var icon: String = ""

    var desc: String = ""
}
