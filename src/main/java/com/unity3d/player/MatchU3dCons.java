/*
 * Constants for the match bridge: a log tag, an error-log prefix and a resource directory path.
 */
package com.unity3d.player;

import java.io.File;

public class MatchU3dCons {
	public static final boolean IS_USE_PATH_START = true;
	
	public static final String TAG_MATCH = "U3dM3Top : ";
	public static final String FATAL_M3M3_ERROR = " FATAL_MATCH_ERROR : ";
	
	public static final String MATCH_RES_DIR = File.separator + "game_match";
}
