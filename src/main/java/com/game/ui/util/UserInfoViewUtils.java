/*
 * Binds a user's avatar and display name to views. A null view is skipped, while a null user still
 * updates the view with empty values.
 */
package com.game.ui.util;

import android.widget.TextView;

import base.common.utils.CheckUtils;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.view.utils.TextViewUtils;

public class UserInfoViewUtils {

    /**
     * 设置用户信息头像
     */
    public static void setAvatar(UserInfo userInfo, MicoImageView ivAvatar, GameImageSource imageSource) {
        if (CheckUtils.isNotNull(ivAvatar)) {
            if (CheckUtils.isNotNull(userInfo)) {
                GameAvatarLoader.loadAvatar(userInfo.getAvatar(), imageSource, ivAvatar);
            } else {
                // A null user still goes through the loader with an empty address instead of
                // leaving the view untouched.
                GameAvatarLoader.loadAvatar("", imageSource, ivAvatar);
            }
        }
    }

    /**
     * 设置用户显示名称
     */
    public static void setDisplayName(UserInfo userInfo, TextView tvDisplayName) {
        if (CheckUtils.isNotNull(tvDisplayName)) {
            if (CheckUtils.isNotNull(userInfo)) {
                TextViewUtils.setText(tvDisplayName, userInfo.getDisplayName());
            } else {
                // A null user sets empty text, so any name shown earlier in the view is replaced.
                TextViewUtils.setText(tvDisplayName, "");
            }
        }
    }
}
