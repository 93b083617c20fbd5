/*
 * A test game room screen that runs the Cocos engine with a fixed game type and starts the game
 * from a path passed in the launching intent. It uses GameMessengerService as its service, opts
 * out of the game-type room start optimization, ignores incoming messages and has nothing to send
 * once the service is ready.
 */
package com.game.test;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.service.CocosJsBridgeListener;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomBaseActivity;
import com.lanvalix.data.model.GameType;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TestGameLoadActivity extends GameRoomBaseActivity {

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    @Override
    protected void startGame() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        // getStringExtra returns null when the launching intent has no "path" extra, and that null
        // is passed on unchanged together with an empty second argument.
        startGamePath(path, "");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Cocos bridge is set up before the layout that holds the GL surface view is inflated,
        // and its game type is fixed regardless of the path.
        CocosGameApi.initCocos(new CocosJsBridgeListener(GameType.NinjaNew));
        setContentView(R.layout.activity_test_game);
        // The inflated surface view is handed to the base class, which drives the game rendering.
        setmGLSurfaceView((Cocos2dxGLSurfaceView) findViewById(R.id.cocos2dxGLSurfaceView));
    }

    @Override
    public boolean isOpenOptimizeRoomStartByGameType() {
        // Returning false opts this screen out of the base class's optimized room start.
        return false;
    }

    @Override
    public void onMessage(Message message) {

    }

    /**
     * The test screen starts its game from the intent path, so it has nothing to send when the
     * service connects.
     */
    @Override
    protected void onServiceReady() {
    }
}
