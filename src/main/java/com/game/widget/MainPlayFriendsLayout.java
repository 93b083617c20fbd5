/*
 * Shows a row of up to four friend tiles followed by a more tile for the friends currently in
 * games. show fills the tiles from the list in order and stores each tile's bean as a tag under
 * R.id.info_tag. It toggles the visibility of each tile and attaches a click listener to all five.
 * On a click the listener reads that tag: a bean opens a link into that friend's room, and no bean
 * opens PlayGameFriendsActivity with the full list. The order argument goes into both the
 * analytics event and the activity's intent.
 */
package com.game.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.links.LinkHandler;
import app.nav.ActivityLauncher;

import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.PlayGameUserBean;
import com.game.sys.GameWebRouter;
import com.game.ui.PlayGameFriendsActivity;
import com.lanvalix.data.model.GameType;

import java.util.ArrayList;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MainPlayFriendsLayout extends LinearLayout {
    private MainPlayFriendsItemLayout playFriendsItem1;
    private MainPlayFriendsItemLayout playFriendsItem2;
    private MainPlayFriendsItemLayout playFriendsItem3;
    private MainPlayFriendsItemLayout playFriendsItem4;
    private MainPlayFriendsMoreLayout playFriendsItemMore;

    private ArrayList<PlayGameUserBean> playGameUserBeanList;

    public MainPlayFriendsLayout(Context context) {
        this(context, null);
    }

    public MainPlayFriendsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPlayFriendsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_play_friends_layout, this);

        playFriendsItem1 = view.findViewById(R.id.id_play_friends_1_layout);
        playFriendsItem2 = view.findViewById(R.id.id_play_friends_2_layout);
        playFriendsItem3 = view.findViewById(R.id.id_play_friends_3_layout);
        playFriendsItem4 = view.findViewById(R.id.id_play_friends_4_layout);
        playFriendsItemMore = view.findViewById(R.id.id_play_friends_more_layout);
    }

    public void hide() {
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    /**
     * data must not be null. An empty list hides the whole row; no tile is filled, but the
     * listeners are still set. Tiles that a branch hides keep their earlier content and tags.
     */
    public void show(ArrayList<PlayGameUserBean> data, int order) {
        playGameUserBeanList = data;
        // Sets the whole row to visible or gone depending on whether the list is empty; the
        // branches below only toggle the single tiles.
        ViewVisibleUtils.setVisibleGone(MainPlayFriendsLayout.this, data.size() > 0);
        if(data.size() == 1) {
            playFriendsItem1.show(data.get(0));
            playFriendsItem1.setTag(R.id.info_tag, data.get(0));
            ViewVisibleUtils.setVisibleInVisible(true, playFriendsItem1);

            ViewVisibleUtils.setVisibleInVisible(false, playFriendsItem2, playFriendsItem3, playFriendsItem4, playFriendsItemMore);
        } else if(data.size() == 2){
            playFriendsItem1.show(data.get(0));
            playFriendsItem2.show(data.get(1));
            playFriendsItem1.setTag(R.id.info_tag, data.get(0));
            playFriendsItem2.setTag(R.id.info_tag, data.get(1));
            ViewVisibleUtils.setVisibleInVisible(true, playFriendsItem1, playFriendsItem2);

            ViewVisibleUtils.setVisibleInVisible(false, playFriendsItem3, playFriendsItem4, playFriendsItemMore);
        } else if(data.size() == 3){
            playFriendsItem1.show(data.get(0));
            playFriendsItem2.show(data.get(1));
            playFriendsItem3.show(data.get(2));
            playFriendsItem1.setTag(R.id.info_tag, data.get(0));
            playFriendsItem2.setTag(R.id.info_tag, data.get(1));
            playFriendsItem3.setTag(R.id.info_tag, data.get(2));
            ViewVisibleUtils.setVisibleInVisible(true, playFriendsItem1, playFriendsItem2, playFriendsItem3);

            ViewVisibleUtils.setVisibleInVisible(false, playFriendsItem4, playFriendsItemMore);
        } else if(data.size() == 4){
            playFriendsItem1.show(data.get(0));
            playFriendsItem2.show(data.get(1));
            playFriendsItem3.show(data.get(2));
            playFriendsItem4.show(data.get(3));
            playFriendsItem1.setTag(R.id.info_tag, data.get(0));
            playFriendsItem2.setTag(R.id.info_tag, data.get(1));
            playFriendsItem3.setTag(R.id.info_tag, data.get(2));
            playFriendsItem4.setTag(R.id.info_tag, data.get(3));
            ViewVisibleUtils.setVisibleInVisible(true, playFriendsItem1, playFriendsItem2, playFriendsItem3, playFriendsItem4);

            ViewVisibleUtils.setVisibleInVisible(false, playFriendsItemMore);
        } else if(data.size() >= 5){
            playFriendsItem1.show(data.get(0));
            playFriendsItem2.show(data.get(1));
            playFriendsItem3.show(data.get(2));
            playFriendsItem4.show(data.get(3));
            playFriendsItemMore.show(data);

            playFriendsItem1.setTag(R.id.info_tag, data.get(0));
            playFriendsItem2.setTag(R.id.info_tag, data.get(1));
            playFriendsItem3.setTag(R.id.info_tag, data.get(2));
            playFriendsItem4.setTag(R.id.info_tag, data.get(3));

            // With exactly five entries the more tile acts as a fifth friend, so its tag holds
            // that bean and a click joins that friend. With six or more its tag is null, so a
            // click opens the full list. For example, seven friends leave the more tile untagged.
            if(data.size() == 5){
                ViewUtil.setTag(playFriendsItemMore, data.get(4), R.id.info_tag);
            } else {
                ViewUtil.setTag(playFriendsItemMore, null, R.id.info_tag);
            }

            ViewVisibleUtils.setVisibleInVisible(true, playFriendsItem1, playFriendsItem2, playFriendsItem3, playFriendsItem4, playFriendsItemMore);
        }

        // The listeners are replaced on every show call, so each holds the order passed most
        // recently.
        setOnclickListener(playFriendsItem1, order);
        setOnclickListener(playFriendsItem2, order);
        setOnclickListener(playFriendsItem3, order);
        setOnclickListener(playFriendsItem4, order);
        setOnclickListener(playFriendsItemMore, order);
    }

    /**
     * The tag is read when the click happens, not when the listener is set, so a later show call
     * that changes the tags changes what the click does.
     */
    public void setOnclickListener(View view, final int mainPageOrder) {
        view.setOnClickListener(v -> {
            // A second tap within the repeat window is ignored, so one tap cannot open a screen
            // twice.
            if (CheckUtils.isRepeatedTap()) {
                return;
            }
            PlayGameUserBean playGameUserBean = (PlayGameUserBean) ViewUtil.getTag(v, R.id.info_tag);
            if (CheckUtils.isNotNull(playGameUserBean)) {

                // Click on a single friend: guestway is the home-page order, friend_uid is that
                // friend's uid and is_more is 0.
                BigDataPoint.statExtra(BigDataPoint.other_home_joinfriends_click,
                        "guestway", mainPageOrder,
                        "friend_uid", playGameUserBean.uid,
                        "is_more", 0);

                if(GameType.PT_ROOM.value == playGameUserBean.gameId){
                    // Voice-room friends get the PT room link and all others the game room link;
                    // both take the roomId as a string, the uid and the value 3. getContext() must
                    // be an Activity or the cast throws.
                    LinkHandler.openLink((Activity) getContext(), GameWebRouter.getPtRoomLinkWithUid(String.valueOf(playGameUserBean.roomId), playGameUserBean.uid, 3));
                } else {
                    LinkHandler.openLink((Activity) getContext(), GameWebRouter.getGameRoomLinkWithUid(String.valueOf(playGameUserBean.roomId), playGameUserBean.uid, 3));
                }
            } else {
                // No single friend tagged: open the full list of friends in games
                BigDataPoint.statExtra(BigDataPoint.other_home_joinfriends_click,
                        "guestway", mainPageOrder,
                        "friend_uid", 0L,
                        "is_more", 1);
                // Passes the home-page order to the list screen as the order extra.
                ActivityLauncher.startWithConfigurer((Activity) getContext(), PlayGameFriendsActivity.class, new ActivityLauncher.IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        intent.putExtra("order", mainPageOrder);
                    }
                });
            }
        });
    }
}
