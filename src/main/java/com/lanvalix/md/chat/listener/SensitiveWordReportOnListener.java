/*
 * Click handler that reports a true result for a sensitive-word prompt to whichever screen hosts
 * it. It mirrors SensitiveWordReportOffListener except for the boolean passed.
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

public class SensitiveWordReportOnListener extends ActivityClickListener {

    public SensitiveWordReportOnListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        // Each host gets true, an empty string and ReportPositionTypeEnum.SensitiveWord. The two
        // room screens also get the sensitiveWordInSingleChat stat type, and other hosts are
        // ignored.
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).handleReportResult(true,"", ReportPositionTypeEnum.SensitiveWord);
        } else if (activity instanceof GameRoomActivity) {
            ((GameRoomActivity) activity).checkCurrentChatMsgSensitive(true,"", ReportPositionTypeEnum.SensitiveWord,ReportPositionStatTypeEnum.sensitiveWordInSingleChat);
        } else if (activity instanceof PrivateChatRoomActivity) {
            ((PrivateChatRoomActivity) activity).reportCurrentChat(true,"", ReportPositionTypeEnum.SensitiveWord,ReportPositionStatTypeEnum.sensitiveWordInSingleChat);
        }
    }

}
