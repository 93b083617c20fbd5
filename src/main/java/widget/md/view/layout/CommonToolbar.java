/*
 * Builds a horizontal toolbar from XML attributes with three slots: a navigation button on the
 * left, a title area that stretches across the middle, and an options area on the right that can
 * hold up to two icon buttons, a spacer and an action menu. Every constructor goes through
 * initViews, which reads the CommonToolbar styleable once and hands the same TypedArray to each
 * inner layout before recycling it. The inner classes are non-static, so they share the toolbar's
 * inflater, game-room flags and listener fields. Public setters reach into whichever child views
 * the chosen layouts produced, and most of them skip views that were never inflated. Taps on the
 * navigation button, option buttons, viewer view, help icon and diamond add icon are forwarded to
 * listener fields that are read at tap time, so listeners can be set before or after the rest of
 * the setup.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.ContextCompat;
import androidx.legacy.widget.Space;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;

import lib.basement.R;

import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class CommonToolbar extends LinearLayout {

    /** Navigation icon on left side */
    private NavigationLayout navigationLayout;
    /** Title text on right side of navigation */
    private TitleLayout titleLayout;
    /** Switch buttons or ActionMenuView on right side */
    private ExtraOptionsLayout extraOptionsLayout;

    /**
     * Set only when tbNavigationMainType is true, in which case navigationLayout stays null;
     * exactly one of the two is created and added as the first child.
     */
    private MainNavigationLayout mainNavigationLayout;

    /**
     * Assigned at the very start of initViews and used by every inner layout to inflate its XML,
     * so it must exist before any inner layout is built.
     */
    private LayoutInflater layoutInflater;

    /**
     * Both game-room flags are filled in by TitleLayout.initFromAttributes: battleGameRoom comes
     * from the tbNavigationGameRoomType attribute and navigationGameRoom from
     * tbBattleGameRoomType. Together they pick which title layout is inflated.
     */
    private boolean navigationGameRoom = false;
    private boolean battleGameRoom = false;
    /**
     * Controls whether the help icon is visible and clickable; read from tbExtraOptionWithHelpImg
     * and set to true by either setShowHelp overload, with nothing setting it back to false after
     * construction.
     */
    private boolean showHelp = false;
    /**
     * Read on every title tap by onTitleTextClick and onTitleResClick; while it is null, taps are
     * ignored.
     */
    private OnTitleClickListener titleClickListener;

    /**
     * Consulted at tap time by the help icon and the diamond add icon; a null value makes the tap
     * do nothing.
     */
    private OnHelpClickListener helpClickListener;
    private OnDiamondAddClickListener diamondAddClickListener;

    /**
     * Passes null attributes, so every styleable value read in initViews falls back to its
     * default.
     */
    public CommonToolbar(Context context) {
        super(context);
        initViews(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Order matters here: titleLayout.initFromAttributes sets battleGameRoom before
     * NavigationLayout is constructed, and that constructor reads the flag to decide whether to
     * swallow long presses. Theme type defaults to 0, which picks btn_back_g and the black
     * overflow icon, the same pair setThemeToLight applies.
     */
    private void initViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        layoutInflater = LayoutInflater.from(context);

        titleLayout = new TitleLayout(context);
        extraOptionsLayout = new ExtraOptionsLayout(context);

        // The TypedArray is shared by all three inner layouts and recycled right after, so none of
        // them may keep a reference to it.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);

        int titleTypeId = tArray.getInt(R.styleable.CommonToolbar_tbThemeType, 0);
        boolean mainTypeNav = tArray.getBoolean(R.styleable.CommonToolbar_tbNavigationMainType, false);

        titleLayout.initFromAttributes(tArray);
        if (mainTypeNav) {
            mainNavigationLayout = new MainNavigationLayout(context);
            mainNavigationLayout.addContainer(tArray);
        } else {
            navigationLayout = new NavigationLayout(context);
            navigationLayout.setupNavigation(tArray, titleTypeId);
        }
        extraOptionsLayout.initFromAttributes(tArray, titleTypeId);

        tArray.recycle();

        // Goes through the overridden setOrientation, which forces horizontal anyway.
        setOrientation(HORIZONTAL);
        // Children are appended in the order navigation, title, options. addViewInLayout with
        // preventRequestLayout true adds them without requesting a layout pass while still inside
        // the constructor.
        if (CheckUtils.isNotNull(mainNavigationLayout)) {
            addViewInLayout(mainNavigationLayout, -1, createWrapParams(), true);
        } else {
            addViewInLayout(navigationLayout, -1, createWrapParams(), true);
        }
        addViewInLayout(titleLayout, -1, createWeightParams(), true);
        addViewInLayout(extraOptionsLayout, -1, createWrapParams(), true);
    }

    /**
     * Installed as the title click handler by setTitle(CharSequence); fetching the field at tap
     * time means a listener set after setTitle still receives taps.
     */
    private void onTitleTextClick(View view) {
        OnTitleClickListener listener = titleClickListener;
        if (null != listener) {
            listener.onTitleClick();
        }
    }

    /**
     * Same forwarding as onTitleTextClick, installed by setTitle(int).
     */
    private void onTitleResClick(View view) {
        OnTitleClickListener listener = titleClickListener;
        if (null != listener) {
            listener.onTitleClick();
        }
    }


    /*
     * Creation
     */

    private static LinearLayout.LayoutParams createWrapParams() {
        // Wrap-content width with full height, vertically centred; used for the navigation and
        // options slots.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private static LinearLayout.LayoutParams createWeightParams() {
        // Zero width with weight 1 lets the title take whatever width the two wrap-content slots
        // leave. For a 360 px toolbar with a 48 px navigation slot and 96 px of options, the title
        // gets 216 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }


    /*
     * Exposed APIs
     */

    @Override
    public void setGravity(int gravity) {
        // Whatever gravity a caller or XML asks for, the toolbar always centres its children
        // vertically.
        super.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Orientation is locked to horizontal because the three-slot arrangement and the weighted
     * title depend on it.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Padding set through this method is discarded, so callers cannot shift the slots with
     * padding.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    /**
     * Relative padding is discarded as well, matching setPadding.
     */
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    /**
     * Swaps the back icon and the overflow icon between the two theme variants. It returns early
     * when navigationLayout is null, which is main-type navigation mode, so the overflow icon is
     * also left unchanged in that mode.
     */
    private void setThemeTo(boolean isLight) {
        if (CheckUtils.isNull(navigationLayout)) {
            return;
        }
        if (null != navigationLayout.backIcon) {
            navigationLayout.backIcon.setImageResource(isLight ? R.drawable.btn_back_g : R.drawable.btn_back);
        }
        ActionMenuView menuView = extraOptionsLayout.menuView;
        if (null != menuView) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), isLight ? R.drawable.ic_toolbar_menu_black : R.drawable.ic_toolbar_menu_white);
            menuView.setOverflowIcon(drawable);
        }
    }

    // region custom themes

    public void setProfileTheme(boolean isMyself, boolean bNewMenu) {
        // Like setThemeTo, does nothing at all in main-type navigation mode. isMyself picks
        // btn_back_g, the icon setThemeToLight uses. bNewMenu replaces the second option icon,
        // which only has an effect when a second option was declared in XML.
        if (CheckUtils.isNull(navigationLayout)) {
            return;
        }
        if (null != navigationLayout.backIcon) {
            navigationLayout.backIcon.setImageResource(isMyself ? R.drawable.btn_back_g : R.drawable.btn_back);
        }

        if (bNewMenu) {
            int id = isMyself ? R.drawable.ic_toolbar_menu_new_black : R.drawable.ic_toolbar_menu_new_white;
            setExtraSecondOptionIcon(id);
        }
    }

    /**
     * Light variant: btn_back_g and the black overflow icon.
     */
    public void setThemeToLight() {
        setThemeTo(true);
    }

    /**
     * Dark variant: btn_back and the white overflow icon.
     */
    public void setThemeToDark() {
        setThemeTo(false);
    }

    // endregion


    // region title

    public void setTitle(@NonNull CharSequence title) {
        // titleView is null in the layout used when both game-room flags are set, in which case
        // both the text and the click handler are skipped. The handler is reinstalled on each call
        // and only forwards to titleClickListener.
        TextView tvTitle = titleLayout.titleView;
        if (null != tvTitle) {
            tvTitle.setText(title);
            tvTitle.setOnClickListener(this::onTitleTextClick);
        }
    }

    /**
     * Sets the text by resource id through TextViewUtils, then attaches the same kind of
     * forwarding click handler as the CharSequence overload.
     */
    public void setTitle(@StringRes int resId) {
        TextViewUtils.setText(titleLayout.titleView, resId);

        TextView tvTitle = titleLayout.titleView;
        if (CheckUtils.isNotNull(tvTitle)) {
            tvTitle.setOnClickListener(this::onTitleResClick);
        }
    }

    /**
     * Takes effect immediately because the title click handlers read this field when a tap
     * happens.
     */
    public void setTitleClickListener(OnTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    public void setTitleColor(@ColorRes int colorId) {
        TextView tvTitle = titleLayout.titleView;
        // The colour resource is resolved to a colour value first, and TextViewUtils.setTextColor
        // receives that resolved value.
        final int color = ResourceUtils.getColor2(colorId);
        TextViewUtils.setTextColor(tvTitle, color);
    }

    // endregion


    // region game room

    public int getGameRoomViewerNum() {
        // Reads the count back from the text shown in the viewer view instead of a stored field.
        // Any throwable, including the one raised when viewerNumView was never looked up in the
        // plain title layout, or one raised while parsing, is logged and turned into 0.
        int viewerNum;
        try {
            viewerNum = ExpFormatUtils.parseInt(titleLayout.viewerNumView.getText());
        } catch (Throwable throwable) {
            TopLog.error(throwable);
            viewerNum = 0;
        }
        return viewerNum;
    }

    public void setGameRoomViewerNum(int viewerNum) {
        // The count is kept only as displayed text, so after setGameRoomViewerNum(12) the getter
        // parses "12" back into 12.
        TextViewUtils.setText(titleLayout.viewerNumView, String.valueOf(viewerNum));
    }

    public View getGameRoomViewerView() {
        // Returns null unless one of the game-room title layouts was inflated, since only those
        // branches look up viewerView.
        return titleLayout.getViewerView();
    }

    // endregion


    // region navigation


    public void setNavigationIcon(@DrawableRes int resId) {
        // No effect in main-type navigation mode, where navigationLayout is null. With
        // tbNavigationEnable false the back icon exists but was never added to the toolbar, so the
        // change is not visible.
        if (CheckUtils.isNull(navigationLayout)) {
            return;
        }
        ImageView btnView = navigationLayout.backIcon;
        if (null != btnView) {
            btnView.setImageResource(resId);
        }
    }

    /**
     * Drawable variant with the same conditions as the resource overload.
     */
    public void setNavigationIcon(@NonNull Drawable drawable) {
        if (CheckUtils.isNull(navigationLayout)) {
            return;
        }
        ImageView btnView = navigationLayout.backIcon;
        if (null != btnView) {
            btnView.setImageDrawable(drawable);
        }
    }

    /**
     * Only for {@link #mainNavigationLayout}
     */
    public MicoImageView getMainTypeNavigationIcon() {
        // Returns null when the toolbar uses the standard navigation layout.
        if (CheckUtils.isNotNull(mainNavigationLayout)) {
            return mainNavigationLayout.getMainIcon();
        }
        return null;
    }

    // endregion


    // region extra options

    public void setExtraFirstOptionIcon(@DrawableRes int resId) {
        // The first option is the one declared with tbExtraOptionIcon1; if it was not declared,
        // firstIcon is null and the call is ignored.
        extraOptionsLayout.setIconResource(resId, true);
    }

    public void setExtraFirstOptionIcon(@NonNull Drawable drawable) {
        extraOptionsLayout.setIconDrawable(drawable, true);
    }

    public void setExtraFirstOptionShow(boolean show) {
        // Shows the first option container or sets it to GONE; same effect as
        // setFirstOptionVisible.
        extraOptionsLayout.setOptionVisible(show, true);
    }

    public void setExtraFirstOptionEnable(boolean enable) {
        // Enables or disables the whole option container, which is the view holding the option's
        // click listener.
        extraOptionsLayout.setOptionEnabled(enable, true);
    }

    public void setFirstOptionVisible(boolean visible) {
        extraOptionsLayout.setFirstOptionShown(visible);
    }

    public void setExtraFirstOptionTipsCount(int count) {
        // A count is shown only when the option was declared with type 1, the counter layout;
        // red-dot options have no tips view and the call is ignored.
        extraOptionsLayout.setTipsCount(count, true);
    }

    public void setExtraSecondOptionTipsCount(int count) {
        extraOptionsLayout.setTipsCount(count, false);
    }

    public void setToolbarClickListener(OnToolbarClickListener toolbarClickListener) {
        // One listener receives navigation taps, both option buttons and game-room viewer taps; it
        // is read when each tap happens.
        this.toolbarClickListener = toolbarClickListener;
    }

    /**
     * Declared here but used by click handlers in all three inner layouts.
     */
    private OnToolbarClickListener toolbarClickListener;

    public void setToolbarWithHelpClickListener(OnHelpClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
    }

    public void setToolbarAddDiamondClickListener(OnDiamondAddClickListener addDiamondClickListener) {
        this.diamondAddClickListener = addDiamondClickListener;
    }

    /**
     * onExtraSecondOptionClick receives the tapped view: viewerView for game-room viewer taps and
     * the second option container otherwise, so implementations can tell the two sources apart.
     */
    public interface OnToolbarClickListener {
        void onNavigationClick();

        void onExtraSecondOptionClick(View view);

        void onExtraFirstOptionClick2();
    }

    public interface OnTitleClickListener {
        void onTitleClick();
    }

    public interface OnHelpClickListener {
        void onHelpClick();
    }

    public interface OnDiamondAddClickListener {
        void onDiamondAddClick();
    }

    /**
     * Sets the flag before initHelpClick, which reads showHelp to make the help icon visible and
     * attach its click forwarder.
     */
    public void setShowHelp() {
        showHelp = true;
        titleLayout.initHelpClick();
    }

    /**
     * Loads the given image into the help icon, then makes it visible and clickable just as
     * setShowHelp() does.
     */
    public void setShowHelp(@DrawableRes int resId) {
        showHelp = true;
        titleLayout.setHelpIcon(resId);
    }

    public void setExtraSecondOptionIcon(int resId) {
        // Second-option counterpart of the first-option setters, acting on the option declared
        // with tbExtraOptionIcon2.
        extraOptionsLayout.setIconResource(resId, false);
    }

    public void setExtraSecondOptionIcon(Drawable drawable) {
        extraOptionsLayout.setIconDrawable(drawable, false);
    }

    public void setExtraSecondOptionShow(boolean show) {
        extraOptionsLayout.setOptionVisible(show, false);
    }

    public void setExtraSecondOptionEnable(boolean enable) {
        extraOptionsLayout.setOptionEnabled(enable, false);
    }

    public void setViewerVisible(boolean isVisible) {
        // The viewer view exists only in the game-room title layouts.
        titleLayout.setViewerVisible(isVisible);
    }

    public void setOnlineVisible(boolean isVisible) {
        // onlineLayout is looked up only in the plain title layout.
        if (titleLayout != null) {
            titleLayout.setOnlineVisible(isVisible);
        }
    }

    public void setDiamondsNum(long num) {
        // The diamond counter exists only in the layout used when both game-room flags are set;
        // the displayed value changes 500 ms after this call.
        if (titleLayout != null) {
            titleLayout.updateDiamondsNum(num);
        }
    }


    public void setExtraOptionSecondRedTipView(boolean isVisible) {
        // Red dots exist only for options declared with a type other than 1.
        extraOptionsLayout.setRedTipVisible(isVisible, false);
    }

    public void setExtraOptionFirstRedTipView(boolean isVisible) {
        extraOptionsLayout.setRedTipVisible(isVisible, true);
    }


    // endregion


    // region action-menu-view


    public void setActionMenuViewVisible(boolean isVisible) {
        // menuView is created only when tbMenuId is given; without it the action-menu methods here
        // do nothing and getActionMenu returns null.
        ViewGroup menuView = extraOptionsLayout.menuView;
        if (null != menuView) {
            menuView.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public Menu getActionMenu() {
        ActionMenuView menuView = extraOptionsLayout.menuView;
        return null == menuView ? null : menuView.getMenu();
    }

    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        ActionMenuView menuView = extraOptionsLayout.menuView;
        if (null != menuView) {
            menuView.setOnMenuItemClickListener(listener);
        }
    }

    public void setOverflowIcon(@DrawableRes int resId) {
        ActionMenuView menuView = extraOptionsLayout.menuView;
        if (null != menuView) {
            // Resolves the drawable with ContextCompat against the toolbar context before handing
            // it to the menu; the Drawable overload skips that step.
            Drawable d = ContextCompat.getDrawable(getContext(), resId);
            menuView.setOverflowIcon(d);
        }
    }

    public void setOverflowIcon(Drawable drawable) {
        ActionMenuView menuView = extraOptionsLayout.menuView;
        if (null != menuView) {
            menuView.setOverflowIcon(drawable);
        }
    }

    // endregion


    // region tool-bar title layout

    private class TitleLayout extends FrameLayout {

        /**
         * Which of these views are set depends on the layout initFromAttributes inflated; any view
         * absent from that layout stays null, such as titleView in the combined game-room layout
         * and diamondNumView in the other two.
         */
        TextView titleView;
        TextView diamondNumView;
        TextView viewerNumView;
        View onlineLayout;
        View viewerView;
        ImageView helpImageView;
        ImageView diamondAddView;

        TitleLayout(Context context) {
            super(context);
        }

        /**
         * Posts onto the diamond text view's queue with a 500 ms delay; diamondsNum is captured
         * per call, so each posted runnable shows the value of the call that created it.
         */
        public void updateDiamondsNum(long diamondsNum) {
            if (diamondNumView != null) {
                diamondNumView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        diamondNumView.setText(String.valueOf(diamondsNum));
                    }
                }, 500);
            }
        }


        public void setOnlineVisible(boolean isVisible) {
            ViewVisibleUtils.setVisibleGone(onlineLayout, isVisible);
        }

        public View getViewerView() {
            return viewerView;
        }

        private void setViewerVisible(boolean isVisible) {
            ViewVisibleUtils.setVisibleGone(viewerView, isVisible);
        }

        /**
         * Visibility follows showHelp, and the click forwarder is attached only when it is true;
         * helpClickListener is looked up at tap time.
         */
        private void initHelpClick() {
            ViewVisibleUtils.setVisibleGone(helpImageView, showHelp);
            if (showHelp) {
                ViewUtil.setOnClickListener(helpImageView, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckUtils.isNotNull(helpClickListener)) {
                            helpClickListener.onHelpClick();
                        }
                    }
                });
            }
        }

        private void setHelpIcon(@DrawableRes int resId) {
            BitmapImageLoader.setResourceImage(helpImageView, resId);
            ViewVisibleUtils.setVisibleGone(helpImageView, showHelp);
            if (showHelp) {
                ViewUtil.setOnClickListener(helpImageView, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckUtils.isNotNull(helpClickListener)) {
                            helpClickListener.onHelpClick();
                        }
                    }
                });
            }
        }

        /**
         * Picks one of three title layouts from the two game-room flags. Both true gives
         * layout_toolbar_battle_game_room with viewer, help and diamond views but no title; only
         * battleGameRoom gives layout_toolbar_title_game_room with title, viewer and help views;
         * otherwise the chosen layout is searched for the plain title, help and online views. This
         * must run before NavigationLayout is created, since it sets battleGameRoom.
         */
        void initFromAttributes(TypedArray tArray) {
            View container;

            CharSequence title = tArray.getText(R.styleable.CommonToolbar_tbTitle);
            // Title size defaults to 20 and is applied only in the title-only game-room branch.
            int titleSize = tArray.getInt(R.styleable.CommonToolbar_tbTitleSize, 20);
            battleGameRoom = tArray.getBoolean(R.styleable.CommonToolbar_tbNavigationGameRoomType, false);
            navigationGameRoom = tArray.getBoolean(R.styleable.CommonToolbar_tbBattleGameRoomType, false);
            showHelp = tArray.getBoolean(R.styleable.CommonToolbar_tbExtraOptionWithHelpImg, false);


            tArray.getBoolean(R.styleable.CommonToolbar_tbTitleFontIgnore, false);
            int id;
            if (battleGameRoom) {
                id = R.layout.layout_toolbar_title_game_room;
            } else {
                id = R.layout.layout_toolbar_title;
            }
            // navigationGameRoom overrides the choice above, so its layout wins whenever that flag
            // is set.
            if (navigationGameRoom) {
                id = R.layout.layout_toolbar_battle_game_room;
            }

            if (battleGameRoom) {
                if (navigationGameRoom) {
                    container = layoutInflater.inflate(id, this, false);

                    viewerNumView = container.findViewById(R.id.id_game_room_title_view_num_tv);
                    viewerView = container.findViewById(R.id.id_game_room_title_viewer_view);
                    helpImageView = container.findViewById(R.id.id_help_img);

                    diamondNumView = container.findViewById(R.id.id_diamonds_num_text);
                    diamondAddView = container.findViewById(R.id.id_diamonds_add_ic);
                    // The counter starts from the stored coin value; later values arrive through
                    // updateDiamondsNum.
                    diamondNumView.setText("" + MeExtendPref.getMicoCoin());
                    diamondAddView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != diamondAddClickListener) {
                                diamondAddClickListener.onDiamondAddClick();
                            }
                        }
                    });

                    // Viewer taps go to onExtraSecondOptionClick with viewerView as the argument.
                    ViewUtil.setOnClickListener(viewerView, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TestLogger.debug("CommonToolbar", "onExtraSecondOptionClick() 111");
                            if (CheckUtils.isNotNull(toolbarClickListener)) {
                                toolbarClickListener.onExtraSecondOptionClick(viewerView);
                            }
                        }
                    });

                } else {
                    container = layoutInflater.inflate(id, this, false);
                    titleView = container.findViewById(R.id.id_game_title_tv);
                    // The one-argument setTextSize is in sp, so the default of 20 gives a 20sp
                    // title.
                    titleView.setTextSize(titleSize);
                    viewerNumView = container.findViewById(R.id.id_game_room_title_view_num_tv);
                    viewerView = container.findViewById(R.id.id_game_room_title_viewer_view);
                    helpImageView = container.findViewById(R.id.id_help_img);
                    ViewUtil.setOnClickListener(viewerView, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CheckUtils.isNotNull(toolbarClickListener)) {
                                toolbarClickListener.onExtraSecondOptionClick(viewerView);
                                TestLogger.debug("CommonToolbar", "onExtraSecondOptionClick() 222");
                            }

                        }
                    });
                }
            } else {
                container = layoutInflater.inflate(id, this, false);
                titleView = container.findViewById(R.id.id_title_text);
                // Fixed at 16sp, so tbTitleSize has no effect in this layout.
                titleView.setTextSize(16);
                helpImageView = container.findViewById(R.id.id_help_img);
                onlineLayout = container.findViewById(R.id.id_online_layout);
            }

            // Applies the XML help flag now that helpImageView has been looked up in the inflated
            // layout.
            ViewVisibleUtils.setVisibleGone(helpImageView, showHelp);
            if (showHelp) {
                ViewUtil.setOnClickListener(helpImageView, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckUtils.isNotNull(helpClickListener)) {
                            helpClickListener.onHelpClick();
                        }
                    }
                });
            }

            // A colour of 0 is treated as not set, so a fully transparent colour cannot be
            // requested through tbTitleColor and the layout's own text colour is kept.
            int color = tArray.getColor(R.styleable.CommonToolbar_tbTitleColor, 0);
            if (null != titleView) {
                if (0 != color) {
                    titleView.setTextColor(color);
                }

                // The text is applied even when the attribute is absent, which leaves the title
                // empty.
                titleView.setText(title);
            }

            // Inflating with this as parent but without attaching gives the container layout
            // params generated from its XML, which are reused when it is added here.
            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
            addViewInLayout(container, -1, containerLayoutParams, true);
        }

    }

    // endregion


    // region navigation layout

    private class NavigationLayout extends LinearLayout {

        /**
         * backIcon is the container's first child cast to ImageView, so layout_toolbar_navigation
         * must keep an ImageView at index 0.
         */
        ImageView backIcon;
        @NonNull
        FrameLayout container;

        /**
         * In battle game-room mode long presses on the navigation button are consumed and do
         * nothing else. Taps go to onNavigationClick whenever a listener is set.
         */
        NavigationLayout(Context context) {
            super(context);
            container = (FrameLayout) layoutInflater.inflate(R.layout.layout_toolbar_navigation, this, false);
            if (isBattleGameRoom()) {
                container.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
            }
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != toolbarClickListener) {
                        toolbarClickListener.onNavigationClick();
                    }
                }
            });
            ImageView imgBack = (ImageView) container.getChildAt(0);
            backIcon = imgBack;
        }

        /**
         * With tbNavigationEnable false the container is never added, leaving an empty navigation
         * slot while backIcon still exists. A margin of -1, the default, means unset; any value
         * from 0 up is written to leftMargin and, on API 17 and later, also to the start margin.
         */
        void setupNavigation(TypedArray tArray, int themeTypeId) {
            boolean navigationEnable = tArray.getBoolean(R.styleable.CommonToolbar_tbNavigationEnable, true);
            if (!navigationEnable) {
                return;
            }
            int leftMargin = tArray.getDimensionPixelSize(R.styleable.CommonToolbar_tbNavigationMarginStart, -1);
            int navIconId = tArray.getResourceId(R.styleable.CommonToolbar_tbNavigationIcon, -1);

            if (leftMargin >= 0) {
                final ImageView imgBack = this.backIcon;
                ViewGroup.LayoutParams imgBackParams = imgBack.getLayoutParams();
                if (imgBackParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams backMarginParams = (ViewGroup.MarginLayoutParams) imgBackParams;
                    backMarginParams.leftMargin = leftMargin;
                    if (Build.VERSION.SDK_INT >= 17) {
                        backMarginParams.setMarginStart(leftMargin);
                    }
                }
            }

            // Without tbNavigationIcon, theme type 0 gives btn_back_g and any other value gives
            // btn_back.
            if (navIconId != -1) {
                backIcon.setImageResource(navIconId);
            } else {
                backIcon.setImageResource(themeTypeId == 0 ? R.drawable.btn_back_g : R.drawable.btn_back);
            }
            // ActivityUiHelper.rotateIfRtl is applied to custom and default icons alike.
            ActivityUiHelper.rotateIfRtl(getContext(), backIcon);

            addViewInLayout(container, -1, container.getLayoutParams(), true);
        }
    }

    private class MainNavigationLayout extends LinearLayout {

        /**
         * mainIcon is the container's first child, so layout_toolbar_navigation_main must keep a
         * MicoImageView at index 0.
         */
        MicoImageView mainIcon;
        @NonNull
        FrameLayout container;

        public MicoImageView getMainIcon() {
            return mainIcon;
        }

        /**
         * Unlike NavigationLayout, long presses are never intercepted here, whatever the game-room
         * flags.
         */
        MainNavigationLayout(Context context) {
            super(context);
            container = (FrameLayout) layoutInflater.inflate(R.layout.layout_toolbar_navigation_main, this, false);
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != toolbarClickListener) {
                        toolbarClickListener.onNavigationClick();
                    }
                }
            });
            mainIcon = (MicoImageView) container.getChildAt(0);
        }

        /**
         * Only tbNavigationEnable is read; when it is false the main navigation slot stays empty.
         */
        void addContainer(TypedArray tArray) {
            boolean navigationEnable = tArray.getBoolean(R.styleable.CommonToolbar_tbNavigationEnable, true);
            if (!navigationEnable) {
                return;
            }
            addViewInLayout(container, -1, container.getLayoutParams(), true);
        }
    }

    // endregion


    // region extra option layout

    private class ExtraOptionsLayout extends LinearLayout {

        /**
         * Stays null unless tbMenuId was given.
         */
        private ActionMenuView menuView;

        /**
         * These stay null for an option whose icon attribute was not set; the icon and tips
         * setters null-check before use.
         */
        @NonNull
        private View firstOption, secondOption;
        @NonNull
        private ImageView firstIcon, secondIcon;
        /**
         * Tips exist only for counter-type options and red tips only for the other type, so for a
         * declared option exactly one of its pair is set.
         */
        @Nullable
        private NewTipsCountView firstTips, secondTips;
        View firstRedTip, secondRedTip;

        ExtraOptionsLayout(Context context) {
            super(context);
            // Children are pushed to the end of this slot and vertically centred.
            setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }


        /**
         * Adds children left to right in the order first option, second option, optional spacer,
         * action menu. Unset resource ids come back as -1, which marks the icons, menu, menu theme
         * and menu icon as absent.
         */
        void initFromAttributes(TypedArray tArray, int themeTypeId) {

            int extraOptIcon0 = tArray.getResourceId(R.styleable.CommonToolbar_tbExtraOptionIcon1, -1);
            int extraOptIcon1 = tArray.getResourceId(R.styleable.CommonToolbar_tbExtraOptionIcon2, -1);
            int extraOptType0 = tArray.getInt(R.styleable.CommonToolbar_tbExtraOption1_Type, 0);
            int extraOptType1 = tArray.getInt(R.styleable.CommonToolbar_tbExtraOption2_Type, 0);

            int menuId = tArray.getResourceId(R.styleable.CommonToolbar_tbMenuId, -1);
            int menuThemeId = tArray.getResourceId(R.styleable.CommonToolbar_tbMenuTheme, -1);
            int menuIconId = tArray.getResourceId(R.styleable.CommonToolbar_tbMenuIcon, -1);
            // Holds a pixel size from tbExtraOptionMarginEnd; a positive value inserts a Space of
            // that width after the options and before the menu.
            int extraLeftMarginResId = tArray.getDimensionPixelSize(R.styleable.CommonToolbar_tbExtraOptionMarginEnd, 0);

            if (extraOptIcon0 != -1) {
                addOption(extraOptIcon0, true, extraOptType0, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != toolbarClickListener) {
                            toolbarClickListener.onExtraFirstOptionClick2();
                        }
                        TestLogger.debug("CommonToolbar", "onExtraFirstOptionClick()");
                    }
                });
            }
            if (extraOptIcon1 != -1) {
                addOption(extraOptIcon1, false, extraOptType1, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != toolbarClickListener) {
                            toolbarClickListener.onExtraSecondOptionClick(view);
                        }
                        TestLogger.debug("CommonToolbar", "onExtraSecondOptionClick() 333");
                    }
                });
            }
            Context context = getContext();
            if (extraLeftMarginResId > 0) {
                Space space = new Space(context);
                addViewInLayout(space, -1, new LinearLayout.LayoutParams(extraLeftMarginResId, ViewGroup.LayoutParams.WRAP_CONTENT), true);
            }

            // Without a menu resource the method ends here and menuView stays null.
            if (menuId == -1) {
                return;
            }

            ActionMenuView actionMenuView;
            // A menu theme only wraps the ActionMenuView's own context; the MenuInflater below
            // still uses the unwrapped context.
            if (menuThemeId != -1) {
                ContextThemeWrapper menuViewContext = new ContextThemeWrapper(context, menuThemeId);
                actionMenuView = new ActionMenuView(menuViewContext);
            } else {
                actionMenuView = new ActionMenuView(context);
            }

            MenuInflater menuInflator = new MenuInflater(context);
            menuInflator.inflate(menuId, actionMenuView.getMenu());

            // The default overflow icon follows the theme type: 0 gives the black icon, anything
            // else the white one.
            if (menuIconId == -1) {
                menuIconId = themeTypeId == 0 ? R.drawable.ic_toolbar_menu_black : R.drawable.ic_toolbar_menu_white;
            }
            Drawable drawable = ContextCompat.getDrawable(context, menuIconId);
            actionMenuView.setOverflowIcon(drawable);


            menuView = actionMenuView;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            addViewInLayout(actionMenuView, -1, layoutParams, true);
        }

        /** tipType 1 shows a counter, any other value a red dot */
        private void addOption(@DrawableRes int iconId, boolean isFirst, int tipType, OnClickListener listener) {
            // tipType 1 inflates the counting layout and keeps its NewTipsCountView; any other
            // type inflates the plain layout and keeps the red tip view instead.
            int layoutId = tipType == 1 ? R.layout.layout_toolbar_extra_options_counting : R.layout.layout_toolbar_extra_options;
            View container = layoutInflater.inflate(layoutId, this, false);
            container.setOnClickListener(listener);
            ImageView iconView = container.findViewById(R.id.id_ktb_extra_option_icon);

            NewTipsCountView tips = null;
            View redTipView = null;

            if (tipType == 1) {
                tips = container.findViewById(R.id.id_ktb_extra_option_counting);
            } else {
                redTipView = container.findViewById(R.id.id_opt_red_tip_view);
            }

            // initFromAttributes calls this at most once per slot, so the stored views for a slot
            // are never replaced.
            if (isFirst) {
                firstOption = container;
                firstIcon = iconView;
                firstTips = tips;
                firstRedTip = redTipView;
            } else {
                secondOption = container;
                secondIcon = iconView;
                secondTips = tips;
                secondRedTip = redTipView;
            }
            iconView.setImageResource(iconId);
            ActivityUiHelper.rotateIfRtl(iconView.getContext(), iconView);

            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            addViewInLayout(container, -1, layoutParams, true);
        }

        /** If false, first option would be gone */
        private void setFirstOptionShown(boolean isShown) {
            ViewVisibleUtils.setVisibleGone(firstOption, isShown);
        }

        void setOptionEnabled(boolean isEnabled, boolean isFirst) {
            View optionView = isFirst ? firstOption : secondOption;
            ViewUtil.setEnabled(optionView, isEnabled);
        }

        void setIconResource(@DrawableRes int resId, boolean isFirst) {
            ImageView imgView = isFirst ? firstIcon : secondIcon;
            if (null != imgView) {
                imgView.setImageResource(resId);
            }
        }

        void setIconDrawable(@NonNull Drawable drawable, boolean isFirst) {
            ImageView imgView = isFirst ? firstIcon : secondIcon;
            if (null != imgView) {
                imgView.setImageDrawable(drawable);
            }
        }

        void setRedTipVisible(boolean isShown, boolean isFirst) {
            View redView = isFirst ? firstRedTip : secondRedTip;
            ViewVisibleUtils.setVisibleGone(redView, isShown);
        }

        public void setOptionVisible(boolean isShown, boolean isFirst) {
            View optionView = isFirst ? firstOption : secondOption;
            ViewVisibleUtils.setVisibleGone(optionView, isShown);
        }

        void setTipsCount(int count, boolean isFirst) {
            NewTipsCountView tips = isFirst ? firstTips : secondTips;
            if (null != tips) {
                tips.setTipsCount(count);
            }
        }

    }

    // endregion

    private boolean isBattleGameRoom() {
        // Meaningful only after TitleLayout.initFromAttributes has run; before that it returns the
        // field's initial false.
        return battleGameRoom;
    }

}
