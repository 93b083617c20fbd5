/*
 * Holds the game's shared state in static fields: sizes derived from the screen, players keyed by
 * site, turn flags, and which disk numbers sit in which pocket. setScreenUnit must run before the
 * size fields or the world-to-screen conversions are used, since those floats stay 0 until then.
 * Pocket bookkeeping goes through addPocketDisk, findPocketSite, removePocketDisk and
 * getPocketScore over one private map. reset clears players and turn flags but not that map, which
 * clearPocketDisks empties.
 */
package ralsatra;

import android.graphics.Bitmap;

import app.model.Coord;
import base.common.utils.ResourceUtils;
import physics.CaPlayerInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RalsatraState {

    public static boolean initialized = false;
    public static long roomId;
    public static int currentTurn;
    /**
     * unitScale is screenScale divided by 360, so a screen unit of 720 makes the 22-unit diskSize
     * 44.
     */
    public static float screenScale;
    public static float unitScale;
    // 棋盘尺寸
    public static float boardSize;
    public static float boardOriginX;
    public static float boardBottomY;
    public static float playAreaSize;
    // 尺寸单位 对应蛋：22f
    public static float diskSize;
    // 屏幕的横向坐标
    public static float halfWidth;
    // 屏幕纵向坐标
    public static float halfBoardSize;
    // 口径
    public static float pocketRadius;
    public static float pocketHalfRadius;
    public static float strikerRadius;
    // 小圈
    public static float smallRadius;
    // 圆圈半径
    public static float ringRadius;
    // 大圈
    public static float ringOuterRadius;


    // 横向标准线长
    public static float baselineLength;
    // 线宽
    public static float lineWidth;
    public static float scoreAreaGap;

    public static float centerX;
    public static float leftLimitY;
    public static float topMargin;
    public static float sideMargin;
    public static float rightLimitY;

    public static float pocketInset;
    public static float strikerRadiusSquared;
    public static float textSize;
    // y轴方向的单位
    public static float sizeUnitY;
    public static float textWidth;

    public static ArrayList<Integer> pocketedDiskIds = new ArrayList<>();
    /**
     * Keyed by site; getOtherPlayerUids and findPlayerBySite instead scan the values and match
     * gamePos or seatPos rather than the key.
     */
    public static Map<Integer, CaPlayerInfo> players = new HashMap<>();
    public static Map<Integer, Bitmap> avatarBitmaps = new HashMap<>();

    public static boolean turnEnded = false;
    public static boolean isGameOver = false;
    public static boolean isWaitingTurn = false;
    public static boolean isReady = false;
    public static boolean isDebug = false;

    public static float screenHeightUnit;
    public static int lastSite;
    public static int turnCount;
    /**
     * Maps each pocket index to the disk numbers that fell into it, in arrival order;
     * findPocketSite and removePocketDisk read back only indexes 0 to 3.
     */
    private static Map<Integer, List<Integer>> pocketDisks = new HashMap<>();


    /**
     * Appends without checking for duplicates, so a disk added twice is counted twice by
     * getPocketScore.
     */
    public static void addPocketDisk(int pocket, int diskNumber) {// 是否已有该pocket的数据
        if (pocketDisks.get(pocket) != null) { // 已有
            List<Integer> diskNumbers = pocketDisks.get(pocket);
            diskNumbers.add(diskNumber);
            pocketDisks.put(pocket, diskNumbers);
        } else { // 没有，创建
            List<Integer> diskNumbers = new ArrayList<>();
            diskNumbers.add(diskNumber);
            pocketDisks.put(pocket, diskNumbers);
        }
    }

    /**
     * Adds the diskType value itself to the score; an unknown site is logged, not thrown.
     */
    public static void addScore(int site, int diskType) {
        if (players != null) {
            CaPlayerInfo player = players.get(site);
            if (player != null) {
                player.score += diskType;
            } else {
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: addScoreByGamePos failure CaPlayerInfo not found");
            }
        }
    }

    /**
     * Leaves pocketDisks and the scale fields untouched; clearPocketDisks has to be called
     * separately for a fresh board.
     */
    public synchronized static void reset() {
        players.clear();
        avatarBitmaps.clear();
        isReady = true;
        currentTurn = 1;
        lastSite = -1;
        turnCount = 0;
        isWaitingTurn = false;
        isGameOver = false;
        turnEnded = false;
        pocketedDiskIds.clear();
    }

    public static String getPlayerName(int site) {
        if (players != null) {
            CaPlayerInfo player = players.get(site);
            if (player != null) {
                return player.nickName;
            }
        }
        return "";
    }

    /**
     * Excludes by gamePos, so passing a site filters out every player whose gamePos matches it.
     */
    public static List<Long> getOtherPlayerUids(int excludeSite) {
        List<Long> otherUids = new ArrayList<>();
        if (RalsatraState.players != null) {
            Collection<CaPlayerInfo> allPlayers = RalsatraState.players.values();
            for (CaPlayerInfo player : allPlayers) {
                if (player.gamePos != excludeSite) {
                    otherUids.add(player.micoUin);
                }
            }
        }
        return otherUids;
    }

    /**
     * Accepts sites 0 through 4 inclusive.
     */
    public static boolean isValidSite(int site) {
        if(site <= -1 || site >= 5){
            return false;
        }
        return true;
    }

    public static CaPlayerInfo getPlayer(int site) {
        return players.get(site);
    }

    public static CaPlayerInfo findPlayerBySite(int site) {
        for (CaPlayerInfo player : players.values()) {
            if (player != null) {
                if (player.seatPos == site) {
                    return player;
                }
            }
        }
        return null;
    }

    public static boolean isMyTurn(int site) {
        return site == currentTurn && !isReady;
    }

    /**
     * Subtracts the board origin and divides by unitScale: an origin of 180, a scale of 1 and a
     * screenX of 200 give 20.
     */
    public static float screenToWorldX(float screenX) {
        return (screenX - RalsatraState.boardOriginX) / RalsatraState.unitScale;
    }

    /**
     * Index 0 is type 0, 1-9 are type 2, 11-19 are type 1 and 21 is type 3; 10, 20, 22 and above,
     * and negatives give -1, which RalsatraBodyFactory rejects.
     */
    public static int getDiskType(int diskIndex) {
        if (diskIndex == 0) {
            return 0;
        } else if (diskIndex > 0 && diskIndex < 10) {
            return 2;
        } else if (diskIndex > 10 && diskIndex < 20) {
            return 1;
        } else if (diskIndex == 21) {
            return 3;
        }
        return -1;
    }

    /**
     * Four corners at ±14.9 on both axes: 0 is (-x,+y), 1 is (+x,+y), 2 is (-x,-y) and 3 is
     * (+x,-y); other values log and fall back to the origin.
     */
    public static Coord getPocketPosition(int pocketSite) {
        switch (pocketSite) {
            case 0:
                return new Coord(-14.9f, 14.9f);
            case 1:
                return new Coord(14.9f, 14.9f);
            case 2:
                return new Coord(-14.9f, -14.9f);
            case 3:
                return new Coord(14.9f, -14.9f);
            default:
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: getPocketBoxPosBySite  pocketSite error = " + pocketSite);
                return new Coord(0, 0);
        }
    }

    /**
     * World units are scaled by 10 and by unitScale, then shifted: a scale of 1, an origin of 180
     * and a worldX of 14.9 give 329.
     */
    public static float worldToScreenX(float worldX) {
        return worldX * 10.0f * RalsatraState.unitScale + RalsatraState.boardOriginX;
    }

    public static float worldToScreenY(float worldY) {
        return worldY * 10.0f * RalsatraState.unitScale + RalsatraState.boardBottomY;
    }

    /**
     * Every size is a base length times unitScale; for a screen unit of 360 the scale is 1,
     * boardSize is 489.6 and playAreaSize is 350.
     */
    public static void setScreenUnit(float screenUnit) {
        screenScale = screenUnit;
        unitScale = screenScale / 360f;
        boardSize = 1.36f * screenScale;

        playAreaSize = 350f * unitScale;
        diskSize = 22f * unitScale;
        pocketRadius = 18f * unitScale;
        smallRadius = 22f * unitScale;

        pocketHalfRadius = pocketRadius * 0.5f;
        strikerRadius = 26f * unitScale;
        ringRadius = 34f * unitScale;
        ringOuterRadius = 44f * unitScale;
        halfWidth = screenScale * 0.5f;
        halfBoardSize = 0.5f * boardSize;
        boardOriginX = halfWidth;

        // Board size less a 27-unit margin and half the play area: at scale 1, 489.6 - 27 - 175 =
        // 287.6.
        boardBottomY = boardSize - 27f * unitScale - playAreaSize / 2f;
        baselineLength = 194f * unitScale;
        lineWidth = 32f * unitScale;
        centerX = halfWidth;
        leftLimitY = boardSize - 381f * unitScale;
        topMargin = 103f * unitScale;
        sideMargin = 81f * unitScale;
        rightLimitY = boardSize - 379f * unitScale;
        scoreAreaGap = boardBottomY - topMargin;
        pocketInset = 20f * unitScale;
        strikerRadiusSquared = strikerRadius * strikerRadius;
        // Both density terms scale the device density by 160/440; a density of 3 gives about 1.09,
        // which sizeUnitY further multiplies by unitScale.
        sizeUnitY = unitScale * ResourceUtils.getDensity() * 160 / 440;
        textWidth = 298f * unitScale;
        textSize = unitScale * 5;
        screenHeightUnit = ResourceUtils.getDensity() * 160 / 440;
    }

    public static void clearPocketDisks() {
        pocketDisks.clear();
    }

    /**
     * Checks pockets 0 to 3 in order and returns the first one holding the disk, or -1.
     */
    public static int findPocketSite(int onBoardDiskId) {
        for (int i = 0; i < 4; i++){
            List<Integer> diskNumbers = pocketDisks.get(i);
            if(diskNumbers != null){
                if(diskNumbers.contains(onBoardDiskId)){
                    return i;
                }
            }
        }
        return -1;
    }

    public static int getPlayerScore(int site) {
        if (players != null) {
            CaPlayerInfo player = players.get(site);
            if (player != null) {
                return player.score;
            }
        }
        return 0;
    }

    public static long getPlayerUid(int site) {
        if (players != null) {
            CaPlayerInfo player = players.get(site);
            if (player != null) {
                return player.micoUin;
            }
        }
        return -1L;
    }

    /**
     * Sums getDiskScore over the pocket: disks 3, 12 and 21 give 10 + 20 + 50 = 80, and an empty
     * or unknown pocket gives 0.
     */
    public static int getPocketScore(int pocketSite) {
        int score = 0;
        if (pocketDisks != null) {
            if (pocketDisks.get(pocketSite) != null) {
                for (int diskNumber : pocketDisks.get(pocketSite)) {
                    score += RalsatraState.getDiskScore(diskNumber);
                }
            }
        }

        return score;
    }

    /**
     * Uses the same index ranges as getDiskType but scores them 10, 20 and 50; index 0 and
     * anything else score 0.
     */
    public static int getDiskScore(int diskNumber) {
        if (diskNumber > 0 && diskNumber < 10) {
            return 10;
        } else if (diskNumber > 10 && diskNumber < 20) {
            return 20;
        } else if (diskNumber == 21) {
            return 50;
        }
        return 0;
    }

    /**
     * disk is an Integer, so list.remove takes the object overload and removes that value, not a
     * position; breaking right after keeps the loop from continuing over the changed list.
     */
    private static boolean removeDiskFromPocket(int pocketSite, int diskNumber) {
        if (pocketDisks.get(pocketSite) == null){
            return false;
        }
        boolean containDisk = false;
        List<Integer> list = pocketDisks.get(pocketSite);
        for (Integer disk: list){
            if(disk == diskNumber){
                list.remove(disk);
                containDisk = true;
                break;
            }
        }
        return containDisk;
    }

    /**
     * Stops at the first pocket that held the disk, so a duplicate in another pocket stays; a miss
     * is logged and returns false.
     */
    public static boolean removePocketDisk(int diskNumber) {
        boolean containDisk = false;
        for (int i = 0; i < 4; i++){
            containDisk = removeDiskFromPocket(i, diskNumber);
            if(containDisk){
                return true;
            }
        }
        RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: removeAllPocketDiskIndex not found index = " + diskNumber);
        return containDisk;
    }
}
