/*
 * Shows a dialog that lists online friends in a RecyclerView, with a title that carries their
 * count. newInstance stores the initial list and then shows the dialog. onCreateView binds the
 * views with ButterKnife and runs initView, which sizes the content, builds the adapter with a
 * ClickHandler so that a row tap opens a chat, turns off pull refresh and load more, and fills the
 * list. Later FriendsOnlineUpdateNty events reach the Otto @Subscribe method. An empty list shows
 * the empty state. Any other list goes to applyOnlineFriends, which resets the adapter when the
 * size or the uid order changed and otherwise updates the rows in place.
 */
package com.game.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.user.GameUserInfo
import com.game.msg.model.FriendsOnlineUpdateNty
import com.game.ui.adapter.OnlineFriendsAdapter
import com.lanvalix.md.base.ui.BaseDialogFragment
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.squareup.otto.Subscribe
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.TextViewUtils

class OnlineFriendsDialog : BaseDialogFragment(),
    NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Left empty because initView turns off both pull refresh and load more.
     */
    override fun onRefresh() {}
    override fun onLoadMore() {}

    companion object {
        /**
         * The list is stored before showDialog because initView reads gameUsers once, when the
         * view is created.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            gameUsers: List<GameUserInfo>
        ): OnlineFriendsDialog {
            val dialog = OnlineFriendsDialog()
            dialog.setGameUsers(gameUsers)
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    @BindView(R.id.id_content_layout)
    lateinit var contentLayout: View

    @BindView(R.id.id_online_friends_text)
    lateinit var onlineFriendsText: TextView

    @BindView(R.id.id_refresh_layout)
    lateinit var pullRefreshLayout: PullRefreshLayout
    /**
     * Assigned in initView, and both the event handler and applyOnlineFriends use it, so it must
     * exist before any update is handled.
     */
    private lateinit var onlineFriendsAdapter: OnlineFriendsAdapter

    /**
     * Initial list from newInstance; initView is the only reader, and later updates go straight to
     * the adapter.
     */
    private var gameUsers: List<GameUserInfo>? = null;


    override fun getLayoutId(): Int {
        return R.layout.dialog_online_friends
    }

    fun setGameUsers(gameUsers: List<GameUserInfo>?) {
        this.gameUsers = gameUsers
    }

    /**
     * Receives only non-empty lists. Example: cached uids [5, 7] with new uids [7, 5] have equal
     * sizes but different orders, so the list is fully reset. New uids [5, 7] keep the rows and
     * notify each index.
     */
    private fun applyOnlineFriends(friendsOnlineUpdateNty: FriendsOnlineUpdateNty) {
        // Clears the empty state that an earlier empty event may have set.
        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
        val size = friendsOnlineUpdateNty.gameUsers.size
        TestLogger.debug("xq_dasldnasldad", "size: $size")
        updateTitleCount(size)

        val cacheDatas = onlineFriendsAdapter.cacheDatas
        val gameUsers = friendsOnlineUpdateNty.gameUsers
        if (gameUsers.size != cacheDatas?.size) {
            onlineFriendsAdapter.updateDatas(friendsOnlineUpdateNty.gameUsers)
            return
        }

        // ArrayList equality compares element by element, so the two id lists match only when they
        // hold the same uids in the same order.
        val nowIds = arrayListOf<Long?>().apply {
            for (index in gameUsers.indices) {
                add(gameUsers[index]?.uid)
            }
        }
        val oldIds = arrayListOf<Long?>().apply {
            cacheDatas?.indices?.forEach {
                add(cacheDatas[it]?.uid)
            }
        }
        if (nowIds != oldIds) {
            onlineFriendsAdapter.updateDatas(friendsOnlineUpdateNty.gameUsers)
            return
        }

        // Same users in the same order: refresh the rows in place instead of resetting the list
        val oldDatas = onlineFriendsAdapter.cacheDatas.toList()
        // Filling the same list object in place keeps the adapter's positions in line with the
        // per-index notifications below.
        onlineFriendsAdapter.cacheDatas.clear()
        onlineFriendsAdapter.cacheDatas.addAll(gameUsers)

        for (index in gameUsers.indices) {
            val info = gameUsers[index]
            val old = oldDatas[index]

            // The no_refresh_nameplate payload is sent only when both rows have the same non-null
            // newBgNameplateIcon; a null or changed icon gets a plain notify.
            if (info.newBgNameplateIcon != null && info.newBgNameplateIcon == old?.newBgNameplateIcon) {
                onlineFriendsAdapter.notifyItemChanged(index, "no_refresh_nameplate")
            } else {
                onlineFriendsAdapter.notifyItemChanged(index)
            }

        }

    }

    /**
     * A null, zero or negative size shows the plain title. A positive size, for example 3, fills
     * string_online_friends_1 with "3".
     */
    private fun updateTitleCount(size: Int?) {
        if (size != null) {
            if (size <= 0) {
                TextViewUtils.setText(onlineFriendsText, R.string.string_online_friends);
            } else {
                TextViewUtils.setText(
                    onlineFriendsText,
                    ResourceUtils.getFormattedString(R.string.string_online_friends_1, size.toString())
                )
            }
        } else {
            TextViewUtils.setText(onlineFriendsText, R.string.string_online_friends)
        }

    }

    override fun initView(view: View?) {

        // The content takes three quarters of the screen height
        contentLayout.apply {
            // Example: a real screen height of 2400 px gives a content height of 1800 px.
            val minSheetHeight = (ResourceUtils.getRealScreenHeight() * 0.75).toInt()
            // The cast needs the content view's parent to be a FrameLayout. Assigning layoutParams
            // back makes the view pick up the new height.
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            layoutParams.height = minSheetHeight
            this.layoutParams = layoutParams
        }

        onlineFriendsAdapter = OnlineFriendsAdapter(activity).apply {
            setListener(ClickHandler(this@OnlineFriendsDialog.activity))
        }

        pullRefreshLayout.apply {
            // One flag turns off both the pull gesture and load more.
            val isErgodic = false
            isEnabled = isErgodic
            setNiceRefreshListener(this@OnlineFriendsDialog)
            recyclerView.apply {
                setLoadEnable(isErgodic)
                layoutManager = setLinearLayoutManager()
                adapter = onlineFriendsAdapter
            }
        }


        // A null or empty initial list is not passed to the adapter, and the title call below then
        // shows the plain text.
        if (CheckUtils.isNotEmptyCollection(gameUsers)) {
            onlineFriendsAdapter.updateDatas(gameUsers);
        }

        updateTitleCount(gameUsers?.size);

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound before initView because it uses the bound lateinit fields.
        val view = inflater.inflate(getLayoutId(), container, false)
        ButterKnife.bind(this, view)
        initView(view)
        return view
    }


    @OnClick(R.id.id_close_img, R.id.id_close_view)
    fun onViewClick() {
        dismiss()
    }

    @Subscribe
    fun onFriendsOnlineUpdateNty(friendsOnlineUpdateNty: FriendsOnlineUpdateNty) {
        TestLogger.debug("xq_dasldnasldad", "1111111")
        // A null or empty list switches the refresh layout to its empty state and resets the title
        // to the plain text.
        if (CheckUtils.isNotEmptyCollection(friendsOnlineUpdateNty.gameUsers)) {
            applyOnlineFriends(friendsOnlineUpdateNty)
        } else {
            TestLogger.debug("xq_dasldnasldad", "null")
            pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
            updateTitleCount(0)
        }
    }

}
