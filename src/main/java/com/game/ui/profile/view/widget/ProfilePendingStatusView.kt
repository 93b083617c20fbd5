/*
 * Shows a pending-status block with a send-gift guide bubble whose text is the user's reminder
 * message, and opens a chat with that user when either part is tapped. setData decides whether the
 * guide shows using two stored preference values, a day-of-year and a count, so it appears at most
 * three times on one day of the year. Tapping logs a click event and hides the guide.
 */
package com.game.ui.profile.view.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.ProfilePendingStatusBinding
import app.game.pref.GamePref
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import com.game.model.UserInfoInRoomBean
import com.lanvalix.md.base.utils.ChatNavigator
import java.util.Calendar

class ProfilePendingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ProfilePendingStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Hiding the guide here means the next setData call checks the daily count again instead of
     * returning early.
     */
    private fun openUser(bean: UserInfoInRoomBean?, activity: Activity) {
        BigDataPoint.clickBigProfileGuideGift()
        setGuideVisible(false)
        bean?.user?.apply {
            ChatNavigator.openChatWithExtras(activity, uid, name, avatar, true)
        }
    }

    private fun setGuideVisible(visible: Boolean) {
        if (visible) {
            binding.sendGiftGuideLayout.visibility = VISIBLE
            binding.guideImage.visibility = VISIBLE
        } else {
            binding.sendGiftGuideLayout.visibility = GONE
            binding.guideImage.visibility = GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(activity: Activity, bean : UserInfoInRoomBean?) {
        val reminderMsg = bean?.reminderMsg
        // While the guide is showing, the call returns early, which keeps the old listeners and
        // text and logs no further show event.
        if (binding.sendGiftGuideLayout.isVisible){
            return
        }
        BigDataPoint.bigProfileGuideGiftShow()
        if (CheckUtils.isNotBlank(reminderMsg)){
            val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val currentGuideCount = GamePref.getPgsgc() //获取当前需要显示引导的次数
            val sendGiftGuideFlag = GamePref.getPgsgt()
            binding.sendGiftGuideText.text = reminderMsg

            // Example, for calls made while the guide is hidden: the first call on day 100 shows
            // it and stores count 1, the next two calls that day show it and store 2 and 3, and
            // later calls read 3 and hide it.
            if (today == sendGiftGuideFlag){
                if (currentGuideCount < 3){
                    setGuideVisible(true)
                    GamePref.savePgsgc(currentGuideCount + 1)
                }else{
                    setGuideVisible(false)
                }
            }else{
                setGuideVisible(true)
                GamePref.savePgsgc(1)
                GamePref.savePgsgt(today)
            }
        }else{
            setGuideVisible(false)
        }
        binding.sendGiftGuideText.setOnClickListener {
            openUser(bean, activity)
        }
        binding.pendingStatusLayout.setOnClickListener {
            openUser(bean, activity)
        }
    }

    companion object
}
