/*
 * Shows each resource's cover and, when bannerType is 2, a play icon over it. Each holder is
 * created with a click listener on the play icon. That listener reports the holder's current
 * position to an optional OnBannerClickListener, which can be set later.
 */
package app.vip.privilege

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.VipPrivilegeDetailItemBinding
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.vip.ResourceEntity
import com.youth.banner.adapter.BannerAdapter

class VipBannerAdapter(
    list: List<ResourceEntity>,
    private val fragment: Fragment,
    private val bannerType: Int = 1
) : BannerAdapter<ResourceEntity, VipBannerAdapter.BannerViewHolder>(list) {

    private var listener: OnBannerClickListener? = null


    class BannerViewHolder(view: View, private val binding: VipPrivilegeDetailItemBinding) :
        RecyclerView.ViewHolder(view) {
            fun getBinding() = binding
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: ResourceEntity,
        position: Int,
        size: Int
    ) {
        // Only the cover is loaded per item. The play icon depends on the adapter-wide bannerType,
        // not on the item's data.
        GamePictureLoader.loadPicPresetD(data.cover, GameImageSource.ORIGIN_IMAGE, holder.getBinding().cover)
        // 类型 2 的横幅显示播放图标
        holder.getBinding().playIcon.visibility = if (bannerType == 2) View.VISIBLE else View.GONE
    }


    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val binding = VipPrivilegeDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = BannerViewHolder(binding.root, binding)

        binding.playIcon.setOnClickListener {
             // The listener field is read at click time, so a listener set after holders exist
             // still receives clicks. The position is read at that moment too, and it is
             // RecyclerView.NO_POSITION (-1) if the item has been removed.
             listener?.onItemClick(it, holder.bindingAdapterPosition)
        }
        return holder
    }

    /**
     * Passing null stops click reports.
     */
    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        this.listener = listener
    }

    interface OnBannerClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
