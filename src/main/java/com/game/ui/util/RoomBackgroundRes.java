/*
 * Maps a numeric room id onto one of twelve slots that cycle six room backgrounds, each in a plain
 * and a circle variant.
 */
package com.game.ui.util;

import com.game.friends.android.R;

public class RoomBackgroundRes {

    /**
     * Slots 6–11 reuse the six backgrounds in a different order. roomBgCircleIds keeps the same
     * order, so one id gives a matching plain and circle image.
     */
    private static int[] roomBgIds = new int[]{
            R.drawable.game_room_bg_1,
            R.drawable.game_room_bg_2,
            R.drawable.game_room_bg_3,
            R.drawable.game_room_bg_4,
            R.drawable.game_room_bg_5,
            R.drawable.game_room_bg_6,
            R.drawable.game_room_bg_2,
            R.drawable.game_room_bg_1,
            R.drawable.game_room_bg_4,
            R.drawable.game_room_bg_3,
            R.drawable.game_room_bg_6,
            R.drawable.game_room_bg_5
    };

    private static int[] roomBgCircleIds = {
            R.drawable.game_room_bg_1_circle,
            R.drawable.game_room_bg_2_circle,
            R.drawable.game_room_bg_3_circle,
            R.drawable.game_room_bg_4_circle,
            R.drawable.game_room_bg_5_circle,
            R.drawable.game_room_bg_6_circle,
            R.drawable.game_room_bg_2_circle,
            R.drawable.game_room_bg_1_circle,
            R.drawable.game_room_bg_4_circle,
            R.drawable.game_room_bg_3_circle,
            R.drawable.game_room_bg_6_circle,
            R.drawable.game_room_bg_5_circle};

    /**
     * The slot is id % 12; for example, id 13 gives slot 1 (game_room_bg_2), and id 6 also gives
     * game_room_bg_2. The id is expected to be ≥ 0, because Java's % keeps the sign and a negative
     * index throws.
     */
    public static int getRoomBgRes(int id) {
        return roomBgIds[id % 12];
    }


    /**
     * Uses the same slot arithmetic as getRoomBgRes, applied to the circle array.
     */
    public static int getRoomBgCircleRes(int id) {
        return roomBgCircleIds[id % 12];
    }
}
