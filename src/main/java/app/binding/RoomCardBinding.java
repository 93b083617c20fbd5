package app.binding;

import android.view.View;

/**
 * Binding of the voice room's top card (the top panel layout included as topPanelContainer). It is
 * the top panel binding itself, under the name the voice-room layout binding and the panels'
 * factory use; the panels take it as a {@link TopPanelBinding}.
 */
public final class RoomCardBinding extends TopPanelBinding {

    private RoomCardBinding(TopPanelBinding b) {
        super(b.getRoot(), b.headerContainer, b.followImage, b.backImage, b.endImage, b.seatMask,
                b.seatStateImage, b.roomNameText, b.roomCoverImage, b.roomIdText, b.coverFlagImage,
                b.titleLayout);
    }

    /** Binds the top panel views under the card root (see TopPanelBinding.bind). */
    public static RoomCardBinding bind(View view) {
        return new RoomCardBinding(TopPanelBinding.bind(view));
    }
}
