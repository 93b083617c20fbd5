/*
 * Connects the views of UserInfoBottomDialog's layout to its fields and routes clicks on seven
 * views, including the dialog's root layout, to one onSelectGame method. The constructor finds
 * each view under source by id and casts it to its field's type. For each clickable view it also
 * saves the view in this binding and attaches a debouncing listener that calls onSelectGame with
 * the tapped view. unbind first clears the dialog's fields and then detaches the seven listeners
 * through the saved views. The root layout has no dialog field, so its saved copy here is the only
 * reference to it.
 */
package com.game.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.charm.view.widget.CharismaView;
import com.game.friends.android.R;
import com.game.ui.profile.view.widget.ProfileIntimacyLayout;
import com.game.voiceroom.ui.widget.VoiceRoomRoleLayout;
import com.game.widget.ProfileDialogOtherUserOptLayout;
import com.game.widget.StreamerTextView;
import com.game.widget.user.UserDialogAchievementLayout;
import com.game.widget.user.UserDialogMedalsLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * target is set by the constructor and nulled by unbind; null means the bindings are already
 * cleared.
 */
public class UserInfoBottomDialog_ViewBinding implements Unbinder {
    private UserInfoBottomDialog target;

    /**
     * One field per clickable view, kept only so unbind can remove that view's listener and then
     * drop the reference.
     */
    private View topShowClickView;
    private View reportClickView;
    private View blockClickView;
    private View decorationClickView;
    private View dropMicClickView;
    private View charismaClickView;
    private View rootLayoutClickView;

    /**
     * All lookups are required, so a view missing from source or of the wrong class throws, with
     * the quoted text naming the field or method; binding stops at the first failure, leaving
     * earlier fields set and later ones unassigned.
     */
    public UserInfoBottomDialog_ViewBinding(final UserInfoBottomDialog target, View source) {
        this.target = target;

        target.topShowLayout = Utils.findRequiredViewAsType(source, R.id.id_user_top_show_layout, "field 'topShowLayout'", ViewGroup.class);
        target.topShowLightImg = Utils.findRequiredViewAsType(source, R.id.id_user_top_show_light_img, "field 'topShowLightImg'", ImageView.class);
        // One local carries each clickable view from lookup to its field, its saved copy and its
        // listener, so all three refer to the same instance.
        View view;
        // The top-show image is found uncast first so the plain View can take the listener, then
        // cast to MicoImageView for the field.
        view = Utils.findRequiredView(source, R.id.id_user_top_show_iv, "field 'topShowImg' and method 'onSelectGame'");
        target.topShowImg = Utils.castView(view, R.id.id_user_top_show_iv, "field 'topShowImg'", MicoImageView.class);
        topShowClickView = view;
        // The listener captures the final target, so this view keeps the dialog reachable until
        // unbind removes it; clicks arriving too soon after the last one are dropped by the
        // debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The parameter shadows the outer local; onSelectGame gets the tapped view, which
                // is all that tells its seven sources apart.
                target.onSelectGame(view);
            }
        });
        target.topShowStarImg = Utils.findRequiredViewAsType(source, R.id.id_user_top_show_star_img, "field 'topShowStarImg'", MicoImageView.class);
        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarImg'", MicoImageView.class);
        target.userHeadFrameImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_frame_iv, "field 'userHeadFrameImg'", MicoImageView.class);
        // Bound as a plain View with no cast, so any view class is accepted at this id.
        target.guardOrShieldLayout = Utils.findRequiredView(source, R.id.id_guard_or_shield_layout, "field 'guardOrShieldLayout'");
        target.userShieldImg = Utils.findRequiredViewAsType(source, R.id.id_user_shield_iv, "field 'userShieldImg'", MicoImageView.class);
        target.guardUserAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_guard_user_img, "field 'guardUserAvatarImg'", MicoImageView.class);
        target.noGuardImg = Utils.findRequiredViewAsType(source, R.id.id_user_no_guard_iv, "field 'noGuardImg'", ImageView.class);
        target.userIDTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIDTv'", StreamerTextView.class);
        target.superIconImg = Utils.findRequiredViewAsType(source, R.id.id_super_icon_img, "field 'superIconImg'", MicoImageView.class);
        // Cast to LinearLayout, so the layout must place a LinearLayout or subclass at this id or
        // binding throws.
        target.userLevelIconLayout = Utils.findRequiredViewAsType(source, R.id.id_user_level_icon_view, "field 'userLevelIconLayout'", LinearLayout.class);
        target.blockReportLayout = Utils.findRequiredViewAsType(source, R.id.id_block_report_layout, "field 'blockReportLayout'", ViewGroup.class);
        // Report and block are both clickable texts sent to onSelectGame; the block line view
        // bound between them has no listener.
        view = Utils.findRequiredView(source, R.id.id_user_report_tv, "field 'reportTv' and method 'onSelectGame'");
        target.reportTv = Utils.castView(view, R.id.id_user_report_tv, "field 'reportTv'", MicoTextView.class);
        reportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectGame(view);
            }
        });
        target.blockLineView = Utils.findRequiredView(source, R.id.id_block_line_view, "field 'blockLineView'");
        view = Utils.findRequiredView(source, R.id.id_user_block_tv, "field 'blockTv' and method 'onSelectGame'");
        target.blockTv = Utils.castView(view, R.id.id_user_block_tv, "field 'blockTv'", MicoTextView.class);
        blockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectGame(view);
            }
        });
        // From the name through the medal, achievement and option layouts, each view is bound for
        // display only and cast to its field's class.
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameTv'", StreamerTextView.class);
        target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
        target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
        target.genderAgeLayout = Utils.findRequiredViewAsType(source, R.id.id_gender_age_layout, "field 'genderAgeLayout'", ViewGroup.class);
        target.genderImg = Utils.findRequiredViewAsType(source, R.id.id_user_gender_iv, "field 'genderImg'", ImageView.class);
        target.unknownGenderImg = Utils.findRequiredViewAsType(source, R.id.id_user_gender_unknown_iv, "field 'unknownGenderImg'", ImageView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'ageTv'", MicoTextView.class);
        target.countryFlagLayout = Utils.findRequiredViewAsType(source, R.id.id_user_country_flag_layout, "field 'countryFlagLayout'", ViewGroup.class);
        target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", VoiceRoomRoleLayout.class);
        target.countryFlagImg = Utils.findRequiredViewAsType(source, R.id.id_user_country_flag_iv, "field 'countryFlagImg'", MicoImageView.class);
        target.userDialogMedalsLayout = Utils.findRequiredViewAsType(source, R.id.id_user_medals_view, "field 'userDialogMedalsLayout'", UserDialogMedalsLayout.class);
        target.userDialogAchievementLayout = Utils.findRequiredViewAsType(source, R.id.user_achievement_layout, "field 'userDialogAchievementLayout'", UserDialogAchievementLayout.class);
        target.otherUserOptLayout = Utils.findRequiredViewAsType(source, R.id.id_other_user_opt_layout, "field 'otherUserOptLayout'", ProfileDialogOtherUserOptLayout.class);
        target.userOptLayout = Utils.findRequiredViewAsType(source, R.id.id_user_opt_view, "field 'userOptLayout'", ViewGroup.class);
        // Binding follows the id, not the name: whatever sits at the green option id becomes
        // decorationTV and sends its clicks to onSelectGame.
        view = Utils.findRequiredView(source, R.id.id_user_opt_green_tv, "field 'decorationTV' and method 'onSelectGame'");
        target.decorationTV = Utils.castView(view, R.id.id_user_opt_green_tv, "field 'decorationTV'", MicoTextView.class);
        decorationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectGame(view);
            }
        });
        // Likewise the gray option id fills dropMicText and is clickable.
        view = Utils.findRequiredView(source, R.id.id_user_opt_gray_tv, "field 'dropMicText' and method 'onSelectGame'");
        target.dropMicText = Utils.castView(view, R.id.id_user_opt_gray_tv, "field 'dropMicText'", MicoTextView.class);
        dropMicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectGame(view);
            }
        });
        target.ivProfileBg = Utils.findRequiredViewAsType(source, R.id.iv_profile_bg, "field 'ivProfileBg'", MicoImageView.class);
        // The charisma view is both cast to CharismaView for its field and clickable.
        view = Utils.findRequiredView(source, R.id.charismaView, "field 'charismaView' and method 'onSelectGame'");
        target.charismaView = Utils.castView(view, R.id.charismaView, "field 'charismaView'", CharismaView.class);
        charismaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectGame(view);
            }
        });
        target.profileIntimacyLayout = Utils.findRequiredViewAsType(source, R.id.profileIntimacyLayout, "field 'profileIntimacyLayout'", ProfileIntimacyLayout.class);
        // The root layout is bound only for its click, so it has no dialog field and
        // rootLayoutClickView is the sole reference unbind has.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onSelectGame'");
        rootLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectGame(view);
            }
        });
    }

    /**
     * Call once, after the constructor has finished; it nulls every dialog field bound above, then
     * detaches the seven listeners, so the views no longer hold listeners pointing at the dialog.
     */
    @Override
    public void unbind() {
        UserInfoBottomDialog target = this.target;
        // A repeated call throws here, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a failure in a later step still leaves the
        // binding marked as cleared.
        this.target = null;

        target.topShowLayout = null;
        target.topShowLightImg = null;
        target.topShowImg = null;
        target.topShowStarImg = null;
        target.userAvatarImg = null;
        target.userHeadFrameImg = null;
        target.guardOrShieldLayout = null;
        target.userShieldImg = null;
        target.guardUserAvatarImg = null;
        target.noGuardImg = null;
        target.userIDTv = null;
        target.superIconImg = null;
        target.userLevelIconLayout = null;
        target.blockReportLayout = null;
        target.reportTv = null;
        target.blockLineView = null;
        target.blockTv = null;
        target.userNameTv = null;
        target.nameplateBgImg = null;
        target.nameplateLeftImg = null;
        target.nameplateRightImg = null;
        target.nameplateTopImg = null;
        target.genderAgeLayout = null;
        target.genderImg = null;
        target.unknownGenderImg = null;
        target.ageTv = null;
        target.countryFlagLayout = null;
        target.mTvRole = null;
        target.countryFlagImg = null;
        target.userDialogMedalsLayout = null;
        target.userDialogAchievementLayout = null;
        target.otherUserOptLayout = null;
        target.userOptLayout = null;
        target.decorationTV = null;
        target.dropMicText = null;
        target.ivProfileBg = null;
        target.charismaView = null;
        target.profileIntimacyLayout = null;

        // Listeners go through the saved views because the fields just cleared cannot reach the
        // root layout, and each saved reference is dropped right after its listener.
        topShowClickView.setOnClickListener(null);
        topShowClickView = null;
        reportClickView.setOnClickListener(null);
        reportClickView = null;
        blockClickView.setOnClickListener(null);
        blockClickView = null;
        decorationClickView.setOnClickListener(null);
        decorationClickView = null;
        dropMicClickView.setOnClickListener(null);
        dropMicClickView = null;
        charismaClickView.setOnClickListener(null);
        charismaClickView = null;
        rootLayoutClickView.setOnClickListener(null);
        rootLayoutClickView = null;
    }
}
