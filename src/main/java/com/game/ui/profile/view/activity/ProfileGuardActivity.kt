/*
 * Hosts the guard page for a user in its own activity. The launch helpers put the user, the entry
 * type and, optionally, a gift id and gift icon into the intent. onCreate reads them back and
 * finishes at once when no user is present; otherwise it shows ProfileGuardFragment with those
 * values. It then reports the entry to BigDataPoint with the kind of room the current user is in.
 * Results that return to the activity are offered to JustPay first.
 */
package com.game.ui.profile.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.ProfileGuardBinding
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.profile.view.fragment.ProfileGuardFragment
import com.game.voiceroom.RoomSessionHolder
import com.gyf.immersionbar.ImmersionBar
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import com.lanvalix.model.vo.user.UserInfo
import libx.android.billing.JustPay

class ProfileGuardActivity: MDBaseImmersionActivity() {
    companion object {
        /**
         * No gift extras are set here, so onCreate reads giftId as 0 and icon as null.
         */
        fun launch(activity: Activity, userInfo: UserInfo, enterType:Int) {
            activity.startActivity(
                Intent(activity, ProfileGuardActivity::class.java)
                    .putExtra("enterType",enterType)
                    .putExtra("user", userInfo)
            )
        }

        fun launchWithGift(activity: Activity, userInfo: UserInfo, giftId: Long, giftFid: String,enterType:Int) {
            activity.startActivity(
                Intent(activity, ProfileGuardActivity::class.java)
                    .putExtra("enterType",enterType)
                    .putExtra("user", userInfo)
                    .putExtra("giftId", giftId)
                    .putExtra("icon", giftFid)
            )
        }
    }

    private lateinit var binding: ProfileGuardBinding

    override fun initImmersionBar() {
        val barBuilder = ImmersionBar.with(this)
        this.setImmersionBar(barBuilder)
        getImmersionBar()?.statusBarDarkFont(false, 0.2f)?.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that JustPay handles stops here and is not passed on through super.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileGuardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取入口类型
        val enterType = intent.getIntExtra("enterType", -1)

        val userInfo = intent.getSerializableExtra("user") as UserInfo
        // The defaults apply when the page was opened through launch instead of launchWithGift.
        val giftId = intent.getLongExtra("giftId", 0L)
        val icon = intent.getStringExtra("icon")

        if (CheckUtils.isNull(userInfo)) {
            finish()
            return
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ProfileGuardFragment.newInstance(userInfo,giftId,icon))
            .commit()


        // 打点
        val gameRoomId = GameRoomService.getInstance().roomId
        val voiceRoomId = RoomSessionHolder.getRoomId()
        var roomType = -1
        // A game room takes precedence. Example: gameRoomId 12 and voiceRoomId 55 give roomType 0;
        // gameRoomId 0 and voiceRoomId 55 give 1; both 0 leave roomType at -1.
        if (gameRoomId != 0L){
            roomType = 0
        } else if (voiceRoomId != 0L){
            roomType = 1
        }

        // The room id is the game room id when roomType is 0, otherwise the voice room id.
        BigDataPoint.enterGuardInfo(enterType,userInfo.uid,roomType,RoomSessionHolder.getMyRole(),if (roomType == 0) gameRoomId else voiceRoomId)


    }

    /**
     * Empty override, so a relogin notice causes no action on this page.
     */
    override fun relogin(time: Long) {}
}
