/*
 * Shows a full-screen help dialog with four help images in a RecyclerView and four tab labels
 * above it, keeping one label bold and light-backed in step with the list. Tapping a label
 * highlights it and smooth-scrolls the list to the matching image. A finger drag on the list
 * instead lets the scroll listener choose the tab from the visible positions. The userScrolling
 * flag decides which of the two drives the tabs, and currentTab holds the highlighted index so the
 * listener restyles only on a change. The dialog opens on the third image.
 */
package com.game.ui.dialog;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.adapter.BalootHelpAdapter;
import com.game.widget.TopTopLinearLayoutManager;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BalootHelpDialog extends FullScreenDialogFragment {

    private BalootHelpAdapter adapter;
    private TopTopLinearLayoutManager layoutManager;
    /**
     * Index of the highlighted tab, set only by highlightTab; the scroll listener compares against
     * it so the four labels are restyled only when the visible image changes.
     */
    private int currentTab;
    /**
     * True from the first touch-down on the list until a tab click; while false, scroll callbacks
     * leave the tabs alone, so the smooth scroll started by a click cannot restyle tabs it passes
     * over.
     */
    private boolean userScrolling;

    @BindView(R.id.id_help_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.id_team_text)
    TextView teamText;

    @BindView(R.id.id_bid_text)
    TextView bidText;

    @BindView(R.id.id_points_text)
    TextView pointsText;

    @BindView(R.id.id_settlment_text)
    TextView settlmentText;

    public static BalootHelpDialog newInstance(FragmentManager fragmentManager) {
        BalootHelpDialog dialog = new BalootHelpDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View rootView) {

        adapter = new BalootHelpAdapter(getActivity());
        layoutManager = new TopTopLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The order here fixes the mapping used by highlightTab and onClick: position 0 is team, 1
        // bid, 2 points, 3 settlment.
        List<Integer> datas = new ArrayList<>();
        datas.add(R.drawable.help_team);
        datas.add(R.drawable.help_bid);
        datas.add(R.drawable.help_points);
        datas.add(R.drawable.help_settlment);
        adapter.updateDatas(datas);

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    userScrolling = true;
                }
                // Returning false leaves the event unconsumed so the RecyclerView still scrolls;
                // the listener only records that a drag began.
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(userScrolling){
                    int position;
                    // Moving toward later items (dy > 0) takes the last visible item, otherwise
                    // the first, so the tab follows the image coming into view: with items 1 and 2
                    // both visible, moving forward highlights 2 and moving back highlights 1.
                    if(dy > 0){
                        position = layoutManager.findLastVisibleItemPosition();
                    }
                    else{
                        position = layoutManager.findFirstVisibleItemPosition();
                    }
                    if(position !=  currentTab){
                        highlightTab(position);
                    }
                }
            }
        });
        // The tabs are styled first and the list jumps without animation, so the dialog opens
        // already on the points image with its tab highlighted.
        highlightTab(2);
        recyclerView.scrollToPosition(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_baloot_help;
    }

    @OnClick({R.id.id_team_text, R.id.id_bid_text, R.id.id_points_text, R.id.id_settlment_text, R.id.id_close_view, R.id.id_root_view})
    public void onClick(View view) {
        // Clearing the flag first keeps the scroll listener from overriding the tab chosen here
        // while the smooth scroll runs; the next touch-down sets it again.
        userScrolling = false;
        switch (view.getId()) {
            case R.id.id_team_text:
                // Each label highlights itself before scrolling, so the tab changes at once rather
                // than when the animation ends.
                highlightTab(0);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                break;
            case R.id.id_bid_text:
                highlightTab(1);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 1);
                break;

            case R.id.id_points_text:
                highlightTab(2);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 2);
                break;

            case R.id.id_settlment_text:
                highlightTab(3);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 3);
                break;

            case R.id.id_close_view:
            case R.id.id_root_view:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Gives the chosen label the bg_fdf9f2 background and bold type and resets the other three to
     * bg_edcda5 and normal type; currentTab is stored even for an index outside 0–3, which falls
     * to the default branch and leaves every label as it was.
     */
    private void highlightTab(int tabPosition) {
        currentTab = tabPosition;
        switch (tabPosition) {
            case 0:
                teamText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT_BOLD);

                bidText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT);

                pointsText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT);

                settlmentText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                teamText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT);

                bidText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT_BOLD);

                pointsText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT);

                settlmentText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                teamText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT);

                bidText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT);

                pointsText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT_BOLD);

                settlmentText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                teamText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT);

                bidText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT);

                pointsText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT);

                settlmentText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                break;
        }
    }

}
