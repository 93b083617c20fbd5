/*
 * Drives the build-intimacy screen for the activity it is given. It observes the activity
 * lifecycle and, on ON_CREATE, wires the clicks, the status view, the list and the view model,
 * then requests data. Loaded entities flow from the view model's list LiveData into
 * onEntityLoaded, which fills the header and picks the error, empty or content state. Bus events
 * feed back into the same adapter: a relationship request marks one row pending, and a successful
 * gift reloads the whole list. listEntity keeps the last loaded entity for the click handlers, and
 * ON_DESTROY undoes both registrations.
 */
package com.game.ui.intimate.view.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBuildIntimacyBinding
import app.links.LinkHandler
import app.social.analytics.SocialRelationshipEvents
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.model.SendGiftSuccessEnum
import com.game.model.UserInfoInRoomBean
import com.game.model.intimacy.BuildIntimacyListEntity
import com.game.model.intimacy.IntimacyRelationUserInfo
import com.game.model.voiceroom.SimpleUserInfo
import com.game.net.apihandler.VoiceRoomSendGiftHandler
import com.game.net.apihandler.intimacy.BuildIntimacyHandler
import com.game.ui.intimate.dialog.IntimacyNavigator
import com.game.ui.intimate.viewmodel.BuildIntimacyListViewModel
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo
import com.squareup.otto.Subscribe
import intimacy.adapter.IntimacyListAdapter
import constants.FriendsPageConstants
import ui.userinfo.decor.GiftSender
import ui.userinfo.decor.UserInfoBinder
import userinfo.UserInfoRoomSource
import widget.ui.view.CommonNewStatusView
import kotlin.LazyThreadSafetyMode

/**
 * This is not a view. It is an object that stays alive while it is registered with the activity
 * lifecycle and the event bus, both of which are set up in init.
 */
class BuildIntimacyList(context: FragmentActivity, val binding: ActivityBuildIntimacyBinding) :
    LifecycleEventObserver {
    val activity = context
    /**
     * Scoped to the activity, so this view model and its list are shared with anything else in
     * that activity that asks for the same class.
     */
    private val viewModel: BuildIntimacyListViewModel by activity.viewModels()
    /**
     * Null until the first load, and null again after a failed one. The explain click and the
     * build sheet read it, so before a successful load they do nothing or pass null.
     */
    private var listEntity: BuildIntimacyListEntity? = null

    /**
     * 声明adapter
     */
    private val adapter: IntimacyListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IntimacyListAdapter()
    }

    private val statusView: CommonNewStatusView by lazy(LazyThreadSafetyMode.NONE) {
        CommonNewStatusView(activity)
    }

    init {
        // Registering in the constructor lets the lifecycle callback below do all the setup. The
        // bus registration is matched by the unregister on ON_DESTROY.
        activity.lifecycle.addObserver(this)
        BusUtils.registerEvent(this)
    }


    /**
     * 事件获取
     */
    @Subscribe
    fun onBuildIntimacyHandlerResult(result: BuildIntimacyHandler.Result) {
       // A failed request changes nothing. On success, only the first row whose uid equals toUid
       // is set to pendingAccept 1 and redrawn, without a reload. If that user is not in the list,
       // nothing happens.
       if (result.flag) {
           val index = findUserIndex(result)
           if (index != -1) {
               // 更新某个item
               val item = adapter.data[index]
               item.pendingAccept = 1
               adapter.notifyItemChanged(index)
           }
        }
    }

    @Subscribe
    fun onVoiceRoomSendGiftHandlerResult(result: VoiceRoomSendGiftHandler.Result) {
        // A successful gift shows a toast and asks the view model to reload. The new list arrives
        // through the observer set up in ON_CREATE.
        if (result.flag) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.guard_gift_toast_successfully))
            loadData()
        }
    }




    private fun findUserIndex(result: BuildIntimacyHandler.Result): Int {
        // Scans the rows in adapter order. For uids [5, 9, 9] and toUid 9 it returns 1, and for
        // toUid 7 it returns -1.
        for (i in 0..<adapter.data.size) {
            val data = adapter.data[i]
            if (data.uid == result.toUid) {
                return i
            }
        }
        return -1
    }


    private fun initBackClick() {
        binding.ivBack.setOnClickListener { view -> onBackClick(view) }
    }

    private fun onBackClick(it: View) {
        activity.finish()
    }


    /**
     * 加载图片
     */
    private fun loadImage(avatar : String){
        GamePictureLoader.loadPicPresetD(
            avatar,
            GameImageSource.ORIGIN_IMAGE,
            binding.intimacyHeader.ivAvatar
        )

    }

    private fun loadData() {
        viewModel.loadBuildIntimacyList()

    }



    private fun onRetryClick(it: View) {
        statusView.showLoading()
        loadData()
    }

    /**
     * 列表点击
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as IntimacyRelationUserInfo
        when (view.id) {
            R.id.flAvatar -> {
                showUserInfo(data)
            }
            R.id.tvRelationStatus->{
                when(data.itemType) {
                    // Type 3 opens the build-relationship sheet, type 4 sends a gift directly, and any other
                    // type does nothing.
                    3->{
                        val user = SimpleUserInfo()
                        // A null uid becomes 0 here and in the other branches, so the sheet, the
                        // log and the gift call never receive null.
                        user.uid = data.uid ?:0
                        user.avatar = data.avatar
                        user.nickName = data.name
                        user.gender= data.gendar

                        IntimacyNavigator.showIntimateBuild(
                            activity,
                            user,
                            1,
                            -1,
                            listEntity?.noEnoughDoc,
                        )
                        SocialRelationshipEvents.logRelationshipCreateClick(data.uid?:0)

                    }
                    4->{
                        // 赠送礼物
                        val user1 = UserInfo()
                        user1.uid = data.uid ?: 0L
                        user1.avatar = data.avatar
                        user1.displayName = data.name
                        GiftSender.sendGift(user1, -1L, SendGiftSuccessEnum.INTIMACY_SEND_GIFT.value, activity.supportFragmentManager,RoomFromType.IM_MODULE.value)
                    }
                }

            }
        }
    }

    private fun showUserInfo(data: IntimacyRelationUserInfo) {
        val userInfo = UserInfoInRoomBean()
        val entity = UserInfoInRoomBean.UserEntity().apply {
            uid = data.uid?:0
        }
        userInfo.user = entity
        GameProfileNavigator.openProfile(
            activity,
            entity.uid,
            fromType = UserInfoRoomSource.roomFromType(),
            userInfo,
            FriendsPageConstants.PROFILE_SOURCE
        )
    }

    private fun initExplainClick() {
        binding.ivHelp.setOnClickListener { view -> onExplainClick(view) }
    }

    private fun onExplainClick(it: View) {
        listEntity?.let {
            // A missing link is passed on as an empty string. Before the first successful load,
            // listEntity is null and the click is ignored.
            LinkHandler.openLink(activity, it.explainLink?:"")
        }
    }


    private fun onEntityLoaded(it: BuildIntimacyListEntity?) {
        listEntity = it
        // The null case is the failure path. The list is cleared, and the status view, which is
        // the adapter's empty view, shows an error that can be retried.
        if (it == null) {
            adapter.setList(null)
            val err = ResourceUtils.getResources().getString(R.string.string_load_network_error)
            statusView.showError(
                err,
                ResourceUtils.getColor2(R.color.color888F9F),
                R.drawable.icon_white_empty,
                ResourceUtils.getColor2(R.color.transparent)
            )
        } else {
            /**
             * 刷新头部
             */
            renderEntity(it)
            // A non-null entity always refreshes the header first, even when its list is empty.
            if (it.getConvertList().isEmpty()) {
                // 空
                adapter.setList(null)
                statusView.showEmpty(
                    ResourceUtils.getResources().getString(R.string.relationship_build_empty_tip),
                    R.drawable.icon_white_empty
                )
            } else {
                statusView.showContent()
                adapter.setList(it.getConvertList().toList())
            }
        }

    }

    /**
     * 渲染头部
     */
    private fun renderEntity(entity: BuildIntimacyListEntity) {
        // Shown only when a non-blank explain link exists.
        if (!entity.explainLink.isNullOrBlank()) {
            binding.ivHelp.visibility = View.VISIBLE
        }

        // 用户信息
        entity.user?.let {
            // The avatar, frame and nameplate are refreshed only when the entity has a user.
            // Otherwise the avatar loaded from MeService in ON_CREATE stays.
            it.avatar?.let { avatar->        loadImage(avatar) }

            UserInfoBinder.bindFrameImage(
                it.headframeIcon, binding.intimacyHeader.ivHeadFrame
            )

            // 设置名牌
            val nickname = UserInfo().apply {
                displayName = it.name
                vipLevel = it.vipLevel ?: 0
                it.nameplate?.let { gradeBean ->
                    nameplate = NameplateInfo().apply {
                        nameColor = gradeBean.nameColor
                        nameStreamerColor = gradeBean.nameStreamerColor
                        leftNameplateStr = gradeBean.newLeftNameplateIcon
                        rightNameplateStr = gradeBean.newRightNameplateIcon
                        bgNameplateStr = gradeBean.newBgNameplateIcon
                        topNameplateStr = gradeBean.newTopNameplateIcon
                    }
                }
            }
            binding.intimacyHeader.tvNickname.setNameplateInfo(nickname, ResourceUtils.getColor2(R.color.white))




        }



        // 关系文案
        val relationDoc = entity.buildRelationDoc
        binding.intimacyHeader.tvBuildRelationDoc.apply {
            // Null or blank text hides the line and sets empty text, so an old doc never lingers.
            visibility = if (relationDoc.isNullOrBlank()) View.GONE else View.VISIBLE
            text = relationDoc ?:""

        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // All one-time setup happens here, in this order: clicks, own avatar, status view,
            // recycler, child clicks, then the observer, which is attached before loadData is
            // called.
            Lifecycle.Event.ON_CREATE -> {
                /**
                 * 点击事件
                 */
                initBackClick()
                initExplainClick()

                /**
                 * 自己的头像
                 */
                MeService.getMeAvatar().let { loadImage(it)}

                /**
                 * 初始化状况
                 */
                statusView.setOnErrorClickListener { onRetryClick(it) }

                // As the adapter's empty view, the status view is visible only while the list is
                // empty. This is why every error and empty path also clears the list.
                adapter.setEmptyView(statusView)


                /**
                 * recyclerview 配置
                 */
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(activity)
                    setAdapter(this@BuildIntimacyList.adapter)
                }

                // 子视图点击事件
                adapter.addChildClickViewIds(
                    R.id.flAvatar, // 头像点击
                    R.id.tvRelationStatus // 按钮点击
                )


                adapter.setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(adapter, view, position)
                }

                // 拉取数据好友关系列表
                /**
                 * 所有数据
                 */
                viewModel.list.observe(source, {
                    onEntityLoaded(it)
                })
                loadData()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Both registrations made in init are undone here, so neither the lifecycle nor
                // the bus keeps this object.
                activity.lifecycle.removeObserver(this)
                BusUtils.unregisterEvent(this)
            }
            else -> {}
        }
    }


}
