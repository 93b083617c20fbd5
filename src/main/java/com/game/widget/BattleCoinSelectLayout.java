/*
 * A horizontal pager of five prize tiers, each a BattleCoinItem, with two arrow buttons that step
 * through them and a listener that is told about selections and taps. init builds the pager, its
 * padding, the scaling transformer and the arrow margins, which are mirrored for right-to-left
 * layouts. setViewPagerData later pushes tier data into pages that already exist, found by tag,
 * and may jump to a tier chosen from the user's coins. curPos tracks the shown page and drives the
 * getters and the arrow visibility.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.model.user.BattleAwardsInfo;
import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.telnono.gamelib.utils.DensityUtils;

public class BattleCoinSelectLayout extends FrameLayout {

    /**
     * The adapter reports this many pages, so indices run 0 to 4, matching the hard-coded 4 in the
     * arrow handlers and in processArrowBtn.
     */
    private static final int PAGER_COUNT = 5;
    private static final int MIN_PAGER_INDEX = 0;
    private static final int MAX_PAGER_INDEX = 4;

    /**
     * Each page tag is this prefix plus the page index plus two, so page 0 is type_2 and page 4 is
     * type_6; setViewPagerData looks pages up by the same rule.
     */
    private static final String TAG_PREFIX = "type_";
    private static final String TAG_TYPE_2 = TAG_PREFIX + 2;
    private static final String TAG_TYPE_3 = TAG_PREFIX + 3;
    private static final String TAG_TYPE_4 = TAG_PREFIX + 4;
    private static final String TAG_TYPE_5 = TAG_PREFIX + 5;
    private static final String TAG_TYPE_6 = TAG_PREFIX + 6;

    private ViewPager viewPager;

    /**
     * Index of the selected page. onPageSelected sets it, and the arrow handlers change it
     * directly just before they move the pager.
     */
    private int curPos;
    private Context context;
    private BattleAwardsInfo battleAwardsInfo;
    /**
     * When true, setViewPagerData moves the pager to the tier it computes from the user's coins.
     */
    private boolean autoSelect;
    private BattleItemListener battleItemListener;
    private RtlImageView left, right;

    public BattleCoinSelectLayout(Context context) {
        super(context);
        init(context);
    }

    public BattleCoinSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BattleCoinSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.battle_coin_select_layout, this);

        int screenWidth = DensityUtils.getScreenWidth(context);
        int viewPagerPaddingDp = 10;
        int viewPagerPaddingPx = ResourceUtils.dipToPx(viewPagerPaddingDp);
        int viewPagerEndSpaceDp = 236;
        int viewPagerEndSpacePx = ResourceUtils.dipToPx(viewPagerEndSpaceDp);
        // Side padding leaves a 236dp strip for the current page. For example, a 1080px screen at
        // density 3 gives (1080 - 708) / 2 = 186px on each side.
        int viewPagerPaddingLeft = (screenWidth - viewPagerEndSpacePx) / 2;
        int viewPagerPaddingTopDp = 5;
        int viewPagerPaddingTopPx  = ResourceUtils.dipToPx(viewPagerPaddingTopDp);
        ScalePageTransformer scalePageTransformer = new ScalePageTransformer(true);

        viewPager =  view.findViewById(R.id.id_battle_coin_view_pager);
        BattleCoinPagerAdapter coinPagerAdapter = new BattleCoinPagerAdapter();
        viewPager.setAdapter(coinPagerAdapter);
        viewPager.setPageMargin(viewPagerPaddingPx);
        // Keeps up to three pages alive on either side of the current one. From page 0, page 4 is
        // four away and may not be created, which is why setViewPagerData can find no view for a
        // tag.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(curPos);
        TopLog.logDebug("BattleCoinSelectLayout screenW , paddingDp = " + ResourceUtils.pxToDp(screenWidth)
                + " , " + ResourceUtils.pxToDp(viewPagerPaddingLeft));
        viewPager.setPadding(viewPagerPaddingLeft, viewPagerPaddingTopPx, viewPagerPaddingLeft, 0);
        viewPager.setPageTransformer(false, scalePageTransformer);

        left = view.findViewById(R.id.left_arrow);
        right = view.findViewById(R.id.right_arrow);
        // Each arrow's outer margin is the pager side padding less 27dp. In the example above that
        // is 186 - 81 = 105px.
        int rightArrowMargin = -ResourceUtils.dipToPx(27);
        int arrowTopPaddingDp = 10;
        int arrowTopPaddingPx  = ResourceUtils.dipToPx(arrowTopPaddingDp);
        rightArrowMargin = viewPagerPaddingLeft + rightArrowMargin;
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) left.getLayoutParams();
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) right.getLayoutParams();
        // setMargins takes absolute left and right values, so for right-to-left layouts the outer
        // margin moves to the other side of each arrow.
        if(ActivityUiHelper.isRtl(getContext())){
            rightParams.setMargins(rightArrowMargin, arrowTopPaddingPx, 0, 0);
            leftParams.setMargins(0, arrowTopPaddingPx, rightArrowMargin, 0);
        }else{
            leftParams.setMargins(rightArrowMargin, arrowTopPaddingPx, 0, 0);
            rightParams.setMargins(0, arrowTopPaddingPx, rightArrowMargin, 0);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curPos = position;
                // For any page but the first, the pager is made visible after a delay that grows
                // with the index, for example 300 + 4 × 50 = 500ms for page 4. This is how an auto
                // jump from setViewPagerData to a new page gets shown, since that method does not
                // show the pager itself in that case.
                if(position != 0){
                    left.postDelayed( new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setVisibility(VISIBLE);
                        }
                    }, position * 50L + 300L);
                }
                processArrowBtn();
                if(battleItemListener != null) {
                    battleItemListener.onItemSelect(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // In left-to-right layouts the right arrow steps forward and in right-to-left layouts it
        // steps back, staying within 0 to 4. curPos is moved first, and the animated move then
        // fires onPageSelected, which stores the same value.
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ActivityUiHelper.isRtl(getContext())){
                    if(curPos > 0){
                        viewPager.setCurrentItem(--curPos, true);
                    }
                }else{
                    if(curPos < 4){
                        viewPager.setCurrentItem(++curPos, true);
                    }
                }
            }
        });

        // Mirror of the right arrow: backward in left-to-right layouts and forward in
        // right-to-left layouts.
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ActivityUiHelper.isRtl(getContext())){
                    if(curPos < 4){
                        viewPager.setCurrentItem(++curPos, true);
                    }
                }else{
                    if(curPos > 0){
                        viewPager.setCurrentItem(--curPos, true);
                    }
                }
            }
        });
    }

    /**
     * On page 0 this hides the arrow that points before the first page, and on page 4 the arrow
     * that points past the last; otherwise both are shown. Which physical arrow that is depends on
     * layout direction. INVISIBLE keeps the hidden arrow's space in the layout.
     */
    private void processArrowBtn(){
        if(curPos == 0){
            if(ActivityUiHelper.isRtl(getContext())){
                right.setVisibility(INVISIBLE);
            }else{
                left.setVisibility(INVISIBLE);
            }
        }else{
            if(ActivityUiHelper.isRtl(getContext())){
                right.setVisibility(VISIBLE);
            }else{
                left.setVisibility(VISIBLE);
            }
        }

        if(curPos == 4){
            if(ActivityUiHelper.isRtl(getContext())){
                left.setVisibility(INVISIBLE);
            }else{
                right.setVisibility(INVISIBLE);
            }
        }else{
            if(ActivityUiHelper.isRtl(getContext())){
                left.setVisibility(VISIBLE);
            }else{
                right.setVisibility(VISIBLE);
            }
        }
    }

    public int getCurPrizeCoin(){
        // Returns 0 unless there are at least five entries, one per page, which keeps get(curPos)
        // in range for curPos 0 to 4.
        if(battleAwardsInfo == null || battleAwardsInfo.activityInfoList == null || battleAwardsInfo.activityInfoList.size() < 5){
            return 0;
        }
        return battleAwardsInfo.activityInfoList.get(curPos).coin;
    }

    public int getEnterCoin(){
        if(battleAwardsInfo == null || battleAwardsInfo.activityInfoList == null || battleAwardsInfo.activityInfoList.size() < 5){
            return 0;
        }
        return battleAwardsInfo.activityInfoList.get(curPos).entranceCoins;
    }

    /**
     * The page index plus two, the same number used in the page tags: page 0 gives 2 and page 4
     * gives 6.
     */
    public int getMatchMode(){
        return curPos + 2;
    }

    public boolean isFree(){
        // Only the first page can count as free, and only when its entry cost is 0. With fewer
        // than five entries getEnterCoin returns 0, so page 0 then also counts as free.
        if(curPos == 0 && getEnterCoin() == 0){
            return true;
        }
        return false;
    }

    public void setAutoJump(boolean autoJump){
        autoSelect = autoJump;
    }

    public void setBattleItemListener(BattleItemListener battleItemListener) {
        this.battleItemListener = battleItemListener;
    }

    /**
     * Stores the data and, for each entry i, updates the page tagged type_(i+2) if it exists;
     * pages created later read the stored data in instantiateItem. When the list is present, the
     * loop also computes p, the target page for an auto jump.
     */
    public synchronized void setViewPagerData(BattleAwardsInfo battleAwardsInfo, boolean autoJump){
        this.battleAwardsInfo = battleAwardsInfo;
        this.autoSelect = autoJump;
        if (this.battleAwardsInfo != null && this.battleAwardsInfo.activityInfoList != null) {
            BattleCoinItem item = null;
            int p = 0;
            for(int i = 0; i < battleAwardsInfo.activityInfoList.size(); ++i){
                item = (BattleCoinItem)viewPager.findViewWithTag(TAG_PREFIX + (i + 2));
                if(item != null){
                    item.setNum(battleAwardsInfo.activityInfoList.get(i).coin, battleAwardsInfo.activityInfoList.get(i).entranceCoins);
                }else{
                    TopLog.logDebug("BattleCoinSelectLayout BattleCoinItem find null");
                }
                // p becomes one past the last tier whose entry cost is at most half the user's
                // coins, using integer division. For example, with 250 coins and costs 0, 100,
                // 200, 500, 1000, half is 125: tiers 0 and 1 qualify, so p = 2, the 200 tier.
                if(battleAwardsInfo.uidCoin / 2 >= battleAwardsInfo.activityInfoList.get(i).entranceCoins){
                    p = i + 1;
                }
            }
            // The page shown before any jump. It is compared with p below, because moving to the
            // page already shown fires no onPageSelected.
            int shownPos = viewPager.getCurrentItem();
            if(autoSelect && !battleAwardsInfo.activityInfoList.isEmpty()){
                // If the user has no more coins than the first tier's entry cost, p is forced to
                // 1, the second page. For example, 0 coins against a first cost of 0 gives p = 1.
                if(battleAwardsInfo.uidCoin < battleAwardsInfo.activityInfoList.get(0).entranceCoins){
                    p = 1;
                }

                if(battleAwardsInfo.uidCoin == battleAwardsInfo.activityInfoList.get(0).entranceCoins) {
                    p = 1;
                }
                viewPager.setCurrentItem(p, true);
            }
            // The pager is shown here when p stays 0, when no jump is made, or when the pager
            // already sits on p. Any other page is shown by the delayed post in onPageSelected.
            if(p == 0 || !autoSelect || shownPos == p){
                viewPager.setVisibility(VISIBLE);
            }
            processArrowBtn();
        }else{
            // Data without an entry list is dropped, so the coin getters fall back to 0.
            this.battleAwardsInfo = null;
        }
    }

    /**
     * Page i gets background battle_coin_(i+1) and tag type_(i+2). It also gets entry i of the
     * stored data when the list has more than i entries; otherwise its text stays as the layout
     * default.
     */
    private class BattleCoinPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 98% of the pager's inner width.
            return 0.98f;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            BattleCoinItem item = new BattleCoinItem(context);
            switch (position) {
                case 0:
                    item.setBg(R.drawable.battle_coin_1);
                    if(battleAwardsInfo != null && battleAwardsInfo.activityInfoList != null && battleAwardsInfo.activityInfoList.size() > 0){
                        item.setNum(battleAwardsInfo.activityInfoList.get(0).coin, battleAwardsInfo.activityInfoList.get(0).entranceCoins);
                    }
                    item.setTag(TAG_TYPE_2);
                    break;
                case 1:
                    item.setBg(R.drawable.battle_coin_2);
                    if(battleAwardsInfo != null && battleAwardsInfo.activityInfoList != null && battleAwardsInfo.activityInfoList.size() > 1){
                        item.setNum(battleAwardsInfo.activityInfoList.get(1).coin, battleAwardsInfo.activityInfoList.get(1).entranceCoins);
                    }
                    item.setTag(TAG_TYPE_3);
                    break;
                case 2:
                    item.setBg(R.drawable.battle_coin_3);
                    if(battleAwardsInfo != null && battleAwardsInfo.activityInfoList != null && battleAwardsInfo.activityInfoList.size() > 2){
                        item.setNum(battleAwardsInfo.activityInfoList.get(2).coin, battleAwardsInfo.activityInfoList.get(2).entranceCoins);
                    }
                    item.setTag(TAG_TYPE_4);
                    break;
                case 3:
                    item.setBg(R.drawable.battle_coin_4);
                    if(battleAwardsInfo != null && battleAwardsInfo.activityInfoList != null && battleAwardsInfo.activityInfoList.size() > 3){
                        item.setNum(battleAwardsInfo.activityInfoList.get(3).coin, battleAwardsInfo.activityInfoList.get(3).entranceCoins);
                    }
                    item.setTag(TAG_TYPE_5);
                    break;
                case 4:
                    item.setBg(R.drawable.battle_coin_5);
                    if(battleAwardsInfo != null && battleAwardsInfo.activityInfoList != null && battleAwardsInfo.activityInfoList.size() > 4){
                        item.setNum(battleAwardsInfo.activityInfoList.get(4).coin, battleAwardsInfo.activityInfoList.get(4).entranceCoins);
                    }
                    item.setTag(TAG_TYPE_6);
                    break;
            }
            // A tap reports the page's own index, not curPos, so tapping a neighbouring page
            // reports that page.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopLog.logDebug("BattleCoinSelectLayout onClick item pos = " + position);
                    if(battleItemListener != null) {
                        battleItemListener.onItemClick(position);
                    }
                }
            });
            container.addView(item);
            return item;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static class ScalePageTransformer implements ViewPager.PageTransformer {
        public static final float MAX_SCALE = 1.0f;
        public static final float MIN_SCALE = 0.8f;

        private final boolean mIsFill;

        public ScalePageTransformer(boolean isFill) {
            this.mIsFill = isFill;
        }

        @Override
        public void transformPage(View page, float position) {
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }
            float scale = (position < 0) ? position + 1.0f : 1.0f - position;
            scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * scale;
            // Width is scaled only when fill was requested, as init does by passing true; height
            // is always scaled.
            if (mIsFill) {
                page.setScaleX(scale);
            }
            page.setScaleY(scale);
        }
    }
}
