/*
 * Broadcast receiver that passes every received intent, with the handler given at construction, to
 * ChattingEventBroadcaster.dispatchIntent for delivery.
 */
package com.lanvalix.md.chat.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import chat.event.ChattingEventBroadcaster;
import chat.event.ChattingEventHandler;

public class ChattingEventReceiver extends BroadcastReceiver {

	private ChattingEventHandler listener;

	public ChattingEventReceiver(ChattingEventHandler listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ChattingEventBroadcaster.dispatchIntent(intent, listener);
	}

}
