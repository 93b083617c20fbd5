/*
 * Gives typed access to the voice room screen: a ConstraintLayout tree made of direct widgets,
 * GameViewStub views and seven included sub-layouts, each with its own binding. bind is the only
 * entry point. It resolves each id in turn, passes each included root to the matching nested bind,
 * and stops with a NullPointerException naming the first unresolved id. Six resolved views,
 * including the root as the content root, go to the ContentLayoutBinding superclass, and the rest
 * are kept in this class's fields. The message container is stored in both places.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.voiceroom.pk.widget.PkStartAnimationLayout;
import com.game.voiceroom.pk.widget.PkStartGuideLayout;
import com.game.voiceroom.ui.widget.ValnoToGetEntranceView;
import com.game.widget.GameViewStub;
import com.youth.banner.Banner;

import ui.RootViewProvider;
import ui.ViewFinder;

public final class VoiceRoomLayoutBinding extends ContentLayoutBinding implements RootViewProvider {
    /**
     * Same object as the contentRootLayout given to the superclass, because bind casts the single
     * root view twice.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built from the view found under the bottomBarContainer id, handed to
     * RoomChatItemBinding.bind.
     */
    @NonNull
    public final RoomChatItemBinding bottomBar;

    @NonNull
    public final View chatEmptyView;

    @NonNull
    public final GameViewStub enterRoomStub;

    @NonNull
    public final GameViewStub flowerLayoutStub;

    @NonNull
    public final GameViewStub funnyGiftAnimationStub;

    @NonNull
    public final ValnoToGetEntranceView getValnoToLayout;

    @NonNull
    public final GameViewStub giftLayoutStub;

    /**
     * Also passed to the superclass constructor, so this field and the superclass refer to the
     * same FrameLayout.
     */
    @NonNull
    public final FrameLayout idMessageContainer;

    @NonNull
    public final LinearLayout llMessageContainer;

    @NonNull
    public final RecyclerView partySeatContainer;

    /**
     * Built by FrameOnlyBinding.bind over the view found under the pkEntranceGuideView id.
     */
    @NonNull
    public final FrameOnlyBinding pkEntranceGuide;

    @NonNull
    public final Banner sourceBanner;

    @NonNull
    public final FrameLayout sourceContainer;

    @NonNull
    public final RoomCardBinding topPanelContainer;

    @NonNull
    public final VehicleLayoutBinding layoutVehicleContainer;

    @NonNull
    public final GameViewStub worldFloatScreenStub;

    @NonNull
    public final View viewClc;

    @NonNull
    public final RoomRankTabsBinding voiceRoomRankContainer;

    /**
     * Parameters follow the lookup order in bind, not field order. Five parameters are
     * GameViewStub, two are FrameLayout and two are plain View, so a swapped argument compiles and
     * wires the wrong view.
     */
    private VoiceRoomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoomChatItemBinding bottomBar, @NonNull GameViewStub flowerLayoutStub, @NonNull ValnoToGetEntranceView getValnoToLayout, @NonNull GameViewStub giftLayoutStub, @NonNull View chatEmptyView, @NonNull GameViewStub funnyGiftAnimationStub, @NonNull FrameLayout idMessageContainer, @NonNull GameViewStub enterRoomStub, @NonNull VehicleLayoutBinding layoutVehicleContainer, @NonNull GameViewStub worldFloatScreenStub, @NonNull LinearLayout llMessageContainer, @NonNull OnLookersBinding onLookersContainer, @NonNull RecyclerView partySeatContainer, @NonNull FrameOnlyBinding pkEntranceGuide, @NonNull PkProgressContainerBinding pkProgressContainer, @NonNull PkStartAnimationLayout pkStartAnimationLayout, @NonNull PkStartGuideLayout pkStartGuideLayout, @NonNull ConstraintLayout contentRootLayout, @NonNull Banner sourceBanner, @NonNull FrameLayout sourceContainer, @NonNull RoomCardBinding topPanelContainer, @NonNull View viewClc, @NonNull RoomRankTabsBinding voiceRoomRankContainer) {
        // Java requires the superclass call first, so the six shared views are passed up before
        // any field here is assigned.
        super(contentRootLayout, idMessageContainer, onLookersContainer, pkProgressContainer, pkStartAnimationLayout, pkStartGuideLayout);
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.flowerLayoutStub = flowerLayoutStub;
        this.getValnoToLayout = getValnoToLayout;
        this.giftLayoutStub = giftLayoutStub;
        this.chatEmptyView = chatEmptyView;
        this.funnyGiftAnimationStub = funnyGiftAnimationStub;
        this.idMessageContainer = idMessageContainer;
        this.enterRoomStub = enterRoomStub;
        this.layoutVehicleContainer = layoutVehicleContainer;
        this.worldFloatScreenStub = worldFloatScreenStub;
        this.llMessageContainer = llMessageContainer;
        this.partySeatContainer = partySeatContainer;
        this.pkEntranceGuide = pkEntranceGuide;
        this.sourceBanner = sourceBanner;
        this.sourceContainer = sourceContainer;
        this.topPanelContainer = topPanelContainer;
        this.viewClc = viewClc;
        this.voiceRoomRankContainer = voiceRoomRankContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No inflate method is offered here. Callers must already hold the inflated tree and pass its
     * ConstraintLayout root.
     */
    @NonNull
    public static VoiceRoomLayoutBinding bind(@NonNull View rootView) {
        // For an included layout, the view found under the include id becomes the root handed to
        // the nested binding. Any exception that the nested bind throws propagates out of this
        // method unchanged.
        int id = R.id.bottomBarContainer;
        View bottomBarView = ViewFinder.findChildViewById(rootView, R.id.bottomBarContainer);
        if (bottomBarView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        RoomChatItemBinding bottomBar = RoomChatItemBinding.bind(bottomBarView);

        id = R.id.flower_layout_vs;
        GameViewStub flowerLayoutStub = (GameViewStub) ViewFinder.findChildViewById(rootView, R.id.flower_layout_vs);
        if (flowerLayoutStub == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.getValnoToLayout;
        ValnoToGetEntranceView getValnoToLayout = (ValnoToGetEntranceView) ViewFinder.findChildViewById(rootView, R.id.getValnoToLayout);
        if (getValnoToLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.gift_layout_vs;
        GameViewStub giftLayoutStub = (GameViewStub) ViewFinder.findChildViewById(rootView, R.id.gift_layout_vs);
        if (giftLayoutStub == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.id_chat_empty_view;
        View chatEmptyView = ViewFinder.findChildViewById(rootView, R.id.id_chat_empty_view);
        if (chatEmptyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.id_game_room_funny_gift_animation_vs;
        GameViewStub funnyGiftAnimationStub = (GameViewStub) ViewFinder.findChildViewById(rootView, R.id.id_game_room_funny_gift_animation_vs);
        if (funnyGiftAnimationStub == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.id_message_container;
        FrameLayout idMessageContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.id_message_container);
        if (idMessageContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_enter_room_vs;
        GameViewStub enterRoomStub = (GameViewStub) ViewFinder.findChildViewById(rootView, R.id.layout_enter_room_vs);
        if (enterRoomStub == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_vehicle_container;
        View vehicleContainerView = ViewFinder.findChildViewById(rootView, R.id.layout_vehicle_container);
        if (vehicleContainerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        VehicleLayoutBinding layoutVehicleContainer = VehicleLayoutBinding.bind(vehicleContainerView);

        id = R.id.layout_world_float_screen;
        GameViewStub worldFloatScreenStub = (GameViewStub) ViewFinder.findChildViewById(rootView, R.id.layout_world_float_screen);
        if (worldFloatScreenStub == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ll_message_container;
        LinearLayout llMessageContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_message_container);
        if (llMessageContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Used only as a superclass argument, so no field in this class keeps it.
        id = R.id.onLookersContainer;
        View onLookersContainerView = ViewFinder.findChildViewById(rootView, R.id.onLookersContainer);
        if (onLookersContainerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        OnLookersBinding onLookersContainer = OnLookersBinding.bind(onLookersContainerView);

        id = R.id.partySeatContainer;
        RecyclerView partySeatContainer = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.partySeatContainer);
        if (partySeatContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.pkEntranceGuideView;
        View pkEntranceGuideView = ViewFinder.findChildViewById(rootView, R.id.pkEntranceGuideView);
        if (pkEntranceGuideView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        FrameOnlyBinding pkEntranceGuide = FrameOnlyBinding.bind(pkEntranceGuideView);

        // Like onLookersContainer, this is bound here and handed only to the superclass.
        id = R.id.pkProgressContainer;
        View pkProgressContainerView = ViewFinder.findChildViewById(rootView, R.id.pkProgressContainer);
        if (pkProgressContainerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        PkProgressContainerBinding pkProgressContainer = PkProgressContainerBinding.bind(pkProgressContainerView);

        // This view and pkStartGuideLayout below also go only to the superclass.
        id = R.id.pkStartAnimationLayout;
        PkStartAnimationLayout pkStartAnimationLayout = (PkStartAnimationLayout) ViewFinder.findChildViewById(rootView, R.id.pkStartAnimationLayout);
        if (pkStartAnimationLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.pkStartGuideLayout;
        PkStartGuideLayout pkStartGuideLayout = (PkStartGuideLayout) ViewFinder.findChildViewById(rootView, R.id.pkStartGuideLayout);
        if (pkStartGuideLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root is taken as the content root without a lookup. A root that is not a
        // ConstraintLayout fails with ClassCastException here, after all the earlier lookups have
        // run.
        ConstraintLayout contentRootLayout = (ConstraintLayout) rootView;

        id = R.id.sourceBanner;
        Banner sourceBanner = (Banner) ViewFinder.findChildViewById(rootView, R.id.sourceBanner);
        if (sourceBanner == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.sourceContainer;
        FrameLayout sourceContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.sourceContainer);
        if (sourceContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // This view and voiceRoomRankContainer below follow the include pattern: find the view by
        // id, then bind it with its own binding class.
        id = R.id.topPanelContainer;
        View topPanelContainerView = ViewFinder.findChildViewById(rootView, R.id.topPanelContainer);
        if (topPanelContainerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        RoomCardBinding topPanelContainer = RoomCardBinding.bind(topPanelContainerView);

        id = R.id.view_clc;
        View viewClc = ViewFinder.findChildViewById(rootView, R.id.view_clc);
        if (viewClc == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.voiceRoomRankContainer;
        View voiceRoomRankContainerView = ViewFinder.findChildViewById(rootView, R.id.voiceRoomRankContainer);
        if (voiceRoomRankContainerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        RoomRankTabsBinding voiceRoomRankContainer = RoomRankTabsBinding.bind(voiceRoomRankContainerView);

        // Argument order must mirror the constructor exactly. The first argument and
        // contentRootLayout are the same root view, cast twice.
        return new VoiceRoomLayoutBinding((ConstraintLayout) rootView, bottomBar, flowerLayoutStub, getValnoToLayout, giftLayoutStub, chatEmptyView, funnyGiftAnimationStub, idMessageContainer, enterRoomStub, layoutVehicleContainer, worldFloatScreenStub, llMessageContainer, onLookersContainer, partySeatContainer, pkEntranceGuide, pkProgressContainer, pkStartAnimationLayout, pkStartGuideLayout, contentRootLayout, sourceBanner, sourceContainer, topPanelContainer, viewClc, voiceRoomRankContainer);
    }
}
