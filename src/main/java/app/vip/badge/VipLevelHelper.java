package app.vip.badge;

import com.game.friends.android.R;
import com.game.model.vip.VipResourceBean;

/**
 * Per-level resources of the VIP detail page. Levels run from 1 to 15; 15 is the top level, which
 * has no next level and is kept rather than upgraded.
 */
public class VipLevelHelper {

    public static final int MAX_LEVEL = 15;

    private static final int[] LEVEL_ICONS = {
            R.drawable.ic_vip1, R.drawable.ic_vip2, R.drawable.ic_vip3, R.drawable.ic_vip4, R.drawable.ic_vip5,
            R.drawable.ic_vip6, R.drawable.ic_vip7, R.drawable.ic_vip8, R.drawable.ic_vip9, R.drawable.ic_vip10,
            R.drawable.ic_vip11, R.drawable.ic_vip12, R.drawable.ic_vip13, R.drawable.ic_vip14, R.drawable.ic_vip15
    };

    private static final int[] LEVEL_BACKGROUNDS = {
            R.drawable.vip_v1, R.drawable.vip_v2, R.drawable.vip_v3, R.drawable.vip_v4, R.drawable.vip_v5,
            R.drawable.vip_v6, R.drawable.vip_v7, R.drawable.vip_v8, R.drawable.vip_v9, R.drawable.vip_v10,
            R.drawable.vip_v11, R.drawable.vip_v12, R.drawable.vip_v13, R.drawable.vip_v14, R.drawable.vip_v15
    };

    public static boolean isTopLevel(int level) {
        return level >= MAX_LEVEL;
    }

    public static boolean isMaxLevel(int level) {
        return isTopLevel(level);
    }

    /**
     * The level's icon; a level of 0 or less gives the level-0 badge, one above the top the
     * top-level icon.
     */
    public static int getLevelIconRes(int level) {
        if (level <= 0) {
            return R.drawable.ic_badge_vip0;
        }
        return LEVEL_ICONS[Math.min(level, MAX_LEVEL) - 1];
    }

    /**
     * The page background of the level; a level of 0 or less gives the "become VIP" background.
     */
    public static int getBackgroundRes(int level) {
        if (level <= 0) {
            return R.drawable.become_vip;
        }
        return LEVEL_BACKGROUNDS[Math.min(level, MAX_LEVEL) - 1];
    }

    /**
     * Text and progress colours of the level. The app ships no per-level colours, so there is
     * none and the pages keep their layout colours.
     */
    public static VipResourceBean getResourceBean(int level) {
        return null;
    }

    public static VipResourceBean getVipResourceBean(int level) {
        return getResourceBean(level);
    }
}
