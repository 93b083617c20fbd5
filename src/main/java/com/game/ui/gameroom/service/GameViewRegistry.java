/*
 * Holds one View and its GameType in static fields; each register call replaces both, and getView
 * returns the latest View.
 */
package com.game.ui.gameroom.service;

import android.view.View;

import com.lanvalix.data.model.GameType;

public class GameViewRegistry {
    private static View view;
    private static GameType gameType;

    public static View getView() {
        return view;
    }

    public static void register(View view, GameType gameType) {
        GameViewRegistry.view = view;
        GameViewRegistry.gameType = gameType;
    }
}
