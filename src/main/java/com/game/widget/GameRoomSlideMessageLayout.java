/*
 * Hosts a single-page ViewPager holding one GameChatConvFragment and passes conversation results
 * and chat events to it. initMessageLayout must run with a FragmentManager before any data
 * arrives: until then the fragment field is null and loadConvListResult and onChattingEvent do
 * nothing.
 */
package com.game.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.ui.chat.room.GameChatConvFragment;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.md.chat.event.ChattingEvent;

import java.util.ArrayList;
import java.util.List;

public class GameRoomSlideMessageLayout extends LinearLayout {

    private ViewPager viewPager;

    private GameChatConvFragment gameRoomConvFragment;

    public GameRoomSlideMessageLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this layout, so the pager becomes a child and findViewById can find it.
        LayoutInflater.from(context).inflate(R.layout.include_layout_game_room_message_layout, this);
        this.viewPager = findViewById(R.id.id_game_message_view_pager);
    }

    public void initMessageLayout(FragmentManager fragmentManager) {
        // Titles and fragments are matched by position in the adapter, so both must have the same
        // length; here each holds one entry.
        String[] pageTitles = {ResourceUtils.getString2(R.string.string_game_chats)};
        List<Fragment> fragments = new ArrayList<>();
        // Kept in a field so that later updates reach the same instance given to the adapter.
        this.gameRoomConvFragment = new GameChatConvFragment();
        fragments.add(gameRoomConvFragment);
        GameMessagePagerAdapter userInfoTabPagerAdapter = new GameMessagePagerAdapter(fragmentManager, pageTitles, fragments);
        this.viewPager.setAdapter(userInfoTabPagerAdapter);
    }

    public void loadConvListResult(GameRoomConvInfo convList) {
        if (CheckUtils.isNotNull(gameRoomConvFragment)) {
            // Only the fragment is null-checked; convList must be non-null because its mdConvInfos
            // is read.
            gameRoomConvFragment.updateList(convList.mdConvInfos);
        }
    }

    public void onChattingEvent(ChattingEvent event) {
        if (CheckUtils.isNotNull(gameRoomConvFragment)) {
            gameRoomConvFragment.onChattingEvent2(event);
        }
    }

    /**
     * Page count comes from the fragment list, and getPageTitle indexes titles by the same
     * position.
     */
    private class GameMessagePagerAdapter extends FragmentPagerAdapter {
        private String[] titles;
        private List<Fragment> fragments;

        public GameMessagePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
