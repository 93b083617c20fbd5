/*
 * Shows a user's medal levels in a three-column grid, with an arrow that appears only on the
 * user's own profile. setGameLevelView binds the views on first use and builds the adapter and its
 * item click listener once. On every call it then updates the arrow, the data, the layout manager
 * and the adapter. Tapping an item with viewType 1 logs a data point and opens the medal dialog.
 * On one's own profile, tapping the layout opens the medal page or the rank title page through
 * onClickListener.
 */
package com.game.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.ui.dialog.GameMedalDialog;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.model.vo.user.GameMedalLevel;

import java.util.List;

import ui.adapter.MedalLevelAdapter;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameLevelMedalsLayout extends ConstraintLayout {
    private MedalLevelAdapter gameMedalLevelAdapter;
    @BindView(R.id.id_user_game_level_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_profile_user_arrow_tv)
    View arrowIv;
    public GameLevelMedalsLayout(Context context) {
        super(context);
    }

    public GameLevelMedalsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameLevelMedalsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     */
    public void setGameLevelView(AppCompatActivity baseActivity,
                                 List<GameMedalLevel> levels,
                                 boolean isMySelf,
                                 boolean isHonors
                                  ) {
        // A null recyclerView means ButterKnife has not bound yet, so this block runs only on the
        // first call; the adapter and listeners made here keep the activity and isMySelf from that
        // call.
        if (CheckUtils.isNull(recyclerView)) {
            ButterKnife.bind(this);
            gameMedalLevelAdapter = new MedalLevelAdapter(getContext(), new RecyclerItemClickListener(baseActivity) {
            @Override
            protected void onItemClick(final RecyclerView parent, final View view, final int position, final AppCompatActivity clickActivity) {
                super.onItemClick(parent, view, position, clickActivity);
                GameMedalLevel gameMedalLevel = (GameMedalLevel) ViewUtil.getTag(view, R.id.info_tag);
                // Only items whose viewType is 1 open the dialog, and only while an activity is
                // present and not finishing.
                if (gameMedalLevel != null && gameMedalLevel.viewType == 1) {
                    if (baseActivity != null && !baseActivity.isFinishing()) {
                        BigDataPoint.profileMedalClick();
                        GameMedalDialog.show(baseActivity.getSupportFragmentManager(), gameMedalLevel, isMySelf);
                    }
                }
            }
        }, true);
            // The layout itself gets a listener here that routes the tag's viewType through
            // onClickListener, for both item taps and view taps.
            if(isMySelf){
                setOnClickListener(new RecyclerItemClickListener((AppCompatActivity)(getContext())) {
                    @Override
                    protected void onItemClick(RecyclerView parent, View childView, int position, AppCompatActivity baseActivity) {
                        GameMedalLevel gameMedalLevel= (GameMedalLevel) ViewUtil.getTag(childView, R.id.info_tag);
                        if(CheckUtils.isNotNull(gameMedalLevel)){
                                onClickListener(gameMedalLevel.viewType,baseActivity);
                        }
                    }

                    @Override
                    protected void onViewClick(View view, AppCompatActivity baseActivity) {
                        GameMedalLevel gameMedalLevel= (GameMedalLevel) ViewUtil.getTag(view, R.id.info_tag);
                        if(CheckUtils.isNotNull(gameMedalLevel)){
                            onClickListener(gameMedalLevel.viewType,baseActivity);
                        }
                    }
                });
            }
        }
        // The arrow is visible only on the user's own profile and gone otherwise.
        ViewVisibleUtils.setVisibleGone(arrowIv,isMySelf);
        gameMedalLevelAdapter.updateDatas(levels);
        // A new three-column GridLayoutManager is set on every call, before the adapter is
        // attached.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(gameMedalLevelAdapter);
        if (isMySelf){

            // On one's own profile the layout's click handler is set on every call. The isHonors
            // flag of this call picks the target: 3 opens the medal page and 4 opens rank titles.
            ViewUtil.setOnClickListener(this, new RecyclerItemClickListener((AppCompatActivity) getContext()) {
                @Override
                protected void onViewClick(View view, AppCompatActivity baseActivity){
                    if (isHonors){
                        onClickListener(3,baseActivity);
                    }else{
                        onClickListener(4,baseActivity);
                    }

                }
            });
        }
    }

    /**
     * Maps type 3 to the medal page and types 4 or 6 to the rank title page; any other type, such
     * as 1, does nothing.
     */
    private void onClickListener(int type,AppCompatActivity appCompatActivity){
        if(type==3){
            GameActivityNavigator.openActivityMedal(appCompatActivity);
        }else if(type==4||type==6){
            GameActivityNavigator.openRankTitle(appCompatActivity);
        }
    }

}
