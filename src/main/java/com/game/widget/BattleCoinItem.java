/*
 * A frame view that inflates the battle coin item layout into itself and shows one prize tier: a
 * background image, the prize number, and either an entry price with a coin icon or a fixed
 * string. Both constructors run init, so the four child views exist before setBg or setNum is
 * called.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;

public class BattleCoinItem extends FrameLayout{
    private TextView prize;
    private TextView enterFree;
    private ImageView bg;
    private ImageView coin;

    public BattleCoinItem(Context context) {
        super(context);
        init(context);
    }

    public BattleCoinItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.item_battle_coin, this);
        prize = view.findViewById(R.id.prize);
        enterFree = view.findViewById(R.id.battle_enter_free);
        bg = view.findViewById(R.id.item_bg);
        coin = view.findViewById(R.id.battle_item_coin);
    }

    public void setBg(int resourceId){
        bg.setImageResource(resourceId);
    }

    /**
     * The prize is shown as its decimal text. An entry cost above zero shows the coin icon and
     * fills it into the entry-price format string. Zero or a negative cost hides the icon with
     * GONE, so it takes no space, and shows the fixed string instead.
     */
    public void setNum(int prizeNum, int entranceNum){
        prize.setText(prizeNum + "");
        if(entranceNum > 0){
            coin.setVisibility(VISIBLE);
            String s = getResources().getString(R.string.battle_enter_prize,entranceNum);
            enterFree.setText(s);
        }else{
            coin.setVisibility(GONE);
            enterFree.setText(getResources().getString(R.string.string_play_for_fee));
        }

    }
}
