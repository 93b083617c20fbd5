/*
 * Shows one page of a sticker pack as a grid and hands a tapped sticker to the listener held by
 * EmojiPannel. newInstance stores the pack id and page index as arguments, and onCreate reads them
 * back. onCreateView loads that page's items from StickerDataCache into the list the grid adapter
 * shares. The grid's popup window is registered on the event bus when the view is made and
 * unregistered in onDestroyView, so each view lifetime gets one register call and one unregister
 * call.
 */
package widget.emoji.ui.paster;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.cache.StickerDataCache;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;

import java.util.ArrayList;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.PasterSendListener;
import widget.emoji.ui.StickerNewGridView;

public class PasterGridFragment extends Fragment {

    private StickerNewGridView gridView;

    private PasterGridAdapter gridAdapter;

    /**
     * Zero-based page inside the pack, taken from PasterPageAdapter's position.
     */
    private int pageIndex;

    private String packId;

    /**
     * Shared with PasterGridAdapter by reference, so clearing and refilling it here changes what
     * the grid shows.
     */
    private ArrayList<PasterItem> pasterItems = new ArrayList<PasterItem>();

    public PasterGridFragment() {
        super();
    }

    public static PasterGridFragment newInstance(String pasterPackId,int index) {
        PasterGridFragment mFragment = new PasterGridFragment();

        // Initialize arguments
        Bundle mBundle = new Bundle();
        mBundle.putString("pasterPackId", pasterPackId);
        mBundle.putInt("pageIndex",index);
        mFragment.setArguments(mBundle);

        return mFragment;
    }

    /**
     * Only logs when the grid is not yet created, and skips a null popup window. Any throwable is
     * logged, not rethrown.
     */
    public void registerPopupBus() {
        try {
            if (!CheckUtils.isNull(gridView)) {
                MDPasterPopupWindow popupWindow = gridView.getPasterPopupWindow();
                if (popupWindow != null) {
                    BusUtils.registerEvent(popupWindow);
                }
            } else {
                TopLog.logMessage("pasterGrid--->null");
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Reads the popup window from gridView again, so it unregisters whichever instance gridView
     * returns at that time.
     */
    public void unregisterPopupBus() {
        try {
            if (!CheckUtils.isNull(gridView)) {
                MDPasterPopupWindow popupWindow = gridView.getPasterPopupWindow();
                if (popupWindow != null) {
                    BusUtils.unregisterEvent(popupWindow);
                }
            } else {
                TopLog.logMessage("pasterGrid--->null");
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null) {
            packId=getArguments().getString("pasterPackId");
            pageIndex=getArguments().getInt("pageIndex");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.footer_grid_paster, container, false);

        // If the pack is not cached, the list keeps its earlier contents, which are empty on first
        // creation.
        PasterPackItem pasterPack= StickerDataCache.getStickerData(packId);

        if(CheckUtils.isNull(pasterPack)){

        }else {
            pasterItems.clear();
            // Clearing first stops a recreated view from appending a second copy of the page.
            pasterItems.addAll(pasterPack.getPasterItemsByIndex(pageIndex));
        }

        gridView = (StickerNewGridView)rootView.findViewById(R.id.paster_grid);
        gridAdapter = new PasterGridAdapter(getActivity(),pasterItems);

        gridView.setAdapter(gridAdapter);
        gridView.setSelector(new ColorDrawable(0));
        gridView.setOnItemClickListener(new PasterItemClickListener());

        // Called only after gridView is assigned, because registerPopupBus reads the popup window
        // from it.
        registerPopupBus();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterPopupBus();
    }

    class PasterItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes pasterItems directly, which matches the grid because the
            // adapter uses the same list. A null item or a null listener makes the tap do nothing.
            PasterItem item = pasterItems.get(position);
            if(CheckUtils.isNull(item)){
                return;
            }
            PasterSendListener pasterItemSendListener = EmojiPannel.INSTANCE.getPasterItemSendListener();
            if(!CheckUtils.isNull(pasterItemSendListener)) {
                pasterItemSendListener.onPasterItemSend(item);
            }
        }
    }


}
