/*
 * Shows the room settings dialog with six rows and routes each tap to the matching
 * RoomSettingsListener method after dismissing the dialog. The lock row depends on the caller's
 * isLocked: when locked it shows the unlock icon and text and calls onUnlockItem; otherwise it
 * shows the lock icon and text and calls onLockItem. isLocked is captured when show runs, so the
 * row reflects the state at that moment and show must be called again to reflect a change. With a
 * null listener, taps only dismiss.
 */
package com.game.voiceroom.component.toppanel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.VoiceRoomSettingsBinding
import app.dialog.TopDialog
import base.common.utils.ResourceUtils
import com.game.friends.android.R

/**
 * 房间设置弹窗
 */
object RoomSettingsDialog {

    fun show(context: Context, isLocked: Boolean, listener: RoomSettingsListener?) {
        val settingBinding = VoiceRoomSettingsBinding.inflate(LayoutInflater.from(context))
        val dialog = TopDialog.Builder(context, settingBinding.root).build()
        dialog.show()

        // 基础属性设置
        settingBinding.settingsLayout.setOnClickListener { onFirstItemClick(dialog, listener, it) }
        settingBinding.backgroundLayout.setOnClickListener { onSecondItemClick(dialog, listener, it) }
        // The same captured isLocked decides both the row's look below and which callback fires.
        settingBinding.lockStateLayout.setOnClickListener { onLockToggleClick(dialog, isLocked, listener, it) }
        settingBinding.shareLayout.setOnClickListener { onThirdItemClick(dialog, listener, it) }
        settingBinding.upgradeLayout.setOnClickListener { onFourthItemClick(dialog, listener, it) }
        settingBinding.clearScreenLayout.setOnClickListener { onFifthItemClick(dialog, listener, it) }

        // The icon and text name the action a tap performs, so a locked room offers unlocking.
        if (isLocked) {
            settingBinding.lockStateImage.setImageResource(R.drawable.ic_voice_room_top_panel_unlock)
            settingBinding.lockStateText.text = ResourceUtils.getString2(R.string.voice_room_top_panel_settings_unlock)
        } else {
            settingBinding.lockStateImage.setImageResource(R.drawable.ic_voice_room_top_panel_settings_lock)
            settingBinding.lockStateText.text = ResourceUtils.getString2(R.string.voice_room_top_panel_settings_lock)
        }
    }

    private fun onFirstItemClick(dialog: TopDialog, listener: RoomSettingsListener?, v: View) {
        dialog.dismiss()
        listener?.onFirstItem(v)
    }

    private fun onSecondItemClick(dialog: TopDialog, listener: RoomSettingsListener?, v: View) {
        dialog.dismiss()
        listener?.onSecondItem(v)
    }

    /**
     * Dismisses before calling back, as the other rows do.
     */
    private fun onLockToggleClick(dialog: TopDialog, isLocked: Boolean, listener: RoomSettingsListener?, v: View) {
        dialog.dismiss()
        if (isLocked) {
            listener?.onUnlockItem(v)
        } else {
            listener?.onLockItem(v)
        }
    }

    private fun onThirdItemClick(dialog: TopDialog, listener: RoomSettingsListener?, v: View) {
        dialog.dismiss()
        listener?.onThirdItem(v)
    }

    private fun onFourthItemClick(dialog: TopDialog, listener: RoomSettingsListener?, v: View) {
        dialog.dismiss()
        listener?.onFourthItem(v)
    }

    private fun onFifthItemClick(dialog: TopDialog, listener: RoomSettingsListener?, v: View) {
        dialog.dismiss()
        listener?.onFifthItem(v)
    }

    /**
     * Row mapping: settingsLayout to onFirstItem, backgroundLayout to onSecondItem, shareLayout to
     * onThirdItem, upgradeLayout to onFourthItem, clearScreenLayout to onFifthItem, and
     * lockStateLayout to onLockItem or onUnlockItem.
     */
    interface RoomSettingsListener {

        fun onFirstItem(v: View)

        fun onSecondItem(v: View)

        fun onLockItem(v: View)

        fun onUnlockItem(v: View)

        fun onThirdItem(v: View)

        fun onFourthItem(v: View)

        fun onFifthItem(v: View)

    }

}
