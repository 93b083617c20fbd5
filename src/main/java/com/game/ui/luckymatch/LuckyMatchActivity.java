/*
 * Runs a swipe-card matching screen. A loading ring shows while a list of recommended users is
 * fetched and its images are preloaded; those users are then dealt as cards, where a left fling
 * sends a pass and a right fling sends a like plus a relation lookup. The relation result decides
 * whether to apply for or accept a buddy relation, and an accepted relation opens a match dialog.
 * Like counts reported by the server are tracked against a cap of 200, and reaching it shows a
 * run-out dialog. The same screen hosts a conversation drawer and a single-chat panel, and answers
 * chat socket events with message-service lookups. initView must run after setContentView, and
 * onDestroy undoes its listeners, flags and posted tasks.
 */
package com.game.ui.luckymatch;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import base.common.logger.AppLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import chat.event.ChattingEventBroadcaster;
import chat.event.ChattingEventHandler;
import chat.event.ChattingListener;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.LuckyMatchBean;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.StickerMsgDownloadState;
import com.game.model.event.AddFriendSuccessEvent;
import com.game.model.event.GreetSuccessEvent;
import com.game.model.event.LuckyMatchBackEvent;
import com.game.model.event.LuckyMatchImgLoadSuccessEvent;
import com.game.model.event.LuckyMatchRunOutEvent;
import com.game.model.event.ShowSingleChatEvent;
import com.game.net.apihandler.MakePairLikeHandler;
import com.game.net.apihandler.MakePairLikeMeNumHandler;
import com.game.net.apihandler.MakePairRecommendListHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.StickerManager;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.ui.adapter.LuckyMatchAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.LuckyMatchRunOutDialog;
import com.game.ui.dialog.MatchSuccessDialog;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.util.AdaptiveHeightHelper;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.LuckyMatchImageLoader;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.SwipeFlingView;
import com.lanvalix.MimiApplication;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.convert.ConvInfoConverter;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.squareup.otto.Subscribe;

import app.game.BuddySensitiveRequests;
import app.game.GameRequests;
import app.game.GameRoomRequests;
import app.game.RelationRequests;
import app.game.pref.TopTopAppPref;

import com.lanvalix.micosocket.MessageController;
import com.lanvalix.micosocket.PushNotifyHandler;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;

import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;

import game.functional.Callback1;
import game.functional.Function1;

import json.Json;

import logging2.PrivateChatLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import startup.AppInitializer;

import user.cache.UserInfoFacade;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class LuckyMatchActivity extends MDBaseFullScreenActivity implements
        SwipeFlingView.OnSwipeFlingListener, GameRoomSingleChatFragment.ChatFragmentListener,
        SocketManager.SocketListener, ChattingListener {

    @BindView(R.id.id_group_lucky_match)
    View luckyMatchGroup;
    @BindView(R.id.id_recycler_view)
    SwipeFlingView mSwipeFlingView;

    @BindView(R.id.id_back_img)
    ImageView backImg;

    @BindView(R.id.id_loading_bg_view)
    View loadingBgView;
    @BindView(R.id.id_loading_avatar_iv)
    MicoImageView loadingAvatarImg;
    @BindView(R.id.id_loading_span_img)
    ImageView loadingSpanImg;
    @BindView(R.id.id_group_loading)
    View loadingGroup;
    @BindView(R.id.id_group_guide_1)
    View guide1Group;
    @BindView(R.id.id_group_guide_2)
    View guide2Group;

    @BindView(R.id.id_guide_lucky_couple_text)
    TextView luckyCoupleText;
    @BindView(R.id.id_guide_click_text)
    TextView guide1ClickText;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;

    @BindView(R.id.id_like_anim_img)
    MicoImageView likeAnimImg;
    @BindView(R.id.id_like_me_num_text)
    MicoTextView likeMeNumText;
    @BindView(R.id.id_people_text)
    TextView peopleText;
    @BindView(R.id.id_can_like_text)
    TextView canLikeText;
    @BindView(R.id.id_can_like_num_1)
    TextView canLikeNum1;
    @BindView(R.id.id_can_like_num_2)
    TextView canLikeNum2;

    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;

    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;

    /**
     * Created in registerEvents together with the receiver, and set back to null in onDestroy
     * after unregistering.
     */
    protected ChattingEventHandler chattingListener;
    /**
     * Handle returned by ChattingEventBroadcaster.registerReceiver; it must be kept so that
     * onDestroy can unregister the same receiver.
     */
    private ChattingEventReceiver chattingEventReceiver;

    /**
     * The most recently opened chat panel, replaced on each showSingleChat call; callers check
     * isSingleChatShowing before forwarding anything to it, because a dismissed panel stays
     * referenced here.
     */
    private GameRoomSingleChatFragment singleChatFragment;

    private LuckyMatchAdapter adapter;
    /**
     * Shared by reference with the adapter built in setupCardAdapter, so appending to it and
     * calling notifyDataSetChanged is how new cards reach the fling view. Its first item's gender
     * also picks the text of the couple guide.
     */
    private ArrayList<LuckyMatchBean> recommendList = new ArrayList<>();
    /**
     * Likes still available, kept as 200 minus likeCount and clamped at 0. After a like result it
     * is recomputed only while it is still above zero, so once it reaches 0 it stays there until a
     * new recommend result resets it.
     */
    private int canLikeNum;
    /**
     * Copied from the recommend result; when false, the counter views are made invisible and no
     * count is written or animated.
     */
    private boolean isShowText;
    /**
     * Records which guide view was tapped: true means dismissing the guides also performs the like
     * swipe that the guide asked for.
     */
    private boolean fromLikeGuide;
    /**
     * Read from the intent extra "bid", defaulting to 0. A non-zero value triggers the enter
     * request, and the value is passed to every recommend-list request, including retries.
     */
    private long bid;
    /**
     * Set only by startLoading; it is cancelled and cleared by showMatchingView and by onDestroy
     * when it is running.
     */
    private ObjectAnimator loadingAnimator;
    /**
     * Last run-out dialog shown, checked by showRunOutDialog so that a second trigger does not
     * stack another dialog on top.
     */
    private FullScreenDialogFragment runOutDialog;

    /**
     * Likes already used as reported by the server: set to likeNum on each like result, and
     * derived as 200 minus meCanLikeNum on each recommend result. For example, meCanLikeNum 30
     * gives likeCount 170.
     */
    private int likeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_match);

        // initView works with the views of the layout set just above, so it must come after
        // setContentView.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores friend-add push events, which initView suppresses while this screen is open.
        PushNotifyHandler.suppressFriendAddEvent = false;
        // Removes exactly the seven socket listeners that registerEvents added, so socket events
        // stop reaching a destroyed activity.
        SocketManager.getInstance()
                .removeListener(this, SocketManager.LOAD_CONV_LIST)
                .removeListener(this, SocketManager.CHAT_INIT_MSG_REQUEST)
                .removeListener(this, SocketManager.CHAT_PAUSE)
                .removeListener(this, SocketManager.CHAT_RESUME)
                .removeListener(this, SocketManager.CHAT_HISTORY_MSG_REQUEST)
                .removeListener(this, SocketManager.CHAT_PREFETCH_MSG_REQUEST)
                .removeListener(this, SocketManager.CHAT_RESEND_MSG);

        // Unregistering is wrapped so that a failure is only logged and the rest of the cleanup
        // below still runs.
        try {
            ChattingEventBroadcaster.unregisterReceiver(this, chattingEventReceiver);
            chattingEventReceiver = null;
            chattingListener = null;
        } catch (Throwable e) {
            AppLog.logThrowable(e);
        }
        if (CheckUtils.isNotNull(loadingAnimator) && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        // Drops the pending guide hide, back-image show and recommend retry, so none of them runs
        // against a destroyed activity.
        guide2Group.removeCallbacks(hideGuidesTask);
        backImg.removeCallbacks(showBackImgTask);
        mSwipeFlingView.removeCallbacks(requestRecommendTask);
        runOutDialog = null;
        // Clears the loader's static keepLoading flag, which initView and the image-load event do
        // not reset on their own.
        LuckyMatchImageLoader.keepLoading = false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        // The back key only closes an open drawer and never leaves the page
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            // The end drawer is checked and closed first; only if it is closed is the start drawer
            // tried.
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
                return true;
            }
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            return true;
        }

        // All other keys, and the back key's ACTION_UP, get the default handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPreCardExit(boolean exitCanceled) {
        // exitCanceled true means the card did not actually leave, so neither the like image nor
        // the run-out check applies.
        if (!exitCanceled) {
            // Runs when a card flies out to the right (a like), not for a skip. The like image is
            // shown for 670 ms, then hidden.
            ViewVisibleUtils.setVisibleGone(likeAnimImg, true);
            BitmapImageLoader.loadResourceUri(R.drawable.lucky_like, likeAnimImg);
            // A single hide task per like; the image becomes gone 670 ms after the most recent
            // post.
            likeAnimImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleGone(likeAnimImg, false);
                }
            }, 670);

            // This like uses up the last of the 200 available likes
            if (likeCount >= 199) {
                // likeCount is only updated from server results, so at this point it still
                // reflects the likes made before this one. For example, a value of 199 means this
                // fling is the 200th like.
                showRunOutDialog();
            }
        }
    }

    @Override
    public void onAdapterEmpty() {
        // Once the last card has left, the screen goes back to the loading state, and startLoading
        // requests a fresh list; new cards only appear after the image-load event arrives.
        startLoading();
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {

    }

    @Override
    public void onStartDragCard() {

    }

    @Override
    public void onEndDragCard() {

    }

    @Override
    public void onLeftCardExit(View view, Object card, boolean triggeredByOnExit) {
        // Every card comes from recommendList, so the cast to LuckyMatchBean holds; a left exit
        // only sends a pass for that uid.
        onPassUser(((LuckyMatchBean) card).uid);
    }

    @Override
    public void onRightCardExit(View view, Object card, boolean triggeredByOnExit) {
        // The name and avatar are carried into the relation lookup so that the later
        // relation-modify result and match dialog can show them.
        LuckyMatchBean bean = (LuckyMatchBean) card;
        onLikeUser(bean.uid, bean.userName, bean.userAvatar);
    }

    @Override
    public void onSuperLike(View view, Object card, boolean triggeredByOnExit) {

    }

    /**
     * Both directions are always allowed; any limit on likes is enforced by the run-out dialog
     * instead of by blocking the fling.
     */
    @Override
    public boolean canLeftCardExit() {
        return true;
    }

    @Override
    public boolean canRightCardExit() {
        return true;
    }

    @Override
    public void onTopCardViewFinish() {

    }

    @Override
    public void onScroll(View view, float scrollProgressPercent) {

    }

    /**
     * One handler serves every bound click. Close and like taps fling the top card just as a drag
     * would, and the guide views step through or dismiss the two guides.
     */
    @OnClick({R.id.id_close_view, R.id.id_back_img, R.id.id_close_img,
            R.id.id_like_view, R.id.id_like_img,
            R.id.id_game_room_msg_drag_layout, R.id.id_like_guide_view, R.id.id_like_guide_img,
            R.id.id_guide_1_bg_view, R.id.id_guide_2_bg_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_img:
                finish();
                break;
            case R.id.id_close_img:
            case R.id.id_close_view:
                // Taps are ignored while a card is still animating, so a second fling cannot start
                // in the middle of the first.
                if (mSwipeFlingView.isAnimationRunning()) {
                    return;
                }
                mSwipeFlingView.selectLeft(false);
                break;
            case R.id.id_like_img:
            case R.id.id_like_view:
                if (mSwipeFlingView.isAnimationRunning()) {
                    return;
                }
                mSwipeFlingView.selectRight(false);
                break;
            // Tapping the first guide's background moves to the second guide without a like
            // afterwards; the like guide views move there too, but remember to like on dismissal.
            case R.id.id_guide_1_bg_view:
                fromLikeGuide = false;
                showLuckyCoupleGuide();
                break;
            case R.id.id_like_guide_view:
            case R.id.id_like_guide_img:
                fromLikeGuide = true;
                showLuckyCoupleGuide();
                break;
            case R.id.id_guide_2_bg_view:
                // Dismisses the guides at once and cancels the 5-second auto hide, so
                // dismissGuides does not run a second time, which could fling another card when
                // fromLikeGuide is true.
                dismissGuides();
                guide2Group.removeCallbacks(hideGuidesTask);
                break;
            case R.id.id_game_room_msg_drag_layout:
                // The message bubble opens the conversation drawer on the end edge;
                // updateUnreadView decides whether that drawer is locked.
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    @Subscribe
    public void onShowSingleChatEvent(ShowSingleChatEvent event) {
        // A null event or a zero conversation id is ignored, so no chat panel is opened for an
        // empty target.
        if (CheckUtils.isNotNull(event) && !CheckUtils.isZeroLong(event.convId)) {
            showSingleChat(event.convId, event.convType, event.talkType);
        }
    }

    @Subscribe
    public void onGameRoomEvent(GameRoomEvent event) {
        // Only the "chat not supported" update is handled; it refreshes the badge with isCreate
        // false, so a rising count shakes the bubble.
        if (event.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnreadCount(false);
        }
    }

    @Subscribe
    public void onAddFriendSuccessEvent(AddFriendSuccessEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Reuses the same match dialog that an accepted relation modify shows.
            showMatchSuccessDialog(event.uid, event.username, event.avatarPath);
        }
    }

    @Subscribe
    public void onGreetSuccessEvent(GreetSuccessEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // The tip is the formatted greeting text followed by " *#*#". In that suffix the
            // four-character token starts at index 1, so the span covers indices 1 to 5 and draws
            // an 18 dp emoji in place of the token.
            String str = ResourceUtils.getFormattedString(R.string.string_greeted_user, event.username);
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            SpannableString usernameString = new SpannableString(str);
            SpannableString textString = new SpannableString(" *#*#");
            int startEmoji = textString.toString().indexOf("*#*#");
            Drawable drawable = ResourceUtils.getDrawable2(R.drawable.emoji_1_46);
            drawable.setBounds(0, 0, ResourceUtils.dipToPx(18), ResourceUtils.dipToPx(18));
            CenterImageSpan emojiSpan = new CenterImageSpan(drawable);
            textString.setSpan(emojiSpan, startEmoji, startEmoji + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.append(usernameString);
            spannableBuilder.append(textString);
            ViewVisibleUtils.setVisibleGone(tipContentTv, true);
            TextViewUtils.setText(tipContentTv, spannableBuilder);
            // The tip is hidden after 3000 ms; each greet event posts its own hide task.
            tipContentTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleGone(tipContentTv, false);
                }
            }, 3000);
        }
    }

    @Override
    public void onSocketEvent(int eventType, Object... args) {
        // Each socket event type is routed to one handler. For every type other than the
        // conversation list, args[0] is expected to be a GameRoomSingleChatMsgInfo, and each
        // handler returns early when it is null.
        if (eventType == SocketManager.LOAD_CONV_LIST) {
            loadConvList();
        } else if (eventType == SocketManager.CHAT_INIT_MSG_REQUEST) {
            // The message arguments are built first, and then the same info object is passed on to
            // syncChatMessages.
            GameRoomBundles.buildChatMsgArgs((GameRoomSingleChatMsgInfo) args[0]);
            syncChatMessages((GameRoomSingleChatMsgInfo) args[0]);
        } else if (eventType == SocketManager.CHAT_PAUSE) {
            NewMessageService.getInstance().onPauseChatActivity();
        } else if (eventType == SocketManager.CHAT_RESUME) {
            markConvRead((GameRoomSingleChatMsgInfo) args[0]);
        } else if (eventType == SocketManager.CHAT_HISTORY_MSG_REQUEST) {
            loadHistoryMessages((GameRoomSingleChatMsgInfo) args[0]);
        } else if (eventType == SocketManager.CHAT_PREFETCH_MSG_REQUEST) {
            prefetchChatMessages((GameRoomSingleChatMsgInfo) args[0]);
        } else if (eventType == SocketManager.CHAT_RESEND_MSG) {
            // A resend request goes to sendChatMessage, which removes the message by id, asking
            // for confirmation first when the message is flagged sensitive.
            sendChatMessage((GameRoomSingleChatMsgInfo) args[0]);
        }
    }

    private void setupCardAdapter() {
        // The adapter wraps recommendList itself rather than a copy, which is why the image-load
        // event can append to the list and just notify.
        adapter = new LuckyMatchAdapter(this, recommendList);
        mSwipeFlingView.setAdapter(adapter);
        mSwipeFlingView.setOnSwipeFlingListener(this);
    }

    @Subscribe
    public void onLuckyMatchImgLoadSuccessEvent(LuckyMatchImgLoadSuccessEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Cards are appended, not replaced, so cards left from an earlier batch stay in front
            // of the new ones.
            recommendList.addAll(event.recommendBeanList);
            adapter.notifyDataSetChanged();

            showMatchingView();

            // The like guide is shown on top of the cards until dismissGuides marks it as shown;
            // after that, later batches skip it.
            if (!TopTopAppPref.hasShownLuckyMatchGuide()) {
                showLikeGuide();
            }

            // Sequential avatar loading is started only for batches of 11 or more users.
            if (CheckUtils.isNotEmptyCollection(event.recommendBeanList) && event.recommendBeanList.size() > 10) {
                LuckyMatchImageLoader.loadAvatarsSequentially(event.recommendBeanList);
            }
        }
    }

    private void showMatchingView() {
        // The counter is written without animation, and the badge refresh passes isCreate true so
        // that the first unread count does not shake the bubble.
        updateLikeCountView(false);
        updateUnreadCount(true);
        ViewVisibleUtils.setVisibleGone(true, luckyMatchGroup);
        ViewVisibleUtils.setVisibleGone(false, loadingGroup, guide1Group, guide2Group, likeMeNumText);
        if (CheckUtils.isNotNull(loadingAnimator) && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        // Shows the back image right away and cancels the 10-second delayed show that startLoading
        // posted.
        showBackImg();
        backImg.removeCallbacks(showBackImgTask);
    }

    private void registerEvents() {
        // Places the drag bubble before the listeners start delivering unread updates that toggle
        // its visibility.
        gameMsgDragLayout.initPosition(false);
        SocketManager.getInstance()
                .addListener(this, SocketManager.LOAD_CONV_LIST)
                .addListener(this, SocketManager.CHAT_INIT_MSG_REQUEST)
                .addListener(this, SocketManager.CHAT_PAUSE)
                .addListener(this, SocketManager.CHAT_RESUME)
                .addListener(this, SocketManager.CHAT_HISTORY_MSG_REQUEST)
                .addListener(this, SocketManager.CHAT_PREFETCH_MSG_REQUEST)
                .addListener(this, SocketManager.CHAT_RESEND_MSG);

        gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());

        // The handler is kept in chattingListener and the returned receiver in
        // chattingEventReceiver, and onDestroy releases both.
        chattingEventReceiver = ChattingEventBroadcaster.registerReceiver(this, chattingListener = new ChattingEventHandler(this));
    }

    private void dismissGuides() {
        ViewVisibleUtils.setVisibleGone(false, guide1Group, guide2Group);
        // Marked as shown before the optional like, so even when the like is skipped below, the
        // guide is not shown again.
        TopTopAppPref.markLuckyMatchGuideShown();
        if (fromLikeGuide) {
            // If a card is still animating, the like that the guide promised is dropped rather
            // than queued.
            if (mSwipeFlingView.isAnimationRunning()) {
                return;
            }
            mSwipeFlingView.selectRight(false);
        }
    }

    @Subscribe
    public void onLuckyMatchRunOutEvent(LuckyMatchRunOutEvent event) {
        // A run-out event closes the screen through the overridden finish, which also sends its
        // item request and back event.
        finish();
    }

    @Subscribe
    public void onMakePairLikeHandlerResult(MakePairLikeHandler.Result result) {
        if (result.flag) {
            // likeCount follows the server value. canLikeNum is recomputed only while it is above
            // zero, for example likeNum 150 gives 50, and likeNum 205 gives -5, which is clamped
            // to 0. The counter is then animated down by one step.
            likeCount = result.likeNum;
            if (canLikeNum > 0) {
                canLikeNum = 200 - likeCount;
                if (canLikeNum < 0) {
                    canLikeNum = 0;
                }
                updateLikeCountView(true);
            }

            // The server count can open the run-out dialog even when onPreCardExit already did;
            // showRunOutDialog skips a second dialog while the first is showing.
            if (result.likeNum >= 200) {
                showRunOutDialog();
            }
        }
    }

    @Subscribe
    public void onMakePairRecommendListHandlerResult(MakePairRecommendListHandler.Result result) {
        // Any pending retry is cancelled first, so at most one retry is ever queued. A result
        // counts as success only with flag set and a non-empty list; otherwise a retry is posted
        // 60 seconds later.
        mSwipeFlingView.removeCallbacks(requestRecommendTask);
        if (result.flag && result.recommendBeanList.size() > 0) {
            isShowText = result.isShowText;
            // A negative allowance is clamped to 0 before deriving likeCount, so likeCount never
            // exceeds 200 here.
            if (result.meCanLikeNum < 0) {
                result.meCanLikeNum = 0;
            }
            likeCount = 200 - result.meCanLikeNum;

            canLikeNum = result.meCanLikeNum;
            // The new list is only preloaded here; the cards are added when
            // LuckyMatchImgLoadSuccessEvent reports that the images have loaded.
            cacheRecommendList(result.recommendBeanList);
        } else {
            // Retry the recommend list a minute later
            mSwipeFlingView.postDelayed(requestRecommendTask, 60000L);
        }
    }

    @Subscribe
    public void onRelationGetHandler(RelationGetHandler.Result result) {
        // Only results whose sender matches this page's name are handled; likes here send the
        // lookup with getPageName() as the sender.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (result.flag) {
            PbGameBuddy.GameBuddyRelationOpt opt = null;
            PbGameBuddy.GameBuddyRelationStatus status = result.gameBuddyRelationStatus;
            // With no relation yet, the like becomes an apply (item type 5). If the other user has
            // already applied, it becomes an accept (item type 6). Any other status leaves opt
            // null, and nothing is sent.
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == status) {
                opt = PbGameBuddy.GameBuddyRelationOpt.kApply;
                GameRequests.requestGameItemByType(getPageName(), 5, result.toUid);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == status) {
                opt = PbGameBuddy.GameBuddyRelationOpt.kAccept;
                GameRequests.requestGameItemByType(getPageName(), 6, result.toUid);
            }

            Json json = new Json();
            // The extra JSON carries the lucky-match name string and is passed as a string
            // argument to the modify request.
            json.put("name", ResourceUtils.getString2(R.string.string_lucky_math));

            if (CheckUtils.isNotNull(opt)) {
                // The user name and avatar pass through, so the modify result can show them in the
                // match dialog.
                RelationRequests.modifyRelationWithTarget(getPageName(), result.toUid, opt,
                        PbGameBuddy.GameBuddySource.kFromOther,
                        json.build().toString(), result.userName, result.userAvatar,
                        ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),
                        ModifyFriendRelationFromEnum.LUCK_MATCH.getValue());
            }
        }
    }

    @Subscribe
    public void onMakePairLikeMeNumHandlerResult(MakePairLikeMeNumHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // The like-me count is shown only when it is at least 10 and the loading group is
                // still visible. It is formatted with English grouping, for example 12345 becomes
                // "12,345". A failed result leaves the view as it was.
                if (result.likeMeNum >= 10 && loadingGroup.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleInVisible(likeMeNumText, true);
                    String numText = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(result.likeMeNum);
                    TextViewUtils.setText(likeMeNumText, ResourceUtils.getFormattedString(R.string.string_people_liked_me, numText));
                } else {
                    ViewVisibleUtils.setVisibleInVisible(likeMeNumText, false);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // Only an accept opens the match dialog, since it means both sides liked each
                // other; an apply shows nothing.
                if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                    showMatchSuccessDialog(result.toUid, result.userName, result.userAvatar);
                }
            }
        }
    }

    private boolean isSingleChatShowing() {
        // Both the reference and isShowing are checked, because a dismissed panel stays
        // referenced.
        return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isShowing();
    }

    private void loadHistoryMessages(final GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        // The message ids of the conversation's history are read into a list, each id is resolved
        // to a stored entity, and a new info object carrying the ids and entities is posted back
        // as the history result.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        CopyOnWriteArrayList<String> cacheMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().historyChatIndexList(info.convId, cacheMsgIdList);
                        // Iterates a snapshot copy of the filled id list; ids with no stored
                        // entity are skipped, so the entity list can be shorter than the id list.
                        List<String> tempMsgIdList = new ArrayList<>(cacheMsgIdList);
                        List<MsgEntity> adapterMsgList = new ArrayList<>();
                        MsgEntity entity;
                        for (String id : tempMsgIdList) {
                            entity = NewMessageService.getInstance().getMsgEntity(id);
                            if (CheckUtils.isNotNull(entity)) {
                                adapterMsgList.add(entity);
                            }
                        }

                        GameRoomSingleChatMsgInfo infoTemp = new GameRoomSingleChatMsgInfo();
                        infoTemp.convId = info.convId;
                        infoTemp.adapterCacheMsg = adapterMsgList;
                        infoTemp.adapterCacheMsgId = cacheMsgIdList;
                        return infoTemp;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<GameRoomSingleChatMsgInfo>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void call(GameRoomSingleChatMsgInfo info) {
                        try {
                            GameRoomSingleChatMsgInfo prefetchMsg = info;
                            CopyOnWriteArrayList<String> unreadMsgList = prefetchMsg.adapterCacheMsgId;
                            // The history result is posted before the ids are reported as
                            // received.
                            SocketManager.getInstance().sendEvent(SocketManager.CHAT_HISTORY_MSG_RESULT, prefetchMsg);
                            MessageController.getInstance().reportUnreadRecv(unreadMsgList);
                        } catch (Throwable e) {
                            AppLog.logThrowable(e);
                        }
                    }
                });
    }

    private void syncChatMessages(final GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        // The same lookup as for history, but reading the initial index list; here the ids are
        // reported as received before the init result is posted.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        CopyOnWriteArrayList<String> cacheMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(info.convId, cacheMsgIdList);
                        List<String> tempMsgIdList = new ArrayList<>(cacheMsgIdList);
                        List<MsgEntity> adapterMsgList = new ArrayList<>();
                        MsgEntity entity;
                        for (String id : tempMsgIdList) {
                            entity = NewMessageService.getInstance().getMsgEntity(id);
                            if (CheckUtils.isNotNull(entity)) {
                                adapterMsgList.add(entity);
                            }
                        }

                        GameRoomSingleChatMsgInfo infoTemp = new GameRoomSingleChatMsgInfo();
                        infoTemp.convId = info.convId;
                        infoTemp.adapterCacheMsg = adapterMsgList;
                        infoTemp.adapterCacheMsgId = cacheMsgIdList;
                        return infoTemp;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .map(new Function1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            MessageController.getInstance().reportUnreadRecv(info.adapterCacheMsgId);
                            SocketManager.getInstance().sendEvent(SocketManager.CHAT_INIT_MSG_RESULT, info);
                        } catch (Throwable e) {
                            AppLog.logThrowable(e);
                        }
                        return Boolean.TRUE;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    private void prefetchChatMessages(final GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        // The same as syncChatMessages, except that the prefetch result is posted first and the
        // ids are reported as received afterwards.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        CopyOnWriteArrayList<String> cacheMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(info.convId, cacheMsgIdList);
                        List<String> tempMsgIdList = new ArrayList<>(cacheMsgIdList);
                        List<MsgEntity> adapterMsgList = new ArrayList<>();
                        MsgEntity entity;
                        for (String id : tempMsgIdList) {
                            entity = NewMessageService.getInstance().getMsgEntity(id);
                            if (CheckUtils.isNotNull(entity)) {
                                adapterMsgList.add(entity);
                            }
                        }

                        GameRoomSingleChatMsgInfo infoTemp = new GameRoomSingleChatMsgInfo();
                        infoTemp.convId = info.convId;
                        infoTemp.adapterCacheMsg = adapterMsgList;
                        infoTemp.adapterCacheMsgId = cacheMsgIdList;
                        return infoTemp;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .map(new Function1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            SocketManager.getInstance().sendEvent(SocketManager.CHAT_PREFETCH_MSG_RESULT, info);
                            MessageController.getInstance().reportUnreadRecv(info.adapterCacheMsgId);
                        } catch (Throwable e) {
                            AppLog.logThrowable(e);
                        }
                        return Boolean.TRUE;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    private void sendChatMessage(GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        final String msgId = info.msgId;
        final ConvType convType = ConvType.SINGLE;
        final long convId = info.convId;
        // The entity is looked up in the single-chat store, whatever the conversation type of the
        // request.
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
        // Messages flagged as sensitive need a confirmation before being sent again
        if (CheckUtils.isNotNull(msgEntity) && !HashSetPref.isCloseSendSensitiveCheck(convId) && msgEntity.isHasSensitive()) {
            // With a sensitive message and the check still on for this conversation, the message
            // is removed only after a positive answer; any other answer leaves it in place.
            GameDialogs.showSensitiveInputDialog(this, new DialogCallback() {
                @Override
                public void onDialogButton(int i, DialogWhich dialogWhich, Object o) {
                    if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                        ChatMessageUtils.removeMessage(convId, msgId, convType);
                    }
                }
            }, msgEntity);
        } else {
            ChatMessageUtils.removeMessage(convId, msgId, convType);
        }
    }

    private void markConvRead(GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }

        // The relation request is tagged with "_chat" added to the page name, so its result
        // carries a sender other than getPageName().
        RelationRequests.getRelation(getPageName() + "_chat", info.convId);

        NewMessageService.getInstance().onResumeChatActivity(info.convId);

        // On an io thread, the ids of the cached messages are reported as received and the
        // initializer is run; then, on the main thread, the conversation's unread count is zeroed
        // and SET_ZERO is broadcast.
        Observable.just(info).observeOn(Schedulers.io())
                .map(new Function1<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo info) {
                        try {
                            List<MsgEntity> adapterCacheMsg = info.adapterCacheMsg;
                            List<String> unreadMsgList = new ArrayList<>();
                            if (CheckUtils.isNotEmptyCollection(adapterCacheMsg)) {
                                for (MsgEntity t : adapterCacheMsg) {
                                    unreadMsgList.add(String.valueOf(t.msgId));
                                }
                            }

                            // An error in this block is only logged and the info is still
                            // returned, so the zeroing below runs anyway.
                            MessageController.getInstance().reportUnreadRecv(unreadMsgList);
                            AppInitializer.initialize(MimiApplication.getAppContext());
                        } catch (Throwable e) {
                            AppLog.logThrowable(e);
                        }

                        return info;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<GameRoomSingleChatMsgInfo>() {
            @Override
            public void call(GameRoomSingleChatMsgInfo info) {
                NewMessageService.getInstance().updateConvToZero(info.convId);
                // SET_ZERO comes back through onChattingEvent2, which refreshes the unread badge.
                ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
            }
        }, new Callback1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                PrivateChatLog.logError(throwable);
            }
        });

        // Cancels the notification that is keyed by 1 and by the conversation id as a string.
        base.sys.notify.NotificationUtils.cancel2(1, String.valueOf(info.convId));
    }

    private void animateCanLikeNum() {
        ViewVisibleUtils.setVisibleInVisible(true, canLikeNum1, canLikeNum2);

        // The first view shows one more than the current count and the second the current count.
        // For example, canLikeNum 49 slides "50" up and out while "49" slides up and in.
        TextViewUtils.setText(canLikeNum1, "" + (canLikeNum + 1));
        TextViewUtils.setText(canLikeNum2, "" + canLikeNum);

        // Explicit start values of 0 and 1 make each run begin from the resting place, even though
        // the last run left both views 20 dp up.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(canLikeNum1, "translationY", 0f, -ResourceUtils.dipToPxFloat(20));
        ObjectAnimator tx1 = ObjectAnimator.ofFloat(canLikeNum1, "alpha", 1f, 0f);
        tx1.setDuration(100);
        anim1.setDuration(100);

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(canLikeNum2, "translationY", 0f, -ResourceUtils.dipToPxFloat(20));
        anim2.setDuration(100);
        ObjectAnimator tx2 = ObjectAnimator.ofFloat(canLikeNum2, "alpha", 0f, 1f);
        tx2.setDuration(100);

        AnimatorSet set = new AnimatorSet();
        // All four animators run together for 100 ms; at the end, the outgoing number is made
        // invisible.
        set.play(anim1).with(tx1).with(anim2).with(tx2);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                ViewVisibleUtils.setVisibleInVisible(canLikeNum1, false);
            }
        });
        set.start();
    }

    private void sendTextMessage(String text, long convId, ConvType convType, TalkType talkType, int filterCode) {
        // hasSensitive is true when the filter returns any non-blank fragment of the text.
        String sensitiveText = SensitiveTextFilter.getSensitiveText(text);
        boolean hasSensitive = CheckUtils.isNotBlank(sensitiveText);

        // 是否关闭敏感检查
        if (HashSetPref.isCloseSendSensitiveCheck(convId)) {
            String sendText = ChatMessageUtils.trimIncompleteSticker(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));    // 游戏聊天内容长度限制
            MessageController.getInstance().sendTextMsg(talkType, convId, sendText, hasSensitive);
        } else {
            // -100 marks a first attempt coming from onSendText. A confirmed retry calls back in
            // with 1, so it skips the dialog and sends, which ends the recursion.
            if (filterCode == -100 && hasSensitive) {
                // The trimmed sensitive fragment is reported before the user is asked to confirm.
                GameRoomRequests.reportSensitiveText("", convId, sensitiveText.trim());
                GameDialogs.showSensitiveInputDialog(this, new DialogCallback() {
                    @Override
                    public void onDialogButton(int i, DialogWhich dialogWhich, Object o) {
                        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                            sendTextMessage(text, convId, convType, talkType, 1);
                        }
                    }
                }, null);
            } else {
                String sendText = ChatMessageUtils.trimIncompleteSticker(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));    // 游戏聊天内容长度限制
                MessageController.getInstance().sendTextMsg(talkType, convId, sendText, hasSensitive);
            }
        }
    }

    private void showLikeGuide() {
        String guideString = ResourceUtils.getString2(R.string.string_click_to_like);
        SpannableString textString = new SpannableString(guideString);
        // The string resource must contain the token; otherwise indexOf returns -1 and setSpan
        // rejects the range. The token is drawn as a 24 dp like icon.
        int startEmoji = guideString.indexOf("*#*#");
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_like_24);
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(24), ResourceUtils.dipToPx(24));
        CenterImageSpan emojiSpan = new CenterImageSpan(drawable);
        textString.setSpan(emojiSpan, startEmoji, startEmoji + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(guide1ClickText, textString);
        ViewVisibleUtils.setVisibleGone(true, luckyMatchGroup, guide1Group);
        ViewVisibleUtils.setVisibleGone(false, loadingGroup, guide2Group, likeMeNumText);
    }

    private void showLuckyCoupleGuide() {
        // The female text is used only when the first card is female; an empty list or any other
        // gender falls back to the male text.
        if (CheckUtils.isNotEmptyCollection(recommendList) && recommendList.get(0).gendar == Gender.Female) {
            TextViewUtils.setText(luckyCoupleText, R.string.string_bg_a_lucky_couple_female);
        } else {
            TextViewUtils.setText(luckyCoupleText, R.string.string_bg_a_lucky_couple_male);
        }
        ViewVisibleUtils.setVisibleGone(true, luckyMatchGroup, guide2Group);
        ViewVisibleUtils.setVisibleGone(false, loadingGroup, guide1Group, likeMeNumText);
        // The guides hide by themselves after 5000 ms unless a tap dismisses them first.
        guide2Group.postDelayed(hideGuidesTask, 5000);
    }

    private void showBackImg() {
        ViewVisibleUtils.setVisibleGone(backImg, true);
    }

    private void updateLikeCountView(boolean isSwiped) {
        // Invisible rather than gone keeps the layout in place when the counters are off.
        ViewVisibleUtils.setVisibleInVisible(isShowText, canLikeText, peopleText, canLikeNum1);

        if (isShowText) {
            // An initial or unswiped update writes the number directly; a swipe animates it down
            // by one.
            if (!isSwiped || canLikeNum < 0) {
                TextViewUtils.setText(canLikeNum1, "" + canLikeNum);
            } else {
                animateCanLikeNum();
            }
        }
    }

    private void startLoading() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) loadingBgView.getLayoutParams();
        // The loading background is placed 2 dp below the adaptive height computed by
        // AdaptiveHeightHelper.
        params.topMargin = (int) (AdaptiveHeightHelper.getAdaptiveHeight() + ResourceUtils.dipToPxFloat(2.0f));
        loadingBgView.setLayoutParams(params);

        ViewVisibleUtils.setVisibleGone(loadingGroup, true);
        // The message bubble is hidden too, until an unread refresh decides whether to show it
        // again.
        ViewVisibleUtils.setVisibleGone(false, luckyMatchGroup, guide1Group, guide2Group, gameMsgDragLayout);
        ViewVisibleUtils.setVisibleInVisible(false, canLikeNum1, canLikeNum2, canLikeText, peopleText);

        // Endless rotation of the loading ring
        loadingAnimator = ObjectAnimator.ofFloat(loadingSpanImg, "rotation", 0f, 360f);
        // One turn takes 2300 ms at constant speed and repeats without end, until showMatchingView
        // or onDestroy cancels it.
        loadingAnimator.setRepeatMode(ObjectAnimator.RESTART);
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setDuration(2300);
        loadingAnimator.start();

        GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, loadingAvatarImg);

        // The like-me count and the recommend list are requested together; the count is shown only
        // while this loading group is still visible.
        GameRequests.requestMakePairLikeMeNum(getPageName());
        GameRequests.requestMakePairRecommendList(getPageName(), bid);

        // The back image appears after 10 s of loading unless showMatchingView shows it first and
        // cancels this task.
        backImg.postDelayed(showBackImgTask, 10 * 1000);
    }

    @Override
    public void onSendText(String text, long convId, ConvType convType, TalkType talkType) {
        // Text typed in the chat panel enters as a first attempt, so the sensitive check can
        // prompt.
        sendTextMessage(text, convId, convType, talkType, -100);
    }

    public void onConvListLoaded(GameRoomConvInfo info) {
        // The layout may not be bound any more when a late result arrives, so a null check comes
        // first.
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(info);
    }

    @Override
    public void onChattingEvent2(ChattingEvent chattingEvent) {
        PrivateChatLog.logDebug("gameRoom chattingEvent:" + chattingEvent);
        if (CheckUtils.isNull(chattingEvent)) {
            return;
        }
        ChattingEventType chattingEventType = chattingEvent.chattingEventType;
        // Only these three event types change unread counts, so only they trigger a badge refresh.
        if (ChattingEventType.SET_ZERO == chattingEventType || ChattingEventType.RECEIVE == chattingEventType
                || ChattingEventType.CONV_UPDATE == chattingEventType) {
            updateUnreadCount(false);
        }

        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        // Every event, whatever its type, is forwarded to the message layout and, when it is open,
        // to the chat panel.
        gameRoomSlideMessageLayout.onChattingEvent(chattingEvent);

        if (isSingleChatShowing()) {
            singleChatFragment.handleChattingEvent(chattingEvent);
        }
    }

    private void showMatchSuccessDialog(long uid, String name, String avatar) {
        // When a chat with a full conversation target is open, the chat is closed and its
        // conversation passed to the dialog with true; otherwise the dialog gets false, 0 and null
        // values.
        if (isSingleChatShowing() && !CheckUtils.isZeroLong(singleChatFragment.convId)
                && CheckUtils.isNotNull(singleChatFragment.convType) && CheckUtils.isNotNull(singleChatFragment.talkType)) {
            singleChatFragment.dismiss();
            MatchSuccessDialog.newInstance(getSupportFragmentManager(), uid, name, avatar, true,
                    singleChatFragment.convId, singleChatFragment.convType, singleChatFragment.talkType);
        } else {
            MatchSuccessDialog.newInstance(getSupportFragmentManager(), uid, name, avatar, false, 0, null, null);
        }
    }

    private void updateUnreadCount(final boolean isCreate) {
        // On an io thread, reads the unread total, the conversation list and the set of users who
        // cannot chat; on the main thread, hands them to updateUnreadView.
        Observable.just(0).observeOn(Schedulers.io())
                .map(new Function1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        int unreadCount = NewMessageService.getInstance().getConvHasUnread(false);

                        EventLog.eventD("updateUnReadMsgCount unreadCount:" + unreadCount);

                        GameRoomSingleChatMsgInfo infoTemp = new GameRoomSingleChatMsgInfo();
                        infoTemp.isCreate = isCreate;
                        infoTemp.unReadCount = unreadCount;
                        infoTemp.mdConvInfos = ConvInfoConverter.getConvInfos(false);

                        // The not-support set is read here and saved back by updateUnreadView on
                        // the main thread.
                        infoTemp.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");

                        return infoTemp;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo info) {
                        LuckyMatchActivity.this.updateUnreadView(info);
                    }
                }, new Callback1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logThrowable(throwable);
                    }
                });
    }

    public void updateUnreadView(GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(gameMsgCountView)) {
            HashSetPref.saveNotSupportChatUsers(info.notSupportUserChat);
            int unreadCountOld = gameMsgCountView.getTipCount();
            // The bubble shakes only for a rise after the first load; for example, an old count of
            // 2 and a new count of 5 with isCreate false shakes it.
            if (!info.isCreate && info.unReadCount > unreadCountOld) {
                com.game.ui.util.ViewAnimHelper.shakeHorizontal(gameMsgDragLayout).start();
            }

            gameMsgCountView.setTipsCount(info.unReadCount);
            ViewVisibleUtils.setVisibleGone(gameMsgCountView, info.unReadCount > 0);

            // The bubble and the end drawer are enabled when there is any unread message or any
            // conversation. Otherwise the call without a gravity locks every drawer closed.
            if (info.unReadCount > 0 || CheckUtils.isNotEmptyCollection(info.mdConvInfos)) {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            } else {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    public void showSingleChat(long convId, ConvType convType, TalkType talkType) {
        // Users marked as unable to chat get a toast instead of a panel. If no profile is found,
        // the toast uses the male text and an empty name.
        if (HashSetPref.isNotSupportChat(convId)) {
            String displayName = "";
            Gender gender = Gender.Male;
            UserProfileVO user = UserInfoFacade.getUserInfoWithFetch(convId);
            if (CheckUtils.isNotNull(user)) {
                gender = user.getGendar();
                displayName = user.getDisplayName();
            }
            String tipsContent;
            if (Gender.Female == gender) {
                tipsContent = ResourceUtils.getFormattedString(R.string.string_game_chat_low_version_female, displayName);
            } else {
                tipsContent = ResourceUtils.getFormattedString(R.string.string_game_chat_low_version, displayName);
            }

            ToastUtils.showToast(tipsContent);
        } else {
            drawerLayout.closeDrawers();

            // A new panel is created on each call and replaces the stored reference; the listener
            // routes its text sends back to onSendText.
            singleChatFragment = GameRoomSingleChatFragment.newInstance(convId, convType, talkType, false, getSupportFragmentManager());
            singleChatFragment.setListener(this);

            BuddySensitiveRequests.getBuddyInfoFromOther(getPageName(), convId);
            BuddySensitiveRequests.getBuddyInfo(getPageName(), convId);
        }
    }

    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        // Downloads started from a room are ignored. A successful result that still needs sending
        // changes nothing here.
        if (!result.isFromRoom) {
            if (result.flag) {
                if (!result.isNeedSend) {
                    if (result.isProgressUpdate) {
                        // A progress update stores the downloading state; a finished download
                        // removes it. Either way, the open panel redraws.
                        StickerManager.putDownloadState(result.msgId, new StickerMsgDownloadState(true, result.progress, false));
                    } else {
                        StickerManager.removeDownloadState(result.msgId);
                    }
                    onStickerDownloadSucceeded();
                }
            } else {
                // A failed download stores a failed state, and only that message is updated in the
                // open panel.
                StickerManager.putDownloadState(result.msgId, new StickerMsgDownloadState(false, 0, true));
                onStickerDownloadFailed(result.msgId);
            }
        }
    }

    public void onStickerDownloadSucceeded() {
        if (isSingleChatShowing()) {
            singleChatFragment.refreshAdapter();
        }
    }

    public void onStickerDownloadFailed(String msgId) {
        if (isSingleChatShowing()) {
            singleChatFragment.updateMessage(msgId);
        }
    }

    @Override
    public void finish() {
        // Every exit, including a run-out event and the back image, sends item type 3 and posts
        // the back event before closing.
        GameRequests.requestGameItemByType(getPageName(), 3, 0);
        LuckyMatchBackEvent.post();
        super.finish();
    }

    private void cacheRecommendList(List<LuckyMatchBean> list) {
        // Only preloads images; LuckyMatchImageLoader reports completion through
        // LuckyMatchImgLoadSuccessEvent, which adds the cards.
        LuckyMatchImageLoader.preloadLuckyMatchImages(list);
    }

    private void loadConvList() {
        // Builds the conversation list on an io thread and delivers it on the main thread to the
        // slide message layout.
        Observable.just(0).observeOn(Schedulers.io())
                .map(new Function1<Object, GameRoomConvInfo>() {
                    @Override
                    public GameRoomConvInfo call(Object o) {
                        GameRoomConvInfo info = new GameRoomConvInfo();
                        info.mdConvInfos = ConvInfoConverter.getConvInfos(false);
                        return info;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<GameRoomConvInfo>() {
                    @Override
                    public void call(GameRoomConvInfo info) {
                        LuckyMatchActivity.this.onConvListLoaded(info);
                    }
                });
    }

    private void initView() {
        // The adapter and listeners are set up before any request goes out, so results that arrive
        // have views and handlers ready.
        setupCardAdapter();
        registerEvents();
        // Friend-add push events stay suppressed for the whole life of this screen; onDestroy
        // turns them back on.
        PushNotifyHandler.suppressFriendAddEvent = true;
        bid = getIntent().getLongExtra("bid", 0);
        if (!CheckUtils.isZeroLong(bid)) {
            // The enter request is sent only for a non-zero bid; startLoading below still asks for
            // the recommend list either way.
            GameRequests.requestEnterLuckyMatch(getPageName(), bid);
        }

        startLoading();
    }

    private void onPassUser(long toUid) {
        GameRequests.requestMakePairPass(getPageName(), toUid);
    }

    private void onLikeUser(long toUid, String toName, String toAvatar) {
        // Sends the like and, in parallel, looks up the relation; the lookup's result decides
        // between apply and accept.
        GameRequests.requestMakePairLike(getPageName(), toUid);
        RelationRequests.getRelationWithNames(getPageName(), toUid, toName, toAvatar);
    }

    /**
     * Posted on guide2Group for 5 s by showLuckyCoupleGuide; removed on a tap and in onDestroy.
     */
    private Runnable hideGuidesTask = new Runnable() {
        @Override
        public void run() {
            dismissGuides();
        }
    };

    /**
     * Posted on backImg by startLoading; removed by showMatchingView and onDestroy.
     */
    private Runnable showBackImgTask = new Runnable() {
        @Override
        public void run() {
            showBackImg();
        }
    };

    /**
     * The 60-second retry for a failed recommend list, reusing the bid from the intent; any later
     * recommend result removes it.
     */
    private Runnable requestRecommendTask = new Runnable() {
        @Override
        public void run() {
            GameRequests.requestMakePairRecommendList(getPageName(), bid);
        }
    };

    private void showRunOutDialog() {
        // A new dialog and item type 4 request are sent only when no dialog exists or the last one
        // is no longer showing, so repeated triggers from the local count and the server count
        // stay single.
        if (CheckUtils.isNull(runOutDialog) || !runOutDialog.isShowing()) {
            GameRequests.requestGameItemByType(getPageName(), 4, 0);
            runOutDialog = LuckyMatchRunOutDialog.show(getSupportFragmentManager());
        }
    }
}
