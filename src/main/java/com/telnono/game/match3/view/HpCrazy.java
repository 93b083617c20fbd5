/*
 * HP bar built from a clipped image. setCurrentCount clamps the value to the maximum, picks a red,
 * yellow or green fill by ratio, and crops the fill drawable to match. It starts at 100 of 100
 * and, unlike HpStripe, accepts rises in HP.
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

public class HpCrazy extends FrameLayout
{
   
    private ImageView hpBg;
    private ImageView hpValue;
    private float currentCount;
    private float maxCount;
    private ClipDrawable clipDrawable;
    private View root;
    private float ratio;

    public HpCrazy(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        root = inflater.inflate(R.layout.hp_crazy, this);

        hpBg = (ImageView) root.findViewById(R.id.hp_bg);
        hpValue = (ImageView) root.findViewById(R.id.hp_value);
        maxCount = 100;
        currentCount = 100;
        setCurrentCount(currentCount);
    }



    public float getCurrentCount() {
        return currentCount;
    }

    /**
     * Example: 40 of 100 gives a ratio of 0.4, a yellow fill and clip level 4000 within the
     * ClipDrawable's 0 to 10000 range; 30 gives 0.3 and red. The fill resource must be a
     * ClipDrawable, or the cast fails.
     */
    public void setCurrentCount(float currentCount) {
        this.currentCount = Math.min(currentCount,maxCount);
        ratio = this.currentCount/maxCount;

        if(ratio <= 1/3f)
        {
            hpValue.setImageResource(R.drawable.crazy_blood_red);
        }else if(ratio >= 2/3f)
        {
            hpValue.setImageResource(R.drawable.crazy_blood_green);
        } else {
            hpValue.setImageResource(R.drawable.crazy_blood_yellow);
        }

        clipDrawable = (ClipDrawable) hpValue.getDrawable();
        clipDrawable.setLevel((int)(this.currentCount/maxCount*10000));

    }

    public void setIsSelf()
    {
        hpBg.setBackgroundResource(R.drawable.crazy_hp_self_bg);

    }

    /**
     * Only stores the value. The bar is not redrawn and currentCount is not re-clamped until the
     * next setCurrentCount.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public HpCrazy(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
}
