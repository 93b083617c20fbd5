/*
 * Wraps BaseGlView with public setters that pass their argument unchanged to the matching
 * inherited update method; applyScreenSize also adds two sizes read from ScreenLayout.
 */
package com.telnono.gamebaloot.view;

import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.ogl.BaseGlView;

public class GameGlView extends BaseGlView {

    public void setLevel(int level) {
        updateLevel(level);
    }

    public void applyScreenSize(int renderFlag) {
        // Passes the card width, not a screen width, as the second argument; the int casts drop
        // any fraction.
        updateScreenSize(renderFlag, (int) ScreenLayout.getCardWidth(), (int) ScreenLayout.getScreenHeight());
    }

    public void setPaused(boolean paused) {
        updatePaused(paused);
    }

    public void setColor(int color) {
        updateColor(color);
    }

    public void setHighlighted(boolean highlighted) {
        updateHighlighted(highlighted);
    }

    public void setAlpha(int alpha) {
        updateAlpha(alpha);
    }

    public void setActive(boolean active) {
        updateActive(active);
    }
}
