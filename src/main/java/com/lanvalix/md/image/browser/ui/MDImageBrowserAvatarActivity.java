/*
 * Image browser for avatars that adds no per-page UI. When the avatar wall update event arrives,
 * it rebuilds the pager adapter over the same entries and returns to the page that was showing.
 */
package com.lanvalix.md.image.browser.ui;

import app.event.bus.UpdateMeExtendEvent;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MDImageBrowserAvatarActivity extends MDImageBrowserBaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_browers_avatar;
    }

    @Override
    protected void onCurrentInfoChanged(MDImageBrowserInfo info) {

    }

    @Subscribe
    public void onUpdateExtendMeEvent(UpdateMeExtendEvent event) {
        if (event.matches(MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE)) {
            EventLog.eventD("MDImageBrowserAvatarActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE);
            if (CheckUtils.isNotNull(adapter)) {
                // A new adapter starts with an empty view cache, so every page is inflated and its
                // images loaded again.
                List<MDImageBrowserInfo> infos = adapter.getItems();
                adapter = new MDImageBrowserAdapter(this, infos, fromFlag, uid);
                viewPager.setAdapter(adapter);
                // For index 0 the listener is called directly to refresh the label and current
                // entry; other indices go through setCurrentItem.
                if (currentIndex == 0) {
                    pageChangeListener.onPageSelected(0);
                } else {
                    viewPager.setCurrentItem(currentIndex);
                }
            }
        }
    }
}
