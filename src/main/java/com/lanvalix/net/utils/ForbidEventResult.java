package com.lanvalix.net.utils;

/**
 * Posted when the user is banned from an action: the ban text, its duration and the button to
 * show, read with buildForbidInfo. Pages show the ban notice when they receive it.
 */
public class ForbidEventResult extends LoginBaseResult {

    public ForbidEventResult(Object sender, boolean flag, int errorCode) {
        super(sender, flag, errorCode);
    }
}
