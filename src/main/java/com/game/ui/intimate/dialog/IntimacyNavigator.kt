/*
 * Opens the intimacy-related dialogs, each built the same way. A view binding is inflated, a
 * holder is made around it, and a dialog is built whose listener calls register on show and
 * unregister on dismiss. After show, the holder gets a Cancellable whose close dismisses that
 * dialog, giving the holder its way to shut the dialog. The first two use SheetDialog and the
 * settings one uses BottomDialog.
 */
package com.game.ui.intimate.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import binding.BaseBindingHolder
import com.game.model.voiceroom.SimpleUserInfo
import com.game.ui.intimate.model.KeepsakeBean
import com.lanvalix.model.vo.user.Gender
import app.binding.DialogBuyKeepsakeBinding
import app.binding.IntimateBuildBinding
import app.binding.RelationshipSettingsBinding
import app.dialog.BottomDialog
import app.dialog.DialogListener2
import app.dialog.SheetDialog

/**
 * 专门放置与亲密关系相关的页面跳转的地方
 */
object IntimacyNavigator {

    @JvmStatic
    fun showBuyKeepsakeDialog(
        activity: AppCompatActivity,
        targetUserId: Long,
        toGender: Gender,
        relationName: String,
        bean: KeepsakeBean,
        sourceId: Int,
        mode: Int//1-邀请 ，2-兑换
    ) {
        // Inflated without a parent; the dialog builder receives the root view.
        val binding = DialogBuyKeepsakeBinding.inflate(LayoutInflater.from(activity))
        val holder: BuyKeepsakeDialog =
            BuyKeepsakeDialog(
                activity,
                binding,
                targetUserId,
                toGender,
                relationName,
                bean,
                sourceId,
                mode
            )
        val dialog = SheetDialog.Builder(activity, holder.binding.root)
            .setListener(object : DialogListener2 {
                override fun onShow() {
                    // register and unregister are tied to the dialog's visibility, so the holder's
                    // setup runs each time the sheet is shown.
                    holder.register()
                }

                override fun onDismiss() {
                    holder.unregister()
                }
            })
            .build()
        dialog.show()
        // Set only after show, so the holder can close the dialog only from this point on.
        holder.setListener(object : BaseBindingHolder.Cancellable {
            override fun close() {
                dialog.dismiss()
            }
        })
    }

    @JvmStatic
    fun showIntimateBuild(
        context: Context,
        userInfo: SimpleUserInfo,
        mode: Int,
        currentType: Int,
        selfName: String?
    ) {
        val binding = IntimateBuildBinding.inflate(LayoutInflater.from(context))
        // This holder takes a Context rather than an activity, so the sheet can be opened from any
        // Context.
        val holder = IntimateBuildHolder(context, binding, userInfo, mode, currentType, selfName)
        val dialog = SheetDialog.Builder(context, binding.root)
            .setListener(object : DialogListener2 {
                override fun onShow() {
                    holder.register()
                }

                override fun onDismiss() {
                    holder.unregister()
                }
            })
            .build()
        dialog.show()
        holder.setListener(object : BaseBindingHolder.Cancellable {
            override fun close() {
                dialog.dismiss()
            }
        })
    }

    @JvmStatic
    fun showRelationshipSettings(
        activity: AppCompatActivity,
        userInfo: SimpleUserInfo,
        visible: Boolean,
        canInvite: Boolean,
        relationType: Int
    ) {
        val binding = RelationshipSettingsBinding.inflate(LayoutInflater.from(activity))
        val holder = RelationOptionsHolder(
            activity,
            binding,
            userInfo,
            visible,
            canInvite,
            relationType
        )
        // Unlike the other two, this builds a BottomDialog around the holder's root view.
        val dialog = BottomDialog.Builder(activity, holder.binding.root)
            .setListener(object : DialogListener2 {
                override fun onShow() {
                    holder.register()
                }

                override fun onDismiss() {
                    holder.unregister()
                }
            })
            .build()
        dialog.show()
        holder.setListener(object : BaseBindingHolder.Cancellable {
            override fun close() {
                dialog.dismiss()
            }
        })
    }
}
