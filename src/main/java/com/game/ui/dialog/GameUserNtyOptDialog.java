/*
 * Shows one top-anchored notification card for a GameNotify, with an accept button only for friend
 * requests, and keeps at most one live card in a static field. showNotifyDialog closes any earlier
 * card, stores the notification and then shows the fragment. Once onCreateView has bound the
 * views, refreshContent fills them, and later setGameNotify calls re-render the card in place when
 * the notification differs. The card closes itself after ten seconds, or when the close, accept or
 * action view is tapped, and every close goes through dismiss so the static reference is cleared.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.EventTracker;
import app.event.bus.LongStringEvent;
import app.game.StoreRequests;
import app.links.LinkHandler;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.sys.outpage.OutPageLogger;

import image.ImageUrls;
import logging2.GameLog;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserNtyOptDialog extends BaseBottomDialogFragment {
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    @BindView(R.id.id_tip_opt_tv)
    TextView tipOptTv;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;

    @BindView(R.id.id_tip_accept_view)
    FrameLayout acceptTipFrame;
    @BindView(R.id.id_tip_accept_tv)
    TextView acceptOptTv;

    /**
     * Held only in this field and not in the fragment arguments, so a fragment that the framework
     * rebuilds by itself starts with this null and onCreate closes it.
     */
    private GameNotify gameNotify;
    /**
     * The card currently shown; set by showNotifyDialog and cleared by dismiss or by the teardown
     * in showNotifyDialog.
     */
    private static GameUserNtyOptDialog instance;

    /**
     * The notification is set before showIn so that onCreate sees it non-null; setGameNotify
     * cannot render yet because the views are unbound, so rendering is left to onCreateView.
     */
    public static GameUserNtyOptDialog showNotifyDialog(GameNotify gameNotify, FragmentManager fm) {
        // An earlier card is closed first; a failure there is only logged, and finally resets the
        // field so a new card is still created.
        if (CheckUtils.isNotNull(instance)) {
            try {
                if (instance.isAdded()) {
                    instance.dismiss();
                }
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            } finally {
                instance = null;
            }
        }
        instance = new GameUserNtyOptDialog();
        instance.setGameNotify(gameNotify);
        instance.showIn(fm);
        // Set after showing, so a back press or an outside tap does not close the card; only the
        // clickable views and the timer do.
        instance.setCancelable(false);
        return instance;
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed lets the delayed timer close the card even after the
        // host has saved its state.
        super.dismissAllowingStateLoss();
        instance = null;
    }

    @Override
    protected void applyBottomLayout(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, wrapped height, top gravity and zero dim make a banner across the top that
        // leaves the screen below undimmed.
        params.gravity = Gravity.TOP;
        params.dimAmount = 0f;
        params.windowAnimations = R.style.MDTopNtyDialogStyle_AnimationStyle;
    }

    /**
     * Needs gameNotify non-null and the views bound; it is called from onCreateView, and from
     * setGameNotify once the avatar view exists.
     */
    public void refreshContent() {
        boolean isFriendApply = gameNotify.gameNotifyType == GameNotifyType.NOTIFY_FRIEND_APPLY;
        //展示
        if (isFriendApply) {
            EventTracker.trackEvent("friend_request_toast_show");
        }
        // The accept view is gone for every type other than friend request.
        ViewVisibleUtils.setVisibleGone(acceptTipFrame,isFriendApply);
        TextViewUtils.setText(acceptOptTv, R.string.string_game_friends_relation_agreed);

        String fid = gameNotify.fid;
        // A blank fid hides the avatar; a value containing the CDN base uses the preset loader,
        // and any other value uses the default source at MID size.
        if (CheckUtils.isNotBlank(fid)) {
            ViewVisibleUtils.setVisibleGone(userAvatarIv, true);
            if (fid.contains(ImageUrls.getCdnBase())) {
                GamePictureLoader.loadPicPresetA(gameNotify.fid, userAvatarIv);
            } else {
                GamePictureLoader.loadPicDefaultSource(gameNotify.fid, GameImageSource.MID, userAvatarIv);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(userAvatarIv, false);
        }
        TextViewUtils.setText(userNameTv, gameNotify.title);
        TextViewUtils.setText(tipContentTv, gameNotify.content);
        TextViewUtils.setText(tipOptTv, gameNotify.tip);

        if (CheckUtils.isNotNull(tipOptTv)) {
            // Every refreshContent call posts another ten-second timer, so a re-rendered card
            // still closes ten seconds after its first render; the check skips cards that are
            // already hidden or removed.
            tipOptTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isHidden() && isAdded()) {
                            dismiss();
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
            }, 10000);
        }
    }

    public void setGameNotify(GameNotify gameNotify) {
        // Re-renders only for the first notification or for one that isSameNotify reports as
        // different, so a duplicate push leaves the card and its timer untouched.
        if (CheckUtils.isNull(this.gameNotify) || !this.gameNotify.isSameNotify(gameNotify)) {
            OutPageLogger.d("onNewGameNotify:" + gameNotify);
            this.gameNotify = gameNotify;
            // Before onCreateView the bound views are null, so rendering is deferred.
            if (CheckUtils.isNotNull(userAvatarIv)) {
                refreshContent();
            }
        }
    }

    /**
     * This is the way to show the card: it calls the parent's show directly, because both public
     * show overrides below do nothing. A null manager shows nothing.
     */
    public void showIn(FragmentManager fm) {
        if (CheckUtils.isNull(fm)) {
            return;
        }
        String simpleDialog = "GameUserNtyOptDialog";
        super.show(fm, simpleDialog);
    }

    /**
     * Calling either show method on this class shows nothing; this one returns 0.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
    }

    @OnClick({R.id.id_tip_accept_view, R.id.id_dialog_close_view, R.id.id_tip_opt_view})
    public void onAddViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_tip_accept_view:
                if (gameNotify.gameNotifyType == GameNotifyType.NOTIFY_FRIEND_APPLY) {
                    // While a social dialog is pending, accept does nothing and the card stays
                    // open.
                    if (SocialRouter.hasPendingDialog(getActivity().getSupportFragmentManager())) {
                        return;
                    }
                    // Accepting posts the sender uid and the title as an event, then closes the
                    // card.
                    LongStringEvent.post(gameNotify.fromUid, gameNotify.title);
                    dismiss();
                }
                break;

            case R.id.id_dialog_close_view:
                dismiss();
                break;

            case R.id.id_tip_opt_view:
                // A non-blank link first sends the store request with an empty key and false, then
                // opens the link; with or without a link the card closes.
                if (CheckUtils.isNotBlank(gameNotify.link)) {
                    StoreRequests.requestBlackStreetStore("",false);
                    LinkHandler.openLink(getActivity(), gameNotify.link);
                }
                if (gameNotify.gameNotifyType == GameNotifyType.NOTIFY_FRIEND_APPLY) {
                    EventTracker.trackEvent("friend_request_toast_check");
                }
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no notification there is nothing to show, so the card closes at once.
        if (CheckUtils.isNull(gameNotify)) {
            GameLog.logMessage("GameUserNtyOptDialog gameNotify is null");
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.game_user_invited_nty_dialog, container, false);
        // The views must be bound before refreshContent touches them.
        ButterKnife.bind(GameUserNtyOptDialog.this, v);
        if (CheckUtils.isNotNull(gameNotify)) {
            refreshContent();
        }
        return v;
    }

}
