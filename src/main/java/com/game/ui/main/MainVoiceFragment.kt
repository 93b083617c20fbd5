/*
 * Hosts the voice section of the main screen: a ViewPager with two child pages (the mine page and
 * the recommended room list) tied to a TabLayout, plus the current user's avatar. initView builds
 * the pages and opens the recommended tab. Otto subscriptions reload the avatar after the user's
 * own avatar changes or an account switch, and return to the recommended tab on
 * SWITCH_VOICE_RECOMMEND. The hidden, pause and resume callbacks keep GameUiFlags.voicePageVisible
 * in step with whether this fragment is on screen.
 */
package com.game.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import butterknife.BindView
import butterknife.OnClick

import app.event.bus.UserUpdateEvent
import app.nav.ActivityLauncher
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.event.SwitchAccountEvent
import ui.adapter.TitledFragmentAdapter
import ui.lazy.LazyFragment
import com.game.ui.main.voice.VoiceMineFragment
import com.game.ui.main.voice.VoiceRoomListFragment
import com.game.ui.main.voice.VoiceRoomType
import com.game.ui.util.GameUiFlags
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.game.ui.voiceroom.VoiceRoomSearchActivity
import com.game.widget.TabLayout
import com.lanvalix.event.model.MDUpdateUserType
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.model.service.MeService
import com.squareup.otto.Subscribe

class MainVoiceFragment : LazyFragment(), TabLayout.OnTabSelectedListener {
    @BindView(R.id.id_voice_title_view_pager)
    lateinit var titleViewPager: ViewPager
    @BindView(R.id.id_tab_layout)
    lateinit var topTopTabLayout: TabLayout
    @BindView(R.id.id_user_avatar_iv)
    lateinit var userAvatarIv: MicoImageView

    /**
     * Built once in initView from titles and fragments, which must share length and order: index 0
     * is the mine page and index 1 the recommended list.
     */
    private var pagerAdapter: TitledFragmentAdapter? = null
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: Array<String> = arrayOf(
            ResourceUtils.getString2(R.string.string_game_voice_title_mine),
            ResourceUtils.getString2(R.string.string_game_voice_title_recommend)
    )

    override fun getLayoutId() = R.layout.md_fragment_main_voice


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Tab taps are forwarded to the pager through selectTab's bounds check.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        selectTab(tab.position)
    }

    override fun onLazyLoad() {
    }

    private fun loadUserAvatar() {
        GameAvatarLoader.loadProfileImage(MeService.getMeAvatar(), GameImageSource.MID, userAvatarIv)
    }

    /**
     * Ignores indexes past the end of titles: with two titles, 1 selects the recommended page and
     * 2 does nothing.
     */
    private fun selectTab(index: Int) {
        if (CheckUtils.isNotNull(titles) && titles.size > index) {
            titleViewPager.currentItem = index
        }
    }

    override fun initView(view: View?, inflater: LayoutInflater?, savedInstanceState: Bundle?) {
        val voiceMineFragment = VoiceMineFragment()
        val recommendRoomFragment = VoiceRoomListFragment()
        recommendRoomFragment.setRoomType(VoiceRoomType.RECOMMEND)

        fragments.add(voiceMineFragment)
        fragments.add(recommendRoomFragment)
        pagerAdapter = TitledFragmentAdapter(childFragmentManager, titles, fragments)
        titleViewPager.adapter = pagerAdapter
        // A limit of 3 covers both pages, so neither page is destroyed when the user switches
        // between them.
        titleViewPager.offscreenPageLimit = 3
        topTopTabLayout.setTabMode(0)
        topTopTabLayout.setupWithViewPager(titleViewPager, true)
        topTopTabLayout.addOnTabSelectedListener(this)
        loadUserAvatar()
        // Opens on the recommended page rather than on the first page.
        selectTab(1)
    }

    @OnClick(R.id.id_user_avatar_iv, R.id.id_voice_search_iv)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_user_avatar_iv -> {
                // The avatar does not start an activity; it opens the profile slide by posting a
                // game event.
                GameEvent.postGameEvent(GameEventType.OPEN_PROFILE_SLIDE)
            }
            R.id.id_voice_search_iv -> {
                ActivityLauncher.start(activity, VoiceRoomSearchActivity::class.java)
            }
        }
    }

    @Subscribe
    fun onUserUpdateUserEvent(event: UserUpdateEvent?) {
        // Only avatar updates for the current user's uid reload the image.
        if (UserUpdateEvent.isMatch(event, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            loadUserAvatar()
        }
    }

    @Subscribe
    fun onFinishMainActivityEvent(event: SwitchAccountEvent?) {
        // The event's contents are not read; any account switch reloads the avatar from MeService.
        loadUserAvatar()
    }

    @Subscribe
    fun onGameEvent(gameEvent: GameEvent) {
        if (GameEventType.SWITCH_VOICE_RECOMMEND == gameEvent.gameEventType) {
            selectTab(1)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reads isHidden after the super call: hiding clears the flag and showing sets it.
        GameUiFlags.voicePageVisible = !isHidden
    }

    override fun onPause() {
        super.onPause()
        GameUiFlags.voicePageVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag only when the fragment is visible, so resuming while hidden leaves it
        // false, as onPause left it.
        if (isVisible) {
            GameUiFlags.voicePageVisible = true
        }
    }
}
