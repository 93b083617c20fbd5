/*
 * Shows a preview of a pack that is not yet downloaded: up to four cover images, a VIP marker kept
 * hidden, and either a download label or a progress bar. newInstance stores the pack id, and
 * onCreate reads it back. onCreateView binds the views with ButterKnife, fills pasterItems from
 * StickerRecoCache, and then draws the covers and the state from that list. For VIP packs the
 * label reads "VIP " plus the download string. While StickerLoadingUtils reports the pack as
 * loading, the label is empty and the progress bar shows.
 */
package widget.emoji.ui.paster;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.cache.StickerRecoCache;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;

import java.util.ArrayList;

public class PasterLoaderFragment extends Fragment {


    /**
     * The four preview slots, filled by loadCover with the first to fourth items in order.
     */
    @BindView(R.id.paster_load_iv_1)
    MicoImageView paster_load_iv_1;
    @BindView(R.id.paster_load_iv_2)
    MicoImageView paster_load_iv_2;
    @BindView(R.id.paster_load_iv_3)
    MicoImageView paster_load_iv_3;
    @BindView(R.id.paster_load_iv_4)
    MicoImageView paster_load_iv_4;

    @BindView(R.id.sticker_show_state_tv)
    TextView sticker_show_state_tv;
    @BindView(R.id.sticker_show_vip_iv)
    ImageView sticker_show_vip_iv;
    @BindView(R.id.sticker_center_progress)
    ProgressBar sticker_center_progress;

    private String packId;

    private ArrayList<PasterItem> pasterItems = new ArrayList<PasterItem>();

    public static PasterLoaderFragment newInstance(String pasterPackId) {
        PasterLoaderFragment mFragment = new PasterLoaderFragment();

        // Initialize arguments
        Bundle mBundle = new Bundle();
        mBundle.putString("pasterPackId", pasterPackId);
        mFragment.setArguments(mBundle);

        return mFragment;
    }

    /**
     * index is one-based, so slot 1 shows pasterItems[0]. With three items, slots 1 to 3 show
     * covers and slot 4 stays GONE, because 3 >= 4 fails. A null item also leaves its slot GONE.
     */
    private void loadCover(int index,MicoImageView imageView){
        // Hidden first so the slot turns visible only when it has an item to show.
        imageView.setVisibility(View.GONE);
        if(pasterItems.size()>=index){
            PasterItem item=pasterItems.get(index-1);
            if(CheckUtils.isNull(item)){

            }else {
                imageView.setVisibility(View.VISIBLE);
                CoverImageLoader.loadBackgroundImage(item.pasterCoverFid,imageView);
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null) {
            packId=getArguments().getString("pasterPackId");
        }
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.footer_fragment_paster_load, container, false);
        // Must run before any annotated field below is used.
        ButterKnife.bind(this, rootView);

        PasterPackItem pasterPackItem=StickerRecoCache.getRecommendPasterPackItem(this.packId);
        sticker_show_vip_iv.setVisibility(View.GONE);

        String stickerName = getString(R.string.string_download);
        if(CheckUtils.isNull(pasterPackItem)){

        }else {
            // Clearing first stops a recreated view from appending the items a second time.
            pasterItems.clear();
            pasterItems.addAll(pasterPackItem.pasterItems);
            if(pasterPackItem.isVip){
                stickerName = "VIP " + getString(R.string.string_download);
            }
        }

        loadCover(1, paster_load_iv_1);
        loadCover(2, paster_load_iv_2);
        loadCover(3, paster_load_iv_3);
        loadCover(4, paster_load_iv_4);

        // The loading state is checked once, each time the view is created.
        if (StickerLoadingUtils.INSTANCE.isLoading(packId)) {
            sticker_show_state_tv.setText("");
            sticker_center_progress.setVisibility(View.VISIBLE);
        } else {
            sticker_show_state_tv.setText(stickerName);
            sticker_center_progress.setVisibility(View.GONE);
        }
        return rootView;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.paster_download_btn_ly)
    public void onClickDownload(){
    }
}
