/*
 * Hosts the build-intimacy screen. start opens it with the caller's bundle as extras. onCreate
 * inflates the layout, logs a page show with the source extra and hands the binding to
 * BuildIntimacyList, which drives the screen from then on.
 */
package com.game.ui.intimate.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.ActivityBuildIntimacyBinding
import app.social.analytics.SocialRelationshipEvents
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import libx.android.billing.JustPay

class BuildIntimacyActivity : MDBaseImmersionActivity() {

    private lateinit var  binding : ActivityBuildIntimacyBinding

    companion object {
        @JvmStatic
        fun start(activity: Activity, bundle: Bundle) {
            val intent = Intent(activity, BuildIntimacyActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When JustPay reports that it handled the result, the method returns early and super
        // never sees it. Otherwise the normal result flow runs.
        if (JustPay.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        ) return

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuildIntimacyBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // When no source extra is present, the logged value defaults to 1.
        SocialRelationshipEvents.logRelationshipCreatePageShow(intent.getIntExtra("source",1))
        BuildIntimacyList(this, binding)
    }


}
