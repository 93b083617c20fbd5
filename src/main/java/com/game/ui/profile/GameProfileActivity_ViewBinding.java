/*
 * Binds the profile activity's layout to its fields and sends clicks on ten views to its single
 * onViewClick handler. The constructor looks up each view by id, stores it in the activity, and
 * attaches a debounced click listener where the layout needs one. Each view that has a listener is
 * also kept in a private field here, so unbind can remove that listener later. unbind must run
 * once, after the constructor: it clears the target's view fields, then detaches and drops every
 * held listener view.
 */
package com.game.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.charm.view.widget.CharismaView;
import com.game.friends.android.R;
import com.game.ui.profile.view.widget.ProfileIntimacyLayout;
import com.game.ui.profile.view.widget.ProfilePendingStatusView;
import com.game.widget.GameViewStub;
import com.game.widget.StreamerTextView;
import com.game.widget.user.NameplateLayout;
import com.game.widget.user.UserGenderLayout;
import com.game.widget.user.UserTopCarsLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lanvalix.image.widget.MicoImageView;

public final class GameProfileActivity_ViewBinding implements Unbinder {
    private GameProfileActivity target;
    /**
     * Views that received a click listener, held apart from the activity's fields so unbind can
     * remove each listener; viewUserOpt and viewUserAvatar have no activity field, so these are
     * their only references.
     */
    private View viewUserIdTv;
    private View viewUserIdCopy;
    private View viewCharisma;
    private View viewTopShow;
    private View viewRoomStatus;
    private View viewChat;
    private View viewUserOpt;
    private View viewUserOptFull;
    private View viewUserAvatar;
    private View viewTopCars;

    public GameProfileActivity_ViewBinding(GameProfileActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set; otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public GameProfileActivity_ViewBinding(final GameProfileActivity target, View source) {
        // Kept so unbind can clear the activity's fields; a null value later marks the bindings as
        // already cleared.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type; the quoted text names the field in that message.
        target.achievementVs = Utils.findRequiredViewAsType(source, R.id.id_profile_achievement_vs, "field 'achievementVs'", GameViewStub.class);
        target.levelAndMedalVs = Utils.findRequiredViewAsType(source, R.id.id_profile_game_level_medals_vs, "field 'levelAndMedalVs'", GameViewStub.class);
        target.honorsVs = Utils.findRequiredViewAsType(source, R.id.id_profile_activity_honors_vs, "field 'honorsVs'", GameViewStub.class);
        target.carViewVs = Utils.findRequiredViewAsType(source, R.id.id_profile_activity_cars_vs, "field 'carViewVs'", GameViewStub.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.id_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);

        target.titleUserNameTv = Utils.findRequiredViewAsType(source, R.id.id_title_name_tv, "field 'titleUserNameTv'", TextView.class);
        target.userIdLayout = Utils.findRequiredViewAsType(source, R.id.id_user_id_layout, "field 'userIdLayout'", ViewGroup.class);
        target.superIconImg = Utils.findRequiredViewAsType(source, R.id.id_super_icon_img, "field 'superIconImg'", MicoImageView.class);
        target.titleUserIdTv = Utils.findRequiredViewAsType(source, R.id.id_title_id_tv, "field 'titleUserIdTv'", TextView.class);

        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userAvatarFrameIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_frame_iv, "field 'userAvatarFrameIv'", MicoImageView.class);
        // Bound as a plain View with no type check, because the field only needs View methods.
        target.onlineStatusView = Utils.findRequiredView(source, R.id.id_online_status_view, "field 'onlineStatusView'");
        target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
        // Looked up once and kept here, then cast for the field, so the activity field and the
        // click source are the same instance.
        viewUserIdTv = Utils.findRequiredView(source, R.id.id_user_id_tv, "field 'userIdTv' and method 'onViewClick'");
        target.userIdTv = Utils.castView(viewUserIdTv, R.id.id_user_id_tv, "field 'userIdTv'", StreamerTextView.class);
        // DebouncingOnClickListener ignores further clicks until the main thread's next frame, so
        // a rapid double tap reaches onViewClick once; passing v lets one handler serve every
        // clickable view.
        viewUserIdTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The copy control is stored as an untyped View, so no cast is needed before storing it in
        // the field.
        viewUserIdCopy = Utils.findRequiredView(source, R.id.id_user_id_copy_view, "field 'userIdCopy' and method 'onViewClick'");
        target.userIdCopy = viewUserIdCopy;
        viewUserIdCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.id_user_level_icon_view, "field 'userLevelLayout'", LinearLayout.class);
        target.userRegisterTv = Utils.findRequiredViewAsType(source, R.id.id_user_register_time_tv, "field 'userRegisterTv'", TextView.class);
        target.countryFlag = Utils.findRequiredViewAsType(source, R.id.id_user_country_flag_iv, "field 'countryFlag'", MicoImageView.class);
        target.countryFlagView = Utils.findRequiredView(source, R.id.id_user_country_flag_view, "field 'countryFlagView'");
        target.userGenderLayout = Utils.findRequiredViewAsType(source, R.id.id_gender_age_layout, "field 'userGenderLayout'", UserGenderLayout.class);
        // The layout id here follows the field name rather than the id_ prefix used for the other
        // views.
        viewCharisma = Utils.findRequiredView(source, R.id.flCharisma, "field 'flCharisma' and method 'onViewClick'");
        target.flCharisma = Utils.castView(viewCharisma, R.id.flCharisma, "field 'flCharisma'", CharismaView.class);
        viewCharisma.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.profileIntimacyLayout = Utils.findRequiredViewAsType(source, R.id.profileIntimacyLayout, "field 'profileIntimacyLayout'", ProfileIntimacyLayout.class);

        target.topBigIv = Utils.findRequiredViewAsType(source, R.id.id_user_top_big_iv, "field 'topBigIv'", MicoImageView.class);
        // An ExoPlayer StyledPlayerView, bound here only as a reference; playback setup happens in
        // the activity, not in this binding.
        target.decorationPlayerView = Utils.findRequiredViewAsType(source, R.id.decoration_player_view, "field 'decorationPlayerView'", StyledPlayerView.class);
        viewTopCars = Utils.findRequiredView(source, R.id.id_user_top_cars_view, "field 'topCarsView' and method 'onViewClick'");
        target.topCarsView = Utils.castView(viewTopCars, R.id.id_user_top_cars_view, "field 'topCarsView'", UserTopCarsLayout.class);
        viewTopCars.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewTopShow = Utils.findRequiredView(source, R.id.id_user_topshow_iv, "field 'topShowIv' and method 'onViewClick'");
        target.topShowIv = Utils.castView(viewTopShow, R.id.id_user_topshow_iv, "field 'topShowIv'", MicoImageView.class);
        viewTopShow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The whole room status container is the click target; the animation, text and game views
        // bound below sit inside it without listeners of their own.
        viewRoomStatus = Utils.findRequiredView(source, R.id.id_room_status_view, "field 'roomStatusView' and method 'onViewClick'");
        target.roomStatusView = viewRoomStatus;
        viewRoomStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.roomStatusAniIv = Utils.findRequiredViewAsType(source, R.id.id_room_status_ani_iv, "field 'roomStatusAniIv'", MicoImageView.class);
        target.roomStatusTv = Utils.findRequiredViewAsType(source, R.id.id_room_status_tv, "field 'roomStatusTv'", TextView.class);
        target.roomStatusGameIv = Utils.findRequiredViewAsType(source, R.id.id_room_status_game_iv, "field 'roomStatusGameIv'", MicoImageView.class);
        target.roomStatusGameView = Utils.findRequiredView(source, R.id.id_room_status_game_view, "field 'roomStatusGameView'");

        viewChat = Utils.findRequiredView(source, R.id.id_chat_view, "field 'chatTv' and method 'onViewClick'");
        target.chatTv = Utils.castView(viewChat, R.id.id_chat_view, "field 'chatTv'", TextView.class);
        viewChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.titleOnLineView = Utils.findRequiredView(source, R.id.id_title_online_view, "field 'titleOnLineView'");
        // Bound as a plain View even though the activity uses it as an online label, so the
        // activity field must stay typed as View.
        target.titleOnLineTv = Utils.findRequiredView(source, R.id.id_title_online_tv, "field 'titleOnLineTv'");

        viewUserOptFull = Utils.findRequiredView(source, R.id.id_user_opt_full_view, "field 'userOptFullView' and method 'onViewClick'");
        target.userOptFullView = viewUserOptFull;
        viewUserOptFull.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.userOptLayout = Utils.findRequiredViewAsType(source, R.id.user_opt_layout, "field 'userOptLayout'", ViewGroup.class);
        target.profilePendingStatusView = Utils.findRequiredViewAsType(source, R.id.profile_pending_status_view, "field 'profilePendingStatusView'", ProfilePendingStatusView.class);

        // Only a click target: no activity field receives this view, and its private field is the
        // only handle unbind has on it.
        viewUserOpt = Utils.findRequiredView(source, R.id.id_user_opt_view, "method 'onViewClick'");
        viewUserOpt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The avatar container takes the click rather than userAvatarIv, so taps on the frame
        // image also reach onViewClick.
        viewUserAvatar = Utils.findRequiredView(source, R.id.layout_user_avatar, "method 'onViewClick'");
        viewUserAvatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before this.target is nulled, so the fields below can still be
        // cleared; a second call finds null and throws.
        GameProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing these references stops the activity from holding views that belong to a
        // destroyed layout.
        target.achievementVs = null;
        target.levelAndMedalVs = null;
        target.honorsVs = null;
        target.carViewVs = null;
        target.nestedScrollView = null;

        target.titleUserNameTv = null;
        target.userIdLayout = null;
        target.superIconImg = null;
        target.titleUserIdTv = null;

        target.userAvatarIv = null;
        target.userAvatarFrameIv = null;
        target.onlineStatusView = null;
        target.nameplateLayout = null;
        target.userIdTv = null;
        target.userIdCopy = null;
        target.userLevelLayout = null;
        target.userRegisterTv = null;
        target.countryFlag = null;
        target.countryFlagView = null;
        target.userGenderLayout = null;
        target.flCharisma = null;
        target.profileIntimacyLayout = null;

        target.topBigIv = null;
        target.decorationPlayerView = null;
        target.topCarsView = null;
        target.topShowIv = null;
        target.roomStatusView = null;
        target.roomStatusAniIv = null;
        target.roomStatusTv = null;
        target.roomStatusGameIv = null;
        target.roomStatusGameView = null;
        target.chatTv = null;

        target.titleOnLineView = null;
        target.titleOnLineTv = null;
        target.userOptFullView = null;
        target.userOptLayout = null;
        target.profilePendingStatusView = null;

        // Each anonymous listener captures the final target, so a listener left attached would
        // keep the activity reachable from its view; each one is detached before the held
        // reference is dropped.
        viewUserIdTv.setOnClickListener(null);
        viewUserIdTv = null;
        viewUserIdCopy.setOnClickListener(null);
        viewUserIdCopy = null;
        viewCharisma.setOnClickListener(null);
        viewCharisma = null;
        viewTopCars.setOnClickListener(null);
        viewTopCars = null;
        viewTopShow.setOnClickListener(null);
        viewTopShow = null;
        viewRoomStatus.setOnClickListener(null);
        viewRoomStatus = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewUserOptFull.setOnClickListener(null);
        viewUserOptFull = null;
        viewUserOpt.setOnClickListener(null);
        viewUserOpt = null;
        viewUserAvatar.setOnClickListener(null);
        viewUserAvatar = null;
    }
}
