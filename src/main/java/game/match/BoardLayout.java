/*
 * Keeps the geometry of an 8 by 8 board as static state derived from the screen size.
 * setScreenSize must run first, because every size starts at zero. Getters scale the cell size by
 * fixed factors. Helpers convert touch coordinates to cell indices and cell indices to pixel
 * centers. The class also holds shared match state such as theme, mode, pause flag and selection.
 */
package game.match;

import java.util.HashMap;
import java.util.Map;

import app.model.Coord;
import app.model.TwoTupleInt;
import app.model.UserInfo2;
import app.model.VipInfo;

public class BoardLayout {

    private static float screenWidth;
    private static float screenHeight;
    private static float boardLeft;
    private static float boardBottom;
    private static float boardTop;
    private static float cellWidth;
    private static float cellHeight;
    public static String currentTheme;
    private static float boardPadding;
    public static Map<String, VipInfo> effectDrawers = new HashMap<>();
    public static Map<String, UserInfo2> effectImages = new HashMap<>();
    public static int state = 0;
    /**
     * Game mode of the current candy table (TableState2.gameParam). In mode 0 each player has a
     * limited number of acts.
     */
    public static int mode = 0;
    public static boolean paused = false;
    public static int selectedIndex = -1;


    public static float getRowY(int row) {
        // Row 0 maps to the largest y. On a 1080 by 1920 screen, row 0 gives 639.936 + 7 * 108 +
        // 54 = 1449.936 and row 7 gives 693.936.
        return boardBottom + (8 - row - 1) * cellHeight + cellHeight * 0.5f;
    }

    public static float getScreenHeight() {
        return screenHeight;
    }

    public static float getScreenWidth() {
        return screenWidth;
    }

    public static float getHighlightCellHeight() {
        return cellHeight * 1.25f;
    }

    public static float getHighlightCellWidth() {
        return cellWidth * 1.25f;
    }

    public static float getBottomBarHeight() {
        // Since 0.394 and boardBottom's 0.606 sum to 1, this height plus boardBottom equals
        // boardTop.
        return boardTop * 0.394f;
    }

    public static float getCellHeight() {
        return cellHeight;
    }

    public static float getCellWidth() {
        return cellWidth;
    }

    public static float getEnlargedCellHeight() {
        return cellHeight * 1.3f;
    }

    public static float getEnlargedCellWidth() {
        return cellWidth * 1.3f;
    }

    public static float getBoardLeft() {
        return boardLeft;
    }

    public static float getLargeEffectHeight() {
        return cellHeight * 3.2f;
    }

    public static float getLargeEffectWidth() {
        return cellWidth * 3.2f;
    }

    public static float getPopupCellHeight() {
        return cellHeight * 1.35f;
    }

    public static float getPopupCellWidth() {
        return cellWidth * 1.35f;
    }

    public static float getBoardTop() {
        return boardBottom;
    }

    public static float getBoardStripWidth() {
        return cellWidth * 2.5f;
    }

    public static float getHalfScreenWidth() {
        return getScreenWidth() * 0.5f;
    }

    public static float getCenterX() {
        // Takes half the board width minus half its 4.375 percent margin; for a 1080-wide screen
        // this gives about 539.17.
        return getBoardLeft() + getBoardWidth() * 0.5f - getBoardWidth() * 0.043750048f * 0.5f;
    }

    public static float getBoardWidth() {
        return getCellHeight() * 8 * 1.04375f;
    }

    public static float getBoardHeight() {
        return getCellWidth() * 8 * 1.04375f;
    }

    public static float getBoardPadding() {
        return boardPadding;
    }

    /**
     * Worked for 1080 by 1920: cells are 108 square, padding is 54, boardLeft is (1080 - 864) / 2
     * = 108, boardTop is 1920 - 864 = 1056 and boardBottom is 1056 * 0.606 = 639.936.
     */
    public static void setScreenSize(float width, float height) {
        screenWidth = width;
        screenHeight = height;
        cellWidth = width * 0.10f;
        cellHeight = width * 0.10f * 1.0f;
        boardPadding = cellWidth * 0.5f;
        boardLeft = (width - cellWidth * 8) * 0.5f;
        boardTop = height - cellHeight * 8;
        boardBottom = boardTop * 0.606f;
    }

    public static boolean isInsideBoard(float x, float y) {
        // The bounds are strict, so a point on an edge counts as outside. In the 1080 by 1920
        // example, y must lie between 416.064 and 1280.064, exactly eight cell heights.
        return x > boardLeft && x < screenWidth - boardLeft && y > getBottomBarHeight() && y < screenHeight - boardBottom;
    }

    public static TwoTupleInt toCellPosition(Coord coord) {
        // The int cast truncates toward zero, e.g. (500, 600) gives (3, 1). A point slightly below
        // either origin edge also gives index 0 rather than -1.
        return new TwoTupleInt((int) ((coord.getX() - boardLeft) / cellWidth), (int) ((coord.getY() - getBottomBarHeight()) / cellHeight));
    }

    /**
     * Returns the neighbour of the first point's cell, one step toward the second point along the
     * axis with the larger gap, and a tie moves vertically. From (2,3) to (5,4) this gives (3,3);
     * from (2,3) to (3,4) it gives (2,4). When both points share a cell it returns (x, y - 1).
     */
    public static TwoTupleInt nextCellToward(Coord coord1, Coord coord2) {
        TwoTupleInt position1 = toCellPosition(coord1);
        TwoTupleInt position2 = toCellPosition(coord2);
        int deltaX = position2.getX() - position1.getX();
        int deltaY = position2.getY() - position1.getY();
        int nextX;
        int nextY;
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            nextX = deltaX > 0 ? position1.getX() + 1 : position1.getX() - 1;
            nextY = position1.getY();
        } else {
            nextX = position1.getX();
            nextY = deltaY > 0 ? position1.getY() + 1 : position1.getY() - 1;
        }
        return new TwoTupleInt(nextX, nextY);
    }

    public static float getColumnX(int column) {
        // In the 1080 example, column 0 is centered at 108 + 54 = 162.
        return boardLeft + column * cellWidth + cellWidth * 0.5f;
    }

}
