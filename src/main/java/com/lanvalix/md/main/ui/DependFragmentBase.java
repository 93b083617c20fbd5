/*
 * Hosts one fragment in an activity. Subclasses provide the fragment, its container id and its
 * tag. After super.onCreate and the onPreCreate hook, initFragment either reuses the fragment
 * found by tag after a restore or creates and adds a new one.
 */
package com.lanvalix.md.main.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.utils.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseActivity;

public abstract class DependFragmentBase extends MDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before the fragment is created, so subclasses can prepare
        // state that createFragment needs.
        onPreCreate(savedInstanceState);
        initFragment(savedInstanceState);
    }

    private void initFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;
        // The lookup runs only on a restore; on a fresh start, no fragment with that tag can exist
        // yet.
        if (!CheckUtils.isNull(savedInstanceState)) {
            fragment = fragmentManager.findFragmentByTag(getFragmentTag());
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (CheckUtils.isNull(fragment)) {
            fragment = createFragment(savedInstanceState);
            ft.add(getContainerId(), fragment, getFragmentTag());
        } else {
            ft.show(fragment);
        }
        // Commits synchronously, so the fragment is attached when onCreate returns, and does not
        // throw if state has already been saved.
        ft.commitNowAllowingStateLoss();
    }

    protected void onPreCreate(Bundle savedInstanceState) {

    }

    protected abstract Fragment createFragment(Bundle savedInstanceState);

    protected abstract int getContainerId();

    protected abstract String getFragmentTag();
}
