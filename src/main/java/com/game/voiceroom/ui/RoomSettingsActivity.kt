/*
 * Lets the user view and change a voice room's settings: cover image, name, announcement, who may
 * enter, who may take a mic seat, and the blacklist, for the VoiceRoomPassport passed in the
 * launching intent. A tap either opens another screen with the same passport, or shows a two-item
 * bottom list whose choice is sent as a request while a loading dialog covers the screen. Replies
 * and server notifications arrive through the @Subscribe methods, which receive events only after
 * onCreate registers the activity on the bus. Results are filtered by pageName, so only this
 * page's own requests are handled. On success the passport's cached enterRsp is updated in place
 * and the matching row text is refreshed.
 */
package com.game.voiceroom.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.api.UploadFileApi
import app.binding.VoiceRoomSettingsBinding2
import app.dialog.BottomListDialog
import app.game.VoiceRoomRequest
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.sockethandler.voiceroom.RoomMetaSettingHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.RoomEnterLimitEvent
import com.google.protobuf.ByteString
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.image.loader.FileImageLoader
import com.lanvalix.md.base.event.ImageFilterSourceType
import com.lanvalix.md.base.event.MDImageFilterEvent
import com.lanvalix.md.base.utils.ImageNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.handler.UploadFileHandler
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import room.VoiceMsgEntity

class RoomSettingsActivity : BaseActivity() {
    private lateinit var binding: VoiceRoomSettingsBinding2
    private lateinit var passport: VoiceRoomPassport
    /**
     * Created in initData as non-cancelable, so the user cannot back out of it while a request is
     * pending; dismissLoadingDialog closes it when a result arrives, and onDestroy cancels it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept as a single instance so dismissLoadingDialog can remove it from roomCover's queue when
     * a result comes before the delayed post runs.
     */
    private val showLoadingRunnable = Runnable { showLoadingDialog() }
    /**
     * Holds the pending entry choice (0 = everyone, 1 = only members) from sending the request
     * until the type-1 result, which copies it into the cached room module.
     */
    private var enterLimit = 0
    /**
     * Same role as enterLimit, but for the mic-seat choice; it is applied when a type-3 result
     * succeeds.
     */
    private var micOnlyMember = false

    private fun bindClickListeners() {
        binding.imageBack.setOnClickListener { view -> onBackClicked(view) }
        binding.coverLayout.setOnClickListener { view -> onAvatarClicked(view) }
        binding.nameLayout.setOnClickListener { view -> onNameClicked(view) }
        binding.announcementLayout.setOnClickListener { view -> onAnnouncementClicked(view) }
        binding.enterSettingLayout.setOnClickListener { view -> onEnterLimitClicked(view) }
        binding.mikeSettingLayout.setOnClickListener { view -> onMicLimitClicked(view) }
        binding.blacklistLayout.setOnClickListener { view -> onBlacklistClicked(view) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initData() {
        // Every action on this screen needs the passport, so without it the screen closes at once.
        if (CheckUtils.isNull(intent) || CheckUtils.isNull(intent.getParcelableExtra(KEY_ROOM_DATA))) {
            finish()
            return
        }
        passport = intent.getParcelableExtra(KEY_ROOM_DATA)!!

        // Must run after onCreate has inflated binding, since it writes into the bound views.
        showRoomInfo()
        loadingDialog = LoadingDialog.createLoadingDialog(this)
        loadingDialog?.setCancelable(false)
    }

    private fun onAvatarClicked(view: View) {
        // isFastClick stops a double tap from opening the picker twice.
        if (CheckUtils.isFastClick()) return

        // The picked image comes back as an MDImageFilterEvent tagged with pageName, handled in
        // onImageFilterEvent.
        ImageNavigator.openImageSelect(this, pageName, ImageFilterSourceType.ALBUM_EDIT_AVATAR)
    }

    private fun onNameClicked(view: View) {
        if (CheckUtils.isFastClick()) return

        startActivity(Intent(this, NameSettingsActivity::class.java).apply {
            putExtra(KEY_ROOM_DATA, passport)
        })
    }

    private fun onAnnouncementClicked(view: View) {
        if (CheckUtils.isFastClick()) return

        startActivity(Intent(this, AnnouncementSettingsActivity::class.java).apply {
            putExtra(KEY_ROOM_DATA, passport)
        })
    }

    private fun onEnterLimitClicked(view: View) {
        if (CheckUtils.isFastClick()) return
        // The preselected item mirrors the cached state: enterLimit 1 selects index 1, and any
        // other value, or a missing enterRsp or moduleRoom, selects index 0.
        var selected = 0
        //默认选中逻辑,selected的值为0或者1
        val voiceRoomEnterRsp = passport.enterRsp
        if (null != voiceRoomEnterRsp) {
            val modelRoom = voiceRoomEnterRsp.moduleRoom
            if (null != modelRoom) {
                selected = if (1 == modelRoom.enterLimit) 1 else 0
            }
        }

        BottomListDialog.Builder(this)
            .setHint(ResourceUtils.resourceString(R.string.voice_room_setting_enter_room_promise))
            .addItem(ResourceUtils.resourceString(R.string.voice_room_setting_every_one))
            .addItem(ResourceUtils.resourceString(R.string.voice_room_setting_only_members))
            .setTextSize(16f)
            .setNormalTextColor(ResourceUtils.getColor(R.color.color303030))
            .setCancelTextColor(ResourceUtils.getColor(R.color.colorC2C2C2))
            .setSelectedTextColor(ResourceUtils.getColor(R.color.color009EF))
            .setSelectedIndex(selected)
            .setItemListener(object : BottomListDialog.OnItemSelectedListener {
                override fun onItemSelected(bottomSheet: BottomListDialog, itemIndex: Int) {
                    bottomSheet.dismiss()
                    // selected is captured when the dialog opens, so picking the already-selected
                    // item sends nothing and shows no loading dialog.
                    if (selected == itemIndex) return

                    // The item index is used directly as the limit value. For example, picking
                    // "only members" sets enterLimit to 1 and passes false as the last argument of
                    // setSeatLocked; picking "everyone" passes true.
                    enterLimit = itemIndex
                    showLoadingDialog()
                    VoiceRoomRequest.setSeatLocked(
                        pageName,
                        passport.roomId,
                        passport.userId,
                        enterLimit == 0
                    )
                }
            })
            .build()
            .show()
    }

    private fun onMicLimitClicked(view: View) {
        if (CheckUtils.isFastClick()) return

        //筛选逻辑,selected的值为0或者1
        var selected = 0
        val voiceRoomEnterRsp = passport.enterRsp
        if (null != voiceRoomEnterRsp) {
            val mikeSeatModule = voiceRoomEnterRsp.moduleSeat
            if (null != mikeSeatModule && mikeSeatModule.onlyMember) {
                selected = 1
            }
        }

        BottomListDialog.Builder(this)
            .setHint(ResourceUtils.resourceString(R.string.voice_room_setting_mike_promise))
            .addItem(ResourceUtils.resourceString(R.string.voice_room_setting_every_one))
            .addItem(ResourceUtils.resourceString(R.string.voice_room_setting_only_members))
            .setTextSize(16f)
            .setNormalTextColor(ResourceUtils.getColor(R.color.color303030))
            .setCancelTextColor(ResourceUtils.getColor(R.color.colorC2C2C2))
            .setSelectedTextColor(ResourceUtils.getColor(R.color.color009EF))
            .setSelectedIndex(selected)
            .setItemListener(object : BottomListDialog.OnItemSelectedListener {
                override fun onItemSelected(bottomSheet: BottomListDialog, itemIndex: Int) {
                    bottomSheet.dismiss()
                    if (selected == itemIndex) return

                    // Only index 1 gives true; the flag is sent as is and applied locally once the
                    // type-3 result succeeds.
                    micOnlyMember = itemIndex == 1
                    showLoadingDialog()
                    VoiceRoomRequest.setSeatOpen(
                        pageName,
                        passport.roomId,
                        passport.userId,
                        micOnlyMember
                    )
                }
            })
            .build()
            .show()
    }

    private fun onBlacklistClicked(view: View) {
        RoomBlacklistActivity.start(this, passport)
    }

    /*==========================signal receive======================*/
    @Subscribe
    fun onCoverSettingsResult(result: RoomMetaSettingHandler.Result) {
        // justSender drops results of requests made by other pages.
        if (!result.justSender(pageName)) return

        // Only type 3 is handled here; it is the reply that ends the cover upload flow started in
        // onImageFilterEvent and continued in onUploadResult.
        if (result.type == 3) {
            dismissLoadingDialog()
            if (result.flag) {
                ToastUtils.showToastRes(R.string.voice_room_setting_success)
            } else {
                val prompt = result.headEntity?.prompt
                // A server prompt is shown when there is one; otherwise a generic message is shown
                // for the error code.
                if (null == prompt || prompt.isEmpty()) {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                } else {
                    ToastUtils.showToast(prompt)
                }
            }

        }
    }

    /*==========================only ui operation======================*/
    private fun showRoomInfo() {
        val enterRsp = passport.enterRsp
        // Every read is null-safe, so a passport without enterRsp leaves the image source and the
        // texts null instead of throwing.
        val coverFid = enterRsp?.voiceRoomMetaData?.coverFid
        GameAvatarLoader.loadSource(coverFid, GameImageSource.MID, binding.roomCover)

        binding.roomName.text = enterRsp?.voiceRoomMetaData?.title
        binding.announcementContent.text = enterRsp?.voiceRoomMetaData?.billboard
        binding.enterSettingContent.text = enterRsp?.moduleRoom?.limit
        binding.mikeSettingContent.text = enterRsp?.moduleSeat?.seatLimit()
    }

    private fun dismissLoadingDialog() {
        // Removing the runnable first stops a still-pending delayed show from opening the dialog
        // after it has been dismissed.
        binding.roomCover.removeCallbacks(showLoadingRunnable)
        LoadingDialog.dismissDialog(loadingDialog)
    }

    private fun showLoadingDialog() {
        LoadingDialog.showDialog(loadingDialog)
    }

    /*==========================voice chat img operation======================*/
    @Subscribe
    fun onImageFilterEvent(imageFilterEvent: MDImageFilterEvent) {
        // isMatch limits the event to image selections opened under this page's name.
        if (!MDImageFilterEvent.isMatch(imageFilterEvent, pageName)) return

        val newImagePath = imageFilterEvent.newImagePath
        if (CheckUtils.isNotBlank(newImagePath)) {
            // The loading dialog appears only if no result arrives within 100 ms. Meanwhile the
            // local file is shown at once as a preview while the upload runs.
            binding.roomCover.postDelayed(showLoadingRunnable, 100)
            FileImageLoader.loadFile(newImagePath, binding.roomCover)
            UploadFileApi.uploadFile(pageName, newImagePath)
        }
    }

    @Subscribe
    fun onUploadResult(result: UploadFileHandler.Result) {
        if (result.justSender(pageName)) {
            val fid = result.fid
            // A returned fid starts the second step, setting that file as the room cover; its
            // reply is handled in onCoverSettingsResult as type 3.
            if (null != fid) {
                VoiceRoomRequest.setCoverImage(
                    pageName,
                    passport.roomId,
                    passport.userId,
                    fid
                )
            }
            // On failure the loading dialog is closed here, because no cover request follows that
            // would close it.
            if (!result.flag) {
                dismissLoadingDialog()
                ErrorTipUtils.showErrorCode(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        TestLogger.debug("RoomSettingsActivity", "entity.contentType = ${entity.contentType}")
        // Notifications are not filtered by pageName. A metadata update replaces the cached
        // metadata and refreshes name and announcement, but the cover image is left as displayed.
        if (entity.contentType == VoiceMsgType.PTNtyTypeRoomMetadataUpdate) {
            val meta = VoiceRoomModelConvert.toModelRoomMeta(entity.content as ByteString)

            passport.enterRsp?.voiceRoomMetaData = meta

            binding.roomName.text = passport.enterRsp?.voiceRoomMetaData?.title
            binding.announcementContent.text = passport.enterRsp?.voiceRoomMetaData?.billboard

        } else if (entity.contentType == VoiceMsgType.PTNtyTypeSeatChange) {
            // A seat change replaces the whole cached moduleSeat, so later mic dialogs preselect
            // from its new onlyMember value.
            val moduleSeat = VoiceRoomModelConvert.toModuleSeat(entity.content as ByteString)

            passport.enterRsp?.moduleSeat = moduleSeat
            binding.mikeSettingContent.text = passport.enterRsp?.moduleSeat?.seatLimit()

        }
    }

    /*==========================setting changed======================*/
    @Subscribe
    fun onRoomEnterLimitResult(result: CommonHandler.Result) {
        if (!result.justSender(pageName)) return

        // Any result from this page closes the loading dialog, whether or not its type is handled
        // below.
        dismissLoadingDialog()
        if (result.flag) {
            ToastUtils.showToastRes(R.string.voice_room_setting_success)

            when (result.type) {
                1 -> {
                    //入房间限制
                    val enterRsp = passport.enterRsp
                    val roomModule = enterRsp?.moduleRoom
                    // Updating the cached module keeps the next dialog's preselection in line with
                    // the new setting; the bus event lets other subscribers react to the new
                    // limit.
                    roomModule?.enterLimit = enterLimit
                    BusUtils.postEvent(RoomEnterLimitEvent(enterLimit))

                    if (enterLimit == 0) {
                        binding.enterSettingContent.text =
                            ResourceUtils.resourceString(R.string.voice_room_setting_every_one)
                    } else {
                        binding.enterSettingContent.text =
                            ResourceUtils.resourceString(R.string.voice_room_setting_only_members)
                    }
                }
                // Here type 3 is the mic-seat reply: the cached onlyMember value and the row text
                // follow micOnlyMember.
                3 -> {
                    //关麦位限制
                    passport.enterRsp?.moduleSeat?.onlyMember = micOnlyMember

                    if (micOnlyMember) {
                        binding.mikeSettingContent.text =
                            ResourceUtils.resourceString(R.string.voice_room_setting_only_members)
                    } else {
                        binding.mikeSettingContent.text =
                            ResourceUtils.resourceString(R.string.voice_room_setting_every_one)
                    }
                }
            }
        } else {
            val prompt = result.headEntity?.prompt
            // Same fallback as in onCoverSettingsResult: a null or empty prompt shows the generic
            // error for the code.
            if (TextUtils.isEmpty(prompt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(prompt)
            }
        }
    }

    companion object {
        /**
         * The same key carries the passport into NameSettingsActivity and
         * AnnouncementSettingsActivity.
         */
        const val KEY_ROOM_DATA = "room_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity registers before the content is built, so subscribers are live from the
        // start; onDestroy unregisters after cancelling the dialog.
        BusUtils.registerEvent(this)
        binding = VoiceRoomSettingsBinding2.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())

        // initData must follow the binding setup because showRoomInfo writes into the inflated
        // views.
        initData()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingDialog.cancelDialog(loadingDialog)
        BusUtils.unregisterEvent(this)
    }

    override fun relogin(uid: Long) {

    }
}
