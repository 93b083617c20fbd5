package k6;

import base.common.utils.ResourceUtils;

/**
 * Sizes shared by views, in pixels for this screen.
 */
public class DimenConst {

    /** Start and end padding of a tab bar's indicator strip (16dp). */
    public static final int TAB_PADDING = ResourceUtils.dipToPx(16);
}
