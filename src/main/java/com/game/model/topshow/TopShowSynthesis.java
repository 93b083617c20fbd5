/*
 * Progress record for combining a top show: id, icon, level, progress and full counts, name,
 * category code and a view type.
 */
package com.game.model.topshow;

public class TopShowSynthesis {

    public long topShowId;
    public String icon;
    public TopShowLevelEnum topShowLevel;
    public int progressCount;
    public int fullCount;
    public String topShowName;

    public int categoryCode;
    public int viewType = 0;

    public boolean checkInfo(){
        // True only when the category passes TopShowCategory.isShowTipRed and both fullCount and
        // progressCount are positive; for example, progress 0 of 5 gives false.
        if (TopShowCategory.isShowTipRed(categoryCode) && fullCount > 0 && progressCount > 0)
            return true;
        else
            return false;
    }

    @Override
    public String toString() {
        return "TopShowSynthesis{" +
                "topShowId=" + topShowId +
                ", icon='" + icon + '\'' +
                ", topShowLevel=" + topShowLevel +
                ", progressCount=" + progressCount +
                ", fullCount=" + fullCount +
                ", topShowName='" + topShowName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
