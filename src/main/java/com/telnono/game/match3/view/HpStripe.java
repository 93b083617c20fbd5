/*
 * Image-based HP bar that only drops. setCurrentCount ignores rises, clamps to the maximum, picks
 * a red, yellow or green fill by ratio and sets the clip level of the fill's ClipDrawable. It
 * starts at 50 of 50, and setMaxCount keeps a full bar full.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gamematch3.R;

public class HpStripe extends FrameLayout
{
   
    private ImageView hpBg;
    private ImageView hpValue;
    private float currentCount;
    private float maxCount;
    private ClipDrawable clipDrawable;
    private View root;
    private float ratio;

    public HpStripe(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        root = inflater.inflate(R.layout.hp_stripe, this);

        hpBg = (ImageView) root.findViewById(R.id.hp_bg);
        hpValue = (ImageView) root.findViewById(R.id.hp_value);
        maxCount = 50;
        currentCount = 50;
        // Passes the drop-only check because 50 is not greater than the stored 50, so the initial
        // image and level are applied.
        setCurrentCount(currentCount);
    }


    public float getCurrentCount() {
        return currentCount;
    }

    /**
     * 只处理掉血，血量不会回升
     */
    public void setCurrentCount(float currentCount) {

        if(currentCount > this.currentCount)
            return;
        this.currentCount = Math.min(currentCount,maxCount);
        ratio = this.currentCount/maxCount;

        // Example: 30 of 50 gives 0.6, a yellow fill and clip level 6000; 15 of 50 gives 0.3 and
        // red.
        if(ratio <= 1/3f)
        {
            hpValue.setImageResource(R.drawable.blood_red);
        }else if(ratio >= 2/3f)
        {
            hpValue.setImageResource(R.drawable.blood_green);
        } else {
            hpValue.setImageResource(R.drawable.blood_yellow);
        }

        clipDrawable = (ClipDrawable) hpValue.getDrawable();
        // The level runs from 0 to 10000, so the visible share of the fill matches the ratio.
        clipDrawable.setLevel((int)(this.currentCount/maxCount*10000));

    }

    public void setIsSelf()
    {
        hpBg.setBackgroundResource(R.drawable.ic_blood_me);

    }

    public void setMaxCount(float maxCount) {
        // At 50 of 50, setMaxCount(80) makes the bar 80 of 80, while a partial bar keeps its
        // count. The image is not refreshed until the next drop.
        if (this.currentCount >= this.maxCount)
            this.currentCount = maxCount;
        this.maxCount = maxCount;
    }

    public HpStripe(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
}
