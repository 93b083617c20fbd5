/*
 * Shows the first CP relation from a profile's intimacy data as an avatar with an optional
 * relation icon, and opens that user's profile when the whole view is tapped. setData must run
 * first, because it stores the activity, the click flag and the relation that the click handler
 * later reads. If setData never ran, or the data held no relations, a tap does nothing because the
 * stored relation is null.
 */
package com.game.ui.profile.view.widget

import com.game.model.RoomFromType
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding.ProfileIntimacyRelationBinding
import constants.FriendsPageConstants
import app.util.isContextAlive
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.image.GameImageSource
import com.game.model.UserInfoInRoomBean
import com.game.model.intimacy.CpRelation
import com.game.model.intimacy.ProfileIntimacyEntity
import com.lanvalix.md.base.utils.GameProfileNavigator

class ProfileIntimacyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProfileIntimacyRelationBinding.inflate(LayoutInflater.from(context),this,true)

    private var activity: Activity? = null

    private var cpRelation: CpRelation? = null

    private var clickDisabled = false

    init {
        setOnClickListener { view ->
            openUserProfile(view)
        }
    }

    private fun openUserProfile(view: View) {
        if(clickDisabled) return
        cpRelation?.apply {
            val userInfoInRoomBean = UserInfoInRoomBean()
            val user = UserInfoInRoomBean.UserEntity()
            user.uid = this.uid ?: 0
            userInfoInRoomBean.user = user

            // The stored activity is checked to be non-null and alive before navigating; the
            // return leaves openUserProfile entirely.
            activity.let {
                if(it == null || !isContextAlive(it)) return
                GameProfileNavigator.openProfile(it,
                    user.uid,
                    RoomFromType.OTHER,
                    userInfoInRoomBean, FriendsPageConstants.PROFILE)
            }
        }
    }

    fun setData(activity : Activity?,data : ProfileIntimacyEntity?, clickDisabled : Boolean){
        this.clickDisabled = clickDisabled
        this.activity = activity
        val relations = data?.cpRelation
        // With null data or an empty relation list the view is hidden, but the activity and click
        // flag above have already been replaced.
        if(data == null || relations.isNullOrEmpty()){
            visibility = GONE
            return
        }
        val relation = relations[0]
        this.cpRelation = relation
        val uid = relation.uid
        // A uid of exactly 0 returns without touching visibility or images, so the view keeps its
        // previous state; the relation is already stored, so a tap still navigates with uid 0. A
        // null uid carries on.
        if(uid != null && uid == 0L){
            return
        }
        visibility = VISIBLE
        GameAvatarLoader.loadSource(relation.avatar,
            GameImageSource.ORIGIN_IMAGE,
            binding.cpAvatar)
        // The icon view is hidden for a null or blank icon, yet a blank non-null string still
        // reaches the loader below.
        binding.relationImage.isVisible = !relation.relationIcon.isNullOrBlank()
        relation.relationIcon?.let {
            GamePictureLoader.loadPicPresetD(it,
                GameImageSource.ORIGIN_IMAGE,
                binding.relationImage)
        }
    }
}
