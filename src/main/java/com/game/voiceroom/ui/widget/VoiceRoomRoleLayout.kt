package com.game.voiceroom.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.voiceroom.VoiceUserOperatorType

/**
 * The room role tag (owner, member or admin) with the same backgrounds and texts as the chat rows'
 * role tag (VoiceUserViewBinder). Other roles show no tag.
 */
class VoiceRoomRoleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val roleText: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        val padding = ResourceUtils.dipToPxFloat(4f).toInt()
        setPadding(padding, 0, padding, 0)
    }

    init {
        addView(roleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START))
    }

    /**
     * @param hideWhenNone with no tag to show, true hides the layout (GONE) and false keeps its
     * space (INVISIBLE)
     * @param large larger text, for the profile dialog
     */
    @JvmOverloads
    fun setRole(role: Int, hideWhenNone: Boolean, large: Boolean = false) {
        roleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (large) 12f else 10f)
        when (role) {
            VoiceUserOperatorType.PTOperatorPresenter.value() -> {
                roleText.setBackgroundResource(R.drawable.bg_voice_msg_owner_role)
                roleText.setText(R.string.string_owner_1)
            }
            VoiceUserOperatorType.PTOperatorMember.value() -> {
                roleText.setBackgroundResource(R.drawable.bg_voice_msg_member_role)
                roleText.setText(R.string.voice_room_member_tag)
            }
            VoiceUserOperatorType.PTOperatorAdmin.value() -> {
                roleText.setBackgroundResource(R.drawable.bg_voice_msg_admin_role)
                roleText.setText(R.string.voice_room_admin_tag)
            }
            else -> {
                visibility = if (hideWhenNone) View.GONE else View.INVISIBLE
                return
            }
        }
        visibility = View.VISIBLE
    }
}
