/*
 * Enum singleton that builds the chat emoji panel. It applies the emoji theme, stores the send
 * listener in BaseEmojiPanel, attaches a PasterPackPagerAdapter to the pager and binds the
 * indicator to that pager. The three paster packs are then built either at once on the caller's
 * thread or on an io thread, and handed to the adapter and the indicator's tab strip on the main
 * thread. Listener access and cleanup delegate to BaseEmojiPanel, so both singletons share one
 * listener.
 */
package widget.emoji.ui;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.SmilyService;

import java.util.ArrayList;
import java.util.List;

import game.functional.Callback1;
import game.functional.Function1;
import rx.android.schedulers.AndroidSchedulers;

public enum EmojiPannel {
    INSTANCE;

    private List<PasterPackItem> buildPasterPacks() {
        // Triggers smiley data loading every time packs are built; in the deferred path this runs
        // on an io-scheduler thread.
        SmilyService.loadSmilyData();
        List<PasterPackItem> arrayList = new ArrayList<>();
        arrayList.add(new PasterPackItem("SMILEY_PACK", "", PasterType.PASTER_STATIC, R.drawable.ic_chats_smile_24));
        arrayList.add(new PasterPackItem("SMILEY_PACK_FOOD", "", PasterType.PASTER_STATIC, R.drawable.game_emoji_1f95e));
        arrayList.add(new PasterPackItem("TOPTOP_STICKERS1", "", PasterType.PASTER_STATIC, R.drawable.img_toppy_sticker));
        return arrayList;
    }

    private void applySendListener(PasterSendListener pasterSendListener) {
        BaseEmojiPanel.INSTANCE.setPasterItemSendListener(pasterSendListener);
    }

    public void createChatEmojiPannel(FragmentActivity fragmentActivity, PasterSendListener pasterSendListener, ParentViewPager parentViewPager, EmojiPannelIndicator emojiPannelIndicator) {
        // This overload always uses the deferred path.
        createChatEmojiPannel(fragmentActivity, pasterSendListener, false, parentViewPager, emojiPannelIndicator);
    }

    public PasterSendListener getPasterItemSendListener() {
        return BaseEmojiPanel.INSTANCE.getPasterItemSendListener();
    }

    public void onActivityDestory() {
        BaseEmojiPanel.INSTANCE.onActivityDestory();
    }

    public void createChatEmojiPannel(FragmentActivity fragmentActivity, PasterSendListener pasterSendListener, boolean loadNow, ParentViewPager parentViewPager, final EmojiPannelIndicator emojiPannelIndicator) {
        fragmentActivity.setTheme(R.style.ThemeEmoji);
        applySendListener(pasterSendListener);
        final PasterPackPagerAdapter pasterPackPagerAdapter = new PasterPackPagerAdapter(fragmentActivity.getSupportFragmentManager(), true);
        parentViewPager.setAdapter(pasterPackPagerAdapter);
        emojiPannelIndicator.setViewPager(parentViewPager);
        if (loadNow) {
            List<PasterPackItem> buildPasterPacks = buildPasterPacks();
            pasterPackPagerAdapter.setItems(buildPasterPacks);
            // Marks the third pack as selected before binding, so bindPasterAdapter moves the
            // pager to page 2. It is skipped only for fewer than three packs.
            if (buildPasterPacks.size() >= 3) {
                emojiPannelIndicator.setSelectItem(2);
            }
            emojiPannelIndicator.bindPasterAdapter(pasterPackPagerAdapter);
            return;
        }
        // build the packs off the main thread, then bind them on it
        rx.Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(rx.schedulers.Schedulers.io()).map(new Function1<Object, List<PasterPackItem>>() {
            @Override
            public List<PasterPackItem> call(Object obj) {
                return EmojiPannel.this.buildPasterPacks();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<List<PasterPackItem>>() {
            @Override
            public void call(List<PasterPackItem> list) {
                // The deferred path never calls setSelectItem, so the indicator keeps its existing
                // selectedIndex, clamped to the pack count by bindPasterAdapter.
                pasterPackPagerAdapter.setItems(list);
                emojiPannelIndicator.bindPasterAdapter(pasterPackPagerAdapter);
            }
        });
    }
}
