/*
 * One selectable row; specialColor 0 means use the builder's default colour.
 */
package app.dialog

data class ListBottomSheetItem(var content: String, var specialColor: Int = 0)
