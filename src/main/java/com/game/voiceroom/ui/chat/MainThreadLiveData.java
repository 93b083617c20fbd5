/*
 * A LiveData whose one update method sets the value at once on the main thread and posts it from
 * other threads, so callers need not check which thread they are on. Values posted in quick
 * succession follow postValue rules, and only the latest may be delivered.
 */
package com.game.voiceroom.ui.chat;

import androidx.lifecycle.LiveData;

import base.common.utils.CheckUtils;

public final class MainThreadLiveData<T> extends LiveData<T> {
    public MainThreadLiveData() {
    }

    public final void postOrSetValue(T value) {
        if (CheckUtils.isMainThread()
        ) {
            this.setValue(value);
        } else {
            this.postValue(value);
        }

    }
}
