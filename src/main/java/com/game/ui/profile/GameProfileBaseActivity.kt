/*
 * A base profile activity that reads its launch options from Intent extras in onCreate and then
 * sets the profile layout. Subclasses read the results through its properties, most of which only
 * this class can set.
 */
package com.game.ui.profile

import android.os.Bundle
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.game.model.UserInfoInRoomBean
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.sys.bigdata.ProfileSourceType

/**
 * @Desc 用户档案页相关 Activity
 */

open class GameProfileBaseActivity : MDBaseActivity() {

    /**
     * uid2 and gameUserInfo have public setters, unlike the other launch values.
     */
    var uid2 = 0L
    var gameUserInfo: UserInfoInRoomBean? = null
    var gameId = 0
        private set
    var newUid = 0L
        private set
    protected var location = 0
        private set
    var isFromGameRoom = false
        private set

    protected var isFromH5: Boolean = false
        private set
    protected var gameRoomFrom = -1
        private set

    private var chat = false
    private var profileSource: ProfileSourceType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameRoomFrom = intent.getIntExtra("gameRoomFrom", -1)
        // gameRoomFrom stays -1 when the extra is absent, so any other value, including 0, marks
        // the launch as coming from a game room.
        isFromGameRoom = if (gameRoomFrom == -1) false else true
        chat = intent.getBooleanExtra("chat", false)
        profileSource = ProfileSourceType.which(intent.getStringExtra("source"))
        uid2 = intent.getLongExtra("uid", 0L)
        newUid = intent.getLongExtra("newUid", 0L)
        gameId = intent.getIntExtra("gameId", 0);
        location = intent.getIntExtra("location", 0);
        isFromH5 = intent.getBooleanExtra("FROM_H5_NEW_UID", false)
        // gameUserInfo stays null unless this serializable extra is present, in which case it is
        // cast to UserInfoInRoomBean.
        val extra = intent.getSerializableExtra("gameUserInfo");
        if (CheckUtils.isNotNull(extra)) {
            gameUserInfo = extra as UserInfoInRoomBean
        }
        setContentView(R.layout.activity_user_profile_layout)
    }
}
