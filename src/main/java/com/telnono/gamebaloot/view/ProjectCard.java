/*
 * Shows one small playing-card image chosen from a numeric card id. The layout is inflated once at
 * construction, and only its image view is kept. setCardId splits the id into a rank (the last two
 * digits) and a suit (the hundreds). It then swaps in the matching drawable for ranks 7 through
 * 14, or logs the id and leaves the image as it was.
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

public class ProjectCard extends FrameLayout {

    private View cardView;
    private ImageView cardImage;

    public ProjectCard(Context context) {
        super(context);
        initView(context);
    }

    public ProjectCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the card layout to this FrameLayout and returns
        // this. cardImage is the only child looked up for later updates.
        cardView = LayoutInflater.from(context).inflate(R.layout.project_card_single_layout, this);
        cardImage = (ImageView)cardView.findViewById(R.id.project_card);
    }

    public void setCardId(int cardId) {
        // Delegates directly, so any id that doesn't decode to rank 7 through 14 keeps the
        // previously shown image.
        setPokerValue(cardId);
    }

    // suit: 1 diamond, 2 club, 3 heart, anything else spade
    private void setPokerValue(int eloobaValue) {
        // For example, 312 gives rank 12 and suit 3, which selects the heart queen. 14 gives rank
        // 14 and suit 0, which falls to the spade ace. A negative id leaves a negative remainder
        // in Java, so it reaches the default branch.
        int value = eloobaValue % 100;
        int type = eloobaValue / 100;
        // Ranks 11 to 14 map to the j, q, k and a drawables. Within every rank, a suit other than
        // 1, 2 or 3 (including 0, or 5 and above) selects the spade image.
        switch (value) {
            case 7:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_7);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_7);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_7);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_7);
                }
                // Each case breaks after one drawable is set, so a matched rank never falls into
                // the next case.
                break;
            case 8:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_8);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_8);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_8);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_8);
                }
                break;
            case 9:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_9);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_9);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_9);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_9);
                }
                break;
            case 10:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_10);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_10);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_10);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_10);
                }
                break;
            case 11:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_j);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_j);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_j);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_j);
                }
                break;
            case 12:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_q);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_q);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_q);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_q);
                }
                break;
            case 13:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_k);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_k);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_k);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_k);
                }
                break;
            case 14:
                if (type == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_a);
                } else if (type == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_a);
                } else if (type == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_a);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_a);
                }
                break;
            // Ranks outside 7 to 14, such as 106 (rank 6) or 215 (rank 15), only report the raw id
            // through BalooLog.debug.
            default:
                BalooLog.debug("WRONG STATE ProjectCard Unexpected value: mappoker id = " + eloobaValue);
                break;
        }
    }
}
