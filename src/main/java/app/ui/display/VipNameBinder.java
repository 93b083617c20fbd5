/*
 * Writes a user's display name into a TextView and sets the view's selected state to whether the
 * user's VIP level counts as VIP, returning that result. If either argument is null, nothing
 * changes and false is returned.
 */
package app.ui.display;

import android.widget.TextView;

import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.user.UserInfo;

import vip.VipLevelUtils;

import widget.ui.view.utils.TextViewUtils;

/**
 * VIP字体颜色工具类
 */
public class VipNameBinder {

    public static boolean bindVipName(UserInfo mUserInfo,TextView mTextView){
        boolean isVip = false;
        if (CheckUtils.allNotNull(mUserInfo, mTextView)) {
            int vipLevel = mUserInfo.getVipLevel();
            TextViewUtils.setText(mTextView, mUserInfo.getDisplayName());
            isVip = VipLevelUtils.isVipLevel(vipLevel);
            mTextView.setSelected(isVip);
        }
        return isVip;
    }
}
