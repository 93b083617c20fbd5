/*
 * Reads VIP status from an encoded level in which the hundreds digit is the tier. Tiers 2 to 9
 * count as VIP, except that isKitty turns every result false.
 */
package vip;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;

public class VipLevelUtils {

    public static int getLevelTier(int vipLevel) {
        // 1350 / 100 = 13 and 13 % 10 = 3, so tier 3; 150 gives tier 1; -350 gives -3, so not VIP.
        int vip = vipLevel / 100;
        return vip % 10;
    }

    public static boolean isVipLevel(int vipLevel) {
        if (AppInfoUtils.INSTANCE.isKitty()) {
            return false;
        }
        int level = getLevelTier(vipLevel);
        return level >= 2 && level <= 9;
    }

    public static boolean isCurrentUserVip() {
        UserProfileVO myVo = MeService.getThisUser();
        // No current user yields false.
        if (!CheckUtils.isNull(myVo)) {
            return VipLevelUtils.isVipLevel(myVo.getVipLevel());
        }
        return false;
    }
}
