/*
 * One selectable share destination in a list, holding its platform, display text from a string
 * resource id, its position and whether it is selected.
 */
package base.sys.share.model;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

public class ShareTarget {
    public SharePlatform platform;//分享渠道
    public boolean selected;//是否选中
    public String text;//分享渠道名称
    public int index;

    public ShareTarget(int text, int index, SharePlatform platform, boolean selected) {
        // A zero resource id leaves text null instead of looking up a resource.
        if (!CheckUtils.isZeroLong(text)) {
            this.text = ResourceUtils.getString2(text);
        }
        this.index = index;
        this.platform = platform;
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Prints only the platform, for example "WHATSAPP", or "null" when none is set.
        return "" + platform;
    }
}
