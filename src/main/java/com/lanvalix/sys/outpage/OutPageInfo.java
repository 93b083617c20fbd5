package com.lanvalix.sys.outpage;

/**
 * The "extendInfo" flag the room loaders receive: true while the room being entered was opened
 * from an out-page link.
 */
public class OutPageInfo {

    public static boolean extendInfo;
}
