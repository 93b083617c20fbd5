/*
 * Keeps chat drafts per conversation in a static map keyed by "draft_" plus the conversation id,
 * backed by GamePref. saveDraft reads the chat activity's input, creates or pins the conversation
 * as needed and writes both stores. getDraft reads the map first and fills it from GamePref on a
 * miss, and restoreDraft writes that text into an EditText. clearDraft empties both stores, while
 * clearCache empties only the map.
 */
package app.chat.draft;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import chat.event.ChattingEventBroadcaster;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

import app.game.pref.GamePref;

import java.util.HashMap;
import java.util.Map;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;

public class ChatDraftManager {
    /**
     * An entry holding "" records that GamePref had nothing, so later reads skip the preference
     * lookup.
     */
    private static Map<String, String> drafts = new HashMap<String, String>();
    private static String draftKeyPrefix = "draft_";

    /**
     * Appends only when str is not blank and SmilyService turns it into a non-empty
     * SpannableString, then moves the selection and opens the keyboard; any Throwable is logged,
     * not thrown.
     */
    public static void appendDraft(EditText editText, String str) {
        try {
            if (CheckUtils.isNotBlank(str)) {
                SpannableString setSpannableContent = SmilyService.getEditString(editText.getContext(),
                        str, 1);
                if (!TextUtils.isEmpty(setSpannableContent)) {
                    editText.append(setSpannableContent);
                    TextViewUtils.setSelection(editText);
                    KeyboardUtils.openSoftKeyboard(editText);
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void appendDraftWithBar(EditText editText, String str,
                                          ChattingKeyBoardBar chattingKeyBar) {
        try {
            if (CheckUtils.isNotBlank(str)) {
                SpannableString setSpannableContent = SmilyService.getEditString(editText.getContext(),
                        str, 1);
                if (!TextUtils.isEmpty(setSpannableContent)) {
                    editText.append(setSpannableContent);
                    TextViewUtils.setSelection(editText);
                    KeyboardUtils.openSoftKeyboard(editText);
                    // Runs only after a successful append, so blank input leaves the bar's mode as
                    // it was.
                    chattingKeyBar.setVoiceMode(true);
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void clearCache() {
        drafts.clear();
    }

    /**
     * The preference is written only when it still holds text, so clearing an empty draft costs
     * one read.
     */
    public static void clearDraft(long convId) {
        if (drafts.containsKey(draftKeyPrefix + convId)) {
            drafts.remove(draftKeyPrefix + convId);
        }

        String convDraft = GamePref.getGameChatConvDraft(convId);
        if (!TextUtils.isEmpty(convDraft)) {
            GamePref.saveGameChatConvDraft(convId, "");
        }
    }

    /**
     * Ids of zero or below give "". On a miss the GamePref value is returned as read, while the
     * map keeps "" when it was null or empty; e.g. id 42 with nothing saved caches "draft_42" ->
     * "".
     */
    public static String getDraft(long convId) {
        if (convId > 0) {
            if (drafts.containsKey(draftKeyPrefix + convId)) {
                return drafts.get(draftKeyPrefix + convId);
            }
            String convDraft = GamePref.getGameChatConvDraft(convId);
            if (TextUtils.isEmpty(convDraft)) {
                drafts.put(draftKeyPrefix + convId, "");
            } else {
                drafts.put(draftKeyPrefix + convId, convDraft);
            }
            return convDraft;
        }

        return "";
    }

    public static void restoreDraft(long convId, EditText editText) {
        applyDraft(editText, convId);
    }

    public static void saveDraft(Activity parentActivity) {
        if (parentActivity instanceof MDChatActivity) {
            MDChatActivity chatActivity = (MDChatActivity) parentActivity;
            ConvVO conv = NewMessageService.getInstance().getConversation(chatActivity.getChatUid());
            String draft = chatActivity.getChattingKeyBoardBar().getFooterEditText().getText().toString();

            // No conversation and no text means nothing to keep, so this returns before any
            // conversation or broadcast is made.
            if (conv == null) {
                if (TextUtils.isEmpty(draft)) {
                    return;
                }
                // Starts a conversation only so that the non-empty draft has an id to be saved
                // under.
                conv = new ConvVO(chatActivity.getChatUid(), chatActivity.getConvType(), "-1",
                        System.currentTimeMillis(), "", Integer.valueOf(0), ChatStatus.RECV_READED,
                        new ConvSettings(), "{}");
                NewMessageService.getInstance().createConversation(conv);
            } else if (!TextUtils.isEmpty(draft)) {
                NewMessageService.getInstance().setTopConversation(conv.getConvId());
            }

            long convId = conv.getConvId();
            // An empty draft is still written here, which replaces any older draft in both stores.
            if (convId > 0) {
                drafts.put(draftKeyPrefix + convId, draft);
                GamePref.saveGameChatConvDraft(convId, draft);
            }
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
        }
    }

    /**
     * Replaces the whole text, unlike the append helpers, and neither opens the keyboard nor
     * catches exceptions; a blank draft leaves the field unchanged.
     */
    private static void setDraftText(EditText editText, String str) {

        if (CheckUtils.isNotBlank(str)) {
            SpannableString setSpannableContent = SmilyService.getEditString(editText.getContext(),
                    str, 1);
            if (!TextUtils.isEmpty(setSpannableContent)) {
                editText.setText(setSpannableContent);
                TextViewUtils.setSelection(editText);
            }
        }
    }

    private static void applyDraft(EditText editText, long convId) {
        // A null editText would fail inside setDraftText, so it is checked here.
        if (convId > 0 && editText != null) {
            String draft = getDraft(convId);
            setDraftText(editText, draft);

        }
    }
}
