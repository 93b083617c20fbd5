/*
 * Opens the PK screens: a web page with the PK rules, a bottom sheet for typing a punishment, and
 * a bottom sheet with the PK settings. Both sheets follow the same order: build the sheet, show
 * it, register the panel, then give the panel a Cancellable whose close() dismisses the sheet.
 * Dismissing a sheet by any route unregisters its panel.
 */
package com.game.voiceroom.pk

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import app.binding.VoiceRoomPkSettingsBinding
import app.binding.VoiceRoomPkSettingsInputBinding
import app.dialog.BottomDialog
import app.dialog.DialogListener2
import base.common.app.AppInfoUtils
import base.sys.web.HalfWebViewActivity
import binding.BaseBindingHolder
import com.game.voiceroom.VoiceRoomPassport
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.model.service.MeService

object PkSettingsDialogs {

    /**
     * The host depends on the debug flag and the language path segment on layout direction, so a
     * right-to-left release build gets the release host with the ar page, and every other
     * direction gets en.
     */
    private fun buildRuleUrl(): String{
        return String.format(
            "https://%s/universal/%s/rule.html?fullPage=true&type=PK",
            if (AppInfoUtils.INSTANCE.isDebug()) "m-test.voiceapp.example" else "m.voiceapp.example",
            if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) "ar" else "en"
        )
    }

    @JvmStatic
    fun openRulesPage(context: Activity) {
        // 打开介绍页面
        HalfWebViewActivity.startForUser(
            context,
            buildRuleUrl(),
            MeService.getMeUid(),
            0.7f
        )
    }

    @JvmStatic
    fun showPkInputDialog(context: Context, action: (String) -> Unit) {
        PkInputPanel(context, VoiceRoomPkSettingsInputBinding.inflate(LayoutInflater.from(context)), action)
            .also { panel ->
                val sheetDialog = BottomDialog.Builder(context, panel.binding.root)
                    .setListener(object : DialogListener2 {
                        override fun onShow() {
                        }

                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onDismiss() {
                            // Unregisters the panel on every dismissal, including the back key and
                            // the panel's own close().
                            panel.unregister()
                        }
                    }).setKeyListener(object : DialogListener2.OnKeyListener {
                        override fun onKey(
                            dialog: DialogInterface, keyCode: Int, event: KeyEvent
                        ): Boolean {
                            // Back is consumed and dismisses the dialog directly, so onDismiss
                            // still unregisters the panel; other keys fall through to default
                            // handling.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog.dismiss()
                                return true
                            }
                            return false
                        }
                    }).build()
                sheetDialog.show()
                panel.register()
                panel.setListener(object : BaseBindingHolder.Cancellable {
                    override fun close() {
                        sheetDialog.dismiss()
                    }
                })
            }
    }

    @JvmStatic
    fun showPkSettingsDialog(context: Context, passport: VoiceRoomPassport) {
        PkSettingsPanel(
            context,
            passport,
            VoiceRoomPkSettingsBinding.inflate(LayoutInflater.from(context))
        ).also { panel ->
            val sheetDialog = BottomDialog.Builder(context, panel.binding.root)
                .setListener(object : DialogListener2 {
                    override fun onShow() {
                    }

                    override fun onCancel() {
                    }

                    override fun onDismiss() {
                        // Same cleanup as the input sheet; this sheet has no back-key handler, and
                        // its onCancel does nothing.
                        panel.unregister()
                    }
                }).build()
            sheetDialog.show()
            panel.register()
            panel.setListener(object : BaseBindingHolder.Cancellable {
                override fun close() {
                    sheetDialog.dismiss()
                }
            })
        }
    }
}
