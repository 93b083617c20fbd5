/*
 * Groups two decoration items, a magic card and a magic profile, each a nested Serializable holder
 * of one resources string. Both nested objects stay null until set, while each resources string
 * starts empty.
 */
package com.game.model.user;

import java.io.Serializable;

public class DecorateEntity implements Serializable {

    private MagicCardEntity magicCard;
    private MagicProfileEntity magicProfile;

    public MagicCardEntity getMagicCard() {
        return magicCard;
    }

    public MagicProfileEntity getMagicProfile() {
        return magicProfile;
    }

    public void setMagicCard(MagicCardEntity magicCard) {
        this.magicCard = magicCard;
    }

    public void setMagicProfile(MagicProfileEntity magicProfile) {
        this.magicProfile = magicProfile;
    }

    /**
     * The nested classes must be Serializable too; otherwise serializing a DecorateEntity with a
     * card or profile set would throw NotSerializableException.
     */
    public static class MagicCardEntity implements Serializable {
        private String resources = "";

        public String getResources() {
            return resources;
        }

        public void setResources(String resources) {
            this.resources = resources;
        }

    }

    public static class MagicProfileEntity implements Serializable {
        private String resources = "";

        public String getResources() {
            return resources;
        }

        public void setResources(String resources) {
            this.resources = resources;
        }

    }
}
