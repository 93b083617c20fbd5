/*
 * Passes the list of matched users on the bus once their avatars have loaded. The list reference
 * is stored as given, so any later change the sender makes to it is visible to subscribers.
 */
package com.game.model.event;

import com.game.model.LuckyMatchBean;
import com.lanvalix.data.bus.BusUtils;

import java.util.List;

/**
 * 寻找的用户列表头像加载成功
 */
public class LuckyMatchImgLoadSuccessEvent {

    public List<LuckyMatchBean> recommendBeanList;

    public LuckyMatchImgLoadSuccessEvent(List<LuckyMatchBean> recommendBeanList) {
        this.recommendBeanList = recommendBeanList;
    }

    public static void post(List<LuckyMatchBean> recommendBeanList) {
        LuckyMatchImgLoadSuccessEvent event = new LuckyMatchImgLoadSuccessEvent(recommendBeanList);
        BusUtils.postEvent(event);
    }
}
