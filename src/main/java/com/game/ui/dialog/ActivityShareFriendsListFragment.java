/*
 * Full-screen dialog that lists the user's game friends and sends the tapped friend an invite
 * message. initView builds the adapter and the empty and error header views, then starts a
 * refresh. onRefresh fires the friends request, and the bus subscriber takes only results whose
 * sender matches this dialog's language key. loadFriendList wraps each buddy on the io scheduler
 * and hands the list to showList on the main thread; a null list goes to showLoadError instead.
 * The empty and error headers replace each other, so at most one of them is attached.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.sys.GameWebRouter;
import com.game.ui.adapter.GameFriendsAdapter;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.vo.newmsg.TalkType;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.game.RelationRequests;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class ActivityShareFriendsListFragment extends FullScreenDialogFragment implements NiceSwipeRefreshLayout.NiceRefreshListener{

	private GameFriendsAdapter adapter;
	private View emptyView;
	private View errorView;
	
	@BindView(R.id.id_refresh_layout)PullRefreshLayout pullRefreshLayout;
	
	private void loadFriendList(List<GameBuddyInfo> datas){
		// Results that arrive after the view binding is gone are dropped, because both display
		// paths touch the layout.
		if(CheckUtils.isNotNull(pullRefreshLayout)){
			if(CheckUtils.isNotNull(datas)){
				final ActivityShareFriendsListFragment f = this;
				// The emitted 0 only triggers the chain and reaches toInviterInfos as its unused
				// second argument. The mapping runs off the main thread, and the view updates run
				// back on it.
				Observable.just(0)
						.observeOn(Schedulers.io())
						.map(s -> toInviterInfos(datas, s))
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(infos -> f.showList(infos));
			}else{
				showLoadError();
			}
		}
	}
	
	/**
	 * Wraps each buddy in its own InviterInfo, in list order. Any Throwable is logged and null is
	 * returned in place of a partial list.
	 */
	private static List<InviterInfo> toInviterInfos(List<GameBuddyInfo> datas, Object o){
		try{
			List<InviterInfo> infos = new ArrayList<>();
			for (int i = 0; i < datas.size(); i++) {
				InviterInfo info = new InviterInfo();
				info.gameBuddyInfo = datas.get(i);
				infos.add(info);
			}
			return infos;
		}  catch (Throwable e) {
			TopLog.logMessage("finallyHandle: " + e);
		}
		return null;
	}
	
	private void showList(List<InviterInfo> infos) {
		pullRefreshLayout.finishRefresh();
		pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
		adapter.updateDatas(infos);
		// An empty result swaps the error header for the empty header. The check at position 0
		// stops the empty header from being added twice on repeated refreshes.
		if (adapter.isEmptyData()) {
			pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
			if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView){
				pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
			}
		} else {
			pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
			pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
		}
	}
	
	private void showLoadError() {
		pullRefreshLayout.finishRefresh();
		pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
		// A failed load shows the error header only when no list is on screen, so an earlier list
		// stays visible after a failed refresh.
		if (adapter.isEmptyData()) {
			pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
			if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView){
				pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
			}
		}
	}
	
	/**
	 * Left empty on purpose: initView turns off load-more, so this list has only one page.
	 */
	@Override
	public void onLoadMore() {
		
	}
	
	private void onRetryClick(View view) {
		pullRefreshLayout.startRefresh();
	}

	@Override
	public void initView(View view) {
		pullRefreshLayout.setNiceRefreshListener(this);
		NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
		niceRecyclerView.setVerticalScrollBarEnabled(false);
		niceRecyclerView.setLoadEnable(false);

		// Each row carries its InviterInfo under the info_tag key. A tap sends that friend a
		// one-to-one text made from the invite string and the star-lights URL, shows a toast and
		// closes the dialog. Rows without a tag do nothing.
		adapter = new GameFriendsAdapter(getActivity(), v -> {
			InviterInfo info = (InviterInfo)ViewUtil.getTag(v, R.id.info_tag);
			if(CheckUtils.isNotNull(info)) {
				MessageController.getInstance().sendTextMsg(TalkType.C2CTalk, info.gameBuddyInfo.uid, ResourceUtils.getFormattedString(R.string.string_star_invite_str, GameWebRouter.getStarLightsUrl()), false);
				ToastUtils.showToastRes(R.string.string_invitation_sent);
				dismiss();
			}
		}, null);
		niceRecyclerView.setLinearLayoutManager();
		niceRecyclerView.setAdapter(adapter);
		emptyView = View.inflate(getActivity(),R.layout.layout_empty_common, null);
		BitmapImageLoader.setResourceImage((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
		TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty);
		errorView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
		final ActivityShareFriendsListFragment f = this;
		// The retry button on the error header starts the same pull-to-refresh that the user can
		// trigger by hand.
		ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), v -> f.onRetryClick(v));

		// Starts the first load as soon as the views are ready.
		pullRefreshLayout.startRefresh();

	}

	@Override
	public int getLayoutId() {
		return R.layout.game_room_friends_list_layout;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Subscribe
	public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
		try {
			if (result.isSenderEqualTo(getLanguageKey())) {
				// A failed flag or a null list counts as an error. The error code is shown, then
				// null goes to loadFriendList, which switches to the error header.
				if(result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
					loadFriendList(result.gameBuddyInfos);
				} else {
					ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
					loadFriendList(null);
				}
			}
		} catch (Throwable e) {
			TopLog.logThrowable(e);
			loadFriendList(null);
		}
	}

	@Override
	public void onRefresh() {
		RelationRequests.getNewRelationFriendsList(getLanguageKey());
	}
	
	@OnClick({R.id.id_friends_list_close_view})
	public void onViewClick(View view) {
		if(view.getId() == R.id.id_friends_list_close_view) {
			dismiss();
		}
	}
}
