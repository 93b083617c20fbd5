/*
 * Shows an auditor's grade summary, which arrives as intent extras, and lets the user claim last
 * month's salary or go back to reviewing. onCreate copies the extras into fields, then initView
 * fills the texts from them and creates the loading dialog that every request path shows and
 * dismisses. The three Otto handlers only act on results whose sender is this pageName. "Go to
 * work" chains two requests: police status first, then an audit message, and the result decides
 * whether to open the review screen, open the audit main screen or post a CloseDrawerLayoutEvent
 * before finishing.
 */
package com.game.ui.audit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.game.GameApiRequests
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.CloseDrawerLayoutEvent
import com.game.net.apihandler.GetCivilizedAuditMsgHandler
import com.game.net.apihandler.GetCivilizedPoliceHandler
import com.game.net.apihandler.TakeCivilizedCoinHandler
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.GameNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class AuditGradeActivity : MDBaseActivity() {
    @BindView(R.id.id_grade_record_text)
    lateinit var gradeRecordText: TextView
    @BindView(R.id.id_reward_day_text)
    lateinit var rewardDayText: TextView
    @BindView(R.id.id_get_salary_layout)
    lateinit var salaryLayout: ViewGroup
    @BindView(R.id.id_salary_text)
    lateinit var salaryText: TextView
    @BindView(R.id.id_bonus_text)
    lateinit var bonusText: TextView
    @BindView(R.id.id_violation_user_bonus_text)
    lateinit var violationUserBonusText: TextView

    @BindView(R.id.id_go_to_work_text)
    lateinit var goToWork: TextView
    @BindView(R.id.id_get_salary_text)
    lateinit var getSalaryText: TextView

    @BindView(R.id.id_coin_anim_layout)
    lateinit var coinAnimLayout: ViewGroup

    @BindView(R.id.id_coin_anim_text)
    lateinit var coinAnimText: TextView

    /**
     * Sent back with takeCivilizedCoin when the salary is claimed; it is 0 if the extra is
     * missing.
     */
    private var takeTimeId: Int = 0

    private var needDays: Int = 0
    /**
     * These string fields are nullable because getStringExtra returns null for an absent key;
     * initView substitutes "" for a null salary or violation count.
     */
    private var gradeResult: String? = ""
    private var lastMonthSalary: String? = ""
    private var lastMonthCoin: String? = ""
    private var violationUserNum: String? = ""
    /**
     * Controls whether the salary layout is visible and whether the claim button gets a click
     * listener at all.
     */
    private var canClick: Boolean = false
    /**
     * Chooses between the two reward-day strings in initView.
     */
    private var dayFlag: Boolean = false

    /**
     * Created in initView; onclick and all handlers use it, so initView must have run before any
     * request is sent.
     */
    private lateinit var customProgressDialog: LoadingDialog

    /**
     * Read from the "flag" extra; it is only consulted when the audit-message reply has nothing to
     * review, to choose between posting CloseDrawerLayoutEvent(false, true) and opening the audit
     * main screen.
     */
    private var closeDrawerOnDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_grade)
        gradeResult = intent.getStringExtra("gradeResult")
        needDays = intent.getIntExtra("needDays", 0)
        lastMonthSalary = intent.getStringExtra("lastMonthSalary")
        lastMonthCoin = intent.getStringExtra("lastMonthCoin")
        canClick = intent.getBooleanExtra("canClick", false)
        takeTimeId = intent.getIntExtra("takeTimeId", 0)
        dayFlag = intent.getBooleanExtra("dayFlag", false)
        violationUserNum = intent.getStringExtra("violationUserNum")
        closeDrawerOnDone = intent.getBooleanExtra("flag",false)

        // Must come after the extras are read, since initView renders the fields set above.
        initView()
    }

    @OnClick(R.id.id_back_img, R.id.id_go_to_work_text)
    fun onclick(view: View) {
        when (view.id) {
            R.id.id_back_img -> finish()
            R.id.id_go_to_work_text -> {
                // The dialog stays up across both chained requests and is dismissed in whichever
                // handler ends the chain.
                LoadingDialog.showDialog(customProgressDialog)
                GameApiRequests.getCivilizedPolice(pageName, false, false)
            }
        }
    }

    @Subscribe
    fun onGetCivilizedPoliceHandlerResult(result: GetCivilizedPoliceHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            if (result.flag) {
                if (result.isCivilizedPolice) {
                    // If either queue has items, it requests the larger one and ties go to names:
                    // 3 names and 3 avatars gives type 2, while 0 names and 5 avatars gives type
                    // 1; the dialog is left showing for the next reply.
                    if (result.residueNameNum > 0 || result.residueAvatarNum > 0) {
                        // 2 requests names to review, 1 requests avatars
                        if (result.residueNameNum >= result.residueAvatarNum) {
                            GameApiRequests.getCivilizedAuditMsg(pageName, 2)
                        } else {
                            GameApiRequests.getCivilizedAuditMsg(pageName, 1)
                        }
                    } else {
                        // Both queues are empty, so it opens the audit main screen with false and
                        // closes this one.
                        LoadingDialog.dismissDialog(customProgressDialog)
                        GameNavigator.startAuditMain(this,false)
                        finish()
                    }
                } else {
                    // The user is no longer civilized police, so it asks the drawer to close and
                    // leaves.
                    LoadingDialog.dismissDialog(customProgressDialog)
                    CloseDrawerLayoutEvent.post(true)
                    finish()
                }
            } else {
                // On a failed request the screen stays open and only the error tip is shown.
                LoadingDialog.dismissDialog(customProgressDialog)
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }
    @Subscribe
    fun onGetCivilizedAuditMsgHandlerResult(result: GetCivilizedAuditMsgHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            if (result.flag) {
                if (result.isCivilizedPolice) {
                    // A zero checkedUid means there is no item waiting for review.
                    if (CheckUtils.isZeroLong(result.checkedUid)) {
                        LoadingDialog.dismissDialog(customProgressDialog)
                        if (closeDrawerOnDone) {
                            CloseDrawerLayoutEvent.post(false, true)
                        } else {
                            GameNavigator.startAuditMain(this,true)
                        }
                        finish()
                    } else {
                        LoadingDialog.dismissDialog(customProgressDialog)
                        // Opens the review screen with the item to check plus the total and
                        // current counts, then closes this screen.
                        GameNavigator.startAuditNameAndAvatar(this,
                                                              result.type,
                                                              result.checkedUid,
                                                              result.checkedAvatar,
                                                              result.checkedName,
                                                              result.totalNum,
                                                              result.num)
                        finish()
                    }
                } else {
                    LoadingDialog.dismissDialog(customProgressDialog)
                    CloseDrawerLayoutEvent.post(true)
                    finish()
                }
            } else {
                LoadingDialog.dismissDialog(customProgressDialog)
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    private fun initView() {

        customProgressDialog = LoadingDialog.createLoadingDialog(this)

        TextViewUtils.setText(gradeRecordText, gradeResult)

        // dayFlag false uses string_reward_day and true uses string_reward_day_2; both are
        // formatted with needDays, e.g. "5".
        if (!dayFlag) {
            TextViewUtils.setText(rewardDayText,
                    ResourceUtils.getFormattedString(R.string.string_reward_day,
                            needDays.toString()))
        } else {
            TextViewUtils.setText(rewardDayText,
                    ResourceUtils.getFormattedString(R.string.string_reward_day_2,
                            needDays.toString()))
        }

        // The whole salary block is gone, not just hidden, when the user cannot claim.
        ViewVisibleUtils.setVisibleGone(canClick, salaryLayout)

        if (canClick) {
            if (CheckUtils.isNotNull(lastMonthSalary))
                TextViewUtils.setText(salaryText, ResourceUtils.getFormattedString(R.string.string_salary, lastMonthSalary))
            else
                TextViewUtils.setText(salaryText, ResourceUtils.getFormattedString(R.string.string_salary, ""))
            // A null coin value leaves the bonus at 0; a non-null value must be an integer string,
            // since toInt throws otherwise.
            var bonusNum = 0
            if (lastMonthCoin != null)
                bonusNum = lastMonthCoin!!.toInt()
            // Only a positive bonus shows the bonus and violation tip, e.g. "12" shows 12. A value
            // of 0 or less makes both texts invisible but keeps their space.
            if (bonusNum > 0) {
                ViewVisibleUtils.setVisibleInVisible(true, bonusText, violationUserBonusText)
                TextViewUtils.setText(bonusText, ResourceUtils.getFormattedString(R.string.string_bonus, bonusNum.toString()))

                if (CheckUtils.isNotNull(violationUserNum))
                    TextViewUtils.setText(violationUserBonusText, ResourceUtils.getFormattedString(R.string.string_got_bonus_tips, violationUserNum))
                else
                    TextViewUtils.setText(violationUserBonusText, ResourceUtils.getFormattedString(R.string.string_got_bonus_tips, ""))
            } else {
                ViewVisibleUtils.setVisibleInVisible(false, bonusText, violationUserBonusText)
            }
            // The listener is attached only when canClick is true; the reply arrives in
            // onTakeCivilizedCoinHandlerResult.
            getSalaryText.setOnClickListener {
                LoadingDialog.showDialog(customProgressDialog)
                GameApiRequests.takeCivilizedCoin(pageName, takeTimeId)
            }
        }

    }

    @Subscribe
    fun onTakeCivilizedCoinHandlerResult(result: TakeCivilizedCoinHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            // Dismissed before checking the flag, so the dialog closes on both success and
            // failure.
            LoadingDialog.dismissDialog(customProgressDialog)
            if (result.flag) {
                ViewVisibleUtils.setVisibleGone(coinAnimLayout, true)
                TextViewUtils.setText(coinAnimText, result.coinStr)

                // Both animators run together for 800 ms, so the coin text fades from 1 to 0 while
                // rising 20 dp.
                val alphaAnimator = ObjectAnimator.ofFloat(coinAnimLayout, "alpha", 1f, 0f)
                val yAnimator = ObjectAnimator.ofFloat(coinAnimLayout, "translationY", 0f, -ResourceUtils.dp2PX(20f).toFloat())
                val animatorSet = AnimatorSet()
                animatorSet.duration = 800
                animatorSet.play(alphaAnimator).with(yAnimator)
                animatorSet.start()
                // The listener is added right after start(), but the set runs over later frames,
                // so onAnimationEnd still fires.
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // When the animation ends, it removes the salary block and the coin
                        // overlay together.
                        ViewVisibleUtils.setVisibleGone(false, salaryLayout, coinAnimLayout)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                })
            } else {
                // On failure the salary block stays, so the user can tap to claim again.
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }
}
