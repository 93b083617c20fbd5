/*
 * Keeps seat state between successive seat-list updates: which users are on the mic with their
 * silent flags, which seats are being played, the last seat shown and a pending push seat.
 * findPlayableAndTerminableList compares each new list with playableList to work out which streams
 * to start and which to stop, then replaces playableList with the new playable seats.
 * restoreSilentState copies saved silent flags onto a fresh list, and addOnMikeSeat keeps the
 * saved list current. setOnMikeList resets every piece of state, so a new seat session starts from
 * it. All state sits in plain lists on a singleton with no locking.
 */
package com.game.voiceroom.util

import com.game.model.voiceroom.MikeSeatBean
import com.lanvalix.util.GsonManager
import pair.SeatStreamPair

object MikeSeatManager {

    //处于麦上的用户集合(用于恢复禁麦状态)
    private val onMikeList: MutableList<MikeSeatBean> = ArrayList()

    //正在播放的麦位集合 | 对比最新的数据 找出新增的拉流和需要终止的拉流
    private val playableList: MutableList<MikeSeatBean> = ArrayList()

    //记录上一次麦位信息
    private var previousSeat :MikeSeatBean ? = null

    private var pushAbleSeat: MikeSeatBean? = null

    /***恢复禁麦状态***/
    @JvmStatic
    internal fun restoreSilentState(list: List<MikeSeatBean>?) {
        // Uid equality is the only match rule, and only on-mike entries are touched. If onMikeList
        // holds the same uid twice, the later entry's silent value wins.
        if (list.isNullOrEmpty()) return
        list.forEach {
            if (it.isOnMike) {
                onMikeList.forEach { cued ->
                    if (it.uid == cued.uid) {
                        it.silent = cued.silent
                    }
                }
            }
        }
    }

    /**
     * 获取可以拉取的和终止的流数据
     */
    internal fun findPlayableAndTerminableList(list: List<MikeSeatBean>?): SeatStreamPair<List<MikeSeatBean>?, List<MikeSeatBean>?> {
        var pullList: List<MikeSeatBean>?=null
        var stopList: List<MikeSeatBean>?=null

        // On empty input both results are null and playableList is left as it was, so an empty
        // update never produces stops.
        if (list.isNullOrEmpty()) return SeatStreamPair(pullList,stopList)
        pullList = arrayListOf()
        list.forEach {
            // Matching is by stream id, so a seat whose user stays on but whose streamId changed
            // is pulled again. A playable seat with a null or empty streamId is always pulled.
            if (it.isPlayAble && !isStreamPlayable(it.streamId,playableList)) {
                pullList.add(it)
            }
        }
        VoiceRoomLogger.debugLog("MikeSeatManager", "findPlayableListAndTerminableList() playList = ${GsonManager.toJson(pullList)}")

        // Snapshot taken before playableList is rebuilt, since the stop check needs the old set.
        val previousPlayList = playableList.toMutableList()

        playableList.clear()
        list.forEach {
            if (it.isPlayAble) {
                playableList.add(it)
            }
        }

        //---> 用户下麦 && 拉取的流没有更新 如果之前存在播放流 则有终止流的可能
        stopList = arrayListOf()
        // Nothing was playing before, so stopList is returned as null rather than empty.
        if (previousPlayList.isEmpty()) return SeatStreamPair(pullList,null)
        if (playableList.isEmpty()) {
            stopList.addAll(previousPlayList)
        } else {
            //终止拉流的相同用户id集合
            val sameUserList = arrayListOf<MikeSeatBean>()
            // Collects old entries whose user still has a playable seat; those users keep playing
            // and are not stopped.
            playableList.forEach { new->
                previousPlayList.forEach { old ->
                    if (new.isSameUser(old.uid)) {
                        sameUserList.add(old)
                    }
                }
            }
            if (sameUserList.isEmpty()) {
                stopList.addAll(previousPlayList)
            } else {
                // Example: old A,B and new B,C give sameUserList [B]; B is removed from the
                // snapshot, leaving stopList [A], while C (and B if its stream id changed) went to
                // pullList.
                with(previousPlayList.listIterator()) {
                    while (hasNext()) {
                        val old = next()
                        sameUserList.forEach {
                            if (old.isSameUser(it.uid)) {
                                remove()
                            }
                        }
                    }
                }
                stopList.addAll(previousPlayList)
            }
        }
        VoiceRoomLogger.debugLog("MikeSeatManager", "findPlayableListAndTerminableList() stopList = ${GsonManager.toJson(stopList)}")
        VoiceRoomLogger.debugLog("MikeSeatManager", "findPlayableListAndTerminableList() curPlayList = ${GsonManager.toJson(playableList)}")
        return SeatStreamPair(pullList,stopList)
    }

    /**
     * Returns the first pushable seat and remembers it for takePendingPushSeat; when none matches,
     * the remembered seat keeps its earlier value.
     */
    internal fun findPushAbleSeat(list: List<MikeSeatBean>?): MikeSeatBean? {
        if (list.isNullOrEmpty()) return null
        list.forEach {
            if (it.isPushAble) {
                pushAbleSeat = it
                return it
            }
        }
        return null
    }

    /**
     * Hands out the remembered push seat once the new list has no pushable seat, then forgets it.
     * If any seat is still pushable it returns null and keeps it; a null or empty list also
     * returns null without clearing.
     */
    internal fun takePendingPushSeat(list: List<MikeSeatBean>?): MikeSeatBean? {
        if (list.isNullOrEmpty()) return null
        val pushAble = pushAbleSeat
        list.forEach {
            if (it.isPushAble) return null
        }
        pushAbleSeat = null
        return pushAble
    }

    /**
     * Resets playableList too, so the next findPlayableAndTerminableList treats every playable
     * seat as new and stops nothing.
     */
    internal fun setOnMikeList(list: List<MikeSeatBean>) {
        onMikeList.clear()
        onMikeList.addAll(list)
        playableList.clear()
        previousSeat = null
        pushAbleSeat = null
    }

    fun isStreamPlayable(streamId: String?, list: List<MikeSeatBean>?): Boolean {
        if (!streamId.isNullOrEmpty() && !list.isNullOrEmpty()) {
            list.forEach {
                if (streamId == it.streamId && it.isPlayAble) return true
            }
        }
        return false
    }

    internal fun clearPreviousSeat() {
        previousSeat = null
    }

    /**
     * When the seat index differs from the last one, the incoming seat's emotion is released and
     * cleared. The first call after a reset keeps the emotion, since there is nothing to compare
     * with.
     */
    internal fun setPreviousSeat(data: MikeSeatBean) {
        val oldData = previousSeat
        if (oldData != null) {
            if (oldData.seatIndex != data.seatIndex) {
                val emotion = data.emotion
                emotion?.release()
                data.emotion = null
            }
        }
        previousSeat = data
    }

    /**
     * Off-mike seats are ignored. A known uid only has its silent flag refreshed, and an unknown
     * one is stored as the given object.
     */
    internal fun addOnMikeSeat(data: MikeSeatBean) {
        if (!data.isOnMike) return
        for (value in onMikeList) {
            if (data.isSameUser(value.uid)) {
                value.silent = data.silent
                return
            }
        }
        onMikeList.add(data)
    }

}
