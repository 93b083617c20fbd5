/*
 * Implements DialogActionHandler by routing dialog callbacks for a BaseActivity. Button choices go
 * to dispatchDialogAction and list-option selections go to dispatchEvent, and each switches on the
 * request or action code. A handful of codes are handled here: copying text, conversation and
 * message menu items, language change and friend-apply deletion. Every other code falls back to
 * the activity's onDialogResult or onOptionResult. What listener.getData holds depends on the
 * code: plain text, a conversation id string or a JSON string.
 */
package com.lanvalix.md.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import base.common.utils.CheckUtils;
import base.common.utils.LocaleUtils;
import base.sys.activity.BaseActivity;
import base.sys.router.DialogActionHandler;
import base.sys.utils.BaseLanguageUtils;

import chat.event.ChattingEventBroadcaster;

import com.game.friends.android.R;
import com.game.model.event.UpdateLanguageEvent;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.voiceroom.floatwindow.TFloatWindowManager;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import dialogoption.DialogListener;

import json.JsonReader2;

public class DialogRouter implements DialogActionHandler {
    private static void dispatchDialogAction(
            int requestCode,
            DialogWhich dialogWhich,
            BaseActivity activity,
            String tag) {
        // For code 1000 only a dismiss finishes the activity; any other choice skips the break and
        // falls through to default, so the activity still receives it.
        switch (requestCode) {
            case 1000:
                if (DialogWhich.DIALOG_DISMISS == dialogWhich) {
                    activity.finish();
                    break;
                }
            default:
                activity.onDialogResult(requestCode, dialogWhich, tag);
        }
    }

    private static void dispatchEvent(int action, DialogListener listener, BaseActivity activity) {
        switch (action) {
            case 256: {
                // The data must be a String here; a blank string copies nothing and shows no
                // toast.
                String text = (String) listener.getData();
                if (!CheckUtils.isBlank(text)) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("text", text);
                    cmb.setPrimaryClip(data);
                    // The confirmation toast is only shown on this path, not when a chat message
                    // is copied in case 250.
                    ToastUtils.showToastRes(com.game.friends.android.R.string.feed_create_succ);
                }
            }
            break;

            // 私信聊天dialog选项
            case 236: {
                int which = listener.getWhich();

                // The data is the conversation id as decimal text; a non-numeric string throws
                // NumberFormatException out of this method.
                long convId = Long.valueOf((String) listener.getData());
                // Options 237 and 238 change the conversation in NewMessageService and then
                // broadcast CONV_UPDATE; 239 posts a delete event, 240 shows block tips, and any
                // other value does nothing.
                if (237 == which) {
                    NewMessageService.getInstance().updateConvToZero(convId);
                    ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);
                } else if (238 == which) {
                    NewMessageService.getInstance().updateConvMarkToUnread(convId);
                    ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);
                } else if (239 == which) {
                    GameEvent.postGameEvent(GameEventType.GAME_DELETE_CONV_ITEM, convId);
                } else if (240 == which) {
                    ConfirmDialogs.showBlockedRelationTips(activity, convId);
                }
            }
            break;

            case 250: {
                int which = listener.getWhich();
                String value = (String) listener.getData();
                // The data is a JSON object carrying both the message id and the conversation id.
                JsonReader2 reader2 = new JsonReader2(value);

                String msgId = reader2.getString("msgId");
                long convId = reader2.getLong("convId");
                // After removal, MSG_DELETE is broadcast with the conversation id converted to a
                // string alongside the message id.
                if (251 == which) {
                    NewMessageService.getInstance().removeChatMessage(convId, msgId, false);
                    ChattingEventBroadcaster.broadcastEvent(ChattingEventType.MSG_DELETE, String.valueOf(convId), msgId);
                } else if (253 == which) {
                    ChattingEventBroadcaster.sendEventWithInfo(ChattingEventType.RESEND, msgId);
                } else if (252 == which) {
                    MsgEntity msg = NewMessageService.getInstance().getMsgEntity(convId, msgId);
                    // Only text messages are copied, using the content of their MsgTextEntity;
                    // other types or a missing message copy nothing.
                    if (CheckUtils.isNotNull(msg) && ChatType.TEXT == msg.msgType) {
                        String text = ((MsgTextEntity) msg.extensionData).content;
                        if (!CheckUtils.isBlank(text)) {
                            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData data = ClipData.newPlainText("text", text);
                            cmb.setPrimaryClip(data);
                        }
                    }
                } else if (254 == which) {
                    // Option 254 is left to the activity, receiving the same action code and
                    // listener.
                    activity.onOptionResult(action, listener);
                }
            }
            break;

            case 334: {
                // 关闭悬浮窗
                TFloatWindowManager.releaseIfShowing();
                // Resolves the current language: "auto" becomes the system locale's language, and
                // a Chinese language is widened to the full locale string, for example zh_CN,
                // before comparing.
                String lang = LangPref.getLanguage();
                if ("auto".equals(lang)) {
                    lang = LocaleUtils.getLocale().getLanguage();
                }

                if (lang.equals("zh")) {
                    lang = LocaleUtils.getLocale().toString();
                }

                // The chosen list index selects the target language; choosing the current one does
                // nothing.
                String newLang = BaseLanguageUtils.Language.getLanguageCode(listener.getWhich()).getLocale();
                if (!newLang.equals(lang)) {
                    // In the user settings screen the change goes through loginWithToken; anywhere
                    // else, including a null activity, an UpdateLanguageEvent is posted.
                    if (CheckUtils.isNotNull(activity) && activity instanceof GameUserSettingActivity) {
                        GameUserSettingActivity act = (GameUserSettingActivity) activity;
                        act.loginWithToken(newLang);
                    } else {
                        UpdateLanguageEvent.post(newLang);
                    }
                }
            }
            break;

            case 730:
                // 好友申请
                if (731 == listener.getWhich()) {
                    GameEvent.postDeleteFriendApply(listener.getData());
                }
                break;

            // Unhandled action codes, and 254 above, reach the activity's onOptionResult.
            default:
                activity.onOptionResult(action, listener);
        }
    }

    @Override
    public void onDialogAction(int requestCode, DialogListener dialogListener, BaseActivity activity) {
        dispatchEvent(requestCode, dialogListener, activity);
    }

    @Override
    public void onDialogChoice(int requestCode, DialogWhich dialogWhich, BaseActivity activity, String tag) {
        dispatchDialogAction(requestCode, dialogWhich, activity, tag);
    }
}
