/*
 * Holds the Ludo board's shared static state: layout sizes derived from the board width, tables
 * giving each of the 76 point indexes a grid cell and a heading, per-index stacks of PlaneTiny
 * tokens, and lookups for seats and players. setupLayout must run before the pixel and touch
 * methods give board positions. initIndexPositions and initIndexDirections must run before the
 * index lookups, because those methods read the tables they fill. Indexes 1–52 form the outer ring
 * of a 15×15 grid centred at (7,7), and 53–76 are four six-cell lanes whose last cells (58, 64,
 * 70, 76) touch the centre. Tokens enter and leave stacks through addPlane and removePlaneIndex,
 * and z values are renumbered after each removal; resetGame clears the per-game state.
 */
package app.ludo;

import android.graphics.Bitmap;
import android.graphics.Rect;

import base.common.utils.ResourceUtils;

import log.Logger2;
import app.model.Coord;
import app.model.TwoTupleInt;
import app.model.UserInfo2;
import app.model.VipInfo;
import game.table.PlaneTiny;
import game.table.ZOrderComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unused")
public class LudoMap {
    public static float boardWidth;
    public static float boardHeight;

    public static Map<String, String> stringCache = new HashMap<>();

    public static Bitmap boardBitmap;
    public static Bitmap diceBitmap;

    public static int boardSize;
    public static int boardOffsetY;
    public static int topMargin;
    public static int rightMargin;
    /**
     * Side of one grid cell in pixels (boardWidth·115/1800); most other sizes and the
     * index-to-pixel mapping scale from it.
     */
    public static int pieceUnit;
    public static int smallSize;
    public static int tokenSize;
    public static int tokenInset;
    public static int tokenGap;
    public static int pieceSize;
    public static int pieceInset;
    public static int cellWidth;
    public static int cellArea;
    public static int pieceArea;
    public static float aspectRatio;
    public static int cornerOffset;
    public static int stepOffset;
    public static int stepShift;

    public static float centerX;
    public static float centerY;
    public static float tokenScaleSmall;
    public static float tokenScaleLarge;
    public static float thumbScaleSmall;
    public static float thumbScaleLarge;
    public static float iconScale;
    public static float iconOffset;
    public static float labelScale;

    public static boolean boardReady;
    public static boolean autoRoll;
    public static boolean paused;
    public static boolean diceLocked;
    public static boolean pieceListEnabled;
    /** ludo颜色2显示为颜色3 */
    public static boolean swapColorTwo;
    /**
     * True between games; while it is set, isActivePlayer returns false and adjustPlaneZOrder
     * leaves z values alone.
     */
    public static boolean idle = true;
    public static boolean showHints;
    public static boolean hasWinner;

    public static int startTurn = 1;

    /**
     * Chair whose turn it is, or -1 for none; isActivePlayer and adjustPlaneZOrder compare chair
     * numbers against it.
     */
    public static int activeColor = -1;
    public static int selectedIndex = -1;
    public static int lastIndex = -1;
    public static List<Integer> rolledIndexes = new ArrayList<>();
    /** 特殊点位缓存 */
    public static List<Integer> specialIndexes = new CopyOnWriteArrayList<>();
    /** 点位上牌堆中牌的最大个数 */
    public static int maxPlaneSize = -1;
    /** Whether the debug panel is switched on. */
    public static boolean debugMode;
    /** 玩家走了多少步缓存 */
    private static Map<Integer, Integer> stepCounts = new HashMap<>();
    /** 各颜色组的点位 */
    private static List<Integer> colorThreeIndexes = Arrays.asList(21,22,23,24,25,26,27,28,29,65,66,67);
    /**
     * Index sets read by getIndexColorGroup; the three lists share no index, so any index outside
     * all of them falls to group 1.
     */
    private static List<Integer> colorTwoIndexes = Arrays.asList(10,11,12,13,14,59);
    private static List<Integer> colorFourIndexes = Arrays.asList(36,37,38,39,40,71);
    
    /** 每个点位的牌缓存 <index, planeList> */
    public static Map<Integer, CopyOnWriteArrayList> planeLists = new ConcurrentHashMap<>();
    /** 点位角落坐标列表 */
    public static Map<Integer, List<Coord>> cornerPoints = new HashMap<>();

    /**
	 * 桌面缓存数据
	 */
	public static List<UserInfo2> playerList = new CopyOnWriteArrayList<>();
	/**
	 * Players keyed by chair; getColorByChair reads pos through this key, while getNameByChair
	 * matches gameUid instead.
	 */
	public static Map<Integer, UserInfo2> chairPlayers = new ConcurrentHashMap<>();
	public static Map<String, VipInfo> tokenMap = new HashMap<>();
    public static String playerName;
    public static int winnerCount;

    /**
     * Grid cell (x, y) for each index 1–76, with x running rightwards and y upwards on screen from
     * 0 to 14; filled by initIndexPositions.
     */
    private static Map<Integer, TwoTupleInt> indexPositions;
    /**
     * Heading 0–3 for each index, filled by initIndexDirections and read through getIndexHeadDir.
     */
    private static Map<Integer, Integer> indexDirections;

    /**
     * Touch regions built by layoutRects and tested by isTouchInRects.
     */
    public static Rect topRect;
    public static Rect sideRect;
    public static int sideInset;
    public static String labelText;

    public static float dpScale;
    public static int textSize;
    public static int halfPiece;

    public static boolean isActivePlayer(int chair) {
        if (idle) {
            return false;
        }
        return chair == activeColor;
    }

    /**
     * 删除指定编号指定点位的token
     */
    public static int removePlaneIndex(int index, int chair, int group) {
        // Returns the stack size before removal, or -1 when the index has no list or an empty one.
        // Only the first token matching both chair and group is removed. If no token matches,
        // nothing is removed, but the count is still returned and z values are still renumbered.
        CopyOnWriteArrayList<PlaneTiny> planelist = planeLists.get(index);
        if (planelist == null) {
            Logger2.d("LUDO FATAL_ERROR: removeIndexPlane state error planeList null");
            return -1;
        }
        int conut = planelist.size();
        if (conut < 1) {
            Logger2.d("LUDO FATAL_ERROR: removeIndexOneCount state error not has count");
            return -1;
        }
        // Removing inside the loop works because a CopyOnWriteArrayList iterator walks a snapshot;
        // the break keeps any duplicates after the first match.
        for (PlaneTiny tiny : planelist) {
            if (tiny.chair == chair && tiny.group == group) {
                planelist.remove(tiny);
                break;
            }
        }
        // Closes the z gap left by the removed token.
        sortPlaneZValues(index);
        return conut;
    }

    /**
     * 重置所有坐标上的牌信息
     */
    public static void resetPlanes() {
        // Recreates an empty list for each index 1–76, so get(index) finds a list for every index
        // in the position table.
        LudoMap.planeLists.clear();
        for (int i = 1; i <= 76; i++) {
            CopyOnWriteArrayList<PlaneTiny> tinyList = new CopyOnWriteArrayList<>();
            LudoMap.planeLists.put(i, tinyList);
        }
    }

    /**
     * 第 chair 组走了一步
     */
    public static int incrementStep(int chair) {
        // Needs resetStepCounts or resetGame to run first, because an absent entry unboxes to a
        // NullPointerException. Counts start at -1, so the first step returns 0.
        int steps = stepCounts.get(chair);
        steps++;
        stepCounts.put(chair, steps);
        return steps;
    }

    /**
     * 增加指定点位的牌
     */
    public static int addPlane(int index, PlaneTiny tiny) {
        // Creates the list on first use and stores it back. maxPlaneSize keeps the largest stack
        // seen since the last resetGame. Returns the new stack size and does not renumber z
        // values.
        CopyOnWriteArrayList<PlaneTiny> planelist = planeLists.get(index);
        if (planelist == null) {
            planelist = new CopyOnWriteArrayList<>();
        }
        planelist.add(tiny);
        planeLists.put(index, planelist);
        if (maxPlaneSize < planelist.size()) {
            maxPlaneSize = planelist.size();
        }
        return planelist.size();
    }

    /**
     * 调整指定编号指定点位上的牌的z轴，
     * 本方负责显示在最上层
     */
    public static void adjustPlaneZOrder(int index) {
        // Needs a list at the index (resetPlanes creates them); size() runs outside the try, so a
        // missing list throws here.
        CopyOnWriteArrayList<PlaneTiny> planeList = planeLists.get(index);
        int listCount = planeList.size();
        try {
            if (!idle) {
                // Tokens of activeColor take the top z values, counting down from the stack size
                // in list order; the rest count up from 1. For example, with stack [A, B, A] and A
                // active, the two A tokens get 3 and 2 and B gets 1.
                int selfColor = activeColor;
                int meZValue = listCount;
                int otherZValue = 1;
                for (int i = 0; i < listCount; i++) {
                    PlaneTiny plane = planeList.get(i);
                    if ((plane.chair) == selfColor) {
                        plane.zOrder = meZValue;
                        meZValue--;
                    }
                }
                for (int i = 0; i < listCount; i++) {
                    PlaneTiny plane = planeList.get(i);
                    if ((plane.chair) != selfColor) {
                        plane.zOrder = otherZValue;
                        otherZValue++;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.d("adjustSelfPlaneZOrder not work" + e.toString());
        }
    }

    /**
     * 按z值排序指定点位上的牌，并重新从1开始编号
     */
    private static void sortPlaneZValues(int index) {
        CopyOnWriteArrayList<PlaneTiny> planeList = planeLists.get(index);
        if (planeList == null) {
            return;
        }
        int listCount = planeList.size();
        try {
            // Order comes from ZOrderComparator; if sorting throws, the method returns and the
            // list keeps its old z values.
            Collections.sort(planeList, new ZOrderComparator());
        } catch (Exception e) {
            Logger2.d("adjustZValue not work " + e.toString());
            return;
        }
        try {
            // Rewrites zOrder as 1..n in sorted order, so the values are contiguous from 1
            // whatever they were before, for example after a removal.
            for (int i = 0; i < listCount; i++) {
                PlaneTiny plane = planeList.get(i);
                plane.zOrder = i + 1;
            }
            planeLists.put(index, planeList);
        } catch (Exception e) {
            Logger2.d("adjustZValue not work 2" + e.toString());
        }
    }

    public static void resetStepCounts() {
        // Chairs 1–4 start at -1, so the first incrementStep call for each chair yields 0.
        for (int i = 1; i <= 4; i++) {
            stepCounts.put(i, -1);
        }
    }

    /**
     * Resets turn, players, winners, stacks, step counts and special indexes. Layout values,
     * position and direction tables, and swapColorTwo keep their values.
     */
    public static void resetGame() {
        idle = true;
        activeColor = -1;
        selectedIndex = -1;
        playerList.clear();
        maxPlaneSize = -1;
        hasWinner = false;
        winnerCount = 0;
        chairPlayers.clear();
        resetPlanes();
        resetStepCounts();
        specialIndexes.clear();
    }

    /**
     * 返回点位所属的颜色组 1-4
     */
    public static int getIndexColorGroup(int index) {
        // Any index absent from the three lists, including out-of-range ones, belongs to group 1.
        if (colorTwoIndexes.contains(index)) {
            return 2;
        }
        if (colorFourIndexes.contains(index)) {
            return 4;
        }
        if (colorThreeIndexes.contains(index)) {
            return 3;
        }
        return 1;
    }

    public static int getColorByChair(int chair) {
        // Returns the seat's pos, reading 2 as 3 when swapColorTwo is set, or -1 when the chair
        // has no player.
        if (LudoMap.chairPlayers.get(chair) != null) {
            if (LudoMap.swapColorTwo) {
                int color = LudoMap.chairPlayers.get(chair).pos;
                if (color == 2) {
                    color = 3;
                }
                return color;
            } else {
                return LudoMap.chairPlayers.get(chair).pos;
            }
        } else {
            Logger2.d("LUDO FATAL_ERROR:  LuMap getColorByChair not found");
            return -1;
        }
    }

    public static int getColorByPlayer(UserInfo2 player) {
        // Applies the same pos mapping as getColorByChair to a player given directly; returns -1
        // for null.
        if (player != null) {
            if (LudoMap.swapColorTwo) {
                int color = player.pos;
                if (color == 2) {
                    color = 3;
                }
                return color;
            } else {
                return player.pos;
            }
        } else {
            Logger2.d("LUDO FATAL_ERROR:  LuMap getColorByChair not found");
            return -1;
        }
    }

    public static String getNameByChair(int chair) {
        // Scans every seated player and compares gameUid with the argument rather than the map
        // key; returns priItem1 of the first match, or null.
        Collection<UserInfo2> playerList = LudoMap.chairPlayers.values();
        for (UserInfo2 player : playerList) {
            if (player != null) {
                if (player.gameUid == chair) {
                    return player.priItem1;
                }
            }
        }
        return null;
    }

    private static TwoTupleInt getIndexPosition(int index) {
        TwoTupleInt pos = new TwoTupleInt();
        // Needs initIndexPositions to have run. A known index yields a new copy of its tuple. An
        // unknown index is logged and gets the table's own tuple for 76, so changing that result
        // would alter the table.
        TwoTupleInt DBPos = indexPositions.get(index);
        if (DBPos == null) {
            Logger2.d("LUDO FATAL_ERROR: MapHelper getIndex null index = " + index);
            DBPos = indexPositions.get(76);
            return DBPos;
        }
        pos.setXY(indexPositions.get(index).getX(), indexPositions.get(index).getY());
        return pos;
    }

    public static int getIndexCount(int index) {
        // A missing list and any exception both map to 0.
        if (LudoMap.planeLists == null) {
            Logger2.d("LUDO FATAL_ERROR: LuMap getIndexCount is null");
            return 0;
        }
        try {
            if (LudoMap.planeLists.get(index) != null) {
                return LudoMap.planeLists.get(index).size();
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getIndexHeadDir(int index) {
        // Returns 0 when the table is missing, the index is outside 1–76, or the entry is absent,
        // so callers cannot tell these cases apart from heading 0.
        if (indexDirections == null) {
            Logger2.d("LUDO FATAL_ERROR: getIndexHeadDir error indexDirMap is null");
            return 0;
        }
        if (index < 1 || index > 76) {
            Logger2.d("LUDO FATAL_ERROR: getIndexHeadDir error index is out of range : " + index);
            return 0;
        }
        int result = 0;
        if (indexDirections.get(index) != null) {
            try {
                result = indexDirections.get(index);
            } catch (Exception e) {
                Logger2.d("LUDO FATAL_ERROR: getIndexHeadDir error indexDirMap get index = " + index + " not found !");
            }
        }
        return result;
    }

    /**
     * 通过点位编号获取像素位置
     */
    public static TwoTupleInt getPixelPosition(int index) {
        TwoTupleInt result = new TwoTupleInt();
        TwoTupleInt indexPos = getIndexPosition(index);
        // Grid cell (7,7) maps to (centerX, centerY); each grid step moves one pieceUnit, with
        // larger y placed higher. For example, index 1 at (6,13) gives x = centerX − pieceUnit and
        // y = centerY − 6·pieceUnit, one cell left of centre and six above it.
        int cppX = (int) (LudoMap.centerX - ((7 - indexPos.getX()) * LudoMap.pieceUnit));
        int cppY = (int) (LudoMap.centerY + ((7 - indexPos.getY()) * LudoMap.pieceUnit));
        result.translate(cppX, cppY);
        return result;
    }

    /**
     * 判断指定点位是否在特殊点位列表中
     */
    public static boolean isSafeIndex(int index) {
        // Special indexes count only while pieceListEnabled is set.
        if (!LudoMap.pieceListEnabled) {
            return false;
        }
        if (LudoMap.specialIndexes.contains(index)) {
            return true;
        }
        return false;
    }

    /**
     * 根据棋盘尺寸计算各布局参数
     */
    public static void setupLayout(float boardWidth, float sceneHeight, int sceneTopMargin,
            int sceneRightMargin, int topShift) {
        // Sets every layout value from the board width and the scene size. Each derived value is
        // set before its first use, and initCornerPoints and layoutRects run last because they
        // read the centre, the offsets and the margins.
        LudoMap.boardWidth = boardWidth;
        boardHeight = sceneHeight;
        // Scales are fractions of a 1800-unit reference width; for example, 420/1800 of the board
        // width.
        tokenScaleSmall = boardWidth * (420f / 1800);
        tokenScaleLarge = boardWidth * (640f / 1800);
        thumbScaleSmall = boardWidth * (420f / 1800);
        thumbScaleLarge = boardWidth * (640f / 1800);
        iconScale = boardWidth * (660f / 1800);
        iconOffset = boardWidth * (530f / 1800);
        labelScale = boardWidth * (120f / 1800);
        centerX = boardWidth / 2;
        centerY = sceneHeight / 2;
        topMargin = sceneTopMargin;
        // centerY is the scene midpoint moved up by topMargin; pixel positions and corner points
        // are measured from it.
        centerY -= topMargin;
        dpScale = ((160 * ResourceUtils.getDensity()) / 440) * topShift;
        rightMargin = sceneRightMargin;
        LudoMap.boardSize = (int) boardWidth;
        // Worked with pieceUnit 115: pieceSize 109, smallSize 86, tokenInset 80, tokenGap 35,
        // cornerOffset 81, stepOffset 28 + 40 = 68, stepShift −40 (the cast truncates −40.5 toward
        // zero), textSize 200 and halfPiece 57.
        LudoMap.pieceUnit = (int) (boardWidth * (115f / 1800));
        LudoMap.pieceSize = (int) (pieceUnit * 0.95652f);
        LudoMap.smallSize = (int) (pieceUnit * 0.75f);
        LudoMap.tokenSize = pieceUnit * 1;
        tokenInset = (int) (pieceUnit * 0.7f);
        tokenGap = tokenSize - tokenInset;
        LudoMap.pieceArea = (pieceSize * pieceSize);
        cellWidth = (int) (boardWidth * (150f / 1800));
        cellArea = cellWidth * cellWidth;
        aspectRatio = (float) pieceSize / (cellWidth + 0.0f);
        pieceInset = (int) (pieceSize * 0.15f);
        cornerOffset = (int) (pieceSize / 1.3333f);
        stepOffset = (int) (0.35f * cornerOffset) + cornerOffset / 2;
        stepShift = (int) (-0.5f * cornerOffset);
        initCornerPoints();
        textSize = (int) (1.74f * pieceUnit);
        halfPiece = pieceUnit / 2;
        // Space left above the square board within the scene, less topMargin; for example, height
        // 2000, board 1800 and topMargin 0 give 100. layoutRects stores this value again.
        boardOffsetY = (((int) boardHeight - boardSize) / 2) - topMargin;
        layoutRects(boardOffsetY);
    }

    /**
     * 计算触摸判断用的两个矩形区域
     */
    private static void layoutRects(int vteOfset) {
        LudoMap.boardOffsetY = vteOfset;
        // Horizontal band the full board width and four pieceUnits tall, centred on boardHeight/2
        // + topMargin.
        topRect = new Rect(0,
                (int) (boardHeight / 2 + topMargin - pieceUnit * 2), (int) boardWidth,
                (int) (boardHeight / 2 + topMargin + pieceUnit * 2));
        // Column from 6 to 9 pieceUnits plus twice rightMargin across, sixteen pieceUnits tall, on
        // the same centre line.
        sideRect = new Rect(pieceUnit * 6,
                (int) (boardHeight / 2 + topMargin - pieceUnit * 8),
                pieceUnit * 6 + pieceUnit * 3 + rightMargin * 2,
                (int) (boardHeight / 2 + topMargin + pieceUnit * 8));
        // Half of sideRect's width, that is (3·pieceUnit + 2·rightMargin) / 2.
        sideInset = (pieceUnit * 6 + pieceUnit * 3 + rightMargin * 2
                - pieceUnit * 6) / 2;
    }

    public static void initIndexDirections() {
        // Must run before getIndexHeadDir, which otherwise returns 0 for every index.
        indexDirections = new HashMap<>();
        indexDirections.put(1, 0);
        indexDirections.put(2, 0);
        indexDirections.put(3, 0);
        indexDirections.put(4, 0);
        indexDirections.put(5, 0);
        indexDirections.put(6, 1);
        indexDirections.put(7, 1);
        indexDirections.put(8, 1);
        indexDirections.put(9, 1);
        indexDirections.put(10, 1);
        indexDirections.put(11, 0);
        indexDirections.put(12, 0);
        indexDirections.put(13, 2);
        indexDirections.put(14, 2);
        indexDirections.put(15, 2);
        indexDirections.put(16, 2);
        indexDirections.put(17, 2);
        indexDirections.put(18, 2);
        indexDirections.put(19, 0);
        indexDirections.put(20, 0);
        indexDirections.put(21, 0);
        indexDirections.put(22, 0);
        indexDirections.put(23, 0);
        indexDirections.put(24, 2);
        indexDirections.put(25, 2);
        indexDirections.put(26, 3);
        indexDirections.put(27, 3);
        indexDirections.put(28, 3);
        indexDirections.put(29, 3);
        indexDirections.put(30, 3);
        indexDirections.put(31, 3);
        indexDirections.put(32, 2);
        indexDirections.put(33, 2);
        indexDirections.put(34, 2);
        indexDirections.put(35, 2);
        indexDirections.put(36, 2);
        indexDirections.put(37, 3);
        indexDirections.put(38, 3);
        indexDirections.put(39, 1);
        indexDirections.put(40, 1);
        indexDirections.put(41, 1);
        indexDirections.put(42, 1);
        indexDirections.put(43, 1);
        indexDirections.put(44, 1);
        indexDirections.put(45, 3);
        indexDirections.put(46, 3);
        indexDirections.put(47, 3);
        indexDirections.put(48, 3);
        indexDirections.put(49, 3);
        indexDirections.put(50, 1);
        indexDirections.put(51, 1);
        indexDirections.put(52, 0);
        indexDirections.put(53, 0);
        indexDirections.put(54, 0);
        indexDirections.put(55, 0);
        indexDirections.put(56, 0);
        indexDirections.put(57, 0);
        indexDirections.put(58, 0);
        indexDirections.put(59, 2);
        indexDirections.put(60, 2);
        indexDirections.put(61, 2);
        indexDirections.put(62, 2);
        indexDirections.put(63, 2);
        indexDirections.put(64, 2);
        indexDirections.put(65, 3);
        indexDirections.put(66, 3);
        indexDirections.put(67, 3);
        indexDirections.put(68, 3);
        indexDirections.put(69, 3);
        indexDirections.put(70, 3);
        indexDirections.put(71, 1);
        indexDirections.put(72, 1);
        indexDirections.put(73, 1);
        indexDirections.put(74, 1);
        indexDirections.put(75, 1);
        indexDirections.put(76, 1);
    }

    public static void initCornerPoints() {
        // Builds one list of four points for each group 1–4, shifted up, left, down and right of
        // the centre respectively. Each list holds the near point, one flank, the opposite flank
        // and the far point, in that order. With cornerOffset 81, stepOffset 68 and stepShift −40,
        // the near point is 68 from the centre, the far one 68 + 81 − 40 = 109, and the flanks sit
        // 81 − 40 = 41 to either side.
        int turnOffset = LudoMap.cornerOffset;
        int middleOffset = LudoMap.stepOffset;
        // This local cornerOffset hides the field of the same name; the field's value is used
        // through turnOffset.
        int cornerOffset = middleOffset + LudoMap.cornerOffset + LudoMap.stepShift;
        // 1号位从中心向上移动 中心(centerX, centerY)
        Coord start = new Coord(centerX, centerY - middleOffset);
        // 1号位左上角(centerX - turnOffset - stepShift, centerY - cornerOffset)
        Coord startLeftTop = new Coord(centerX - turnOffset - LudoMap.stepShift, centerY - cornerOffset);
        // 1号位正上方(centerX, centerY - cornerOffset)
        Coord startTop = new Coord(centerX, centerY - cornerOffset);
        // 1号位右上角(centerX + turnOffset + stepShift, centerY - cornerOffset)
        Coord startRightTop = new Coord(centerX + turnOffset + LudoMap.stepShift, centerY - cornerOffset);
        List<Coord> cornerPoints1 = new ArrayList<>();
        cornerPoints1.add(start);
        cornerPoints1.add(startLeftTop);
        cornerPoints1.add(startRightTop);
        cornerPoints1.add(startTop);
        LudoMap.cornerPoints.put(1, cornerPoints1);

        // 2号位从中心向左移动 中心(centerX, centerY)
        Coord right = new Coord(centerX - middleOffset, centerY);
        // 2号位(centerX - cornerOffset, centerY + stepShift + turnOffset)
        Coord rightLeftTop = new Coord(centerX - cornerOffset, centerY + LudoMap.stepShift + turnOffset);
        // 2号位正左边(centerX - cornerOffset, centerY)
        Coord rightLeft = new Coord(centerX - cornerOffset, centerY);
        // 2号位(centerX - cornerOffset, centerY - stepShift - turnOffset)
        Coord rightRightTop = new Coord(centerX - cornerOffset, centerY - LudoMap.stepShift - turnOffset);
        List<Coord> cornerPoints2 = new ArrayList<>();
        cornerPoints2.add(right);
        cornerPoints2.add(rightLeftTop);
        cornerPoints2.add(rightRightTop);
        cornerPoints2.add(rightLeft);
        LudoMap.cornerPoints.put(2, cornerPoints2);

        // 3号位从中心向下移动 中心(centerX, centerY)
        Coord bottom = new Coord(centerX, centerY + middleOffset);
        // 3号位左下角(centerX - stepShift - turnOffset, centerY + cornerOffset)
        Coord bottomLeftTop = new Coord(centerX - LudoMap.stepShift - turnOffset, centerY + cornerOffset);
        // 3号位正下方(centerX, centerY + cornerOffset)
        Coord bottomTop = new Coord(centerX, centerY + cornerOffset);
        // 3号位右下角(centerX + stepShift + turnOffset, centerY + cornerOffset)
        Coord bottomRightTop = new Coord(centerX + LudoMap.stepShift + turnOffset, centerY + cornerOffset);
        List<Coord> cornerPoints3 = new ArrayList<>();
        cornerPoints3.add(bottom);
        cornerPoints3.add(bottomLeftTop);
        cornerPoints3.add(bottomRightTop);
        cornerPoints3.add(bottomTop);
        LudoMap.cornerPoints.put(3, cornerPoints3);

        // 4号位从中心向右移动 中心(centerX, centerY)
        Coord left = new Coord(centerX + middleOffset, centerY);
        // 4号位(centerX + cornerOffset, centerY + turnOffset + stepShift)
        Coord leftTopRight = new Coord(centerX + cornerOffset, centerY + turnOffset + LudoMap.stepShift);
        // 4号位正右方(centerX + cornerOffset, centerY)
        Coord leftRight = new Coord(centerX + cornerOffset, centerY);
        // 4号位(centerX + cornerOffset, centerY - turnOffset - stepShift)
        Coord leftTopLeft = new Coord(centerX + cornerOffset, centerY - turnOffset - LudoMap.stepShift);
        List<Coord> cornerPoints4 = new ArrayList<>();
        cornerPoints4.add(left);
        cornerPoints4.add(leftTopRight);
        cornerPoints4.add(leftTopLeft);
        cornerPoints4.add(leftRight);
        LudoMap.cornerPoints.put(4, cornerPoints4);
    }

    public static void initIndexPositions() {
        // Cells 1–52 walk the outer ring one cell per step, stepping diagonally at the inner
        // corners (for example 5→6 and 18→19), and 52 leads back to 1. The runs 53–58, 59–64,
        // 65–70 and 71–76 move along the middle row or column toward (7,7). Must run before
        // getIndexPosition and getPixelPosition.
        indexPositions = new HashMap<>();
        indexPositions.put(1, new TwoTupleInt(6, 13));
        indexPositions.put(2, new TwoTupleInt(6, 12));
        indexPositions.put(3, new TwoTupleInt(6, 11));
        indexPositions.put(4, new TwoTupleInt(6, 10));
        indexPositions.put(5, new TwoTupleInt(6, 9));
        indexPositions.put(6, new TwoTupleInt(5, 8));
        indexPositions.put(7, new TwoTupleInt(4, 8));
        indexPositions.put(8, new TwoTupleInt(3, 8));
        indexPositions.put(9, new TwoTupleInt(2, 8));
        indexPositions.put(10, new TwoTupleInt(1, 8));
        indexPositions.put(11, new TwoTupleInt(0, 8));
        indexPositions.put(12, new TwoTupleInt(0, 7));
        indexPositions.put(13, new TwoTupleInt(0, 6));
        indexPositions.put(14, new TwoTupleInt(1, 6));
        indexPositions.put(15, new TwoTupleInt(2, 6));
        indexPositions.put(16, new TwoTupleInt(3, 6));
        indexPositions.put(17, new TwoTupleInt(4, 6));
        indexPositions.put(18, new TwoTupleInt(5, 6));
        indexPositions.put(19, new TwoTupleInt(6, 5));
        indexPositions.put(20, new TwoTupleInt(6, 4));
        indexPositions.put(21, new TwoTupleInt(6, 3));
        indexPositions.put(22, new TwoTupleInt(6, 2));
        indexPositions.put(23, new TwoTupleInt(6, 1));
        indexPositions.put(24, new TwoTupleInt(6, 0));
        indexPositions.put(25, new TwoTupleInt(7, 0));
        indexPositions.put(26, new TwoTupleInt(8, 0));
        indexPositions.put(27, new TwoTupleInt(8, 1));
        indexPositions.put(28, new TwoTupleInt(8, 2));
        indexPositions.put(29, new TwoTupleInt(8, 3));
        indexPositions.put(30, new TwoTupleInt(8, 4));
        indexPositions.put(31, new TwoTupleInt(8, 5));
        indexPositions.put(32, new TwoTupleInt(9, 6));
        indexPositions.put(33, new TwoTupleInt(10, 6));
        indexPositions.put(34, new TwoTupleInt(11, 6));
        indexPositions.put(35, new TwoTupleInt(12, 6));
        indexPositions.put(36, new TwoTupleInt(13, 6));
        indexPositions.put(37, new TwoTupleInt(14, 6));
        indexPositions.put(38, new TwoTupleInt(14, 7));
        indexPositions.put(39, new TwoTupleInt(14, 8));
        indexPositions.put(40, new TwoTupleInt(13, 8));
        indexPositions.put(41, new TwoTupleInt(12, 8));
        indexPositions.put(42, new TwoTupleInt(11, 8));
        indexPositions.put(43, new TwoTupleInt(10, 8));
        indexPositions.put(44, new TwoTupleInt(9, 8));
        indexPositions.put(45, new TwoTupleInt(8, 9));
        indexPositions.put(46, new TwoTupleInt(8, 10));
        indexPositions.put(47, new TwoTupleInt(8, 11));
        indexPositions.put(48, new TwoTupleInt(8, 12));
        indexPositions.put(49, new TwoTupleInt(8, 13));
        indexPositions.put(50, new TwoTupleInt(8, 14));
        indexPositions.put(51, new TwoTupleInt(7, 14));
        indexPositions.put(52, new TwoTupleInt(6, 14));
        indexPositions.put(53, new TwoTupleInt(7, 13));
        indexPositions.put(54, new TwoTupleInt(7, 12));
        indexPositions.put(55, new TwoTupleInt(7, 11));
        indexPositions.put(56, new TwoTupleInt(7, 10));
        indexPositions.put(57, new TwoTupleInt(7, 9));
        indexPositions.put(58, new TwoTupleInt(7, 8));
        indexPositions.put(59, new TwoTupleInt(1, 7));
        indexPositions.put(60, new TwoTupleInt(2, 7));
        indexPositions.put(61, new TwoTupleInt(3, 7));
        indexPositions.put(62, new TwoTupleInt(4, 7));
        indexPositions.put(63, new TwoTupleInt(5, 7));
        indexPositions.put(64, new TwoTupleInt(6, 7));
        indexPositions.put(65, new TwoTupleInt(7, 1));
        indexPositions.put(66, new TwoTupleInt(7, 2));
        indexPositions.put(67, new TwoTupleInt(7, 3));
        indexPositions.put(68, new TwoTupleInt(7, 4));
        indexPositions.put(69, new TwoTupleInt(7, 5));
        indexPositions.put(70, new TwoTupleInt(7, 6));
        indexPositions.put(71, new TwoTupleInt(13, 7));
        indexPositions.put(72, new TwoTupleInt(12, 7));
        indexPositions.put(73, new TwoTupleInt(11, 7));
        indexPositions.put(74, new TwoTupleInt(10, 7));
        indexPositions.put(75, new TwoTupleInt(9, 7));
        indexPositions.put(76, new TwoTupleInt(8, 7));
    }

    public static boolean isTouchInRects(float x, float y) {
        // Strict comparisons leave points on an edge outside the rects; both rects must already
        // exist from setupLayout.
        return (x > topRect.left && x < topRect.right && y > topRect.top && y < topRect.bottom)
                || (x > sideRect.left && x < sideRect.right && y > sideRect.top && y < sideRect.bottom);
    }

    /**
     * 返回指定颜色对应的方向编号
     *
     * @param color 颜色
     */
    public static int getDirIndex(int color) {
        // Colour 1 gives 0, 2 gives 2, 3 gives 3, and any other colour, 4 included, gives 1.
        if (color == 1) {
            return 0;
        } else if (color == 2) {
            return 2;
        } else if (color == 3) {
            return 3;
        }
        return 1;
    }

    /**
     * 返回方向编号对应的旋转角度
     */
    public static float getRotation(int colorGroup) {
        // 0 gives 0°, 1 gives −90°, 2 gives 90°, and any other value gives 180°.
        switch (colorGroup) {
            case 0:
                return 0;
            case 1:
                return -90;
            case 2:
                return 90;
            default:
                return 180;
        }
    }

    /**
     * 返回指定颜色的起点
     */
    public static int getStartPoint(int color) {
        // Matches isStartPoint for colours 1–4, all on the outer ring; any other colour also gets
        // 38.
        switch (color) {
            case 1:
                return 51;
            case 2:
                return 12;
            case 3:
                return 25;
            default:
                return 38;
        }
    }

    /**
     * 判断指定点位是否指定颜色的起点
     */
    public static boolean isStartPoint(int color, int index) {
        return  (color == 1 && index == 51) 
                || (color == 2 && index == 12) 
                || (color == 3 && index == 25) 
                || (color == 4 && index == 38);
    }

    /**
     * 判断指定点位是否为终点点位
     */
    public static boolean isGoalIndex(int index) {
        // The last cell of each lane, the same values getGoalIndex returns for chairs 1–4.
        return index == 58 || index == 64 || index == 70 || index == 76;
    }

    public static int getGoalIndex(int chair) {
        // Chairs 1–3 map to 58, 64 and 70; any other chair maps to 76.
        return chair == 1 ? 58 :
                chair == 2 ? 64 :
                        chair == 3 ? 70 : 76;
    }

    public static int getHomeStartIndex(int chair) {
        // Chairs 1–3 map to ring indexes 1, 14 and 27, and any other chair to 40; each is 13
        // apart, a quarter of the 52-cell ring.
        return chair == 1 ? 1 :
                chair == 2 ? 14 :
                        chair == 3 ? 27 : 40;
    }
}
