/*
 * Renders one page of at most six gifts in a three-column grid, with pull-to-refresh and load-more
 * turned off. The fragment holds the whole gift list and slices out its own page from pageIndex.
 * When a cell is tapped, its GiftBean is read back from the view tag and broadcast through
 * SocketManager as EVENT_GIFT_CLICK. When highlighting is on and this page is the pager's start
 * page, it measures the target cell's image after layout and broadcasts its window position for
 * the finger guide.
 */
package com.game.ui.givegift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.goods.GiftBean;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.widget.NiceGridSpacingItemDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketManager;

import java.util.ArrayList;
import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;

public class GiftGridFragment2 extends Fragment {

    private PullRefreshLayout pullRefreshLayout;
    private GiftGridAdapter gridAdapter;

    /**
     * GiftPagerAdapter hands this same full list to every page, and each page reads only its own
     * six-item slice.
     */
    private List<GiftBean> gifts; //所有数据
    private int pageIndex;
    private boolean highlightEnabled;
    private int targetIndex;
    private int pagerPosition;

    //显示当前布局的数据(1页)
    private List<GiftBean> getPageGifts() {
        if (gifts == null) {
            return new ArrayList<>();
        }
        // The page count is the list size divided by six, rounded up: 14 gifts give 2 full pages
        // plus a remainder of 2, so 3 pages.
        int count = gifts.size() / 6;
        if (gifts.size() % 6 != 0) {
            count++;
        }

        // pageIndex itself is overwritten here, so the highlight check in onCreateView later
        // compares against 0. An empty list gives 0 pages, resets to page 0 and returns an empty
        // slice.
        if (pageIndex >= count) {
            // out of range, fall back to the first page
            pageIndex = 0;
        }

        List<GiftBean> list = new ArrayList<>();
        // The slice runs from pageIndex*6 up to min(size, pageIndex*6+6), exclusive; with 14
        // gifts, page 2 gets items 12 and 13.
        for (int i = pageIndex * 6, min = Math.min(gifts.size(), i + 6); i < min; i++) {
            list.add(gifts.get(i));
        }
        return list;
    }

    public static GiftGridFragment2 newInstance(List<GiftBean> gifts, int pageIndex, boolean highlightEnabled, int targetIndex, int pagerPosition) {
        GiftGridFragment2 emojiGridFragment = new GiftGridFragment2();
        emojiGridFragment.gifts = gifts;
        emojiGridFragment.pageIndex = pageIndex;
        emojiGridFragment.highlightEnabled = highlightEnabled;
        emojiGridFragment.targetIndex = targetIndex;
        emojiGridFragment.pagerPosition = pagerPosition;
        return emojiGridFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_gift, container, false);
        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.stickers_grid);
        // Pull-to-refresh and load-more are switched off, so the grid only shows its fixed slice.
        pullRefreshLayout.setEnabled(false);

        NiceRecyclerView emojiRecycleView = pullRefreshLayout.getRecyclerView();
        emojiRecycleView.setLoadEnable(false);
        emojiRecycleView.setVerticalScrollBarEnabled(false);

        //边距设置
        NiceGridSpacingItemDecoration decoration = new NiceGridSpacingItemDecoration(getContext(), 3);

        // The column count 3 is given to both the spacing decoration and the grid layout manager;
        // these must match for the spacing to line up with the columns.
        emojiRecycleView.setReachThreshold(-1)
                .withDecoration(decoration)
                .setGridLayoutManager(3);

        //单元item点击处理
        RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener((AppCompatActivity) getActivity(), false) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // Rapid repeat taps are dropped before any event is sent.
                if(CheckUtils.isFastClick()) {
                    return;
                }

                // The bean comes from the tag that GiftGridAdapter's holder stored, so it is null
                // for a cell bound with a null bean.
                GiftBean tag = (GiftBean) ViewUtil.getTag(view, R.id.info_tag);
                SocketManager.getInstance().notifyListeners(SocketManager.EVENT_GIFT_CLICK, tag);
            }
        };
        gridAdapter = new GiftGridAdapter(getActivity(), itemClickListener);
        emojiRecycleView.setAdapter(gridAdapter);

        List<GiftBean> giftBeanList = getPageGifts();
        gridAdapter.updateDatas(giftBeanList);

        // Posted so it runs after the items have been laid out. If the target child is not
        // present, getChildAt yields null and nothing is sent.
        pullRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (highlightEnabled && pagerPosition == pageIndex) {
                    NiceRecyclerView list = pullRefreshLayout.getRecyclerView();
                    // targetIndex is used as a child index within this page's grid, from 0 to 5,
                    // not as an index into the whole gift list.
                    View header = list.getChildAt(targetIndex);
                    if (CheckUtils.isNotNull(header)) {
                        int[] targetLocation = new int[2];
                        View childView = header.findViewById(R.id.id_gift_img);
                        if(CheckUtils.isNotNull(childView)) {
                            childView.getLocationInWindow(targetLocation);
                            int targetX = targetLocation[0];
                            int targetY = targetLocation[1];
                            int[] location = new int[2];
                            pullRefreshLayout.getLocationInWindow(location);
                            // The arguments are ordered image x, image y, grid x, grid y, image
                            // width, all in window pixels; GiftPageFragment.onSocketEvent reads
                            // them in this order.
                            SocketManager.getInstance().notifyListeners(SocketManager.EVENT_SHOW_GUIDE,
                                    targetX, targetY, location[0], location[1], childView.getWidth());
                        }
                    }
                }
            }
        });

        return view;
    }

}
