/*
 * Lays out a row of AwardCard views, one per integer card code. setShowData discards the current
 * children, builds a fresh card for each code in list order, then adds them all, keeping the cards
 * list in step with what is shown.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.baloo.BalooLog;
import com.telnono.gamebaloot.R;

import java.util.ArrayList;
import java.util.List;

public class AwardTip extends LinearLayout {

    private List<AwardCard> cards = new ArrayList<>();
    private View           rootView;
    private Context  context;

    public AwardTip(Context context) {
        super(context);
        initView(context);
    }

    public AwardTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.award_tip_layout, this);
    }

    public void setShowData(List<Integer> mapPokerList) {
        BalooLog.debug("setShowData :" + mapPokerList.toString());
        // This also removes whatever award_tip_layout inflated into this view in initView, so
        // after the first call only the cards remain as children.
        removeAllViews();
        cards.clear();
        int size = mapPokerList.size();
        for (int i = 0; i < size; i++) {
            AwardCard awardCard = new AwardCard(this.context);
            awardCard.setCardId(mapPokerList.get(i));
            cards.add(awardCard);
        }
        for (int i = 0; i < size; i++) {
            addView(cards.get(i));
            BalooLog.debug("setShowData : addView i" + i);
        }
        invalidate();

    }

}
