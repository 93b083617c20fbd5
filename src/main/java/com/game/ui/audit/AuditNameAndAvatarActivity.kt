/*
 * Shows one user's avatar or nickname to a reviewer and sends a good or bad vote on it, starting
 * from intent extras. onCreate reads the extras and builds two tip texts, each with an inline icon
 * and a coloured phrase, then initView shows the item, disables both vote buttons and starts a
 * countdown that enables them. A vote click either opens a first-time confirm dialog or sends the
 * request at once; the dialog's confirm event and the server result both arrive through the
 * @Subscribe handlers. A result naming another uid puts that item into the fields and runs
 * initView again, and other results close the screen.
 */
package com.game.ui.audit

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import butterknife.BindView
import butterknife.OnClick

import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.model.event.CloseDrawerLayoutEvent
import com.game.model.event.FirstAuditConfirmEvent
import com.game.net.apihandler.GetCivilizedAuditResultHandler
import com.game.ui.dialog.FirstAuditConfirmDialog
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe

import app.game.GameApiRequests
import app.game.pref.GamePref

import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 审核用户头像和昵称是否文明
 */
class AuditNameAndAvatarActivity : MDBaseActivity() {

    @BindView(R.id.id_title_text)
    lateinit var titleView: TextView

    @BindView(R.id.id_name_text)
    lateinit var nameText: TextView

    @BindView(R.id.id_avatar_layout)
    lateinit var avatarLayout: View

    @BindView(R.id.id_avatar_img)
    lateinit var avatarImg: MicoImageView

    @BindView(R.id.id_make_choice_after_text)
    lateinit var makeChoiceText: TextView

    @BindView(R.id.id_good_img)
    lateinit var goodImg: ImageView

    @BindView(R.id.id_good_tips_text)
    lateinit var goodTipsText: TextView

    @BindView(R.id.id_bad_img)
    lateinit var badImg: ImageView

    @BindView(R.id.id_bad_tips_text)
    lateinit var badTipsText: TextView

    @BindView(R.id.id_count_down_text)
    lateinit var countDownText: TextView

    @BindView(R.id.id_review_num_text)
    lateinit var reviewNumText: TextView

    private lateinit var customProgressDialog: LoadingDialog

    /**
     * 1 means avatar and 2 means nickname; onCreate treats any value other than 1 as nickname for
     * the title and tips, but initView changes visibility only for 1 and 2.
     */
    private var auditType = 0
    /**
     * Sent with every vote, and replaced by result.checkedUid when the server hands over the next
     * item.
     */
    private var checkUid = 0L
    private var checkedName: String? = ""
    private var checkedAvatar: String? = ""
    private var total = 0
    /**
     * Count of items already reviewed, so the counter shows the next position: with 2 done out of
     * 10 it reads "3/10".
     */
    private var reviewedNum = 0

    /**
     * Kept so a running timer can be cancelled before a new one starts and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_name_and_avatar)

        // Missing int and long extras fall back to 0; missing string extras give null, which the
        // String? fields allow.
        auditType = intent.getIntExtra("type", 0)
        checkUid = intent.getLongExtra("checkUid", 0)
        checkedAvatar = intent.getStringExtra("checkedAvatar")
        checkedName = intent.getStringExtra("checkedName")
        total = intent.getIntExtra("total", 0)
        reviewedNum = intent.getIntExtra("num", 0)

        // Created once and reused for every request: it is shown before each send and dismissed
        // only in the result handler.
        customProgressDialog = LoadingDialog.createLoadingDialog(this)

        val goodTips: String
        val badTips: String
        val goodTipsImpose: String
        val badTipsImpose: String
        if (auditType == 1) {
            TextViewUtils.setText(titleView, R.string.string_is_this_head_civilized)
            badTips = ResourceUtils.resourceString(R.string.string_avatar_click_bad_1)
            goodTips = ResourceUtils.resourceString(R.string.string_avatar_click_good_2)
            badTipsImpose = ResourceUtils.resourceString(R.string.string_contains_avatar)
            goodTipsImpose = ResourceUtils.resourceString(R.string.string_does_not_contains_avatar)

        } else {
            TextViewUtils.setText(titleView, R.string.string_is_this_name_civilized)
            badTips = ResourceUtils.resourceString(R.string.string_name_click_bad_1)
            goodTips = ResourceUtils.resourceString(R.string.string_name_click_good_2)
            badTipsImpose = ResourceUtils.resourceString(R.string.string_contains_name)
            goodTipsImpose = ResourceUtils.resourceString(R.string.string_does_not_contains_name)
        }

        // Each tip string must contain "%s" and the highlighted phrase, because both indexOf
        // results go straight into setSpan as span bounds.
        val badSpann = SpannableString(badTips)
        val badIndex = badSpann.toString().indexOf("%s")
        val badDrawable = ResourceUtils.getDrawable2(R.drawable.bad_s)
        badDrawable.setBounds(0, 0, ResourceUtils.dipToPx(18f), ResourceUtils.dipToPx(18f))
        val centerImageSpan = CenterImageSpan(badDrawable)
        // Covers the two characters of "%s" with the 18dp icon, so the placeholder shows as an
        // image and not as text.
        badSpann.setSpan(centerImageSpan, badIndex, badIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Only the first occurrence of the phrase is coloured.
        val badIndex2 = badSpann.toString().indexOf(badTipsImpose)
        badSpann.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)),
                badIndex2,
                badIndex2 + badTipsImpose.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(badTipsText, badSpann)

        // Same steps as the bad tip, with the good icon and colour.
        val goodSpann = SpannableString(goodTips)
        val goodIndex = goodSpann.toString().indexOf("%s")
        val goodDrawable = ResourceUtils.getDrawable2(R.drawable.good_s)
        goodDrawable.setBounds(0, 0, ResourceUtils.dipToPx(18f), ResourceUtils.dipToPx(18f))
        val goodCenterImageSpan = CenterImageSpan(goodDrawable)
        goodSpann.setSpan(goodCenterImageSpan, goodIndex, goodIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val goodIndex2 = goodSpann.toString().indexOf(goodTipsImpose)
        goodSpann.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)),
                goodIndex2,
                goodIndex2 + goodTipsImpose.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(goodTipsText, goodSpann)

        initView()
    }

    private fun initView() {
        // The cast requires reviewNumText to sit directly inside a LinearLayout.
        val reviewNumParam = reviewNumText.layoutParams as LinearLayout.LayoutParams
        if (auditType == 1) {  // 审核头像
            ViewVisibleUtils.setVisibleGone(avatarLayout, true)
            ViewVisibleUtils.setVisibleGone(nameText, false)

            GameAvatarLoader.loadAvatar(
                checkedAvatar,
                null,
                0,
                GameImageSource.SUPER_LARGE,
                avatarImg,
                AvatarOptions.getRectangleAvatarOptions())

            reviewNumParam.topMargin = ResourceUtils.dipToPx(8f)
        } else if (auditType == 2) {  // 审核昵称
            ViewVisibleUtils.setVisibleGone(avatarLayout, false)
            ViewVisibleUtils.setVisibleGone(nameText, true)

            TextViewUtils.setText(nameText, checkedName)
            reviewNumParam.topMargin = ResourceUtils.dipToPx(16f)
        }

        // Assigned back so the layout picks up the changed top margin.
        reviewNumText.layoutParams = reviewNumParam

        // Runs on every initView, including after each server result, so the reviewer must wait
        // out the countdown for every item.
        setButtonsEnabled(false)
        startCountDown()

        // 审核 第几个
        TextViewUtils.setText(reviewNumText, "${reviewedNum + 1}/${total}")
    }

    /**
     * Switches both the button icons and their clickability, and shows the hint and countdown text
     * only while the buttons are disabled.
     */
    private fun setButtonsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            ViewVisibleUtils.setVisibleInVisible(false, makeChoiceText, countDownText)

            // 好评和差评 按钮正常
            BitmapImageLoader.setResourceImage(goodImg, R.drawable.good_n)
            BitmapImageLoader.setResourceImage(badImg, R.drawable.bad_n)

            goodImg.isClickable = true
            badImg.isClickable = true

        } else {
            // "5s" is shown at once so stale text from the last item never appears before the
            // first tick.
            ViewVisibleUtils.setVisibleInVisible(true, makeChoiceText, countDownText)

            // 禁止选择，倒计时结束后才能选择
            TextViewUtils.setText(countDownText, "5s")

            // 好评和差评 按钮置为不可用
            BitmapImageLoader.setResourceImage(goodImg, R.drawable.good_disable)
            BitmapImageLoader.setResourceImage(badImg, R.drawable.bad_disable)

            goodImg.isClickable = false
            badImg.isClickable = false
        }
    }

    /**
     * Cancels any earlier timer first, so two timers never race to enable the buttons.
     */
    private fun startCountDown() {
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // 6000 ms total with 1000 ms ticks; onFinish is what enables the buttons.
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onFinish() {
                ViewVisibleUtils.setVisibleInVisible(false, makeChoiceText, countDownText)

                setButtonsEnabled(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 4500 ms shows "4s".
                TextViewUtils.setText(countDownText, "${millisUntilFinished / 1000}s")
            }
        }

        countDownTimer!!.start()
    }

    @OnClick(R.id.id_back_img, R.id.id_good_img, R.id.id_bad_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_back_img -> finish()

            R.id.id_good_img -> {
                // clearFirstAuditGood runs on every good click after this check, so which branch
                // runs depends only on the flag as it stood before the click.
                if (GamePref.isFirstAuditGood()) {
                    FirstAuditConfirmDialog.create(supportFragmentManager, true)
                } else {
                    LoadingDialog.showDialog(customProgressDialog)
                    // Choice 1 is a good vote; the bad button sends 2.
                    GameApiRequests.getCivilizedAuditResult(
                        getPageName(),
                        auditType,
                        checkUid,
                        1)
                }

                GamePref.clearFirstAuditGood()
            }

            R.id.id_bad_img -> {
                if (GamePref.isFirstAuditBad()) {
                    FirstAuditConfirmDialog.create(supportFragmentManager, false)
                } else {
                    LoadingDialog.showDialog(customProgressDialog)
                    GameApiRequests.getCivilizedAuditResult(
                        getPageName(),
                        auditType,
                        checkUid,
                        2)
                }

                GamePref.clearFirstAuditBad()
            }
        }
    }

    /**
     * Cancelling stops onFinish from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private fun closeAndFinish() {
        // Posts (false, true), while the not-police branch posts a single true.
        CloseDrawerLayoutEvent.post(false, true)
        finish()
    }

    @Subscribe
    fun onFirstAuditConfirmEvent(event: FirstAuditConfirmEvent) {
        // Maps the dialog's answer onto the same 1/2 codes that direct clicks send.
        val choice = if (event.isGood) 1 else 2

        LoadingDialog.showDialog(customProgressDialog)
        GameApiRequests.getCivilizedAuditResult(
            getPageName(),
            auditType,
            checkUid,
            choice)
    }

    @Subscribe
    fun onGetCivilizedAuditResultHandler(result: GetCivilizedAuditResultHandler.Result) {
        // Results go to every subscriber, so only those sent from this page are handled.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(customProgressDialog)

            // When flag is false the loading dialog is closed and an error tip shown; the screen
            // stays open with the buttons still enabled, so the vote can be sent again.
            if (result.flag) {
                if (result.isCivilizedPolice) {  // 是警察
                    // 审核上限
                    if (!result.isUpperLimit) {
                        // A zero uid means no item is left to review, so the screen closes.
                        if (CheckUtils.isZeroLong(result.checkedUid)) {
                            closeAndFinish()
                        } else {
                            // Loads the next item into the same screen; total keeps its intent
                            // value, while the reviewed count comes from the server.
                            checkUid = result.checkedUid
                            checkedAvatar = result.checkedAvatar
                            checkedName = result.checkedName
                            reviewedNum = result.alreadyAuditNum

                            initView()
                        }

                    } else {  // 审核上限 之后 自动关闭侧滑
                        closeAndFinish()
                    }

                } else { // 不是警察，自动关闭侧滑
                    // Posts the drawer event and finishes directly, not through closeAndFinish.
                    CloseDrawerLayoutEvent.post(true)
                    finish()
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }
}
