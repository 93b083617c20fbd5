/*
 * Analytics reporters for the friend-relationship screens. Each static method builds a
 * BigDataEvent under a fixed event name, attaches its arguments as extras under fixed keys, and
 * hands the built event to BigDataManager.send2. No state is kept between calls, so the methods
 * can be called in any order. The private constructor leaves INSTANCE as the only instance, though
 * the reporters are static and need none.
 */
package app.social.analytics;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

/**
 * 社交关系系统
 */
public final class SocialRelationshipEvents {

    public static final SocialRelationshipEvents INSTANCE = new SocialRelationshipEvents();

    private SocialRelationshipEvents(){}

    /**
     * 社交-朋友-关系创建点击
     */
    public static final void logRelationshipCreateClick(long anotherUid){
        // The event name and extra keys are the only link to the recorded data, so renaming either
        // changes what is reported.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshipcreate_click");
        event.addExtra("another_uid",anotherUid);
        BigDataManager.send2(event.build());
    }

    /**
     * 社交-朋友-绑定关系编辑页面展示
     */
    public static final void logRelationshipCreatePageShow(int source){
        // source is sent as the raw int the caller supplies; no range is checked.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshipcreatepage_show");
        event.addExtra("source",source);
        BigDataManager.send2(event.build());
    }

    /**
     * 社交、朋友-添加关系-点击
     */
    public static final void logRelationshipChooseClick(long anotherUid,int clickAction,int cpRest,int bfRest){
        // Both remaining counts go out as given, next to the action code; nothing here checks them
        // against each other or against zero.
        BigDataManager.send2(new BigDataEvent.Builder("social_friend_relationshipchoose_click")
                .addExtra("another_uid",anotherUid)
                .addExtra("cp_rest",cpRest)
                .addExtra("bf_rest",bfRest)
                .addExtra("click_action",clickAction)
                .build());
    }

    /**
     * 社交、朋友--添加关系- 可建立cp/bf展示
     */
    public static final void logRelationshipChooseShow(long anotherUid,int cpRest,int bfRest){
        // Uses the same keys as logRelationshipChooseClick except click_action, so the show and
        // click events share their other fields.
        BigDataManager.send2(new BigDataEvent.Builder("social_friend_relationshipchoose_show")
                .addExtra("another_uid",anotherUid)
                .addExtra("cp_rest",cpRest)
                .addExtra("bf_rest",bfRest)
                .build());
    }

    /**
     * 社交、朋友-缘分信物发送-点击
     */
    public static final void logKeepsakeSendClick(long anotherUid,int relationshipType,long decorationId,long coins,int clickAction){
        // The calls chain because addExtra returns the builder; the chain only adds extras, and
        // the event is built afterwards.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_keepsakesend_click");
        event.addExtra("another_uid",anotherUid)
                .addExtra("relationship_type",relationshipType)
                .addExtra("decoration_id",decorationId)
                .addExtra("coins",coins)
                .addExtra("click_action",clickAction);
        BigDataManager.send2(event.build());
    }

    /**
     * 社交、朋友-缘分信物发送-展示
     */
    public static final void logKeepsakeSendShow(long anotherUid,int relationshipType,long decorationId,long coins){
        // Uses the click variant's keys minus click_action; coins is sent as a long.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_keepsakesend_show");
    event.addExtra("another_uid",anotherUid)
            .addExtra("relationship_type",relationshipType)
            .addExtra("decoration_id",decorationId)
            .addExtra("coins",coins);
        BigDataManager.send2(event.build());
}

    /**
     * 用户信息页-亲密关系按钮-点击
     */
    public static final void logProfileRelationship(long anotherUid,int isIntimateRelationship){
    // isIntimateRelationship is an int flag, passed through without being mapped to a boolean.
    BigDataEvent.Builder event = new BigDataEvent.Builder("social_profile_relationship_click");
        event.addExtra("another_uid",anotherUid);
        event.addExtra("is_intimaterelationship",isIntimateRelationship);
        BigDataManager.send2(event.build());
}

    /**
     * 社交-朋友-关系设置点击
     */
    public static final void logRelationshipSettingsClick(long anotherUid){
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshipsettings_click");
        event.addExtra("another_uid",anotherUid);
        BigDataManager.send2(event.build());
    }

    /**
     * 社交-朋友-关系列表页展示
     */
    public static final void logRelationshipListShow(long anotherUid){
    BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshiplistpage_show");
        event.addExtra("another_uid",anotherUid);
        BigDataManager.send2(event.build());
    }

    /**
     * 社交-朋友-关系设置-升级关系-点击
     */
    public static final void logRelationshipTransformClick(){
        // Unlike its siblings, this event carries no extras, not even another_uid.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshiptransform_click");
        BigDataManager.send2(event.build());
    }

    /**
     * 社交-朋友-关系设置-断开关系-点击
     */
    public static final void logRelationshipBreakupClick(long anotherUid,int relationshipType){
        // relationship_type is sent as the caller's int, unchecked.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshipbreakup_click");
        event.addExtra("another_uid",anotherUid);
        event.addExtra("relationship_type",relationshipType);
        BigDataManager.send2(event.build());
    }


    /**
     * 社交-朋友-关系设置-隐藏关系-点击
     */
    public static final void logRelationshipHideClick(long anotherUid,int relationshipType,int clickAction){
        // click_action here reuses the key used by the choose and keepsake click events.
        BigDataEvent.Builder event = new BigDataEvent.Builder("social_friend_relationshiphide_click");
        event.addExtra("another_uid",anotherUid);
        event.addExtra("relationship_type",relationshipType);
        event.addExtra("click_action",clickAction);
        BigDataManager.send2(event.build());
    }


}
