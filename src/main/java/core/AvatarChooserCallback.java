package core;

import Game.PropUseInfo;
import room.RoomDialogHelper;

/**
 * Told which player the spinning avatar chooser stopped on.
 */
public interface AvatarChooserCallback extends RoomDialogHelper {
    void onChosen(PropUseInfo selected);

    @Override
    default void onChooseResult(PropUseInfo chosen) {
        onChosen(chosen);
    }
}
