/*
 * Builds a voice room's profile panel. The view binding is inflated at construction and filled
 * from the passport's enter response when start is called. start also requests the room member
 * list under this object's tag, and onMemberListResult fills the horizontal member list and the
 * count only for replies sent under that tag. Taps on a member, the member row, the room ID and
 * the level badge open a user dialog, open the member list profile, copy the ID or open the
 * upgrade link. Subclasses hook in through onStart and onStop, and a ProfileCallback hears about
 * member taps and member-row clicks.
 */
package com.game.voiceroom.profile.room

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.VoiceRoomRequests
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ClipboardUtils
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.net.apihandler.voiceroom.RoomMemberInfoHandler
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.VoiceRoomProfileMemberAdapter
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.dialog.ToastUtils
import com.telnono.gamelib.utils.ViewVisibilityUtils
import app.binding.VoiceRoomProfileBinding
import app.links.LinkHandler
import app.game.pref.GamePref

abstract class AbstractRoomProfile(
    val activity: VoiceRoomActivity,
    val passport: VoiceRoomPassport
) {
    /**
     * Optional. When it is null, taps still perform their own action without notifying anyone.
     */
    private var onProfileCallback: ProfileCallback? = null

    /**
     * Created on first use, which is bindRoomInfo attaching it to the recycler view.
     */
    val memberAdapter by lazy {
        VoiceRoomProfileMemberAdapter()
    }
    val binding = VoiceRoomProfileBinding.inflate(LayoutInflater.from(activity))
    /**
     * Takes the runtime class name, so every instance of the same subclass shares one tag for
     * matching member-list replies.
     */
    val tag = javaClass.name

    /**
     * Sends the member-info request. Its reply is matched by tag in onMemberListResult.
     */
    private fun reportRoomView() {
        VoiceRoomRequests.roomMemberInfo(tag, passport.roomId, passport.userId)
    }

    private fun bindRoomInfo() {
        val roomMetaData = passport.enterRsp?.voiceRoomMetaData
        GameAvatarLoader.loadSource(roomMetaData?.coverFid, GameImageSource.MID, binding.roomCover)
        binding.roomName.text = roomMetaData?.title
        binding.roomId.text = "ID:${passport.roomId}"

        val countryFid = passport.enterRsp?.moduleRoom?.countryFid
        // Hidden first, so a room without a country fid never shows a stale logo.
        binding.countryLogoLayout.visibility = View.GONE
        TestLogger.debug(
            "AbstractRoomProfile",
            "init() 国籍标识图标 countyFid = $countryFid"
        )
        if (!countryFid.isNullOrEmpty()) {
            binding.countryLogoLayout.visibility = View.VISIBLE
            GamePictureLoader.loadPicDefaultSource(
                countryFid,
                GameImageSource.ORIGIN_IMAGE, binding.countryLogo
            )
        }

        binding.enterAuthority.text = passport.enterRsp?.moduleRoom?.limit

        binding.roomAnnouncement.text = roomMetaData?.billboard
        binding.roomAnnouncement.movementMethod = ScrollingMovementMethod.getInstance()
        // In right-to-left layouts the announcement is aligned to the end side.
        if (ActivityUiHelper.isRtl(activity)) {
            binding.roomAnnouncement.gravity = Gravity.END
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = memberAdapter
        memberAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->

            onMemberItemClick(
                baseQuickAdapter, view, position
            )
        }

        binding.roomMemberLayout.setOnClickListener {

            onProfileClick(it)
        }
        binding.roomId.setOnClickListener {
            onCopyRoomId(it)
        }
        // Flag visibility changes only when meta data exists. Otherwise the view keeps its layout
        // default.
        roomMetaData?.let {
            if (CheckUtils.isValidString(it.flagFid)) {
                ViewVisibilityUtils.setVisible(binding.coverFlag, true)
                GamePictureLoader.loadPicPresetD(
                    it.flagFid,
                    GameImageSource.ORIGIN_IMAGE,
                    binding.coverFlag
                )
            } else {
                ViewVisibilityUtils.setVisible(binding.coverFlag, false)
            }
        }

        // The member request goes out last, after the adapter and click listeners are in place.
        reportRoomView()
        loadLevelBadge()
    }

    private fun onMemberItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The callback is notified before the user dialog opens. A missing uid becomes 0.
        onProfileCallback?.onAction()
        val voiceUserInfo = memberAdapter.getItem(position)

        val uinfo = GameUserInfo()
        uinfo.uid = voiceUserInfo.uid ?: 0
        uinfo.userName = voiceUserInfo.userName
        uinfo.userAvatar = voiceUserInfo.userAvatar
        UserInfoBottomDialog.newVoiceRoomInstance(
            activity.supportFragmentManager,
            uinfo,
            passport,
            null,
            UserInfoFromLocation.ROOM_INFO_DIALOG_AREA,
            activity
        )
    }

    private fun onProfileClick(view: View) {
        // Ignores the tap when CheckUtils.isFastClick reports a repeat tap.
        if (CheckUtils.isFastClick()) {
            return
        }
        onProfileCallback?.onViewClick(view)
        RoomProfileManager.showMemberListProfile(activity, passport)
    }

    private fun onCopyRoomId(view: View) {
        if (CheckUtils.isFastClick()) {
            return
        }
        ClipboardUtils.copyText(activity, "${passport.roomId}")
        ToastUtils.showToast(ResourceUtils.getString2(R.string.voice_room_copy_room_id))
    }

    private fun showMemberCount(memberCount: Int?) {
        // Any exception from formatting is swallowed, leaving the earlier member count text in
        // place.
        try {
            binding.roomMember.text =
                String.format(ResourceUtils.getString2(R.string.voice_room_member_list_count), memberCount)
        } catch (e: Exception) {
        }
    }

    private fun onRoomLevelClick(view: View) {
        if (CheckUtils.isQuickClick()) {
            return
        }
        // Without a main voice room in preferences, the user gets a guide toast and no link opens.
        if (GamePref.getMainVoiceRoomInfo() == null) {
            ToastUtils.showToastRes(R.string.create_room_guide_toast)
            return
        }
        // With the mic enabled, the upgrade link opens as is. Otherwise the current level is
        // appended, so level 5 adds "&roomGrade=5".
        val link = if (passport.mikeEnabled) {
            passport.enterRsp?.roomUpgradeLink
        } else {
            val cur = passport.enterRsp?.roomLevel?.level
            passport.enterRsp?.roomUpgradeLink + "&roomGrade=$cur"
        }
        LinkHandler.openLink(activity, link)
    }

    /**
     * Registers on the bus before bindRoomInfo sends the member request, then runs the subclass
     * hook.
     */
    fun start() {
        BusUtils.registerEvent(this)
        bindRoomInfo()
        onStart()
    }

    /**
     * Unregisters from the bus before the subclass hook runs.
     */
    fun stop() {
        BusUtils.unregisterEvent(this)
        onStop()
    }

    open fun onStart() {

    }

    open fun onStop() {

    }

    /**
     * Acts only on replies sent under this tag and marked successful. A nonzero errorCode with a
     * non-empty prompt still fills the list, then shows the prompt as a toast.
     */
    fun onMemberListResult(result: RoomMemberInfoHandler.Result) {
        if (result.justSender(tag)) {
            if (result.flag) {
                memberAdapter.setList(result.data?.userList)
                showMemberCount(result.data?.userNum)
                if (result.errorCode != 0) {
                    if (!TextUtils.isEmpty(result.prompt)) {
                        ToastUtils.showToast(result.prompt)
                    }
                }
            }
        }
    }

    fun setCallback(callback: ProfileCallback) {
        onProfileCallback = callback
    }

    /**
     * Badge visibility follows whether a valid level fid exists, and the click listener is
     * attached only when it does.
     */
    protected fun loadLevelBadge() {
        val feature = passport.enterRsp?.roomLevel?.levelFid
        ViewVisibilityUtils.setVisible(binding.roomLevelImage, CheckUtils.isValidString(feature))
        if (CheckUtils.isValidString(feature)) {
            GamePictureLoader.loadPicPresetD(feature, GameImageSource.MID, binding.roomLevelImage)
            binding.roomLevelImage.setOnClickListener { v ->
                onRoomLevelClick(v)
            }
        }
    }


    /**
     * onAction fires on member item taps. onViewClick fires on member-row clicks and receives the
     * tapped view.
     */
    interface ProfileCallback {
        fun onAction()
        fun onViewClick(view: View)
    }
}
