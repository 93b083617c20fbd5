/*
 * Shows an online-friends strip with up to four single-user slots and a summary tile for any users
 * beyond them. show() stores the list it is given, hides the whole layout when the list is null or
 * empty, and otherwise fills slots by list size. Each filled slot is tagged with its GameUserInfo
 * under R.id.id_tag_userinfo, so the one listener set through setItemOnClickListener can tell
 * which user was tapped. hasUpdate() reacts to name or avatar change events by refreshing the
 * matching cached entry from UserInfoFacade and calling show() again. The constructor runs
 * initView, so every slot field is set before show or hasUpdate can be called.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.event.bus.UserUpdateEvent;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.model.vo.user.UserInfoUtils;
import com.lanvalix.model.vo.user.UserProfileVO;

import user.cache.UserInfoFacade;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 历史对话界面联系人布局
 */
public class ChatsOnlineFriendsLayout extends LinearLayout {

    /**
     * The four single-user slots, always filled in list order: slot 1 gets index 0, slot 4 gets
     * index 3.
     */
    private ChatsOnlineFriendsItemLayout onlineFriendsItem1;
    private ChatsOnlineFriendsItemLayout onlineFriendsItem2;
    private ChatsOnlineFriendsItemLayout onlineFriendsItem3;
    private ChatsOnlineFriendsItemLayout onlineFriendsItem4;
    /**
     * Summary tile for users past the first four; it is shown only when the list has five or more
     * entries, and it receives the whole list.
     */
    private ChatsOnlineFriendsMoreLayout onlineFriendsMore;

    /**
     * The list last passed to show(), kept by reference; hasUpdate reads it and show replaces it
     * on every call, even with null or an empty list.
     */
    public List<GameUserInfo> userInfoListCache;

    public ChatsOnlineFriendsLayout(Context context) {
        this(context,null);
    }

    public ChatsOnlineFriendsLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors chain here, so initView runs whichever one the inflater or code
     * uses.
     */
    public ChatsOnlineFriendsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below search this view's own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_online_friends_layout, this);
        onlineFriendsItem1 = (ChatsOnlineFriendsItemLayout)view.findViewById(R.id.id_online_friends_1_layout);
        onlineFriendsItem2 = (ChatsOnlineFriendsItemLayout)view.findViewById(R.id.id_online_friends_2_layout);
        onlineFriendsItem3 = (ChatsOnlineFriendsItemLayout)view.findViewById(R.id.id_online_friends_3_layout);
        onlineFriendsItem4 = (ChatsOnlineFriendsItemLayout)view.findViewById(R.id.id_online_friends_4_layout);
        onlineFriendsMore = (ChatsOnlineFriendsMoreLayout)view.findViewById(R.id.id_online_friends_more_layout);
    }

    /**
     * Returns early for a null event or one with neither a name nor an avatar change. Any
     * Throwable is logged and swallowed, so a bad event never propagates to whoever posts it.
     */
    public void hasUpdate(UserUpdateEvent event) {
        try {
            if (!CheckUtils.isNotNull(event)) {
                return;
            }
            if (!event.containsAny(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE)) {
                return;
            }
            if(CheckUtils.isNotEmptyCollection(userInfoListCache)){
                boolean hasUpdate = false;
                // Loops over a snapshot, and that snapshot is what show() later stores as the new
                // cache; the GameUserInfo objects are shared with the old list, so the field edits
                // below change both.
                List<GameUserInfo> copyUserInfoListCache = new ArrayList<>(userInfoListCache);
                for(GameUserInfo info : copyUserInfoListCache){
                    if(info.uid == event.getUid()){
                        // Takes the current profile from the user cache; if it is null, the entry
                        // is left unchanged and nothing is redrawn.
                        UserProfileVO userInfo = UserInfoFacade.getUserInfo(info.uid);
                        if(CheckUtils.isNotNull(userInfo)){
                            // UserInfoUtils.isUpdateUserData decides whether the profile value
                            // should replace the cached one; hasUpdate is set only when it does.
                            if(UserInfoUtils.isUpdateUserData(userInfo.getDisplayName(), info.userName)){
                                hasUpdate = true;
                                info.userName = userInfo.getDisplayName();
                            }
                            if(UserInfoUtils.isUpdateUserData(userInfo.getAvatar(), info.userAvatar)){
                                hasUpdate = true;
                                info.userAvatar = userInfo.getAvatar();
                            }
                        }
                        // Stops at the first uid match, so at most one entry is refreshed per
                        // event even if the same uid appears twice.
                        break;
                    }
                }
                // Redraws only when a field actually changed, so events that leave the name and
                // avatar as they were cost no avatar reloads.
                if(hasUpdate){
                    show(copyUserInfoListCache);
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Changes only visibility; the cache stays, so a later hasUpdate that finds a change calls
     * show() and makes the layout visible again.
     */
    public void hide(){
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    public void setItemOnClickListener(View.OnClickListener onClickListener){
        // One listener serves all five children; it can tell them apart by the view passed to it
        // or by the R.id.id_tag_userinfo tag.
        ViewUtil.setOnClickListener(onClickListener, this.onlineFriendsItem1, this.onlineFriendsItem2, this.onlineFriendsItem3, this.onlineFriendsItem4,
                this.onlineFriendsMore);
    }

    /**
     * 显示布局
     */
    public void show(List<GameUserInfo> userInfoList){
        // The list is cached before the empty check, so after show(null) or an empty list,
        // hasUpdate has nothing to match and does nothing.
        userInfoListCache = userInfoList;
        boolean showCondition = !CheckUtils.isEmptyCollection(userInfoList);
        ViewVisibleUtils.setVisibleGone(this, showCondition);
        if(!showCondition){
            return;
        }
        // Sizes 1 to 4 fill exactly that many slots and hide the rest, along with the summary
        // tile. For example, with 3 entries, slots 1 to 3 get indices 0 to 2, and slot 4 and the
        // tile are hidden.
        if(userInfoList.size() == 1){
            onlineFriendsItem1.show(userInfoList.get(0).userName, userInfoList.get(0).userAvatar, userInfoList.get(0));
            onlineFriendsItem1.setTag(R.id.id_tag_userinfo, userInfoList.get(0));
            ViewVisibleUtils.setVisibleInVisible(true, onlineFriendsItem1);
            ViewVisibleUtils.setVisibleInVisible(false, onlineFriendsItem2, onlineFriendsItem3, onlineFriendsItem4, onlineFriendsMore);
        }else if(userInfoList.size() == 2){
            onlineFriendsItem1.setTag(R.id.id_tag_userinfo, userInfoList.get(0));
            onlineFriendsItem2.setTag(R.id.id_tag_userinfo, userInfoList.get(1));
            onlineFriendsItem1.show(userInfoList.get(0).userName, userInfoList.get(0).userAvatar, userInfoList.get(0));
            onlineFriendsItem2.show(userInfoList.get(1).userName, userInfoList.get(1).userAvatar, userInfoList.get(1));
            ViewVisibleUtils.setVisibleInVisible(true, onlineFriendsItem1, onlineFriendsItem2);
            ViewVisibleUtils.setVisibleInVisible(false, onlineFriendsItem3, onlineFriendsItem4, onlineFriendsMore);
        }else if(userInfoList.size() == 3){
            onlineFriendsItem1.setTag(R.id.id_tag_userinfo, userInfoList.get(0));
            onlineFriendsItem2.setTag(R.id.id_tag_userinfo, userInfoList.get(1));
            onlineFriendsItem3.setTag(R.id.id_tag_userinfo, userInfoList.get(2));
            onlineFriendsItem1.show(userInfoList.get(0).userName, userInfoList.get(0).userAvatar, userInfoList.get(0));
            onlineFriendsItem2.show(userInfoList.get(1).userName, userInfoList.get(1).userAvatar, userInfoList.get(1));
            onlineFriendsItem3.show(userInfoList.get(2).userName, userInfoList.get(2).userAvatar,userInfoList.get(2));
            ViewVisibleUtils.setVisibleInVisible(true, onlineFriendsItem1, onlineFriendsItem2, onlineFriendsItem3);
            ViewVisibleUtils.setVisibleInVisible(false, onlineFriendsItem4, onlineFriendsMore);
        }else if(userInfoList.size() == 4){
            onlineFriendsItem1.setTag(R.id.id_tag_userinfo, userInfoList.get(0));
            onlineFriendsItem2.setTag(R.id.id_tag_userinfo, userInfoList.get(1));
            onlineFriendsItem3.setTag(R.id.id_tag_userinfo, userInfoList.get(2));
            onlineFriendsItem4.setTag(R.id.id_tag_userinfo, userInfoList.get(3));
            onlineFriendsItem1.show(userInfoList.get(0).userName, userInfoList.get(0).userAvatar,userInfoList.get(0));
            onlineFriendsItem2.show(userInfoList.get(1).userName, userInfoList.get(1).userAvatar, userInfoList.get(1));
            onlineFriendsItem3.show(userInfoList.get(2).userName, userInfoList.get(2).userAvatar, userInfoList.get(2));
            onlineFriendsItem4.show(userInfoList.get(3).userName, userInfoList.get(3).userAvatar, userInfoList.get(3));
            ViewVisibleUtils.setVisibleInVisible(true, onlineFriendsItem1, onlineFriendsItem2, onlineFriendsItem3, onlineFriendsItem4);
            ViewVisibleUtils.setVisibleInVisible(false, onlineFriendsMore);
        }else if(userInfoList.size() >= 5){
            onlineFriendsItem1.setTag(R.id.id_tag_userinfo, userInfoList.get(0));
            onlineFriendsItem2.setTag(R.id.id_tag_userinfo, userInfoList.get(1));
            onlineFriendsItem3.setTag(R.id.id_tag_userinfo, userInfoList.get(2));
            onlineFriendsItem4.setTag(R.id.id_tag_userinfo, userInfoList.get(3));
            // With exactly five entries, the tile stands for a single user, so it carries index 4
            // as its tag. With six or more, the tag is cleared to null, and a click handler
            // reading it gets null for the tile.
            if(userInfoList.size() == 5){
                ViewUtil.setTag(onlineFriendsMore, userInfoList.get(4), R.id.id_tag_userinfo);
            }else{
                ViewUtil.setTag(onlineFriendsMore, null, R.id.id_tag_userinfo);
            }
            onlineFriendsItem1.show(userInfoList.get(0).userName, userInfoList.get(0).userAvatar, userInfoList.get(0));
            onlineFriendsItem2.show(userInfoList.get(1).userName, userInfoList.get(1).userAvatar, userInfoList.get(1));
            onlineFriendsItem3.show(userInfoList.get(2).userName, userInfoList.get(2).userAvatar, userInfoList.get(2));
            onlineFriendsItem4.show(userInfoList.get(3).userName, userInfoList.get(3).userAvatar, userInfoList.get(3));
            // Passes the full list; the tile itself starts at index 4, so entries 0 to 3 are not
            // repeated.
            onlineFriendsMore.show(userInfoList);
            ViewVisibleUtils.setVisibleInVisible(true, onlineFriendsItem1, onlineFriendsItem2, onlineFriendsItem3, onlineFriendsItem4, onlineFriendsMore);
        }
    }
}
