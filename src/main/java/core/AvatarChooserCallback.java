package core;

import Game.PropUseInfo;

/**
 * Told which player the spinning avatar chooser stopped on.
 */
public interface AvatarChooserCallback {
    void onChosen(PropUseInfo selected);
}
