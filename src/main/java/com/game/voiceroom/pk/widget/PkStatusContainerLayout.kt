/*
 * Shows the PK panel of a voice room and switches its child views according to the numeric PK
 * status passed to setPkStatus. Call setVoiceRoomPassport first. The passport supplies the user's
 * owner or admin rights, the room and user IDs for starting a PK, and the clock offset used for
 * countdown targets. Statuses 2 and 3 start the shared PkCountDownManager with listeners that
 * write the time text, and the other statuses stop it. Taps start a PK, open a close dialog or
 * open the rules page.
 */
package com.game.voiceroom.pk.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.game.VoiceRoomRequest
import com.game.friends.android.R
import com.game.model.voiceroom.PkModuleBean
import com.game.model.voiceroom.VoiceUserInfo
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.pk.PkSettingsDialogs
import com.game.voiceroom.pk.util.CountDownListener
import com.game.voiceroom.pk.util.PkCloseDialog
import com.game.voiceroom.pk.util.PkCountDownHelper
import com.game.voiceroom.pk.util.PkCountDownManager
import com.game.voiceroom.ui.VoiceRoomActivity
import app.binding.PkStatusContainerBinding
import proto.party.PartyPk.PTPkStatus

class PkStatusContainerLayout : ConstraintLayout {
    val binding: PkStatusContainerBinding
    private var passport: VoiceRoomPassport? = null
    /**
     * Kept so the previous tick's animation can be cancelled before the next tick starts a new
     * one.
     */
    private var animation: Animation? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // The binding is inflated with this layout as parent, so its views attach directly under
        // it.
        binding = PkStatusContainerBinding.inflate(LayoutInflater.from(context), this)
        binding.pkStartText.setOnClickListener {
            startPk()
        }
        binding.closeIcon.setOnClickListener {
            showRoomDialog()
        }
        binding.pkWaitingLayout.setOnClickListener {
            // The context is cast to Activity, so this view must be created with an Activity
            // context for the rules page to open.
            PkSettingsDialogs.openRulesPage(context as Activity)
        }
    }


    /**
     * Does nothing unless the view sits in a VoiceRoomActivity and a passport has been set, since
     * the close dialog needs both.
     */
    private fun showRoomDialog() {
        if (context is VoiceRoomActivity) {
            passport?.let {
                PkCloseDialog.showClosePkDialog(context as VoiceRoomActivity, it)
            }
        }
    }

    private fun updateManageVisibility(voiceUserInfo: VoiceUserInfo?) {

        // A null user info counts as neither owner nor admin, so the close icon stays hidden until
        // the passport carries the user's rights.
        if (voiceUserInfo?.isOwner() != true && voiceUserInfo?.isAdmin() != true) {
            binding.closeIcon.visibility = View.GONE
        } else {
            binding.closeIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Asks the server to move the PK to the going state. Without a passport, 0 is sent as room and
     * user ID. The context must be a VoiceRoomActivity to supply the page name.
     */
    private fun startPk() {
        //开始pk
        VoiceRoomRequest.setPkStatus(
            (context as VoiceRoomActivity).pageName,
            passport?.roomId ?: 0, passport?.userId ?: 0,
            PTPkStatus.kPTPkGoing
        )
    }


    fun setPkStatus(pkModuleBean: PkModuleBean) {
        val voiceUserInfo = passport?.enterRsp?.meUserInfo

        // Offset between the local and server clocks, subtracted from server timestamps to place
        // countdown ends in local time. It is 0 when unknown.
        val remoteDiff = passport?.enterRsp?.diffRemoteTimeStamp ?: 0L


        when (pkModuleBean.status) {
            // Status 0 only stops the timer and clears the countdown digit. The other child views
            // keep whatever an earlier status set.
            0 -> {
                PkCountDownManager.stop()
                binding.countDownIcon.setImageResource(0)
                binding.countDownIcon.visibility = View.GONE
            }

            1 -> {
                PkCountDownManager.stop()
                binding.countDownIcon.setImageResource(0)
                binding.countDownIcon.visibility = View.GONE
                // Users without owner or admin rights see the waiting layout, which opens the
                // rules, instead of the start button.
                if (voiceUserInfo?.isOwner() != true && voiceUserInfo?.isAdmin() != true) {
                    binding.pkStartText.visibility = View.GONE
                    binding.pkGoingLayout.visibility = View.GONE
                    binding.pkWaitingLayout.visibility = View.VISIBLE
                    binding.pkPunishLayout.visibility = View.GONE
                } else {
                    binding.pkStartText.visibility = View.VISIBLE
                    binding.pkGoingLayout.visibility = View.GONE
                    binding.pkWaitingLayout.visibility = View.GONE
                    binding.pkPunishLayout.visibility = View.GONE
                }
                updateManageVisibility(voiceUserInfo)
            }

            2 -> {
                binding.pkStartText.visibility = View.GONE
                // If the final-seconds icon is already showing, the going layout stays invisible,
                // so a repeated status-2 update does not show it again over the icon.
                if (binding.countDownIcon.visibility == View.VISIBLE) {
                    binding.pkGoingLayout.visibility = View.INVISIBLE
                } else {
                    binding.pkGoingLayout.visibility = View.VISIBLE
                }
                binding.pkWaitingLayout.visibility = View.GONE
                binding.pkPunishLayout.visibility = View.GONE

                updateManageVisibility(voiceUserInfo)


                // Passes the round end: startTime 1,000,000, duration 300,000 and remoteDiff 2,000
                // give 1,298,000.
                PkCountDownManager.start3(
                    pkModuleBean.startTime + pkModuleBean.duration - remoteDiff,
                    object : CountDownListener {
                        override fun onTick(millisUntilFinished: Long) {

                            binding.pkTimeText.text =
                                PkCountDownHelper.INSTANCE.formatCountDown(millisUntilFinished)

                            // Integer division floors the value. So 10,999 ms gives 10 and enters
                            // the final-seconds branch, while 11,000 ms gives 11 and does not.
                            val timeStamp = millisUntilFinished / 1000
                            if (timeStamp <= 10) {
                                binding.pkGoingLayout.visibility = View.INVISIBLE
                                binding.countDownIcon.visibility = View.VISIBLE
                                binding.countDownIcon.setImageResource(
                                    PkCountDownHelper.INSTANCE.getCountDownIcon(
                                        timeStamp.toInt()
                                    )
                                )
                                // A fresh animation is loaded on every tick in this range, so each
                                // digit replays it from the start.
                                animation?.cancel()
                                animation =
                                    AnimationUtils.loadAnimation(context, R.anim.pk_count_down_anim)
                                binding.countDownIcon.startAnimation(animation)

                            }
                        }

                        // Only the icon is hidden. The going layout stays INVISIBLE until a later
                        // status update changes it.
                        override fun onFinish() {
                            binding.countDownIcon.visibility = View.GONE
                        }
                    })
            }

            3 -> {
                PkCountDownManager.stop()
                binding.pkStartText.visibility = View.GONE
                binding.pkGoingLayout.visibility = View.GONE
                binding.countDownIcon.visibility = View.GONE
                binding.pkPunishLayout.visibility = View.VISIBLE
                updateManageVisibility(voiceUserInfo)

                // The punishment ends at the round end plus punishmentDuration, shifted by
                // remoteDiff like the round timer. The earlier stop call ends any running round
                // timer first.
                PkCountDownManager.start3(
                    pkModuleBean.startTime + pkModuleBean.duration + pkModuleBean.punishmentDuration - remoteDiff,
                    object : CountDownListener {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.punishTimeText.text =
                                PkCountDownHelper.INSTANCE.formatCountDown(millisUntilFinished)
                        }

                        override fun onFinish() {
                        }
                    })
            }
        }
    }

    /**
     * Call this before setPkStatus or any tap. Until then, the manager checks treat the user as a
     * plain viewer.
     */
    fun setVoiceRoomPassport(voiceRoomPassport: VoiceRoomPassport) {
        this.passport = voiceRoomPassport
    }
}
