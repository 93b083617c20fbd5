/*
 * Immutable value: two Long status fields, optional GameUserInfo, dialog-origin flag, room id.
 */
package com.game.model

import com.game.model.user.GameUserInfo

data class KickPeopleBean
    (
        val socialStatus: Long,
        val socialStatusInGame: Long,
        val gameUserInfo: GameUserInfo?,
        val isFromUserInfoDialog: Boolean,
        val roomId: Long
    )
