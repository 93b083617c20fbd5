/*
 * Backpack entry that pairs a HeadFrameInfo with a flag for showing an update mark. Both fields
 * are private, with plain getters and setters that do no checking.
 */
package com.game.model.goods;

import com.lanvalix.data.model.HeadFrameInfo;

/**
 * <pre>
 *     背包头像框数据
 * </pre>
 */

public class HeadframeListBean {

    /**
     * 头像框
     */
    private HeadFrameInfo headFrameInfo;

    /**
     * 是否显示更新
     */
    private boolean isShowUpdate;

    public HeadFrameInfo getHeadFrameInfo() {
        return headFrameInfo;
    }

    public boolean isShowUpdate() {
        return isShowUpdate;
    }

    public void setHeadFrameInfo(HeadFrameInfo headFrameInfo) {
        this.headFrameInfo = headFrameInfo;
    }

    public void setShowUpdate(boolean showUpdate) {
        isShowUpdate = showUpdate;
    }
}
