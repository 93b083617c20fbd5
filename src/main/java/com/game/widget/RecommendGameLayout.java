/*
 * Shows a horizontal strip of recommended game types in a RecyclerView inflated into this
 * LinearLayout. Construction inflates the layout, binds the recycler field and attaches an
 * adapter, so the click listener and show() can be used right after. isFirstCompletelyVisible
 * reports whether the first item is fully on screen.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.common.logger.TestLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.ui.adapter.RecommendGameTypeAdapter;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendGameLayout extends LinearLayout {

    /**
     * Set by ButterKnife.bind during construction.
     */
    @BindView(R.id.id_recommend_game_recycler_view)
    RecommendRecyclerView recyclerView;
    private RecommendGameTypeAdapter recommendGameAdapter;

    public RecommendGameLayout(Context context) {
        this(context, null);
    }

    public RecommendGameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the inflated children are added to this view and the returned
        // root is this view, so binding against it finds the recycler among them.
        View root = LayoutInflater.from(context).inflate(R.layout.include_recommend_game_layout, this, true);
        ButterKnife.bind(this, root);

        recommendGameAdapter = new RecommendGameTypeAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recommendGameAdapter);
    }

    public boolean isFirstCompletelyVisible() {
        boolean firstVisible = false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Any first position other than 0, including -1 when nothing is laid out, yields false.
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        TestLogger.logDebug("isFirstCompletelyVisible firstItemPosition:" + firstItemPosition);
        if (firstItemPosition == 0) {
            View view = layoutManager.findViewByPosition(0);
            Rect rect = new Rect();
            boolean localVisibleRect = view.getGlobalVisibleRect(rect);
            TestLogger.logDebug("rect.right " + rect.right + " " + rect.left + " " + view.getWidth() + " " + localVisibleRect + " " + (rect.right - rect.left >= view.getWidth()));
            if (localVisibleRect) {
                // The visible rect must be at least as wide as the item; for example an item 120px
                // wide visible from x=20 to x=120 gives 100, so it counts as partly hidden.
                if (rect.right - rect.left >= view.getWidth()) {
                    firstVisible = true;
                }
            }
        }
        return firstVisible;
    }

    public void setMDCommonOnClickListener(RecyclerItemClickListener listener) {
        recommendGameAdapter.setListener(listener);
    }

    /**
     * Passes the adapter a fixed list of five game type codes, in this order, on every call.
     */
    public void show() {
        List<Integer> gameTypes = new ArrayList<>();
        gameTypes.add(208);
        gameTypes.add(200);
        gameTypes.add(204);
        gameTypes.add(201);
        gameTypes.add(0);
        recommendGameAdapter.updateDatas(gameTypes);
    }
}
