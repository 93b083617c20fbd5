/*
 * Builds each voice room UI component from views, bindings and the passport that the caller passes
 * in, with one factory method per component type. The object holds no fields, and every method
 * returns a freshly constructed instance, so calling a method twice gives two separate components
 * bound to the same views. Most methods return the plain Component type. Callers that need a
 * component's own members get the concrete type instead. The only branch in this file picks the
 * top panel variant from the passport.
 */
package com.game.voiceroom

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnLookersBinding
import app.binding.RoomCardBinding
import app.binding.RoomChatItemBinding
import app.binding.RoomRankTabsBinding
import app.binding.VehicleLayoutBinding
import app.binding.VoiceRoomLayoutBinding
import app.core.Component
import com.game.voiceroom.component.BottomBarComponent
import com.game.voiceroom.component.CarArea
import com.game.voiceroom.component.EnterRoomAnimArea
import com.game.voiceroom.component.ValnoToAreaComponent
import com.game.voiceroom.component.PkArea
import com.game.voiceroom.component.ProfileReportArea
import com.game.voiceroom.component.RankArea
import com.game.voiceroom.component.RoomEnterComponent
import com.game.voiceroom.component.RoomLevelArea
import com.game.voiceroom.component.ScoreSwitchArea
import com.game.voiceroom.component.SlideChatArea
import com.game.voiceroom.component.SourceArea
import com.game.voiceroom.component.StationBroadcastArea
import com.game.voiceroom.component.TopshowGiftArea
import com.game.voiceroom.component.VoiceGiftArea
import com.game.voiceroom.component.VoiceRoomChatComponent
import com.game.voiceroom.component.VoiceRoomGiftComponent
import com.game.voiceroom.component.VoiceRoomOwnerOpt
import com.game.voiceroom.component.mike.MikeArea
import com.game.voiceroom.component.onlooker.Onlookers
import com.game.voiceroom.component.toppanel.BaseTopPanel
import com.game.voiceroom.component.toppanel.MasterTopPanel
import com.game.voiceroom.component.toppanel.VisitorTopPanel
import com.game.voiceroom.model.SourceBannerBean
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.ValnoToGetEntranceView
import com.game.voiceroom.ui.widget.RecoverableImageView
import com.game.widget.GameRoomSlideMessageLayout
import com.game.widget.GameViewStub
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

object ComponentFactory {
    /**
     * Passes the chat-item binding, the full room layout binding, the passport and the
     * LinearLayout to BottomBarComponent in the same order they arrive.
     */
    fun createBottomBar(
        activity: VoiceRoomActivity,
        bottomBarBinding: RoomChatItemBinding,
        contentLayoutBinding: VoiceRoomLayoutBinding,
        passport: VoiceRoomPassport,
        view: LinearLayout
    ): Component {
        return BottomBarComponent(
            activity,
            bottomBarBinding,
            contentLayoutBinding,
            passport,
            view
        )
    }

    /**
     * Returns CarArea rather than Component, so callers can use CarArea's own members without a
     * cast.
     */
    fun createCarArea(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        binding: VehicleLayoutBinding,
        container: FrameLayout
    ): CarArea {
        return CarArea(activity, passport, binding, container)
    }

    /**
     * Builds an EnterRoomAnimArea over the given stub. The stub and layout binding come before the
     * passport here, unlike most methods in this object.
     */
    fun createGameStub(
        activity: VoiceRoomActivity,
        container: GameViewStub,
        binding: VoiceRoomLayoutBinding,
        voiceRoomPassport: VoiceRoomPassport
    ): Component {
        return EnterRoomAnimArea(activity, container, binding, voiceRoomPassport)
    }

    /**
     * createFragmentHost and createFragmentPanel take identical arguments but build different
     * classes: VoiceRoomGiftComponent here and VoiceGiftArea below. Swapping the two calls
     * silently changes which component is created.
     */
    fun createFragmentHost(
        activity: VoiceRoomActivity,
        container: GameViewStub,
        fragmentManager: FragmentManager,
        passport: VoiceRoomPassport
    ): Component {
        return VoiceRoomGiftComponent(activity, container, fragmentManager, passport)
    }

    fun createFragmentPanel(
        activity: VoiceRoomActivity,
        container: GameViewStub,
        fragmentManager: FragmentManager,
        passport: VoiceRoomPassport
    ): Component {
        return VoiceGiftArea(activity, container, fragmentManager, passport)
    }

    fun createMikeArea(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        view: RecyclerView
    ): Component {
        return MikeArea(activity, passport, view)
    }

    /**
     * Argument order differs from the constructor's: passport moves ahead of binding when
     * VoiceRoomChatComponent is built.
     */
    fun createInfoArea(
        activity: VoiceRoomActivity,
        binding: VoiceRoomLayoutBinding,
        passport: VoiceRoomPassport
    ): Component {
        return VoiceRoomChatComponent(activity, passport, binding)
    }

    fun createOnlookers(
        activity: VoiceRoomActivity,
        binding: OnLookersBinding,
        passport: VoiceRoomPassport,
        view: RelativeLayout
    ): Component {
        return Onlookers(activity, binding, passport, view)
    }

    /**
     * PkArea expects the view before the passport, so the last two parameters are swapped on the
     * way through.
     */
    fun createViewArea(
        activity: VoiceRoomActivity,
        binding: VoiceRoomLayoutBinding,
        passport: VoiceRoomPassport,
        view: View
    ): Component {
        return PkArea(activity, binding, view, passport)
    }

    fun createRankArea(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        rankLayoutBinding: RoomRankTabsBinding
    ): Component {
        return RankArea(activity, passport, rankLayoutBinding)
    }

    /**
     * createContainerArea and createFooterArea share one signature. The first builds
     * ScoreSwitchArea and the second builds RoomLevelArea.
     */
    fun createContainerArea(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        container: View
    ): Component {
        return ScoreSwitchArea(activity, passport, container)
    }

    fun createFooterArea(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        container: View
    ): Component {
        return RoomLevelArea(activity, passport, container)
    }

    /**
     * Takes no passport. The slide chat area is built from the message layout, the drawer and a
     * fragment manager alone.
     */
    fun createSlideChat(
        activity: VoiceRoomActivity,
        container: GameRoomSlideMessageLayout,
        drawerLayout: DrawerLayout,
        fragmentManager: FragmentManager
    ): Component {
        return SlideChatArea(activity, container, drawerLayout, fragmentManager)
    }

    /**
     * The banner is typed to SourceBannerBean items with any adapter for that item type, so a
     * banner of another bean type is rejected at compile time.
     */
    fun createSourceArea(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        parent: FrameLayout,
        container: Banner<SourceBannerBean, BannerAdapter<SourceBannerBean, *>>
    ): Component {
        return SourceArea(activity, passport, parent, container)
    }

    fun createTopPanel(
        activity: VoiceRoomActivity,
        roomImage: RecoverableImageView,
        binding: RoomCardBinding,
        passport: VoiceRoomPassport,
        view: RelativeLayout
    ): BaseTopPanel {
        // passport.mikeEnabled is true only when VoiceRoomLauncher.fillPassport found
        // moduleRoom.vjInfo.uid equal to MeService.getMeUid(). In that case this returns
        // MasterTopPanel, otherwise VisitorTopPanel. Both panels receive the same five arguments,
        // and the BaseTopPanel return type covers either one.
        return if (passport.mikeEnabled) {
            MasterTopPanel(activity, roomImage, binding, passport, view)
        } else VisitorTopPanel(activity, roomImage, binding, passport, view)
    }

    /**
     * createPanelArea and createSideArea need only the activity and a view; neither one receives
     * the passport.
     */
    fun createPanelArea(
        activity: VoiceRoomActivity,
        container: View
    ): Component {
        return TopshowGiftArea(activity, container)
    }

    /**
     * Builds RoomEnterComponent, moving the passport ahead of the view.
     */
    fun createMessageArea(activity: VoiceRoomActivity, view: View, passport: VoiceRoomPassport):Component{
        return RoomEnterComponent(activity, passport, view)
    }

    /**
     * ValnoToAreaComponent takes the passport before the entrance view, so the two are reordered
     * here.
     */
    fun createValnoToArea(activity: VoiceRoomActivity, valnoToGetEntranceView: ValnoToGetEntranceView, passport: VoiceRoomPassport):Component{
        return ValnoToAreaComponent(activity, passport, valnoToGetEntranceView)
    }

    fun createSideArea(activity: VoiceRoomActivity, container: View):Component{
        return ProfileReportArea(activity, container)
    }

    /**
     * Unlike the other methods, this one takes no container. It creates a new, empty FrameLayout
     * from the activity for VoiceRoomOwnerOpt, and that layout starts with no parent.
     */
    fun createFloatArea(activity: VoiceRoomActivity, passport: VoiceRoomPassport): Component {
        return VoiceRoomOwnerOpt(activity, FrameLayout(activity), passport)
    }

    fun createGameArea(activity: VoiceRoomActivity, container: GameViewStub, voiceRoomPassport: VoiceRoomPassport): Component {
        return StationBroadcastArea(activity, container, voiceRoomPassport)
    }

}
