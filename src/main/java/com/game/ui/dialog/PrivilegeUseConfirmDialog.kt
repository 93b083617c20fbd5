/*
 * Shows a confirmation dialog in which the current user applies one community-police action (mute,
 * remove avatar or remove name) to a target user. The companion factory fills the target fields
 * and shows the dialog. initView then sets up one of three layouts from the privilege type and
 * starts a six-second countdown that keeps the confirm image unclickable. Confirming sends a
 * request through GameApiRequests. The Otto-subscribed result handler matches replies by
 * languageKey, posts PRIVILEGE_USED socket events and shows toasts, then either dismisses,
 * restarts the countdown for another attempt, or marks the action done and dismisses after a
 * delay. A CLOSE_PRIVILEGE_DIALOG socket event, listened for between onAttach and onDetach, closes
 * the dialog from elsewhere.
 */
package com.game.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.game.GameApiRequests
import base.common.app.AppInfoUtils
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.AvatarOrNameOtyBean
import com.game.model.PolicePrivilegeTypeEnum
import com.game.net.apihandler.CommunityPoliceUsePrivilegeHandler
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.BaseDialogFragment
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class PrivilegeUseConfirmDialog : BaseDialogFragment(), SocketManager.SocketListener {

    companion object Factory {
        /**
         * All target fields are assigned inside apply before showDialog. They are therefore set
         * before the layout is configured. The lateinit ones (privilegeType, avatar, userName)
         * would throw if initView read them unset.
         */
        fun create(
            fragmentManager: FragmentManager,
            policePrivilegeTypeEnum: PolicePrivilegeTypeEnum,
            uid: Long,
            avatarStr: String,
            name: String,
            silenceMinutes: Int,
            gendar: Gender
        ): PrivilegeUseConfirmDialog {
            val dialog = PrivilegeUseConfirmDialog().apply {
                this.privilegeType = policePrivilegeTypeEnum
                this.uid = uid
                this.avatar = avatarStr
                this.userName = name
                this.silenceMinutes = silenceMinutes
                this.gender = gendar
            }
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_privilege_use_confirm

    /**
     * Selects which branch of initView builds the layout and is sent with the request. The result
     * handler branches on the result's own type instead.
     */
    private lateinit var privilegeType: PolicePrivilegeTypeEnum
    private var uid: Long = 0
    /**
     * Sent with the request. Replaced by the server's avatar when a RemoveAvatar result arrives
     * with a before-status other than 1, so the next request carries the new value.
     */
    private lateinit var avatar: String
    /**
     * Sent with the request and shown in the name views. Replaced by result.name after RemoveName
     * results whose before-status is not 1.
     */
    private lateinit var userName: String
    private var silenceMinutes: Int = 0
    /**
     * Only chooses between the "her" and "him" wording for ShutUp. Any value other than Female,
     * including the UNKNOWN default, gets the "him" text.
     */
    private var gender = Gender.UNKNOWN
    @BindView(R.id.id_shut_up_layout)
    lateinit var shutUpLayout: ViewGroup
    @BindView(R.id.id_remove_layout)
    lateinit var removeLayout: ViewGroup
    @BindView(R.id.id_shut_up_avatar_img)
    lateinit var shutUpAvatarImg: MicoImageView
    @BindView(R.id.id_shut_up_name_text)
    lateinit var shutUpNameText: MicoTextView
    @BindView(R.id.id_shut_up_time_text)
    lateinit var shutUpTimeText: TextView
    @BindView(R.id.id_remove_name_text)
    lateinit var removeNameText: MicoTextView
    @BindView(R.id.id_remove_title_text)
    lateinit var removeTitleText: TextView
    @BindView(R.id.id_remove_avatar_img)
    lateinit var removeAvatarImg: MicoImageView
    @BindView(R.id.id_confirm_img)
    lateinit var confirmImg: ImageView
    @BindView(R.id.id_confirm_text)
    lateinit var confirmText: TextView
    @BindView(R.id.id_icon_img)
    lateinit var iconImg: ImageView
    @BindView(R.id.id_count_down_tips_text)
    lateinit var countDownTipsText: TextView
    /**
     * At most one timer is live at a time: startCountDown cancels any previous one before creating
     * a new one, and onDestroy cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in initView, shown when a request is sent, and dismissed only when a result with
     * this dialog's sender key arrives.
     */
    private lateinit var progressDialog: LoadingDialog
    /**
     * Becomes true when a removal result falls into the final status branch. After that, tapping
     * confirm closes the dialog instead of sending another request.
     */
    private var actionDone = false

    override fun initView(view: View?) {
        // Binding has to happen before any @BindView field below is read. The non-null assertion
        // makes a missing view fail here.
        ButterKnife.bind(this, view!!)
        progressDialog = LoadingDialog.createLoadingDialog(activity)
        // The confirm image starts gray; startCountDown sets the same drawable again and also
        // blocks clicks.
        BitmapImageLoader.setResourceImage(confirmImg, R.drawable.shut_up_btn_gray)
        // Right-to-left layouts get a separate icon drawable.
        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
            BitmapImageLoader.setResourceImage(iconImg, R.drawable.privilege_img_ar)
        } else {
            BitmapImageLoader.setResourceImage(iconImg, R.drawable.privilege_img)
        }
        // Matches on the numeric value rather than the enum instance. A type outside these three
        // leaves the layout as inflated, but the countdown still starts.
        when (privilegeType.value) {
            PolicePrivilegeTypeEnum.ShutUp.value -> {
                // ShutUp shows the mute layout together with its duration text and hides the
                // removal layout.
                ViewVisibleUtils.setVisibleGone(true, shutUpLayout, shutUpTimeText)
                ViewVisibleUtils.setVisibleGone(removeLayout, false)
                GameAvatarLoader.loadSource(avatar, GameImageSource.LARGE, shutUpAvatarImg)
                TextViewUtils.setText(shutUpNameText, userName)
                // For example, silenceMinutes = 30 is passed as the string "30" into
                // string_minutes_silence.
                TextViewUtils.setText(
                    shutUpTimeText,
                    ResourceUtils.getFormattedString(
                        R.string.string_minutes_silence,
                        silenceMinutes.toString()
                    )
                )
                // Any value other than Female, including UNKNOWN, falls to the "him" text.
                if (Gender.Female == gender) {
                    TextViewUtils.setText(confirmText, R.string.string_shut_her_up)
                } else {
                    TextViewUtils.setText(confirmText, R.string.string_shut_him_up)
                }
            }
            PolicePrivilegeTypeEnum.RemoveAvatar.value -> {
                // RemoveAvatar hides the mute layout and the name text, then shows the removal
                // layout with the avatar image instead.
                ViewVisibleUtils.setVisibleGone(false, shutUpLayout, removeNameText)
                // INVISIBLE rather than GONE, so the time text keeps its space in the layout.
                ViewVisibleUtils.setVisibleInVisible(false, shutUpTimeText)
                ViewVisibleUtils.setVisibleGone(true, removeLayout, removeAvatarImg)
                GameAvatarLoader.loadSource(avatar, GameImageSource.LARGE, removeAvatarImg)
                TextViewUtils.setText(confirmText, R.string.string_confirm_to_remove)
                // Bold and color the first occurrence of string_the_avatar inside the tip. Both
                // spans cover the same range: if the tip were "Remove the avatar?" and the key
                // "the avatar", index is 7 and the range is 7 to 17.
                val tips = ResourceUtils.getString2(R.string.string_remove_avatar_tips)
                val spCul = SpannableString(tips)
                val theKey = ResourceUtils.getString2(R.string.string_the_avatar)
                val index = tips.indexOf(theKey)
                spCul.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + theKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spCul.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)),
                    index,
                    index + theKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextViewUtils.setText(removeTitleText, spCul)
            }
            PolicePrivilegeTypeEnum.RemoveName.value -> {
                // RemoveName follows the RemoveAvatar setup, but shows the name text instead of
                // the avatar image and highlights string_the_nickname.
                ViewVisibleUtils.setVisibleGone(false, shutUpLayout, removeAvatarImg)
                TextViewUtils.setText(confirmText, R.string.string_confirm_to_remove)
                ViewVisibleUtils.setVisibleInVisible(false, shutUpTimeText)
                ViewVisibleUtils.setVisibleGone(true, removeLayout, removeNameText)
                TextViewUtils.setText(removeNameText, userName)
                val tips = ResourceUtils.getString2(R.string.string_remove_name_tips)
                val spCul = SpannableString(tips)
                val theKey = ResourceUtils.getString2(R.string.string_the_nickname)
                val index = tips.indexOf(theKey)
                spCul.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + theKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spCul.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)),
                    index,
                    index + theKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextViewUtils.setText(removeTitleText, spCul)
            }
        }
        // Runs after the layout is configured, whatever the privilege type, so confirm is always
        // blocked for the first six seconds.
        startCountDown()
    }

    // Keeps the confirm button disabled while the countdown tip is shown
    private fun startCountDown() {
        // Cancelling first means that a restart after a status-2 result does not leave two timers
        // both switching the button state.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        ViewVisibleUtils.setVisibleInVisible(true, countDownTipsText)
        BitmapImageLoader.setResourceImage(confirmImg, R.drawable.shut_up_btn_gray)
        confirmImg.isClickable = false
        // Total 6000 ms with 1000 ms ticks. onTick receives the remaining milliseconds.
        countDownTimer = object : CountDownTimer(6 * 1000, 1000) {
            // When the countdown ends, the tip is hidden, clicks are allowed again and the image
            // switches to the blue drawable.
            override fun onFinish() {
                ViewVisibleUtils.setVisibleInVisible(false, countDownTipsText)
                confirmImg.isClickable = true
                BitmapImageLoader.setResourceImage(confirmImg, R.drawable.shut_up_btn_blue)
            }

            override fun onTick(time: Long) {
                // The span position comes from where "%s" sits in the unformatted template. It
                // always covers two characters, the width of a value such as "5s".
                var SECOND_KEY = "%s"
                var tips = ResourceUtils.getString2(R.string.string_please_confirm_carefully)
                // Integer division truncates, so 5400 ms remaining shows as "5s".
                val text = "${time / 1000}s"
                val spSecond = SpannableString(
                    ResourceUtils.getFormattedString(
                        R.string.string_please_confirm_carefully,
                        text
                    )
                )
                // Example: if "%s" starts at offset 10 in the template, bold and color cover
                // offsets 10 to 12 of the formatted text.
                val secondIndex = tips.indexOf(SECOND_KEY)
                spSecond.setSpan(
                    StyleSpan(Typeface.BOLD),
                    secondIndex,
                    secondIndex + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spSecond.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)),
                    secondIndex,
                    secondIndex + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextViewUtils.setText(countDownTipsText, spSecond)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Hides the confirm image so it cannot be tapped again, then posts the dismiss 2000 ms later
     * on that view's message queue. onDetach removes the pending post.
     */
    private fun scheduleDismiss() {
        ViewVisibleUtils.setVisibleInVisible(confirmImg, false)
        confirmImg.postDelayed(dismissRunnable, 2000)
    }

    /**
     * Kept as a single field so that the same instance posted in scheduleDismiss can be passed to
     * removeCallbacks.
     */
    private val dismissRunnable = Runnable { dismiss() }

    @OnClick(R.id.id_confirm_img, R.id.id_close_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_confirm_img -> {
                // Once a removal has finished, confirm only closes the dialog.
                if (actionDone) {
                    dismiss()
                } else {
                    // The loading dialog stays up until a result carrying this languageKey comes
                    // back. The same key is sent as the request's first argument so the reply can
                    // be matched.
                    LoadingDialog.showDialog(progressDialog)
                    GameApiRequests.useCommunityPolicePrivilege(
                        languageKey,
                        uid,
                        privilegeType,
                        userName,
                        avatar
                    )
                }
            }
            R.id.id_close_img -> {
                dismiss()
            }
        }
    }

    /**
     * The bus delivers results for every sender; isSenderEqualTo keeps only replies to this
     * dialog's request. Failure shows the error code. A sender who is not police, or a target no
     * longer in the same room, ends in a toast, a close event and a dismiss.
     */
    @Subscribe
    fun onCommunityPoliceUsePrivilegeHandlerResult(result: CommunityPoliceUsePrivilegeHandler.Result) {
        if (result.isSenderEqualTo(languageKey)) {
            LoadingDialog.dismissDialog(progressDialog)
            if (result.flag) {
                if (result.isCommunityPolice) {
                    if (result.inSameRoom) {
                        if (result.type == PolicePrivilegeTypeEnum.ShutUp.value) {
                            // The two branches differ in the toast text, in which of the sixth and
                            // eighth constructor arguments is true, and in whether the toast comes
                            // before or after the post. Both end in the dismiss below.
                            if (result.isUserSpeakStatusBeforeRequest){
                                ToastUtils.showToastRes(R.string.string_user_is_shut_up)
                                val actionBean = AvatarOrNameOtyBean(
                                    result.uid,
                                    PolicePrivilegeTypeEnum.ShutUp,
                                    true,
                                    avatar = result.avatar,
                                    name = result.name,
                                    true,
                                    0,
                                    false
                                )
                                SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                            }else {
                                val actionBean = AvatarOrNameOtyBean(
                                    result.uid,
                                    PolicePrivilegeTypeEnum.ShutUp,
                                    true,
                                    avatar = result.avatar,
                                    name = result.name,
                                    false,
                                    0,
                                    true
                                )
                                SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                ToastUtils.showToastRes(R.string.string_muted)
                            }
                            dismiss()
                        } else if (result.type == PolicePrivilegeTypeEnum.RemoveAvatar.value) {
                            // Before-status 1 posts the event and closes. Status 2 posts, restarts
                            // the countdown and reloads the new avatar, leaving the dialog open
                            // for another confirm. Any other value posts with the last argument
                            // true, reloads, marks the action done and closes after a delay.
                            when(result.avatarStatusBeforeRequest){
                                1 -> {
                                    val actionBean = AvatarOrNameOtyBean(
                                        result.uid,
                                        PolicePrivilegeTypeEnum.RemoveAvatar,
                                        true,
                                        avatar = result.avatar,
                                        name = result.name,
                                        false,
                                        result.avatarStatusBeforeRequest,
                                        false
                                    )
                                    SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                    ToastUtils.showToastRes(R.string.string_user_avatar_changed)
                                    dismiss()
                                }
                                2 -> {
                                    val actionBean = AvatarOrNameOtyBean(
                                        result.uid,
                                        PolicePrivilegeTypeEnum.RemoveAvatar,
                                        true,
                                        avatar = result.avatar,
                                        name = result.name,
                                        false,
                                        result.avatarStatusBeforeRequest,
                                        false
                                    )
                                    SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                    ToastUtils.showToastRes(R.string.string_user_avatar_changed)
                                    // Restarting blocks confirm for another six seconds before the
                                    // next attempt.
                                    startCountDown()
                                    avatar = result.avatar
                                    GameAvatarLoader.loadSource(avatar, GameImageSource.LARGE, removeAvatarImg)
                                }
                                else -> {
                                    val actionBean = AvatarOrNameOtyBean(
                                        result.uid,
                                        PolicePrivilegeTypeEnum.RemoveAvatar,
                                        true,
                                        avatar = result.avatar,
                                        name = result.name,
                                        false,
                                        result.avatarStatusBeforeRequest,
                                        true
                                    )
                                    SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                    ToastUtils.showToastRes(R.string.string_removed)
                                    avatar = result.avatar
                                    GameAvatarLoader.loadSource(avatar, GameImageSource.LARGE, removeAvatarImg)
                                    // Set before scheduleDismiss, so a tap that lands before the
                                    // image is hidden closes the dialog instead of sending a new
                                    // request.
                                    actionDone = true
                                    scheduleDismiss()
                                }
                            }
                        } else if (result.type == PolicePrivilegeTypeEnum.RemoveName.value) {
                            // Same three-way split as for the avatar, keyed on
                            // nameStatusBeforeRequest: status 1 closes, status 2 refreshes and
                            // restarts the countdown, and any other value finishes and dismisses
                            // after a delay.
                            when(result.nameStatusBeforeRequest){
                                1 ->{
                                    ToastUtils.showToastRes(R.string.string_user_name_changed)
                                    val actionBean = AvatarOrNameOtyBean(
                                        result.uid,
                                        PolicePrivilegeTypeEnum.RemoveName,
                                        true,
                                        avatar = result.avatar,
                                        name = result.name,
                                        false,
                                        result.nameStatusBeforeRequest,
                                        false
                                    )
                                    SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                    dismiss()
                                }
                                2 -> {
                                    ToastUtils.showToastRes(R.string.string_user_name_changed)
                                    startCountDown()
                                    // Updating the field makes the next request send the server's
                                    // current name rather than the one passed to create.
                                    userName = result.name
                                    TextViewUtils.setText(removeNameText, userName)
                                    val actionBean = AvatarOrNameOtyBean(
                                        result.uid,
                                        PolicePrivilegeTypeEnum.RemoveName,
                                        true,
                                        avatar = result.avatar,
                                        name = result.name,
                                        false,
                                        result.nameStatusBeforeRequest,
                                        false
                                    )
                                    SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                }
                                else ->{
                                    ToastUtils.showToastRes(R.string.string_removed)
                                    userName = result.name
                                    TextViewUtils.setText(removeNameText, userName)
                                    // From here on a confirm tap only closes the dialog.
                                    actionDone = true
                                    TestLogger.debug(
                                        "xq_dnasldnasd",
                                        "11111,name: ${result.name}"
                                    )
                                    val actionBean = AvatarOrNameOtyBean(
                                        result.uid,
                                        PolicePrivilegeTypeEnum.RemoveName,
                                        true,
                                        avatar = result.avatar,
                                        name = result.name,
                                        false,
                                        result.nameStatusBeforeRequest,
                                        true
                                    )
                                    SocketManager.getInstance().postEvent(SocketManager.PRIVILEGE_USED, actionBean)
                                    scheduleDismiss()
                                }
                            }
                        }
                    } else {
                        // Tells other listeners of this event to close; this dialog also
                        // registered for the event in onAttach.
                        SocketManager.getInstance().postEvent(SocketManager.CLOSE_PRIVILEGE_DIALOG)
                        ToastUtils.showToastRes(R.string.string_user_is_run)
                        dismiss()
                    }
                } else {
                    // The sender failed the police check, so the dialog closes and the close event
                    // is broadcast.
                    ToastUtils.showToastRes(R.string.string_user_is_not_community_police)
                    SocketManager.getInstance().postEvent(SocketManager.CLOSE_PRIVILEGE_DIALOG)
                    dismiss()
                }
            } else {
                // Only the error is shown; the dialog stays open with the loading dialog already
                // hidden, so the user can try again.
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration is paired with removal in onDetach, so close events reach the dialog only
        // while it is attached.
        SocketManager.getInstance().addListener(this, SocketManager.CLOSE_PRIVILEGE_DIALOG)
    }

    override fun onDetach() {
        super.onDetach()
        SocketManager.getInstance().removeListener(this, SocketManager.CLOSE_PRIVILEGE_DIALOG)
        // Drops a pending delayed dismiss so that it cannot run after the dialog has detached.
        confirmImg.removeCallbacks(dismissRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from updating the views after the fragment is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun onSocketEvent(eventID: Int, vararg data: Any) {
        // Only this event id is registered, but the check ignores any other id that arrives.
        if (eventID == SocketManager.CLOSE_PRIVILEGE_DIALOG) {
            dismiss()
        }
    }
}
