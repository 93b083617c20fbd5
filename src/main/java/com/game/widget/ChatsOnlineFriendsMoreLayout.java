/*
 * Draws the summary tile for users past the first four in an online-friends list, in one of two
 * forms chosen by list size. With exactly five entries, it shows the fifth user's name and avatar
 * in onlineUserLayout. With six or more, it shows a row of avatars taken from index 4 onward, plus
 * a count text, inside moreFrame. Below five entries, the whole tile is gone. All views are looked
 * up once, in initView, which runs from the constructor.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.user.GameUserInfo;
import com.lanvalix.image.widget.MicoImageView;

import java.util.List;

import base.common.utils.ResourceUtils;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChatsOnlineFriendsMoreLayout extends FrameLayout {

    /**
     * Shown only when there are more than five entries, and never at the same time as
     * onlineUserLayout.
     */
    private View moreFrame;
    /**
     * Five avatar frame and image pairs; show() decides which frames are visible and which images
     * get loaded for each list size.
     */
    private FrameLayout avatarFrame1;
    private MicoImageView avatarImg1;
    private FrameLayout avatarFrame2;
    private MicoImageView avatarImg2;
    private FrameLayout avatarFrame3;
    private MicoImageView avatarImg3;
    private FrameLayout avatarFrame4;
    private MicoImageView avatarImg4;
    private FrameLayout avatarFrame5;
    private MicoImageView avatarImg5;
    private MicoTextView moreText;

    /**
     * The single-user form of the tile, with its avatar and name views, used only when the list
     * has exactly five entries.
     */
    private FrameLayout onlineUserLayout;
    private MicoImageView avatarImg;
    private MicoTextView usernameText;

    public ChatsOnlineFriendsMoreLayout(Context context) {
        this(context, null);
    }

    public ChatsOnlineFriendsMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors chain here, so initView always runs.
     */
    public ChatsOnlineFriendsMoreLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_friends_more, this);

        moreFrame = view.findViewById(R.id.id_more_frame);

        avatarFrame1 = (FrameLayout)view.findViewById(R.id.id_avatar_1_frame);
        avatarImg1 = (MicoImageView)view.findViewById(R.id.id_avatar_1_img);

        avatarFrame2 = (FrameLayout)view.findViewById(R.id.id_avatar_2_frame);
        avatarImg2 = (MicoImageView)view.findViewById(R.id.id_avatar_2_img);

        avatarFrame3 = (FrameLayout)view.findViewById(R.id.id_avatar_3_frame);
        avatarImg3 = (MicoImageView)view.findViewById(R.id.id_avatar_3_img);

        avatarFrame4 = (FrameLayout)view.findViewById(R.id.id_avatar_4_frame);
        avatarImg4 = (MicoImageView)view.findViewById(R.id.id_avatar_4_img);

        avatarFrame5 = (FrameLayout)view.findViewById(R.id.id_avatar_5_frame);
        avatarImg5 = (MicoImageView)view.findViewById(R.id.id_avatar_5_img);

        moreText = (MicoTextView)view.findViewById(R.id.id_more_text);
        onlineUserLayout = (FrameLayout)view.findViewById(R.id.id_online_user_layout);

        avatarImg = (MicoImageView)view.findViewById(R.id.id_avatar_img);
        usernameText = (MicoTextView)view.findViewById(R.id.id_user_name_text);
    }

    /**
     * 隐藏
     */
    public void hide(){
        // Sets only visibility; a later show() call with five or more entries makes the tile
        // visible again.
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    /**
     * 显示
     */
    public void show(List<GameUserInfo> userInfoList){
        // Expects a non-null list. Index 4 is the first user not covered by the caller's four
        // slots. Worked cases: 6 entries fill frames 2 and 3 with indices 4 and 5; 7 entries fill
        // frames 3, 4 and 5 with indices 4 to 6; 8 or more fill frames 1 to 4 with indices 4 to 7.
        if(userInfoList.size() == 5){
            TextViewUtils.setText(usernameText, userInfoList.get(4).userName);
            GameAvatarLoader.loadSource(userInfoList.get(4).userAvatar, GameImageSource.MID, avatarImg);
        }else if(userInfoList.size() == 6){
            // The avatar row is centred by switching frames on and off instead of shifting images:
            // two avatars use the middle frames 2 and 3.
            ViewVisibleUtils.setVisibleGone(false, avatarFrame1, avatarFrame4, avatarFrame5);
            ViewVisibleUtils.setVisibleGone(true, avatarFrame2, avatarFrame3);
            GameAvatarLoader.loadSource(userInfoList.get(4).userAvatar, GameImageSource.MID, avatarImg2);
            GameAvatarLoader.loadSource(userInfoList.get(5).userAvatar, GameImageSource.MID, avatarImg3);
        }else if(userInfoList.size() == 7){
            ViewVisibleUtils.setVisibleGone(false, avatarFrame1, avatarFrame2);
            ViewVisibleUtils.setVisibleGone(true, avatarFrame3, avatarFrame4, avatarFrame5);
            GameAvatarLoader.loadSource(userInfoList.get(4).userAvatar, GameImageSource.MID, avatarImg3);
            GameAvatarLoader.loadSource(userInfoList.get(5).userAvatar, GameImageSource.MID, avatarImg4);
            GameAvatarLoader.loadSource(userInfoList.get(6).userAvatar, GameImageSource.MID, avatarImg5);
        }else if(userInfoList.size() >= 8){
            // Past eight entries, only indices 4 to 7 get an avatar; the remaining users are
            // counted in the text but not drawn.
            ViewVisibleUtils.setVisibleGone(false, avatarFrame5);
            ViewVisibleUtils.setVisibleGone(true, avatarFrame1, avatarFrame2, avatarFrame3, avatarFrame4);
            GameAvatarLoader.loadSource(userInfoList.get(4).userAvatar, GameImageSource.MID, avatarImg1);
            GameAvatarLoader.loadSource(userInfoList.get(5).userAvatar, GameImageSource.MID, avatarImg2);
            GameAvatarLoader.loadSource(userInfoList.get(6).userAvatar, GameImageSource.MID, avatarImg3);
            GameAvatarLoader.loadSource(userInfoList.get(7).userAvatar, GameImageSource.MID, avatarImg4);
        }

        if(userInfoList.size() > 5){
            // The count is size minus 4, the users not in the caller's slots. For example, 10
            // entries pass "6" as the format argument of R.string.string_num_more.
            TextViewUtils.setText(moreText, ResourceUtils.getFormattedString(R.string.string_num_more, ""+ (userInfoList.size() - 4)));
        }

        // The two forms are mutually exclusive: exactly 5 entries shows only onlineUserLayout,
        // more than 5 shows only moreFrame.
        ViewVisibleUtils.setVisibleGone(moreFrame, (userInfoList.size() > 5));
        ViewVisibleUtils.setVisibleGone(onlineUserLayout, (userInfoList.size() == 5));

        // With fewer than five entries, none of the branches above run and the tile is simply
        // gone.
        ViewVisibleUtils.setVisibleGone(this, (userInfoList.size() >= 5));
    }
}
