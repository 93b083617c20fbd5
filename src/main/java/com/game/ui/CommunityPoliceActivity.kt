/*
 * Shows a pull-to-refresh list of the users in one game room and lets the current user apply one
 * of three privileges (ShutUp, RemoveAvatar, RemoveName) to a listed user. A refresh sends a list
 * request tagged with pageName and roomIdentity. The reply comes back through an Otto @Subscribe
 * handler, which fills the adapter and switches between the empty, failed and normal status views.
 * A privilege tap either shows a prompt dialog once or sends a user-state query behind a loading
 * dialog. That query's reply dispatches a SocketManager EVENT_UPDATE, may open a confirm dialog
 * and patches the matching cached row. From onCreate to onDestroy the activity also listens for
 * SocketManager EVENT_UPDATE and EVENT_CLOSE, so other parts of the app can change rows or close
 * the screen.
 */
package com.game.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.game.friends.android.R
import com.game.model.AvatarOrNameOtyBean
import com.game.model.PoliceExamineListItemBean
import com.game.model.PolicePrivilegeTypeEnum
import com.game.model.room.GameRoomIdentity
import com.game.net.apihandler.CommunityPoliceQueryUserStateHandler
import com.game.net.sockethandler.PoliceExamineListHandler
import com.game.ui.adapter.PolicePrivilegeAdapter
import com.game.ui.dialog.PrivilegePromptDialog
import com.game.ui.dialog.PrivilegeUseConfirmDialog
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe

import app.game.GameApiRequests
import app.game.GameRoomRequests
import app.game.pref.TopTopAppPref as GamePref

import base.common.logger.TestLogger
import base.common.utils.CheckUtils

import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil

class CommunityPoliceActivity : MDBaseActivity(), NiceSwipeRefreshLayout.NiceRefreshListener, SocketManager.SocketListener {

    /**
     * Read from the "room_identity" intent extra and passed unchanged to every list request; it
     * stays null if the extra is absent.
     */
    private var roomIdentity: GameRoomIdentity? = null
    /**
     * Assigned in initView; findItemByUid and both result handlers read it, so none of them may
     * run before initView.
     */
    private lateinit var policePrivilegeAdapter: PolicePrivilegeAdapter
    /**
     * Created in initView, shown by applyPrivilege and dismissed by the user-state result handler,
     * one loading dialog shared by every privilege request.
     */
    private lateinit var customProgressDialog: LoadingDialog

    /**
     * initView uses this view immediately, so the binding must exist after setContentView and
     * before initView runs.
     */
    @BindView(R.id.id_community_police_recycler)
    lateinit var pullRefreshLayout: PullRefreshLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_police)
        // register returns the manager, which allows the chained call; onDestroy removes exactly
        // these two registrations.
        SocketManager.getInstance().register(this, SocketManager.EVENT_CLOSE).register(this, SocketManager.EVENT_UPDATE)

        val intent = intent
        if (intent != null) {
            // Cast to a nullable type, so a missing extra leaves roomIdentity null instead of
            // throwing.
            roomIdentity = intent.getSerializableExtra("room_identity") as GameRoomIdentity?
        }

        // Must come after setContentView because initView works on the bound layout; it ends by
        // starting the first refresh.
        initView()
    }

    /**
     * First-use gate: while the preference says the prompt should show, a tap only shows the
     * prompt and clears the flag, and the chosen privilege is not applied, so the user has to tap
     * again. Later taps show the loading dialog and send the state query, whose reply reaches
     * onCommunityPoliceQueryUserStateHandlerResult because it is tagged with pageName.
     */
    private fun applyPrivilege(ppte: PolicePrivilegeTypeEnum, uid: Long, name: String, avatar: String) {
        if (GamePref.shouldShowPolicePrivilegeDialog()) {
            PrivilegePromptDialog.newInstance(supportFragmentManager)
            GamePref.dismissPolicePrivilegeDialog()
        } else {
            LoadingDialog.showDialog(customProgressDialog)
            GameApiRequests.queryCommunityPoliceUserState(pageName, uid, ppte, name, avatar)
        }
    }

    /**
     * Linear scan of the adapter's cached rows that returns the first row with a matching uid, or
     * null when none matches or the cache is empty; every cached item must be a
     * PoliceExamineListItemBean or the cast throws.
     */
    private fun findItemByUid(uid: Long): PoliceExamineListItemBean? {
        var policeExamineListItemBean: PoliceExamineListItemBean? = null
        val dataSize = policePrivilegeAdapter.cacheDatas.size
        for (i in 0 until dataSize) {
            val temp = policePrivilegeAdapter.cacheDatas[i] as PoliceExamineListItemBean
            if (uid == temp.uid) {
                policeExamineListItemBean = temp
                break
            }
        }
        return policeExamineListItemBean
    }

    /**
     * The attention icon opens the same prompt dialog as applyPrivilege but leaves the preference
     * flag unchanged, so it can be reopened any number of times.
     */
    @OnClick(R.id.id_close_img, R.id.id_att_img)
    fun onClick(view: View) {
        when(view.id) {
            R.id.id_close_img -> finish()
            R.id.id_att_img -> PrivilegePromptDialog.newInstance(supportFragmentManager)
        }
    }

    /**
     * The three row listeners read the row bean from the tag under R.id.info_tag, which the
     * adapter has to set; a missing or differently typed tag makes the non-null cast throw. They
     * differ only in the privilege type they pass on.
     */
    private val onShutUpClick = View.OnClickListener {
        val policeExamineListItemBean = ViewUtil.getTag(it, R.id.info_tag) as PoliceExamineListItemBean
        applyPrivilege(PolicePrivilegeTypeEnum.ShutUp, policeExamineListItemBean.uid, policeExamineListItemBean.name, policeExamineListItemBean.userAvatar)
    }

    private val onRemoveAvatarClick = View.OnClickListener {
        val policeExamineListItemBean = ViewUtil.getTag(it, R.id.info_tag) as PoliceExamineListItemBean
        applyPrivilege(PolicePrivilegeTypeEnum.RemoveAvatar, policeExamineListItemBean.uid, policeExamineListItemBean.name, policeExamineListItemBean.userAvatar)
    }

    private val onRemoveNameClick = View.OnClickListener {
        val policeExamineListItemBean = ViewUtil.getTag(it, R.id.info_tag) as PoliceExamineListItemBean
        applyPrivilege(PolicePrivilegeTypeEnum.RemoveName, policeExamineListItemBean.uid, policeExamineListItemBean.name, policeExamineListItemBean.userAvatar)
    }

    /**
     * Bound to the retry button of the failed status view; startRefresh leads back into onRefresh.
     */
    private val onRetryClick = View.OnClickListener { pullRefreshLayout.startRefresh() }


    private fun initView() {
        customProgressDialog = LoadingDialog.createLoadingDialog(this)

        policePrivilegeAdapter = PolicePrivilegeAdapter(this)
        policePrivilegeAdapter.setClickListeners(onShutUpClick, onRemoveAvatarClick, onRemoveNameClick)
        // Customises the empty status view's icon and text, then wires the failed view's retry
        // button; both views belong to pullRefreshLayout, so they exist before any data arrives.
        val emptyView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty)
        val icoEmpty = emptyView.findViewById<ImageView>(R.id.ic_empty)
        BitmapImageLoader.setResourceImage(icoEmpty, R.drawable.pic_empty_friends_2)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        TextViewUtils.setText(tvEmpty, R.string.string_no_other_user_in_room)
        val failedView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed)
        ViewUtil.setOnClickListener(failedView.findViewById<View>(R.id.id_load_refresh), onRetryClick)

        pullRefreshLayout.setNiceRefreshListener(this)
        // Load-more is switched off, which is why onLoadMore can stay empty; the list is loaded
        // whole by each refresh.
        pullRefreshLayout.recyclerView.run {
            setLoadEnable(false)
            setLinearLayoutManager()
            setReachThreshold(0)
            setAdapter(policePrivilegeAdapter)
        }
        // Triggers onRefresh, which sends the first list request.
        pullRefreshLayout.startRefresh()
    }


    /**
     * Replies are filtered by sender so results meant for another page are ignored. On success the
     * adapter data is replaced and the status becomes Empty or Normal. On failure the Failed view
     * is used only when nothing is cached, and otherwise the old list stays visible and an error
     * tip is shown.
     */
    @Subscribe
    fun onPoliceExamineListHandlerResult(result: PoliceExamineListHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            pullRefreshLayout.stopRefresh()
            if (result.flag) {
                policePrivilegeAdapter.updateDatas(result.policeExamineListItemBeanList)
                if (policePrivilegeAdapter.isEmptyData) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
                }
            } else {
                if (policePrivilegeAdapter.isEmptyData) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                }
            }
        }
    }

    /**
     * Handles the user-state reply for a tapped privilege. If the target is no longer in the same
     * room, a toast is shown and the screen closes; a failed request shows an error tip. Otherwise
     * result.type is compared with each enum's value, and a value matching none of the three only
     * dismisses the loading dialog. Example: ShutUp with isShutUp false opens the confirm dialog
     * and sets the row's micStatus to 1, while isShutUp true sets micStatus to 2 and shows a
     * toast.
     */
    @Subscribe
    fun onCommunityPoliceQueryUserStateHandlerResult(result: CommunityPoliceQueryUserStateHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissDialog(customProgressDialog)
            if (result.flag) {
                if (result.inSameRoom) {
                    // May be null when a refresh dropped this uid from the list; the dialog or
                    // toast still appears but no row is patched.
                    val policeExamineListItemBean = findItemByUid(result.uid)
                    val type = result.type
                    when (type) {
                        PolicePrivilegeTypeEnum.ShutUp.value -> {
                            // Built from the reply and dispatched as EVENT_UPDATE before any
                            // dialog opens; its avatar and name are copied into the row only when
                            // CheckUtils accepts them, so rejected values keep what the row
                            // already shows.
                            val avatarOrNameOtyBean = AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.ShutUp, false, result.avatar,
                                    result.name, true, 0, false)
                            SocketManager.getInstance().dispatch(SocketManager.EVENT_UPDATE, avatarOrNameOtyBean)
                            if (!result.isShutUp) {
                                // All three privilege types pass the same shutUptime and gendar
                                // fields from the reply to the confirm dialog.
                                PrivilegeUseConfirmDialog.Factory.create(supportFragmentManager, PolicePrivilegeTypeEnum.ShutUp, result.uid, result.avatar, result.name, result.shutUptime,
                                        result.gendar)
                                //更改状态
                                if (null != policeExamineListItemBean) {
                                    policeExamineListItemBean.micStatus = 1
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                        policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                        policeExamineListItemBean.name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(policeExamineListItemBean)
                                }
                            } else {
                                if (null != policeExamineListItemBean) {
                                    policeExamineListItemBean.micStatus = 2
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                        policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                        policeExamineListItemBean.name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(policeExamineListItemBean)
                                }
                                ToastUtils.showToastRes(R.string.string_user_is_shut_up)
                            }
                        }
                        // When canRemove is true, avatarStatus becomes 1 and the confirm dialog
                        // opens; otherwise avatarStatus becomes 0 and a toast is shown instead of
                        // a dialog.
                        PolicePrivilegeTypeEnum.RemoveAvatar.value -> {
                            val avatarOrNameOtyBean = AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveAvatar, false, result.avatar, result.name, false, 0, false)
                            SocketManager.getInstance().dispatch(SocketManager.EVENT_UPDATE, avatarOrNameOtyBean)
                            if (result.canRemove) {
                                if (null != policeExamineListItemBean) {
                                    policeExamineListItemBean.avatarStatus = 1
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        policeExamineListItemBean.name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(policeExamineListItemBean)
                                }
                                PrivilegeUseConfirmDialog.Factory.create(supportFragmentManager, PolicePrivilegeTypeEnum.RemoveAvatar, result.uid, result.avatar, result.name, result.shutUptime,
                                        result.gendar)
                            } else {
                                if (null != policeExamineListItemBean) {
                                    policeExamineListItemBean.avatarStatus = 0
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                        policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                        policeExamineListItemBean.name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(policeExamineListItemBean)
                                }
                                ToastUtils.showToastRes(R.string.string_user_avatar_changed)
                            }
                        }
                        // Same pattern as RemoveAvatar, applied to nameStatus: canRemove gives 1
                        // plus the confirm dialog, otherwise 0 plus a toast.
                        PolicePrivilegeTypeEnum.RemoveName.value -> {
                            val avatarOrNameOtyBean = AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveName, false, result.avatar, result.name, false, 0, false)
                            SocketManager.getInstance().dispatch(SocketManager.EVENT_UPDATE, avatarOrNameOtyBean)

                            if (result.canRemove) {
                                if (null != policeExamineListItemBean) {
                                    policeExamineListItemBean.nameStatus = 1
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        policeExamineListItemBean.name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(policeExamineListItemBean)
                                }
                                PrivilegeUseConfirmDialog.Factory.create(supportFragmentManager, PolicePrivilegeTypeEnum.RemoveName, result.uid, result.avatar, result.name, result.shutUptime,
                                        result.gendar)
                            } else {
                                if (null != policeExamineListItemBean) {
                                    policeExamineListItemBean.nameStatus = 0
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                        policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                        policeExamineListItemBean.name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(policeExamineListItemBean)
                                }
                                ToastUtils.showToastRes(R.string.string_user_name_changed)
                            }
                        }
                    }

                } else {
                    ToastUtils.showToastRes(R.string.string_user_is_run)
                    finish()
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    /**
     * Tagged with pageName so onPoliceExamineListHandlerResult accepts the reply; roomIdentity is
     * sent even when null.
     */
    override fun onRefresh() {
        GameRoomRequests.requestPoliceExamineList(pageName, roomIdentity)
    }

    /**
     * Paging is disabled in initView, so this listener callback has nothing to do.
     */
    override fun onLoadMore() {
    }

    /**
     * Mirrors the registration in onCreate so the destroyed activity is no longer called from
     * SocketManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        SocketManager.getInstance().unregister(this, SocketManager.EVENT_CLOSE).unregister(this, SocketManager.EVENT_UPDATE)
    }


    /**
     * EVENT_CLOSE closes the screen. EVENT_UPDATE expects an AvatarOrNameOtyBean as its first
     * argument; a missing or differently typed argument makes the cast throw. It is applied only
     * when isUpdate is true and the uid is in the cached list.
     */
    override fun onEvent(eventId: Int, vararg args: Any?) {
        if (eventId == SocketManager.EVENT_CLOSE) {
            finish()
        } else if (eventId == SocketManager.EVENT_UPDATE) {
            val avatarOrNameOtyBean = args[0] as AvatarOrNameOtyBean
            if (avatarOrNameOtyBean.isUpdate) {
                val policeExamineListItemBean = findItemByUid(avatarOrNameOtyBean.uid)
                if (null != policeExamineListItemBean) {
                    when (avatarOrNameOtyBean.type) {
                        PolicePrivilegeTypeEnum.ShutUp -> run {
                            // The mic is marked 2 when the bean reports either shut-up or remove
                            // success, and 1 otherwise; for example isShutUp false and
                            // isRemoveSuccess true still gives 2.
                            val status = if (avatarOrNameOtyBean.isShutUp || avatarOrNameOtyBean.isRemoveSuccess) 2 else 1
                            policeExamineListItemBean.micStatus = status
                            TestLogger.debug("xq_dnlsadas", "policeExamineListItemBean.micStatus: $status")
                            if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                            }
                            if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                policeExamineListItemBean.name = avatarOrNameOtyBean.name
                            }
                            policePrivilegeAdapter.updateData(policeExamineListItemBean)
                        }
                        PolicePrivilegeTypeEnum.RemoveAvatar -> {
                            // On failure the status is rolled back from statusBeforeRequest: 1
                            // becomes 0 and 2 becomes 1, while any other value leaves avatarStatus
                            // untouched; on success it becomes 2. Example: a failed update with
                            // statusBeforeRequest 2 sets avatarStatus to 1.
                            if (!avatarOrNameOtyBean.isRemoveSuccess) {
                                if (avatarOrNameOtyBean.statusBeforeRequest == 1) {
                                    policeExamineListItemBean.avatarStatus = 0
                                } else if (avatarOrNameOtyBean.statusBeforeRequest == 2) {
                                    policeExamineListItemBean.avatarStatus = 1
                                }
                            } else {
                                policeExamineListItemBean.avatarStatus = 2
                            }
                            TestLogger.debug("xq_dnlsadas", "policeExamineListItemBean.avatarStatus: " + policeExamineListItemBean.avatarStatus)
                            if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                            }
                            if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                policeExamineListItemBean.name = avatarOrNameOtyBean.name
                            }
                            policePrivilegeAdapter.updateData(policeExamineListItemBean)
                        }
                        // Same rollback rule as RemoveAvatar, applied to nameStatus: failure maps
                        // 1 to 0 and 2 to 1, and success sets 2.
                        PolicePrivilegeTypeEnum.RemoveName -> {
                            if (!avatarOrNameOtyBean.isRemoveSuccess) {
                                if (avatarOrNameOtyBean.statusBeforeRequest == 1) {
                                    policeExamineListItemBean.nameStatus = 0
                                } else if (avatarOrNameOtyBean.statusBeforeRequest == 2) {
                                    policeExamineListItemBean.nameStatus = 1
                                }
                            } else {
                                policeExamineListItemBean.nameStatus = 2
                            }
                            TestLogger.debug("xq_dnlsadas", " policeExamineListItemBean.nameStatus: " + policeExamineListItemBean.nameStatus)
                            if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {//头像
                                policeExamineListItemBean.userAvatar = avatarOrNameOtyBean.avatar
                            }
                            if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {//名称
                                policeExamineListItemBean.name = avatarOrNameOtyBean.name
                            }
                            policePrivilegeAdapter.updateData(policeExamineListItemBean)
                        }
                        // Other changes nothing, not even the avatar or name, and the adapter is
                        // not refreshed.
                        PolicePrivilegeTypeEnum.Other -> {}
                    }
                }
            }
        }
    }
}
