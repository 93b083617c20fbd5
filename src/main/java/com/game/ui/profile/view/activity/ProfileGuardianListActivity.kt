/*
 * Shows the guardian list for a user. launch puts the user into the intent. onCreate inflates the
 * layout, sets this activity as the toolbar's listener, and places ProfileGuardListFragment in the
 * container, or finishes when no user is available. The toolbar's navigation button closes the
 * page and its two extra options do nothing. Returned activity results go to JustPay before the
 * default handling.
 */
package com.game.ui.profile.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ProfileGuardianListBinding
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.game.ui.profile.view.fragment.ProfileGuardListFragment
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import com.lanvalix.model.vo.user.UserInfo
import libx.android.billing.JustPay
import widget.md.view.layout.CommonToolbar

class ProfileGuardianListActivity : MDBaseImmersionActivity(), CommonToolbar.OnToolbarClickListener {
    companion object {
        fun launch(context: Context, userInfo: UserInfo) {
            context.startActivity(
                Intent(context, ProfileGuardianListActivity::class.java)
                    .putExtra("user", userInfo)
            )
        }
    }

    private lateinit var binding: ProfileGuardianListBinding

    override fun onNavigationClick() {
        finish()
    }

    /**
     * Both extra toolbar options have empty bodies, so tapping them has no effect on this page.
     */
    override fun onExtraFirstOptionClick2() {}

    override fun onExtraSecondOptionClick(view: View) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that JustPay handles stops here and is not passed on through super.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileGuardianListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is set before the user check, so the navigation button can still close the
        // page even when it finishes early.
        commonToolbar.setToolbarClickListener(this)
        val userInfo = intent.getSerializableExtra("user") as UserInfo
        if (CheckUtils.isNull(userInfo)) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ProfileGuardListFragment.newInstance(userInfo))
            .commit()
    }
}
