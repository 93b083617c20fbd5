/*
 * Holds one page of a profile list whose rows are WatchEntity records and hands those rows to the
 * BaseListModel list code through getListData. Besides the rows, it carries three integer settings
 * with non-zero defaults, which a caller or deserializer may overwrite through the setters.
 */
package com.game.model.user;

import com.game.model.goods.NameplateInfoBean;

import java.util.List;

import widget.listfragment.model.BaseListModel;

public final class ProfileGuardListEntity extends BaseListModel<ProfileGuardListEntity.WatchEntity> {
    /**
     * The defaults 2, 20 and 30 apply whenever these fields are not overwritten; setConcealFlag,
     * setPageSize and setShowNums replace them without any range check.
     */
    private int concealFlag = 2;
    private int pageSize = 20;
    private int showNums = 30;
    private List<WatchEntity> watchVOList;

    public final int getConcealFlag() {
        return this.concealFlag;
    }

    /**
     * Returns the same list reference as getWatchVOList, so both see any change to it; it is null
     * until setWatchVOList is called.
     */
    @Override
    public List<WatchEntity> getListData() {
        return this.watchVOList;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getShowNums() {
        return this.showNums;
    }

    public final List<WatchEntity> getWatchVOList() {
        return this.watchVOList;
    }

    public final void setConcealFlag(int concealFlag) {
        this.concealFlag = concealFlag;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setShowNums(int showNums) {
        this.showNums = showNums;
    }

    public final void setWatchVOList(List<WatchEntity> watchVOList) {
        this.watchVOList = watchVOList;
    }

    /**
     * One row of the list, and no field has a setter: the constructor gives the four strings
     * non-null starting values and sets rank to -1, while flowerValue, nameplate, uid and vipLevel
     * keep the Java defaults of 0 or null.
     */
    public static final class WatchEntity {

        private final String avatar;
        private final String crownIcon;
        private int flowerValue;
        private final String headframeIcon;

        private final String name;
        private NameplateInfoBean nameplate;
        private final int rank;
        private long uid;
        private int vipLevel;

        public WatchEntity() {
            this.avatar = "";
            this.crownIcon = "";
            this.headframeIcon = "";
            this.name = "";
            this.rank = -1;
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getCrownIcon() {
            return this.crownIcon;
        }

        public final int getFlowerValue() {
            return this.flowerValue;
        }

        public final String getHeadframeIcon() {
            return this.headframeIcon;
        }

        public final String getName() {
            return this.name;
        }

        public final NameplateInfoBean getNameplate() {
            return this.nameplate;
        }

        public final int getRank() {
            return this.rank;
        }

        public final long getUid() {
            return this.uid;
        }

        public final int getVipLevel() {
            return this.vipLevel;
        }
    }
}
