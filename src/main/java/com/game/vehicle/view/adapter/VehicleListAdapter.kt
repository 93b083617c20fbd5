/*
 * Binds vehicle entities to list rows. Each row shows a car picture, a validity text, optional
 * preview and help icons, and an action button whose look depends on whether the car is equipped,
 * expired or usable. Rows are built in onCreateDefViewHolder as the inner ViewHolder that holds a
 * view binding, and both convert overloads cast to it. The full convert draws the whole row. The
 * payload overload redraws only the action state, so a notify with a payload such as "use"
 * refreshes just the button and the driving badge.
 */
package com.game.vehicle.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.common.time.DateFormatter
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.drawable.ScalingUtils
import com.game.friends.android.R
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GamePictureLoader
import com.game.model.vehicle.VehicleListEntity
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.ActivityUiHelper
import app.binding.VehicleItemBinding
import kotlin.math.ceil

/**
 * The layout id is 0 because every row is inflated from its view binding in onCreateDefViewHolder,
 * not from a layout resource.
 */
class VehicleListAdapter : BaseQuickAdapter<VehicleListEntity.VehicleEntity, BaseViewHolder>(0) {

    companion object {
        /**
         * Milliseconds in one day, 86,400,000.
         */
        private const val ONE_DAY_MS = 24 * 60 * 60 * 1000L
    }

    inner class ViewHolder(val binding: VehicleItemBinding) : BaseViewHolder(binding.root)

    /**
     * The equipped case is checked first, so an entity that is both equipped and expired shows the
     * cancel button and no expired mark. The driving badge appears only for equipped rows, and its
     * image follows the layout direction.
     */
    private fun updateActionState(binding: VehicleItemBinding, entity: VehicleListEntity.VehicleEntity) {
        binding.drivingImage.visibility = if (entity.equipment) View.VISIBLE else View.GONE
        if (ActivityUiHelper.isRtl(context)) {
            BitmapImageLoader.setResourceImage(binding.drivingImage, R.drawable.ic_car_driving_ar)
        } else {
            BitmapImageLoader.setResourceImage(binding.drivingImage, R.drawable.ic_car_driving_en)
        }
        when {
            entity.equipment -> {
                binding.operateText.text = ResourceUtils.getResources2().getString(R.string.cancel_button)
                binding.operateText.setTextColor(ResourceUtils.getColor2(R.color.color767676))
                binding.operateLayout.setBackgroundResource(R.drawable.bg_vehicle_cancel)
                binding.expiredImage.visibility = View.GONE
            }

            entity.expired -> {
                binding.operateText.text = ResourceUtils.getResources2().getString(R.string.string_game_double_game_invalid)
                binding.operateText.setTextColor(ResourceUtils.getColor2(R.color.colorE4E4E4))
                binding.operateLayout.setBackgroundResource(R.drawable.bg_999999_r20)
                binding.expiredImage.visibility = View.VISIBLE
            }

            else -> {
                binding.operateText.text = ResourceUtils.getResources2().getString(R.string.string_use_now)
                binding.operateText.setTextColor(ResourceUtils.getColor2(R.color.white))
                binding.operateLayout.setBackgroundResource(R.drawable.bg_vehicle_use)
                binding.expiredImage.visibility = View.GONE
            }
        }
    }

    /**
     * Every row is created here as the inner ViewHolder, which makes the casts in both convert
     * overloads hold.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = VehicleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder, item: VehicleListEntity.VehicleEntity) {
        (holder as ViewHolder).binding.run {
            GamePictureLoader.loadPicSource(item.fid, AvatarOptions.withScaleType(ScalingUtils.ScaleType.FIT_Y), carImage)
            validText.text = formatEndTime(item.endTime)
            // The preview icon shows only when the entity has a valid resource string.
            if (CheckUtils.isValidString(item.resource)) {
                playResourceImage.visibility = View.VISIBLE
            } else {
                playResourceImage.visibility = View.GONE
            }
            // The help icon shows only when there is toast text for it.
            helpImage.visibility = if (CheckUtils.isValidString(item.toast)) View.VISIBLE else View.GONE
            updateActionState(this, item)
        }
    }

    /**
     * The payload content is never read, so any non-empty payload redraws only the button and the
     * badge, while the picture and validity text stay as they were.
     */
    override fun convert(holder: BaseViewHolder, item: VehicleListEntity.VehicleEntity, payloads: List<Any>) {
        (holder as ViewHolder).binding.run {
            if (payloads.isNotEmpty()) {
                updateActionState(this, item)
            }
        }
    }

    /**
     * An end time of -1 gives the permanent text. More than a day left gives the end date. From 1
     * ms to one day left gives whole hours rounded up. Zero or a past time falls through to the
     * date text.
     */
    private fun formatEndTime(endTime: Long): String {
        return when {
            endTime == -1L -> ResourceUtils.getResources2().getString(R.string.car_permanently)
            endTime - System.currentTimeMillis() > ONE_DAY_MS -> ResourceUtils.getFormattedString(
                R.string.car_permanently_to,
                DateFormatter.formatSlashDateGmt3(endTime)
            )

            // For example, 90 minutes left is 5,400,000 ms, which is 5,400 seconds, or 1.5 hours,
            // and shows as 2.
            endTime - System.currentTimeMillis() in 1..ONE_DAY_MS -> {
                // Less than a day left: remaining whole seconds, shown as hours rounded up
                val hours = ceil(((endTime - System.currentTimeMillis()) / 1000).toDouble() / 60.0 / 60.0)
                ResourceUtils.getFormattedString(R.string.car_permanently_inhour, "${hours.toInt()}")
            }

            else -> {
                ResourceUtils.getFormattedString(R.string.car_permanently_to, DateFormatter.formatSlashDateGmt3(endTime))
            }
        }
    }
}
