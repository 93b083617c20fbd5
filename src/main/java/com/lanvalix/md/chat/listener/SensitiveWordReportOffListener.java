/*
 * Click handler that reports a false result for a sensitive-word prompt to whichever screen hosts
 * it, calling that screen's own report method.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;

import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;

public class SensitiveWordReportOffListener extends ActivityClickListener {

    public SensitiveWordReportOffListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        // Each host gets false, an empty string and ReportPositionTypeEnum.SensitiveWord. The two
        // room screens also get the sensitiveWordInSingleChat stat type, and other hosts are
        // ignored.
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).handleReportResult(false,"", ReportPositionTypeEnum.SensitiveWord);
        } else if (activity instanceof GameRoomActivity) {
            ((GameRoomActivity) activity).checkCurrentChatMsgSensitive(false,"", ReportPositionTypeEnum.SensitiveWord,ReportPositionStatTypeEnum.sensitiveWordInSingleChat);
        } else if (activity instanceof PrivateChatRoomActivity) {
            ((PrivateChatRoomActivity) activity).reportCurrentChat(false,"", ReportPositionTypeEnum.SensitiveWord,ReportPositionStatTypeEnum.sensitiveWordInSingleChat);
        }
    }

}
