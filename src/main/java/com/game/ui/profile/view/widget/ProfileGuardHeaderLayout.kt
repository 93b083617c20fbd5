/*
 * Fills a profile's guard header with the top three guardians, the gift exhibition title and
 * totals, and the help and view-more buttons. setData is the entry point: it stores the activity
 * that later clicks use, binds every listener, and then either shows the empty layout or fills
 * three slots from watchList, taking concealFlag from the entity. Slot 1 is always drawn as a real
 * guardian. Slots 2 and 3 treat rank Int.MAX_VALUE as a placeholder with a default avatar and
 * hidden details. Tapping a slot opens a profile only when its uid is non-zero and concealFlag is
 * not 1.
 */
package com.game.ui.profile.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.GuardHeaderBinding
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.web.HalfWebViewActivity
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.UserInfoInRoomBean
import com.game.model.user.ProfileGuardInfoEntity
import com.game.model.user.ProfileGuardInfoEntity.WatchVO
import com.game.ui.profile.view.activity.ProfileGuardianListActivity
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.model.vo.user.UserInfo
import constants.FriendsPageConstants
import decor.UserDecorFrom

class ProfileGuardHeaderLayout : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with this as parent puts the header views inside this LinearLayout, laid out
        // vertically.
        binding = GuardHeaderBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        concealFlag = 2
    }

    /**
     * Stays null until setData runs, so profile and list clicks do nothing before then.
     */
    private var activity: Activity? = null
    // 1 means the guardians' profiles are hidden
    private var concealFlag: Int = 2

    var binding: GuardHeaderBinding

    private fun setSecondData(watchList: List<WatchVO>) {
        // setData calls all three slot setters whenever watchList is non-empty, so the list must
        // hold at least three entries, or this index throws IndexOutOfBoundsException.
        val data = watchList[1]
        val targetUid: Long = data.uid

        // Bound for placeholder slots too; openUserProfile decides whether a tap navigates.
        binding.topLayout2.setOnClickListener { openUserProfile(targetUid) }

        // A placeholder drops the frame background, shows the default avatar and hides the crown,
        // flower and name. The name text is not updated, only hidden and recoloured.
        if (data.rank == Int.MAX_VALUE) {
            binding.avatarFrame2.setBackgroundResource(0)

            binding.avatarNo2.setActualImageResource(R.drawable.icon_default_avatar_profile_guard)

            binding.no2.visibility = View.GONE
            binding.flower2.visibility = View.GONE
            binding.nameNo2.visibility = View.GONE
            // name color
            binding.nameNo2.setTextColor(ResourceUtils.getColor(R.color.color666182))
        } else {
            binding.avatarFrame2.setBackgroundResource(R.drawable.bg_guardian_header_avatar_2)

            binding.nameNo2.text = data.name
            // name color
            binding.nameNo2.setTextColor(ResourceUtils.getColor(R.color.colorB3CBA3))


            binding.no2.visibility = View.VISIBLE
            binding.flower2.visibility = View.VISIBLE
            binding.nameNo2.visibility = View.VISIBLE
            GamePictureLoader.loadPicPresetD(data.avatar, GameImageSource.ORIGIN_IMAGE, binding.avatarNo2)
            GamePictureLoader.loadPicPresetD(data.crownIcon, GameImageSource.ORIGIN_IMAGE, binding.no2)

            // Any exception while formatting the flower value falls back to showing "0".
            try {
                binding.flowerNum2.text = data.flowerValue.toString()
            } catch (e: Exception) {
                binding.flowerNum2.text = "0"
            }
        }
    }

    private fun setThirdData(watchList: List<WatchVO>) {
        val data = watchList[2]
        val targetUid: Long = data.uid

        binding.topLayout3.setOnClickListener { openUserProfile(targetUid) }

        // Same placeholder rule as the second slot, except that the whole flowerNo3Layout is
        // hidden.
        if (data.rank == Int.MAX_VALUE) {
            binding.avatarFrame3.setBackgroundResource(0)

            binding.avatarNo3.setActualImageResource(R.drawable.icon_default_avatar_profile_guard)

            binding.no3.visibility = View.GONE
            binding.flowerNo3Layout.visibility = View.GONE
            binding.nameNo3.visibility = View.GONE
            // name color
            binding.nameNo3.setTextColor(ResourceUtils.getColor(R.color.color666182))
        } else {
            binding.avatarFrame3.setBackgroundResource(R.drawable.bg_guardian_header_avatar_3)

            binding.nameNo3.text = data.name
            // name color
            binding.nameNo3.setTextColor(ResourceUtils.getColor(R.color.colorFFA762))

            binding.no3.visibility = View.VISIBLE
            binding.flowerNo3Layout.visibility = View.VISIBLE
            binding.nameNo3.visibility = View.VISIBLE
            GamePictureLoader.loadPicPresetD(data.avatar, GameImageSource.ORIGIN_IMAGE, binding.avatarNo3)
            GamePictureLoader.loadPicPresetD(data.crownIcon, GameImageSource.ORIGIN_IMAGE, binding.no3)
            try {
                binding.flowerNum3.text = data.flowerValue.toString()
            } catch (e: Exception) {
                binding.flowerNum3.text = "0"
            }
        }
    }

    /**
     * The first slot has no rank check, so it is always drawn with the entry's name, avatar and
     * crown.
     */
    private fun setTopData(watchList: List<WatchVO>) {
        val data = watchList[0]
        val targetUid: Long = data.uid

        binding.topLayout1.setOnClickListener { openUserProfile(targetUid) }

        binding.nameNo1.text = data.name

        GamePictureLoader.loadPicPresetD(data.avatar, GameImageSource.ORIGIN_IMAGE, binding.avatarNo1)
        GamePictureLoader.loadPicPresetD(data.crownIcon, GameImageSource.ORIGIN_IMAGE, binding.no1)

        try {
            binding.flowerNum1.text = data.flowerValue.toString()
        } catch (e: Exception) {
            binding.flowerNum1.text = "0"
        }
    }

    private fun openGuardianList(user: UserInfo) {
        // Does nothing until setData has stored an activity.
        activity?.let { ProfileGuardianListActivity.launch(it, user) }
    }

    private fun openUserProfile(targetUid: Long) {
        // concealFlag is the value from the last entity with a non-empty list, and 1 blocks every
        // slot tap.
        if (targetUid != 0L && concealFlag != 1) {
            val uiRoomInfo = UserInfoInRoomBean()
            // Profile 需要的参数
            val user = UserInfoInRoomBean.UserEntity()
            user.uid = targetUid
            uiRoomInfo.user = user
            activity?.let { GameProfileNavigator.openProfile(it, targetUid, UserDecorFrom.roomFromType(), uiRoomInfo, FriendsPageConstants.ROOM_PROFILE) }
        }
    }

    private fun bindWatchExplainClick(c: Activity?, entity: ProfileGuardInfoEntity?, userUid: Long) {
        binding.guardHelp.setOnClickListener {
            // The activity and entity are captured when setData binds the listener; isFastClick
            // drops rapid repeat taps.
            if (null != c && entity != null && !CheckUtils.isFastClick()) {
                HalfWebViewActivity.startForUser(c, entity.watchExplain, userUid)
            }
        }
    }

    private fun bindGiftExplainClick(c: Activity?, entity: ProfileGuardInfoEntity?, userUid: Long) {
        binding.giftHelp.setOnClickListener {
            if (null != c && entity != null && !CheckUtils.isFastClick()) {
                HalfWebViewActivity.startForUser(c, entity.giftExplain, userUid)
            }
        }
    }

    private fun setViewMoreListener(user: UserInfo) {
        // viewMore and viewAll log the same event and open the same full guardian list.
        binding.viewMore.setOnClickListener {
            BigDataPoint.clickProfileGuardianViewMore()
            openGuardianList(user)
        }
        binding.viewAll.setOnClickListener {
            BigDataPoint.clickProfileGuardianViewMore()
            openGuardianList(user)
        }
    }

    fun setData(entity: ProfileGuardInfoEntity?, userInfo: UserInfo, c: Activity?) {
        // Each call rebinds every listener, replacing the previous ones with closures over this
        // call's entity and activity.
        activity = c

        // view more listener
        setViewMoreListener(userInfo)

        // watch explain
        bindWatchExplainClick(c, entity, userInfo.uid)

        // gift explain
        bindGiftExplainClick(c, entity, userInfo.uid)

        // --------------- guardian list ------------------------
        if (CheckUtils.isNull(entity) || entity?.watchList?.isEmpty() == true) {
            // empty layout
            binding.emptyLayout.visibility = View.VISIBLE
            // top three layouts
            binding.topLayout1.visibility = View.GONE
            // Reached for a null entity or an empty watchList, and concealFlag keeps its previous
            // value in this branch.
            binding.topLayout2.visibility = View.GONE
            binding.topLayout3.visibility = View.GONE
        } else {
            // empty layout
            binding.emptyLayout.visibility = View.GONE
            // top three layouts
            binding.topLayout1.visibility = View.VISIBLE
            binding.topLayout2.visibility = View.VISIBLE
            binding.topLayout3.visibility = View.VISIBLE

            entity?.let { info ->
                val watchList: List<WatchVO> = info.watchList
                // concealFlag is updated before the slots are filled, and the click listeners read
                // it at tap time.
                concealFlag = info.concealFlag

                setTopData(watchList)
                setSecondData(watchList)
                setThirdData(watchList)
            }
        }

        // --------------- guardian list ------------------------

        entity?.let {
            // Guard title
            binding.guardTitle.text = it.watchTitle
            binding.subGuardTitle.text = it.watchTitleAssist

            // title
            binding.giftTitle.text = it.giftExhibitionTitle
            // sub title
            binding.subGiftTitle.text = it.giftExhibitionTitleAssist
            // flower number
            binding.totalFlowerNum.text = it.flowerValueStr

            // If formatting fails, the empty catch leaves the previous counts on screen.
            try {
                binding.giftLight.text = it.illumineGiftTypeNum.toString()
                binding.giftTotal.text = it.allGiftTypeNum.toString()
            } catch (e: Exception) {
            }
            // Each help icon shows only when its explain text is non-blank, although its click
            // listener is bound either way.
            binding.guardHelp.visibility = if (it.watchExplain.isNotBlank()) View.VISIBLE else View.GONE
            binding.giftHelp.visibility = if (it.giftExplain.isNotBlank()) View.VISIBLE else View.GONE
        }
    }


}
