/*
 * Mutable holder that pairs a sponsor's score record with a rank. The rank defaults to 0 and the
 * sponsor to null until set.
 */
package com.game.voiceroom.model;

import proto.party.UserScore;

public final class PKSponsorBean {

    private int rank;

    private UserScore sponsor;

    public final int getRank() {
        return rank;
    }

    public final UserScore getSponsor() {
        return sponsor;
    }

    public final void setRank(final int v) {
        rank = v;
    }

    public final void setSponsor(final UserScore v) {
        sponsor = v;
    }
}
