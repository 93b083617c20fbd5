package chatitem;

import android.app.Activity;
import android.view.View;

import span.ActionClickSpan;

/**
 * The click handlers and spans that chat message cells bind to their views. A screen fills the
 * ones it supports (see ChattingViewListeners); cells bind whatever is set and skip nulls.
 */
public class ChatItemCallback {

    public Activity activity;
    /** The screen hosting the list, when it is not the activity itself. */
    public Object host;

    public View.OnClickListener avatarClickListener;
    public View.OnClickListener resendClickListener;
    public View.OnClickListener imageBrowseClickListener;
    public View.OnLongClickListener msgLongClickListener;
    public View.OnClickListener voicePlayListener;
    public View.OnClickListener voiceDownloadListener;
    public View.OnClickListener gameBuddyApplyListener;
    public View.OnClickListener doubleGameRefuseListener;
    public View.OnClickListener doubleGameAcceptListener;
    public View.OnClickListener doubleGameSelectListener;
    public View.OnClickListener wealthInviteClickListener;
    public View.OnClickListener activityCardClickListener;
    public View.OnClickListener messageDetailListener;
    public View.OnClickListener messageDetailFlaggedListener;
    public View.OnClickListener stickerClickListener;
    /**
     * The not-friend tip under a failed message: the same friend request as gameBuddyApplyListener
     * (one listener under the holder's name and the screen's), read at tap time.
     */
    public final View.OnClickListener notFriendTipListener = view -> {
        if (gameBuddyApplyListener != null) {
            gameBuddyApplyListener.onClick(view);
        }
    };
    public ActionClickSpan guardClickListener;
    public View.OnClickListener rewardListener;
    public View.OnClickListener acceptListener;
    public View.OnClickListener refuseListener;
    public View.OnClickListener onSensitiveDeleteClick;
    public View.OnClickListener onSensitiveContinueClick;
    public View.OnClickListener onRiskDetailClick;

    public ActionClickSpan chatHistorySpan;
    public ActionClickSpan activityDismissSpan;
    public ActionClickSpan sensitiveReportOnSpan;
    public ActionClickSpan sensitiveReportOffSpan;
    public ActionClickSpan textActionSpan;
    public ActionClickSpan systemUrlSpan;
    public ActionClickSpan chatRoomOpenSpan;
    public ActionClickSpan reEditClickSpan;
    public ActionClickSpan cloneTipClickSpan;

    public ChatItemCallback(Activity activity) {
        this.activity = activity;
        this.host = activity;
    }
}
