package room;

import Game.PropUseInfo;

/**
 * What the candy avatar chooser (AvatarSelector) reports when its spin stops: the chosen player.
 */
public interface RoomDialogHelper {
    void onChooseResult(PropUseInfo chosen);
}
