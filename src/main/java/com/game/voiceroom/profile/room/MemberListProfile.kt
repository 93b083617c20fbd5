/*
 * Shows a voice room's member list in a bottom sheet and loads it in pages of 20. initView
 * registers this object on the event bus, wires the views and sends the first request. Each page
 * comes back as a RoomMemberListHandler.Result event. onMemberListInfo keeps only results carrying
 * requestTag, then either replaces the list (first page, which also sets the title and help link)
 * or appends to it (load more). nextStartIndex is the paging cursor that the request sends and
 * that each successful result overwrites. Whoever calls initView must later unregister this object
 * from the bus.
 */
package com.game.voiceroom.profile.room

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VoiceRoomProfileMemberListBinding
import app.game.VoiceRoomRequests
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.web.HalfWebViewActivity
import com.game.friends.android.R
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.MemberProfileListBean
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.VoiceRoomMemberAdapter
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.squareup.otto.Subscribe

class MemberListProfile(val activity: VoiceRoomActivity,
                        val passport: VoiceRoomPassport
) {

    companion object

    val binding = VoiceRoomProfileMemberListBinding.inflate(LayoutInflater.from(activity))
    /**
     * Clicks read this when they fire, so it may be set after initView. Until then a tap only does
     * its local work, and a member tap still opens the user dialog.
     */
    private var listener: MemberListListener? = null
    private val adapter by lazy{ VoiceRoomMemberAdapter() }
    /**
     * Cursor sent with each request. It starts at 0 and, after every successful result, takes that
     * result's nextStartIndex, including -1.
     */
    private var nextStartIndex = 0
    private var instructionsPage: String? = null
    /**
     * Sent as the sender tag of every request; onMemberListInfo ignores results whose sender does
     * not match it.
     */
    private val requestTag = MemberListProfile::class.java.name


    private fun requestMemberList(loadMore: Boolean){
        // The page size is fixed at 20. loadMore comes back on the result, which is how
        // onMemberListInfo tells an append from a replacement.
        VoiceRoomRequests.roomMemberList(requestTag,
            passport.roomId,
            passport.userId,
            nextStartIndex,
            20,
            loadMore)
    }

    fun initView(){
        BusUtils.registerEvent(this)
        binding.space.setOnClickListener { listener?.onFirstButtonClick(it) }
        binding.membersRecycler.layoutManager = LinearLayoutManager(activity)
        binding.membersRecycler.adapter = adapter
        // listener.onAction runs first, which is where the manager dismisses the sheet. Then the
        // tapped member's uid, avatar and name are copied into a GameUserInfo for the user info
        // dialog.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onAction()
            val userInfo = adapter.getItem(position)
            val gameUserInfo = GameUserInfo().apply {
                uid = userInfo.uid
                userAvatar = userInfo.userAvatar()
                userName = userInfo.userName()
            }
            UserInfoBottomDialog.newVoiceRoomInstance(activity.supportFragmentManager, gameUserInfo,
                passport, null, UserInfoFromLocation.ROOM_MEMBER_DIALOG_AREA,
                activity)
        }
        // The adapter's load-more module fires this, and the request starts at the current
        // nextStartIndex.
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestMemberList(true)
        }
        binding.closeImage.setOnClickListener { listener?.onFirstButtonClick(it) }
        binding.helpIcon.setOnClickListener {
            // Nothing opens until a first page has stored an instructions page.
            instructionsPage?.let {
                HalfWebViewActivity.startForRoom(
                    activity, it,
                    passport.roomId,
                    0.89f
                )
            }
        }
        // With null this changes nothing, so the title and help icon keep their layout state until
        // the first page arrives.
        bindMemberCount(null)
        requestMemberList(false)
    }

    @Subscribe
    fun onMemberListInfo(result: com.game.net.apihandler.voiceroom.RoomMemberListHandler.Result){
        try {

            if (!result.justSender(requestTag)) return

            if (!result.loadMore){
                if (!result.flag){
                    result.prompt?.let {
                        if (it.isNotEmpty()) ToastUtils.showToast(it)
                    }
                }
                // True only when the list is present and empty. If data or userList is null, the
                // safe calls give null and the elvis gives false, so processing continues.
                // Example: userList = [] gives true; only progressBar hides, and loadingView
                // stays.
                val isHavePrompt = result.data?.userList?.isNullOrEmpty() ?: false
                if (isHavePrompt){
                    binding.progressBar.visibility = View.GONE
                    return
                }
            }
            binding.loadingView.visibility = View.GONE
            if (result.flag){
                if (result.loadMore){
                    result.data?.userList?.let { adapter.addData(it) }
                    // -1 means there is no further page to load
                    if (result.data?.nextStartIndex == -1){
                        adapter.loadMoreModule.loadMoreEnd(true)
                        adapter.removeAllFooterView()
                        val footer  = LayoutInflater.from(activity).inflate(R.layout.item_voice_room_load_more_emty_footer, null)
                        adapter.addFooterView(footer)
                    }
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    // A first page replaces whatever the adapter already held.
                    adapter.setList(result.data?.userList)
                    bindMemberCount(result.data)
                }
                // Runs for first pages and appends alike.
                result.data?.let { nextStartIndex = it.nextStartIndex }
            } else {
                // A failed first page leaves the list untouched; only a failed append is reported
                // to the load-more module.
                if (result.loadMore) adapter.loadMoreModule.loadMoreFail()
            }

            // Shown for any nonzero error code, except on a failed first page, whose prompt was
            // already shown above.
            if (result.errorCode !=0 && !result.prompt.isNullOrEmpty() && (result.loadMore || result.flag)){
                ToastUtils.showToast(result.prompt)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun setListener(listener: MemberListListener?) {
        this.listener = listener
    }

     /**
      * Null input is a no-op. Otherwise it stores the help page and shows the help icon only for a
      * valid string. It also fills the title's format string with "userNum/maxUserNums", so 12 and
      * 50 give "12/50".
      */
     fun bindMemberCount(data: MemberProfileListBean?){
         try {
             data?.let {
                 instructionsPage = it.instructionsPage
                 binding.helpIcon.visibility = if (CheckUtils.isValidString(it.instructionsPage)) View.VISIBLE else View.GONE
                 binding.title.text = ResourceUtils.resourceString(R.string.voice_room_member_list_count).format("${it.userNum}/${it.maxUserNums}")
             }
         }catch (e: java.lang.Exception){
         }
     }


    /**
     * Adds onFirstButtonClick, fired by both the space view and the close image, to the base
     * callback's onAction and onViewClick.
     */
    interface MemberListListener: AbstractRoomProfile.ProfileCallback {
        fun onFirstButtonClick(view: View)
    }
}
