/*
 * Hosts gift pages in a swipeable pager with a dot indicator, built from the
 * new_footer_fragment_gift layout and GiftPagerAdapter2, and shows a one-time finger guide over a
 * target gift. While attached, it listens for EVENT_SHOW_GUIDE, whose five int arguments give the
 * target's window x and y, the grid's window x and y, and the target width. It stores them and
 * converts them into margins on the finger image. The guide appears at most once per instance,
 * hides after two seconds, and is hidden on EVENT_HIDE_GUIDE or when another page is selected.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.common.app.AppInfoUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.goods.GiftBean;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.micosocket.SocketManager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import widget.emoji.ui.ChildViewPager;
import widget.ui.view.utils.ViewVisibleUtils;

public class NewGiftPageFragment extends Fragment implements SocketManager.SocketListener {
    private ChildViewPager viewPager;
    private CirclePageIndicator indicator;

    private int count;
    private List<GiftBean> gifts;
    private GiftPagerAdapter2 pagerAdapter;
    private int initialPage;
    private boolean guideEnabled;
    private int targetIndex;

    private MicoImageView guideImage;
    /**
     * Becomes true in showGuide and is never reset, so both paths that show the guide fire only
     * once.
     */
    private boolean guideShown;
    /**
     * The currently visible page, checked so that a guide event arriving after a swipe away from
     * the start page is dropped.
     */
    private int selectedPage;
    /**
     * Stored in window pixels and mirrored for right-to-left layouts. pagerX and pagerY are the
     * grid origin, which is subtracted to give offsets inside the layout.
     */
    private int targetX;
    private int targetY;
    private int pagerX;
    private int pagerY;
    private int targetWidth;

    public static NewGiftPageFragment newInstance(int count, List<GiftBean> gifts, int initialPage, boolean guideEnabled, int targetIndex) {
        NewGiftPageFragment emojiPageFragment = new NewGiftPageFragment();
        emojiPageFragment.count = count;
        emojiPageFragment.gifts = gifts;
        emojiPageFragment.initialPage = initialPage;
        emojiPageFragment.guideEnabled = guideEnabled;
        emojiPageFragment.targetIndex = targetIndex;
        return emojiPageFragment;
    }

    /**
     * The finger's leading margin is the target x minus the grid x minus 6dp, and its top margin
     * is the target y minus the grid y. For example, target y 900 and grid y 700 give a top margin
     * of 200.
     */
    private void showGuide() {
        guideShown = true;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) guideImage.getLayoutParams();
        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger_left, guideImage);
            // Before API 17 there is no start margin, so the right margin carries the mirrored
            // distance instead.
            if (Build.VERSION.SDK_INT >= 17) {
                lp.setMarginStart(targetX - pagerX - ResourceUtils.dipToPx(6f));
            } else {
                lp.rightMargin = targetX - pagerX - ResourceUtils.dipToPx(6f);
            }
        } else {
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger, guideImage);
            lp.leftMargin = targetX - pagerX - ResourceUtils.dipToPx(6f);
        }
        lp.topMargin = targetY - pagerY;
        guideImage.setLayoutParams(lp);

        ViewVisibleUtils.setVisibleGone(guideImage, true);

        // The guide disappears 2000 ms after being shown, whether it came from a page change or an
        // event.
        guideImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleGone(guideImage, false);
            }
        }, 2000);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the removal in onDetach, so the SocketManager stops calling this fragment
        // once it is detached.
        SocketManager.getInstance()
                .addListener(this, SocketManager.EVENT_SHOW_GUIDE)
                .addListener(this, SocketManager.EVENT_HIDE_GUIDE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_footer_fragment_gift, container, false);
        guideImage = view.findViewById(R.id.id_guide_finger_image);

        // The start page is passed as the adapter's last argument, together with the guide flag
        // and target index.
        pagerAdapter = new GiftPagerAdapter2(getChildFragmentManager(), count, gifts, guideEnabled, targetIndex, initialPage);
        viewPager = view.findViewById(R.id.paster_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialPage);
        // Set directly because the page listener is attached only after setCurrentItem and misses
        // this initial selection.
        selectedPage = initialPage;

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                // Returning to the start page shows a guide that is still pending, using the last
                // stored coordinates, which stay zero if no event has come. Any other page hides
                // the finger.
                if (position == initialPage && guideEnabled && !guideShown) {
                    showGuide();
                } else {
                    ViewVisibleUtils.setVisibleGone(guideImage, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        indicator = view.findViewById(R.id.paster_indicator);

        indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
        indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
        indicator.setStrokeWidth(0);
        ActivityUiHelper.rotateIfRtl(getActivity(), indicator);

        indicator.setViewPager(viewPager);
        // A single page gets no dots.
        ViewVisibleUtils.setVisibleGone(indicator, count > 1);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        SocketManager.getInstance()
                .removeListener(this, SocketManager.EVENT_SHOW_GUIDE)
                .removeListener(this, SocketManager.EVENT_HIDE_GUIDE);
    }

    @Override
    public void onSocketEvent(int event, Object... args) {
        if (event == SocketManager.EVENT_SHOW_GUIDE) {
            // Ignored unless the start page is showing, the guide is enabled, and it has not been
            // shown yet.
            if (selectedPage == initialPage && guideEnabled & !guideShown) {
                targetX = (int) args[0];
                targetY = (int) args[1];
                pagerX = (int) args[2];
                pagerY = (int) args[3];
                targetWidth = (int) args[4];
                if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                    // Converts x to a distance from the right edge: on a 1080px screen, a
                    // 100px-wide image at x 700 gives 280.
                    targetX = ResourceUtils.getScreenWidth() - targetX - targetWidth;
                }
                showGuide();
            }
        } else if (event == SocketManager.EVENT_HIDE_GUIDE) {
            ViewVisibleUtils.setVisibleGone(guideImage, false);
        }
    }
}
