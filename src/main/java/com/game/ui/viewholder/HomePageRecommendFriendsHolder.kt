/*
 * Fills one recommended-user row of a list from a RecommendUser, doing a full bind when the
 * payload list is empty and only a relation-button refresh when it is not. The option layout, name
 * text and avatar each carry the user as their info_tag and share the caller's click listener, so
 * that listener can tell which user was tapped. updateRelationButton turns the relation code into
 * a label, background and enabled state. It runs on both paths, so a partial update keeps the
 * button in step with the model while every other view keeps what the last full bind set.
 */
package com.game.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import butterknife.BindView

import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.RecommendUser
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.BaseViewHolder2
import com.lanvalix.model.vo.user.Gender

import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class HomePageRecommendFriendsHolder(itemView: View) : BaseViewHolder2(itemView) {

    @BindView(R.id.recommendUserAvatarImg)
    lateinit var recommendUserAvatarImg: MicoImageView

    @BindView(R.id.recommendUserNameText)
    lateinit var recommendUserNameText: TextView

    @BindView(R.id.nationalFlagImg)
    lateinit var recommendUserCountryImg: MicoImageView

    @BindView(R.id.recommendUserContentText)
    lateinit var recommendUserContentText: TextView

    @BindView(R.id.recommendUserOptLayout)
    lateinit var recommendUserOptLayout: View

    @BindView(R.id.recommendUserOptText)
    lateinit var recommendUserOptText: TextView

    @BindView(R.id.nationalFlagLayout)
    lateinit var nationalFlagLayout: View

    @BindView(R.id.onlineStatusView)
    lateinit var onlineStatusView: View

    @BindView(R.id.mutualFriendsLayout)
    lateinit var mutualFriendsLayout: View

    @BindView(R.id.mutualFriendsText)
    lateinit var mutualFriendsText: TextView

    @BindView(R.id.genderImg)
    lateinit var genderImg: ImageView


    /**
     * A null recommendUser does nothing at all, so the row keeps whatever it showed from its
     * previous bind.
     */
    fun bindItem(recommendUser: RecommendUser?,
                 mdCommonOnClickListener: RecyclerItemClickListener, payloads: MutableList<Any>) {
        recommendUser?.run {
            // Any non-empty payload list, whatever it holds, is treated as a relation-only change
            // and skips every other view.
            if (CheckUtils.isEmptyCollection(payloads)) { // 没有 payload数据 则刷新全界面
                ViewUtil.setTag(recommendUserOptLayout, this, R.id.info_tag)
                ViewUtil.setOnClickListener(recommendUserOptLayout, mdCommonOnClickListener)

                ViewUtil.setTag(recommendUserNameText, this, R.id.info_tag)
                ViewUtil.setOnClickListener(recommendUserNameText, mdCommonOnClickListener)

                ViewUtil.setTag(recommendUserAvatarImg, this, R.id.info_tag)
                ViewUtil.setOnClickListener(recommendUserAvatarImg, mdCommonOnClickListener)

                GameAvatarLoader.loadSource(this.avatar, GameImageSource.LARGE, recommendUserAvatarImg)
                TextViewUtils.setText(recommendUserNameText, this.name)
                TextViewUtils.setText(recommendUserContentText, this.content)
                // The Boolean from isValidStr is the receiver of run, so inside the block this is
                // that flag. When the icon is not valid, the flag layout is hidden and no picture
                // load starts.
                CheckUtils.isValidStr(this.countryIcon).run {
                    ViewVisibleUtils.setVisibleGone(this, nationalFlagLayout)
                    if (this) GamePictureLoader.loadPicWithRetry(countryIcon, recommendUserCountryImg)
                }

                updateRelationButton(this.relation)

                // onlineStatus is used directly as the visibility flag of the status dot.
                ViewVisibleUtils.setVisibleGone(onlineStatusView, this.onlineStatus)

                (this.sameFriendsCount > 0).run {
                    // A count of zero or less hides the layout. A count of 3, for example, shows
                    // string_mutual_friends formatted with "3".
                    ViewVisibleUtils.setVisibleGone(mutualFriendsLayout, this)
                    if (this) {
                        TextViewUtils.setText(mutualFriendsText,
                                ResourceUtils.getFormattedString(R.string.string_mutual_friends, sameFriendsCount.toString()))
                    }
                }

                // Any gender other than Female or Male falls through to the unknown-gender icon.
                BitmapImageLoader.decodeAndSetResource(genderImg, when {
                    Gender.Female == this.gender -> R.drawable.ic_girl
                    Gender.Male == this.gender -> R.drawable.ic_boy
                    else -> R.drawable.gender_unknow
                })
            } else updateRelationButton(this.relation) // 只有关系字段的数据改变，只刷新关系字段
        }
    }

    /**
     * Maps relation to a background and a string resource; the when returns the id passed to
     * setText. 0 gives a blue append button, 1 gray waiting, 2 green agreed, and any other value
     * gray added.
     */
    private fun updateRelationButton(relation: Int) {
        TextViewUtils.setText(recommendUserOptText, when (relation) {
            1 -> {
                recommendUserOptLayout.setBackgroundResource(R.drawable.game_btn_gray)
                R.string.string_game_friends_relation_waiting_to_add
            }
            2 -> {
                recommendUserOptLayout.setBackgroundResource(R.drawable.game_btn_green)
                R.string.string_game_friends_relation_agreed
            }

            0 -> {
                recommendUserOptLayout.setBackgroundResource(R.drawable.game_btn_blue)
                R.string.string_append
            }

            else -> {
                recommendUserOptLayout.setBackgroundResource(R.drawable.game_btn_gray)
                R.string.string_game_friends_relation_added
            }
        })

        (relation == 0 || 2 == relation).run {
            // The qualified this is needed because the plain this here is the Boolean receiver.
            // Only relations 0 and 2 leave the button enabled; 1 and every other value disable it.
            ViewUtil.setEnabled(this@HomePageRecommendFriendsHolder.recommendUserOptLayout, this)
        }
    }
}
