/*
 * Returns a height in pixels based on the device's real screen height in dp. Screens of 774 dp and
 * taller get 78 dp converted to px plus 40 px. Every shorter height, whichever branch it takes,
 * gets 78 dp in px. For example, 800 dp at density 2 gives 156 + 40 = 196.
 */
package com.game.ui.util;

import base.common.utils.ResourceUtils;

public class AdaptiveHeightHelper {

    /**
     * 根据屏幕真实高度(dp)计算适配高度
     */
    public static int getAdaptiveHeight(){
        int height;
        int realScreenHeightDp = ResourceUtils.pxToDp(ResourceUtils.getRealScreenHeight());
        if(realScreenHeightDp >= 640 && realScreenHeightDp < 774){

            height = (int) (ResourceUtils.dipToPxFloat(78) + (realScreenHeightDp - 640) * 0);
        }else if(realScreenHeightDp >= 774 ){
            // The 40 is added after the dp conversion, so it stays a fixed pixel amount on every
            // density.
            height = (int) (ResourceUtils.dipToPxFloat(78) + 40f);
        }else  if(realScreenHeightDp >= 590 && realScreenHeightDp < 620){
            height = (int) (ResourceUtils.dipToPxFloat(78) - (620 - realScreenHeightDp) * 0);
        }else if(realScreenHeightDp >= 620 ){
            height = (int) (ResourceUtils.dipToPxFloat(78) );
        }else {
            height = (int) ResourceUtils.dipToPxFloat(78);
        }

        return height ;
    }

}
