/*
 * Parses the home-screen configuration JSON, whose content sits under a "result" object, into a
 * HomeConfigBean. The head section becomes an avatar, a coin count and a rank list. The "game"
 * array becomes HomeGameBean entries, each of which can carry a nested "games" list.
 * "privateGames" and "event" become flat lists, and two top-level flags are read last. Missing or
 * non-array sections give an empty list or a null head. Any exception anywhere makes the whole
 * call return null, so callers get either a full config or nothing.
 */
package com.game.util

import base.common.utils.CheckUtils
import com.game.model.HomeConfigBean
import com.game.model.HomeEventBean
import com.game.model.HomeGameBean
import com.game.model.HomeHeadConfigBean
import com.game.model.MoreGameBean
import com.game.model.RankBean
import json.JsonReader2

/**
 * Holds no state; parseHomeConfig is the only entry point.
 */
class HomeConfigParser {

    companion object {

        @JvmStatic
        fun parseHomeConfig(dataJsonStr: String?): HomeConfigBean? {
            try {
                if (CheckUtils.isValidString(dataJsonStr)) {
                    var reader = JsonReader2(dataJsonStr)
                    // The reader is replaced by the "result" node, so every key below is looked up
                    // inside that node and not in the root.
                    reader = reader.getJsonNode("result")
                    if (CheckUtils.isNotNull(reader)) {

                        val list = ArrayList<HomeGameBean>()

                        val headReader = reader.getJsonNode("head")
                        // Stays null when the response has no "head" object, and the bean is then
                        // built with that null.
                        var headConfig: HomeHeadConfigBean? = null
                        if (CheckUtils.isNotNull(headReader)) {
                            val avatar = headReader.get("avatar")
                            val coins = headReader.getLong("coins")
                            val rankList = ArrayList<RankBean>()

                            val rankReader = headReader.getJsonNode("rankList")
                            // A missing or non-array rankList leaves the list empty, but the head
                            // config is still built.
                            if (CheckUtils.isNotNull(rankReader) && rankReader.isArray()) {
                                val rankSize = rankReader.size()
                                for (i in 0 until rankSize) {
                                    val item = rankReader.getArrayNode(i)
                                    val avatarList = ArrayList<String>()
                                    val avatarListReader = item.getJsonNode("avatarList")
                                    val icon = item.get("icon")
                                    val title = item.get("title")
                                    val link = item.get("link")
                                    // Each rank item keeps its own avatar list. An item with no
                                    // avatar array gets an empty list and is not skipped.
                                    if (CheckUtils.isNotNull(avatarListReader) && avatarListReader.isArray()) {
                                        for (j in 0 until avatarListReader.size()) {
                                            val rankAvatar = avatarListReader.getArrayString(j)
                                            avatarList.add(rankAvatar)
                                        }
                                    }
                                    // Added even when its avatar list is empty, so rankList keeps
                                    // one bean for each array item.
                                    rankList.add(RankBean(avatarList, icon, title, link))
                                }
                            }
                            headConfig = HomeHeadConfigBean(avatar, coins, rankList)
                        }

                        // This inner catch also returns null, so a broken "game" section fails the
                        // whole parse instead of dropping only the games.
                        try {
                            val gameReader = reader.getJsonNode("game")
                            if (CheckUtils.isNotNull(gameReader) && gameReader.isArray()) {
                                val size = gameReader.size()
                                for (i in 0 until size) {
                                    val obj = gameReader.getArrayNode(i)
                                    val label = obj.get("label")
                                    val icon = obj.get("icon")
                                    // The "enterId" value becomes the bean's game type. The nested
                                    // games and the private games use the same mapping.
                                    val gameType = obj.getInt("enterId")
                                    val link = obj.get("link")
                                    val eventName = obj.get("eventName")
                                    val moreList = ArrayList<MoreGameBean>()

                                    val moreString = obj.toString()
                                    // The substring test runs on the whole serialized object, so
                                    // it also passes when "games" appears inside any value, such
                                    // as a link; the node and array check below then decides. For
                                    // example, an entry with no "games" key but a link containing
                                    // "games" passes here and still ends with an empty moreList.
                                    val contains = moreString.contains("games")
                                    if (contains) {
                                        val moreReader = obj.getJsonNode("games")
                                        if (CheckUtils.isNotNull(moreReader) && moreReader.isArray()) {
                                            val sizeMore = moreReader.size()
                                            for (m in 0 until sizeMore) {
                                                val mObj = moreReader.getArrayNode(m)
                                                val link1 = mObj.get("link")
                                                val icon1 = mObj.get("icon")
                                                val name1 = mObj.get("name")
                                                val gameId1 = mObj.getInt("gameId")
                                                val newLabel1 = mObj.get("newLabel")
                                                val gameType1 = mObj.getInt("enterId")
                                                val top1 = mObj.getBoolean("top")
                                                val gameLevel = mObj.getInt("gameLevel")
                                                val gameLevelIcon = mObj.get("gameLevelIcon")
                                                // The arguments go icon, name, link, even though
                                                // link is read first. The privateGames section below
                                                // builds MoreGameBean in the same order.
                                                moreList.add(
                                                    MoreGameBean(
                                                        icon1,
                                                        name1,
                                                        link1,
                                                        gameId1,
                                                        newLabel1,
                                                        gameType1,
                                                        top1,
                                                        gameLevel,
                                                        gameLevelIcon
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Entries are added in array order, each with its moreList,
                                    // which is empty when there are no nested games.
                                    list.add(HomeGameBean(gameType, icon, label, link, eventName, moreList))
                                }
                            }
                        } catch (ignore: Throwable) {
                            return null
                        }

                        // Parsed with the same fields as the nested games but kept as a flat list
                        // on the bean. A missing key gives an empty list.
                        val moreGameReader = reader.getJsonNode("privateGames")
                        val privateGame = ArrayList<MoreGameBean>()
                        if (CheckUtils.isNotNull(moreGameReader) && moreGameReader.isArray()) {
                            val length = moreGameReader.size()
                            for (position in 0 until length) {
                                val mObj = moreGameReader.getArrayNode(position)
                                val link = mObj.get("link")
                                val icon = mObj.get("icon")
                                val name1 = mObj.get("name")
                                val gameId1 = mObj.getInt("gameId")
                                val newLabel1 = mObj.get("newLabel")
                                val gameType1 = mObj.getInt("enterId")
                                val top = mObj.getBoolean("top")
                                val gameLevel = mObj.getInt("gameLevel")
                                val gameLevelIcon = mObj.get("gameLevelIcon")
                                privateGame.add(
                                    MoreGameBean(
                                        icon,
                                        name1,
                                        link,
                                        gameId1,
                                        newLabel1,
                                        gameType1,
                                        top,
                                        gameLevel,
                                        gameLevelIcon
                                    )
                                )
                            }
                        }

                        // Event entries have no nesting. Each keeps its icon, link, event name and
                        // needUpdate flag, in array order.
                        var event = reader.getJsonNode("event")
                        val eventList = ArrayList<HomeEventBean>()
                        if (CheckUtils.isNotNull(event) && event.isArray()) {
                            val eventSize = event.size()

                            for (i in 0 until eventSize) {
                                val eventObj = event.getArrayNode(i)
                                val eventIcon = eventObj.get("icon")
                                val eventLink = eventObj.get("link")
                                val eventEventName = eventObj.get("eventName")
                                val needUpdate = eventObj.getBoolean("needUpdate")
                                eventList.add(HomeEventBean(eventIcon, eventLink, eventEventName, needUpdate))
                            }
                        }

                        return HomeConfigBean(
                            eventList,
                            list,
                            privateGame,
                            headConfig,
                            reader.getInt("gameAbColumn"),
                            reader.getBoolean("topshowRedPoint"))
                    }
                }
            } catch (ignore: Throwable) {
            }

            // Reached when the input string or the "result" node fails its check, or when the
            // outer catch has swallowed an error.
            return null
        }
    }
}
