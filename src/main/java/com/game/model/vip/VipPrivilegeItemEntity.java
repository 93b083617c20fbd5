package com.game.model.vip;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the VIP privilege list. itemType 1 is a group title row, 2 a privilege row; the
 * adapter picks the provider by it. A group carries its privileges in list; pop, when present,
 * describes the detail dialog of a privilege (type 2 banners show a play icon).
 */
public final class VipPrivilegeItemEntity implements Serializable {
    private String desc = "";
    private String icon = "";
    private int itemType;
    private List<VipPrivilegeItemEntity> list;
    private PopEntity pop;
    private String title = "";

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final List<VipPrivilegeItemEntity> getList() {
        return this.list;
    }

    public final void setList(List<VipPrivilegeItemEntity> list) {
        this.list = list;
    }

    public final PopEntity getPop() {
        return this.pop;
    }

    public final void setPop(PopEntity pop) {
        this.pop = pop;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Content of the privilege detail dialog. type is null when the server sends none.
     */
    public static final class PopEntity implements Serializable {
        private String desc = "";
        private List<ResourceEntity> resources;
        private String title = "";
        private Integer type;

        public final String getDesc() {
            return this.desc;
        }

        public final void setDesc(String desc) {
            this.desc = desc;
        }

        public final List<ResourceEntity> getResources() {
            return this.resources;
        }

        public final void setResources(List<ResourceEntity> resources) {
            this.resources = resources;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final Integer getType() {
            return this.type;
        }

        public final void setType(Integer type) {
            this.type = type;
        }
    }
}
