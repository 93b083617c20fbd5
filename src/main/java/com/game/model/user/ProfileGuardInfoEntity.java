/*
 * Holds a profile's guard section: gift exhibition texts and counts with a list of WatchGiftVO
 * entries, watch texts with a list of WatchVO entries, and a conceal flag. The constructors set
 * the string fields to empty strings, while the two lists stay null until set. getWatchList turns
 * the stored watch list into a display copy: a non-empty list becomes exactly three entries sorted
 * by ascending rank, with placeholders filling gaps, and an absent or empty list gives an empty
 * result.
 */
package com.game.model.user;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ProfileGuardInfoEntity {
    private int concealFlag;
    private final String flowerValueStr;
    private final String giftExhibitionTitle;
    private final String giftExhibitionTitleAssist;
    private final String giftExplain;
    private int illumineGiftTypeNum;
    private List<WatchGiftVO> watchGiftVOList;
    private int allGiftTypeNum;
    private final String watchExplain;
    private final String watchTitle;
    private final String watchTitleAssist;
    private List<WatchVO> watchVOList;


    /**
     * One gift slot in the exhibition; its strings start empty, and lit state comes from
     * illumineFlag.
     */
    public final static class WatchGiftVO {

        private long uid;
        private int illumineFlag;
        private final String flowerValueStr;
        private final String giftIcon;
        private long giftId;
        private final String giftName;
        private final String giftNumStr;
        private final String illuminePersonAvatar;

        public WatchGiftVO() {
            this.flowerValueStr = "";
            this.giftIcon = "";
            this.giftName = "";
            this.giftNumStr = "";
            this.illuminePersonAvatar = "";
        }

        public final String getFlowerValueStr() {
            return flowerValueStr;
        }

        public final String getGiftIcon() {
            return giftIcon;
        }

        public final long getGiftId() {
            return giftId;
        }

        public final String getGiftName() {
            return giftName;
        }

        public final String getGiftNumStr() {
            return giftNumStr;
        }

        public final int getIllumineFlag() {
            return illumineFlag;
        }

        public final String getIlluminePersonAvatar() {
            return illuminePersonAvatar;
        }


        public final long getUid() {
            return uid;
        }

        public final boolean isLight(){
            // Only the value 1 counts as lit; 0 or any other value reads as not lit.
            return illumineFlag == 1;
        }

        public final void setUid(long uid) {
            this.uid = uid;
        }
    }

    /**
     * One ranked watcher entry; getWatchList also makes placeholders of this type with empty
     * strings and the largest possible rank.
     */
    public final static class WatchVO {
        private final String avatar;
        private int flowerValue;
        private final String crownIcon;
        private final String name;
        private int rank;
        private long uid;

        public WatchVO() {
            this.avatar = "";
            this.crownIcon = "";
            this.name = "";
        }

        public final String getAvatar() {
            return avatar;
        }

        public final String getCrownIcon() {
            return crownIcon;
        }

        public final int getFlowerValue() {
            return flowerValue;
        }

        public final String getName() {
            return name;
        }

        public final int getRank() {
            return rank;
        }

        public final long getUid() {
            return uid;
        }

        public final void setRank(int rank) {
            this.rank = rank;
        }

        public final void setUid(long uid) {
            this.uid = uid;
        }
    }

    public ProfileGuardInfoEntity() {
        this.flowerValueStr = "";
        this.giftExhibitionTitle = "";
        this.giftExhibitionTitleAssist = "";
        this.giftExplain = "";
        this.watchExplain = "";
        this.watchTitle = "";
        this.watchTitleAssist = "";
        // Equals ConcealStatusKt.OPEN, so a new entity is not concealed.
        this.concealFlag = 2;
    }

    public final int getAllGiftTypeNum() {
        return this.allGiftTypeNum;
    }

    public final int getConcealFlag() {
        return this.concealFlag;
    }

    public final String getFlowerValueStr() {
        return this.flowerValueStr;
    }

    public final String getGiftExhibitionTitle() {
        return this.giftExhibitionTitle;
    }

    public final String getGiftExhibitionTitleAssist() {
        return this.giftExhibitionTitleAssist;
    }

    public final String getGiftExplain() {
        return this.giftExplain;
    }

    public final int getIllumineGiftTypeNum() {
        return this.illumineGiftTypeNum;
    }

    public final String getWatchExplain() {
        return this.watchExplain;
    }

    public final List<WatchGiftVO> getWatchGiftVOList() {
        // Returns the stored list reference, which may be null.
        return this.watchGiftVOList;
    }

    public final List<WatchVO> getWatchList() {
        // Works on a new list, so truncating, padding and sorting never change the stored
        // watchVOList.
        ArrayList arrayList = new ArrayList();
        Iterable<WatchVO> iterable = this.watchVOList;

        if (iterable != null) {
            for (WatchVO watchVO : iterable) {
                arrayList.add(watchVO);
            }
        }

        // keep at most three entries
        if (arrayList.size() > 3) {
            // take keeps the first three in stored order, before any sorting, so ranks 5, 4, 3, 1
            // become 5, 4, 3 and then 3, 4, 5.
            arrayList = (ArrayList) CollectionsKt.take(arrayList, 3);
        }

        // pad a non-empty list with placeholder entries up to three
        if (1 <= arrayList.size() && arrayList.size() < 3) {
            // Adds three minus size placeholders, so one entry gets two and two entries get one;
            // each has rank Integer.MAX_VALUE, so the sort below moves it to the end.
            for (int size = 3 - arrayList.size(); size > 0; size--) {
                WatchVO watchVO2 = new WatchVO();
                watchVO2.setRank(Integer.MAX_VALUE);
                arrayList.add(watchVO2);
            }
        }

        // Sorting needs two or more entries, which after padding covers every non-empty list;
        // ranks compare ascending, so rank 1 comes first.
        if (arrayList.size() > 0&&arrayList.size()>1) {

            CollectionsKt.sortWith(arrayList, new Comparator<WatchVO>() {
                @Override
                public final int compare(ProfileGuardInfoEntity.WatchVO t, ProfileGuardInfoEntity.WatchVO t1) {
                    return ComparisonsKt.compareValues(t.getRank(), t1.getRank());
                }
            });
        }

        // An absent or empty stored list gives an empty list, not null.
        return arrayList;
    }

    public final String getWatchTitle() {
        return this.watchTitle;
    }

    public final String getWatchTitleAssist() {
        return this.watchTitleAssist;
    }

    public final List<WatchVO> getWatchVOList() {
        // Unlike getWatchList, returns the stored list unchanged and may return null.
        return this.watchVOList;
    }

    public final boolean isConceal() {
        // True only for ConcealStatusKt.CONCEAL; any other value, including the default 2, counts
        // as open.
        return this.concealFlag == 1;
    }

    public final void setConcealFlag(int concealFlag) {
        // Takes any int without checking it against the ConcealStatusKt values.
        this.concealFlag = concealFlag;
    }

    public final void setWatchGiftVOList(List<WatchGiftVO> list) {
        // Keeps the caller's list reference, so later changes to that list show through the
        // getters.
        this.watchGiftVOList = list;
    }

    public final void setWatchVOList(List<WatchVO> list) {
        // Keeps the caller's list reference; getWatchList copies it before reshaping, so the
        // stored list itself is never reordered.
        this.watchVOList = list;
    }
}
