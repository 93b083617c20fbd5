/*
 * Lets the player pick a role for a kill game within a time limit. initView builds three identical
 * panels (killer, police, civilian) with fixed ids and binds them to fields through ButterKnife.
 * startSelectIdentity stores the offered KillIdentityInfo list, draws each panel from it and
 * starts a countdown in the title. A tap reaches onViewClick, which sends one request to
 * KillGameController. onSelectResult must then be called with the answer to release the request
 * lock and, on success, mark the role the player got. The selecting and requesting flags together
 * decide whether a tap counts, and the countdown is cancelled when the view is detached.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.killgame.KillIdentityInfo;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.net.sockethandler.killgame.KillSelectIdentityHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.gameroom.util.KillGameController;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The role picker shown while roles are dealt: one panel each for killer, police and civilian, with
 * the price (or "free"), "none left" when the role is gone and "got it" on the role the player
 * got. Tapping a panel asks the server for that role. There is no layout resource for it, so the
 * panels are built in code with the ids KillSelectIdentityLayout_ViewBinding looks up.
 */
public class KillSelectIdentityLayout extends FrameLayout {

    /**
     * enterType sent with a request for a free role.
     */
    public static final int ENTER_TYPE_FREE = 1;
    /**
     * enterType sent with a request to buy a role.
     */
    public static final int ENTER_TYPE_PAY = 2;

    TextView selectIdentityTitleTv;

    /**
     * Each panel has nine fields, one for each child that buildPanel creates. The police and
     * civilian groups below follow the same pattern.
     */
    View selectIdentityKillerView;
    ImageView selectIdentityKillerIv;
    ImageView selectIdentityKillerTextIv;
    TextView selectIdentityKillerNoGrabTv;
    View selectIdentityKillerSuccessView;
    View selectIdentityKillerBuyView;
    ImageView selectIdentityKillerBuyIconIv;
    TextView selectIdentityKillerBuyNumTv;
    TextView selectIdentityKillFreeTv;

    View selectIdentityPoliceView;
    ImageView selectIdentityPoliceIv;
    ImageView selectIdentityPoliceTextIv;
    TextView selectIdentityPoliceNoGrabTv;
    View selectIdentityPoliceSuccessView;
    View selectIdentityPoliceBuyView;
    ImageView selectIdentityPoliceBuyIconIv;
    TextView selectIdentityPoliceBuyNumTv;
    TextView selectIdentityPoliceFreeTv;

    View selectIdentityCivilianView;
    ImageView selectIdentityCivilianIv;
    ImageView selectIdentityCivilianTextIv;
    TextView selectIdentityCivilianNoGrabTv;
    View selectIdentityCivilianSuccessView;
    View selectIdentityCivilianBuyView;
    ImageView selectIdentityCivilianBuyIconIv;
    TextView selectIdentityCivilianBuyNumTv;
    TextView selectIdentityCivilianFreeTv;

    /**
     * Shared by bindPanel, onViewClick and onSelectResult. It is null until startSelectIdentity
     * runs, and until then every panel reads as "none left". onSelectResult rewrites isSelected on
     * the objects in this list.
     */
    private List<KillIdentityInfo> identityInfos;
    /**
     * Non-null only while a countdown runs. It is cleared in onFinish and onDetachedFromWindow and
     * cancelled before a new one starts.
     */
    private CountDownTimer selectCountDown;
    /**
     * True from startSelectIdentity until a role is got or the time is up; taps count only then.
     */
    private boolean selecting;
    /**
     * True while a request is on its way, so a second tap sends nothing.
     */
    private boolean requesting;

    public KillSelectIdentityLayout(Context context) {
        super(context);
        initView();
    }

    public KillSelectIdentityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillSelectIdentityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#B3000000"));
        // Clickable, so taps on the dim background are consumed instead of falling through to
        // views below.
        setClickable(true);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The title gets the id that the binding looks up for selectIdentityTitleTv.
        TextView titleTv = newTextView(18);
        titleTv.setId(R.id.id_kill_identity_select_title_tv);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = ResourceUtils.dipToPx(16);
        content.addView(titleTv, titleParams);

        LinearLayout panels = new LinearLayout(getContext());
        panels.setOrientation(LinearLayout.HORIZONTAL);
        panels.setGravity(Gravity.CENTER);
        content.addView(panels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The order of these calls fixes the panel order in the row: killer, then police, then
        // civilian.
        panels.addView(buildPanel(R.id.id_kill_identity_select_kill_view, R.id.id_kill_identity_select_kill_iv, R.id.id_kill_identity_select_kill_tv,
                R.id.id_kill_identity_select_kill_empty_tv, R.id.id_kill_identity_select_kill_success_view, R.id.id_kill_identity_select_kill_buy_view,
                R.id.id_kill_identity_kill_buy_icon_iv, R.id.id_kill_identity_kill_buy_num_tv, R.id.id_kill_identity_kill_free_tv), panelParams());
        panels.addView(buildPanel(R.id.id_kill_identity_select_police_view, R.id.id_kill_identity_select_police_iv, R.id.id_kill_identity_select_police_tv,
                R.id.id_kill_identity_select_police_empty_tv, R.id.id_kill_identity_select_police_success_view, R.id.id_kill_identity_select_police_buy_view,
                R.id.id_kill_identity_police_buy_icon_iv, R.id.id_kill_identity_police_buy_num_tv, R.id.id_kill_identity_police_free_tv), panelParams());
        panels.addView(buildPanel(R.id.id_kill_identity_select_civilian_view, R.id.id_kill_identity_select_civilian_iv, R.id.id_kill_identity_select_civilian_tv,
                R.id.id_kill_identity_select_civilian_empty_tv, R.id.id_kill_identity_select_civilian_success_view, R.id.id_kill_identity_select_civilian_buy_view,
                R.id.id_kill_identity_civilian_buy_icon_iv, R.id.id_kill_identity_civilian_buy_num_tv, R.id.id_kill_identity_civilian_free_tv), panelParams());

        // Must run after all three panels are added, because the lookups search the current
        // children. Before this call the fields are null, and the image calls below would receive
        // null views.
        ButterKnife.bind(this);

        // In RTL the label images use the _ar drawables, otherwise the _en ones. The role pictures
        // are the same in both.
        boolean isRtl = ActivityUiHelper.isRtl(getContext());
        BitmapImageLoader.setResourceImage(selectIdentityKillerIv, R.drawable.kill_select_identity_killer);
        BitmapImageLoader.setResourceImage(selectIdentityKillerTextIv, isRtl ? R.drawable.kill_select_identity_killer_ar : R.drawable.kill_select_identity_killer_en);
        BitmapImageLoader.setResourceImage(selectIdentityPoliceIv, R.drawable.kill_select_identity_police);
        BitmapImageLoader.setResourceImage(selectIdentityPoliceTextIv, isRtl ? R.drawable.kill_select_identity_police_ar : R.drawable.kill_select_identity_police_en);
        BitmapImageLoader.setResourceImage(selectIdentityCivilianIv, R.drawable.kill_select_identity_civilian);
        BitmapImageLoader.setResourceImage(selectIdentityCivilianTextIv, isRtl ? R.drawable.kill_select_identity_civilian_ar : R.drawable.kill_select_identity_civilian_en);
    }

    private LinearLayout.LayoutParams panelParams() {
        // Width 0 with weight 1 gives the three panels equal shares of the row's width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        int margin = ResourceUtils.dipToPx(4);
        params.setMargins(margin, 0, margin, 0);
        return params;
    }

    private TextView newTextView(int textSizeSp) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Builds one role panel: a picture, a label image, then four status children. After bindPanel,
     * exactly one of the four is visible.
     */
    private View buildPanel(int panelId, int imageId, int textImageId, int emptyId, int successId, int buyId, int buyIconId, int buyNumId, int freeId) {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setId(panelId);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imageIv = new ImageView(getContext());
        imageIv.setId(imageId);
        imageIv.setAdjustViewBounds(true);
        // Fixed heights (100dp here, 24dp below) with adjustViewBounds, so each width follows its
        // image's ratio.
        panel.addView(imageIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourceUtils.dipToPx(100)));

        ImageView textIv = new ImageView(getContext());
        textIv.setId(textImageId);
        textIv.setAdjustViewBounds(true);
        panel.addView(textIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourceUtils.dipToPx(24)));

        TextView emptyTv = newTextView(12);
        emptyTv.setId(emptyId);
        emptyTv.setText(R.string.kill_game_select_identity_empty);
        // Every status view starts GONE, and bindPanel decides which one shows.
        emptyTv.setVisibility(GONE);
        panel.addView(emptyTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView successTv = newTextView(12);
        successTv.setId(successId);
        successTv.setText(R.string.kill_game_select_identity_got_it);
        successTv.setTextColor(Color.parseColor("#FFFD00"));
        successTv.setVisibility(GONE);
        panel.addView(successTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The buy row is a coin icon followed by the price, which bindPanelViews writes into
        // buyNumTv.
        LinearLayout buyView = new LinearLayout(getContext());
        buyView.setId(buyId);
        buyView.setOrientation(LinearLayout.HORIZONTAL);
        buyView.setGravity(Gravity.CENTER_VERTICAL);
        buyView.setVisibility(GONE);
        ImageView buyIconIv = new ImageView(getContext());
        buyIconIv.setId(buyIconId);
        buyIconIv.setImageResource(R.drawable.ic_game_coin_16);
        int iconSize = ResourceUtils.dipToPx(16);
        buyView.addView(buyIconIv, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView buyNumTv = newTextView(12);
        buyNumTv.setId(buyNumId);
        buyView.addView(buyNumTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(buyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView freeTv = newTextView(12);
        freeTv.setId(freeId);
        freeTv.setText(R.string.kill_identity_select_free);
        freeTv.setVisibility(GONE);
        panel.addView(freeTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    /**
     * Shows the offered roles and counts selectTime (ms) down in the title. When the time is up no
     * more taps are taken and the title says a role will be given at random.
     */
    public void startSelectIdentity(List<KillIdentityInfo> killIdentityInfos, long selectTime) {
        // The list is kept by reference, so onSelectResult's isSelected updates change the
        // caller's objects.
        this.identityInfos = killIdentityInfos;
        selecting = true;
        // Resetting requesting clears any lock left by an earlier round.
        requesting = false;
        bindPanel(KillPlayerIdentity.Killer);
        bindPanel(KillPlayerIdentity.Police);
        bindPanel(KillPlayerIdentity.People);

        // A timer from an earlier call is cancelled, so two countdowns never write to the title at
        // once.
        if (CheckUtils.isNotNull(selectCountDown)) {
            selectCountDown.cancel();
        }
        // Fills the title straight away with the full time.
        setTitleTime(selectTime);
        // Ticks every 1000 ms until selectTime has passed, rewriting the title with the time left
        // on each tick.
        selectCountDown = new CountDownTimer(selectTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setTitleTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared first, so onDetachedFromWindow does not try to cancel a timer that has
                // already finished.
                selectCountDown = null;
                // The title changes only if no role was got. After a success, selecting is already
                // false, so the title stays as the last tick wrote it.
                if (selecting) {
                    selecting = false;
                    TextViewUtils.setText(selectIdentityTitleTv, R.string.kill_game_select_identity_random);
                }
            }
        };
        selectCountDown.start();
    }

    private void setTitleTime(long millis) {
        // Integer division rounds down: 9500 ms gives "9" followed by the kill_game_time_per text,
        // and 999 ms gives "0".
        String timeStr = millis / 1000 + ResourceUtils.getString2(R.string.kill_game_time_per);
        TextViewUtils.setText(selectIdentityTitleTv, ResourceUtils.getFormattedString(R.string.kill_game_select_identity_time, timeStr));
    }

    /**
     * Returns the first entry with that role, or null when the list is null or has no entry for
     * it.
     */
    private KillIdentityInfo findInfo(KillPlayerIdentity identity) {
        if (CheckUtils.isNull(identityInfos)) {
            return null;
        }
        for (KillIdentityInfo info : identityInfos) {
            if (identity == info.killPlayerIdentity) {
                return info;
            }
        }
        return null;
    }

    /**
     * A role not offered shows as "none left", like a role with nothing remaining.
     */
    private void bindPanel(KillPlayerIdentity identity) {
        // Flags are decided in priority order: selected first, then empty, then free or buy by
        // isFree, so exactly one is true. For example, {isSelected false, remain 2, isFree false}
        // gives buy with the price shown, and remain 0 gives empty. When info is null, empty is
        // true and the && short-circuits, so info.isFree is never read.
        KillIdentityInfo info = findInfo(identity);
        boolean selected = CheckUtils.isNotNull(info) && info.isSelected;
        boolean empty = !selected && (CheckUtils.isNull(info) || info.remain <= 0);
        boolean free = !selected && !empty && info.isFree;
        boolean buy = !selected && !empty && !info.isFree;
        switch (identity) {
            case Killer:
                bindPanelViews(selectIdentityKillerNoGrabTv, selectIdentityKillerSuccessView, selectIdentityKillerBuyView, selectIdentityKillFreeTv, selectIdentityKillerBuyNumTv, empty, selected, buy, free, info);
                break;
            case Police:
                bindPanelViews(selectIdentityPoliceNoGrabTv, selectIdentityPoliceSuccessView, selectIdentityPoliceBuyView, selectIdentityPoliceFreeTv, selectIdentityPoliceBuyNumTv, empty, selected, buy, free, info);
                break;
            case People:
                bindPanelViews(selectIdentityCivilianNoGrabTv, selectIdentityCivilianSuccessView, selectIdentityCivilianBuyView, selectIdentityCivilianFreeTv, selectIdentityCivilianBuyNumTv, empty, selected, buy, free, info);
                break;
        }
    }

    private void bindPanelViews(View emptyView, View successView, View buyView, View freeView, TextView buyNumTv,
                                boolean empty, boolean selected, boolean buy, boolean free, KillIdentityInfo info) {
        ViewVisibleUtils.setVisibleGone(emptyView, empty);
        ViewVisibleUtils.setVisibleGone(successView, selected);
        ViewVisibleUtils.setVisibleGone(buyView, buy);
        ViewVisibleUtils.setVisibleGone(freeView, free);
        // The price is written only in the buy case, where info is known to be non-null.
        if (buy) {
            TextViewUtils.setText(buyNumTv, String.valueOf(info.price));
        }
    }

    /**
     * Maps the tapped panel's id to a role. A view with any other id is ignored.
     */
    public void onViewClick(View view) {
        KillPlayerIdentity identity;
        int id = view.getId();
        if (id == R.id.id_kill_identity_select_kill_view) {
            identity = KillPlayerIdentity.Killer;
        } else if (id == R.id.id_kill_identity_select_police_view) {
            identity = KillPlayerIdentity.Police;
        } else if (id == R.id.id_kill_identity_select_civilian_view) {
            identity = KillPlayerIdentity.People;
        } else {
            return;
        }
        // Taps are ignored once time is up, after a role is got, or while waiting for an answer.
        if (!selecting || requesting) {
            return;
        }
        KillIdentityInfo info = findInfo(identity);
        // Checks the data, not what is drawn: a role that is not offered or has nothing remaining
        // sends no request.
        if (CheckUtils.isNull(info) || info.remain <= 0) {
            return;
        }
        KillGameController controller = KillGameController.getInstance();
        // With no controller nothing is sent, and requesting stays false, so a later tap can try
        // again.
        if (CheckUtils.isNull(controller)) {
            return;
        }
        // Set before sending. Only onSelectResult or the next startSelectIdentity clears it, so
        // without an answer further taps stay blocked.
        requesting = true;
        // isFree picks ENTER_TYPE_FREE (1); otherwise ENTER_TYPE_PAY (2) is sent.
        controller.requestEnterIdentity(identity, info.isFree ? ENTER_TYPE_FREE : ENTER_TYPE_PAY);
    }

    /**
     * On success the role got is marked and no more taps are taken; on failure the error is shown
     * and the player may tap again while time is left.
     */
    public void onSelectResult(KillSelectIdentityHandler.Result result) {
        // Cleared on both outcomes, so after a failure the player can tap again.
        requesting = false;
        if (result.flag) {
            selecting = false;
            if (CheckUtils.isNotNull(identityInfos)) {
                for (KillIdentityInfo info : identityInfos) {
                    // Marks the role named in the result and clears the mark on every other entry.
                    // Redrawing all three panels then shows "got it" on that role's panel only.
                    info.isSelected = info.killPlayerIdentity == result.killPlayerIdentity;
                }
            }
            bindPanel(KillPlayerIdentity.Killer);
            bindPanel(KillPlayerIdentity.Police);
            bindPanel(KillPlayerIdentity.People);
        } else {
            // selecting is left unchanged on failure, so taps stay open until the countdown
            // finishes.
            ErrorMessageUtils.showErrorCode(result.errorCode);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so its callbacks no longer write to a detached view. A later
        // startSelectIdentity creates a new one.
        if (CheckUtils.isNotNull(selectCountDown)) {
            selectCountDown.cancel();
            selectCountDown = null;
        }
    }
}
