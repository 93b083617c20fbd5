/*
 * Shows a full-screen dialog about a friend's guard, switching between two layouts depending on
 * whether a ShieldEntity was passed in. Launcher.create stores the guard entity, both user ids,
 * the target's name and avatar, and the gender on a new instance, then shows it. initView reads
 * those fields to choose the visible group, size the HP bar and fill in the texts and images. The
 * buy text passes the stored ids, name and avatar to the weapon shop and closes the dialog; the
 * root layout and close icon only close it.
 */
package com.game.ui.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.UserInfoInRoomBean.ShieldEntity
import com.game.util.activity.GameActivityNavigator
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import com.lanvalix.model.vo.user.Gender
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * @Desc 好友守护弹框
 */
class BuyGuardProtectFriendDialog : FullScreenDialogFragment() {
    /**
     * The three no-guard views are shown only when shieldEntity is null; the seven guard views
     * from guardAvatarImg on are shown only when it is set.
     */
    @BindView(R.id.id_no_guard_img)
    lateinit var noGuardImg: ImageView

    @BindView(R.id.id_no_guard_to_weapon_shop_text)
    lateinit var noGuardToWeaponShopTipsText: MicoTextView

    @BindView(R.id.id_no_guard_function_text)
    lateinit var noGuardFunctionText: MicoTextView

    /**
     * This view is toggled by neither group, so it stays visible in both states; its text depends
     * on gender, and tapping it opens the weapon shop.
     */
    @BindView(R.id.id_buy_guard_text)
    lateinit var bugGuardText: MicoTextView

    @BindView(R.id.id_guard_avatar_img)
    lateinit var guardAvatarImg: MicoImageView

    @BindView(R.id.id_guard_img)
    lateinit var guardImg: MicoImageView

    /**
     * initView sets its width to the remaining-HP share of 200dp.
     */
    @BindView(R.id.id_hp_progress_view)
    lateinit var guardHpProgressView: View

    @BindView(R.id.id_progress_bg_view)
    lateinit var guardHpBgView: View

    @BindView(R.id.id_hp_text)
    lateinit var guardHpText: TextView

    @BindView(R.id.id_protected_by_user)
    lateinit var guardByUserText: MicoTextView

    @BindView(R.id.id_guard_function_text)
    lateinit var guardFunctionText: MicoTextView

    /**
     * Set only by Launcher.setGender; initView reads it first, so a dialog the system re-creates
     * without create() closes at once.
     */
    private lateinit var gendar: Gender
    override fun getLayoutId(): Int {
        return R.layout.buy_guard_protect_friend_dialog
    }

    override fun initView(view: View?) {
        if (!::gendar.isInitialized) {
            dismiss()
            return
        }
        // Any gender other than Female gets the "him" text.
        if (gendar == Gender.Female) {
            TextViewUtils.setText(bugGuardText, R.string.string_protect_her)
        } else {
            TextViewUtils.setText(bugGuardText, R.string.string_protect_him)
        }

        // The two setVisibleGone calls below take opposite flags, so the guard group and the
        // no-guard group are switched together.
        val hasGuarded = null != shieldEntity

        // 根据守护信息显示守护中或未开启守护布局内容
        ViewVisibleUtils.setVisibleGone(
            !hasGuarded,
            noGuardImg, noGuardFunctionText, noGuardToWeaponShopTipsText
        )
        ViewVisibleUtils.setVisibleGone(
            hasGuarded,
            guardAvatarImg, guardImg, guardHpProgressView,
            guardHpBgView, guardHpText, guardByUserText, guardFunctionText
        )
        if (hasGuarded && shieldEntity != null) {
            // shieldEntity is a mutable property, so Kotlin cannot smart-cast it after the null
            // check; the local copy gives a non-null value for the whole block.
            val shieldEntity = shieldEntity ?: return
            val lp = guardHpProgressView.layoutParams
            // The 1.0f factor forces float division, so remainderHp 50 and hp 200 give 0.25 ×
            // 200dp = 50dp instead of the integer result 0.
            val width = 1.0f * shieldEntity.remainderHp / shieldEntity.hp * ResourceUtils.dipToPx(200f)
            // A width under 1dp, for example when remainderHp is 0, is raised to 1dp, so the bar
            // never collapses completely.
            lp.width = if (width < ResourceUtils.dipToPx(1f)) ResourceUtils.dipToPx(1f) else width.toInt()
            // The width is applied by reassigning layoutParams, which makes the view pick up the
            // changed width.
            guardHpProgressView.layoutParams = lp

            // 守护头像框
            GamePictureLoader.loadPicPresetA(shieldEntity.guardFrame, guardImg)
            // 守护人头像
            GameAvatarLoader.loadSource(shieldEntity.fromUidAvatar, GameImageSource.LARGE, guardAvatarImg)

            // Shows HP as remaining over total, for example "50/200".
            TextViewUtils.setText(
                guardHpText,
                shieldEntity.remainderHp.toString() + "/" + shieldEntity.hp
            )
            TextViewUtils.setText(
                guardByUserText,
                ResourceUtils.getFormattedString(
                    R.string.string_protected_by_user,
                    shieldEntity.fromUidName
                )
            )
        }
    }

    /**
     * The root layout, close icon and buy text all route here, and every path ends in dismiss.
     */
    @OnClick(R.id.id_root_layout, R.id.id_close_img, R.id.id_buy_guard_text)
    fun onClick(view: View) {
        val viewId = view.id
        // The buy text opens the weapon shop with the stored user ids, name and avatar, then
        // dismisses.
        if (viewId == R.id.id_buy_guard_text) {
            // 守护商店
            GameActivityNavigator.openWeaponShop(
                activity, true,
                fromUid, toUid, toUserName, toUserAvatar
            )
            dismiss()
        } else if (viewId == R.id.id_root_layout || viewId == R.id.id_close_img) {
            dismiss()
        }
    }

    /**
     * Null means the friend has no guard, and initView then shows the no-guard group.
     */
    private var shieldEntity: ShieldEntity? = null
    /**
     * The ids default to 0 and the name and avatar are lateinit, so only instances built through
     * Launcher.create have them all; onClick reads them when the buy text is tapped.
     */
    private var toUid = 0L
    private lateinit var toUserName: String
    private lateinit var toUserAvatar: String
    private var fromUid = 0L

    /**
     * Because the companion is named, Java callers reach create as
     * BuyGuardProtectFriendDialog.Launcher.create.
     */
    companion object Launcher {

        /**
         * Assigns every field through the private setters before showDialog, then returns the
         * dialog. A null shieldEntity produces the no-guard state.
         */
        fun create(
            manager: FragmentManager?,
            shieldEntity: ShieldEntity?,
            toUid: Long,
            toUserAvatar: String,
            toUserName: String,
            fromUid: Long,
            gendar: Gender
        ): BuyGuardProtectFriendDialog {
            val dialog = BuyGuardProtectFriendDialog()
            setShieldEntity(dialog, shieldEntity)
            setToUid(dialog, toUid)
            setToUserName(dialog, toUserName)
            setToUserAvatar(dialog, toUserAvatar)
            setFromUid(dialog, fromUid)
            setGender(dialog, gendar)
            dialog.showDialog(manager)
            return dialog
        }

        private fun setGender(dialog: BuyGuardProtectFriendDialog, gender: Gender) {
            dialog.gendar = gender;
        }

        private fun setShieldEntity(
            dialog: BuyGuardProtectFriendDialog,
            shieldEntity: ShieldEntity?
        ) {
            dialog.shieldEntity = shieldEntity
        }

        private fun setFromUid(dialog: BuyGuardProtectFriendDialog, fromUid: Long) {
            dialog.fromUid = fromUid
        }

        private fun setToUid(dialog: BuyGuardProtectFriendDialog, toUid: Long) {
            dialog.toUid = toUid
        }

        private fun setToUserName(dialog: BuyGuardProtectFriendDialog, toUserName: String) {
            dialog.toUserName = toUserName
        }

        private fun setToUserAvatar(dialog: BuyGuardProtectFriendDialog, toUserAvatar: String) {
            dialog.toUserAvatar = toUserAvatar
        }
    }
}
