/*
 * Stores a raw integer type code and checks it against the values of the PassThroughType enum.
 * Because the int is kept instead of an enum constant, codes that match no constant are stored and
 * returned unchanged.
 */
package com.game.model.voiceroom;

public class BasePassThroughBean {
    private int type;

    public enum PassThroughType {
        UNKNOWN(0),
        VOICE_ROOM_RANK_NOTIFY(1),
        SEND_LUCKY_BAG(2),
        THANKS_LUCKY_BAG(3),
        ROOM_LUCKY_BAG_UPDATE(4);
        
        private final int value;

        PassThroughType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public final int getType() {
        return this.type;
    }

    /**
     * True only for code 2 (SEND_LUCKY_BAG) or code 3 (THANKS_LUCKY_BAG); for example, a type of
     * 1, 4 or 0 returns false.
     */
    public final boolean needAddMessage() {
        return this.type == PassThroughType.SEND_LUCKY_BAG.getValue() || this.type == PassThroughType.THANKS_LUCKY_BAG.getValue();
    }

    public final void setType(int type) {
        this.type = type;
    }
}
