/*
 * Enum singleton holding the one paster send listener that the emoji panels share.
 * createLiveEmojiPanel stores the listener, triggers smiley data loading and gives the ViewPager a
 * single smiley sticker page. onActivityDestory clears the listener so the singleton no longer
 * holds it.
 */
package widget.emoji.ui;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvalix.model.emoji.EmojiService;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import java.util.ArrayList;
import java.util.List;

public enum BaseEmojiPanel {
    INSTANCE;

    private PasterSendListener pasterItemSendListener;

    public PasterSendListener getPasterItemSendListener() {
        return this.pasterItemSendListener;
    }

    public void onActivityDestory() {
        this.pasterItemSendListener = null;
    }

    public void setPasterItemSendListener(PasterSendListener pasterSendListener) {
        this.pasterItemSendListener = pasterSendListener;
    }

    public static void createLiveEmojiPanel(FragmentManager fragmentManager, ViewPager viewPager, PasterSendListener livePasterSendListener) {
        INSTANCE.setPasterItemSendListener(livePasterSendListener);
        EmojiService.INSTANCE.loadSmilyData();
        List<StickerPanelItem> list = new ArrayList<>();
        // The adapter gets exactly one item, so the pager shows one page.
        list.add(new StickerPanelItem(StickerPanelItem.Type.SMILE, new PasterPackItem("SMILEY_PACK", "458042603995586568", PasterType.PASTER_STATIC)));
        viewPager.setAdapter(new StickerPanelPagerAdapter(fragmentManager, list));
    }
}
