/*
 * One card result from a top show draw: id, level, file id, update time, a count starting at 1 and
 * a result type. isSameSort decides whether two results count as the same kind.
 */
package com.game.model.topshow;

import base.common.utils.CheckUtils;

public class TopShowCardResult {

    public String topShowId;
    public TopShowLevelEnum topShowLevelEnum;
    public String topShowFid;
    public long updateTime;
    public int count = 1;

    public TopShowCardResultType topShowCardResultType;

    public boolean isSameSort(TopShowCardResult topShowCardResult) {
        boolean isSameOne=false;
        if (this == topShowCardResult) {
            return true;
        }
        // Both sides need a non-null result type with equal value(), and this topShowId must be
        // non-blank; the ids then compare ignoring case, so "a1" and "A1" match. A null argument
        // throws NullPointerException once this id is non-blank and this type is set.
        if (CheckUtils.isNotBlank(topShowId) && CheckUtils.isNotNull(topShowCardResultType) && CheckUtils.isNotNull(topShowCardResult.topShowCardResultType) && topShowCardResultType.value() == topShowCardResult.topShowCardResultType.value()) {
            isSameOne = topShowId.equalsIgnoreCase(topShowCardResult.topShowId);
        }
        return isSameOne;
    }

    @Override
    public String toString() {
        return "TopShowCardResult{" +
                "topShowId='" + topShowId + '\'' +
                ", topShowLevelEnum=" + (topShowLevelEnum == null ? null : topShowLevelEnum.value) +
                ", topShowFid='" + topShowFid + '\'' +
                ", updateTime=" + updateTime +
                ", count=" + count +
                ", topShowCardResultType=" + (topShowCardResultType == null ? null : topShowCardResultType.value()) +
                '}';
    }
}
