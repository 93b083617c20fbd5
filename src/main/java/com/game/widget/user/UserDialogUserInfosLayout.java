/*
 * Holds the user-info row of the profile card, with a gender/age chip, a country-flag image and a
 * medals row bound to ids in the layout. buildUserInfo passes the bean on to UserGenderLayout,
 * which does the null checks and the rendering.
 */
package com.game.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.UserInfoInRoomBean;
import com.lanvalix.image.widget.MicoImageView;

/**
 * <p> 描述：用户信息区域：显示性别、年龄
 */
public class UserDialogUserInfosLayout extends LinearLayout {

    /**
     * These views are assigned through UserDialogUserInfosLayout_ViewBinding, which requires these
     * exact view types at these ids.
     */
    @BindView(R.id.id_gender_age_layout)
    UserGenderLayout userGenderLayout;
    @BindView(R.id.id_user_country_flag_iv)
    MicoImageView userCountryFlagIv;
    @BindView(R.id.id_user_medals_view)
    UserDialogMedalsLayout userMedalsLayout;


    public UserDialogUserInfosLayout(Context context) {
        super(context);
    }

    public UserDialogUserInfosLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDialogUserInfosLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 构建用户信息
     */
    public void buildUserInfo(UserInfoInRoomBean userBean) {
            // Only the gender/age chip is refreshed here; the flag and medals views are not
            // touched by this method.
            userGenderLayout.setUserGenderAge(userBean);
    }
}
