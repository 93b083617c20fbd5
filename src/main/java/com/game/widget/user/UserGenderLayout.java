/*
 * Shows a user's gender icon and age on a chip coloured by gender. setUserGenderAge binds its
 * views on first use, then applies rules in a fixed order: the gender from the bean, then a
 * hidden-gender override, then the age text, then a hidden-birthday override. noGender is the
 * shared fallback that both the unknown-gender and hidden-gender paths use.
 */
package com.game.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.UserInfoInRoomBean;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.model.vo.user.Gender;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 描述：性别年龄布局
 */
public class UserGenderLayout extends LinearLayout {

    /**
     * Two separate icon views, one for a known gender and one for unknown; the code shows only one
     * of them at a time.
     */
    @BindView(R.id.id_user_gender_iv)
    ImageView userGenderIv;
    @BindView(R.id.id_user_gender_unknown_iv)
    ImageView userGenderUnknownIv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;


    public UserGenderLayout(Context context) {
        super(context);
    }

    public UserGenderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserGenderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the known-gender icon and shows the unknown icon on the unknown background; it leaves
     * the age colour to the caller.
     */
    private void noGender(){
        ViewVisibleUtils.setVisibleGone(userGenderIv, false);
        ViewVisibleUtils.setVisibleGone(userGenderUnknownIv, true);
        BitmapImageLoader.setResourceImage(userGenderUnknownIv, R.drawable.icon_gender_unknown);
        BitmapImageLoader.setBackgroundResourceSafely(this, R.drawable.bg_gender_unknow);
    }

    /************************************************************************
     *  UI刷新
     ************************************************************************/

    /**
     * 性别和年龄UI展示策略：
     * * 策略1：若性别隐藏，按未知性别展示；
     * * 策略2：若年龄没有显示信息或年龄隐藏，不显示
     */
    public void setUserGenderAge(UserInfoInRoomBean userBean) {
        // A null userAgeTv means binding has not happened yet, so it binds here with this view as
        // the source before any field is used.
        if(CheckUtils.isNull(userAgeTv)) {
            ButterKnife.bind(this);
        }

        // A null bean or user returns before the chip is made visible, so the chip keeps its
        // previous visibility and content.
        if (CheckUtils.isNull(userBean))
            return;
        UserInfoInRoomBean.UserEntity user = userBean.getUser();
        if(CheckUtils.isNull(user)) return;

        ViewVisibleUtils.setVisibleGone(this, true);

        String age = user.getAge();
        Gender gendar = user.getGendar();
        //展示性别数据
        if(Gender.UNKNOWN != gendar){ //有性别

            ViewVisibleUtils.setVisibleGone(userGenderUnknownIv, false);
            // Female picks the female icon and background; every other known gender picks the male
            // ones.
            BitmapImageLoader.setResourceImage(userGenderIv, (Gender.Female == gendar ? R.drawable.ic_gender_female_64 : R.drawable.ic_gender_male_64));
            ViewVisibleUtils.setVisibleGone(userGenderIv, true);
            BitmapImageLoader.setBackgroundResourceSafely(this, (Gender.Female == gendar ? R.drawable.bg_gender_female : R.drawable.bg_gender_male));
            // White age text sits on the coloured gender backgrounds, while the unknown and hidden
            // paths use the grey color5E5E5E.
            TextViewUtils.setTextColor(userAgeTv, ResourceUtils.getColor2(R.color.white));
        }else{ //没有性别
            noGender();
            TextViewUtils.setTextColor(userAgeTv, ResourceUtils.getColor2(R.color.color5E5E5E));
        }

        // Runs after the gender branch, so a hidden gender overrides the icon, background and the
        // age text colour.
        if(user.isHiddenGender()) { //性别隐藏
            noGender();
            TextViewUtils.setTextColor(userAgeTv, ResourceUtils.getColor2(R.color.color5E5E5E));
        }

        // A blank age hides the text and leaves its old content in place; a non-blank age is shown
        // as given.
        ViewVisibleUtils.setVisibleGone(userAgeTv, CheckUtils.isNotBlank(age));
        if(CheckUtils.isNotBlank(age)) {
            TextViewUtils.setText(userAgeTv, age);
        }

        // Checked last, so a hidden birthday hides the age even when it is non-blank; for example,
        // an age of "25" with a hidden birthday ends up GONE.
        if(user.isHiddenBirthday()) {//年龄是否隐藏
            userAgeTv.setVisibility(View.GONE);
        }
    }

}
