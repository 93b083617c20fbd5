/*
 * Maps numeric game and room ids to named constants and groups them by range. isGame treats 200 to
 * 399 as games and isVoiceRoomType treats 400 to 499 as voice-room categories; 505 is the party
 * room and 600 to 700 are full-screen Unity games. valueOf(int) turns a raw id into a constant and
 * falls back to NotSupport. The static predicates then test either a constant or a raw id against
 * fixed sets or ranges. The int predicates compare raw values and never call valueOf, so a range
 * check such as isNoGameGrade accepts ids that have no constant.
 */
package com.lanvalix.data.model;

import base.common.utils.CheckUtils;

/**
 * 游戏类型[GameType]
 *
 */
public enum GameType {

    NotSupport(0),

//    200-game;
    Ludo(200),
    Domino(201),
    Sound(203),
    CandyBoom(204),
    MineSweeper(205),
    NinjaNew(206),
    Draw(207),
    GameUnfo(208),
    BackGame(209),
    FourChess(210),
    Chess(211),
    Kill(212),
    Baloot(213),
    Monopoly(215),
    New_Monopoly(216),
    Ralsatra(219),
    LudoQuick(220),
    CrazyCandy(222),
    RalsatraU3d(226),
    //400-group
    Friends(401),
    Music(402),
    Sports(403),
    Games(404),
    Family(405),
    Love(406),
    Education(407),
    Fashion(408),
    Food(409),
    Gossip(410),
    Children(411),
    Other(412),

    PT_ROOM(505),
    U3d_600(600),
    U3D_601(601),
    U3D_602(602),
    U3D_603(603),
    U3D_604(604),
    U3D_605(605),
    U3D_606(606),
    U3D_607(607),
    U3D_608(608),
    U3D_609(609),
    U3D_610(610),
    U3D_611(611),
    U3D_612(612),
    U3D_613(613),
    U3D_614(614),
    U3D_615(615),
    U3D_616(616),
    U3D_617(617),
    U3D_618(618),
    U3D_619(619),
    U3D_620(620),
    U3D_621(621),
    U3D_622(622),
    U3D_623(623),
    U3D_624(624),
    U3D_625(625),
    U3D_626(626),
    U3D_627(627),
    U3D_628(628),
    U3D_629(629),
    U3D_630(630),
    U3D_631(631),
    U3D_632(632),
    U3D_633(633),
    U3D_634(634),
    U3D_635(635),
    U3D_636(636),
    U3D_637(637),
    U3D_638(638),
    U3D_639(639),
    U3D_640(640),
    U3D_641(641),
    U3D_642(642),
    U3D_643(643),
    U3D_644(644),
    U3D_645(645),
    U3D_646(646),
    U3D_647(647),
    U3D_648(648),
    U3D_649(649),
    U3D_650(650),
    U3D_651(651),
    U3D_652(652),
    U3D_653(653),
    U3D_654(654),
    U3D_655(655),
    U3D_656(656),
    U3D_657(657),
    U3D_658(658),
    U3D_659(659),
    U3D_660(660),
    U3D_661(661),
    U3D_662(662),
    U3D_663(663),
    U3D_664(664),
    U3D_665(665),
    U3D_666(666),
    U3D_667(667),
    U3D_668(668),
    U3D_669(669),
    U3D_670(670),
    U3D_671(671),
    U3D_672(672),
    U3D_673(673),
    U3D_674(674),
    U3D_675(675),
    U3D_676(676),
    U3D_677(677),
    U3D_678(678),
    U3D_679(679),
    U3D_680(680),
    U3D_681(681),
    U3D_682(682),
    U3D_683(683),
    U3D_684(684),
    U3D_685(685),
    U3D_686(686),
    U3D_687(687),
    U3D_688(688),
    U3D_689(689),
    U3D_690(690),
    U3D_691(691),
    U3D_692(692),
    U3D_693(693),
    U3D_694(694),
    U3D_695(695),
    U3D_696(696),
    U3D_697(697),
    U3D_698(698),
    U3D_699(699),
    U3D_700(700);

    /**
     * The raw id that valueOf and every int predicate compare against. No two constants share a
     * value, so a lookup has at most one match.
     */
    public int value;

    GameType(int value) {
        this.value = value;
    }

    /**
     * Scans all constants in declaration order and overloads the generated valueOf(String) rather
     * than replacing it. For example, 213 returns Baloot, while 214 or -1 fall through to
     * NotSupport.
     */
    public static GameType valueOf(int value) {
        for (GameType gameType : values()) {
            if (value == gameType.value) {
                return gameType;
            }
        }
        // unknown ids map to NotSupport
        return NotSupport;
    }

    // 检测游戏是否需要权限
    public static boolean IsGameNeedPermission(GameType gameType) {
        // Only Draw, Sound and Kill need permission; null returns false because it equals none of
        // them.
        return GameType.Draw == gameType || GameType.Sound == gameType || GameType.Kill == gameType;
    }

    /**
     * 检查是否自动上坐游戏
     */
    public static boolean isAutoSeatUpGame(GameType gameType) {
        // Every type except Sound and Kill seats automatically, including NotSupport and null.
        return GameType.Sound != gameType && GameType.Kill != gameType;
    }

    public static boolean isLudoGame(int gameId) {
        return Ludo.value == gameId || LudoQuick.value == gameId;
    }

    public static boolean isLudoQuick(int gameId) {
        return LudoQuick.value == gameId;
    }

    public static boolean isLudoBattleMode(int gameId, int gameMode) {
        // Needs both mode 3 and one of the two Ludo ids. Ludo (200) in mode 3 passes; Domino (201)
        // in mode 3 fails, and so does Ludo in mode 2.
        return 3 == gameMode && (Ludo.value == gameId || LudoQuick.value == gameId);
    }

    public static boolean isMoveGame(GameType gameType) {
        return BackGame == gameType
                || FourChess == gameType;
    }

    public static boolean isNoExperienceGame(GameType gameType) {
        return BackGame == gameType
                || FourChess == gameType
                || Chess == gameType;
    }

    /**
     * Covers Baloot and both Monopoly ids; isMonopoly is the same set without Baloot.
     */
    public static boolean isInviteSeatGame(int gameId) {
        return Baloot.value == gameId
                || Monopoly.value == gameId
                || New_Monopoly.value == gameId;
    }

    public static boolean isMonopoly(int gameId) {
        return Monopoly.value == gameId
                || New_Monopoly.value == gameId;
    }

    public static boolean isKillGame(GameType gameType) {
        return GameType.Kill == gameType;
    }

    public static boolean isVoiceRoomType(GameType gameType) {
        // Reads gameType.value directly, so a null argument throws NullPointerException. isGame,
        // by contrast, returns false for null.
        return gameType.value >= 400 && gameType.value < 500;
    }

    public static boolean isNativeGame(int gameId) {
        return Baloot.value == gameId
                || Monopoly.value == gameId
                || New_Monopoly.value == gameId
                || LudoQuick.value == gameId
                || Ludo.value == gameId
                || CrazyCandy.value == gameId;
    }

    /**
     * The same set as isNativeGame plus Kill.
     */
    public static boolean isEnterRoomOptimizeGame(int gameId) {
        return Baloot.value == gameId
                || Monopoly.value == gameId
                || New_Monopoly.value == gameId
                || LudoQuick.value == gameId
                || Ludo.value == gameId
                || CrazyCandy.value == gameId
                || Kill.value == gameId;
    }

    public static boolean isCandy(int gameId) {
        return CandyBoom.value == gameId;
    }

    public static boolean isGame(GameType gameType) {
        // Rejects null first so that the range test below never dereferences it.
        if (CheckUtils.isNull(gameType)) {
            return false;
        }

        int value = gameType.value;
        // The range is half-open, 200 through 399. NotSupport (0), the 400 categories, PT_ROOM and
        // the Unity ids all return false.
        return value >= 200 && value < 400;
    }

    public static boolean isGameVoiceType(GameType gameType) {
        return Sound == gameType;
    }

    /**
     * Takes a raw id. Any value from 400 to 499 counts, with or without a constant, and so do
     * Kill, Baloot and both Monopoly ids. For example, 450 returns true and 200 returns false.
     */
    public static boolean isNoGameGrade(int playType) {
        return playType >= 400 && playType < 500 ||
                playType == Kill.value ||
                playType == Baloot.value ||
                playType == Monopoly.value ||
                playType == New_Monopoly.value;
    }

    public static boolean isShowGame(GameType gameType) {
        // Hides only NotSupport, which valueOf also returns for unknown ids.
        return GameType.NotSupport != gameType;
    }

    public static boolean isShowLightGame(GameType gameType) {
        return GameUnfo == gameType
                || Ludo == gameType
                || CandyBoom == gameType
                || Domino == gameType;
    }

    public static boolean isPartyRoom(int value) {
        return value == PT_ROOM.value;
    }

    public static boolean isRalsatra(int gameId) {
        return Ralsatra.value == gameId;
    }

    public static boolean isBaloot(int gameId) {
        return Baloot.value == gameId;
    }

    /**
     * Inclusive range 600-700, 101 ids; RalsatraU3d at 226 is outside and is handled by the embed
     * check instead.
     */
    public static boolean isFullScreenUnityGame(int playType) {
        return playType >= U3d_600.value && playType <= U3D_700.value;
    }

    /**
     * Same test as isU3dRalsatra.
     */
    public static boolean isEmbedUnityGame(int playType) {
        return playType == RalsatraU3d.value;
    }

    public static boolean isKillGame(int playType) {
        return Kill.value == playType;
    }

    public static boolean isU3dMatch(int playType) {
        // Matches only 600, the first id of the Unity range; a true result here implies
        // isFullScreenUnityGame, but not the reverse.
        return playType == U3d_600.value;
    }

    public static boolean isCrazyCandy(int playType) {
        return CrazyCandy.value == playType;
    }

    public static boolean isU3dRalsatra(int playType) {
        return playType == RalsatraU3d.value;
    }
}
