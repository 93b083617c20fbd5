package listener;

import Game.PropUseInfo;

/**
 * What the candy (match-3) board controller reports to its view: messages to send to the game
 * server, the six target slot states, whether the skill can be used, the acting player and the
 * end of a touch.
 */
public interface GameListener {
    void sendMessage(int command, byte[] payload);

    void updateSlotStates(boolean battleReady, int slot0, int slot1, int slot2, int slot3, int slot4, int slot5);

    void setSkillEnabled(boolean enabled);

    void onPropUseInfo(PropUseInfo propUseInfo);

    void onTouchUp();
}
