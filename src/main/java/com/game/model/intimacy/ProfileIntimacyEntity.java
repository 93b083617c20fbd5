/*
 * Serializable holder for two CpRelation lists and an int intimacy type. Both lists start null and
 * have setters.
 */
package com.game.model.intimacy;

import java.io.Serializable;
import java.util.List;

public final class ProfileIntimacyEntity implements Serializable {

    private List<CpRelation> allRelation;
    private List<CpRelation> cpRelation;
    /**
     * This field has no setter here, so it stays 0 unless set some other way, such as
     * deserialization. The value 0 matches none of the IntimacyTypeKt constants (1, 2 and -1).
     */
    private int intimacyType;

    public final List<CpRelation> getAllRelation() {
        return allRelation;
    }

    public final List<CpRelation> getCpRelation() {
        return cpRelation;
    }

    public final int getIntimacyType() {
        return intimacyType;
    }

    public final void setAllRelation(List<CpRelation> list) {
        this.allRelation = list;
    }

    public final void setCpRelation(List<CpRelation> list) {
        this.cpRelation = list;
    }
}
