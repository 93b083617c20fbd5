/*
 * Renders one voice-room chat entry announcing a sent gift or a flower, and lets the viewer
 * respond to it. bindItem casts the message content according to its type and records the sender,
 * gift id and message in fields. It then draws the gift picture with digit images for the count,
 * writes the colored receiver mentions and the coin line, and styles the sender's name and avatar.
 * The two click handlers read those fields later: tapping the avatar passes the sender uid to
 * atClick, and tapping the gift button opens the gift dialog aimed back at the sender. Because the
 * holder is reused across rows, bindItem first resets the gift button and the content background.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.GiftSentMessageBinding
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.model.voiceroom.VoiceUserInfo
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.model.VoiceGiveFlowerEntity
import com.game.voiceroom.model.VoiceGiveGiftEndEntity
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.model.service.MeService
import com.lanvalix.util.GsonManager
import room.VoiceMsgEntity
import widget.ui.textview.MicoTextView

/**
 * context must be a FragmentActivity for the gift dialog to open, and atClick receives the uid of
 * whoever sent the shown gift, or 0 when it cannot be read.
 */
class MsgGiftSentViewHolder(
    private val context: Context?,
    private val passport: VoiceRoomPassport?,
    val viewBinding: GiftSentMessageBinding,
    map: HashMap<String, Drawable>?,
    val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(viewBinding,map) {
    /**
     * Cached in init from the binding and returned by getTextView, so every receiver text method
     * writes into this one view.
     */
    private val giftTipsText: MicoTextView

    /**
     * Sender of the last bound message; openGiftDialog turns it into the single target of the
     * dialog, and bindItem hands it to the user-style binder.
     */
    private var sendUserInfo: VoiceUserInfo? = null

    /**
     * Overwritten only when the current user is among the receivers, which is also the only case
     * in which the gift button is visible and can read it.
     */
    private var giftId: Int = 0

    private var msgItem: VoiceMsgEntity? = null

    /**
     * Captured once at construction, before any bind can replace it, so each bind can undo the
     * giftType 5 background left by a previous row.
     */
    private val defaultContentBg: Drawable? = viewBinding.layoutContent.background

    init {

        viewBinding.profileMsg.setOnClickListener(::onSenderClick)

        viewBinding.giftImage.setOnClickListener(::openGiftDialog)

        giftTipsText = viewBinding.idGiftTipsText
    }

    /**
     * Reads the sender uid from the same two content types that bindItem handles; any other type
     * or a missing sender yields 0, and before the first bind nothing happens because msgItem is
     * still null.
     */
    private fun onSenderClick(view: View) {
        msgItem?.let { it ->
            val id = if (it.contentType == VoiceMsgType.PTNtyTypeSendGiftEnd) {
                val content = it.content as VoiceGiveGiftEndEntity
                content.sendUserInfo?.uid ?: 0L
            } else if (it.contentType == VoiceMsgType.NtyTypeFlowerAnimPlay) {
                val content = it.content as VoiceGiveFlowerEntity
                content.sendUserInfo?.uid ?: 0L
            } else {
                0L
            }
            atClick(id)
        }
    }

    private fun openGiftDialog(view: View?) {
        TestLogger.debug("haha", "ptMsgEntity = ${GsonManager.l(msgItem)}")
        // With no sender recorded, both user and users stay null and the dialog receives a null
        // user list.
        val user = sendUserInfo?.let {
            VoiceRoomUser(
                it.uid, it.userAvatar ?: "", it.userName ?: "", -1, false
            )
        }
        val users = user?.let {
            val list = ArrayList<VoiceRoomUser>()
            list.add(it)
            list
        }
        // The context is cast to FragmentActivity to reach its fragment manager; without a room
        // passport, 0 is sent for both the room id and the room owner uid.
        NewRoomGiftDialog.create(
            manager = (context as FragmentActivity).supportFragmentManager,
            giftId = giftId.toLong(),
            singleUserMode = true,
            roomFromType = RoomFromType.VOICE_ROOM.value,
            roomId = passport?.roomId ?: 0L,
            roomUid = passport?.userId ?: 0L,
            location = 6,
            voiceRoomUserList = users
        )
    }

    /**
     * Hides the coin line when the entity is missing or fails isLegal; otherwise it shows the line
     * with the coin count highlighted.
     */
    private fun showCoinInfo(coinInfoEntity: RoomGiftCoinInfoEntity?) {
        if (coinInfoEntity == null || !coinInfoEntity.isLegal()) {
            viewBinding.coinText.visibility = View.GONE
        } else {
            viewBinding.coinText.visibility = View.VISIBLE
            coinInfoEntity?.run {
                val context = ResourceUtils.resourceString(R.string.string_the_recipient_receives)
                // A null coin count is shown as 0.
                val number = (coinNum ?: 0L).toString()
                // The highlight position comes from the raw template, so it lines up only when
                // nothing before %1$s changes length on formatting; with the placeholder at 12 and
                // coinNum 250, characters 12 to 15 are colored.
                val index = context.indexOf("%1\$s")
                val end = index + number.length
                val result =
                    ResourceUtils.getFormattedString(R.string.string_the_recipient_receives, number)
                with(SpannableString(result)) {
                    setSpan(
                        ForegroundColorSpan(
                            ResourceUtils.getColor(R.color.colorFFCB14)
                        ), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    viewBinding.coinText.text = this
                }
            }
        }
    }

    /**
     * Flowers use a bundled drawable, while gift-end messages load the gift's picture path; both
     * then draw the count as digit images.
     */
    private fun showFlowerGift(content: VoiceGiveFlowerEntity, context: Context) {
        BitmapImageLoader.loadResourceUri(R.drawable.ic_nty_flower, viewBinding.giftImg)
        showGiftNumber(context, content.count, viewBinding.idGiftNumLinear)
    }

    private fun showGiftEnd(content: VoiceGiveGiftEndEntity, context: Context) {
        GamePictureLoader.loadPicPresetD(
            content.giftImgPath,
            GameImageSource.ORIGIN_IMAGE,
            viewBinding.giftImg
        )
        showGiftNumber(context, content.count, viewBinding.idGiftNumLinear)
    }

    /**
     * Builds the count as images: an "x" sign followed by one drawable per decimal digit.
     */
    private fun showGiftNumber(context: Context, count: Int, linearLayout: LinearLayout) {
        var temp = count
        var quantity = 0
        // Counts decimal digits, so 125 gives 3; a count of 0 or below gives 0, and only the "x"
        // sign is shown.
        while (temp > 0) {
            temp /= 10
            quantity++
        }
        // Cleared first because the layout is reused by recycled rows and would otherwise append
        // to the previous count.
        linearLayout.removeAllViews()
        val imageError = ImageView(context)
        imageError.setImageDrawable((ResourceUtils.getDrawable(R.drawable.gift_num_x)))
        linearLayout.addView(imageError)
        for (index in 0 until quantity) {
            val view = ImageView(context)
            // The index runs left to right over count's decimal string, so 125 yields the images
            // for 1, 2 and 5.
            val assets = getSmallGiftNumRes(
                Character.getNumericValue(
                    count.toString()[index]
                )
            )
            view.setImageDrawable(ResourceUtils.getDrawable(assets))
            linearLayout.addView(view)
        }
    }

    /**
     * Any value outside 0 to 9 falls back to the zero image.
     */
    private fun getSmallGiftNumRes(number: Int): Int {
        return when (number) {
            0 -> R.drawable.small_gift_num_0
            1 -> R.drawable.small_gift_num_1
            2 -> R.drawable.small_gift_num_2
            3 -> R.drawable.small_gift_num_3
            4 -> R.drawable.small_gift_num_4
            5 -> R.drawable.small_gift_num_5
            6 -> R.drawable.small_gift_num_6
            7 -> R.drawable.small_gift_num_7
            8 -> R.drawable.small_gift_num_8
            9 -> R.drawable.small_gift_num_9
            else -> R.drawable.small_gift_num_0
        }
    }

    /**
     * Builds the wider receiver text for giftType 5 and replaces whatever showReceiversText just
     * wrote to the same view; an empty list leaves the view unchanged.
     */
    private fun showAllReceiversText(sendUser: VoiceUserInfo, b: ArrayList<String>, textView: TextView) {
        if (CheckUtils.isNotEmptyCollection(b)) {
            when (b.size) {
                1, 2 -> {
                    // One or two names are all shown, separated by a space, as in "@a @b".
                    val receivers = when (b.size) {
                        1 -> {
                            "@${b[0]}"
                        }
                        2 -> {
                            "@${b[0]} @${b[1]}"
                        }
                        else -> {
                            ""
                        }
                    }
                    val resultText = String.format(ResourceUtils.resourceString(R.string.send_world_gift_to_1_message), receivers)
                    val sp = SpannableStringBuilder(resultText)
                    // The highlight is found by searching the formatted result, so it covers the
                    // first place where the mention string appears.
                    val hultiStart = resultText.indexOf(receivers)
                    val mentionEnd = hultiStart + receivers.length
                    sp.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.colorFFCB14)), hultiStart, mentionEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = sp
                }
                else -> {
                    // With three or more receivers, only the first two are named, each followed by
                    // a space, and the full count is the second argument; five names give "@a @b "
                    // and "5".
                    var receivers = ""
                    b.take(2).forEach {
                        receivers += "@$it "
                    }

                    val resultText = String.format(ResourceUtils.resourceString(R.string.send_world_gift_to_N_message), receivers, b.size.toString())
                    val sp = SpannableStringBuilder(resultText)
                    val hultiStart = resultText.indexOf(receivers)
                    val mentionEnd = hultiStart + receivers.length
                    sp.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.colorFFCB14)), hultiStart, mentionEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = sp
                }
            }
        }
    }

    /**
     * Writes the standard "sent to" line with the mentions colored, and does nothing for an empty
     * list.
     */
    private fun showReceiversText(b: ArrayList<String>, textView: TextView) {
        if (CheckUtils.isNotEmptyCollection(b)) {
            when (b.size) {
                1, 2 -> {
                    val receivers = when (b.size) {
                        1 -> {
                            "@${b[0]}"
                        }
                        2 -> {
                            "@${b[0]} @${b[1]}"
                        }
                        else -> {
                            ""
                        }
                    }
                    val template = ResourceUtils.resourceString(R.string.string_send_to_user)
                    val sp = SpannableString(ResourceUtils.getFormattedString(R.string.string_send_to_user, receivers))
                    // The start is the %s position in the raw template, which matches the result
                    // only if no text before the placeholder changes length.
                    val hultiStart = template.indexOf("%s")
                    val mentionEnd = hultiStart + receivers.length
                    sp.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.colorFFCB14)), hultiStart, mentionEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = sp
                }
                else -> {
                    // With three or more receivers, the count is argument 1 and only the first two
                    // names form argument 2; for a template with %2$s at 20 and 12 receivers, the
                    // highlight starts at 20 + 2 - 4 = 18.
                    val template = ResourceUtils.resourceString(R.string.string_send_to_user_more)
                    val sp = SpannableString(ResourceUtils.getFormattedString(R.string.string_send_to_user_more, b.size.toString(), "@${b[0]} @${b[1]}"))
                    // the count replaces the 4-character "%1$s" placeholder before the mentions
                    val mentionStart = template.indexOf("%2\$s") + b.size.toString().length - 4
                    // A negative start is clamped to 0.
                    val hultiStart = if (mentionStart < 0) 0 else mentionStart
                    val mentionEnd = hultiStart + "@${b[0]} @${b[1]}".length
                    sp.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.colorFFCB14)), hultiStart, mentionEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = sp
                }
            }
        }
    }

    /**
     * Any exception while binding is caught and logged, so the row can be left partly filled
     * instead of the list failing.
     */
    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        TestLogger.debug("MsgGiftSentViewHolder", "setupViews() item = ${GsonManager.l(item)}")
        try {
            // Hidden by default and shown again only if the current user receives this message,
            // because the view may still carry the state of a previous row.
            viewBinding.giftImage.visibility = View.GONE
            viewBinding.layoutContent.background = defaultContentBg
            msgItem = item

            when {
                item.contentType == VoiceMsgType.PTNtyTypeSendGiftEnd -> {
                    val content = item.content as VoiceGiveGiftEndEntity

                    sendUserInfo = content.sendUserInfo

                    // A null receiver uid is checked as 0; any matching receiver reveals the gift
                    // button and records this gift's id for the dialog.
                    content.receivers?.forEach {
                        val uid = it.uid
                        if (MeService.isMe(uid ?: 0L)) {
                            viewBinding.giftImage.visibility = View.VISIBLE
                            giftId = content.giftId
                        }
                    }

                    context?.let {
                        showGiftEnd(content, it)
                    }
                    // bNameList holds the receiver names for the text; without it, the text view
                    // is not updated.
                    content.bNameList?.let {
                        showReceiversText(it, getTextView())
                    }

                    // giftType 5 switches to the lucky badge background and rewrites the receiver
                    // text with the all-receivers wording, so this step must run after
                    // showReceiversText.
                    if (content.giftType == 5) {
                        viewBinding.layoutContent.setBackgroundResource(R.drawable.bg_send_all_lucky_badge)
                        content.sendUserInfo?.let { sendUserInfo ->
                            content.bNameList?.let { b ->
                                showAllReceiversText(sendUserInfo, b, getTextView())
                            }
                        }
                    }
                    // show coin info
                    showCoinInfo(content.coinInfoEntity)
                }

                item.contentType == VoiceMsgType.NtyTypeFlowerAnimPlay -> {
                    val content = item.content as VoiceGiveFlowerEntity

                    sendUserInfo = content.sendUserInfo

                    // Flower receivers carry a non-null uid, and the gift id comes from the flower
                    // type's value, or 0 when the type is missing.
                    content.toUserInfoList?.forEach {
                        val uid = it.uid
                        if (MeService.isMe(uid )) {
                            viewBinding.giftImage.visibility = View.VISIBLE
                            TestLogger.debug("haha", "sendFlowerMsg = ${GsonManager.l(content)}")
                            giftId = content.type?.value() ?: 0
                        }
                    }

                    context?.let {
                        showFlowerGift(content, it)
                    }

                    // Names come from the user list when it has entries, otherwise from the single
                    // bName, which becomes an empty name when null, so showReceiversText always
                    // gets at least one entry.
                    val receivers = ArrayList<String>()
                    if (CheckUtils.isNotEmptyCollection(content.toUserInfoList)) {
                        content.toUserInfoList?.forEach {
                            receivers.add(it.userName)
                        }
                    } else {
                        receivers.add(content.bName ?: "")
                    }

                    showReceiversText(receivers, getTextView() )
                    // show coin info
                    showCoinInfo(content.coinInfo)
                }
            }

            //show user info styles
            VoiceUserViewBinder.bindUserInfo(
                info = sendUserInfo,
                nameMsgText = viewBinding.nameMsg,
                idUserRoleTv = viewBinding.idUserRoleTv,
                idNameplateBgImg = viewBinding.idNameplateBgImg,
                idNameplateLeftImg = viewBinding.idNameplateLeftImg,
                idNameplateRightImg = viewBinding.idNameplateRightImg,
                idNameplateTopImg = viewBinding.idNameplateTopImg,
                profileMsg = viewBinding.profileMsg,
                profileAvatarFrameIv = viewBinding.profileAvatarFrameIv,
                idUserMedalIv = viewBinding.idUserMedalIv,
                imageVip = viewBinding.idUserVipIv,
            )
        } catch (catchable: Throwable) {
            TopLog.logThrowable(catchable)
        }
    }

    /**
     * Exposes the tips view cached in init.
     */
    override fun getTextView(): MicoTextView {
        return giftTipsText
    }
}
