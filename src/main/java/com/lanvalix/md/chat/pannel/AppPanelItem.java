/*
 * Describes one entry of the chat input panel: an item kind from the nested enum, an image
 * resource id, a title and an int layout type. Only getters are exposed, so an item does not
 * change after construction. The nested listener interface hands a clicked item to whoever handles
 * it.
 */
package com.lanvalix.md.chat.pannel;

import java.io.Serializable;

public class AppPanelItem implements Serializable {

    public static final int TYPE_ACTION = 0;
    public static final int TYPE_BOTTOM_PANEL = 1;
    public static final int TYPE_TOP_PANEL = 2;

    private int resId;
    private AppPanelItemType appPanelItemType;
    private String title;
    /**
     * Stays TYPE_ACTION unless the four-argument constructor supplies another value; the
     * constructor does not check it against the three constants.
     */
    private int type = TYPE_ACTION;

    public AppPanelItemType getAppPanelItemType() {
        return appPanelItemType;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public AppPanelItem(AppPanelItemType appPanelItemType, int resId, String title) {
        this.appPanelItemType = appPanelItemType;

        this.resId = resId;
        this.title = title;
    }

    public AppPanelItem(AppPanelItemType appPanelItemType, int resId, String title, int type) {
        this.appPanelItemType = appPanelItemType;

        this.resId = resId;
        this.title = title;
        this.type = type;
    }


    public interface OnItemClickListener {
        void onItemClick(AppPanelItem appPanelItem);
    }

    /**
     * UNKNOWN is the value the keyboard bar uses for "no panel selected", so it is reserved for
     * that meaning.
     */
    public enum AppPanelItemType {
        UNKNOWN,           //未知类型
        VOICE,
        CAMERA,
        PHOTOS,
        EMOJI,
        GIF,
        GIFT_GIVE,
        PLUS,
        LOCATE,
        VIDEO,
        VIP_GIVE,
        CARD_T1,
        CARD_T2,
        CARD_T3,
        CARD_T4,
        CARD_TEST_VIP,
        SHARE_FEED_CARD_PUSH,
        SHARE_FEED_CARD,
        SAY_HI,
        SHARE_USER_CARD,
        GET_PUSH,
        GIFT_FAKE,
        SEND_TEST,
        WELCOME_MICO,
        MICO_GROUP_MSG,
        PERMISSION,
        PROFILE_LIEK_EACH,
        LOCATION,
        FAKE_TAG_RECO_USER,
        DOUBLE_GAME,
        CHATTING_MORE,
        GAME,
        EMPTY              //空
    }
}
