/*
 * A lazily loaded fragment that hosts three voice-room list tabs (following, joined, recently) in
 * a ViewPager, plus a create button and a private room button. initView builds the child
 * fragments, the pager adapter, the tab binding and the custom tab views. Tab callbacks switch
 * pages and restyle the tab text. Tapping create shows a loading dialog and requests this user's
 * room info, tagged with pageTag. The Otto-subscribed handlers keep only results whose sender is
 * pageTag, dismiss the dialog, and on success pass the room through FloatWindowGuard before
 * joining; the join result then goes to VoiceRoomEnterResultHandler.
 */
package com.game.ui.main.voice

import ui.adapter.TitledFragmentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.net.apihandler.VoiceRoomListHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomMineHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.util.activity.GameActivityNavigator
import com.game.voiceroom.floatwindow.FloatWindowGuard
import com.game.voiceroom.ui.util.VoiceRoomEnterResultHandler
import com.game.widget.TabLayout
import com.game.widget.main.VoiceRoomAppBarLayout
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.model.service.MeService
import com.squareup.otto.Subscribe
import ui.lazy.LazyFragment
import app.game.VoiceRoomRequest
import widget.ui.view.utils.TextViewUtils

class VoiceMineFragment : LazyFragment(),
        TabLayout.OnTabSelectedListener {

    @BindView(R.id.id_voice_title_view_pager)
    lateinit var titleViewPager: ViewPager

    @BindView(R.id.id_tab_layout)
    lateinit var topTopTabLayout: TabLayout

    @BindView(R.id.id_user_top_app_bar_view)
    lateinit var voiceRoomAppBarLayout: VoiceRoomAppBarLayout

    /**
     * initView fills this list in the same order as titles: following, joined, recently.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * The strings are resolved when the fragment instance is constructed, and selectPage uses the
     * array's size as its upper bound.
     */
    private val titles = arrayOf(
            ResourceUtils.getString(R.string.string_game_voice_title_follow),
            ResourceUtils.getString(R.string.string_game_voice_title_joined),
            ResourceUtils.getString(R.string.string_game_voice_title_recently)
    )

    private var pagerAdapter: TitledFragmentAdapter? = null
    /**
     * Created in initView; it is shown in onClick and dismissed by the pageTag-matched result
     * handlers.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.md_fragment_main_voice_mine
    }

    override fun onLazyLoad() {
    }

    override fun initView(root: View, inflater: LayoutInflater, savedInstanceState: Bundle?) {

        loadingDialog = LoadingDialog.createLoadingDialog(context)

        val voiceRoomFollowing = VoiceRoomListFragment()
        voiceRoomFollowing.setRoomType(VoiceRoomType.FOLLOWING)
        val voiceRoomJoined = VoiceRoomListFragment()
        voiceRoomJoined.setRoomType(VoiceRoomType.JOINED)
        val voiceRoomRecently = VoiceRoomListFragment()
        voiceRoomRecently.setRoomType(VoiceRoomType.RECENTLY)
        this.fragments.add(voiceRoomFollowing)
        this.fragments.add(voiceRoomJoined)
        this.fragments.add(voiceRoomRecently)
        // The child fragment manager ties the list fragments' lifecycle to this fragment.
        pagerAdapter = TitledFragmentAdapter(childFragmentManager, titles, fragments)
        titleViewPager.adapter = pagerAdapter
        topTopTabLayout.setupWithViewPager(titleViewPager, false)
        topTopTabLayout.setOnTabSelectedListener(this)
        voiceRoomAppBarLayout.setVoiceRoomInfo()

        // Only the first two tabs get the custom title layout, and the third keeps the default
        // view; the !! throws if the tab does not exist or the inflated view lacks text1.
        var tab = topTopTabLayout.getTabAt(0)!!
        tab.setCustomView(R.layout.include_voice_title_line)
        TextViewUtils.setText(tab.customView!!.findViewById<TextView>(android.R.id.text1)!!, R.string.string_game_voice_title_follow)

        tab = topTopTabLayout.getTabAt(1)!!
        tab.setCustomView(R.layout.include_voice_title_line)
        TextViewUtils.setText(tab.customView!!.findViewById<TextView>(android.R.id.text1)!!, R.string.string_game_voice_title_joined)

        // Opens on the following tab.
        selectPage(0)
    }

    @OnClick(R.id.id_voice_create_view, R.id.id_voice_private_view)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_voice_create_view -> {
                // The dialog stays up until onVoiceRoomMineHandlerResult receives a result tagged
                // with this pageTag.
                LoadingDialog.showDialog(loadingDialog)
                VoiceRoomRequest.requestMineInfo(pageTag)
            }
            R.id.id_voice_private_view -> {
                GameActivityNavigator.openCreateFriendRoomGuide(activity)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectPage(tab.position)

        // Restyling is skipped when the tab has no tabTextView.
        if (CheckUtils.isNotNull(tab.tabTextView)) {
            tab.tabTextView.setTextAppearance(context, R.style.UserSelectTextStyle)
            tab.tabTextView.setTextColor(resources.getColor(R.color.color1D212C))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (CheckUtils.isNotNull(tab.tabTextView)) {
            tab.tabTextView.setTextAppearance(context, R.style.UserNoSelectTextStyle)
            tab.tabTextView.setTextColor(ResourceUtils.getColor2(R.color.color9F9F9F))
        }
    }

    @Subscribe
    fun onVoiceRoomEnterHandlerResult(result: VoiceRoomEnterHandler.Result) {
        // Results from requests sent with another page's tag are ignored.
        if (result.isSenderEqualTo(pageTag)) {
            LoadingDialog.dismissDialog(loadingDialog)
            VoiceRoomEnterResultHandler.handleEnterResult(requireActivity() as BaseActivity, pageTag, result)
        }
    }

    @Subscribe
    fun onVoiceRoomListHandlerResult(result: VoiceRoomListHandler.Result) {
        // Only a successful list result refreshes the app bar's room info.
        if (result.flag) {
            voiceRoomAppBarLayout.setVoiceRoomInfo()
        }
    }

    @Subscribe
    fun onVoiceRoomMineHandlerResult(result: VoiceRoomMineHandler.Result) {
        if (result.isSenderEqualTo(pageTag)) {
            LoadingDialog.dismissDialog(loadingDialog)
            // On failure the error code is shown and no join is attempted.
            if (!result.flag) {
                ErrorMessageUtils.showErrorCode(result.errorCode)
            } else {
                // The join request runs inside the callback given to FloatWindowGuard and is
                // tagged with pageTag, so its enter result comes back to
                // onVoiceRoomEnterHandlerResult.
                FloatWindowGuard.requireFloatWindowFor(
                        activity,
                        result.roomId
                ) {
                    VoiceRoomRequest.joinRoomSimple(pageTag, result.roomId, MeService.getMeUid(), 8)
                }
            }
        }
    }

    fun selectPage(position: Int) {
        // Positions at or beyond titles.size are ignored; for example, selectPage(3) with three
        // titles leaves the current page unchanged.
        if (CheckUtils.isNotNull(titles)
                && titles.size > position) {
            titleViewPager.currentItem = position
        }
    }
}
