/*
 * Final confirmation step of account deletion. It shows friend count, level, diamonds and coins
 * from the DeleteAccountInfoBean in the "data" extra. The delete button stays disabled through a
 * 30-second countdown shown in its label. Tapping it shows a loading dialog and sends a delete
 * request tagged with this page's name and the "reason" extra. The Otto result handler only acts
 * on results for this page. On success it syncs the room, logs out and opens the main screen; on
 * failure it shows the error code.
 */
package com.game.ui.deleteaccount

import account.AccountNavigator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.DeleteAccountInfoBean
import com.game.net.apihandler.DeleteAccountHandler
import com.game.service.DoubleGameInviteService
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.GameNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.binding.DeleteAccountConsequenceBinding
import app.game.GameApiRequests
import widget.md.view.layout.CommonToolbar
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil

class DeleteAccountConsequenceNotificationActivity : MDBaseActivity(),
    CommonToolbar.OnToolbarClickListener {

    private lateinit var binding: DeleteAccountConsequenceBinding
    private var loadingDialog: LoadingDialog? = null
    private var info: DeleteAccountInfoBean? = null
    private var reason: String? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * If the "data" extra is missing, info is null and the four fields keep their layout text.
     */
    private fun bindAccountInfo() {
        info?.let {
            TextViewUtils.setText(binding.friendNum, it.friends)
            TextViewUtils.setText(binding.currentLevel, it.level)
            TextViewUtils.setText(binding.diamonds, it.diamonds)
            TextViewUtils.setText(binding.coins, it.coins)
        }
    }

    private fun startCountdown() {
        ViewUtil.setEnabled(binding.deleteAccount, false)
        TextViewUtils.setText(
            binding.deleteAccount,
            ResourceUtils.getString2(R.string.delete_account_btn) + "(30s)",
        )
        // Any earlier timer is cancelled first so it cannot keep rewriting the label alongside the
        // new one.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(30000, 1000) {
            // l is the remaining time in milliseconds, and integer division floors it, so 29,500
            // ms shows as "(29s)".
            override fun onTick(l: Long) {
                TextViewUtils.setText(
                    binding.deleteAccount,
                    ResourceUtils.getString2(R.string.delete_account_btn) + "(" + l / 1000 + "s)",
                )
            }

            override fun onFinish() {
                TextViewUtils.setText(
                    binding.deleteAccount,
                    ResourceUtils.getString2(R.string.delete_account_btn),
                )

                // This is the only place the button is enabled again, so it stays unusable until
                // the full 30 seconds have run.
                ViewUtil.setEnabled(binding.deleteAccount, true)
            }
        }
        countDownTimer?.start()
    }

    override fun onExtraSecondOptionClick(v: View?) {}

    override fun onExtraFirstOptionClick2() {
    }

    override fun onNavigationClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteAccountConsequenceBinding.inflate(
            layoutInflater,
        )
        setContentView(binding.root)
        binding.toolbar.setToolbarClickListener(this)
         reason = intent.getStringExtra("reason")
        info = intent.getParcelableExtra("data") as DeleteAccountInfoBean?
        loadingDialog = LoadingDialog.createLoadingDialog(this)
        bindAccountInfo()
        startCountdown()
        binding.deleteAccount.setOnClickListener {
            LoadingDialog.showDialog(loadingDialog)
            GameApiRequests.deleteAccount(this.pageName, reason)
        }
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick and onFinish from touching the binding after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    @Subscribe
    fun onGameUserDestroyHandlerResult(rsp: DeleteAccountHandler.Result) {
        // Results sent for other pages share the bus, so the pageName passed to deleteAccount is
        // used to pick out this page's own reply.
        if (rsp.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissDialog(loadingDialog)
            if (rsp.flag) {
                DoubleGameInviteService.syncCurrentRoomForced(true)
                AccountNavigator.logout(this, false)
                GameNavigator.startMainWithTagTwo(this)
            } else {
                ErrorTipUtils.showUnhandledError(rsp.errorCode)
            }
        }

    }


}
