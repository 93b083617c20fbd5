/*
 * Shows one small playing-card picture inside a FrameLayout, chosen from a single integer code.
 * The constructors inflate the card layout into this view and keep its ImageView. setCardId then
 * hands the code to setPokerValue, which splits it into suit and rank and sets the matching
 * drawable. A code whose rank part falls outside 7 to 14 changes no image and is only logged.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.baloo.BalooLog;
import com.telnono.gamebaloot.R;

public class AwardCard extends FrameLayout {

    private View           rootView;
    /**
     * The only view the card code writes to; it is found once in initView and reused by every
     * setPokerValue call.
     */
    private ImageView      cardImage;

    public AwardCard(Context context) {
        super(context);
        initView(context);
    }

    public AwardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout to this FrameLayout, and inflate
        // then returns that same root, so rootView is the AwardCard itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.award_card_single_layout, this);
        cardImage = (ImageView) rootView.findViewById(R.id.tip_card);
    }

    // mapPoker encodes the suit in the hundreds (1 diamond, 2 club, 3 heart, otherwise spade)
    // and the rank (7..14) in the remainder
    private void setPokerValue(int mapPoker) {
        // Integer division and remainder split the code: 312 gives pokerType 3 and pokerVal 12, a
        // heart queen; 14 gives pokerType 0, which falls to the spade branch, so a spade ace.
        int pokerType = mapPoker / 100;
        int pokerVal = mapPoker % 100;
        // Each rank case picks the suit with the same if chain, so any pokerType other than 1, 2
        // or 3, such as 0 or 5, draws a spade; ranks 11 to 14 map to the j, q, k and a drawables.
        switch (pokerVal) {
        case 7: {
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_7);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_7);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_7);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_7);
            }
            break;
        }
        case 8:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_8);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_8);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_8);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_8);
            }
            break;
        case 9:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_9);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_9);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_9);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_9);
            }
            break;
        case 10:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_10);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_10);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_10);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_10);
            }
            break;
        case 11:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_j);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_j);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_j);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_j);
            }
            break;
        case 12:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_q);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_q);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_q);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_q);
            }
            break;
        case 13:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_k);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_k);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_k);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_k);
            }
            break;
        case 14:
            if (pokerType == 1) {
                cardImage.setImageResource(R.drawable.game_pokermini_diamond_a);
            } else if (pokerType == 2) {
                cardImage.setImageResource(R.drawable.game_pokermini_club_a);
            } else if (pokerType == 3) {
                cardImage.setImageResource(R.drawable.game_pokermini_heart_a);
            } else {
                cardImage.setImageResource(R.drawable.game_pokermini_spade_a);
            }
            break;
        // Ranks below 7 or above 14 land here, as do negative codes such as -107, whose remainder
        // is -7; the image keeps whatever it showed before, which for a new card is nothing set by
        // this class.
        default:
            BalooLog.debug("WRONG STATE AwardCard Unexpected value: mappoker id = " + mapPoker);
        }
    }

    /**
     * The code goes straight to setPokerValue, so the same encoding and fallbacks apply, and
     * repeated calls simply replace the shown drawable.
     */
    public void setCardId(int cardId) {
        setPokerValue(cardId);
    }
}
