/*
 * First step of account deletion. The user picks a reason in a radio group, and any selection
 * enables the confirm text. Confirming opens DeleteAccountTipDialog with continue and cancel
 * buttons. Continue opens the deletion verification screen through GameActivityNavigator with the
 * chosen reason's text. Cancel does nothing in this code.
 */
package com.game.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.ui.dialog.DeleteAccountTipDialog
import com.game.util.activity.GameActivityNavigator
import com.lanvalix.md.base.ui.MDBaseActivity
import app.binding.DeleteAccountReasonBinding
import widget.md.view.layout.CommonToolbar
import widget.ui.view.utils.ViewUtil

class DeleteAccountReasonActivity : MDBaseActivity(), CommonToolbar.OnToolbarClickListener{

    private lateinit var binding : DeleteAccountReasonBinding

    override fun onNavigationClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteAccountReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonToolbar.setToolbarClickListener(this)

        // Confirm is only ever enabled here and never disabled again, whichever button is checked.
        binding.reasonRadioGroup.setOnCheckedChangeListener { _, _ ->
            ViewUtil.setEnabled(binding.confirmReasonText, true)
        }
        binding.confirmReasonText.setOnClickListener {
            // When nothing is checked, checkedRadioButtonId is -1 and the lookup returns null, so
            // reasonStr becomes null.
            val radioButton = findViewById<AppCompatRadioButton>(binding.reasonRadioGroup.checkedRadioButtonId)
            val reasonStr: String? = radioButton?.text as String?
            
            DeleteAccountTipDialog.show(
                supportFragmentManager,
                ResourceUtils.getString2(R.string.delete_account_btn),
                ResourceUtils.getString2(R.string.bind_account_notice_alert),
                ResourceUtils.getString2(R.string.btn_continue),
                ResourceUtils.getString2(R.string.btn_cancel),
                object : DeleteAccountTipDialog.ClickBtnListener {
                    override fun positiveBtnClick() {
                        // Uses the reason captured when confirm was tapped, not any later change
                        // to the radio group.
                        GameActivityNavigator.openDeleteAccountVerify(this@DeleteAccountReasonActivity,reasonStr)
                    }

                    override fun negativeBtnClick() {

                    }

                }
            )
        }
    }

    override fun onExtraSecondOptionClick(v: View?) {
    }

    override fun onExtraFirstOptionClick2() {
    }


}
