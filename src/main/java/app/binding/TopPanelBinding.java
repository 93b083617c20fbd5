/*
 * Binds an already inflated top panel whose root is a RelativeLayout, resolving eleven children
 * such as the room name, room id, cover, seat state and the back, end and follow images. bind
 * looks up each id in alphabetical order, casts it to its widget type, and builds an instance
 * holding the views in public final fields. The class is not final and its constructor is
 * protected, so subclasses can extend it, but bind always returns a plain TopPanelBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViews;
import ui.RootViewProvider;

public class TopPanelBinding implements RootViewProvider {
    private final RelativeLayout root;
    public final LinearLayout headerContainer;
    public final ImageView followImage;
    public final RtlImageView backImage;
    public final RtlImageView endImage;
    /**
     * seatMask is kept as a plain View, so any widget type under the seatMask id is accepted.
     */
    public final View seatMask;
    public final ImageView seatStateImage;
    public final TextView roomNameText;
    public final MicoImageView roomCoverImage;
    public final TextView roomIdText;
    public final MicoImageView coverFlagImage;
    public final LinearLayout titleLayout;

    /**
     * The parameter order does not follow bind's lookup order. Pairs share types: headerContainer
     * and titleLayout, backImage and endImage, roomNameText and roomIdText, roomCoverImage and
     * coverFlagImage. Swapped arguments within a pair compile yet bind the wrong views.
     */
    protected TopPanelBinding(RelativeLayout root, LinearLayout headerContainer,
            ImageView followImage, RtlImageView backImage, RtlImageView endImage, View seatMask,
            ImageView seatStateImage, TextView roomNameText, MicoImageView roomCoverImage, TextView roomIdText,
            MicoImageView coverFlagImage, LinearLayout titleLayout) {
        this.root = root;
        this.headerContainer = headerContainer;
        this.followImage = followImage;
        this.backImage = backImage;
        this.endImage = endImage;
        this.seatMask = seatMask;
        this.seatStateImage = seatStateImage;
        this.roomNameText = roomNameText;
        this.roomCoverImage = roomCoverImage;
        this.roomIdText = roomIdText;
        this.coverFlagImage = coverFlagImage;
        this.titleLayout = titleLayout;
    }

    /**
     * The caller passes a view already built from the panel layout. A missing child throws
     * NullPointerException with its resource name, and only the first absent id in the order
     * headerContainer to titleLayout is reported.
     */
    public static TopPanelBinding bind(View view) {
        int id;
        id = R.id.headerContainer;
        View headerContainerView = ChildViews.find(view, id);
        if (headerContainerView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayout headerContainer = (LinearLayout) headerContainerView;
        // imageBack, imageEnd and imageFollow become backImage, endImage and followImage.
        // roomCover, roomId, roomName and seatState also gain a type suffix in their fields.
        id = R.id.imageBack;
        View imageBackView = ChildViews.find(view, id);
        if (imageBackView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RtlImageView backImage = (RtlImageView) imageBackView;
        id = R.id.imageEnd;
        View imageEndView = ChildViews.find(view, id);
        if (imageEndView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RtlImageView endImage = (RtlImageView) imageEndView;
        id = R.id.imageFollow;
        View followImageView = ChildViews.find(view, id);
        if (followImageView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView followImage = (ImageView) followImageView;
        // The underscore id iv_cover_flag maps to the field coverFlagImage.
        id = R.id.iv_cover_flag;
        View ivCoverFlagView = ChildViews.find(view, id);
        if (ivCoverFlagView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView coverFlagImage = (MicoImageView) ivCoverFlagView;
        id = R.id.roomCover;
        View roomCoverView = ChildViews.find(view, id);
        if (roomCoverView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView roomCoverImage = (MicoImageView) roomCoverView;
        id = R.id.roomId;
        View roomIdView = ChildViews.find(view, id);
        if (roomIdView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        TextView roomIdText = (TextView) roomIdView;
        id = R.id.roomName;
        View roomNameView = ChildViews.find(view, id);
        if (roomNameView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        TextView roomNameText = (TextView) roomNameView;
        id = R.id.seatMask;
        View seatMaskView = ChildViews.find(view, id);
        if (seatMaskView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // No cast is applied, so unlike the other children this lookup can fail only by the view
        // being absent.
        View seatMask = seatMaskView;
        id = R.id.seatState;
        View seatStateView = ChildViews.find(view, id);
        if (seatStateView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView seatStateImage = (ImageView) seatStateView;
        id = R.id.titleLayout;
        View titleLayoutView = ChildViews.find(view, id);
        if (titleLayoutView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayout titleLayout = (LinearLayout) titleLayoutView;
        // The root cast runs last, so a wrong root type surfaces only after all eleven children
        // were found.
        RelativeLayout root = (RelativeLayout) view;
        return new TopPanelBinding(root, headerContainer, followImage, backImage, endImage, seatMask, seatStateImage, roomNameText, roomCoverImage, roomIdText, coverFlagImage, titleLayout);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
