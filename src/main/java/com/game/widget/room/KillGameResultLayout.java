/*
 * Shows the end-of-game result as a dimmed overlay. initView builds a title and two horizontal
 * lists in code, and show fills them and makes the overlay visible. The title names the winning
 * side; the first list shows the winners and the second the losers, each through its own
 * KillGameResultAdapter. The overlay hides on a tap or, when show asks for it, through a delayed
 * hideRunnable. Both paths first cancel the pending runnable, so an old timer cannot hide a later
 * showing early.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.room.KillGameResultBean;
import com.game.ui.adapter.KillGameResultAdapter;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Result of a finished kill game: the winning side, then the winners and the losers with their
 * roles. A tap hides it. There is no layout resource for it, so its children are built in code.
 */
public class KillGameResultLayout extends FrameLayout {

    /**
     * Created in initView, which every constructor calls, so these are non-null once construction
     * ends.
     */
    private TextView titleTv;
    private KillGameResultAdapter winnerAdapter;
    private KillGameResultAdapter loserAdapter;

    /**
     * A single shared instance, so removeCallbacks can find and cancel the exact runnable posted
     * earlier.
     */
    private final Runnable hideRunnable = () -> ViewVisibleUtils.setVisibleGone(KillGameResultLayout.this, false);

    public KillGameResultLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#CC000000"));
        // A tap anywhere on the overlay hides it. Any queued auto-hide is removed first, so none
        // stays pending after the tap.
        setOnClickListener(v -> {
            removeCallbacks(hideRunnable);
            ViewVisibleUtils.setVisibleGone(KillGameResultLayout.this, false);
        });

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = ResourceUtils.dipToPx(16);
        content.setPadding(padding, padding, padding, padding);
        // The content is full width and wrap height, centred vertically in the overlay.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        titleTv = new TextView(getContext());
        titleTv.setTextColor(Color.parseColor("#FFFD00"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        titleTv.setGravity(Gravity.CENTER);
        content.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        winnerAdapter = new KillGameResultAdapter(getContext());
        // The order of the addView calls sets the order on screen: title, then the winners row,
        // then the losers row.
        content.addView(newList(winnerAdapter), listParams());
        loserAdapter = new KillGameResultAdapter(getContext());
        content.addView(newList(loserAdapter), listParams());
    }

    private RecyclerView newList(KillGameResultAdapter adapter) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        // The list runs horizontally and is not reversed, so all items sit on one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private LinearLayout.LayoutParams listParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 12dp top margin separates each list from the view above it.
        params.topMargin = ResourceUtils.dipToPx(12);
        return params;
    }

    /**
     * winners and losers are shown in two rows under the winning side (civilians when isPeopleWin).
     * With autoHide the layout hides itself after showTime ms; otherwise it stays until tapped and
     * showTime is not used.
     */
    public void show(List<KillGameResultBean> winners, List<KillGameResultBean> losers, boolean isPeopleWin, int showTime, boolean autoHide) {
        TextViewUtils.setText(titleTv, isPeopleWin ? R.string.kill_identity_civilians : R.string.kill_identity_killers);
        // A null list is replaced with an empty one, so the adapter always gets a list and the row
        // shows no items.
        winnerAdapter.updateDatas(null == winners ? new ArrayList<>() : winners);
        loserAdapter.updateDatas(null == losers ? new ArrayList<>() : losers);
        ViewVisibleUtils.setVisibleGone(this, true);
        // Clears any hide queued by an earlier show before deciding on a new one. For example,
        // show(autoHide, 3000) followed by show(no autoHide) 2000 ms later would otherwise hide
        // the second showing after 1000 ms.
        removeCallbacks(hideRunnable);
        if (autoHide) {
            // postDelayed runs hideRunnable on the UI thread once showTime ms have passed.
            postDelayed(hideRunnable, showTime);
        }
    }
}
