/*
 * Shows the outcome of adding oil: the total as text, plus a progress bar and a counting number
 * that run from the oil before the addition to the oil after it, with a brief flash over the view.
 * The values travel in the arguments Bundle written by show and read in onCreate; initView then
 * starts the animations. The dialog closes on a tap or by itself after four seconds. The bar
 * drawable and the number colour use the same bands of share of total: red below 0.1, yellow from
 * 0.1 to 0.3, green above. On detach it posts a TimedValueEvent carrying the oil after the
 * addition.
 */
package com.game.ui.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import bus.event.TimedValueEvent;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import base.common.utils.ResourceUtils;
import widget.ui.view.NumberRunningDelayTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AddOilSuccessDialog extends FullScreenDialogFragment {

    /**
     * Bar maximum and divisor for every colour band.
     */
    private int totalOil;
    private int addCount;
    /**
     * Oil before the addition; the animations start from this value.
     */
    private int remainderOil;
    private int tankOil;
    private long recordId;


    @BindView(R.id.id_total_oil_text)
    TextView totalOilText;

    @BindView(R.id.id_add_animation_view)
    View addAnimationView;

    @BindView(R.id.id_remainder_oil_text)
    NumberRunningDelayTextView remainderOilText;

    @BindView(R.id.progressbar1)
    ProgressBar progressView;
    @OnClick({R.id.id_root_layout})
    public void onClick(final View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_oil_success_dialog;
    }

    /**
     * The values go into the arguments, so a dialog that is recreated keeps them; onCreate reads
     * them back before initView.
     */
    public static AddOilSuccessDialog show(FragmentManager fm, long rId, int total, int count, int remainder, int tank) {
        AddOilSuccessDialog dialog = new AddOilSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", rId);
        bundle.putInt("totalOil", total);
        bundle.putInt("addCount", count);
        bundle.putInt("remainderOil", remainder);
        bundle.putInt("tankOil", tank);
        dialog.setArguments(bundle);
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        recordId = bundle.getLong("recordId");
        totalOil = bundle.getInt("totalOil");
        addCount = bundle.getInt("addCount");
        remainderOil = bundle.getInt("remainderOil");
        tankOil = bundle.getInt("tankOil");
    }

    private void startAddAnimation() {
        // Shows the overlay, fades it in over 160 ms and out over 400 ms, and hides it again when
        // the set ends.
        ViewVisibleUtils.setVisibleGone(addAnimationView, true);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(addAnimationView, "alpha", 0.0f, 1.0f);
        animator1.setDuration(160);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(addAnimationView, "alpha", 1.0f, 0.0f);
        animator2.setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).before(animator2);
        animatorSet.addListener(new Animator.AnimatorListener() {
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
        animatorSet.start();
    }

    private void showProgress(final int start, int add) {
        startAddAnimation();
        progressView.setMax(totalOil);
        // Multiplying by 1.0 makes the division floating point. With totalOil 100, a start of 5
        // gives 0.05 (red), 20 gives 0.2 (yellow) and 31 gives 0.31 (green). With totalOil 0 and a
        // start of 0 or more, the ratio is NaN or infinite, and both cases fall through to green.
        if (((start*1.0)/totalOil) < 0.1) {
            progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_red));
        } else if ((((start*1.0)/totalOil) >= 0.1) && (((start*1.0)/totalOil) <= 0.3)) {
            progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_yellow));
        } else {
            progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_green));
        }
        final int end = start + add;
        // Over one second the bar moves from start to end and the drawable is chosen again on
        // every frame, so its colour changes as it crosses 0.1 and 0.3.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end).setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressView.setProgress((int) animation.getAnimatedValue());
                if (((((int) animation.getAnimatedValue())*1.0)/totalOil) < 0.1) {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_red));
                } else if ((((((int) animation.getAnimatedValue())*1.0)/totalOil) >= 0.1) && (((((int) animation.getAnimatedValue())*1.0)/totalOil) <= 0.3)) {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_yellow));
                } else {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_green));
                }
            }
        });
        valueAnimator.start();

        remainderOilText.setContentWithColor(end, start, add);
        // Recolours the number each time its text changes, parsing the text as an integer and
        // using the same bands as the bar.
        remainderOilText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (((Integer.parseInt(s.toString())*1.0)/totalOil) < 0.1) {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
                } else if ((((Integer.parseInt(s.toString())*1.0)/totalOil) >= 0.1) && (((Integer.parseInt(s.toString())*1.0)/totalOil) <= 0.3)) {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorFFA800));
                } else {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.color21CF54));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Closes the dialog four seconds after the animations start, unless a tap closed it first.
        remainderOilText.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 4000);
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(totalOilText, "" + totalOil);
        showProgress(remainderOil, addCount);
    }
    @Override
    public void onDetach() {
        super.onDetach();

        // Reports remainderOil + addCount, the value the bar ends on, together with the record id
        // and the tank oil; this runs whether a tap or the timer closed the dialog.
        TimedValueEvent.post(recordId, totalOil, (remainderOil + addCount), tankOil);
    }
}
