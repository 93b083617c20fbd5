/*
 * Maps each per-user statistic to a fixed integer and back: value reads a constant's number, and
 * valueOf(int) scans the constants for the one that carries a given number.
 */
package com.game.model;

/**
 * Per-user statistics keys (first times, counters and durations). StatisticsUserPref stores each
 * under its name(), so the names must stay as they are. value is the flag passed in bundles to
 * GameStatsReporter.
 */
public enum UserDataStatisticsEnum {
    /**
     * Constants are sorted by name in character order, uppercase before lowercase, and numbered 1
     * to 88 without gaps or repeats, so each value maps to exactly one constant.
     */
    ClickSharePlatformChat(1),
    FirstBuyReboundShield(2),
    FirstBuyTrapShield(3),
    FirstCLickPlayWithAnyone(4),
    FirstCLickPlayWithFriend(5),
    FirstClickArrowInVip(6),
    FirstClickBackInTime(7),
    FirstClickCoinLeft(8),
    FirstClickCoinMain(9),
    FirstClickGoShopping(10),
    FirstClickInviteBtnChat(11),
    FirstClickProductInMyCoins(12),
    FirstClickReboundShield(13),
    FirstClickStealth(14),
    FirstClickStrengthen(15),
    FirstClickTailorShop(16),
    FirstClickTimeThief(17),
    FirstClickTrapShield(18),
    FirstClickWeaponShop(19),
    FirstGameReadyTime(20),
    FirstGameTime(21),
    FirstGiftType(22),
    FirstInBlackStreet(23),
    FirstInMyCoins(24),
    FirstInMyHome(25),
    FirstInTopShow(26),
    FirstInTopShowShop(27),
    FirstInVip(28),
    FirstLoadChatTime(29),
    FirstLoadGameTime(30),
    FirstLoadGameTimePrivate(31),
    FirstLoadWeaponListSuccess(32),
    FirstOpenActivityLink(33),
    FirstOpenCommunityGuidelines(34),
    FirstOpenHelp(35),
    FirstSelectGame(36),
    FirstSelectGameTypePrivate(37),
    FirstSelectPrivateChat(38),
    FirstSelectPrivateGame(39),
    FirstSelectTopShowGroup(40),
    FirstSelectTopShowSex(41),
    FirstSelectTopic(42),
    FirstShowPayDialog(43),
    FirstTopShowLottery(44),
    FirstUseChatRoomTime(45),
    FirstUseGameRoomTimePrivate(46),
    GameRoomClickShare(47),
    GetFriendRequestInChat(48),
    GetFriendRequestInGaming(49),
    GetFriendRequestInReady(50),
    GetFriendRequestInReadyPrivate(51),
    GiveFlowerInChat(52),
    GiveGiftInChat(53),
    GotFlowerNumInRoom(54),
    GotGiftNumInRoom(55),
    HaveClickSharePlatform(56),
    HaveClickSharePlatformPrivate(57),
    HavePeopleOPenMicChat(58),
    HavePeopleOPenMicInGaming(59),
    HavePeopleOPenMicInReady(60),
    HaveUserGiveFlower(61),
    HaveUserGiveFlowerPrivate(62),
    HaveUserGiveGift(63),
    HaveUserGiveGiftPrivate(64),
    HaveUserInRoomChat(65),
    HaveUserInRoomPrivate(66),
    InTopShowTime(67),
    IsClickPlayWithFriendInReady(68),
    IsFirstStartGamePrivate(69),
    IsOutRoomInGaming(70),
    IsOutRoomInReady(71),
    LivePlainTextChat(72),
    LivePlainTextContainSensitiveInGaming(73),
    LivePlainTextContainSensitiveInReady(74),
    LivePlainTextInGaming(75),
    LivePlainTextInReady(76),
    LivePlainTextPrivate(77),
    MyselfCloseMicChat(78),
    MyselfOpenMicChat(79),
    OtherUserOpenMicChat(80),
    SendFriendRequestInChat(81),
    SendFriendRequestInGaming(82),
    SendFriendRequestInReady(83),
    SendFriendRequestInReadyPrivate(84),
    SendSingleChat(85),
    ShowAddFriendDialogInReady(86),
    ShowUserInfoDialogInReady(87),
    /**
     * A new constant needs an unused value; reusing one would make valueOf(int) return whichever
     * of the pair is declared first.
     */
    WaitTimePrivate(88);

    /**
     * Each value now equals ordinal() + 1, but code should read this field, because inserting a
     * constant would shift the ordinals and not the values.
     */
    public final int value;

    UserDataStatisticsEnum(int value) {
        this.value = value;
    }

    /**
     * The constant with this value; null for an unknown value.
     */
    public static UserDataStatisticsEnum valueOf(int value) {
        // Linear scan over values(), which returns a fresh array on each call, with up to 88
        // comparisons; for example valueOf(45) returns FirstUseChatRoomTime.
        for (UserDataStatisticsEnum item : UserDataStatisticsEnum.values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Unknown numbers such as 0 or 89 give null, not a default constant, so callers must check
        // the result before using it.
        return null;
    }
}
