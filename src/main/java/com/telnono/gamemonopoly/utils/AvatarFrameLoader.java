package com.telnono.gamemonopoly.utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DraweeImageViews;

/**
 * Loads head frames (by full url) and the board's animated drawables into drawee views.
 * Animations start by themselves.
 */
public class AvatarFrameLoader {

    /** An animated drawable of the app, such as the dice or build animation. */
    public static void load(SimpleDraweeView view, int resId) {
        DraweeImageViews.setResourceImage(view, resId);
    }

    public static void loadAnimRes(SimpleDraweeView view, int resId) {
        DraweeImageViews.setResourceImage(view, resId);
    }

    /** A head frame; frameUrl is the full url. */
    public static void loadFrame(SimpleDraweeView view, String frameUrl) {
        DraweeImageViews.setUriImage(view, frameUrl);
    }

    public static void setAvatarFrame(SimpleDraweeView view, String frameUrl) {
        DraweeImageViews.setUriImage(view, frameUrl);
    }
}
