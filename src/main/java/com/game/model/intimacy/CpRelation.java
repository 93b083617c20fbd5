/*
 * Extends IntimacyRelationUserInfo with a relation icon string. The icon starts as empty rather
 * than null and is read and written through a getter and setter.
 */
package com.game.model.intimacy;

public final class CpRelation extends IntimacyRelationUserInfo {

    private String relationIcon = "";

    public final String getRelationIcon() {
        return relationIcon;
    }

    public final void setRelationIcon(String relationIcon) {
        this.relationIcon = relationIcon;
    }
}
