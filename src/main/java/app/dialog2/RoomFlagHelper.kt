package app.dialog2

import android.graphics.Color

/**
 * What a CommonDialog shows: title, message and its two buttons. The builder fills it and
 * DialogBinder reads it on every show.
 */
class RoomFlagHelper {

    /** One button: its text, its text colour (black until set) and its click listener. */
    class ButtonParams {
        var text: String? = null
        var textColor: Int = Color.BLACK
        var listener: CommonDialog.ButtonClickListener? = null
    }

    var title: String? = null
    var message: String? = null
    val positiveButton = ButtonParams()
    val negativeButton = ButtonParams()
}
