/*
 * Serializable end-of-round notice that holds the countdown, next round id, result, rank and
 * upgrade lists, the current user's upgrade info, the surprise gift uin list and the match mode.
 * activityInfo is private and is set only through setActivityInfo. isShowVideoCollect parses it as
 * JSON again on every call and checks whether the current user's uid is listed in node "2"'s
 * match_uids text. isShowVideoCollectView is a separate plain flag that starts false, and nothing
 * in this class sets it from activityInfo.
 */
package com.game.msg.model;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.room.GameRank;
import com.game.model.room.GameUpgradeInfo;
import com.lanvalix.model.service.MeService;

import java.io.Serializable;
import java.util.List;

import json.JsonReader2;

public class GameMsgEndNty implements Serializable {

    public int countDown;
    public String nextRoundId;
    public int result;
    public List<GameRank> gameRankList;
    public List<GameUpgradeInfo> gameUpgradeInfos;
    /* 当前用户等级信息 */
    public GameUpgradeInfo meGameUpgradeInfo;

    /* 当前用户需要弹出惊喜礼物数组 */
    public List<Long> supriseGiftUinsList;

    /* 游戏模式 */
    public int matchMode;

    /* 活动相关 */
    private String activityInfo;
    public boolean isShowVideoCollectView = false;//视频收藏视图是否可见，默认不可见

    /**
     * True only when activityInfo holds a node "2" whose match_uids text lists the current
     * user's uid. Any parse failure is logged and yields false.
     */
    public boolean isShowVideoCollect() {
        boolean isShow = false;
        // Throwable is caught so that malformed JSON or a failing uid lookup is only logged, and
        // isShow stays false.
        try {
            if (CheckUtils.isNotBlank(activityInfo)) {
                // The null check that follows covers optNode giving no node for key "2".
                JsonReader2 jsonReader = new JsonReader2(activityInfo).optNode("2");
                if (CheckUtils.isNotNull(jsonReader)) {
                    String match_uids = jsonReader.getString("match_uids");
                    if (CheckUtils.isNotBlank(match_uids)) {
                        // The text is split on every non-digit run, and each whole uid is compared
                        // with the uid's decimal text.
                        String meUid = String.valueOf(MeService.getMeUid());
                        for (String uid : match_uids.split("\\D+")) {//查找当前用户uid，是否在配置列表(match_uids)中
                            // Uids are compared whole, so "1012" never matches 101. For match_uids
                            // "[101, 202]" the split gives "", "101" and "202". The leading empty
                            // piece never matches, so with uid 202 the loop breaks on the third
                            // piece.
                            if (uid.equals(meUid)) {
                                isShow = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return isShow;
    }

    /**
     * Only stores the text; parsing is put off until isShowVideoCollect is called.
     */
    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    @Override
    public String toString() {
        return "GameMsgEndNty{" +
                "countDown=" + countDown +
                ", nextRoundId='" + nextRoundId + '\'' +
                ", result=" + result +
                ", gameRankList=" + gameRankList +
                ", gameUpgradeInfos=" + gameUpgradeInfos +
                ", meGameUpgradeInfo=" + meGameUpgradeInfo +
                ", supriseGiftUinsList=" + supriseGiftUinsList +
                ", matchMode=" + matchMode +
                ", activityInfo='" + activityInfo + '\'' +
                ", isShowVideoCollectView=" + isShowVideoCollectView +
                '}';
    }
}
