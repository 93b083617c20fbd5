/*
 * Plain data holder for a sticker author's profile and packs, all public fields, whose toString
 * prints every field.
 */
package com.lanvalix.model.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker author and the sticker packs (albums) they made.
 */
public class PasterAuthorItem {

    public String authorId;
    public String authorName;
    public String authorAvatar;
    public String authorCover;
    public String authorIntro;

    /** number of packs */
    public int pasterCount;
    /**
     * Nothing here ties pasterCount to this list's size, so the two can disagree.
     */
    public ArrayList<PasterPackItem> pasterSet;

    @Override
    public String toString() {
        // A null string field prints as 'null' in quotes, and the pack list prints through
        // ArrayList's toString.
        return "PasterAuthorItem{" +
                "authorId='" + authorId + '\'' +
                ", authorName='" + authorName + '\'' +
                ", authorAvatar='" + authorAvatar + '\'' +
                ", authorCover='" + authorCover + '\'' +
                ", authorIntro='" + authorIntro + '\'' +
                ", pasterCount=" + pasterCount +
                ", pasterSet=" + pasterSet +
                '}';
    }
}
