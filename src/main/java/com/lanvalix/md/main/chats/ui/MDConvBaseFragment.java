/*
 * Loads a conversation list off the main thread and shows it in a swipe-refresh recycler layout,
 * with subclasses supplying the adapter and the list itself. A refresh calls loadData, which runs
 * createConvList on an IO thread. Back on the main thread, it stops the loading indicator and
 * hands the list to the adapter, showing the empty view when the adapter ends up with no data. In
 * onCreate, a chatting event receiver is registered with a handler that wraps this fragment. In
 * onDestroy, that receiver is unregistered and the dialog and layout references are cleared.
 */
package com.lanvalix.md.main.chats.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import chat.event.ChattingEventBroadcaster;
import chat.event.ChattingEventHandler;
import chat.event.ChattingListener;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.main.chats.adapter.MDConvBaseAdapter;

import java.util.List;

import ui.lazy.LazyFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public abstract class MDConvBaseFragment extends LazyFragment
		implements RecyclerSwipeLayout.RefreshListener, ChattingListener {

	@BindView(R.id.id_swipe_recycler_layout)
	protected RecyclerSwipeLayout chatListLayout;

	protected MDConvBaseAdapter adapter;
	protected LoadingDialog chatDialog;

	protected ChattingEventHandler chatEventHelper;
	protected ChattingEventReceiver chattingEventReceiver;

	protected abstract MDConvBaseAdapter createAdapter(ExtendRecyclerView recyclerView);

	/**
	 * Called on an IO scheduler thread from loadData, so it must not touch views.
	 */
	protected abstract List<MDConvInfo> createConvList();

	//加载会话列表数据
	private List loadConversations(Object o) {
		return createConvList();
	}

	//展示会话列表数据
	private void showConversations(List list) {
		// onDestroy nulls chatListLayout, so a load that finishes after the fragment is destroyed
		// is dropped here instead of touching a dead view.
		if (CheckUtils.allNotNull(chatListLayout, adapter)) {
			chatListLayout.finishLoading();
			updateList(list);
        }
	}

	protected void loadData() {
        // The emitted 0 only starts the chain; loadConversations ignores its argument.
        Observable.just(0)
		        .observeOn(Schedulers.io())
		        .map(this::loadConversations)
		        .observeOn(AndroidSchedulers.mainThread()) //主线程展示会话列表
                .subscribe(this::showConversations, throwable -> {
	                // On failure the list is left as it was, but the loading indicator is still
	                // stopped so it does not spin forever.
	                TopLog.logThrowable(throwable);
	                if (null != chatListLayout) {
		                chatListLayout.finishLoading();
	                }
                });
	}

	protected void updateList(List<MDConvInfo> list) {
		adapter.updateDatas(list, false);

		// The empty state follows the adapter's contents after the update, not the list passed in.
		if (adapter.isEmptyData()) {
			chatListLayout.showEmptyView(true);
		} else {
			chatListLayout.hideAllStates();
		}
	}

	@Override
	protected void initView(View view, LayoutInflater layoutInflater, Bundle savedInstanceState) {
		chatListLayout.setEnabled(false);
		chatListLayout.setNoMoreData(false);
		chatListLayout.setIRefreshListener(this);

		ExtendRecyclerView recyclerView = chatListLayout.getRecyclerView();
		// The adapter is created only once, so a re-created view reattaches the same adapter and
		// keeps its data.
		if (null == adapter) {
			adapter = createAdapter(recyclerView);
		}

		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler must exist before registering, since the receiver is built around it.
		chatEventHelper          = new ChattingEventHandler(this);
		chattingEventReceiver    = ChattingEventBroadcaster.registerReceiver(getContext(), chatEventHelper);
		chatDialog               = LoadingDialog.createLoadingDialog(getContext());
	}

	@Override
	public void onDestroy() {
		// Teardown failures are logged rather than thrown, so super.onDestroy below always runs.
		try {
			ChattingEventBroadcaster.unregisterReceiver(getContext(), chattingEventReceiver);
			chattingEventReceiver = null;

			chatEventHelper       = null;
			LoadingDialog.dismissDialog(chatDialog);
			chatDialog            = null;
			chatListLayout        = null;
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		loadData();
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	protected void onLazyLoad() {
		// The first lazy load shows the refreshing state on the list layout.
		chatListLayout.startRefreshing();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_recycler_swipe_refresh;
	}
}
