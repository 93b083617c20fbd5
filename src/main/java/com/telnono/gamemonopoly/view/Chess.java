package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.game2.BoardData;

/**
 * A player's chess on the board: an image view that knows the index of the cell it stands on
 * and whether it was sent to jail.
 */
public class Chess extends AppCompatImageView {
    private int curIndex;
    private boolean forceEnterJail;

    public Chess(Context context) {
        super(context);
    }

    public Chess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public boolean isForceEnterJail() {
        return forceEnterJail;
    }

    public void setForceEnterJail(boolean forceEnterJail) {
        this.forceEnterJail = forceEnterJail;
    }

    /** In jail: sent there, and standing on the jail cell (not just visiting). */
    public boolean isInJail() {
        return forceEnterJail && curIndex == BoardData.jailIndex;
    }
}
