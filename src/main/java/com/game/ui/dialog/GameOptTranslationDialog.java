/*
 * Top-anchored popup that shows one option beside a point on screen. A caller chains newInstance,
 * addOption, setSelectedIndex, setAnchorPosition and setContainerSize, then calls show2 with a
 * ResultCallback. onCreateView binds the views and layoutContent places the option box from the
 * anchor and container width. Tapping the option text reports selectedIndex, the option's tag and
 * payload to the callback and dismisses; taps on the backdrop or box only dismiss. dismiss,
 * onCancel and onDestroyView all clear the callback, so the null check in the click listener stops
 * any later report.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import dialogcallback.ResultCallback;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameOptTranslationDialog extends BaseBottomDialogFragment {

    public static GameOptTranslationDialog newInstance() {
        return new GameOptTranslationDialog();
    }

    @BindView(R.id.id_dialog_opt_layout)
    public LinearLayout dialogOptLayout;
    @BindView(R.id.id_dialog_opt_root_layout)
    public View dialogOptRootLayout;
    @BindView(R.id.id_root_layout)
    public View rootLayout;

    /**
     * Set only by show2 and nulled by dismiss, onCancel and onDestroyView.
     */
    private ResultCallback callback;
    /**
     * layoutContent shows only the first entry; later entries are kept but not displayed.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Index 1 drives the top margin and index 0 the side margin; if it is still null when the view
     * is built, the popup dismisses itself.
     */
    private int[] anchorPosition;
    private int selectedIndex;
    private int containerWidth;
    private int containerHeight;

    private Object payload;

    @Override
    public void dismiss() {
        // Cleared before super.dismiss so no click handled afterwards can reach the caller.
        callback = null;
        super.dismiss();
    }

    @Override
    protected void applyBottomLayout(WindowManager.LayoutParams mWindowParams) {
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // TOP gravity means the margins set in layoutContent count from the top of the window, and
        // zero dim leaves the screen behind fully visible.
        mWindowParams.gravity = Gravity.TOP;
        mWindowParams.dimAmount = 0.0f;
    }

    /**
     * Returns this for chaining; duplicates are kept in order.
     */
    public GameOptTranslationDialog addOption(String option) {
        this.options.add(option);

        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback = null;
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.game_dialog_trans_layout, container, false);
        ButterKnife.bind(this, rootView);
        if (anchorPosition == null) {
            // Recreated by the system without its anchor and callback, so there is nothing to show.
            dismiss();
            return rootView;
        }
        layoutContent();
        return rootView;
    }

    private RecyclerItemClickListener itemClickListener;

    private void layoutContent() {
        // The host activity must be an AppCompatActivity or this cast throws.
        itemClickListener = new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            public void onViewClick(View view, AppCompatActivity activity) {

                // Reads the tag set on the option text below, which is 0 for the single option
                // shown.
                int index = (int) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(callback)) {
                    callback.onResult(selectedIndex, index, payload);
                }
                GameOptTranslationDialog.this.dismiss();
            }
        };

        // With no options, the item keeps its layout text and gets no listener from here.
        if (CheckUtils.isNotEmptyCollection(options)) {
            TextView optTv1 = (TextView) dialogOptLayout.findViewById(R.id.id_opt_item_tv);
            TextViewUtils.setText(optTv1, options.get(0));
            ViewUtil.setTag(optTv1, 0, R.id.info_tag);

            ViewUtil.setOnClickListener(optTv1, itemClickListener);
        }

        // The box is expected to sit in a FrameLayout; if it has no params yet, a wrap-content set
        // is created.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) dialogOptRootLayout.getLayoutParams();
        if (CheckUtils.isNull(ll)) {
            ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        ll.topMargin = anchorPosition[1] + ResourceUtils.dipToPx(36.0F);

        // The box goes 36dp below the anchor y, and flips to 48dp above if another 56dp would pass
        // the screen bottom. If 36, 56 and 48dp are 108, 168 and 144 px, a 2000 px screen and
        // anchor y 1900 give 2008, then 2008 + 168 = 2176 > 2000, so the top margin becomes 1756.
        if (ll.topMargin + ResourceUtils.dipToPx(56.0F) > ResourceUtils.getScreenHeight()) {
            ll.topMargin = anchorPosition[1] - ResourceUtils.dipToPx(48.0F);
        }
        // mar is the box's measured width plus an 8dp gap.
        int mar = ViewUtil.getMeasuredWidth(dialogOptRootLayout) + ResourceUtils.dipToPx(8.0F);

        // LTR offsets the box by 48% of the container width unless 62% of it is less than mar, in
        // which case the offset is width minus mar; RTL swaps the two percentages. For width 1000
        // in LTR, a mar of 300 gives 620 ≥ 300, so the offset is 480; a mar of 700 gives 620 <
        // 700, so it is 300.
        float pause = 0;
        if (ActivityUiHelper.isRtl(getContext())) {
            pause = containerWidth * 0.62f;

            if (containerWidth * 0.48f < mar) {
                pause = containerWidth - mar;
            }
        } else {

            pause = containerWidth * 0.48f;
            if (containerWidth * 0.62f < mar) {
                pause = containerWidth - mar;
            }
        }

        // RTL sets only rightMargin and LTR only leftMargin; the other side keeps whatever the
        // params already held.
        if (ActivityUiHelper.isRtl(getContext())) {
            ll.rightMargin = (int) (anchorPosition[0] + pause);
        } else {
            ll.leftMargin = (int) (anchorPosition[0] + pause);
        }


        // The margins take effect only once the params are applied here.
        dialogOptRootLayout.setLayoutParams(ll);
    }

    @Override
    public void onDestroyView() {
        // Also cleared here in case the view is destroyed without going through dismiss or cancel.
        callback = null;
        super.onDestroyView();
    }

    /**
     * Taps on the backdrop, the box or the option row close the popup without a callback; only the
     * option text reports a result, through itemClickListener.
     */
    @OnClick({R.id.id_root_layout, R.id.id_dialog_opt_root_layout, R.id.id_dialog_opt_layout})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_dialog_opt_root_layout:
            case R.id.id_dialog_opt_layout:
                this.dismiss();
                break;
        }
    }

    public GameOptTranslationDialog setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;

        return this;
    }

    public GameOptTranslationDialog setAnchorPosition(int[] anchorPosition) {
        this.anchorPosition = anchorPosition;

        return this;
    }

    /**
     * Takes height first, then width; only the width is used by layoutContent.
     */
    public GameOptTranslationDialog setContainerSize(int containerHeight, int containerWidth) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        return this;
    }


    /**
     * Returns null when fm is null, so a chained call on the result must check for it. super.show
     * reaches the parent implementation, skipping the empty overrides below.
     */
    public GameOptTranslationDialog show2(FragmentManager fm, ResultCallback callback) {
        if (CheckUtils.isNull(fm)) {
            return null;
        }
        this.callback = callback;
        super.show(fm, "UserFilterFragment");

        return this;
    }

    // Direct show calls are ignored; the dialog is shown through show2()
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {}

}
