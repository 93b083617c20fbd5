/*
 * Shows a full-screen dialog that the back key cannot close, describing one VIP privilege. The
 * entity passed to show is stored in the arguments under data. initView reads it back to fill the
 * title, the description and a banner of the privilege's pop resources. Tapping a banner item
 * whose resource has a zip builds a MixedPlayer inside flPlayer. The single player field is
 * released before a new player is built, when playback ends and on detach. While flPlayer is
 * visible, further taps are ignored.
 */
package com.game.vip.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.binding.VipPrivilegeDetailBinding
import app.vip.privilege.VipBannerAdapter
import base.common.utils.ResourceUtils
import com.game.downloader.DownloadListener2
import com.game.friends.android.R
import com.game.model.vip.VipPrivilegeItemEntity
import com.game.vehicle.MixedPlayer
import com.lanvalix.md.base.ui.BaseMdDialogFragment
import com.lanvalix.md.dialog.ToastUtils
import java.io.File

/**
 * vip 特权详细弹窗 dialog
 */
class VipPrivilegeDialog : BaseMdDialogFragment<VipPrivilegeDetailBinding>() {
    companion object {
        private fun newInstance(vipPrivilegeItemEntity: VipPrivilegeItemEntity): VipPrivilegeDialog {
            val args = Bundle().apply {
                putSerializable("data", vipPrivilegeItemEntity)
            }
            val fragment = VipPrivilegeDialog().apply {
                arguments = args
            }

            return fragment
        }

        fun show(
           fragmentManager: FragmentManager,
           vipPrivilegeItemEntity: VipPrivilegeItemEntity
        ) : VipPrivilegeDialog {
            val fragment = newInstance(vipPrivilegeItemEntity)
            fragment.show(fragmentManager)
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VipPrivilegeDetailBinding {
        return VipPrivilegeDetailBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // With cancelling off, the close icon is the only shown way out. If there is no dialog or
        // window yet, the layout change is skipped.
        val window = dialog?.apply {
            this.setCancelable(false)
        }?.window ?: return

        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
    }

    /**
     * Holds the current player; releasePlayer sets it back to null.
     */
    private var player: MixedPlayer? = null

    override fun initView(view: View) {
        val data = arguments?.getSerializable("data")

        if (data != null) {
            val vipPrivilegeItemEntity = data as VipPrivilegeItemEntity

            binding.tvTitle.text = vipPrivilegeItemEntity.pop?.title.orEmpty()
            binding.tvDesc.text = vipPrivilegeItemEntity.pop?.desc.orEmpty()

            if (!vipPrivilegeItemEntity.pop?.resources.isNullOrEmpty()) {
                // The gallery effect is set only when there are at least two resources, so a
                // single resource is shown without it.
                if((vipPrivilegeItemEntity.pop?.resources?.size ?: 0) > 1) {
                    binding
                        .bannerView
                        .setBannerGalleryEffect(
                            22,
                        22,
                        12,
                        1f)
                }

                val resList = vipPrivilegeItemEntity.pop?.resources?.toList() ?: ArrayList()

                // A missing pop type falls back to 1.
                val adapter = VipBannerAdapter(resList, this, vipPrivilegeItemEntity.pop?.type ?: 1)
                bindItemClick(adapter, vipPrivilegeItemEntity)

                binding.bannerView.setAdapter(adapter)
            }
        }

        binding.ivClose.setOnClickListener { this.onCloseClick(it) }
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    override fun onDetach() {
        // Releases the player here so that playback does not outlive the fragment.
        releasePlayer()

        super.onDetach()
    }

    private fun releasePlayer() {
        // Does nothing when player is already null, so the calls from onEnd, a new tap and
        // onDetach can overlap.
        player?.run {
            player?.release2()
            player = null
        }
    }

    private fun bindItemClick(adapter: VipBannerAdapter, item: VipPrivilegeItemEntity) {
        adapter.setOnBannerClickListener(object : VipBannerAdapter.OnBannerClickListener {
            override fun onItemClick(view: View, position: Int) {
                val activity = activity ?: return

                // A visible player container means playback is on screen, so taps are ignored
                // until onEnd hides the container.
                if(binding.flPlayer.visibility != View.GONE) return

                val resources = item.pop?.resources
                val res = resources?.get(position) ?: return

                // Only resources with a zip can be played; a tap on any other resource does
                // nothing.
                if(res.zip.isBlank()) return

                // An earlier player that is still downloading has a hidden container, so it passes
                // the check above and is released here before the field is replaced.
                releasePlayer()

                player = MixedPlayer.Builder(activity, binding.flPlayer)
                    .setPlayEndListener(object : MixedPlayer.PlayEndListener {
                        override fun onEnd() {
                            // Hiding the container lets taps through again, and the release clears
                            // the field.
                            binding.flPlayer.visibility = View.GONE

                            releasePlayer()
                        }
                    })
                    .build()

                player?.play(res.zip, object : DownloadListener2 {
                    override fun onStart() {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.resource_downloading))
                    }

                    override fun onCached(result: File) {
                        // The container becomes visible only once the file is cached, not when the
                        // download starts.
                        binding.flPlayer.visibility = View.VISIBLE
                    }

                    override fun onSuccess(result: File) {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.resource_downloadComplete))
                    }
                })
            }
        })
    }
}
