/*
 * Holds free-game state: a progress value against a bar, a coin amount, two flags and the time the
 * next state takes effect; only toString adds behaviour.
 */
package com.game.model.user;

public class FreeGameInfo {
    public int progress;
    public int bar;
    public int coins;
    public boolean continueFlag;
    public boolean freeWinFlag;
    public long nextTakeEffectTime;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FreeGameInfo{");
        sb.append("progress=").append(progress);
        sb.append(", bar=").append(bar);
        sb.append(", coins=").append(coins);
        sb.append(", continueFlag=").append(continueFlag);
        sb.append(", freeWinFlag=").append(freeWinFlag);
        sb.append(", nextTakeEffectTime=").append(nextTakeEffectTime);
        sb.append('}');
        return sb.toString();
    }
}
