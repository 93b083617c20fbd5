/*
 * Lets the user pick a PK duration and a punishment text and submit them for the room. onCreate
 * requests the configuration. onPkConfigResult fills the horizontal duration list, preselects the
 * saved duration, picks a punishment and overlays any saved one. The OK button then sends both
 * values and shows a loading dialog that onPkStatusUpdateResult dismisses. Both results arrive as
 * Otto events, and pkConfig stays null until the first successful config result, which keeps the
 * refresh and OK buttons inert. After a successful submit the choices are saved per user through
 * PkSettingsStorage.
 */
package com.game.voiceroom.pk

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VoiceRoomPkSettingsBinding
import app.game.VoiceRoomRequest
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import binding.BaseBindingHolder
import com.game.model.voiceroom.PkDurationBean
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.sockethandler.voiceroom.PkConfigHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.PkDurationListAdapter
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import proto.party.PartyPkInfo
import kotlin.random.Random

class PkSettingsPanel(
    private val context: Context,
    val passport: VoiceRoomPassport,
    binding: VoiceRoomPkSettingsBinding
) :
    BaseBindingHolder<VoiceRoomPkSettingsBinding>(binding) {
    companion object {
        private const val TAG = "PkSettingsPanel"
    }

    /**
     * Fixed seed, so every new panel produces the same sequence of random punishment picks.
     */
    private val random by lazy(LazyThreadSafetyMode.NONE) { Random(100) }
    private val durationAdapter by lazy(LazyThreadSafetyMode.NONE) { PkDurationListAdapter() }
    private var loadingDialog: LoadingDialog? = null
    private var pkConfig: PartyPkInfo? = null

    /**
     * Any index of 0 or less, or of size or more, takes the random path, so even index 0 is
     * replaced by a random pick; only 1 to size-1 is used as given.
     */
    private fun changePunishment(i: Int) {
        var index = i
        pkConfig?.takeIf { it.pkPunishList.isNotEmpty() }?.also { info ->
            var size = info.pkPunishList.size
            if (index <= 0 || index >= size) {
                // 索引无效时随机选取，并避开当前显示的惩罚
                index = random.nextInt(0, size)
                TestLogger.debug(TAG, "changePunishment() index = $index")
                // Steps past the punishment already shown, wrapping around: with 3 entries and a
                // pick of 2 equal to the current text, the result is 0; with one entry it wraps
                // back to the same text.
                if (index == info.pkPunishList.indexOf(binding.textPunishment.text)) {
                    index = (index + 1) % size
                }
                TestLogger.debug(TAG, "changePunishment() final index = $index")
                TestLogger.debug(TAG, "changePunishment() final222 index = $index")
                binding.textPunishment.text = info.pkPunishList[index]
            } else {
                binding.textPunishment.text = info.pkPunishList[index]
            }
        }
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // 只有PK惩罚内容文本不为空 && 时长列表有数据时，才能点击按钮
        val info = pkConfig ?: return
        val punishment = binding.textPunishment.text
        binding.buttonOk.isEnabled =
            !punishment.isNullOrBlank() && info.pkDurationsConfsList.isNotEmpty()
    }

    override fun onCreate() {
        loadingDialog = LoadingDialog.createLoadingDialog(context)
        // Stays visible until a successful config result; a failed request leaves it shown.
        binding.loadingView.visibility = View.VISIBLE
        binding.buttonOk.isEnabled = false
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = durationAdapter
        // 背景点击事件
        binding.spaceView.setOnClickListener {
            releaseListener()
        }
        // 规则介绍点击事件
        binding.imageHelp.setOnClickListener {
            if (CheckUtils.isQuickClick()) return@setOnClickListener
            // Requires the panel's context to be an Activity, otherwise the cast throws.
            PkSettingsDialogs.openRulesPage(context as Activity)
        }
        // 刷新按钮点击事件
        binding.imageRefresh.setOnClickListener {
            pkConfig?.also {
                // -1 always takes the random branch of changePunishment.
                changePunishment(-1)
            }
        }
        // 惩罚内容点击事件
        binding.textPunishment.setOnClickListener {
            PkSettingsDialogs.showPkInputDialog(context) { input ->
                // 输入结果
                binding.textPunishment.text = input
                updateConfirmButton()
            }
        }
        // 设置按钮点击事件
        binding.buttonOk.setOnClickListener {
            pkConfig?.also {
                // 提交当前的PK配置
                val duration: Int = durationAdapter.getSelectedDuration()
                val punishment: String = binding.textPunishment.text.toString()
                // Dismissed in onPkStatusUpdateResult, for success and failure alike.
                LoadingDialog.showDialog(loadingDialog)
                VoiceRoomRequest.setPkPunishment(
                    className,
                    passport.roomId,
                    passport.userId,
                    duration.toLong(),
                    punishment
                )
            }
        }
        // 注册事件
        durationAdapter.setOnItemClickListener { _, _, adapterPosition ->
            // 选中
            val item = durationAdapter.getItem(adapterPosition)
            if (!item.selected) {
                // Keeps a single selected duration: the others are cleared before the clicked one
                // is marked, and clicking the already selected item does nothing.
                durationAdapter.clearSelection()
                item.selected = true
                durationAdapter.notifyItemChanged(adapterPosition)
            }
        }
        VoiceRoomRequest.requestPkConfig(
            className,
            passport.roomId,
            passport.userId
        )
    }

    override fun onUnregister() {
        LoadingDialog.cancelDialog(loadingDialog)
    }

    @Subscribe
    fun onPkConfigResult(result: PkConfigHandler.Result) {
        if (result.flag) {
            binding.loadingView.visibility = View.GONE
            pkConfig = result.rsp
            result.rsp?.also { info: PartyPkInfo ->
                val settings = PkSettingsStorage.getSettings()
                // With no saved settings the duration is 0; when the duration is not in the
                // configured list, the first duration is preselected.
                val duration = settings?.duration ?: 0
                val durations = mutableListOf<PkDurationBean>()
                var selectedIndex = info.pkDurationsConfsList.indexOf(duration)
                if (selectedIndex == -1) selectedIndex = 0
                info.pkDurationsConfsList.forEachIndexed { index, aLong ->
                    durations += PkDurationBean(aLong, selectedIndex == index)
                }
                durationAdapter.setList(durations)
                TestLogger.debug(TAG, "onPkConfigResult() selectedIndex = $selectedIndex")
                // The index chosen for the duration is also passed on as the punishment index, so
                // index 0 gives a random punishment.
                changePunishment(selectedIndex)
                settings?.punishment?.takeIf { it.isNotBlank() }?.also {
                    // A non-blank saved punishment overrides the one changePunishment just picked.
                    binding.textPunishment.text = it
                }
                updateConfirmButton()
            }
        } else {
            // The server prompt is shown when present; otherwise the error code selects the
            // message.
            if (!result.prompt.isNullOrBlank()) {
                ToastUtils.showToast(result.prompt)
            } else {
                ErrorTipUtils.showErrorMessage(result.errorCode, result.prompt)
            }
        }
    }

    @Subscribe
    fun onPkStatusUpdateResult(result: CommonHandler.Result) {
        LoadingDialog.dismissDialog(loadingDialog)
        if (result.flag) {
            // 保存PK设置项
            val punishment: String = binding.textPunishment.text.toString()
            // Settings are stored only after the server accepts them.
            PkSettingsStorage.saveSettings(punishment, durationAdapter.getSelectedDuration())
            releaseListener()
        } else {
            val headEntity: RspHeadEntity? = result.headEntity
            ErrorTipUtils.showErrorMessage(result.errorCode, headEntity?.prompt)
        }
    }
}
