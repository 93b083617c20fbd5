package com.game.ui.image;

import com.game.friends.android.R;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;

/**
 * Image browser that uses the avatar bottom layout and binds nothing extra when the page changes.
 */
public class GameImageBrowserActivity extends GameImageBrowserBaseActivity {
    @Override
    protected int getBottomLayoutId() {
        return R.layout.md_activity_image_browers_avatar;
    }

    @Override
    protected void bindImageInfo(MDImageBrowserInfo info) {

    }
}
