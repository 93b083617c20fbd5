/*
 * Base class for full-image preview screens. A ViewPager over ImagePreviewPagerAdapter has a page
 * listener that updates the toolbar counter, currentUri and the selection index label. onChoose
 * toggles the current image in GalleryImageSelection, refreshes the label and the confirm state,
 * and then either shows a limit toast or posts an ImageSelectEvent. Subclasses decide whether the
 * choose control is shown and what returnResult does with the current uri before the screen
 * finishes.
 */
package com.lanvalix.md.image.select.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.image.select.adapter.ImagePreviewPagerAdapter;
import com.lanvalix.md.image.select.adapter.ImageSelectEvent;
import com.lanvalix.md.image.select.utils.GalleryImageSelection;

import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDImageScanBaseActivity extends MDBaseActivity {
    @BindView(R.id.id_vp)
    ViewPager viewPager;
    @BindView(R.id.id_choose_lv)
    View chooseLv;
    @BindView(R.id.id_ok_rl)
    View confirmBtn;
    @BindView(R.id.id_select_index_tv)
    TextView selectIndexTV;
    protected String fromTag;

    private ImagePreviewPagerAdapter pagerAdapter;

    @OnClick(R.id.id_choose_ll)
    public void onChoose() {
        // The same pager position is used to look up both the gallery info and the path, so the
        // two refer to the same item.
        int position = viewPager.getCurrentItem();

        GalleryInfo galleryInfo = GalleryImageSelection.getGalleryInfo(position);

        // With no info for this position, nothing is toggled and no view is updated.
        if (CheckUtils.isNull(galleryInfo)) {
            return;
        }
        String path = GalleryImageSelection.getImagePath2(position);
        // -1 means the toggle succeeded, otherwise the selection limit was reached
        int code = GalleryImageSelection.toggleSelection(path);
        // The label and the confirm button are refreshed before the code is checked, so they show
        // the current state even when the toggle is refused.
        GalleryImageSelection.updateSelectIndex(galleryInfo.getUri(), selectIndexTV);
        confirmBtn.setEnabled(GalleryImageSelection.hasSelected());
        if (code != -1) {
            // The non -1 code is passed as the format argument; for example, a code of 9 gives the
            // limit message with 9.
            ToastUtils.showToast(getString(R.string.common_select_photo_limit, code));
            return;
        }
        ImageSelectEvent.postSelectEvent(galleryInfo);

    }

    @OnClick(R.id.id_ok_rl)
    public void onConfirm() {
        // currentUri is null if no page has been selected yet, and returnResult receives it as it
        // is.
        returnResult(currentUri);
        finish();
    }

    /**
     * Set only by pageListener, so it always follows the page most recently reported as selected.
     */
    private Uri currentUri;
    private ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            // The counter is 1-based; for example, page index 2 in a 5-image adapter shows "3/5".
            toolbar.setTitle((i + 1) + "/" + pagerAdapter.getCount());
            currentUri = pagerAdapter.getImageUri(i);
            GalleryImageSelection.updateSelectIndex(currentUri, selectIndexTV);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_image_scan);
        fromTag = getIntent().getStringExtra("FROM_TAG");
        // Index of the page to open first; it defaults to 0 when the extra is absent.
        final int pagetag = getIntent().getIntExtra("pagetag", 0);
        ActivityUiHelper.setBackNavigation(toolbar, this);

        // The listener is added before the adapter is set, so the later setCurrentItem call
        // reaches it.
        viewPager.addOnPageChangeListener(pageListener);

        ViewVisibleUtils.setVisibleGone(chooseLv, shouldShowChoose());

        // Without the choose control, confirm is always enabled. With it, confirm is enabled only
        // while something is selected.
        if (!shouldShowChoose()) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(GalleryImageSelection.hasSelected());
        }
        pagerAdapter = new ImagePreviewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // After setAdapter the pager already shows page 0, and setCurrentItem(0) would not report
        // a change, so the listener is called directly to set the title and uri. Any other start
        // page is reached without animation and fires the listener itself.
        if (pagetag == 0) {
            pageListener.onPageSelected(pagetag);
        } else {
            viewPager.setCurrentItem(pagetag, false);
        }
    }

    protected abstract boolean shouldShowChoose();
    protected abstract void returnResult(Uri currentUri);
}
