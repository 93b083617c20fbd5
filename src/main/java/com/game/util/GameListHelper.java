/*
 * Returns the game list limited and ordered by the private-games entries in the stored main config
 * JSON. When there is no config string, it parses to null, or it lists no private games, the full
 * list comes back unchanged. Otherwise the result holds, in config order, each game whose id
 * matches an entry. An id listed twice yields its game twice, and ids with no matching game are
 * dropped.
 */
package com.game.util;

import com.game.model.HomeConfigBean;
import com.game.model.MoreGameBean;
import com.game.model.room.GameInfo;

import base.common.utils.CheckUtils;
import gameinfo.GameInfoUtils;
import app.game.pref.GamePref;

import java.util.ArrayList;
import java.util.List;

public class GameListHelper {
    public static List<GameInfo> getVisibleGames() {
        List<GameInfo> allGames = GameInfoUtils.getGameInfos(false);
        String json = GamePref.getMainConfigData();
        List<MoreGameBean> privateGames = new ArrayList<>();
        if (CheckUtils.isValidString(json)) {
            HomeConfigBean config = HomeConfigParser.parseHomeConfig(json);
            if (CheckUtils.isNotNull(config) && CheckUtils.isNotNull(config.getPrivateGames())) {
                for (int i = 0; i < config.getPrivateGames().size(); i++) {
                    privateGames.add(config.getPrivateGames().get(i) );
                }
            }
        }
        if (CheckUtils.isNotEmptyCollection(privateGames)) {
            List<Integer> privateGameIDs = new ArrayList();
            for (int j = 0; j < privateGames.size(); j++) {
                privateGameIDs.add(Integer.valueOf(((MoreGameBean) privateGames.get(j)).getGameId()));
            }
            List<GameInfo> addressBookGames = new ArrayList<GameInfo>();
            // The games are copied first because the same list object is cleared and refilled as
            // the result.
            addressBookGames.addAll(allGames);
            allGames.clear();
            for (int j = 0; j < privateGameIDs.size(); j++) {
                int privateGameID = ((Integer) privateGameIDs.get(j)).intValue();
                for (int k = 0; k < addressBookGames.size(); k++) {
                    GameInfo addressBookGame = (GameInfo) addressBookGames.get(k);
                    if (CheckUtils.isNotNull(addressBookGame) && privateGameID == addressBookGame.getId()) {
                        allGames.add(addressBookGame);
                    }
                }
            }
        }
        return allGames;
    }
}
