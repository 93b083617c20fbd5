/*
 * Builds a JSON string describing the player in each seat and hands it to the updateSeatInfo of
 * whichever game view matches the game type. Each asXxx helper casts a generic View to one
 * engine's view class, or gives null when it is another class. The flower and gift helpers reduce
 * a FlowerAndGiftBean to small state values. buildSeatsJson reads that bean from FlowerAndGiftPref
 * once per call and writes those values into each seat, but only for Ludo games. sendSeatInfo is
 * the entry point and calls buildSeatsJson.
 */
package com.game.ui.gameroom.util;

import android.view.View;

import base.common.utils.CheckUtils;
import com.game.model.FlowerAndGiftBean;
import com.game.model.room.GameSeatInfo;
import com.game.ui.gameroom.U3dGameArea;
import com.lanvalix.data.model.GameType;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;
import com.miberel.newcarrom.Ralsatra2dOGL;
import json.JsonBuilder;
import app.game.pref.FlowerAndGiftPref;
import app.game.pref.GameActivityCache;

import java.util.ArrayList;
import java.util.List;

public class GameSeatViewUtils {

    // ============================================================================
    //  View 类型转换
    // ============================================================================

    public static BaloOGL asBalootView(View view) {
        // instanceof is false for null, so a null or mismatched view yields null instead of a
        // ClassCastException, and sendSeatInfo then skips the update.
        return (view instanceof BaloOGL)
                ? (BaloOGL) view : null;
    }

    public static Ralsatra2dOGL asRalsatraView(View view) {
        return (view instanceof Ralsatra2dOGL)
                ? (Ralsatra2dOGL) view : null;
    }

    /**
     * 1 when a bean exists and allows presenting flowers; otherwise 0, including for a null bean.
     */
    public static int flowerPresentState(FlowerAndGiftBean bean) {
        return (CheckUtils.isNotNull(bean) && bean.canPresentFlower) ? 1 : 0;
    }


    // ============================================================================
    //  礼物 / 花朵状态
    // ============================================================================

    public static int giftState(FlowerAndGiftBean bean) {

        // Codes: 0 for no bean or flowers not allowed, 2 for a free gift still locked, 4 for a
        // free gift unlocked, 1 otherwise. Example with canPresentFlower and haveFreeGift both
        // true: 3 sent of 5 needed gives 2, and 5 of 5 gives 4. With haveFreeGift false the counts
        // are ignored and the result is 1.
        if (!CheckUtils.isNotNull(bean) || !bean.canPresentFlower) {
            return 0;
        }

        boolean freeGift = bean.haveFreeGift;

        boolean needMoreFlowers = bean.sentFlowerCount < bean.unlockGiftNeedSentCount;

        if (freeGift && needMoreFlowers) return 2;
        boolean canSendGift = freeGift && !needMoreFlowers;

        if (canSendGift) return 4;
        return 1;
    }

    public static LudoOGL2 asLudoView(View view) {
        return (view instanceof LudoOGL2)
                ? (LudoOGL2) view : null;
    }

    public static M3GameOGL asMatch3View(View view) {
        return (view instanceof M3GameOGL)
                ? (M3GameOGL) view : null;
    }

    public static MoGameLayout asMonopolyView(View view) {
        return (view instanceof MoGameLayout)
                ? (MoGameLayout) view : null;
    }

    public static U3dGameArea asU3dGameArea(View view) {
        return (view instanceof U3dGameArea)
                ? (U3dGameArea) view : null;
    }

    // ============================================================================
    //  解锁礼物
    // ============================================================================

    public static int unlockGiftRemaining(FlowerAndGiftBean bean) {

        if (!CheckUtils.isNotNull(bean)) {
            return 0;
        }

        // Example: 5 needed and 3 sent leaves 2; 5 needed and 7 sent gives -2, which becomes 0.
        int remain = bean.unlockGiftNeedSentCount - bean.sentFlowerCount;
        // 不能为负数
        return (remain > 0) ? remain : 0;
    }

    // ============================================================================
    //  构建 seat JSON
    // ============================================================================

    private static String buildSeatsJson(List<GameSeatInfo> seatList, GameType gameType) {

        // Output shape is {"gameUserInfo":[seat, ...]} with one object per list entry, in list
        // order. seatList must be non-null, and each seat needs a non-null gameUserInfo with a
        // non-null gendar, because their fields are read without checks.
        JsonBuilder root = new JsonBuilder();
        List<JsonBuilder> seatArray = new ArrayList<>();

        // The bean and the room chat flag are read once before the loop, so every seat in one call
        // gets the same gift, flower and chat values.
        FlowerAndGiftBean flowerGiftBean = FlowerAndGiftPref.getFlowerAndGiftBean();

        int flowerPresentState = flowerPresentState(flowerGiftBean);
        int gift = giftState(flowerGiftBean);
        boolean unFreeGiftState = canUnlockFreeGift(flowerGiftBean);
        int need = unlockGiftRemaining(flowerGiftBean);
        boolean gameProps = GameActivityCache.isChatInRoom();

        for (int i = 0; i < seatList.size(); i++) {

            GameSeatInfo seat = seatList.get(i);
            JsonBuilder seatBuilder = new JsonBuilder();

            seatBuilder.putInt("seatNum", seat.seatNum);
            seatBuilder.putString("name", seat.gameUserInfo.userName);
            seatBuilder.putString("avatar", seat.gameUserInfo.userAvatar);
            seatBuilder.putLong("uid", seat.gameUserInfo.uid);
            seatBuilder.putString("headframe", seat.gameUserInfo.headFrameFid);
            seatBuilder.putInt("gendar", seat.gameUserInfo.gendar.value());
            seatBuilder.putInt("vipLevel", seat.gameUserInfo.vipLevel);

            // Nameplate
            seatBuilder.putString("newLeftNameplateIcon", seat.gameUserInfo.newLeftNameplateIcon);
            seatBuilder.putString("newRightNameplateIcon", seat.gameUserInfo.newRightNameplateIcon);
            seatBuilder.putString("newTopNameplateIcon", seat.gameUserInfo.newTopNameplateIcon);
            seatBuilder.putString("newBgNameplateIcon", seat.gameUserInfo.newBgNameplateIcon);

            seatBuilder.putBoolean("surrender", seat.isSurrender);
            // Name color
            seatBuilder.putString("nameColor", seat.gameUserInfo.nameColor);
            seatBuilder.putString("nameStreamerColor", seat.gameUserInfo.nameStreamerColor);

            // Vip badge
            seatBuilder.putString("vipBadgeFid", seat.gameUserInfo.medalIcon);


            // Gift, flower, chat and friend fields are added only for Ludo. Other game types get
            // just the profile, nameplate, colour, badge and surrender fields.
            if (GameType.isLudoGame(gameType.value)) {
                // friendState is left out, not defaulted, when the relation status is null.
                if (seat.gameBuddyRelationStatus != null) {
                    seatBuilder.putInt("friendState",
                            seat.gameBuddyRelationStatus.getNumber());
                }
                seatBuilder.putInt("giftState", gift);
                seatBuilder.putBoolean("isFreeGift", unFreeGiftState);
                seatBuilder.putInt("unlockGiftNeedCount", need);
                seatBuilder.putInt("flowerState", flowerPresentState);
                seatBuilder.putBoolean("chat", gameProps);
            }
            seatArray.add(seatBuilder);
        }

        root.putList("gameUserInfo", seatArray);
        String jsonStr = root.build().toString();
        return jsonStr;
    }

    /**
     * The two checks differ only in how sentFlowerCount compares with unlockGiftNeedSentCount, so
     * together they return true whenever the bean is non-null, allows flowers and has a free gift,
     * whatever the counts. It is giftState that separates those cases into 2 and 4.
     */
    public static boolean canUnlockFreeGift(FlowerAndGiftBean bean) {

        if (CheckUtils.isNotNull(bean)
                && bean.canPresentFlower
                && bean.haveFreeGift
                && bean.sentFlowerCount < bean.unlockGiftNeedSentCount) {

            return true;
        }

        if (CheckUtils.isNotNull(bean)
                && bean.canPresentFlower
                && bean.haveFreeGift
                && bean.sentFlowerCount >= bean.unlockGiftNeedSentCount) {

            return true;
        }

        return false;
    }

    // ============================================================================
    //  发送座位信息到 GL View
    // ============================================================================

    public static void sendSeatInfo(GameType gameType,
                                    List<GameSeatInfo> seatList,
                                    View rawGameView) {

        // seatList must be non-null, since the JSON is built before the emptiness checks below.
        // Only Baloot, Monopoly, Ludo and Crazy Candy types are pushed, and the first matching
        // type wins. For any other type, for an empty list, or when the view is not that type's
        // class, nothing is sent.
        String seatJson = buildSeatsJson(seatList, gameType);

        // BALOOT
        if (GameType.isBaloot(gameType.value)) {

            BaloOGL balootView = asBalootView(rawGameView);

            if (!CheckUtils.isEmptyCollection(seatList)
                    && CheckUtils.isNotNull(balootView)) {

                balootView.updateSeatInfo(seatJson);
            }
        }

        // MONOPOLY
        else if (GameType.isMonopoly(gameType.value)) {

            MoGameLayout monopolyView = asMonopolyView(rawGameView);

            if (!CheckUtils.isEmptyCollection(seatList)
                    && CheckUtils.isNotNull(monopolyView)) {

                monopolyView.updateSeatInfo(seatJson);
            }
        }

        // LUDO
        else if (GameType.isLudoGame(gameType.value)) {

            LudoOGL2 ludoView = asLudoView(rawGameView);

            if (!CheckUtils.isEmptyCollection(seatList)
                    && CheckUtils.isNotNull(ludoView)) {

                ludoView.updateSeatInfo(seatJson);
            }
        }

        // CANDY
        else if (GameType.isCrazyCandy(gameType.value)) {

            M3GameOGL matchView = asMatch3View(rawGameView);

            if (!CheckUtils.isEmptyCollection(seatList)
                    && CheckUtils.isNotNull(matchView)) {

                matchView.updateSeatInfo(seatJson);
            }
        }
    }
}
