/*
 * Maps a goods id to a drawable resource id, either as one fixed icon or as a selected/unselected
 * pair. Both methods test the same seven ids (801 through 806, then 402) in turn and return on the
 * first match, so a new goods id needs a branch in each method.
 */
package com.game.util.activity;

import com.game.friends.android.R;

public class GoodsIconUtil {
    /**
     * Any id outside the seven handled here, including 0 or a negative value, falls through to the
     * same drawable as 801.
     */
    public static int getIcon(long goodsId) {
        if (goodsId == 801) {
            return R.drawable.img1_coin10;
        }
        if (goodsId == 802) {
            return R.drawable.img2_coin30;
        }
        if (goodsId == 803) {
            return R.drawable.img3_coin100;
        }

        if (goodsId == 804) {
            return R.drawable.img4_skin1;
        }
        if (goodsId == 805) {
            return R.drawable.img4_skin2;
        }
        if (goodsId == 806) {
            return R.drawable.img4_skin3;
        }

        if (goodsId == 402) {
            return R.drawable.img5_car;
        }

        return R.drawable.img1_coin10;
    }



    /**
     * Returns the _1 drawable when isSelected is true and the _2 drawable otherwise; for example,
     * 805 with false gives img_skin2_2.
     */
    public static int getIconWithState(long goodsId, boolean isSelected) {
        if (goodsId ==801) {
            if (isSelected) {
                return R.drawable.img_coin1_1;
            }
            return R.drawable.img_coin1_2;
        }

        if (goodsId == 802) {
            if (isSelected) {
                return R.drawable.img_coin2_1;
            }
            return R.drawable.img_coin2_2;
        }
        if (goodsId == 803) {
            if (isSelected) {
                return R.drawable.img_coin3_1;
            }
            return R.drawable.img_coin3_2;
        }

        if (goodsId == 804) {
            if (isSelected) {
                return R.drawable.img_skin1_1;
            }
            return R.drawable.img_skin1_2;
        }
        if (goodsId == 805) {
            if (isSelected) {
                return R.drawable.img_skin2_1;
            }
            return R.drawable.img_skin2_2;
        }
        if (goodsId == 806) {
            if (isSelected) {
                return R.drawable.img_skin3_1;
            }
            return R.drawable.img_skin3_2;
        }


        if (goodsId == 402) {
            if (isSelected) {
                return R.drawable.img_car2_1;
            }
            return R.drawable.img_car2_2;
        }

        // Unmatched ids get the selected 801 image, whatever isSelected says.
        return R.drawable.img_coin1_1;
    }

}
