/*
 * Builds the intent that opens RankListActivity. The Builder clamps rank type and time tab to
 * their allowed ranges. launch packs all four values into a RankPermit under "key_data" and starts
 * the activity from the builder's context.
 */
package com.game.ui.main.billboard

import android.content.Context
import android.content.Intent

class RankListLauncher private constructor(private val builder: Builder) {

    fun launch() {
        val context = builder.context
        val intent = Intent(context, RankListActivity::class.java)
        intent.putExtra("key_data", RankPermit(builder.rankType, builder.timeTab, builder.roomId, builder.source))
        context.startActivity(intent)
    }

    class Builder(val context: Context) {
        var rankType = 0
            private set
        var timeTab = 1
            private set
        var roomId = -1L
            private set
        var source = 0
            private set

        fun setRankType(rankType: Int): Builder {
            // Out-of-range types fall back to 0 instead of being rejected: setRankType(5) stores
            // 0, setRankType(2) stores 2.
            if (rankType < 0 || rankType > 3) {
                this.rankType = 0
            } else {
                this.rankType = rankType
            }
            return this
        }

        fun setTimeTab(timeTab: Int): Builder {
            // Valid tabs are 1 to 6; setTimeTab(0) or setTimeTab(7) stores the default 1.
            if (timeTab < 1 || timeTab > 6) {
                this.timeTab = 1
            } else {
                this.timeTab = timeTab
            }
            return this
        }

        fun setRoomId(roomId: Long): Builder {
            this.roomId = roomId
            return this
        }

        fun setSource(source: Int): Builder {
            this.source = source
            return this
        }

        fun build(): RankListLauncher {
            return RankListLauncher(this)
        }

        companion object
    }
}
