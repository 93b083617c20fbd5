/*
 * Holds one bag entry with optional countdown choices and nested display items; selecting or
 * unselecting the entry sets the same flag on every nested item.
 */
package com.game.voiceroom.model

data class BagItem(
    val bagId: Int,
    val countdownSeconds: List<Int>?,
    val items: List<Item>?,
    val totalCountDoc: String,
    val worldBag: Boolean,
    val worldBagSelectedDoc: String,
    val worthCoins: Int?,
    var selected: Boolean = false,
    var selectedSecond: Int = 0
) {
    fun getFirstTime(): Int {
        if (countdownSeconds.isNullOrEmpty()) {
            return 0
        }
        return countdownSeconds.first()
    }

    /**
     * With only one countdown this repeats it, so [30] gives 30, [30, 60] gives 60, and a null or
     * empty list gives 0.
     */
    fun getSecondTime(): Int {
        if (countdownSeconds.isNullOrEmpty()) {
            return 0
        }
        if (countdownSeconds.size < 2) {
            return getFirstTime();
        }
        return countdownSeconds.get(1);
    }

    fun markSelected() {
        selected = true
        // A null items list leaves only the entry's own flag changed.
        items?.forEach {
            it.selected = true
        }
    }

    fun markUnSelected() {
        selected = false
        items?.forEach {
            it.selected = false
        }
    }
}
