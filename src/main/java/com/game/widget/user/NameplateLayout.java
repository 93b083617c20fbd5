/*
 * Shows a user's name with VIP colouring, optional streamer colours and an optional nameplate
 * frame made of four images. Two setNameplateInfo overloads take either a room user bean or a
 * UserInfo. Each binds the views on first use, sets the name and applies the VIP colour. It then
 * applies any blocked-user handling and the streamer colours, and finally calls showNameplate.
 * showNameplate either loads the four nameplate images and sizes the name to sit inside them, or
 * hides the images and restores plain name styling. Later steps overwrite earlier colour choices,
 * so their order decides which colour wins.
 */
package com.game.widget.user;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.UserInfoInRoomBean;
import com.game.ui.util.GameUiHelper;
import com.game.util.NinePatchImageLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfo;

import ui.textcolor.TextColors;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class NameplateLayout extends ConstraintLayout {
    @BindView(R.id.id_user_name_text)
    StreamerTextView userNameTv;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    public NameplateLayout(Context context) {
        super(context);
    }

    public NameplateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameplateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Colours the name from the VIP level, passing vipRedColor on to TextColors.
     */
    private void buildVipRedDisplay(int vipLevel,int vipRedColor) {
        TextColors.applyTextColor(userNameTv, vipLevel,vipRedColor);
    }

    public void setNameplateInfo(UserInfoInRoomBean userInfoInRoomBean,int vipRedColor) {
        // Binding runs before the null-data return, so the views are bound even when no data is
        // given.
        if (CheckUtils.isNull(userNameTv)) {
            ButterKnife.bind(this);
        }
        if(CheckUtils.isNull(userInfoInRoomBean)){
            return;
        }
        int vipLevel=userInfoInRoomBean.getVipLevel();
        // A bean with no user shows an empty name.
        TextViewUtils.setText(userNameTv, CheckUtils.isNotNull(userInfoInRoomBean.getUser()) ? userInfoInRoomBean.getUser().getName() : "");
        buildVipRedDisplay(vipLevel,vipRedColor);
        NameplateInfo nameplateInfo=null;
        if(CheckUtils.isNotNull(userInfoInRoomBean)&&CheckUtils.isNotNull(userInfoInRoomBean.getUser())){
              nameplateInfo= userInfoInRoomBean.getUser().getNameplateEntity();
        }
        // When the helper reports a blocked user, the VIP colour is applied again with color1D212C
        // in place of the caller's vipRedColor.
        if(CheckUtils.isNotNull(userInfoInRoomBean.getUser())&&GameUiHelper.showBlockedUserName(userInfoInRoomBean.getUser().getUid(), userNameTv)){
            TextColors.applyTextColor(userNameTv, userInfoInRoomBean.getVipLevel(), ResourceUtils.getColor2(R.color.color1D212C));

        }
        // Streamer colours need both strings to be non-empty, and each must be a colour that
        // Color.parseColor accepts, such as #RRGGBB; otherwise streaming is turned off.
        if(CheckUtils.isNotNull(userInfoInRoomBean)&&CheckUtils.isValidString(userInfoInRoomBean.getNameStreamerColor())&&CheckUtils.isValidString(userInfoInRoomBean.getNameColor())){
            userNameTv.setTextColor(Color.parseColor(userInfoInRoomBean.getNameColor()));
            userNameTv.setStreamerTextColor(Color.parseColor(userInfoInRoomBean.getNameStreamerColor()), Color.parseColor(userInfoInRoomBean.getNameColor()));
        }else{
            userNameTv.setNoStreamer(true);
        }
        // The frame is shown only when the user's nameplate has a non-empty background string; a
        // nameplate with a left image but an empty background gets no frame.
        boolean isFilterNice= CheckUtils.isNotNull(userInfoInRoomBean)&&CheckUtils.isNotNull(userInfoInRoomBean.getUser())&&CheckUtils.isNotNull(userInfoInRoomBean.getUser().getNameplateEntity())&&CheckUtils.isValidString(userInfoInRoomBean.getUser().getNameplateEntity().getBgNameplateStr());
        if(CheckUtils.isNotNull(nameplateInfo)){
            showNameplate(isFilterNice,nameplateInfo.getLeftNameplateStr(),nameplateInfo.getRightNameplateStr(),nameplateInfo.getTopNameplateStr(),nameplateInfo.getBgNameplateStr());
        }else {
            // With no nameplate, the plain style is used and all frame images are hidden.
            showNameplate(false, "", "", "", "");
        }
    }
    public void setNameplateInfo(UserInfo userInfo,int vipRedColor) {
        if (CheckUtils.isNull(userNameTv)) {
            ButterKnife.bind(this);
        }
        if(CheckUtils.isNull(userInfo)){
            return;
        }
        int vipLevel=userInfo.getVipLevel();
        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());
        buildVipRedDisplay(vipLevel,vipRedColor);
        NameplateInfo nameplateInfo= userInfo.getNameplate();
        // For a blocked user, the display name is set again after the helper has acted on the
        // view.
        if(GameUiHelper.showBlockedUserName(userInfo.getUid(), userNameTv)){
            TextViewUtils.setText(userNameTv, userInfo.getDisplayName());

        }
        if(CheckUtils.isNotNull(nameplateInfo)&&CheckUtils.isValidString(nameplateInfo.getNameStreamerColor())&&CheckUtils.isValidString(nameplateInfo.getNameColor())){
            userNameTv.setTextColor(Color.parseColor(nameplateInfo.getNameColor()));
            userNameTv.setStreamerTextColor(Color.parseColor(nameplateInfo.getNameStreamerColor()), Color.parseColor(nameplateInfo.getNameColor()));
        }else{
            userNameTv.setNoStreamer(true);
        }
        if(CheckUtils.isNotNull(nameplateInfo)){
            // In this overload, the nameplate's isLegal flag decides whether the frame is shown,
            // not the background string.
            showNameplate(nameplateInfo.isLegal(),nameplateInfo.getLeftNameplateStr(),nameplateInfo.getRightNameplateStr(),nameplateInfo.getTopNameplateStr(),nameplateInfo.getBgNameplateStr());
        }else {
            showNameplate(false, "", "", "", "");
        }
    }
    /**
     * isNice selects frame or plain style. The four strings and four image views are matched by
     * position: left, right, top, background.
     */
    public void showNameplate(boolean isNice,String leftNameplateStr,String rightNameplateStr,String topNameplateStr,String bgNameplateStr){
        if(isNice){
           NinePatchImageLoader.loadNinePatchImages(leftNameplateStr, rightNameplateStr, topNameplateStr, bgNameplateStr, nameplateLeftImg, nameplateRightImg,
                   nameplateTopImg, nameplateBgImg, new NinePatchImageLoader.ShowCallback() {
                       @Override
                       public void showed(boolean isShown) {
                           // With the frame shown, the name shrinks to 14 sp, since
                           // setTextSize(float) uses sp. It gets 11 dp of side padding and a
                           // minimum width of 72 dp so it sits inside the frame.
                           if(isShown){
                               userNameTv.setTextSize(14);
                               userNameTv.setPadding(ResourceUtils.dipToPx(11), 0, ResourceUtils.dipToPx(11), 0);
                               userNameTv.setMinWidth( ResourceUtils.dipToPx(72));
                           }else{
                               // If the images cannot be shown, the plain style is restored and
                               // all four images are hidden, as in the branch below.
                               userNameTv.setTextSize(16);
                               userNameTv.setPadding( 0, 0, 0, 0);
                               userNameTv.setMinWidth( 0);
                               ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);

                           }
                       }
                   });

        }else{
            userNameTv.setTextSize(16);
            userNameTv.setPadding( 0, 0, 0, 0);
            userNameTv.setMinWidth( 0);
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
        }

    }
}
