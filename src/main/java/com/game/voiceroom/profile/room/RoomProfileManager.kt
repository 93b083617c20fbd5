/*
 * Opens each room profile view inside a BottomDialog and ties the dialog's lifetime to the
 * profile. Each show function builds the profile, wraps its root view in a dialog, shows the
 * dialog and starts the profile, in that order. It then installs listeners whose clicks dismiss
 * the dialog. The dialog's onDismiss stops the profile or unregisters it from the bus, so every
 * way of closing runs that cleanup.
 */
package com.game.voiceroom.profile.room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.VoiceRoomMemberPrivilegeBinding
import app.dialog.BottomDialog
import app.dialog.DialogListener2
import base.common.logger.TestLogger
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils

internal object RoomProfileManager{

    fun showRoomMasterProfile(activity: VoiceRoomActivity,
                              passport: VoiceRoomPassport,
                              setting: () -> Unit,
                              share: () -> Unit){
        val profile = RoomMasterProfile(activity, passport)
        // onCancel only logs; cleanup lives in onDismiss.
        val dialog = BottomDialog.Builder(activity, profile.binding.root)
            .setListener(object: DialogListener2{
                override fun onShow() {
                }

                override fun onCancel() {
                    TestLogger.debug("RoomProfileManager", "onCancel()")
                }

                override fun onDismiss() {
                    TestLogger.debug("RoomProfileManager", "onDismiss()")
                    profile.stop()
                }
            })
            .build()
        dialog.show()
        profile.start()
        // Each button closes the sheet before running the caller's action.
        profile.setListener(object: RoomMasterProfile.RoomMasterProfileListener {
            override fun onShareClick(view: View) {
                dialog.dismiss()
                share.invoke()
            }
            override fun onSettingClick(view: View) {
                dialog.dismiss()
                setting.invoke()
            }
        })
        // Any profile action or view click closes the sheet.
        profile.setCallback(object : AbstractRoomProfile.ProfileCallback {
            override fun onAction() {
                dialog.dismiss()
            }

            override fun onViewClick(view: View) {
                dialog.dismiss()
            }
        })
    }

    fun showMemberListProfile(context: VoiceRoomActivity, passport: VoiceRoomPassport){
        val profile = MemberListProfile(context, passport)
        val dialog = BottomDialog.Builder(context, profile.binding.root)
            .setHeight(-1)
            .setListener(object: DialogListener2{
                override fun onShow() {
                }

                override fun onDismiss() {
                    // Pairs with the bus registration in initView, on every dismissal path.
                    BusUtils.unregisterEvent(profile)
                }
            })
            .build()
        dialog.show()
        // initView registers on the bus and sends the first page request, so results can arrive
        // while the sheet is showing.
        profile.initView()
        // The close image, the space view, a member tap and any view click all dismiss the sheet.
        profile.setListener(object : MemberListProfile.MemberListListener {
            override fun onFirstButtonClick(view: View) {
                dialog.dismiss()
            }
            override fun onAction() {
                dialog.dismiss()
            }
            override fun onViewClick(view: View) {
                dialog.dismiss()
            }
        })
    }

    /**
     * The sheet closes only when profile.applyRoomMember calls the lambda it is given; no dismiss
     * listener is set here.
     */
    fun openMemberPrivilege(context: Context, profile: VisitorProfile){
        val binding  = VoiceRoomMemberPrivilegeBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomDialog.Builder(context, binding.root).build()
        dialog.show()
        binding.addInButton.setOnClickListener {
            profile.applyRoomMember{
                dialog.dismiss()
            }
        }
    }

    /**
     * Visitor version of the room sheet; like the owner's, stop runs on dismissal.
     */
    fun showRoomProfile(activity: VoiceRoomActivity, passport: VoiceRoomPassport){
        val profile = VisitorProfile(activity, passport)
        val dialog = BottomDialog.Builder(activity, profile.binding.root)
            .setListener(object: DialogListener2{
                override fun onShow() {
                }

                override fun onCancel() {
                    TestLogger.debug("RoomProfileManager", "onCancel()")
                }

                override fun onDismiss() {
                    TestLogger.debug("RoomProfileManager", "onDismiss()")
                    profile.stop()
                }
            })
            .build()
        dialog.show()
        profile.start()
        // The primary click leaves the sheet open; only the secondary click dismisses it.
        profile.setActionListener(object : VisitorProfile.ActionListener {
            override fun onPrimaryClick(view: View) {
            }

            override fun onSecondaryClick(view: View) {
                dialog.dismiss()
            }
        })

        profile.setCallback(object: AbstractRoomProfile.ProfileCallback {
            override fun onAction() {
                dialog.dismiss()
            }

            override fun onViewClick(view: View) {
                dialog.dismiss()
            }
        })

    }
}
