/*
 * Holds one sticker pack: its identity, cover and display data, author and pricing flags, and the
 * ordered list of stickers it contains. The sticker list is paged eight items at a time:
 * getPageCount gives the number of pages and getPasterItemsByIndex returns the slice for one page.
 */
package com.lanvalix.model.emoji;

import java.util.ArrayList;
import java.util.List;

public class PasterPackItem {

    public static final String smileyCoverFid = "458042603995586568";
    public static final String SMILEY_PACK = "SMILEY_PACK";
    public static final String SMILEY_PACK_FOOD = "SMILEY_PACK_FOOD";
    public static final String TOPTOP_STICKERS1 = "TOPTOP_STICKERS1";
    public static final String STICKER_MASTER = "stickerMaster";
    public static final String BIG_SMILY = "bigSmily";


    public PasterType pasterType;
    public String pasterPackId;
    public String pasterPackName;
    public String packageName;
    public String pasterTabCover;
    public String pasterPackCoverFid;
    public String pasterPackJson;
    public int drawResId;


    /**
     * The paging methods read this list's size on each call, so pages follow its current contents.
     */
    public List<PasterItem> pasterItems = new ArrayList<PasterItem>();


    public String authorId;
    public String authorName;
    public String authorAvatar;
    public String authorCover;
    public String authorIntro;
    public String summary;
    public String detail;
    public String copyright;
    public int pasterCount;


    public boolean isNew;
    public boolean isFree = true;
    public boolean isVip = false;
    public boolean isHot = false;


    public PasterPackItem(String pasterPackId, String pasterPackCoverFid, PasterType pasterType) {
        this.pasterPackId = pasterPackId;
        this.pasterPackCoverFid = pasterPackCoverFid;
        this.pasterType = pasterType;
    }

    public int getPageCount(){
        // Ceiling division by the page size of eight: 17 items give 2 full pages plus a remainder
        // of 1, so 3 pages, and an empty list gives 0.
        int rem = pasterItems.size() % 8;
        int pageCount = pasterItems.size() / 8;
        return rem >= 1 ? pageCount+1 : pageCount;
    }

    public List<PasterItem> getPasterItemsByIndex(int page){

        List<PasterItem> pasterItemList = new ArrayList<>();
        int total = pasterItems.size();
        int position = page * 8;
        // A page past the end (17 items, page 3 starts at 24) returns the whole backing list
        // itself rather than an empty slice.
        if(position >= total){
            return pasterItems;
        }
        // Clamps the last page, so with 17 items page 2 copies only index 16.
        int toIndex = position + 8 < pasterItems.size() ? position + 8 : pasterItems.size();
        for(int i = position; i < toIndex; i++){
            pasterItemList.add(pasterItems.get(i));
        }
        return pasterItemList;
    }

    public PasterPackItem(String pasterPackId, String pasterPackCoverFid, PasterType pasterType, int drawResId) {
        this.pasterPackId = pasterPackId;
        this.pasterPackCoverFid = pasterPackCoverFid;
        this.pasterType = pasterType;
        this.drawResId = drawResId;
    }

    public PasterPackItem() {
    }

}
