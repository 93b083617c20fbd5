/*
 * A full-window dialog that lists the visible games in a three-column grid and passes the tapped
 * game to a GameSelectListener after sending selection statistics. initView calls initViews, which
 * builds the adapter, sets up the grid and an optional top image, then calls showGuideIfNeeded.
 * While transparentBackground is true, the window is not dimmed. If the stored ad-source game type
 * is not NotSupport, a posted runnable cuts a highlight around that game's cell using four mask
 * views and places a finger hint over it. The first selection sends transparentBackground as true
 * and then clears it, and setFullScreenParams reads the flag to choose the dim amount. Tapping the
 * root layout dismisses the dialog.
 */
package com.game.ui.dialog.room;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StatReporter;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.HomeGuideReportKind;
import com.game.model.room.GameInfo;
import com.game.ui.adapter.GameTypeSelectAdapter;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.util.GameListHelper;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.ui.FullWindowDialog;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.md.main.widget.NiceGridSpacingItemDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import java.util.List;

import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;

import gameinfo.GameInfoManager;

import app.analytics.EventReporter;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTypeSelectTopDialog extends SimpleDialogFragment {
    /**
     * Static, so it is shared by every instance of this dialog; dismiss resets it to false.
     */
    public static boolean isShowing = false;

    /**
     * Receives game selections. onCancel and onDestroyView set it to null, and the item click
     * checks for null, so taps after cancel or view destruction are ignored.
     */
    private GameSelectListener listener;
    /**
     * Chooses which report code is sent when the tapped game is not the ad-source game: NEWUSER
     * and OLDUSER each report their own code, while null or any other kind sends no report in that
     * branch.
     */
    private HomeGuideReportKind guideReportKind;

    private NiceGridSpacingItemDecoration itemDecoration;
    private GameTypeSelectAdapter adapter;

    @BindView(R.id.id_root_layout)
    View rootView;
    @BindView(R.id.id_dialog_top_img)
    ImageView dialogTopImg;
    @BindView(R.id.id_game_select_recycler_view)
    PullRefreshLayout gameSelectRecyclerView;

    @BindView(R.id.id_line_guide_shadow_view)
    RelativeLayout lineGuideShadowView;
    @BindView(R.id.id_guide_black_top_view)
    View guideLineBlackTopView;
    @BindView(R.id.id_guide_black_left_view)
    View guideLineBlackLeftView;
    @BindView(R.id.id_guide_black_right_view)
    View guideLineBlackRightView;
    @BindView(R.id.id_black_bottom_view)
    View guideLineBlackBottomView;

    @BindView(R.id.id_guide_select_game_all_view)
    FrameLayout guideSelectGameAllView;
    @BindView(R.id.id_select_game_single_layout)
    RelativeLayout guideSelectSingleGameLayout;
    @BindView(R.id.id_guide_select_game_single_top_view)
    View guideSelectSingleGameTopView;
    @BindView(R.id.id_select_game_single_finger_image)
    MicoImageView guideSelectSingleGameFingerImage;
    @BindView(R.id.id_select_game_single_tap_layout)
    LinearLayout selectGameSingleTapLayout;
    @BindView(R.id.id_single_game_bottom_view)
    View guideSelectSingleGameBottomView;
    @BindView(R.id.id_guide_select_game_left_view)
    View guideSelectSingleGameleftView;
    @BindView(R.id.id_guide_select_game_right_view)
    View guideSelectSingleGameRightView;

    /**
     * Starts true and becomes false after the first selection. It decides the window dim (0 or
     * 0.5), whether showGuideIfNeeded shows a guide, and, negated, the grid's scrollable flag at
     * setup.
     */
    private boolean transparentBackground = true;
    /**
     * Decides whether dialogTopImg is visible and whether initViews gives it a computed start
     * margin.
     */
    private boolean showTopImage = false;
    /**
     * Read once in initViews from the tip preference and handed to the adapter as its last
     * constructor argument.
     */
    private boolean showLightTip = false;

    /**
     * Sizes the mask views around the cell of ad_from so that only that cell shows through. A null
     * type does nothing. An unknown name, a game missing from the adapter, or a cell with no
     * attached view falls back to onNoGuide.
     */
    private void positionSingleGameGuide(final GameType ad_from) {
        if (CheckUtils.isNotNull(ad_from)) {
            final int index = adapter.indexOfGame(ad_from);
            String gameName = GameInfoManager.getGameName(ad_from.value);
            if (CheckUtils.isBlank(gameName) || index < 0) {
                this.onNoGuide();
            } else {
                ViewVisibleUtils.setVisibleGone(lineGuideShadowView, false);
                ViewVisibleUtils.setVisibleGone(guideSelectSingleGameLayout, true);
                int lineItemCount = 3;
                NiceRecyclerView recyclerView = gameSelectRecyclerView.getRecyclerView();
                // getChildAt counts the views currently attached to the RecyclerView, not adapter
                // positions; it returns null when no view sits at that slot.
                final View childAt = recyclerView.getChildAt(index);
                if (CheckUtils.isNotNull(childAt)) {
                    // The highlight is the cell width plus 14dp, and leftEdge below starts 7dp
                    // before the cell, so the hole extends 7dp beyond each side of the cell.
                    final int width = childAt.getWidth() + ResourceUtils.dipToPx(14);
                    // Indices above 5 lie past the first two rows of three, so the list is
                    // scrolled to its last item.
                    if (index > 5) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                    final int[] location = new int[2];
                    childAt.getLocationInWindow(location);
                    final int leftEdge = location[0] - ResourceUtils.dipToPx(7);
                    final int topY = location[1];

                    FrameLayout.LayoutParams leftViewLayoutParams = (FrameLayout.LayoutParams) guideSelectSingleGameleftView.getLayoutParams();
                    FrameLayout.LayoutParams rightViewLayoutParams = (FrameLayout.LayoutParams) guideSelectSingleGameRightView.getLayoutParams();
                    RelativeLayout.LayoutParams topViewLayoutParams = (RelativeLayout.LayoutParams) guideSelectSingleGameTopView.getLayoutParams();
                    final int screenWidth = DeviceInfoPref.getScreenWidth();
                    // Rows count three per line, matching spanCount in initViews; for example,
                    // index 7 gives row 2 and index 4 gives row 1.
                    int row = index / lineItemCount;
                    int bottomViewHeight = ResourceUtils.dipToPx(503);
                    // From the third row down, the top mask is 503dp minus the cell height; for
                    // rows 0 and 1 it ends at the cell's window y.
                    if (row >= 2) {
                        topViewLayoutParams.height = bottomViewHeight - childAt.getHeight();
                    } else {
                        topViewLayoutParams.height = topY;
                    }
                    guideSelectSingleGameTopView.setLayoutParams(topViewLayoutParams);

                    leftViewLayoutParams.width = leftEdge;
                    guideSelectSingleGameleftView.setLayoutParams(leftViewLayoutParams);
                    // The right mask takes the remaining width. For example, with a 1080px screen,
                    // a 300px cell at x=380 and density 3: leftEdge=359, width=342,
                    // right=1080-342-359=379.
                    int validViewWidth = screenWidth - width;
                    rightViewLayoutParams.width = validViewWidth - leftEdge;
                    guideSelectSingleGameRightView.setLayoutParams(rightViewLayoutParams);

                    BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger, guideSelectSingleGameFingerImage);
                    // Posted because the tap layout's own width is known only after layout. The
                    // margin then centres the hint over the hole: leftEdge + width/2 - tapWidth/2.
                    selectGameSingleTapLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams tapLayoutParams = (RelativeLayout.LayoutParams) selectGameSingleTapLayout.getLayoutParams();
                            tapLayoutParams.leftMargin = leftEdge + (width / 2) - selectGameSingleTapLayout.getWidth() / 2;
                            // Start margins exist only from API 17, so they are set in addition to
                            // leftMargin on those versions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                tapLayoutParams.setMarginStart(leftEdge + (width / 2) - selectGameSingleTapLayout.getWidth() / 2);
                            }
                            selectGameSingleTapLayout.setLayoutParams(tapLayoutParams);
                        }
                    });
                } else {
                    onNoGuide();
                }
            }
        }
    }

    private void initViews() {
        showLightTip = GameTipPointPref.consumeLocalTip("TIP_RECOMMEND_SELECT_LIGHT");

        ViewVisibleUtils.setVisibleInVisible(dialogTopImg, showTopImage);

        // The click listener's constructor casts the host activity to BaseActivity, so this dialog
        // must be shown from one.
        adapter = new GameTypeSelectAdapter(getActivity(), new RecyclerItemClickListener((BaseActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // Each item view carries its GameInfo under info_tag. A view without the tag, or a
                // null listener, makes the tap do nothing.
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameInfo)) {
                    if (CheckUtils.isNotNull(listener)) {
                        GameType adFromGameType = GameType.valueOf(DeviceInfoPref.getAdFromGameType());
                        GameStatsReporter.reportStatistics(GameStatsReporter.buildFirstSelectGame(gameInfo.getId() + ""));
                        EventReporter.reportGameIdInt("choose_game_click", gameInfo.getId());
                        // A tap on the game that matches the stored ad-source type is reported as
                        // EXTENSIONUSER; only other taps fall through to guideReportKind.
                        if (adFromGameType.value == gameInfo.getId()) {
                            StatReporter.reportIntPair(GameTypeSelectTopDialog.this.getActivity(), gameInfo.getId(), HomeGuideReportKind.EXTENSIONUSER.code);
                        } else if (CheckUtils.isNotNull(guideReportKind)) {
                            if (guideReportKind == HomeGuideReportKind.NEWUSER) {
                                StatReporter.reportIntPair(GameTypeSelectTopDialog.this.getActivity(), gameInfo.getId(), HomeGuideReportKind.NEWUSER.code);
                            } else if (guideReportKind == HomeGuideReportKind.OLDUSER) {
                                StatReporter.reportIntPair(GameTypeSelectTopDialog.this.getActivity(), gameInfo.getId(), HomeGuideReportKind.OLDUSER.code);
                            }
                        }
                        // The stored ad-source type is reset to 0 after every handled selection.
                        DeviceInfoPref.saveAdFromGameType(0);

                        GameTipPointApkPref.disableApkTip("GAME_NEW_USER_NEW_GUIDE");

                        // The listener gets the current flag, which is then cleared, so only the
                        // first selection in this instance passes true; behavior is always 1 here.
                        listener.onGameTypeSelected(transparentBackground, GameType.valueOf(gameInfo.getId()), GameTypeSelectTopDialog.this, 1);
                        transparentBackground = false;
                    }
                }
            }
        }, showLightTip);

        // Pull-to-refresh and load-more are both turned off, so the grid shows only the list
        // passed to updateDatas below.
        gameSelectRecyclerView.setEnabled(false);
        NiceRecyclerView recyclerView = gameSelectRecyclerView.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        int spanCount = 3;
        // 21dp between items, 14dp at the sides and 6dp above the first row; spanCount 3 must stay
        // equal to lineItemCount in positionSingleGameGuide.
        itemDecoration = new NiceGridSpacingItemDecoration(getContext(), spanCount, ResourceUtils.dipToPx(21));
        itemDecoration.setSideSpacing(ResourceUtils.dipToPx(14));
        itemDecoration.setFirstRowSpacing(ResourceUtils.dipToPx(6));
        recyclerView.setReachThreshold(-1)
                .withDecoration(itemDecoration).setGridLayoutManagerScrollable(spanCount, !transparentBackground);
        List<GameInfo> visibleGames = GameListHelper.getVisibleGames();
        adapter.updateDatas(visibleGames);
        recyclerView.setAdapter(adapter);

        if (showTopImage) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogTopImg.getLayoutParams();
            // Margin = (screenWidth - 24dp - 8dp)/4 + 12dp - 50dp; for example, at 1080px and
            // density 3: (1080-72-24)/4 = 246, then 246+36-150 = 132px.
            layoutParams.leftMargin = (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(12) * 2 - ResourceUtils.dipToPx(8)) / 4 + ResourceUtils.dipToPx(12) - ResourceUtils.dipToPx(50);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart((ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(12) * 2 - ResourceUtils.dipToPx(8)) / 4 + ResourceUtils.dipToPx(12) - ResourceUtils.dipToPx(50));
            }
            dialogTopImg.setLayoutParams(layoutParams);
        }

        // Runs last, so the adapter and the decorated grid exist before the guide looks up cells.
        showGuideIfNeeded();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_dialog_game_select_top;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    private void hideGuideWithoutType() {
        onNoGuide();
    }

    private void showSingleGameGuide(final GameType ad_from) {
        positionSingleGameGuide(ad_from);
    }

    /**
     * Applies setFullScreenParams again so the dim follows the current transparentBackground. Does
     * nothing when there is no dialog or no window yet.
     */
    private void updateDialogWindow() {
        Dialog dialog = getDialog();
        if (CheckUtils.isNull(dialog)) {
            return;
        }
        Window window = dialog.getWindow();
        if (CheckUtils.isNotNull(window)) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            setFullScreenParams(layoutParams);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Returns early when the views are not bound. The guide work is posted to rootView so it runs
     * after layout, when cells have sizes and window locations.
     */
    private void showGuideIfNeeded() {
        if (CheckUtils.isNull(lineGuideShadowView)) {
            return;
        }
        updateDialogWindow();
        if (transparentBackground) {
            final GameType ad_from = GameType.valueOf(DeviceInfoPref.getAdFromGameType());
            if (GameType.NotSupport != ad_from) {
                rootView.post(() -> showSingleGameGuide(ad_from));
            } else {
                rootView.post(this::hideGuideWithoutType);
            }
        }
    }

    /**
     * Shared by updateDialogWindow and the FullWindowDialog built in onCreateDialog, so both
     * window setups use the same size, gravity and dim.
     */
    protected void setFullScreenParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.dimAmount = transparentBackground ? 0 : 0.5f;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    @Override
    public void initView(View view) {
        initViews();
    }

    /**
     * The listener is cleared before the framework handles the cancel, so a cancelled dialog
     * delivers no further selections.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        listener = null;
        super.onCancel(dialog);
    }

    /**
     * The dialog's own window layout step calls back into setFullScreenParams on this fragment.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullWindowDialog(getContext()) {
            @Override
            protected void applyWindowLayout() {
                Window window = getWindow();
                if (CheckUtils.isNotNull(window)) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    GameTypeSelectTopDialog.this.setFullScreenParams(layoutParams);
                    window.setAttributes(layoutParams);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        listener = null;
        super.onDestroyView();
    }

    /**
     * Only the root layout is bound here, so its tap always dismisses.
     */
    @OnClick({R.id.id_root_layout})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
        }
    }

    /**
     * Implementations receive this dialog instance as targetDialog; this class always passes
     * behavior 1.
     */
    public interface GameSelectListener {
        void onGameTypeSelected(boolean transparentBackground, GameType gameType, BaseDialogFragment targetDialog, int behavior);
    }

    private void onNoGuide() {
    }
}
