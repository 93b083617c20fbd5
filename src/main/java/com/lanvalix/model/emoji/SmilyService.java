package com.lanvalix.model.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.widget.EditText;

import com.lanvalix.db.R;
import com.lanvalix.model.vo.info.StickersData;
import com.lanvalix.model.vo.info.StickersEntity;

import java.util.ArrayList;
import java.util.List;

import base.common.app.AppInfoUtils;

/**
 * Static entry to the emoji service (EmojiService) for Java callers: loading the emoji table,
 * the emoji panel's pages as drawable names, and turning "[name]" tokens into emoji images.
 */
public final class SmilyService {

    /** Sets 0-7 are the smiley pages of EmojiService's table, sets 8 and 9 the food pages. */
    private static final int SMILY_SETS = 8;
    private static final int PAGE_SIZE = 22;
    private static final String DELETE = "emoji_delete";
    private static final String FOOD_PREFIX = "game_emoji_";
    private static final String[] FOOD = {
            "1f34f", "1f34e", "1f350", "1f34a", "1f34b", "1f34c", "1f349", "1f347", "1f353", "1f348", "1f352",
            "1f351", "1f34d", "1f965", "1f95d", "1f345", "1f346", "1f951", "1f966", "1f952", "1f336", "1f33d",
            "1f955", "1f954", "1f360", "1f950", "1f35e", "1f956", "1f968", "1f9c0", "1f95a", "1f373", "1f95e",
            "1f953", "1f969", "1f357", "1f356", "1f32d", "1f354", "1f35f", "1f355", "1f96a", "1f32e", "1f32f"};

    private static List<String> smilyNames;

    private SmilyService() {
    }

    public static void loadSmilyData() {
        EmojiService.INSTANCE.loadSmilyData();
    }

    /** Drawable names of one panel page, the delete key last. */
    public static List<String> getSmilyIndexs(int set) {
        List<String> all;
        int page = set;
        if (set >= SMILY_SETS) {
            all = new ArrayList<>();
            for (String code : FOOD) {
                all.add(FOOD_PREFIX + code);
            }
            page = set - SMILY_SETS;
        } else {
            all = smilyNames();
        }
        int from = Math.min(page * PAGE_SIZE, all.size());
        List<String> names = new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
        names.add(DELETE);
        return names;
    }

    private static synchronized List<String> smilyNames() {
        if (smilyNames == null) {
            loadSmilyData();
            Context context = AppInfoUtils.getAppContext();
            List<String> names = new ArrayList<>();
            for (int page = 0; page < EmojiService.INSTANCE.getPageCount(); page++) {
                for (int res : EmojiService.INSTANCE.getSmilyIndexs(page)) {
                    if (res != R.drawable.emoji_delete) {
                        names.add(context.getResources().getResourceEntryName(res));
                    }
                }
            }
            smilyNames = names;
        }
        return smilyNames;
    }

    /** Puts the picked smiley (a drawable name) into the input; a food emoji goes in as its character. */
    public static void onAddSmily(EditText input, String smily, Context context) {
        if (input == null || smily == null) {
            return;
        }
        if (smily.startsWith(FOOD_PREFIX)) {
            String text = new String(Character.toChars(Integer.parseInt(smily.substring(FOOD_PREFIX.length()), 16)));
            int pos = input.getSelectionStart();
            if (pos >= 0 && pos < input.length()) {
                input.getEditableText().insert(pos, text);
            } else {
                input.append(text);
            }
            return;
        }
        int res = context.getResources().getIdentifier(smily, "drawable", context.getPackageName());
        EmojiService.INSTANCE.onAddSmily(input, res, context, EmojiSizes.getInputsSize());
    }

    /**
     * Stickers of one page of the built-in sticker panel (the panel has one page). Page 0 holds
     * the greeting sticker, the same id, url and name MatchSuccessDialog sends; other pages are
     * empty. A new list is built on each call, so the caller may keep download state in it.
     */
    public static List<StickersData> getStickersDataByIndexs(int page) {
        List<StickersData> stickers = new ArrayList<>();
        if (page == 0) {
            StickersEntity entity = new StickersEntity();
            entity.stickerUrl = "https://image.cdn.example/794643314059878402";
            entity.stickerId = 1;
            entity.stickerName = "[hello]";
            stickers.add(new StickersData(entity, R.drawable.img_toppy_sticker));
        }
        return stickers;
    }

    /**
     * Text with its emoji tokens shown as images: size is one of EmojiSizes' showing types
     * (SHOWING_SIMPLE to SHOWING_LIVE_CHAT, as the chat passes) or a size in pixels (as the voice
     * room passes EmojiSizes.getShowingSize).
     */
    public static SpannableString getExpressionString(Context context, String str, int size) {
        return EmojiService.INSTANCE.getExpressionString(context, str, pixels(size));
    }

    /** The same spans as {@link #getExpressionString}, for text put into an input field. */
    public static SpannableString getEditString(Context context, String str, int size) {
        return EmojiService.INSTANCE.getExpressionString(context, str, pixels(size));
    }

    private static int pixels(int size) {
        return size <= EmojiSizes.SHOWING_LIVE_CHAT ? EmojiSizes.getShowingSize(size) : size;
    }
}
