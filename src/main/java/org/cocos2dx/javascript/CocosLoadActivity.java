/*
 * Base activity for Cocos game screens: startGamePath sets the engine's asset path from the game
 * name and its version from the file name, only when isOpenOptimizeRoomStartByGameType returns
 * false.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.utils.CocosLog;

public abstract class CocosLoadActivity extends Cocos2dxActivity {

    protected void startGamePath(String gameName, String gameFileName) {
        if (!isOpenOptimizeRoomStartByGameType()) {
            CocosLog.d("startAssertZipGame:" + gameName);
            Cocos2dxHelper.setAssetPath(this, gameName);
            Cocos2dxHelper.setGameVersion(gameFileName);
        }
    }

    @Override
    protected String getCocosLibToJs() {
        return "cocos2djs";
    }
}
