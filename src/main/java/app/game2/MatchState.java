package app.game2;

/**
 * The Monopoly match settings from the table state, in the order the dispatcher passes them:
 * jail fee, automatic jail fee, bonus for passing the start cell, starting money of each player
 * and the money line below which a player goes bankrupt.
 */
public class MatchState {
    public final int jailFee;
    public final int autoJailFee;
    public final int startBonusPrice;
    public final int startCoins;
    public final int reserveCoins;

    public MatchState(int jailFee, int autoJailFee, int startBonus, int startCoins, int reserveCoins) {
        this.jailFee = jailFee;
        this.autoJailFee = autoJailFee;
        this.startBonusPrice = startBonus;
        this.startCoins = startCoins;
        this.reserveCoins = reserveCoins;
    }

    public int getJailFee() {
        return jailFee;
    }
}
