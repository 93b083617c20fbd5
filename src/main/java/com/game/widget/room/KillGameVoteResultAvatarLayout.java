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
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.adapter.UserResultVoteAdapter;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Result of a day vote: one row per seat voted for, with the voters' avatars; the row of the
 * player voted out is marked by its bean. A tap hides it. There is no layout resource for it, so
 * its children are built in code.
 */
public class KillGameVoteResultAvatarLayout extends FrameLayout {

    private TextView titleTv;
    private UserResultVoteAdapter voteAdapter;

    private final Runnable hideRunnable = () -> ViewVisibleUtils.setVisibleGone(KillGameVoteResultAvatarLayout.this, false);

    public KillGameVoteResultAvatarLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameVoteResultAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameVoteResultAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#B3000000"));
        setOnClickListener(v -> {
            removeCallbacks(hideRunnable);
            ViewVisibleUtils.setVisibleGone(KillGameVoteResultAvatarLayout.this, false);
        });

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = ResourceUtils.dipToPx(16);
        content.setPadding(padding, padding, padding, padding);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        titleTv = new TextView(getContext());
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setGravity(Gravity.CENTER);
        content.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        voteAdapter = new UserResultVoteAdapter(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(voteAdapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ResourceUtils.dipToPx(12);
        content.addView(recyclerView, params);
    }

    /**
     * outSeatNum is the 1-based seat voted out; 0 or less shows the "nobody is out" title. The
     * row of the player out carries its own mark (isOut). With
     * autoHide the layout hides itself after showTime ms; otherwise it stays until tapped.
     */
    public void show(List<KillGameVoteDialogResultBean> results, int outSeatNum, int showTime, boolean autoHide) {
        if (outSeatNum > 0) {
            TextViewUtils.setText(titleTv, R.string.kill_game_out_voting);
        } else {
            TextViewUtils.setText(titleTv, R.string.kill_game_out_text_no);
        }
        voteAdapter.updateDatas(null == results ? new ArrayList<>() : results);
        ViewVisibleUtils.setVisibleGone(this, true);
        removeCallbacks(hideRunnable);
        if (autoHide) {
            postDelayed(hideRunnable, showTime);
        }
    }
}
