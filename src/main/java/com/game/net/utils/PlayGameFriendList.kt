package com.game.net.utils

import com.game.model.IncrementalPlayGameUserNty
import com.game.model.PlayGameUserBean

object PlayGameFriendList {

    @JvmStatic
    var playGameList = arrayListOf<PlayGameUserBean>()
        private set

    /**
     * Set after a full list replace or an incremental change within the first eight entries;
     * cleared when an entering user is already in the list.
     */
    @JvmStatic
    var listReady: Boolean = false

    /**
     * Contents are replaced in place. The returned list is the playGameList instance itself, so
     * callers holding it see later updates.
     */
    @JvmStatic
    fun replacePlayGameList(playGameUserBeanList: ArrayList<PlayGameUserBean>): ArrayList<PlayGameUserBean> {
        playGameList.clear()
        this.playGameList.addAll(playGameUserBeanList)
        listReady = true
        return playGameList
    }

    /**
     * Whether newPlayGameUserBean should be ranked before oldPlayGameUserBean.
     *
     * A strictly greater chatTime always wins. When chatTime is equal, a strictly greater
     * bFriendTime wins.
     */
    @JvmStatic
    fun isNewerThan(newPlayGameUserBean: PlayGameUserBean, oldPlayGameUserBean: PlayGameUserBean): Boolean {
        // Example: with equal chatTime 10 and bFriendTime 5 against 3, this returns true. With
        // chatTime 9 against 10 it returns false whatever bFriendTime is.
        if (newPlayGameUserBean.chatTime.toLong() <= oldPlayGameUserBean.chatTime.toLong() &&
            (newPlayGameUserBean.chatTime.toLong() < oldPlayGameUserBean.chatTime.toLong() ||
                newPlayGameUserBean.bFriendTime <= oldPlayGameUserBean.bFriendTime)
        ) {
            return false
        }
        return true
    }

    @JvmStatic
    fun applyIncrementalUpdate(nty: IncrementalPlayGameUserNty?): ArrayList<PlayGameUserBean> {
        // Any exception is swallowed, and the list is returned in whatever state it reached.
        try {
            if (nty?.benter == true) {
                // An entering user already listed leaves the list unchanged and clears listReady.
                for (i in playGameList.indices) {
                    if (playGameList[i].uid == nty.playGameUserBean.uid) {
                        listReady = false
                        return playGameList
                    }
                }
                var insertDone = false
                // Inserts before the first entry the new user outranks, which keeps a newest-first
                // list ordered.
                for (i in playGameList.indices) {
                    val isNewer = isNewerThan(nty.playGameUserBean, playGameList[i])
                    if (isNewer) {
                        playGameList.add(i, nty.playGameUserBean)
                        // Only mark ready if the item lands within the first eight positions.
                        if (i <= 7) listReady = true
                        insertDone = true
                        break
                    }
                }
                if (!insertDone) {
                    playGameList.add(nty.playGameUserBean)
                    // When appended at the end, the list is ready only if it now holds at most
                    // eight entries, so the new user sits at index 7 or lower.
                    if (playGameList.size <= 8) listReady = true
                }
            } else {
                for (i in playGameList.indices) {
                    if (playGameList[i].uid == nty?.playGameUserBean?.uid) {
                        // Only mark ready if the removed user was within the first eight positions.
                        if (i <= 7) listReady = true
                        playGameList.removeAt(i)
                        break
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
        return playGameList
    }
}
