/*
 * Hub screen for a civilized-police reviewer: it shows how many names and avatars remain to review
 * and a reward dot from GamePref, and opens the grade or review screen from server replies.
 * onCreate closes at once for users who are not police, and onResume reruns initView so the counts
 * are reread each time the screen comes back. Each click shows the loading dialog and sends a
 * request tagged with pageName; the Otto handlers filter on that tag, dismiss the dialog, then
 * navigate or show an error. A toast layout shows for two seconds when the screen opens with the
 * flag, when nothing awaits review, or when a CloseDrawerLayoutEvent asks for it.
 */
package com.game.ui.audit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.game.GameApiRequests
import app.game.pref.GamePref
import base.common.utils.CheckUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.CloseDrawerLayoutEvent
import com.game.net.apihandler.GetCivilizedAuditMsgHandler
import com.game.net.apihandler.GetCivilizedGradeHandler
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.GameNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import widget.md.view.layout.CommonToolbar
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class AuditMainActivity : MDBaseActivity(), CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_reward_img)
    lateinit var rewardImg: ImageView
    @BindView(R.id.id_reward_point_view)
    lateinit var rewardRedPointView: View

    @BindView(R.id.id_name_completed_text)
    lateinit var nameCompletedText: MicoTextView
    @BindView(R.id.id_name_review_text)
    lateinit var nameReviewText: MicoTextView
    @BindView(R.id.id_name_review_red_potion_text)
    lateinit var nameReviewRedPointText: MicoTextView

    @BindView(R.id.id_avatar_completed_text)
    lateinit var avatarCompletedText: MicoTextView
    @BindView(R.id.id_avatar_review_text)
    lateinit var avatarReviewText: MicoTextView
    @BindView(R.id.id_avatar_review_red_potion_text)
    lateinit var avatarReviewRedPointText: MicoTextView

    @BindView(R.id.id_toast_layout)
    lateinit var toastLayout: ViewGroup

    private lateinit var customProgressDialog: LoadingDialog

    /**
     * Read from the "flag" extra and used only once, in onCreate.
     */
    private var showToastOnOpen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_main)
        // Returning here skips the dialog creation, and the activity then goes straight to
        // onDestroy, which is why onDestroy checks isInitialized.
        if (!GamePref.isCivilizedPolice()) { //not civilized police
            finish()
            return
        }
        showToastOnOpen = intent.getBooleanExtra("flag",false)

        commonToolbar.setToolbarClickListener(this)

        customProgressDialog = LoadingDialog.createLoadingDialog(this)

        if(showToastOnOpen){
            showToast()
        }
    }

    override fun onDestroy() {
        if (::customProgressDialog.isInitialized) {
            LoadingDialog.dismissDialog(customProgressDialog)
        }
        if (::toastLayout.isInitialized) {
            // Drops a pending hide so it cannot run after the activity is destroyed.
            toastLayout.removeCallbacks(hideToastTask)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up GamePref changes, e.g. after returning from the
        // review screen.
        initView()
    }


    override fun onNavigationClick() {
        finish()
    }

    override fun onExtraFirstOptionClick2() {
    }

    override fun onExtraSecondOptionClick(view: View?) {
    }


    @OnClick(R.id.id_reward_img, R.id.id_name_review_text, R.id.id_avatar_review_text)
    fun onClick(view: View) {
        when (view.id) {
            // The reply is handled by onGetCivilizedGradeHandlerResult, which opens the grade
            // screen.
            R.id.id_reward_img -> {
                LoadingDialog.showDialog(customProgressDialog)
                GameApiRequests.getCivilizedGrade(pageName)
            }

            // 2 requests names to review, 1 requests avatars
            R.id.id_name_review_text -> {
                // initView makes these buttons unclickable when their count is zero, so these
                // requests are sent only while items remain.
                LoadingDialog.showDialog(customProgressDialog)
                GameApiRequests.getCivilizedAuditMsg(pageName, 2)
            }

            R.id.id_avatar_review_text -> {
                LoadingDialog.showDialog(customProgressDialog)
                GameApiRequests.getCivilizedAuditMsg(pageName, 1)
            }
        }
    }

    @Subscribe
    fun onGetCivilizedGradeHandlerResult(result: GetCivilizedGradeHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissDialog(customProgressDialog)
            if (result.flag) {
                // Passes the grade reply's fields and true as the last argument; this screen stays
                // open underneath.
                GameNavigator.startAuditGradeWithFlag(this,
                        result.gradeResult,
                        result.needDays,
                        result.lastMonthSalary,
                        result.lastMonthCoin,
                        result.canReceiveCoins,
                        result.takeTimeId,
                        result.isCompleteWork,
                        result.violationUserNum,
                        true)
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onGetCivilizedAuditMsgHandlerResult(result: GetCivilizedAuditMsgHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissDialog(customProgressDialog)
            if (result.flag) {
                if (result.isCivilizedPolice) {
                    // With nothing to review, it shows the toast and stays here instead of
                    // navigating.
                    if (CheckUtils.isZeroLong(result.checkedUid)) { //没有待审核内容
                        showToast()
                    } else {
                        GameNavigator.startAuditNameAndAvatar(this,
                                                              result.type,
                                                              result.checkedUid,
                                                              result.checkedAvatar,
                                                              result.checkedName,
                                                              result.totalNum,
                                                              result.num)
                    }
                } else {
                    // The reply says the user is no longer police, so the hub closes.
                    finish()
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }

        }
    }

    private fun initView() {
        // The red dot is shown only while GamePref says a prize can be accepted.
        ViewVisibleUtils.setVisibleGone(rewardRedPointView, GamePref.canCivilizedPoliceAcceptPrize())

        val avatarRemainderNum = GamePref.getCivilizedPoliceAvatarRemainderNum()
        val nameRemainderNum = GamePref.getCivilizedPoliceNameRemainderNum()

        // With remaining avatars, e.g. 4, it hides the completed label, shows a badge reading "4",
        // and switches the button to the active background and clickable; at zero it does the
        // reverse.
        if (avatarRemainderNum > 0) {
            ViewVisibleUtils.setVisibleGone(avatarCompletedText, false)
            ViewVisibleUtils.setVisibleGone(avatarReviewRedPointText, true)
            TextViewUtils.setText(avatarReviewRedPointText, avatarRemainderNum.toString())
            avatarReviewText.setBackgroundResource(R.drawable.bg_00caff_007fff_r8)
            avatarReviewText.isClickable = true
        } else {
            ViewVisibleUtils.setVisibleGone(avatarCompletedText, true)
            ViewVisibleUtils.setVisibleGone(avatarReviewRedPointText, false)
            avatarReviewText.setBackgroundResource(R.drawable.bg_e6e8eb_r8)
            avatarReviewText.isClickable = false
        }

        // The name button follows the same rules using the name count.
        if (nameRemainderNum > 0) {
            ViewVisibleUtils.setVisibleGone(nameCompletedText, false)
            ViewVisibleUtils.setVisibleGone(nameReviewRedPointText, true)
            TextViewUtils.setText(nameReviewRedPointText, nameRemainderNum.toString())
            nameReviewText.setBackgroundResource(R.drawable.bg_00caff_007fff_r8)
            nameReviewText.isClickable = true
        } else {
            ViewVisibleUtils.setVisibleGone(nameCompletedText, true)
            ViewVisibleUtils.setVisibleGone(nameReviewRedPointText, false)
            nameReviewText.setBackgroundResource(R.drawable.bg_e6e8eb_r8)
            nameReviewText.isClickable = false
        }
    }

    @Subscribe
    fun onCloseDrawerLayoutEvent(event: CloseDrawerLayoutEvent?){
        // The event may be null. Its two properties are checked independently, so one event can
        // both finish the screen and show the toast.
        event?.apply {
            if(isCloseAuditMain)
                finish()
            if(isShowToast)
                showToast()
        }
    }

    private fun showToast() {
        ViewVisibleUtils.setVisibleGone(toastLayout, true)
        // Removing the old callback restarts the countdown: a toast shown at 0 s and again at 1.5
        // s hides at 3.5 s.
        toastLayout.removeCallbacks(hideToastTask)
        toastLayout.postDelayed(hideToastTask, 2000)
    }

    /**
     * A single Runnable instance, so removeCallbacks matches the one posted earlier.
     */
    private val hideToastTask = Runnable { hideToast() }

    private fun hideToast() {
        ViewVisibleUtils.setVisibleGone(toastLayout, false)
    }
}
