/*
 * Gives a pager one page per sticker panel item, and every page is an EmojiFooterFragment. The
 * constructor copies the item list in, and nothing else in this class changes it. getItem builds
 * pages through createFragment, which caches by the item's pack id. instantiateItem adjusts the
 * class loader of a page's saved state.
 */
package widget.emoji.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.CollectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情包列表,例如smiley,paster等
 */
public class StickerPanelPagerAdapter extends FragmentStatePagerAdapter{

    private List<StickerPanelItem> panelItems = new ArrayList<>();
    /**
     * Keyed by pack id, so two items with the same pack id map to one fragment instance.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<>();

    public StickerPanelPagerAdapter(FragmentManager fm, List<StickerPanelItem> stickerItemList) {
        super(fm);
        CollectionUtils.replaceAll(this.panelItems, stickerItemList);
    }

    private Fragment getCachedFragment(String pasterPackId) {
        if (fragmentCache.containsKey(pasterPackId)) {
            return fragmentCache.get(pasterPackId);
        }
        return null;
    }

    @Override
    public int getCount() {
        return panelItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = createFragment(panelItems.get(position));
        return fragment;
    }

    /**
     * 按贴纸包id缓存并复用面板Fragment
     */
    private Fragment createFragment(StickerPanelItem item) {

        // The pack id decides only which cached instance is reused, because every new page is the
        // same fragment type. item.pasterPack must not be null.
        Fragment fragment = null;
        final String pasterPackId = item.pasterPack.pasterPackId;
        fragment = getCachedFragment(pasterPackId);
        if (CheckUtils.isNull(fragment)) {
            fragment = EmojiFooterFragment.newInstance();
            fragmentCache.put(pasterPackId, fragment);
        }
        return fragment;
    }

    /**
     * Reads Fragment's private mSavedFragmentState by reflection and sets its class loader to the
     * one that loaded Fragment. Errors are only logged, and the page is returned anyway.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);

        try {
            Field saveStateF = Fragment.class.getDeclaredField("mSavedFragmentState");
            saveStateF.setAccessible(true);

            Bundle saveState = (Bundle) saveStateF.get(obj);
            if (null != saveState) {
                saveState.setClassLoader(Fragment.class.getClassLoader());
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);

        }

        return obj;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
