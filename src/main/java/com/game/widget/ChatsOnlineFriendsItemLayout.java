/*
 * Row item for an online friend. It inflates its layout once at construction. show then fills the
 * nickname, avatar and optional head frame and makes the row visible, and hide makes it GONE.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.user.GameUserInfo;
import com.lanvalix.image.widget.MicoImageView;

import ui.userinfo.decor.UserInfoBinder;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChatsOnlineFriendsItemLayout extends FrameLayout {

    /**
     * Both shorter constructors chain to the three-argument one, so initView runs exactly once
     * whichever constructor is used.
     */
    public ChatsOnlineFriendsItemLayout(Context context) {
        this(context, null);
    }

    public ChatsOnlineFriendsItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatsOnlineFriendsItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //加载视图
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_friends_1, this);

        //初始化信息
        avatarImg = (MicoImageView) view.findViewById(R.id.id_avatar_img);
        ivHeadFrame = (MicoImageView) view.findViewById(R.id.iv_head_frame);
        usernameText = (MicoTextView) view.findViewById(R.id.id_user_name_text);
    }

    /**
     * These fields are set by initView from the inflated layout. They are declared below it but
     * are filled during construction, before any public method can run.
     */
    private MicoImageView avatarImg;
    private MicoImageView ivHeadFrame;
    private MicoTextView usernameText;


    public void hide() {
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    /**
     * 显示视图
     *
     * @param nickName  昵称
     * @param avatarFid 头像id
     */
    public void show(String nickName, String avatarFid, GameUserInfo userInfo) {
        //昵称
        TextViewUtils.setText(usernameText, nickName);
        //图片
        GameAvatarLoader.loadSource(avatarFid, GameImageSource.MID, avatarImg);
        // The head frame is hidden when there is no user info or when its frame id fails
        // CheckUtils.isValidString; otherwise UserInfoBinder draws it. The nickname and avatar do
        // not depend on userInfo, so a null userInfo still gives a row with name and avatar.
        if (userInfo == null || !CheckUtils.isValidString(userInfo.headFrameFid)) {
            ViewVisibleUtils.setVisibleGone(ivHeadFrame, false);
        } else {
            UserInfoBinder.bindFrameImage(userInfo.headFrameFid, ivHeadFrame);
        }
        //显示
        ViewVisibleUtils.setVisibleGone(this, true);
    }
}
