/*
 * Plain holder for a score, level and enabled flag with getters and setters, extending FloatMath;
 * unset fields keep Java defaults, so level starts at 0 and enabled at false.
 */
package com.telnono.game.match3.view;

import com.telnono.gamelib.ogl.FloatMath;

public class GameElement extends FloatMath {
    private int score = 0;
    private int level;
    private boolean enabled;


    public void setScore(int score) {
        this.score = score;
    }

    public void setEnabled(boolean b){
        this.enabled = b;
    }

    public void setLevel(int l){
        this.level = l;
    }

    public int getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled(){
        return enabled;
    }
}
