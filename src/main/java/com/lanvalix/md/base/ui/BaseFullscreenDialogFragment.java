/*
 * Hides the virtual buttons on the dialog's window before the inherited full-screen view is built;
 * getDialog() must be non-null by the time onCreateView runs.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.CocosWindowUtils;

public abstract class BaseFullscreenDialogFragment extends FullScreenDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
