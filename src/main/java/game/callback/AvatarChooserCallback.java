package game.callback;

import Game.PropUseInfo;
import room.RoomDialogHelper;

/**
 * Told which player the spinning avatar chooser stopped on (the form M3OGL implements).
 */
public interface AvatarChooserCallback extends RoomDialogHelper {
    void onAvatarChosen(PropUseInfo chosen);

    @Override
    default void onChooseResult(PropUseInfo chosen) {
        onAvatarChosen(chosen);
    }
}
