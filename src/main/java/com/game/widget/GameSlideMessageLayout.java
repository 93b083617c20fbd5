/*
 * Two-tab message panel. It inflates a tab strip and a ViewPager, and initMessageLayout fills the
 * pager with a chats fragment at index 0 and a friends fragment at index 1 and links the tabs to
 * it. Tab taps go through setSelectTab, which moves the pager and posts a game event: conversation
 * shown for tab 0, friends list refresh otherwise. Every page change tells the optional drawer
 * listener whether the first page is current. isEmptyData reads the chats fragment's list, so it
 * returns false until initMessageLayout has run.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.ui.chat.GameConvFragment;
import com.game.ui.chat.GameFriendsFragment;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.MicoTabLayout;

public class GameSlideMessageLayout extends LinearLayout implements MicoTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    private MicoTabLayout micoTabLayout;
    private ViewPager viewPager;
    /**
     * First set in initMessageLayout, then replaced in instantiateItem by whichever instance the
     * pager actually shows at index 0. That makes isEmptyData query the visible list.
     */
    private GameConvFragment gameConvFragment;
    /**
     * Optional. While it is null, checkPosition and onPageSelected do nothing.
     */
    private OnDrawerPageChangeListener onDrawerPageChangeListener;

    public GameSlideMessageLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameSlideMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this layout as root attaches the content to it, so the returned view is
        // this layout and the lookups below search its children.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.include_layout_game_message_layout, this);
        micoTabLayout = (MicoTabLayout) view.findViewById(R.id.id_tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.id_game_message_view_pager);
    }

    public void checkPosition() {
        // With no listener set, the conversation event is not posted either. Both steps depend on
        // the listener.
        if (CheckUtils.isNotNull(onDrawerPageChangeListener)) {
            GameEvent.postGameEvent(GameEventType.GAME_CONV_FRAGMENT_SHOW);
            // Re-sends the current state on demand, true when the chats page (index 0) is showing.
            onDrawerPageChangeListener.onPageSelected(viewPager.getCurrentItem() == 0);
        }
    }

    public interface OnDrawerPageChangeListener {
        void onPageSelected(boolean isFrontPage);
    }


    public void setSelectTab(int position) {
        // Index 0 posts its event before moving the pager, while every other index moves first and
        // then posts. Any value other than 0 selects page 1.
        if (position == 0) {
            GameEvent.postGameEvent(GameEventType.GAME_CONV_FRAGMENT_SHOW);
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
            GameEvent.postGameEvent(GameEventType.GAME_FRIENDS_LIST_REFRESH);
        }
    }

    public void setOnDrawerPageChangeListener(OnDrawerPageChangeListener listener) {
        onDrawerPageChangeListener = listener;
    }


    public void initMessageLayout(FragmentManager fragmentManager) {
        // Titles follow the fragment list order, chats then friends. getPageTitle indexes this
        // array, so it must have at least as many entries as there are fragments.
        String[] titles = {ResourceUtils.getString2(R.string.string_game_chats),
                ResourceUtils.getString2(R.string.string_game_friends)};
        List<Fragment> fragmentList = new ArrayList<>();
        gameConvFragment = new GameConvFragment();
        fragmentList.add(gameConvFragment);
        fragmentList.add(new GameFriendsFragment());
        GameMessagePagerAdapter gameMessagePagerAdapter = new GameMessagePagerAdapter(fragmentManager, titles, fragmentList);
        viewPager.setAdapter(gameMessagePagerAdapter);
        // Registers this layout so swipes and programmatic moves both reach onPageSelected.
        viewPager.addOnPageChangeListener(this);
        micoTabLayout.setupWithViewPager(viewPager, true);
        // Routes tab taps to onTabSelected, so a tap also fires setSelectTab's game events on top
        // of the pager move.
        micoTabLayout.setOnTabSelectedListener(this);
    }

    public boolean isEmptyData() {
        // False when the fragment has not been created; otherwise the answer comes from the
        // fragment.
        return CheckUtils.isNotNull(gameConvFragment) && gameConvFragment.isListEmpty();
    }

    @Override
    public void onTabSelected(MicoTabLayout.Tab tab) {
        setSelectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MicoTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(MicoTabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager calls this whenever the current item changes, whether by swipe or by
        // setSelectTab, so the listener sees every switch.
        if (CheckUtils.isNotNull(onDrawerPageChangeListener)) {
            onDrawerPageChangeListener.onPageSelected(position == 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pages come from a fixed list. The fragment manager keeps created fragments and re-attaches
     * them by position, so it can hand back an existing instance without calling getItem.
     */
    private class GameMessagePagerAdapter extends FragmentPagerAdapter {

        private String[] titles;
        private List<Fragment> fragments;

        public GameMessagePagerAdapter(FragmentManager fn, String[] titles, List<Fragment> fragments) {
            super(fn);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The count equals the list size, two as built in initMessageLayout.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances each time; instantiateItem keeps gameConvFragment on the
            // one the pager shows, including fragments restored by the fragment manager.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super first looks for a fragment the manager already holds for this position and
            // calls getItem only if it finds none.
            Object item = super.instantiateItem(container, position);
            // The type check keeps the cast from failing if position 0 ever holds another fragment
            // type.
            if (position == 0 && item instanceof GameConvFragment) {
                gameConvFragment = (GameConvFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws if a position has no matching title.
            return titles[position];
        }
    }
}
