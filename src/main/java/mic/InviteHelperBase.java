package mic;

import com.game.widget.GameMicNewLayout;
import com.game.widget.RoomOpenMicGuideLayout;

/**
 * Holds the room user's seat and mic state and keeps the mic button and the open-mic guide in step
 * with it. A mic on/off request is pending from prepareMicSwitch until its result arrives.
 */
public class InviteHelperBase {

    private GameMicNewLayout micLayout;
    private RoomOpenMicGuideLayout openMicGuideLayout;
    private boolean seated;
    private boolean micOn;
    private boolean micClicked;
    private boolean pendingInvite;

    public InviteHelperBase(GameMicNewLayout micLayout, RoomOpenMicGuideLayout openMicGuideLayout) {
        this.micLayout = micLayout;
        this.openMicGuideLayout = openMicGuideLayout;
    }

    /** Called before a mic on/off request is sent: blocks the button until the result. */
    public void prepareMicSwitch() {
        pendingInvite = true;
        if (micLayout != null) {
            micLayout.showLoadingView();
        }
    }

    public boolean isMicOn() {
        return micOn;
    }

    public boolean getMicState() {
        return micOn;
    }

    public boolean isLinkMicOn() {
        return seated && micOn;
    }

    public boolean isPendingInvite() {
        return pendingInvite;
    }

    public void setMicClicked(boolean micClicked) {
        this.micClicked = micClicked;
    }

    public void setSeated(boolean seated) {
        this.seated = seated;
        if (!seated) {
            micOn = false;
        }
        if (micLayout != null) {
            micLayout.setIsSeated(seated);
        }
        if (openMicGuideLayout != null) {
            openMicGuideLayout.setIsSeated(seated);
        }
    }

    public void setMeSeated(boolean seated) {
        setSeated(seated);
    }

    public void updateSeatState(boolean seated) {
        setSeated(seated);
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
        if (micLayout != null) {
            micLayout.setMicUp(micOn);
        }
        if (openMicGuideLayout != null) {
            openMicGuideLayout.setMicUp(micOn);
        }
    }

    public void setMeMic(boolean micOn) {
        setMicOn(micOn);
    }

    /** The result of a mic on/off request. */
    public void updateMicState(boolean micOn) {
        pendingInvite = false;
        micClicked = false;
        setMicOn(micOn);
    }

    /** A failed mic on/off request leaves the state as it was and frees the button. */
    public void onMicRequestFailed() {
        pendingInvite = false;
        micClicked = false;
        if (micLayout != null) {
            micLayout.hieLoadingView();
        }
    }

    public void resetMicState() {
        onMicRequestFailed();
    }

    /** Shows or hides the open-mic guide for the current seat and mic state. */
    public void refreshMicState(boolean showGuide) {
        if (micLayout != null) {
            micLayout.setMicUp(micOn);
        }
        if (openMicGuideLayout != null) {
            if (showGuide && seated && !micOn) {
                openMicGuideLayout.showMicTipView(seated);
            } else {
                openMicGuideLayout.hideMicTipView(false);
            }
        }
    }

    public void release() {
        pendingInvite = false;
        if (micLayout != null) {
            micLayout.releaseView();
        }
        micLayout = null;
        openMicGuideLayout = null;
    }
}
