/*
 * Schedules one-shot, per-message refreshes of the chat view. subscribe posts a task on an Android
 * Handler; after the delay, the task drops its message from the pending ids and broadcasts a
 * partial update for that message. A lazily created singleton holds the handler, the pending ids
 * and the posted tasks. release cancels the pending callbacks and discards the singleton, so the
 * next getInstance starts fresh.
 */
package com.game.service;

import android.os.Handler;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.service.NewMessageService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import chat.event.ChattingEventBroadcaster;

public class MsgCountDownTimer{
	private static MsgCountDownTimer instance;
	/**
	 * The no-argument Handler binds to the Looper of the thread that first calls getInstance, and
	 * every task runs on that thread.
	 */
	private Handler handler = new Handler();
	private CopyOnWriteArrayList<Long> msgIds;
	private List<CountDownTask> tasks = new ArrayList<>();
	private MsgCountDownTimer() {
	}

	public static MsgCountDownTimer getInstance() {
		if(instance==null){
			synchronized (MsgCountDownTimer.class){
				if(instance==null) {
					LogFacade.debug("MsgCountDownTimeService","初始化 MsgCountDownTimeService");
					instance=new MsgCountDownTimer();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns early when a conversation is open, convId is non-zero and the two differ. Otherwise
	 * it cancels everything and clears the singleton, including when no conversation is open or
	 * convId is 0.
	 */
	public static void release(String tag,long convId) {
		if(NewMessageService.getInstance().getCurrentConvId()!=convId
				&&NewMessageService.getInstance().getCurrentConvId()!=0
				&&convId!=0){
			LogFacade.debug("MsgCountDownTimeService","release 停止倒计时, tag:"+tag+",convId:"+convId+",CurrentConvId:"+NewMessageService.getInstance().getCurrentConvId());
			return;
		}
		if(CheckUtils.isNotNull(instance)) {
			LogFacade.debug("MsgCountDownTimeService","release 停止倒计时, tag:"+tag+",convId:"+convId);
			instance.cancelAll();
		}
		instance=null;
	}

	private boolean removeTask(Long msgId, CountDownTask countDownTask) {
		try {
			if(CheckUtils.isNotEmptyCollection(msgIds)){
				if(msgIds.contains(msgId)) {
					msgIds.remove(msgId);
					// CountDownTask does not override equals, so this removes the exact task
					// object.
					tasks.remove(countDownTask);
					return true;
				}
			}
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
		return false;
	}

	public void cancelAll() {
		try {
			if(CheckUtils.isNotNull(msgIds)) {
				msgIds.clear();
				msgIds=null;
			}
			if(CheckUtils.isNotEmptyCollection(tasks)){
				for(CountDownTask countDownTask:tasks){
					handler.removeCallbacks(countDownTask);
				}
			}
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}

	/**
	 * A msgId that is already pending is ignored; once its task has fired, the id is removed and
	 * may be subscribed again. The delay is in milliseconds, as postDelayed expects.
	 */
	public void subscribe(Long convId,Long msgId,long delay) {
		try {
			if(CheckUtils.isNull(msgIds)){
				msgIds=new CopyOnWriteArrayList<>();
			}
			if(CheckUtils.isNotNull(msgIds)&&!msgIds.contains(msgId)){
				msgIds.add(msgId);
				CountDownTask countDownTask =new CountDownTask(convId,msgId);
				tasks.add(countDownTask);
				handler.postDelayed(countDownTask,delay);
				LogFacade.debug("MsgCountDownTimeService","加入订阅 msgId:"+msgId+",convId:"+convId);
			}
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
	private static class CountDownTask implements Runnable {
		private Long convId;
		private Long msgId;

		public CountDownTask(Long convId, Long msgId) {
			this.convId = convId;
			this.msgId = msgId;
		}

		@Override
		public void run() {
			getInstance().removeTask(msgId,this);
			ChattingEventBroadcaster.sendUpdatePartWithId(convId,msgId);
			LogFacade.debug("MsgCountDownTimeService","订阅时间到 更新消息 msgId:"+msgId+",convId:"+convId);
		}
	}
}
