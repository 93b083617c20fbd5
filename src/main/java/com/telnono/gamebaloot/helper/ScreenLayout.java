/*
 * Holds screen-derived sizes and anchor positions for the table as static state, all computed
 * together by setScreenSize. Every getter returns 0 or null until that call, and the Coord getters
 * hand out the shared instances, so a caller that changes one changes it for all callers. Sizes
 * scale from a 360-unit-wide reference, with scale equal to the screen width divided by 360.
 */
package com.telnono.gamebaloot.helper;

import app.model.Coord;

public class ScreenLayout {
    private static float screenWidth;
    private static float screenHeight;
    private static float scale;
    private static float cardWidth;
    private static float cardHeight;
    private static float avatarSize;
    private static float seatOffset;
    private static float badgeSize;
    private static float chipSize;
    private static Coord topSeatPos;
    private static Coord rightSeatPos;
    private static Coord bottomSeatPos;
    private static Coord leftSeatPos;

    private static Coord topCenterPos;
    private static Coord rightMarkPos;
    private static Coord bottomMarkPos;
    private static Coord leftMarkPos;

    private static Coord bidPos;
    private static Coord rightBidPos;
    private static Coord bottomBidPos;
    private static Coord leftBidPos;

    private static Coord scorePos;

    private static Coord centerPos;

    public static boolean debugEnabled;




    public static float getHalfWidth(){
        return screenWidth / 2;
    }

    public static float getHalfHeight(){
        return screenHeight / 2;
    }

    public static float getScreenHeight(){
        return screenHeight;
    }

    public static float getScreenWidth(){
        return screenWidth;
    }

    public static float getSeatOffset(){
        return seatOffset;
    }

    public static float getAvatarSize() {
        return avatarSize;
    }

    public static Coord getCenterPos() {
        return centerPos;
    }

    public static Coord getBidPos() {
        return bidPos;
    }

    public static Coord getLeftBidPos() {
        return leftBidPos;
    }

    public static Coord getRightBidPos() {
        return rightBidPos;
    }

    public static Coord getBottomBidPos() {
        return bottomBidPos;
    }

    /**
     * Screen height divided by 1.2, so a 1920 height gives 1600; CardFan reads it as its pivot
     * offset.
     */
    public static float getTableHeight(){
        return screenHeight /1.2f;
    }

    public static Coord getScorePos() {
        return scorePos;
    }

    public static float getCardHeight() {
        return cardHeight;
    }

    public static float getBadgeSize() {
        return badgeSize;
    }

    public static float getChipSize() {
        return chipSize;
    }

    public static float getCardWidth() {
        return cardWidth;
    }

    public static Coord getTopSeatPos() {
        return topSeatPos;
    }

    public static Coord getLeftSeatPos() {
        return leftSeatPos;
    }

    public static Coord getRightSeatPos() {
        return rightSeatPos;
    }

    public static Coord getBottomSeatPos() {
        return bottomSeatPos;
    }

    public static Coord getTopCenterPos() {
        return topCenterPos;
    }

    public static Coord getLeftMarkPos() {
        return leftMarkPos;
    }

    public static Coord getRightMarkPos() {
        return rightMarkPos;
    }

    public static Coord getBottomMarkPos() {
        return bottomMarkPos;
    }


    /**
     * Must run before any class that reads these values in a static initializer, such as CardFan,
     * is loaded. Recomputes every value from the new size and replaces each Coord with a new
     * instance.
     */
    public static void setScreenSize(float w,float h ) {
        screenWidth = w;
        screenHeight = h;
        // A 1080-wide screen gives scale 3, so cards are 289.5 by 396.
        scale=w/360;
        cardWidth=96.5f*scale;
        cardHeight=132f*scale;
        avatarSize = 36f * scale;
        seatOffset = 49f * scale;
        badgeSize = 23f * scale;
        chipSize = 25f * scale;

        // Seats sit at fixed fractions of the screen: top at one fifth of the height, bottom at
        // three quarters, left and right at 20% and 80% of the width.
        topSeatPos = new Coord(w/2,h/5);
        rightSeatPos = new Coord(screenWidth*0.80f,screenHeight/2);
        bottomSeatPos = new Coord(screenWidth /2,screenHeight/4*3);
        leftSeatPos = new Coord(screenWidth *0.20f,screenHeight/2);

        // Mark positions match the seats except the top one, which is at a quarter of the height
        // instead of a fifth.
        topCenterPos = new Coord(screenWidth /2,screenHeight/4);
        rightMarkPos = new Coord(screenWidth *0.80f,screenHeight/2);
        bottomMarkPos = new Coord(screenWidth /2,screenHeight/4*3);
        leftMarkPos = new Coord(screenWidth *0.20f,screenHeight/2);
        
        // Bid positions sit nearer the centre: 38% and 62% of the height, 35% and 65% of the
        // width.
        bidPos = new Coord(screenWidth /2, screenHeight *0.38f);
        rightBidPos = new Coord(screenWidth *0.65f, screenHeight /2);
        bottomBidPos = new Coord(screenWidth /2, screenHeight *0.62f);
        leftBidPos = new Coord(screenWidth *0.35f, screenHeight /2);

        // Shifted right by a tenth of the avatar size and down by a tenth of the card height from
        // the centre.
        scorePos = new Coord(screenWidth /2 + avatarSize/10,screenHeight/2 + cardHeight/10);
        centerPos = new Coord(screenWidth /2, screenHeight /2);
    }


}
