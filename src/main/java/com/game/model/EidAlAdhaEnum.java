package com.game.model;

/**
 * Eid al-Adha activity goods; code is the goods id.
 */
public enum EidAlAdhaEnum {
    BEEF(901);

    public final int code;

    EidAlAdhaEnum(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives BEEF.
     */
    public static EidAlAdhaEnum valueOf(int code) {
        for (EidAlAdhaEnum item : EidAlAdhaEnum.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return BEEF;
    }
}
