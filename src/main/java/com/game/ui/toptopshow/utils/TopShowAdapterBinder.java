package com.game.ui.toptopshow.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.ui.util.GameUiHelper;
import com.game.widget.GameViewStub;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Binds the lazily inflated top show layouts (GameViewStub) of the top show pages: the save button
 * with its loader (TopShowActivity), the top show / mirror entry (MyHomeLandActivity), the
 * synthesis animation (TopShowSynthesisActivity) and the card result list (TopShowCardManager).
 * Like TopShowCardManager, every method takes the stub and an inflate flag: true inflates and shows
 * the layout, false only uses a layout inflated before and does nothing when there is none.
 * The save, entry and animation layouts carry no ids of their own, so their views are found by
 * type (the first TextView, ProgressBar, MicoImageView or ImageView in the layout).
 */
public class TopShowAdapterBinder {

    /**
     * The synthesis animation: the scale-in runs this long, and the result then stays shown
     * SHOW_DURATION before the layout is hidden.
     */
    private static final long ANIMATION_DURATION = 800;
    private static final long SHOW_DURATION = 2000;

    /**
     * Shows the top show layout when the user has a top show, otherwise the mirror layout; the
     * other one is hidden. The listener is set on the shown layout.
     */
    public static void bindTopShowLayout(GameViewStub mirrorStub, GameViewStub topShowStub, boolean hasTopShow, View.OnClickListener listener) {
        if (hasTopShow) {
            hideLayout(mirrorStub);
            View root = showTopShowLayout(topShowStub, true);
            if (CheckUtils.isNotNull(root)) {
                MicoImageView topShowIv = findView(root, MicoImageView.class);
                if (CheckUtils.isNotNull(topShowIv) && CheckUtils.isNotNull(MeService.getThisUser())) {
                    GamePictureLoader.loadPicPresetD(MeService.getThisUser().getTopShowFid(), GameImageSource.ORIGIN_IMAGE, topShowIv);
                    // The whole figure shows in the tile, fitted (the preset crops it to the tile).
                    topShowIv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                }
                root.setOnClickListener(listener);
            }
        } else {
            hideLayout(topShowStub);
            View root = showMirrorLayout(mirrorStub, true);
            if (CheckUtils.isNotNull(root)) {
                root.setOnClickListener(listener);
            }
        }
    }

    public static View showTopShowLayout(GameViewStub topShowStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(topShowStub, inflate);
        ViewVisibleUtils.setVisibleGone(root, true);
        return root;
    }

    public static View showMirrorLayout(GameViewStub mirrorStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(mirrorStub, inflate);
        ViewVisibleUtils.setVisibleGone(root, true);
        return root;
    }

    /**
     * The save button of the save layout, with the click listener set; null when the layout is
     * not there.
     */
    public static TextView getSaveButton(GameViewStub saveStub, boolean inflate, View.OnClickListener listener) {
        View root = GameUiHelper.inflateStubView(saveStub, inflate);
        TextView saveButton = findView(root, TextView.class);
        if (CheckUtils.isNotNull(saveButton)) {
            saveButton.setOnClickListener(listener);
        }
        return saveButton;
    }

    public static ProgressBar getLoadingBar(GameViewStub saveStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(saveStub, inflate);
        return findView(root, ProgressBar.class);
    }

    /**
     * Puts the card result adapter on the card layout's list.
     */
    public static void bindAdapter(GameViewStub cardStub, boolean inflate, RecyclerView.Adapter<?> adapter) {
        View root = GameUiHelper.inflateStubView(cardStub, inflate);
        if (CheckUtils.isNotNull(root)) {
            RecyclerView recyclerView = root.findViewById(R.id.id_recycler_view);
            if (CheckUtils.isNotNull(recyclerView)) {
                recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Shows the synthesised item (icon url and level) and runs the animation steps on the layout:
     * startMusic at once, endAnimation when the scale-in is over, hideAnimation after the result
     * has been shown. dismissAnimation removes the same runnables.
     */
    public static void showSynthesisAnimation(GameViewStub animationStub, boolean inflate, String url, TopShowLevelEnum level,
                                              Runnable startMusic, Runnable endAnimation, Runnable hideAnimation) {
        View root = GameUiHelper.inflateStubView(animationStub, inflate);
        if (CheckUtils.isNull(root)) {
            return;
        }
        root.removeCallbacks(startMusic);
        root.removeCallbacks(endAnimation);
        root.removeCallbacks(hideAnimation);

        MicoImageView iconIv = findView(root, MicoImageView.class);
        if (CheckUtils.isNotNull(iconIv)) {
            GamePictureLoader.loadPicWithRetry(url, iconIv);
        }
        ImageView levelIv = findView(root, ImageView.class, iconIv);
        if (CheckUtils.isNotNull(levelIv) && CheckUtils.isNotNull(level)) {
            GameUiHelper.setTopShowCardImage(level, levelIv);
        }
        ViewVisibleUtils.setVisibleGone(root, true);

        root.post(startMusic);
        root.postDelayed(endAnimation, ANIMATION_DURATION);
        root.postDelayed(hideAnimation, ANIMATION_DURATION + SHOW_DURATION);
    }

    /**
     * Starts the scale-in of the animation layout (the music is started by the caller).
     */
    public static void onStartMusic(GameViewStub animationStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(animationStub, inflate);
        if (CheckUtils.isNotNull(root)) {
            root.animate().cancel();
            root.setScaleX(0f);
            root.setScaleY(0f);
            root.animate().scaleX(1.0f).scaleY(1.0f).setDuration(ANIMATION_DURATION)
                    .setInterpolator(new AnticipateOvershootInterpolator()).start();
        }
    }

    /**
     * The scale-in is over: the layout stays at full size.
     */
    public static void onEndAnimation(GameViewStub animationStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(animationStub, inflate);
        if (CheckUtils.isNotNull(root)) {
            root.animate().cancel();
            root.setScaleX(1.0f);
            root.setScaleY(1.0f);
        }
    }

    public static void onHideAnimation(GameViewStub animationStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(animationStub, inflate);
        ViewVisibleUtils.setVisibleGone(root, false);
    }

    public static boolean isAnimationShowing(GameViewStub animationStub, boolean inflate) {
        View root = GameUiHelper.inflateStubView(animationStub, inflate);
        return CheckUtils.isNotNull(root) && root.getVisibility() == View.VISIBLE;
    }

    /**
     * Stops the animation at once: the pending steps are removed and the layout is hidden.
     */
    public static void dismissAnimation(GameViewStub animationStub, boolean inflate,
                                        Runnable startMusic, Runnable endAnimation, Runnable hideAnimation) {
        View root = GameUiHelper.inflateStubView(animationStub, inflate);
        if (CheckUtils.isNotNull(root)) {
            root.removeCallbacks(startMusic);
            root.removeCallbacks(endAnimation);
            root.removeCallbacks(hideAnimation);
            onEndAnimation(animationStub, false);
            onHideAnimation(animationStub, false);
        }
    }

    private static void hideLayout(GameViewStub stub) {
        View root = GameUiHelper.inflateStubView(stub, false);
        ViewVisibleUtils.setVisibleGone(root, false);
    }

    private static <T extends View> T findView(View root, Class<T> type) {
        return findView(root, type, null);
    }

    /**
     * The first view of the given type in root (root included, depth first), skipping exclude.
     */
    private static <T extends View> T findView(View root, Class<T> type, View exclude) {
        if (CheckUtils.isNull(root)) {
            return null;
        }
        if (root != exclude && type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T view = findView(group.getChildAt(i), type, exclude);
                if (CheckUtils.isNotNull(view)) {
                    return view;
                }
            }
        }
        return null;
    }
}
