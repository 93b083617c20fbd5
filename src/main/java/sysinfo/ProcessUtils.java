package sysinfo;

import device.GameRoomState;

/**
 * Process lookups for the Unity game room.
 */
public class ProcessUtils {

    private ProcessUtils() {
    }

    /** The name of the process with this pid (see {@link GameRoomState#getProcessName(int)}). */
    public static String getProcessName(int pid) {
        return GameRoomState.getProcessName(pid);
    }
}
