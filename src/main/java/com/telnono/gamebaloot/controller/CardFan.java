/*
 * Keeps a hand of cards laid out as a fan along an arc and answers touch hit-tests on it. Cards
 * enter and leave through the priority queue, which orders them by PokerCard's natural ordering.
 * syncQueueToList drains that queue into the list so the list holds the sorted order, and relayout
 * then gives each card an angle, a radius offset and a position and starts its animation. Every
 * reader works on the list, so a queue change shows only after a relayout or resync. Mutators lock
 * the instance, and the timed add and remove block their caller until the trigger time.
 */
package com.telnono.gamebaloot.controller;

import android.os.SystemClock;

import app.baloo.BalooLog;
import app.model.Coord;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.utils.VectorMath;
import game.card.PokerCard;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

public class CardFan {

    private List<PokerCard> cards;
    private Queue<PokerCard> cardQueue;

    /**
     * Used as the angle step in degrees between neighbouring cards, since cardX feeds setTheta and
     * computeCardPosition.
     */
    private final float cardSpacing = 3;//card position gap
    /**
     * Angle of the first card, recomputed by every relayout.
     */
    private float firstCardX;

    /**
     * Compared against a squared distance, so it holds the square of the pick radius.
     */
    private float pickDistanceLimit;

    /**
     * Static fields are set once when the class loads, so ScreenLayout.setScreenSize must run
     * before CardFan is first used or both stay 0.
     */
    private static float pivotOffset = ScreenLayout.getTableHeight(); //distance to the screen's bottom

    private static final float arcRadius = ScreenLayout.getScreenHeight(); //from pivot, the bigger it's, the more flat it's
    public CardFan() {
        // With cardHeight 132 the limit is 132 × 132 × 0.5 = 8712, a pick radius of about 93
        // units.
        pickDistanceLimit = ScreenLayout.getCardHeight() * ScreenLayout.getCardHeight() * 0.5f;
        cardQueue = new PriorityBlockingQueue<>();
        cards = new CopyOnWriteArrayList<>();
    }

    /**
     * Clears the selected flag on every card in the list; removeCard calls it before relayout.
     */
    private void resetCards(){
        for (int i = 0; i < getCardCount(); i++) {
            PokerCard poker =getCardAt(i);
            if(poker!=null){
                poker.setSelected(false);
            }
        }
    }


    /**
     * Offset falls linearly across the hand: with 8 cards mid is 4, so index 0 gives 4 × 3 = 12,
     * index 4 gives 0 and index 7 gives 3 × -3 = -9.
     */
    private float fanOffset(int index) { //make it like an arc or curve
        int mid = cardQueue.size() / 2;
        float factor;
        float distance;
        if (index < mid) {
            factor = 3;
            distance = mid - index;
        } else {
            factor = -3;
            distance = index - mid;
        }
        return distance * factor;
    }

    private float cardX(int index) {
        return (cardSpacing*index)  + firstCardX;
    }

    /**
     * Maps an angle in degrees to a point on a circle of radius arcRadius centred at half the
     * screen width, in y-up coordinates, then lowers it by pivotOffset. Below 90, x = halfWidth −
     * cos·R and y = sin·R; above 90 the sine and cosine of angle − 90 give the other side. At 60
     * degrees, x = halfWidth − 0.5R and y = 0.866R − pivotOffset. Exactly 90 takes the screen
     * centre instead.
     */
    public static Coord computeCardPosition(float angle){
        Coord position = new Coord();//y up:sin cos
                if(angle ==90 ){
                    position.setXY(ScreenLayout.getHalfWidth(),ScreenLayout.getHalfHeight());
                }else if(angle < 90 ){
                    position.setX((float) (ScreenLayout.getHalfWidth() - Math.cos(Math.toRadians(angle))*arcRadius));
                    position.setY((float) ( Math.sin(Math.toRadians(angle))*arcRadius));
                }else {
                    position.setX((float) (ScreenLayout.getHalfWidth() + Math.sin(Math.toRadians(angle-90))*arcRadius));
                    position.setY((float) (( Math.cos(Math.toRadians(angle-90))*arcRadius)));
                }
        position.shiftY(-pivotOffset);
        return position;
    }


    /**
     * Spreads n cards 3 degrees apart: for 8 cards totalWidth is 21, startAngle 159 and firstCardX
     * 81.5, giving angles 81.5 to 102.5 around 92. An empty queue clears the list instead, so
     * stale cards are dropped.
     */
    synchronized void relayout() {
        int numPokers = cardQueue.size();
        if (numPokers == 0) {
            clearCards();
            return;
        }
        syncQueueToList();
        float totalWidth = (numPokers - 1) * cardSpacing;
        float startAngle = 180 - totalWidth;

        firstCardX = startAngle / 2 + 2;

        // One start time for all cards so their animations run together, each from its previous
        // angle and radius to the new ones.
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < numPokers; i++) {
            PokerCard poker = cards.get(i);
            poker.setTheta(cardX(i));
            poker.setRadius(fanOffset(i));
            poker.setPos(CardFan.computeCardPosition(poker.getTheta()));
            poker.startAnimations(startTime,poker.getPrevTheta(),poker.getTheta(),poker.getPrevRadius(),poker.getRadius(),200);
        }
    }


    /**
     * Polls every 10 ms until triggerTime while holding the instance lock, so other synchronized
     * calls wait as well; then queues the card and relays out the hand.
     */
    public synchronized void addCard(int id, long triggerTime,boolean isFaceUp) {
// Wait until it's time to add the card
        while (System.currentTimeMillis() < triggerTime) {
            SystemClock.sleep(10); // Avoid busy-waiting, sleep briefly
        }
        PokerCard poker = new PokerCard(id);
        poker.setFlipped(isFaceUp);
        cardQueue.add(poker);
        relayout();
    }

    public synchronized void clearCards() {
        cardQueue.clear();
        cards.clear();
    }

    public void clearHighlights(){
        for (int i = 0; i < getCardCount(); i++) {
            PokerCard poker =getCardAt(i);
            if(poker!=null){
                poker.setHighlighted(false);
            }
        }
    }

    /**
     * Draining with remove yields cards in priority order, which iterating a PriorityBlockingQueue
     * does not promise; the second loop puts them back so the queue still holds every card.
     */
    public synchronized void syncQueueToList() {
        int numPokers = cardQueue.size();
        cards.clear();
        for (int i = 0; i < numPokers; i++) {
            PokerCard poker = cardQueue.remove();
            cards.add(poker);
        }
        for (int i = 0; i < numPokers; i++) {
            cardQueue.add(cards.get(i));
        }
    }

    /**
     * Picks the card whose target position is nearest the touch by squared distance, flipping its
     * y-up coordinate with screenHeight − y to match touch coordinates. Returns null for an empty
     * list (gap stays at MAX_VALUE), when the nearest is beyond pickDistanceLimit, or when the
     * nearest is the first card and the touch lies more than 20% of a card width left of it.
     */
    public PokerCard findClosestCard(float x, float y) {
        int id= -1;
        int cardIndex = 0;
        float gap = Float.MAX_VALUE;
        for (int i = 0; i < getCardCount(); i++) {
            PokerCard poker =getCardAt(i);
            if(poker!=null){
                float distance = VectorMath.squaredDistance(x,y,poker.getTargetPos().getX(),ScreenLayout.getScreenHeight()-poker.getTargetPos().getY());
                if(distance < gap){
                    id = poker.getId();
                    cardIndex = i;
                    gap = distance;
                }
            }
        }
        if (gap > pickDistanceLimit) {
            BalooLog.debug("findClosest too far distance is  " +gap +" , and gap is "+pickDistanceLimit);
            return null;
        }

        // If the first card is the closest, reject touches too far left of it
        if(cardIndex==0){
            PokerCard pokerAtLeft = getCardAt(0);
            if(pokerAtLeft!=null){
                if(x < pokerAtLeft.getTargetPos().getX() - ScreenLayout.getCardWidth()*0.20f ){
                    BalooLog.debug("findClosest too left skip ");
                    return null;
                }
            }else {
                return null;
            }
        }

        BalooLog.debug("findClosestId  , distance , gap : " + id+" , dis = "+gap+" , gap = " + pickDistanceLimit);
        // Looks the winner up again by id, so the result is null if that card left the list
        // meanwhile.
        return findCardById(id);
    }

    public PokerCard findCardById(int cardId){
        for (int i = 0; i < getCardCount(); i++) {
            PokerCard poker =getCardAt(i);
            if(poker!=null){
                if(poker.getId() == cardId ){
                   return poker;
                }
            }
        }
        return null;
    }

    /**
     * Null for any index outside the list: a negative index passes the check but its
     * IndexOutOfBoundsException is caught, as is a list that shrank between check and read.
     */
    public PokerCard getCardAt(int index){
        PokerCard card = null;
        if(!cards.isEmpty()&& index <=cards.size()-1){
            try {
                card = cards.get(index);
            }catch (IndexOutOfBoundsException e){
                BalooLog.debug("getPokerByIndex error index "+index);
            }
        }
        return card;
    }

    public int getCardCount(){
        if(isEmpty()){
            return 0;
        }
        return cards.size();
    }

    /**
     * True when any card in the list is highlighted.
     */
    public boolean hasActiveCard(){
        for (int i = 0; i <getCardCount(); i++) {
            PokerCard card = getCardAt(i);
            if(card != null && card.isHighlighted()){
                return true;
            }
        }
        return false;
    }

    public  boolean isEmpty(){
        if(cards == null){
            return true;
        }
        return cards.isEmpty();
    }


    /**
     * The removal matches a fresh PokerCard built from id, so it rests on PokerCard's equality; a
     * miss is only logged, and the hand is still relaid out with every selection cleared.
     */
    public synchronized void removeCard(int id,long triggerTime){
        // Wait until it's time to remove the card
        while (System.currentTimeMillis() < triggerTime) {
            SystemClock.sleep(10); // Avoid busy-waiting, sleep briefly
        }
        PokerCard poker = new PokerCard(id);
        if(!cardQueue.remove(poker)){
            BalooLog.debug("removePoker fail id is not exist");
        }
        resetCards();
        relayout();
    }

    /**
     * Rebuilds the queue from the list snapshot, then re-sorts the list. Like the other
     * mutators, it is synchronized.
     */
    public synchronized void restoreQueue(){
        cardQueue.clear();
        cardQueue.addAll(cards);
        syncQueueToList();
    }




}
