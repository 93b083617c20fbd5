/*
 * Shows a paged list of one user's guardians on top of a base list fragment, which gets its
 * recycler view, refresh layout, status view, adapter and view model from the create overrides
 * here. initView reads the user from the arguments and closes the host activity when no non-zero
 * uid is found. Otherwise it assigns uid before super.initView, and createViewModel hands that uid
 * to the view model factory. onDataLoaded receives every page result tagged with its load event:
 * it replaces or appends rows, shows the empty or error state, and keeps the footer text and end
 * state in line with showNums. Row taps open profiles unless concealFlag is 1, and a successful
 * gift-send event shows a toast and refreshes the list.
 */
package com.game.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.fragment.ProfileGuardianListBinding
import app.listfragment.BaseListFragment
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.model.SendGiftSuccessEnum
import com.game.model.UserInfoInRoomBean
import com.game.model.user.ProfileGuardListEntity
import com.game.model.user.ProfileGuardListEntity.WatchEntity
import com.game.net.apihandler.VoiceRoomSendGiftHandler
import com.game.ui.profile.adapter.ProfileGuardianListAdapter
import com.game.ui.profile.viewmodel.ProfileGuardListViewModel
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.UserInfo
import com.squareup.otto.Subscribe
import constants.FriendsPageConstants
import loadmore.LoadMoreFooter
import ui.userinfo.decor.GiftSender
import decor.UserDecorFrom
import viewmodel.ViewModelFactory
import widget.listfragment.model.LoadEvent
import widget.nice.swipe.SwipeRefreshLayout
import widget.ui.view.CommonStatusView
import widget.ui.view.IStatusView

class ProfileGuardListFragment : BaseListFragment<WatchEntity, ProfileGuardListEntity, ProfileGuardListViewModel>() {

    companion object {
        /**
         * The user goes in as a Serializable under the key "user", which initView reads back, so
         * the key must match in both places.
         */
        fun newInstance(userInfo: UserInfo): ProfileGuardListFragment {
            val bundle = Bundle()
            bundle.putSerializable("user", userInfo)
            val fragment = ProfileGuardListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     *       View Binding
     */
    private lateinit var binding: ProfileGuardianListBinding

    /**
     * Parameters
     */
    private var uid = 0L
    /**
     * Filled from the arguments in initView and handed whole to GiftSender as the gift recipient,
     * while uid holds its uid.
     */
    private var userInfo: UserInfo? = null
    // 1 means the guardians' profiles are hidden
    private var concealFlag: Int = 2

    /**
     * views
     */
    private lateinit var loadMoreLayout: LoadMoreFooter

    override fun initView(rootView: View?) {
        // Missing arguments fall back to a new UserInfo rather than null.
        val user = (arguments?.getSerializable("user") ?: UserInfo()) as UserInfo
        userInfo = user
        if (CheckUtils.isNull(userInfo)) {
            activity?.finish()
            return
        }
        uid = userInfo?.uid ?: 0
        // A zero uid finishes the activity and returns before super.initView, so the footer and
        // both listeners are never set up.
        if (uid == 0L) {
            activity?.finish()
            return
        }
        super.initView(rootView)

        // 底部加载更多
        loadMoreLayout = LoadMoreFooter().apply { getAdapter().loadMoreModule.loadMoreView = this }

        // Reached only with a non-zero uid, so both listeners always act for a known profile
        // owner.
        bindItemClick()
        bindGuardButton()
    }

    /**
     * 列表刷新和加载更多的逻辑处理
     */
    override fun onDataLoaded(data: ProfileGuardListEntity) {
        // Footer text and concealFlag change only on success; after a failed page they keep the
        // last good values. For example, showNums 30 builds the end text from "30".
        if (data.errorCode == 0) {
            concealFlag = data.concealFlag
            val text = ResourceUtils.getResources().getString(
                    R.string.string_profile_guardian_load_more, data.showNums.toString()
            )
            loadMoreLayout.setLoadEndText(text)
        }

        // The refresh spinner is stopped for every event, including load more.
        getRefreshLayout()?.stopRefreshing()
        when (data.event) {
            // init or retry load list data, then update the list
            LoadEvent.EVENT_LOAD_INIT_OR_RETRY,
            LoadEvent.EVENT_PULL_TO_REFRESH -> {
                // On a failed first load or pull-to-refresh, the rows are cleared and the error
                // state shown, and the page index is left as it was.
                if (data.errorCode != 0) {
                    // 显示布局：网络或者是错误
                    getAdapter().setList(null)
                    showErrorState()
                } else {
                    // nextStartIndex becomes the start of the next request, and -1 marks that no
                    // further page exists.
                    getViewModel().setPageIndex(data.nextStartIndex)
                    data.getListData().let { list ->
                        if (list.isNullOrEmpty()) {
                            // show empty layout
                            getAdapter().setList(null)
                            showEmptyState()
                        } else {
                            // update the list
                            getAdapter().setList(list.toMutableList())
                        }
                    }
                    // 以下代码是处理加载更多的状态
                    if (data.nextStartIndex == -1) {
                        // On the last page, the adapter's loadMoreEnd(gone) shows the end footer
                        // only when the rows reach showNums. For example, showNums 20 with 20 rows
                        // passes false and shows the footer text, while 12 rows passes true and
                        // hides it.
                        val loadMoreModule = getAdapter().loadMoreModule
                        if (getAdapter().data.size >= data.showNums) {
                            loadMoreModule.loadMoreEnd(false)
                        } else {
                            loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
            }
            // load more list data, then add more data
            LoadEvent.EVENT_LOAD_MORE -> {
                // Clears the loading state before the page is examined; it is repeated below when
                // more pages remain.
                getAdapter().loadMoreModule.loadMoreComplete()
                if (data.errorCode == 0) {
                    getViewModel().setPageIndex(data.nextStartIndex)
                    data.getListData().let { list ->
                        if (list.isNullOrEmpty()) {
                            // An empty page ends loading, with the footer visibility taken from
                            // the base class's isLoadMoreEnabled().
                            getAdapter().loadMoreModule.loadMoreEnd(isLoadMoreEnabled())
                        } else {
                            // Rows are appended as received, with no check for duplicates against
                            // rows already shown.
                            getAdapter().addData(list.toMutableList())
                        }
                    }
                    // 以下代码是处理加载更多的状态
                    if (data.nextStartIndex == -1) {
                        val loadMoreModule = getAdapter().loadMoreModule
                        if (getAdapter().data.size >= data.showNums) {
                            loadMoreModule.loadMoreEnd(false)
                        } else {
                            loadMoreModule.loadMoreEnd(true)
                        }
                    } else {
                        getAdapter().loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // The page index is not advanced on failure, so a retry requests the same
                    // start again.
                    getAdapter().loadMoreModule.loadMoreFail()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the base empty state with guardian-specific text and image.
     */
    override fun showEmptyState() {
        getStatusView()?.showEmpty(ResourceUtils.getResources().getString(R.string.string_no_guardian), R.drawable.empty_img)
    }

    private fun bindItemClick() {
        getAdapter().setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as WatchEntity
            val targetUid = item.uid
            // Navigation needs a non-zero uid, and concealFlag comes from the latest successful
            // page; a value of 1 turns taps into no-ops.
            if (targetUid != 0L && concealFlag != 1) {
                // Only user.uid is filled in, which is all the profile screen is given here.
                val info = UserInfoInRoomBean()
                // Profile 需要的参数
                val user = UserInfoInRoomBean.UserEntity()
                user.uid = targetUid
                info.user = user
                GameProfileNavigator.openProfile(
                        activity,
                        targetUid,
                        UserDecorFrom.roomFromType(),
                        info,
                        FriendsPageConstants.ROOM_PROFILE
                )
            }
        }
    }

    override fun createRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * The provider is scoped to this fragment, and the factory receives the application and the
     * uid read in initView.
     */
    override fun createViewModel(): ProfileGuardListViewModel =
            ViewModelProvider(this, ViewModelFactory(requireActivity().application, uid)).get(ProfileGuardListViewModel::class.java)

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileGuardianListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createStatusView(): IStatusView {
        return CommonStatusView(context)
    }

    override fun createRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun createAdapter(): BaseQuickAdapter<WatchEntity, DelegateViewHolder> {
        return ProfileGuardianListAdapter()
    }

    private fun bindGuardButton() {
        // The gift button is hidden when the list belongs to the current user.
        binding.sendGiftText.visibility = if (MeService.isMe(uid)) View.GONE else View.VISIBLE
        binding.sendGiftText.setOnClickListener {
            BigDataPoint.clickSendGiftToGuard(2)
            // The gift picker uses the child fragment manager, with this list's owner as recipient
            // and the GUARD success type.
            GiftSender.show(userInfo, -1, SendGiftSuccessEnum.GUARD.value, childFragmentManager)
        }
    }

    /**
     * An Otto subscriber: only a result with flag true shows the toast and calls onRefresh to
     * reload the list.
     */
    @Subscribe
    fun onVoiceRoomSendGiftHandlerResult(result: VoiceRoomSendGiftHandler.Result) {
        if (result.flag) {
            ToastUtils.showToast(ResourceUtils.getResources().getString(R.string.guard_gift_toast_successfully))
            onRefresh()
        }
    }

}
