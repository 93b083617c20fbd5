/*
 * Shows a bottom sheet listing games. Tapping an item either selects a game in the app or opens
 * its link, and each item's top button asks the server to pin or unpin it. show() builds the
 * binding, the holder and the BottomDialog. The holder is registered when the sheet shows and
 * unregistered when it is dismissed. CloseCallback gives the holder a way to dismiss the sheet.
 * Pin results come back through onGameToppingHandlerResult and update the matching row in place.
 */
package com.game.ui.dialog

import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventReporter
import app.binding.ChooseGameDialogBinding
import app.dialog.BottomDialog
import app.dialog.DialogListener2
import app.game.GameApiRequests
import app.game.pref.GamePref
import app.links.LinkHandler
import app.links.TopTopWebMatcher
import base.auth.model.BigDataPoint
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import binding.BaseBindingHolder
import com.game.friends.android.R
import com.game.model.MoreGameBean
import com.game.model.event.SelectGameEvent
import com.game.net.apihandler.GameToppingHandler
import com.game.sys.GameWebRouter
import com.game.ui.adapter.ChooseGameListAdapter
import com.game.util.GamePunishUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import kotlin.LazyThreadSafetyMode

class ChooseGameDialog(
    private val activity: AppCompatActivity,
    binding: ChooseGameDialogBinding,
    private val gameList: List<MoreGameBean>,
    private val guestWay:Int
) : BaseBindingHolder<ChooseGameDialogBinding>(binding) {

    companion object {
        fun show(activity: AppCompatActivity, gameList: List<MoreGameBean>, guestWay:Int) {
            val dialogBinding = ChooseGameDialogBinding.inflate(LayoutInflater.from(activity))

            val dialog = ChooseGameDialog(activity = activity, binding = dialogBinding, gameList = gameList, guestWay = guestWay)
            val rootView: LinearLayout = dialog.binding.root

            val bottomDialog = BottomDialog.Builder(activity, rootView)
                .setListener(DialogListener(dialog))
                .build()
            bottomDialog.show()

            // Set after show(), so the holder gets a callback that dismisses this bottom sheet.
            dialog.setListener(CloseCallback(bottomDialog))
        }

        private class DialogListener(private val dialog: ChooseGameDialog) : DialogListener2 {
            override fun onShow() {
                dialog.register()
            }

            override fun onCancel() {
                super.onCancel()
            }

            override fun onDismiss() {
                // Pairs with register() in onShow, so the holder is only registered while the
                // sheet is visible.
                dialog.unregister()
            }
        }

        private class CloseCallback(private val bottomDialog: BottomDialog) : BaseBindingHolder.Cancellable {
            override fun close() {
                bottomDialog.dismiss()
            }
        }
    }

    /**
     * Sent as the request sender, so only this dialog's pin results are applied.
     */
    private val tag = ChooseGameDialog::class.java.name
    /**
     * Built on first use without synchronization.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ChooseGameListAdapter()
    }

    override fun onRegister() {
        super.onRegister()
        binding.closeImg.setOnClickListener {
            releaseListener()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // The adapter gets its own list. The MoreGameBean objects are shared, so the pin updates
        // below change the caller's beans too.
        adapter.setList(gameList.toList())
        adapter.addChildClickViewIds(R.id.topText, R.id.itemRoot)

        adapter.setOnItemChildClickListener { _, view, position ->
            val gameBean = adapter.data[position]
            when (view.id) {
                R.id.topText -> {
                    // Requests the opposite of the current state. For example, top=false sends 1
                    // to pin, and top=true sends 0 to unpin.
                    val into = if (!gameBean.top) 1 else 0
                    GameApiRequests.setGameTopping(tag, gameBean.enterId, into,false)
                }
                R.id.itemRoot -> {
                    try {
                        // Only links that are both web game links and in-app game links, and that
                        // carry a valid gameId, are handled in the app. Every other link falls
                        // through to be opened generally.
                        if (TopTopWebMatcher.isTopTopWebLink(gameBean.link) && GameWebRouter.isGameLink(gameBean.link)) {
                            GamePref.increaseEnterGameRoomTimes()
                            val uri = Uri.parse(gameBean.link)
                            val gameId = uri.getQueryParameter("gameId")
                            if (CheckUtils.isValidString(gameId)) {
                                EventReporter.reportGameId("choose_game_click", gameId)
                                // When punishment tips are shown, no game is selected, but the
                                // click is still recorded and the sheet still closes.
                                if (!GamePunishUtils.showPunishTips(activity.supportFragmentManager))
                                    // A non-numeric gameId makes toInt throw. The catch below logs
                                    // it, and the sheet stays open.
                                    SelectGameEvent.post(gameId!!.toInt())

                                BigDataPoint.statExtra(BigDataPoint.other_home_moregame_click,"guestway",guestWay,"gametype",gameId!!.toInt(),"path","")
                                releaseListener()
                                return@setOnItemChildClickListener
                            }
                        }

                        // Fallback for other links: reports the link itself, records gametype -1
                        // with the link as the path, and opens it.
                        EventReporter.reportGameId("choose_game_click", gameBean.link)
                        BigDataPoint.statExtra(BigDataPoint.other_home_moregame_click,"guestway",guestWay,"gametype",-1,"path",gameBean.link)
                        LinkHandler.openLink(activity, gameBean.link)
                        releaseListener()
                    } catch (e: Throwable) {
                        // Any failure while handling a tap is only logged, leaving the sheet open.
                        TopLog.logThrowable(e)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onGameToppingHandlerResult(result: GameToppingHandler.Result) {
        if (result.isSenderEqualTo(tag)) {
            if (result.flag) {
                for (index in adapter.data.indices) {
                    val data = adapter.data[index]
                    if (data.enterId == result.enterId) {
                        // Type 0 unpins and type 1 pins. Any other type leaves the flag as it is
                        // but still refreshes the row. Only the first item with a matching enterId
                        // is updated.
                        if (result.type == 0)
                            data.top = false
                        else if (result.type == 1)
                            data.top = true
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
            } else
                ErrorTipUtils.showErrorOrMessage(result.errorCode, result.errorMsg)
        }
    }
}
