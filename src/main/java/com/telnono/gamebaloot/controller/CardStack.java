/*
 * Fans 32 face-down cards along an arc, giving each an arc angle and a rotation from its list
 * position, and hands them out by index or as the first card whose index is -1. positionOnArc
 * turns an angle in degrees into screen coordinates on that arc. reset swaps in a new list, so a
 * list got earlier from getCards keeps the old cards.
 */
package com.telnono.gamebaloot.controller;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.baloo.BalooLog;
import app.model.Coord;
import game.card.BackCard;
import com.telnono.gamebaloot.helper.ScreenLayout;

public class CardStack {
    /**
     * Read once when the class loads, so later screen size changes do not move the arc.
     */
    private static final float halfWidth = ScreenLayout.getScreenHeight() / 2.0f; // radius of the card arc
    private final float spacing = 2.0f;
    private final float baseOffset = 58.0f;
    private List<BackCard> cards;

    public CardStack() {
        initCards(32);
    }

    public static Coord positionOnArc(float theta) {
        Coord pos = new Coord();
        if (theta == 90) {
            pos.setXY(ScreenLayout.getHalfWidth(), ScreenLayout.getHalfHeight());
        } else if (theta < 90) {
            pos.setX((float) (ScreenLayout.getHalfWidth() - halfWidth * Math.cos(Math.toRadians(theta))));
            pos.setY((float) (halfWidth * Math.sin(Math.toRadians(theta))));
        } else { // > 90
            pos.setX((float) (ScreenLayout.getHalfWidth() + halfWidth * Math.sin(Math.toRadians(theta - 90.0f))));
            pos.setY((float) (halfWidth * Math.cos(Math.toRadians(theta - 90.0f))));
        }
        return pos;
    }

    private void initCards(int nCards) {
        cards = new CopyOnWriteArrayList<>();
        for (int i = 0; i < nCards; i++) {
            BackCard backCard = new BackCard();
            // Angles run from 58 at i = 0 to 120 at i = 31 in steps of 2, crossing 90 at i = 16.
            backCard.setTheta(getCardX(i));
            backCard.setRotate(getCardOffset(i));
            cards.add(backCard);
        }
    }

    public BackCard getBackCard(int index) {
        if (cards.isEmpty()) return null;
        BackCard backCard = null;
        try {
            backCard = cards.get(index);
        } catch (IndexOutOfBoundsException exception) {
            BalooLog.debug("getBackCardByIndex IndexOutOfBoundsException");
        }
        return backCard;
    }

    public List<BackCard> getCards() {
        return cards;
    }

    public int getCount() {
        if (isEmpty()) return 0;
        return cards.size();
    }

    public BackCard getStackTopCard() {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getIndex() == -1) {
                return cards.get(i);
            }
        }
        BalooLog.debug("WRONG STATE getStackTopCard stack is use up");
        return null;
    }

    public boolean isEmpty() {
        if (cards == null) return true;
        if (cards.isEmpty()) return true;
        return false;
    }

    public void reset() {
        initCards(32);
    }

    private float getCardOffset(int i) {
        // Equals 2·(16 - i) below 16, so 32 down to 2, then -2·(i - 16), so 0 down to -30 for the
        // last card.
        return i < 16 ? spacing * (16 - 1 - (i - 1)) : -spacing * (i - 16);
    }

    private float getCardX(int i) {
        return baseOffset + spacing * i;
    }
}
