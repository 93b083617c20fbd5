/*
 * Mutable pair of an effectAndroid string and a VoicePrivilegeResType value, both null until set;
 * the getters return whatever was last stored, with no checks.
 */
package com.game.model.voiceroom;

public final class VoicePrivilegeJoin {
    private String effectAndroid;
    private VoicePrivilegeResType privilegeResType;

    public final String getEffectAndroid() {
        return this.effectAndroid;
    }

    public final VoicePrivilegeResType getPrivilegeResType() {
        return this.privilegeResType;
    }

    public final void setEffectAndroid(String effectAndroid) {
        this.effectAndroid = effectAndroid;
    }

    public final void setPrivilegeResType(VoicePrivilegeResType privilegeResType) {
        this.privilegeResType = privilegeResType;
    }
}
