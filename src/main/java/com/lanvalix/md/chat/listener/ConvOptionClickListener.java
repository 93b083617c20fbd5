/*
 * Handles a long press on a conversation-list row by showing a one-option delete popup anchored at
 * the row's screen position. Picking the option posts a GAME_DELETE_CONV_ITEM event with the
 * conversation id, and the removal is done by whoever listens for that event.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.ui.dialog.GameOptTranslationDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.md.base.listener.BaseActivityLongClickListener;

import static base.common.utils.CheckUtils.isNull;
import static base.common.utils.ResourceUtils.getString2;

/**
 * <p>
 * 会话操作类型弹出事件
 */
public class ConvOptionClickListener extends BaseActivityLongClickListener {

    public ConvOptionClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected boolean onClick(View v, BaseActivity activity) {
        MDConvInfo convInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
        if (isNull(convInfo)) {
            // Returning false leaves the long press unconsumed, both for untagged rows and for
            // view types other than the three handled.
            return false;
        }
        MDConvViewType viewType = convInfo.getConvViewType();

        if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType || MDConvViewType.CONV_VIEW_TYPE_SYS == viewType || MDConvViewType.CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY == viewType) {
            final long convId = convInfo.getConvId();
            int[] location = new int[2];
            // The screen coordinates, together with the row's height and width, let the popup sit
            // over the row.
            v.getLocationOnScreen(location);
            // 在会话item位置弹出删除选项
            GameOptTranslationDialog.newInstance().setAnchorPosition(location)
                    .setSelectedIndex(10009)
                    .setContainerSize(v.getHeight(), v.getWidth()).addOption(getString2(R.string.string_delete)).show2(activity.getSupportFragmentManager(), (sourceID, which, dialog) -> deleteConvItem(convId, sourceID, which, dialog));

            // True marks the long press as consumed, so no other long-click handling runs.
            return true;
        }
        return false;
    }

    private static void deleteConvItem(long convId, int sourceID, int which, Object dialog) {
        // The option index is not checked because delete is the only option added. The
        // conversation id is captured when the popup is shown.
        GameEvent.postGameEvent(GameEventType.GAME_DELETE_CONV_ITEM, convId);
    }


}
