/*
 * Supplies one PasterGridFragment per page of a cached sticker pack. The constructor reads the
 * page count from StickerDataCache once, so the count is 0 when the pack is not cached and does
 * not follow later cache changes. getItem passes the position on as the page index.
 */
package widget.emoji.ui.paster;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.common.utils.CheckUtils;

import com.lanvalix.model.cache.StickerDataCache;
import com.lanvalix.model.emoji.PasterPackItem;

public class PasterPageAdapter extends FragmentPagerAdapter {

    private int pageCount=0;
    private String packId;
    public PasterPageAdapter(FragmentManager fm,String packId_) {
        super(fm);

        PasterPackItem pasterPack= StickerDataCache.getStickerData(packId_);
        if(CheckUtils.isNull(pasterPack)){
        }else{
            pageCount=pasterPack.getPageCount();
        }
        packId=packId_;

    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        PasterGridFragment fragment = PasterGridFragment.newInstance(this.packId,position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(pageCount);
    }
}
