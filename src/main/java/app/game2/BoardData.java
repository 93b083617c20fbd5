/*
 * Holds the game board as static state: a map from board position to MapCell, plus counters and
 * corner index constants. The map is filled in one of three ways. initCells builds a fixed 40-cell
 * layout with names and groups, loadCells replaces it from a supplied list, and testMap builds a
 * bare layout. The four side getters rebuild reusable lists from the map on every call, walking
 * the index ranges below, so the map must be filled before they are used. Because every caller
 * shares these lists, each call overwrites the contents of any list returned earlier.
 */
package app.game2;

import Game.MapCell;
import Game.Mono$Bussiness_CellType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoardData {

    /**
     * These counters are reset to zero by loadCells; nothing else in this class changes them.
     */
    public static int rentCount;
    public static int hotelCount;
    public static int mortgageCount;
    public static int jailCount;
    public static boolean loaded;
    /**
     * Keyed by board position; every getter reads from it, and a position that is absent comes
     * back as null.
     */
    private static Map<Integer, MapCell> cellsByPos = new HashMap<Integer, MapCell>();
    /**
     * Backing list for getTopCells, cleared and refilled on each call.
     */
    private static List<MapCell> cellsAfterFreeParking = new ArrayList<MapCell>();
    private static List<MapCell> rightCells = new ArrayList<MapCell>();
    private static List<MapCell> leftCells = new ArrayList<MapCell>();
    private static List<MapCell> bottomCells = new ArrayList<MapCell>();


    /**
     * The ranges below split the 40 positions into the four sides. Right runs from 10 down to 0
     * (11 cells) and left from 19 down to 11 (9 cells). Top runs from 20 up to 30 (11 cells) and
     * bottom from 31 up to 39 (9 cells), so each position appears once. These fields are mutable,
     * and the getters read them at call time.
     */
    public static int freeParkingIndex = 20;
    public static int goToJailIndex = 30;
    /**
     * Left and right walk downward, start above end, so their lists come out in descending
     * position order.
     */
    public static int leftStartIndex = 19;
    public static int leftEndIndex = 11;
    public static int bottomStartIndex = 31;
    public static int bottomEndIndex = 39;
    public static int rightStartIndex = 10;
    public static int rightEndIndex = 0;
    /**
     * Not read by the methods here; testMap uses the literal 40 instead.
     */
    public static int boardSize = 40;
    public static int jailIndex = 10;
    /**
     * Clears the map and fills positions 0 to 39, with each key equal to the position set on its
     * cell. The counters and the other static fields are left unchanged.
     */
    public static void initCells() {
        cellsByPos.clear();
        // The four corners, 0, 10, 20 and 30, get the None, Jail, None and Jump types; all four
        // fall in a side range as the first or last entry.
        MapCell cell = MapCell.newBuilder().setPos2(0)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_None).setGroup(0).setName2("go").setArabName("go").build();
        cellsByPos.put(0, cell);

        // House cells carry a group number from 1 to 8, and the houses of one group sit next to
        // each other along a side, for example group 1 at 1 and 3.
        cell = MapCell.newBuilder().setPos2(1)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(1).setName2("Cairo").setArabName("Cairo").build();
        cellsByPos.put(1, cell);

         cell = MapCell.newBuilder().setPos2(2)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Chance).setGroup(0).setName2("chance").setArabName("chance").build();
        cellsByPos.put(2, cell);

         cell = cell = MapCell.newBuilder().setPos2(3)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(1).setName2("Luxor").setArabName("Luxor").build();
        cellsByPos.put(3, cell);

         // Cell 4 and cell 38 are ConstHouse with group 0, unlike the ConstHouse cells at 12 and
         // 28, which carry groups 22 and 21.
         cell = MapCell.newBuilder().setPos2(4)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_ConstHouse).setGroup(0).setName2("uper Tax").setArabName("uper Tax").build();
        cellsByPos.put(4, cell);

         // Positions 5, 15, 25 and 35 are House cells that share group 20, one on each side.
         cell = MapCell.newBuilder().setPos2(5)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(20).setName2("South Station").setArabName("South Station").build();
        cellsByPos.put(5, cell);

         cell = MapCell.newBuilder().setPos2(6)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(2).setName2("Aswan").setArabName("Aswan").build();
        cellsByPos.put(6, cell);

         // Chance cells at 2, 7, 17, 22, 33 and 36 all use group 0.
         cell = MapCell.newBuilder().setPos2(7)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Chance).setGroup(0).setName2("chance").setArabName("chance").build();
        cellsByPos.put(7, cell);

         cell = MapCell.newBuilder().setPos2(8)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(2).setName2("Jerusalem").setArabName("Jerusalem").build();
        cellsByPos.put(8, cell);

         cell = MapCell.newBuilder().setPos2(9)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(2).setName2("Tehran").setArabName("Tehran").build();
        cellsByPos.put(9, cell);

         // Placed at jailIndex, the first entry of getRightCells.
         cell = MapCell.newBuilder().setPos2(10)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Jail).setGroup(0).setName2("jail").setArabName("jail").build();
        cellsByPos.put(10, cell);

         cell = MapCell.newBuilder().setPos2(11)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(3).setName2("Doha").setArabName("Doha").build();
        cellsByPos.put(11, cell);

         cell = MapCell.newBuilder().setPos2(12)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_ConstHouse).setGroup(22).setName2("Suez Canal").setArabName("Suez Canal").build();
        cellsByPos.put(12, cell);

         cell = MapCell.newBuilder().setPos2(13)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(3).setName2("Yazd").setArabName("Yazd").build();
        cellsByPos.put(13, cell);

         cell = MapCell.newBuilder().setPos2(14)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(3).setName2("Nazareth").setArabName("Nazareth").build();
        cellsByPos.put(14, cell);

         cell = MapCell.newBuilder().setPos2(15)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(20).setName2("West Station").setArabName("West Station").build();
        cellsByPos.put(15, cell);

         cell = MapCell.newBuilder().setPos2(16)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(4).setName2("Muscat").setArabName("Muscat").build();
        cellsByPos.put(16, cell);

         cell = MapCell.newBuilder().setPos2(17)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Chance).setGroup(0).setName2("chance").setArabName("chance").build();
        cellsByPos.put(17, cell);

         cell = MapCell.newBuilder().setPos2(18)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(4).setName2("Madaba").setArabName("Madaba").build();
        cellsByPos.put(18, cell);

         cell = MapCell.newBuilder().setPos2(19)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(4).setName2("Wadi Rum").setArabName("Wadi Rum").build();
        cellsByPos.put(19, cell);


         cell = MapCell.newBuilder().setPos2(20)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_None).setGroup(0).setName2("freeparking").setArabName("freeparking").build();
        cellsByPos.put(20, cell);

         cell = MapCell.newBuilder().setPos2(21)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(5).setName2("Beirut").setArabName("Beirut").build();
        cellsByPos.put(21, cell);

         cell = MapCell.newBuilder().setPos2(22)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Chance).setGroup(0).setName2("chance").setArabName("chance").build();
        cellsByPos.put(22, cell);

         cell = MapCell.newBuilder().setPos2(23)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(5).setName2("Abu Dhabi").setArabName("Abu Dhabi").build();
        cellsByPos.put(23, cell);

         cell = MapCell.newBuilder().setPos2(24)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(5).setName2("Amman").setArabName("Amman").build();
        cellsByPos.put(24, cell);

         cell = MapCell.newBuilder().setPos2(25)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(20).setName2("North Station").setArabName("North Station").build();
        cellsByPos.put(25, cell);

         cell = MapCell.newBuilder().setPos2(26)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(6).setName2("Ar Riyad").setArabName("Ar Riyad").build();
        cellsByPos.put(26, cell);

         cell = MapCell.newBuilder().setPos2(27)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(6).setName2("Mekka").setArabName("Mekka").build();
        cellsByPos.put(27, cell);

         cell = MapCell.newBuilder().setPos2(28)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_ConstHouse).setGroup(21).setName2("Iskandariyah").setArabName("Iskandariyah").build();
        cellsByPos.put(28, cell);

         cell = MapCell.newBuilder().setPos2(29)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(6).setName2("Tyre").setArabName("Tyre").build();
        cellsByPos.put(29, cell);

         // The Jump cell sits at goToJailIndex, the last entry of getTopCells.
         cell = MapCell.newBuilder().setPos2(30)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Jump).setGroup(0).setName2("GoTo jail").setArabName("GoTo jail").build();
        cellsByPos.put(30, cell);

         cell = MapCell.newBuilder().setPos2(31)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(7).setName2("Haifa").setArabName("Haifa").build();
        cellsByPos.put(31, cell);

         cell = MapCell.newBuilder().setPos2(32)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(7).setName2("Bethlehem").setArabName("Bethlehem").build();
        cellsByPos.put(32, cell);

         cell = MapCell.newBuilder().setPos2(33)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Chance).setGroup(0).setName2("chance").setArabName("chance").build();
        cellsByPos.put(33, cell);

         cell = MapCell.newBuilder().setPos2(34)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(7).setName2("Jerash").setArabName("Jerash").build();
        cellsByPos.put(34, cell);

         cell = MapCell.newBuilder().setPos2(35)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(20).setName2("East Station").setArabName("East Station").build();
        cellsByPos.put(35, cell);

         cell = MapCell.newBuilder().setPos2(36)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_Chance).setGroup(0).setName2("chance").setArabName("chance").build();
        cellsByPos.put(36, cell);

         cell = MapCell.newBuilder().setPos2(37)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(8).setName2("Ras al Khaimah").setArabName("Ras al Khaimah").build();
        cellsByPos.put(37, cell);

         cell = MapCell.newBuilder().setPos2(38)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_ConstHouse).setGroup(0).setName2("Super Tax").setArabName("Super Tax").build();
        cellsByPos.put(38, cell);

         // Position 39 is bottomEndIndex, the last entry of getBottomCells.
         cell = MapCell.newBuilder().setPos2(39)
                .setType(Mono$Bussiness_CellType.Bussiness_CellType_House).setGroup(8).setName2("Dubai").setArabName("Dubai").build();
        cellsByPos.put(39, cell);


    }

    /**
     * Returns null for any position with no entry, for example before the map is filled or for 40.
     */
    public static MapCell getCell(int pos) {
        MapCell cell = cellsByPos.get(pos);
        return cell;
    }

    /**
     * Walks 10 down to 0, so the list starts with the jail cell and ends with position 0.
     */
    public static List<MapCell> getRightCells() {
        rightCells.clear();
        for (int i = rightStartIndex; i >= rightEndIndex; i--) {
            rightCells.add(cellsByPos.get(i));
        }
        return rightCells;
    }

    /**
     * Walks 19 down to 11; both corners are left out, since they belong to the top and right
     * lists.
     */
    public static List<MapCell> getLeftCells() {
        leftCells.clear();
        for (int i = leftStartIndex; i >= leftEndIndex; i--) {
            leftCells.add(cellsByPos.get(i));
        }
        return leftCells;
    }

    /**
     * Walks upward from 31 to 39 and leaves out both corners.
     */
    public static List<MapCell> getBottomCells() {
        bottomCells.clear();
        for (int i = bottomStartIndex; i <= bottomEndIndex; i++) {
            bottomCells.add(cellsByPos.get(i));
        }
        return bottomCells;
    }

    /**
     * Walks 20 to 30 inclusive, so the top list holds both the free-parking and jump corners.
     */
    public static List<MapCell> getTopCells() {
        cellsAfterFreeParking.clear();
        for (int i = freeParkingIndex; i <= goToJailIndex; i++) {
            cellsAfterFreeParking.add(cellsByPos.get(i));
        }
        return cellsAfterFreeParking;
    }

    /**
     * The map is keyed by each cell's getPos() value, not its index in the list. A later cell with
     * the same position replaces an earlier one, and positions missing from the list stay absent,
     * so the side getters then insert null. An empty list leaves the map empty, and a null list
     * throws on cells.size().
     */
    public static void loadCells(List<MapCell> cells) {
        cellsByPos.clear();
        rentCount = 0;
        hotelCount = 0;
        mortgageCount = 0;
        jailCount = 0;
        for (int i = 0; i < cells.size(); i++) {
            MapCell cell = cells.get(i);
            cellsByPos.put(cell.getPos(), cell);
        }
    }

    /**
     * Fills all 40 positions with cells that have only a position and a type: the corners get the
     * same types as in initCells, and every other position is ConstHouse. No names or groups are
     * set, and the counters are not reset.
     */
    public static void testMap(){
        cellsByPos.clear();
        for (int i = 0; i< 40; i++) {
            MapCell cell;
            if(i == 0 || i == 20)
                cell = MapCell.newBuilder().setPos2(i).setType(Mono$Bussiness_CellType.Bussiness_CellType_None).build();
            else if(i == 10)
                cell =  MapCell.newBuilder().setPos2(i).setType(Mono$Bussiness_CellType.Bussiness_CellType_Jail).build();
            else if(i == 30)
                cell =  MapCell.newBuilder().setPos2(i).setType(Mono$Bussiness_CellType.Bussiness_CellType_Jump).build();
            else
                 cell =  MapCell.newBuilder().setPos2(i).setType(Mono$Bussiness_CellType.Bussiness_CellType_ConstHouse).build();

            cellsByPos.put(i,cell);
        }

    }

}
