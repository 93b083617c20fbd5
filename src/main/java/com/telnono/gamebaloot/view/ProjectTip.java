package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.gamebaloot.R;

import java.util.List;

/**
 * A declared project in the round result: its cards in a row, as small card images. Card codes
 * are group*100 + rank (7..14, with 11..14 for J, Q, K, A); groups 3/7 are hearts, 2/6 clubs,
 * 1/5 diamonds and the rest spades, as on the table. A code with another rank is left out.
 */
public class ProjectTip extends LinearLayout {
    private static final int[] HEARTS = {R.drawable.game_pokermini_heart_7, R.drawable.game_pokermini_heart_8, R.drawable.game_pokermini_heart_9, R.drawable.game_pokermini_heart_10, R.drawable.game_pokermini_heart_j, R.drawable.game_pokermini_heart_q, R.drawable.game_pokermini_heart_k, R.drawable.game_pokermini_heart_a};
    private static final int[] CLUBS = {R.drawable.game_pokermini_club_7, R.drawable.game_pokermini_club_8, R.drawable.game_pokermini_club_9, R.drawable.game_pokermini_club_10, R.drawable.game_pokermini_club_j, R.drawable.game_pokermini_club_q, R.drawable.game_pokermini_club_k, R.drawable.game_pokermini_club_a};
    private static final int[] DIAMONDS = {R.drawable.game_pokermini_diamond_7, R.drawable.game_pokermini_diamond_8, R.drawable.game_pokermini_diamond_9, R.drawable.game_pokermini_diamond_10, R.drawable.game_pokermini_diamond_j, R.drawable.game_pokermini_diamond_q, R.drawable.game_pokermini_diamond_k, R.drawable.game_pokermini_diamond_a};
    private static final int[] SPADES = {R.drawable.game_pokermini_spade_7, R.drawable.game_pokermini_spade_8, R.drawable.game_pokermini_spade_9, R.drawable.game_pokermini_spade_10, R.drawable.game_pokermini_spade_j, R.drawable.game_pokermini_spade_q, R.drawable.game_pokermini_spade_k, R.drawable.game_pokermini_spade_a};

    public ProjectTip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ProjectTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the cards in the given order; null or empty shows none. */
    public void setShowData(List<Integer> cards) {
        removeAllViews();
        if (cards == null) {
            return;
        }
        for (Integer card : cards) {
            if (card == null) {
                continue;
            }
            int res = mapCard(card);
            if (res == 0) {
                continue;
            }
            ImageView image = new ImageView(getContext());
            image.setImageResource(res);
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static int mapCard(int cardCode) {
        int rank = cardCode % 100;
        if (rank < 7 || rank > 14) {
            return 0;
        }
        int type = cardCode / 100;
        int[] suit;
        if (type == 3 || type == 7) {
            suit = HEARTS;
        } else if (type == 2 || type == 6) {
            suit = CLUBS;
        } else if (type == 1 || type == 5) {
            suit = DIAMONDS;
        } else {
            suit = SPADES;
        }
        return suit[rank - 7];
    }
}
