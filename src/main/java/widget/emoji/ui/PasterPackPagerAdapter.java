/*
 * Turns a list of sticker packs into pager pages and tab icons. setItems fills the list and
 * notifies the pager. getItem builds each page through createFragment, which keeps one fragment
 * per cache key so that a pack reuses its fragment. getItemPosition checks that cache to drop
 * stale loader pages, and bindTab reads the same list to choose each tab image.
 */
package widget.emoji.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.emoji.ui.paster.PasterLoaderFragment;
import widget.emoji.ui.paster.PasterPackFragment;
import widget.emoji.ui.smily.SmilyPanelFragment;
import widget.emoji.ui.smily.StickersPanelFragment;

public class PasterPackPagerAdapter extends FragmentStatePagerAdapter implements TabIndicatorAdapter {

    List<PasterPackItem> items = new ArrayList<PasterPackItem>();

    private boolean showTabs = false;

    /**
     * Keys are a pack id, or a pack id plus "ed" for loader pages. Entries are only ever added, so
     * each key keeps its fragment for the adapter's lifetime.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<String, Fragment>();

    public PasterPackPagerAdapter(FragmentManager fm,boolean showTabs) {
        super(fm);
        this.showTabs =showTabs;
    }

    /**
     * The three fixed ids get smiley or sticker panels with fixed arguments. A PASTER_LOAD pack
     * gets a PasterLoaderFragment, and any other pack gets a PasterPackFragment. Each branch
     * returns the cached instance when one exists. pasterPackId must not be null, since equals is
     * called on it.
     */
    private Fragment createFragment(PasterPackItem item){
        Fragment fragment=null;
        final String pasterPackId=item.pasterPackId;
        if (pasterPackId.equals("SMILEY_PACK")) {

            fragment = getCachedFragment(pasterPackId);
            if (CheckUtils.isNull(fragment)) {
                fragment = SmilyPanelFragment.newInstance(8);
                fragmentCache.put(pasterPackId, fragment);
            }

        } else if(pasterPackId.equals("SMILEY_PACK_FOOD")) {

            fragment = getCachedFragment(pasterPackId);
            if (CheckUtils.isNull(fragment)) {
                fragment = SmilyPanelFragment.newInstance(2);
                fragmentCache.put(pasterPackId, fragment);
            }

        }else if(pasterPackId.equals("TOPTOP_STICKERS1")){
            fragment = getCachedFragment(pasterPackId);
            if (CheckUtils.isNull(fragment)) {
                fragment = StickersPanelFragment.newInstance(1);
                fragmentCache.put(pasterPackId, fragment);
            }
        }else {

            PasterType pasterType = item.pasterType;
            if (PasterType.PASTER_LOAD == pasterType) {
                // The "ed" suffix keeps the loader under its own key. Once the pack changes to
                // another type, it misses this entry and gets a new PasterPackFragment instead of
                // the cached loader.
                fragment = getCachedFragment(pasterPackId + "ed");
                if (CheckUtils.isNull(fragment)) {
                    fragment = PasterLoaderFragment.newInstance(item.pasterPackId);
                    fragmentCache.put(pasterPackId + "ed", fragment);
                }
            } else {

                fragment = getCachedFragment(pasterPackId);
                if (CheckUtils.isNull(fragment)) {
                    fragment = PasterPackFragment.newInstance(item.pasterPackId);
                    fragmentCache.put(pasterPackId, fragment);
                }
            }
        }

        return fragment;
    }

    private Fragment getCachedFragment(String pasterPackId){

        if(fragmentCache.containsKey(pasterPackId)){
            return fragmentCache.get(pasterPackId);
        }
        return null;
    }

    @Override
    public void bindTab(int position, EmojiPannelIndicator.TabView view) {

        if(!showTabs){
            view.setVisibility(View.INVISIBLE);
            return;
        }else {
            view.setVisibility(View.VISIBLE);
        }

        final PasterPackItem item = items.get(position);
        String coverFid = item.pasterTabCover;
        if(CheckUtils.isBlank(coverFid)){
            int resResId=item.drawResId;
            if(resResId!=0){
                GamePictureLoader.loadResImageI(resResId,view.icon);
            }else {
                CoverImageLoader.loadStickerCover(view.icon,"458042603995586568");
            }

        }else {
            CoverImageLoader.loadStickerCover(view.icon,coverFid);
        }

    }

    /**
     * Copies the caller's entries into the adapter's own list, so later edits to the caller's list
     * do not change the pages until setItems is called again.
     */
    public void setItems(List<PasterPackItem> items_) {
        items.clear();
        items.addAll(items_);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof PasterLoaderFragment) {
            for (PasterPackItem item : items) {
                if (PasterType.PASTER_LOAD == item.pasterType && object == getCachedFragment(item.pasterPackId + "ed")) {
                    return POSITION_UNCHANGED;
                }
            }
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
         return items.size();
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = createFragment(items.get(position));
        return fragment;
    }

    /**
     * After the base class returns the page, reflection reads Fragment's private
     * mSavedFragmentState field. It sets that Bundle's class loader to the one that loaded
     * Fragment, so the Bundle's contents unparcel with that loader. Any failure is logged, and the
     * page is still returned.
     */
    public Object instantiateItem (ViewGroup container, int position){
        Object obj = super.instantiateItem(container,position);

        try {
            Field saveStateF = Fragment.class.getDeclaredField("mSavedFragmentState");
            saveStateF.setAccessible(true);

            Bundle saveState = (Bundle)saveStateF.get(obj);
            if (null != saveState){
                saveState.setClassLoader(Fragment.class.getClassLoader());
            }
        }catch (Exception e){
            TopLog.logThrowable(e);

        }

        return obj;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
