/*
 * Shows the relationship list of the user whose id arrives in the "another_uid" extra, titled
 * either as the current user's own list or as another user's list. onCreate sets up the adapter
 * and status view, observes the view model's list and then calls loadList. Each emission,
 * including null, goes to showList, which fills the adapter and toggles the help icon and error
 * view. Pull-to-refresh, retry and the @Subscribe result handlers all reload through the same
 * loadList path, except a type-2 change result, which removes the matching row in place.
 */
package com.game.ui.intimate.view.activity

import app.social.analytics.SocialRelationshipEvents
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.UserInfoInRoomBean
import com.game.model.intimacy.IntimacyListEntity
import com.game.model.intimacy.IntimacyRelationEntity
import com.game.model.voiceroom.SimpleUserInfo
import com.game.net.apihandler.intimacy.BuildIntimacyHandler
import com.game.net.apihandler.intimacy.ChangeIntimacyHandler
import com.game.ui.intimate.dialog.IntimacyNavigator
import com.game.ui.intimate.viewmodel.IntimacyListViewModel
import com.game.util.activity.GameActivityNavigator
import com.lanvalix.md.base.ui.MDBaseImmersionActivity
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.main.utils.AppResources
import com.lanvalix.model.service.MeService
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import constants.FriendsPageConstants
import app.binding.IntimacyListBinding
import intimacy.adapter.IntimacyRelationAdapter
import app.links.LinkHandler
import profile.ProfileSource
import user.cache.UserInfoFacade
import widget.nice.swipe.SwipeRefreshLayout
import widget.ui.view.CommonNewStatusView

class IntimacyListActivity : MDBaseImmersionActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: IntimacyListBinding
    private lateinit var adapter: IntimacyRelationAdapter
    /**
     * Stays 0 when the intent carries no "another_uid" extra, because getLongExtra returns that
     * default.
     */
    private var anotherUid: Long = 0

    private val viewModel by viewModels<IntimacyListViewModel>()

    /**
     * The last list delivered by the view model; it is null before the first load and after a
     * failed one, and onExplainClick reads it.
     */
    private var intimacyList: IntimacyListEntity? = null

    /**
     * Built on first use with no locking; it is touched from onCreate and from showList.
     */
    private val statusView: CommonNewStatusView by lazy(LazyThreadSafetyMode.NONE) {
        CommonNewStatusView(this)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, bundle: Bundle) {
            val intent = Intent(activity, IntimacyListActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntimacyListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val extras = intent
        anotherUid = extras.getLongExtra("another_uid", 0L)
        var titleText: String
        if (MeService.isMe(anotherUid)) {
            titleText = ResourceUtils.getString2(R.string.string_my_relationship_title)
        } else {
            var nickName = intent.getStringExtra("nickName")
            // When no usable nickname was passed, the cached user info supplies the display name,
            // falling back to an empty string if nothing is cached.
            if (nickName.isNullOrBlank()) {
                val vo = UserInfoFacade.getUserInfo(anotherUid)
                nickName = vo?.displayName ?: ""
            }
            titleText = ResourceUtils.getFormattedString(
                R.string.string_other_relationship_title,
                nickName
            )
        }
        binding.titleText.text = titleText
        binding.backImage.setOnClickListener { onBackClick(this) }
        binding.helpImage.setOnClickListener { onExplainClick(this) }

        SocialRelationshipEvents.logRelationshipListShow(anotherUid)

        binding.swipeRefreshLayout.setColorSchemeColors(AppResources.getColor(R.color.color6050FF))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // isMe chooses the adapter's mode and also, in showList, whether the transformed or the
        // raw relation list is displayed.
        val isMe = MeService.isMe(anotherUid)
        adapter = IntimacyRelationAdapter(isMe)
        // Only these child ids are routed to onItemChildClick; a clickable view not listed here
        // gets no callback.
        adapter.addChildClickViewIds(R.id.ivSetting, R.id.flAvatar, R.id.inviteFooter)
        adapter.setOnItemChildClickListener { _, view, pos -> onItemChildClick(this, view, pos) }
        statusView.setOnErrorClickListener { onRetryClick(this) }
        // The status view becomes the adapter's empty view, which is where showList renders the
        // network error.
        adapter.setEmptyView(statusView)
        adapter.footerWithEmptyEnable = true

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // The observer runs for every value the view model publishes, so a null result goes
        // through showList's error path rather than being skipped.
        viewModel.list.observe(this) { intimacyList ->
            showList(this, isMe, intimacyList)
        }
        loadList()
    }

    override fun onRefresh() {
        loadList()
    }

    private fun loadList() {
        viewModel.loadIntimacyList(anotherUid)
    }

    private fun openProfile(entity: IntimacyRelationEntity) {
        val intimacyEntity = UserInfoInRoomBean()
        val userEntity = UserInfoInRoomBean.UserEntity()
        userEntity.uid = entity.uid
        intimacyEntity.user = userEntity
        GameProfileNavigator.openProfile(
            this,
            userEntity.uid,
            ProfileSource.current(),
            intimacyEntity,
            FriendsPageConstants.INTIMACY_LIST
        )
    }

    /**
     * Linear scan over the adapter's current rows, returning the first index whose uid equals
     * result.toUid, or -1 when no row matches.
     */
    private fun findPositionByUid(result: ChangeIntimacyHandler.Result): Int {
        val data = adapter.data
        val size = data.size
        for (i in 0 until size) {
            val entity = data[i]
            if (entity.uid == result.toUid) {
                return i
            }
        }
        return -1
    }

    @Subscribe
    fun onChangeIntimacyHandlerResult(result: ChangeIntimacyHandler.Result) {
        // A failed result only shows an error tip; a successful one is handled by type, and types
        // other than 1, 2 and 3 change nothing.
        val flag = result.flag
        if (flag) {
            val type = result.type
            // Type 2 drops the row locally with no reload: if toUid is at index 3, removeAt(3) and
            // notifyItemRemoved(3) animate just that row away.
            if (type == 2) {
                val pos = findPositionByUid(result)
                if (pos != -1) {
                    adapter.data.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                }
            } else if (type == 1 || type == 3) {
                val relationStatus = result.relationStatus
                if (!relationStatus) {
                    loadList()
                } else {
                    loadList()
                }
            }
        } else {
            val errorCode = result.errorCode
            val errorMessage = result.errorMsg
            ErrorTipUtils.showErrorOrMessage(errorCode, errorMessage)
        }
    }

    @Subscribe
    fun onChangeIntimateResult(result: BuildIntimacyHandler.Result) {
        // Only successful results whose isBuildRelation is false trigger a reload.
        if (result.flag && !result.isBuildRelation) {
            loadList()
        }
    }

    private fun onBackClick(it: IntimacyListActivity) {
        it.finish()
    }

    private fun onExplainClick(it: IntimacyListActivity) {
        // Before any list has loaded this returns without doing anything, and a null explainLink
        // becomes an empty string.
        val list = it.intimacyList ?: return
        val url = list.explainLink.orEmpty()
        LinkHandler.openLink(it, url)
    }

    private fun onItemChildClick(it: IntimacyListActivity, view: View, position: Int) {
        when (view.getId()) {
            R.id.flAvatar -> {
                val data = it.adapter.getItem(position)
                // The avatar opens a profile only for rows with itemType 0 and status 1; every
                // other row ignores the tap.
                if (data.itemType != 0) {
                    return
                }
                if (data.status != 1) {
                    return
                }
                it.openProfile(data)
            }

            R.id.inviteFooter -> GameActivityNavigator.openIntimacy(it, 2)
            R.id.ivSetting -> {
                val data = it.adapter.getItem(position)
                // Whether the row's status is 1 is passed to the settings dialog along with the
                // row's uid, avatar and name.
                val z1 = data.status == 1
                val info = SimpleUserInfo()
                info.uid = data.uid
                info.avatar = data.avatar
                info.nickName = data.name
                val canChange = data.canChange
                // A missing relation type is passed to the dialog as 0.
                val type = data.type ?: 0
                IntimacyNavigator.showRelationshipSettings(it, info, z1, canChange, type)
                SocialRelationshipEvents.logRelationshipSettingsClick(data.uid)
            }
        }
    }

    private fun onRetryClick(it: IntimacyListActivity) {
        it.loadList()
    }

    private fun showList(it: IntimacyListActivity, isMe: Boolean, intimacyList: IntimacyListEntity?) {
        it.intimacyList = intimacyList
        // The refresh spinner is stopped before branching, so it ends on both the error path and
        // the success path.
        it.binding.swipeRefreshLayout.stopRefreshing()
        // A null list clears the rows, hides the help icon and shows the network error inside the
        // empty view, which also carries the retry click.
        if (intimacyList == null) {
            it.adapter.setList(null)
            it.binding.helpImage.setVisibility(View.GONE)
            it.statusView.showError(
                ResourceUtils.getResources2().getString(R.string.string_load_network_error),
                ResourceUtils.getColor2(R.color.color888F9F), R.drawable.icon_white_empty,
                ResourceUtils.getColor2(R.color.transparent)

            )
            return
        }

        val explainLink = intimacyList.explainLink
        // The help icon is shown only when the explain link is non-null and not blank.
        if (explainLink != null && explainLink.isNotBlank()) {
            it.binding.helpImage.setVisibility(View.VISIBLE)
        } else {
            it.binding.helpImage.setVisibility(View.GONE)
        }

        if (isMe) {
            // The current user's list goes through transRelationList, while another user's list
            // uses relationList as it is; toList hands the adapter a new list rather than the
            // entity's own.
            val list = intimacyList.transRelationList()
            it.adapter.setList(list.toList())
        } else {
            val list = intimacyList.relationList
            it.adapter.setList(list?.toList())
        }
    }
}
