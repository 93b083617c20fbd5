/*
 * Base screen for paging through images passed in the "images" extra, with a layout chosen by the
 * subclass inflated into a stub at the bottom. onCreate reads the extras, installs the adapter and
 * moves to the starting index, or finishes at once when no data came in. The page listener keeps
 * currentIndex and the position label in step with the pager. It also hands the entry now shown to
 * onCurrentInfoChanged.
 */
package com.lanvalix.md.image.browser.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDImageBrowserBaseActivity extends MDBaseActivity {
    protected MDImageBrowserAdapter adapter;
    @BindView(R.id.id_close_view)
    View closeView;

    @BindView(R.id.id_image_vp)
    ViewPager viewPager;

    @BindView(R.id.id_image_browser_bottom_vs)
    ViewStub imageBrowserBottomVs;

    protected View bottomView;

    /**
     * Runs only when adapter, index label and pager all exist; if the bottom stub failed to
     * inflate, indexTv stays null and the whole update is skipped, currentIndex included.
     */
    protected ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (CheckUtils.allNotNull(adapter, indexTv, viewPager)) {
                currentIndex = position;
                if (imageCount > 1) {
                    // Position is zero-based, so the third of five images shows 3/5; with a single
                    // image the label is cleared.
                    String index = String.format("%s/%s", position + 1, imageCount);
                    TextViewUtils.setText(indexTv, index);
                } else {
                    TextViewUtils.setText(indexTv, "");
                }

                MDImageBrowserInfo browserInfo = getCurrentInfo();
                if (CheckUtils.isNotNull(browserInfo)) {
                    TopLog.logDebug("GameImageBrowserBaseActivity:" + currentIndex);
                    onCurrentInfoChanged(browserInfo);
                    ViewVisibleUtils.setVisibleGone(closeView, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(closeView, false);
                }
            }
        }
    };

    /**
     * Index of the page shown; written by the page listener and read by getCurrentInfo and
     * subclasses.
     */
    protected int currentIndex;
    private String source;
    protected boolean fromFlag = false;
    protected long uid = 0L;

    /**
     * Set from the incoming list size; with one image or none, the label stays empty and the
     * bottom view is hidden.
     */
    private int imageCount = 1;

    private TextView indexTv;

    public MDImageBrowserBaseActivity() {
    }

    protected abstract void onCurrentInfoChanged(MDImageBrowserInfo info);

    protected abstract int getLayoutId();

    /**
     * A missing adapter yields null, and so does an index outside the list, whose exception is
     * caught and logged.
     */
    protected MDImageBrowserInfo getCurrentInfo() {
        try {
            if (CheckUtils.isNotNull(adapter)) {
                MDImageBrowserInfo info = adapter.getItems().get(currentIndex);
                TopLog.logDebug("getCurrentImageBrowserInfo:" + info.fid);
                return info;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    @OnClick(R.id.id_close_view)
    public void onCloseView() {
        exitPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_image_browers);
        try {
            // The subclass layout must contain id_index_tv; failures here are only logged, which
            // leaves bottomView or indexTv null.
            imageBrowserBottomVs.setLayoutResource(getLayoutId());
            bottomView = imageBrowserBottomVs.inflate();
            indexTv = bottomView.findViewById(R.id.id_index_tv);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        ActivityUiHelper.setTranslucentStatus(this);

        viewPager.addOnPageChangeListener(pageChangeListener);
        source = this.getIntent().getStringExtra("source");
        fromFlag = this.getIntent().getBooleanExtra("from", false);
        uid = this.getIntent().getLongExtra("uid", 0L);

        MDImageBrowserData mdImageBrowserData = (MDImageBrowserData) this.getIntent().getSerializableExtra("images");
        if (!CheckUtils.isNull(mdImageBrowserData)) {
            imageCount = mdImageBrowserData.imageInfos.size();
            adapter = new MDImageBrowserAdapter(this, mdImageBrowserData.imageInfos, fromFlag, uid);
            viewPager.setAdapter(adapter);
            currentIndex = mdImageBrowserData.curIndex;
            // Right after setAdapter the pager is already on index 0, so the listener is called by
            // hand to fill the label and notify the subclass.
            if (currentIndex == 0) {
                pageChangeListener.onPageSelected(0);
            } else {
                viewPager.setCurrentItem(currentIndex);
            }
            if (imageCount <= 1) {
                ViewVisibleUtils.setVisibleGone(bottomView, false);
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        try {
            // The listener is detached before the superclass teardown; any failure here is only
            // logged.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        super.onDestroy();
    }

}
