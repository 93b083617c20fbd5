/*
 * Shows the user's current phone number, built from the "code" and "phone" extras, with a button
 * that opens the verification-code screen. AccountBindNavigator receives those same two values.
 * The activity listens for PhoneAuthEvent on the Otto bus and finishes when the event's tag is 5.
 * Toolbar navigation finishes the activity, and the other toolbar options do nothing.
 */
package com.game.ui.bind

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import base.auth.library.mobile.PhoneAuthEvent
import base.auth.model.LoginType
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.AccountBindNavigator
import com.squareup.otto.Subscribe
import widget.md.view.layout.CommonToolbar
import widget.ui.view.utils.TextViewUtils

class ChangePhoneNumTipsActivity : MDBaseActivity(), CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_phone_num_tv)
    lateinit var phoneNumTv: TextView
    private var countryCode: String? = null
    private var phoneNumber: String? = null

    override fun onNavigationClick() {
        finish()
    }

    override fun onExtraFirstOptionClick2() {}

    override fun onExtraSecondOptionClick(v: View?) {}

    @OnClick(R.id.id_send_verification_code_text)
    fun onClick(view: View) {
        if (view.id == R.id.id_send_verification_code_text) {
            // Passes the code and number stored in onCreate unchanged. The boolean flags are
            // positional, and only the fifth is true.
            AccountBindNavigator.openPhoneBindVcodeVerify(
                this,
                countryCode,
                phoneNumber,
                false,
                false,
                false,
                false,
                true,
                false,
                LoginType.Unknown
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone_num_tips)
        commonToolbar.setToolbarClickListener(this)
        countryCode = intent.getStringExtra("code")
        phoneNumber = intent.getStringExtra("phone")
        // With code "1" and number "5550100" the text is "+1 5550100". With an empty or missing
        // code, the bare number is shown.
        val phone: String? = if (TextUtils.isEmpty(countryCode)) {
            phoneNumber
        } else {
            "+$countryCode $phoneNumber"
        }
        TextViewUtils.setText(phoneNumTv, phone)
    }

    @Subscribe
    fun onPhoneAuthEvent(event: PhoneAuthEvent) {
        // Events with any other tag are ignored and the screen stays open.
        if (5 == event.phoneAuthTag) {
            finish()
        }
    }
}
