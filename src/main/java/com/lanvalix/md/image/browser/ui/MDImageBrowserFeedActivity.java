/*
 * Feed image browser: the base browser with the feed layout and no reaction when the current image
 * changes.
 */
package com.lanvalix.md.image.browser.ui;

import com.game.friends.android.R;

/**
 *Feed图片浏览
 *
 */
public class MDImageBrowserFeedActivity extends MDImageBrowserBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_browers_feed;
    }

    @Override
    protected void onCurrentInfoChanged(MDImageBrowserInfo info) {
    }
}
