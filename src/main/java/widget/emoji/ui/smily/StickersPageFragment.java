/*
 * Shows one page of the sticker panel. It loads its page's StickersData list from SmilyService and
 * shows it through StickersGridAdapter. It keeps that list in step with download state: bus events
 * update the matching item's state values, and a tap on a sticker whose file is missing marks it
 * in progress before posting StickerReadyEvent. It registers on the bus in onAttach and
 * unregisters in onDetach, so its handlers can run before the view exists or after it is
 * destroyed.
 */
package widget.emoji.ui.smily;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.game.model.UpdateStickerDownFailStateEvent;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.vo.info.StickersData;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

public class StickersPageFragment extends Fragment {

    private int pageIndex, size;
    private GridView grid;
    private StickersGridAdapter adapter;
    /**
     * The list starts empty, so an event that arrives before onCreateView matches nothing and
     * never reaches the adapter, which is still null at that point.
     */
    private List<StickersData> stickers = new ArrayList<>();

    public static StickersPageFragment newInstance(int pageIndex, int size) {
        StickersPageFragment fragment = new StickersPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        bundle.putInt("size", size);
        fragment.setArguments(bundle);

        return fragment;
    }


    public StickersPageFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BusUtils.registerEvent(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            pageIndex = getArguments().getInt("pageIndex");
            size = getArguments().getInt("size");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_stickers, container, false);
        // The field and the adapter share this same list object, so the state that handlers write
        // onto items is what the adapter reads on the next rebind.
        stickers = SmilyService.getStickersDataByIndexs(pageIndex);
        grid = (GridView) view.findViewById(R.id.stickers_grid);
        adapter = new StickersGridAdapter(getActivity(), stickers);
        grid.setAdapter(adapter);
        grid.setSelector(new ColorDrawable(0));
        grid.setOnItemClickListener(new StickerItemClickListener());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusUtils.unregisterEvent(this);
    }

    @Subscribe
    public void onStickersDownloadSuccessEvent(StickersProgressEvent event) {
        if (event != null) {
            for (int i = 0; i < stickers.size(); i++) {
                if (TextUtils.equals(stickers.get(i).stickersEntity.stickerUrl, event.url) &&
                        stickers.get(i).stickersEntity.stickerId == event.stickerId) {
                    stickers.get(i).isShowProgress = event.showProgress;
                    stickers.get(i).progress = event.progress;
                    stickers.get(i).isShowDownloadFail = event.showDownloadFail;
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    @Subscribe
    public void onUpdateStickerDownFailStateEvent(UpdateStickerDownFailStateEvent event) {
        // Clears the fail flag on every item of this page; the cells pick it up the next time the
        // adapter rebinds.
        for (int i = 0; i < stickers.size(); i++) {
            stickers.get(i).isShowDownloadFail = false;
        }
    }

    class StickerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            // Items with a null or empty sticker URL do nothing when tapped.
            if (stickers.get(position).stickersEntity.stickerUrl == null ||
                    stickers.get(position).stickersEntity.stickerUrl.length() <= 0) {
                return;
            }

            File file = new File(stickers.get(position).stickersEntity.getStickersFilePath());

            // A missing file marks the item in progress and rebinds at once, so the background
            // shows before any progress event arrives.
            if (!file.exists()) {
                stickers.get(position).isShowProgress = true;
                adapter.notifyDataSetChanged();
            }

            // Posted for every tap on an item that has a URL, carrying whether the file exists at
            // this moment.
            StickerReadyEvent.post(stickers.get(position).stickersEntity, file.exists());
        }
    }
}
