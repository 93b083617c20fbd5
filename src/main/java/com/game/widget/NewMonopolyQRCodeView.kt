/*
 * Shows a rotating series of QR codes and, when the local user owns a room with at least two
 * users, a start-game button. show copies the given codes into qrCodeStrList and starts a
 * java.util.Timer task that every 3000 ms hops onto the activity's UI thread, draws the head of
 * the list as a 110 dp bitmap and removes it, then posts a refresh event over SocketManager when
 * two or fewer codes remain. updateQrCodeList replaces the queued codes, and updateOwner and
 * updateUserNum re-evaluate the button. dismiss or detaching from the window cancels the task and
 * discards the timer.
 */
package com.game.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.lanvalix.micosocket.SocketManager
import java.util.Timer
import java.util.TimerTask
import widget.qrcode.code.code.QRCodeEncoder
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.ViewVisibleUtils

class NewMonopolyQRCodeView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
        // Created after initView; from then on the list is refilled in place by show and
        // updateQrCodeList rather than replaced.
        qrCodeStrList = ArrayList()
    }

    private lateinit var qrCodeView: ImageView

    lateinit var qrCodeStrList: ArrayList<String>

    private fun initView(context: Context) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_new_monopoly_qrcode, this)
        qrCodeView = rootView.findViewById(R.id.id_qrcode_img)
        startGameText = rootView.findViewById(R.id.id_start_game_text)
    }

    fun show(
        activity: Activity,
        qrCodeStrList1: ArrayList<String>,
        userNum: Int,
        meIsOwner: Boolean
    ) {
        // An empty list leaves the view unchanged and starts no task.
        if (CheckUtils.isNotEmptyCollection(qrCodeStrList1)) {
            ViewVisibleUtils.setVisibleGone(this, true)
            this.userNum = userNum
            this.meIsOwner = meIsOwner
            // The codes are copied rather than keeping the caller's list, since the timer task
            // removes entries from this one.
            qrCodeStrList.clear()
            qrCodeStrList.addAll(qrCodeStrList1)
            showStartBtn()
            startTimeTask(activity)
        }
    }

    private lateinit var startGameText: MicoTextView

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var userNum: Int = 0
    private var meIsOwner: Boolean = false

    /**
     * The Timer is made lazily and reused across tasks; dismiss and onDetachedFromWindow null it
     * because a cancelled Timer cannot schedule again, so the next start builds a fresh one.
     */
    private fun checkTimer() {
        if (CheckUtils.isNull(timer)) {
            timer = Timer()
        }
    }

    private fun showQRCode() {
        if (CheckUtils.isNotEmptyCollection(qrCodeStrList)) {
            val contents: String = qrCodeStrList[0]
            val bitmap: Bitmap? =
                QRCodeEncoder.encodeBitmap(
                    contents,
                    ResourceUtils.dipToPx(110F),
                    ResourceUtils.dipToPx(110F)
                )
            // Each code is consumed even when encoding fails, so a failed entry is skipped and the
            // previous image stays on screen.
            qrCodeStrList.removeFirst()
            if (bitmap != null) {
                qrCodeView.setImageBitmap(bitmap)
            }
        }
    }

    fun updateQrCodeList(qrCodeStrList1: ArrayList<String>) {
        // When codes are still queued the new list is only stored and the next tick shows it; when
        // the queue had run dry the first new code is drawn at once instead of waiting up to 3 s.
        if (CheckUtils.isNotEmptyCollection(qrCodeStrList)) {
            qrCodeStrList.clear()
            qrCodeStrList.addAll(qrCodeStrList1)
        } else {
            qrCodeStrList.clear()
            qrCodeStrList.addAll(qrCodeStrList1)
            showQRCode()
        }
    }

    fun updateOwner(meIsOwner: Boolean) {
        this.meIsOwner = meIsOwner
        showStartBtn()
    }

    fun updateUserNum(userNum: Int) {
        this.userNum = userNum
        showStartBtn()
    }

    private fun startTimeTask(activity: Activity) {
        // Cancelling the old task first keeps repeated show calls from stacking several 3 s cycles
        // on the same timer.
        stopTimeTask()
        timerTask = object : TimerTask() {
            override fun run() {
                // Timer callbacks run on the timer's background thread, so view updates and list
                // access are moved to the UI thread.
                activity.runOnUiThread {
                    showQRCode()
                    // Ask for more codes before the local list runs out
                    if (qrCodeStrList.size <= 2) {
                        // Example: with 4 codes queued, the first tick leaves 3, and the second
                        // leaves 2 and posts the event; an empty queue posts it on every tick.
                        SocketManager.getInstance().postEvent(SocketManager.EVENT_MONOPOLY_QRCODE_REFRESH)
                    }
                }
            }
        }
        checkTimer()
        // A zero delay shows the first code immediately, then a new one every 3000 ms.
        timer?.schedule(timerTask, 0, 3000)
    }

    private fun stopTimeTask() {
        if (null != timerTask) {
            timerTask?.cancel()
            timerTask = null
        }
    }

    private fun showStartBtn() {
        // INVISIBLE rather than GONE keeps the button's space in the layout when the user is not
        // the owner or fewer than two users are present.
        ViewVisibleUtils.setVisibleInVisible(
            startGameText,
            this.userNum >= 2 && this.meIsOwner
        )
        if (this.userNum >= 2 && this.meIsOwner) {
            startGameText.setOnClickListener {
                SocketManager.getInstance().postEvent(SocketManager.EVENT_MONOPOLY_START_GAME)
            }
        }
    }

    fun dismiss() {
        // The queue is emptied before stopping, so a tick already waiting on the UI thread finds
        // no code to draw.
        ViewVisibleUtils.setVisibleGone(this, false)
        qrCodeStrList.clear()
        stopTimeTask()
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimeTask()
        timer?.cancel()
        timer = null
    }
}
