/*
 * Sends click and show analytics events for rank entry points; each static method builds one
 * BigDataEvent under a fixed event name, adds any extras, and hands it to BigDataManager.send2,
 * with no state kept between calls.
 */
package com.game.ui.main.billboard;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

/**
 * 排行榜上报
 */
public final class RankReporter {

    public static final RankReporter INSTANCE = new RankReporter();

    private RankReporter() {

    }

    public static final void reportHomeRankClick(String url) {
        BigDataManager.send2(new BigDataEvent.Builder("other_rank_homerank_click").addExtra("url", url).build());
    }

    public static final void reportInRoomRankClick() {
        BigDataManager.send2(new BigDataEvent.Builder("chatroom_rank_inroomrank_click").build());
    }

    public static final void reportRankClick() {
        BigDataManager.send2(new BigDataEvent.Builder("chatroom_rank_rank_click").build());
    }

    /**
     * The four int arguments go out unchanged as extras under source, type, cycle and
     * is_enter_page; no range is checked here.
     */
    public static final void reportFixedRankShow(int source, int type, int cycle, int isEnterPage) {
        BigDataManager.send2(new BigDataEvent.Builder("other_rank_fixedrank_show")
                .addExtra("source", source)
                .addExtra("type", type)
                .addExtra("cycle", cycle)
                .addExtra("is_enter_page", isEnterPage)
                .build());
    }
}
