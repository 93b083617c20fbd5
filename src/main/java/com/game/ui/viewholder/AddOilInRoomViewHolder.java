/*
 * Binds an AddOilMsgBean into a room row: total capacity text, car image, then a one-second fill
 * of the fuel bar from originalCarOil to originalCarOil + addOilCount while a short overlay flash
 * plays. The bar and the remaining-fuel text share one colour rule on the fill ratio: below 0.1
 * the red variant, 0.1 to 0.3 inclusive yellow, above 0.3 green. Because holders are recycled,
 * oilAnimator and oilTextWatcher keep the previous bind's animator and watcher so the next bind
 * can cancel or detach them first.
 */
package com.game.ui.viewholder;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.goods.AddOilMsgBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import widget.ui.view.NumberRunningDelayTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class AddOilInRoomViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_car_img)
    MicoImageView carImg;
    @BindView(R.id.id_total_oil_text)
    TextView totalOilText;
    @BindView(R.id.progressbar1)
    ProgressBar progressView;
    @BindView(R.id.id_remainder_oil_text)
    NumberRunningDelayTextView remainderOilText;
    @BindView(R.id.id_add_animation_view)
    View addAnimationView;

    /**
     * Bar animator from the latest bind; it is cancelled on rebind so an older fill cannot keep
     * writing stale values into progressView.
     */
    private ValueAnimator oilAnimator;
    /**
     * Watcher added by the latest bind; it is removed on rebind because it captures the old bean's
     * carMaxOil.
     */
    private TextWatcher oilTextWatcher;

    public AddOilInRoomViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Tag and click listener are set before the null check, so a null bean still gets them while
     * the other views keep what the recycled row showed.
     */
    public void bind(AddOilMsgBean addOilMsgBean, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, addOilMsgBean, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, listener);

        if (CheckUtils.isNotNull(addOilMsgBean)) {
            TextViewUtils.setText(totalOilText, addOilMsgBean.carMaxOil + "");
            GamePictureLoader.loadPicPresetD(addOilMsgBean.carImg, GameImageSource.ORIGIN_IMAGE, carImg);
            updateOilProgress(addOilMsgBean);
        }
    }

    private void updateOilProgress(AddOilMsgBean addOilMsgBean) {
        playAddAnimation();
        // Max is set before any progress, so progress values are in the bean's oil units.
        progressView.setMax(addOilMsgBean.carMaxOil);
        // The 1.0 factor forces double division; carMaxOil 100 with originalCarOil 8 gives 0.08,
        // which is red. With carMaxOil 0 the ratio becomes infinity or NaN, and both fall through
        // to green.
        if ((1.0 * addOilMsgBean.originalCarOil / addOilMsgBean.carMaxOil) < 0.1) {
            progressView.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.layer_list_progress_drawable_red));
        } else if ((1.0 * addOilMsgBean.originalCarOil / addOilMsgBean.carMaxOil) >= 0.1 &&
                (1.0 * addOilMsgBean.originalCarOil / addOilMsgBean.carMaxOil) <= 0.3) {
            progressView.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.layer_list_progress_drawable_yellow));
        } else {
            progressView.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.layer_list_progress_drawable_green));
        }


        if (oilAnimator != null) {
            oilAnimator.cancel();
        }
        // Runs from the original to the topped-up value over 1000 ms; 8 of 100 plus 20 fills 8 to
        // 28, turning from red to yellow at 10 and staying yellow because 0.28 is at most 0.3.
        ValueAnimator anim = ValueAnimator.ofInt(addOilMsgBean.originalCarOil, addOilMsgBean.originalCarOil + addOilMsgBean.addOilCount).setDuration(1000);
        oilAnimator = anim;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressView.setProgress((Integer) animation.getAnimatedValue());
                // The band is recomputed on each frame, so the drawable changes mid-fill when the
                // ratio crosses a threshold.
                if ((1.0*(Integer) animation.getAnimatedValue() / addOilMsgBean.carMaxOil) < 0.1) {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.layer_list_progress_drawable_red));
                } else if ((1.0*(Integer) animation.getAnimatedValue() / addOilMsgBean.carMaxOil) >= 0.1 &&
                        ((1.0*(Integer) animation.getAnimatedValue() / addOilMsgBean.carMaxOil) <= 0.3)) {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.layer_list_progress_drawable_yellow));
                } else {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.layer_list_progress_drawable_green));
                }
            }
        });
        anim.start();

        if (oilTextWatcher != null) {
            remainderOilText.removeTextChangedListener(oilTextWatcher);
        }
        // Called after the old watcher is removed and before the new one is added, so no watcher
        // sees text set during this call.
        remainderOilText.setContentWithColor(addOilMsgBean.originalCarOil + addOilMsgBean.addOilCount, addOilMsgBean.originalCarOil, addOilMsgBean.addOilCount);
        oilTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Parses the whole text as an int, so the view's text must stay plain digits;
                // anything else throws NumberFormatException inside the text callback.
                double contentOil =1.0* Integer.parseInt(s.toString());
                if (contentOil/addOilMsgBean.carMaxOil < 0.1) {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
                } else if (contentOil/addOilMsgBean.carMaxOil >= 0.1 &&
                        contentOil/addOilMsgBean.carMaxOil <= 0.3) {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorFFA800));
                } else {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.color21CF54));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        remainderOilText.addTextChangedListener(oilTextWatcher);
    }

    private void playAddAnimation() {
        // Made visible before the fades start; only the set's end callback hides it again.
        ViewVisibleUtils.setVisibleGone(addAnimationView, true);
        ObjectAnimator outerAlpha = ObjectAnimator.ofFloat(addAnimationView, "alpha", 0, 1f);
        outerAlpha.setDuration(160);

        ObjectAnimator alphaOuter = ObjectAnimator.ofFloat(addAnimationView, "alpha", 1f, 0);
        alphaOuter.setDuration(400);

        AnimatorSet set = new AnimatorSet();
        // with() starts the 160 ms fade-in and the 400 ms fade-out at the same moment on the same
        // alpha property, not one after the other.
        set.play(outerAlpha).with(alphaOuter);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewVisibleUtils.setVisibleGone(addAnimationView, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }
}
