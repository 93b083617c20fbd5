/*
 * Text and colour for the optional header row above a ListBottomSheet's items.
 */
package app.dialog

data class ListBottomSheetHint(var hint: String, var textColor: Int, var textSize: Float)
