/*
 * Bundles a Fragment with a display title and an eName string; all three fields are public and can
 * be reassigned after construction.
 */
package com.game.model.vehicle;

import androidx.fragment.app.Fragment;

public class CommonFragmentInfo {
    public String eName;
    public Fragment fragment;
    public String title;

    public CommonFragmentInfo(String title, Fragment fragment, String eName) {
        this.title = title;
        this.fragment = fragment;
        this.eName = eName;
    }
}
