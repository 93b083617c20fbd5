/*
 * Shows one page of at most four gifts, cut from a gift list shared across pages, in a four-column
 * grid. A tapped cell's GiftBean and view are sent out as a GIFT_ITEM_CLICK socket event. While
 * attached, the fragment listens for GIFT_COUNT_UPDATE events and updates the counts of matching
 * gifts in its adapter. After layout, the page matching selectedPage can report where its target
 * icon sits on screen as a GIFT_WAVE_POSITION event, when animate is set.
 */
package com.game.ui.givegift;

import android.content.Context;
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

public class GiftPageFragment2 extends Fragment implements SocketManager.SocketListener{

    private NewGiftGridAdapter mAdapter;

    private List<GiftBean> mGifts;

    private int pageIndex;

    private boolean animate;

    private int targetIndex;

    private int selectedPage;

    private PullRefreshLayout stickerPullRefreshLayout;

    /**
     * Also the grid's column count in onCreateView, so one page fills exactly one row.
     */
    private int PAGE_SIZE = 4;

    /**
     * Builds this page's slice of mGifts and needs mGifts set. Example with 10 gifts: 10 / 4 = 2
     * with remainder 2, so there are 3 pages, and pageIndex 2 gives start 8 and end 12 clamped to
     * 10, which is 2 gifts. An empty list gives 0 pages, so pageIndex resets to 0 and the page is
     * empty.
     */
    private List<GiftBean> getPageGifts(){

        int pageSize = mGifts.size() / PAGE_SIZE;
        if(mGifts.size() % PAGE_SIZE != 0){
            pageSize ++;
        }
        // An out-of-range index is written back to the field as 0, so the fragment shows the first
        // page.
        if(pageIndex >= pageSize){
            pageIndex = 0;
        }

        List<GiftBean> page = new ArrayList<>();
        int startIndex = pageIndex * PAGE_SIZE;
        int endIndex = startIndex + PAGE_SIZE;
        if(endIndex > mGifts.size()){
            endIndex = mGifts.size();
        }

        for(int i = startIndex; i < endIndex; i++){
            page.add(mGifts.get(i));
        }

        return page;
    }

    /**
     * Values go straight into fields; mGifts is the caller's list itself, and each page of one
     * adapter gets the same reference.
     */
    public static GiftPageFragment2 newInstance(List<GiftBean> gifts, int pageIndex, boolean animate, int targertIndex, int selectedPage) {
        GiftPageFragment2 giftPageFragment = new GiftPageFragment2();
        giftPageFragment.mGifts = gifts;
        giftPageFragment.pageIndex = pageIndex;
        giftPageFragment.animate = animate;
        giftPageFragment.targetIndex = targertIndex;
        giftPageFragment.selectedPage = selectedPage;
        return giftPageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and removed in onDetach, so counts are received only while attached.
        SocketManager.getInstance().addListener(this, SocketManager.GIFT_COUNT_UPDATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_gift, container, false);

        stickerPullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.stickers_grid);
        // Pull-to-refresh and load-more are both turned off; the grid only displays the fixed
        // slice.
        stickerPullRefreshLayout.setEnabled(false);

        NiceRecyclerView recyclerView = stickerPullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        NiceGridSpacingItemDecoration giftGridSpacingItemDecoration = new NiceGridSpacingItemDecoration(getContext(), 4);
        recyclerView.setReachThreshold(-1).withDecoration(giftGridSpacingItemDecoration)
                .setGridLayoutManager(4);
        recyclerView.setAdapter(mAdapter = new NewGiftGridAdapter(getActivity(), new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                // The clicked gift is read from the cell view's info_tag tag, not from the click
                // position.
                GiftBean item = (GiftBean) ViewUtil.getTag(view, R.id.info_tag);
                SocketManager.getInstance().sendEvent(SocketManager.GIFT_ITEM_CLICK, item, view);
            }
        }));

        mAdapter.updateDatas(getPageGifts());

        // Posting defers the check until after the grid has laid out its children, so getChildAt
        // and the window locations have real values.
        stickerPullRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //通知挥舞礼物
                if(animate && selectedPage == pageIndex) {
                    // targetIndex is an index among the grid's child views; getChildAt returns
                    // null when it is out of range, which the null check turns into no event.
                    View waveView = stickerPullRefreshLayout.getRecyclerView().getChildAt(targetIndex);
                    if (CheckUtils.isNotNull(waveView)) {
                        int[] location = new int[2];
                        View iconView = waveView.findViewById(R.id.id_gift_img);
                        if (CheckUtils.isNotNull(iconView)) {
                            iconView.getLocationInWindow(location);
                            int x = location[0];
                            int y = location[1];
                            int[] dstLocation = new int[2];
                            stickerPullRefreshLayout.getLocationInWindow(dstLocation);
                            // Arguments in order: icon x and y in the window, this layout's x and
                            // y in the window, then the icon width.
                            SocketManager.getInstance().sendEvent(SocketManager.GIFT_WAVE_POSITION, x, y, dstLocation[0], dstLocation[1], iconView.getWidth());
                        }
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.GIFT_COUNT_UPDATE);
    }

    @Override
    public void onEvent(int what, Object... args) {
        if (what == SocketManager.GIFT_COUNT_UPDATE) {
            long giftId = (long) args[0];
            int count = (int) args[1];
            // 更新礼物数量
            for(int i = 0; i < mAdapter.getCacheDatas().size(); i++){
                if(giftId == mAdapter.getCacheDatas().get(i).giftId){
                    GiftBean updataBean = mAdapter.getCacheDatas().get(i);
                    updataBean.count = count;
                    mAdapter.updateData(updataBean);
                }
            }
        }
    }
}
