/*
 * Full-screen image pager built from an MDImageBrowserData passed in the intent under "images",
 * and closed at once when that extra is absent. A subclass supplies the bottom panel layout, which
 * is inflated into a ViewStub. It also supplies bindImageInfo, which receives the current image on
 * each page selection. The page listener keeps currentIndex and the "n/total" label in step with
 * the pager, and the close view exits the page.
 */
package com.game.ui.image;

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
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserAdapter;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class GameImageBrowserBaseActivity extends MDBaseFullScreenActivity {
    // =========View===========
    @BindView(R.id.id_image_vp)
    ViewPager viewPager;
    @BindView(R.id.id_image_browser_bottom_vs)
    ViewStub imageBrowserBottomVs;// 图片详情
    @BindView(R.id.id_close_view)
    View closeView;
    protected View bottomView;
    private TextView indexText;

    // =========Value===========
    private int imageCount = 1;// 图片数
    protected MDImageBrowserAdapter imageAdapter;
    protected int currentIndex;// 当前查看图片的索引
    protected boolean fromFlag = false;
    protected long uid = 0;
    private String source;

    protected abstract int getBottomLayoutId();

    protected abstract void bindImageInfo(MDImageBrowserInfo browserInfo);

    /**
     * Returns the adapter item at currentIndex. Any exception, such as an index past the end of
     * the list, is logged and yields null, as does a null adapter.
     */
    protected MDImageBrowserInfo getCurrentImageInfo() {
        try {
            if (CheckUtils.isNotNull(imageAdapter)) {
                MDImageBrowserInfo browserInfo = imageAdapter.getItems().get(currentIndex);
                TopLog.logDebug("getCurrentImageBrowserInfo:" + browserInfo.fid);
                return browserInfo;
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

        // 图片详情底部
        try {
            imageBrowserBottomVs.setLayoutResource(getBottomLayoutId());
            bottomView = imageBrowserBottomVs.inflate();
            indexText = (TextView) bottomView.findViewById(R.id.id_index_tv);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        ActivityUiHelper.setTranslucentStatus(this);

        // pageListener is a field initializer, so it already exists when it is added here during
        // onCreate.
        viewPager.addOnPageChangeListener(pageListener);

        source = getIntent().getStringExtra("source");
        fromFlag = getIntent().getBooleanExtra("from", false);
        uid = getIntent().getLongExtra("uid", 0);
        MDImageBrowserData datas = (MDImageBrowserData) getIntent().getSerializableExtra("images");
        // Without image data the activity finishes right away.
        if (!CheckUtils.isNull(datas)) {
            imageCount = datas.imageInfos.size();
            imageAdapter = new MDImageBrowserAdapter(this, datas.imageInfos, fromFlag, uid);
            viewPager.setAdapter(imageAdapter);

            currentIndex = datas.curIndex;
            // ViewPager does not fire onPageSelected when the current item is already 0, so the
            // listener is called by hand to set the label and bind the first image.
            if (currentIndex == 0) {
                pageListener.onPageSelected(0);
            } else {
                viewPager.setCurrentItem(currentIndex);
            }
            // With one image or none there is no index to show, so the bottom panel's visibility
            // is set to false.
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
            // Failures while detaching the listener are logged so that super.onDestroy still runs.
            viewPager.removeOnPageChangeListener(pageListener);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        super.onDestroy();
    }

    /**
     * 图片切换监听
     */
    protected ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // All three must exist; if the bottom layout did not provide the index label,
            // selection changes are ignored entirely.
            if (CheckUtils.allNotNull(imageAdapter, indexText, viewPager)) {
                currentIndex = position;
                if (imageCount > 1) {
                    // One-based label: position 2 of 5 images shows "3/5".
                    String pageStr = (position + 1) + "/" + imageCount;
                    TextViewUtils.setText(indexText, pageStr);
                } else {
                    TextViewUtils.setText(indexText, "");
                }
                MDImageBrowserInfo info = getCurrentImageInfo();
                if (CheckUtils.isNotNull(info)) {
                    TopLog.logDebug("GameImageBrowserBaseActivity:"+currentIndex);
                    bindImageInfo(info);
                }
                ViewVisibleUtils.setVisibleGone(closeView, true);
            }
        }
    };
}
