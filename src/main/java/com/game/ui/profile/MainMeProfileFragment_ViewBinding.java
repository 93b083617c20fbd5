/*
 * Connects the views of MainMeProfileFragment's layout to its fields and sends clicks on seventeen
 * of them to the fragment's single onViewClick method. The constructor looks each view up under
 * source by id, casting it where the field has a narrower type. For each clickable view it also
 * keeps the view in a private field of this binding and attaches a debouncing listener. unbind
 * undoes both halves in order: it clears the fragment's fields, then detaches every listener
 * through the saved views. Ten of the clickable views have no fragment field at all, so the
 * private copies are the only way unbind can reach them.
 */
package com.game.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * The binding holds target only from construction until unbind; a null target is how unbind tells
 * that it has already run.
 */
public final class MainMeProfileFragment_ViewBinding implements Unbinder {
    private MainMeProfileFragment target;

    /**
     * Each of these seventeen fields holds one clickable view; it is set once in the constructor,
     * used by unbind to remove that view's listener, and then nulled.
     */
    private View userAvatarClickView;
    private View userLevelInfoClickView;
    private View userLevelIconClickView;
    private View levelInfoRootClickView;
    private View levelHelpClickView;
    private View auditClickView;
    private View copyClickView;
    private View backClickView;
    private View editNameLayoutClickView;
    private View instructionsClickView;
    private View settingClickView;
    private View shareClickView;
    private View settingRuleClickView;
    private View coinsClickView;
    private View myHomeClickView;
    private View shoppingCenterClickView;
    private View vipClickView;

    /**
     * Every lookup here is required: a view missing from source throws IllegalStateException, and
     * a view of the wrong class throws during the cast, with the quoted text naming the field or
     * method in the message. Lookups run top to bottom, so on a failure the fields bound before it
     * stay set and those after it are never assigned.
     */
    public MainMeProfileFragment_ViewBinding(final MainMeProfileFragment target, View source) {
        this.target = target;

        // One local is reused so that, for a clickable view, the same instance goes into the
        // fragment field, into the saved field and onto the listener.
        View view;
        // Finding and casting are split so the uncast View can be kept and given a listener;
        // castView throws if the view is not a MicoImageView.
        view = Utils.findRequiredView(source, R.id.id_user_avatar_iv, "field 'userAvatarIv' and method 'onViewClick'");
        target.userAvatarIv = Utils.castView(view, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        userAvatarClickView = view;
        // The anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind removes it; the debouncing base class ignores a click that comes
        // too soon after the previous one and passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", StreamerTextView.class);
        // Kept as a plain View, so no cast is done and any view class is accepted at this id; it
        // gets no listener.
        target.userLevelView = Utils.findRequiredView(source, R.id.id_user_level_view, "field 'userLevelView'");
        // The level info view, the level icon and the level-info root view all go to the same
        // onViewClick, so the view passed in is all that separates one from another.
        view = Utils.findRequiredView(source, R.id.id_level_info_view, "field 'userLevelInfoView' and method 'onViewClick'");
        target.userLevelInfoView = view;
        userLevelInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_level_icon_view, "field 'userLevelIconView' and method 'onViewClick'");
        target.userLevelIconView = Utils.castView(view, R.id.id_user_level_icon_view, "field 'userLevelIconView'", ViewGroup.class);
        userLevelIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_level_info_root_view, "field 'userLevelInfoPopRootView' and method 'onViewClick'");
        target.userLevelInfoPopRootView = view;
        levelInfoRootClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These level-info texts are cast to TextView, so the layout must use TextView or a
        // subclass at each id.
        target.userLevelInfoLevelTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_level_tv, "field 'userLevelInfoLevelTv'", TextView.class);
        target.userLevelInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_time_tv, "field 'userLevelInfoTimeTv'", TextView.class);
        target.userLevelInfoFullDayTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_full_day_tv, "field 'userLevelInfoFullDayTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_profile_level_help_view, "field 'profileLevelHelpView' and method 'onViewClick'");
        target.profileLevelHelpView = view;
        levelHelpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These my-home views are bound for display only; the clickable my-home entry is the
        // separate id_my_home view bound near the end.
        target.myHomeView = Utils.findRequiredView(source, R.id.id_my_home_view, "field 'myHomeView'");
        target.myHomeLineView = Utils.findRequiredView(source, R.id.id_my_home_line_view, "field 'myHomeLineView'");
        target.myHomePushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_my_home_view, "field 'myHomePushRedView'");
        target.myHomePushGiftIv = Utils.findRequiredViewAsType(source, R.id.id_user_push_red_my_gift_iv, "field 'myHomePushGiftIv'", MicoImageView.class);
        // The audit entry is both a field and a click source; its line and count views below are
        // display only.
        view = Utils.findRequiredView(source, R.id.id_profile_audit_view, "field 'auditView' and method 'onViewClick'");
        target.auditView = view;
        auditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.auditLineView = Utils.findRequiredView(source, R.id.id_audit_line_view, "field 'auditLineView'");
        target.auditNumView = Utils.findRequiredViewAsType(source, R.id.id_audit_num_text, "field 'auditNumView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_copy_img, "field 'copyImg' and method 'onViewClick'");
        target.copyImg = Utils.castView(view, R.id.id_copy_img, "field 'copyImg'", ImageView.class);
        copyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Red-point and VIP indicator views are bound as fields with no listener.
        target.viewUnReadRedPoint = Utils.findRequiredView(source, R.id.view_unread_point, "field 'viewUnReadRedPoint'");
        target.superIconImg = Utils.findRequiredViewAsType(source, R.id.id_super_icon_img, "field 'superIconImg'", MicoImageView.class);
        target.tvNotYetVip = Utils.findRequiredViewAsType(source, R.id.tvNotYetVip, "field 'tvNotYetVip'", MicoTextView.class);
        target.viewVipUnReadPoint = Utils.findRequiredView(source, R.id.ivVipUnReadPoint, "field 'viewVipUnReadPoint'");
        // From here on each view is bound only for its click: the fragment gets no field, so the
        // saved copy in this binding is the one reference unbind can use.
        view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onViewClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_edit_name_layout, "method 'onViewClick'");
        editNameLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_instructions, "method 'onViewClick'");
        instructionsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_setting_view, "method 'onViewClick'");
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_share_view, "method 'onViewClick'");
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_rule_view, "method 'onViewClick'");
        settingRuleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_coins_view, "method 'onViewClick'");
        coinsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_my_home, "method 'onViewClick'");
        myHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_shopping_center, "method 'onViewClick'");
        shoppingCenterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The VIP entry is the last click source; its not-yet-VIP text and red point were bound
        // above as fields only.
        view = Utils.findRequiredView(source, R.id.id_vip_view, "method 'onViewClick'");
        vipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Call at most once, after the constructor has finished; afterwards the fragment holds no
     * views from this binding and the views hold no listener pointing back at the fragment.
     */
    @Override
    public void unbind() {
        MainMeProfileFragment target = this.target;
        // A second call fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clearing steps means the binding counts as cleared even if a
        // later step throws.
        this.target = null;

        target.userAvatarIv = null;
        target.userNameTv = null;
        target.userIdTv = null;
        target.userLevelView = null;
        target.userLevelInfoView = null;
        target.userLevelIconView = null;
        target.userLevelInfoPopRootView = null;
        target.userLevelInfoLevelTv = null;
        target.userLevelInfoTimeTv = null;
        target.userLevelInfoFullDayTv = null;
        target.profileLevelHelpView = null;
        target.myHomeView = null;
        target.myHomeLineView = null;
        target.myHomePushRedView = null;
        target.myHomePushGiftIv = null;
        target.auditView = null;
        target.auditLineView = null;
        target.auditNumView = null;
        target.copyImg = null;
        target.viewUnReadRedPoint = null;
        target.superIconImg = null;
        target.tvNotYetVip = null;
        target.viewVipUnReadPoint = null;

        // Listeners are removed through the saved views, not the fragment fields just nulled; each
        // removal is followed by dropping the saved reference so this binding also stops holding
        // the view.
        userAvatarClickView.setOnClickListener(null);
        userAvatarClickView = null;
        userLevelInfoClickView.setOnClickListener(null);
        userLevelInfoClickView = null;
        userLevelIconClickView.setOnClickListener(null);
        userLevelIconClickView = null;
        levelInfoRootClickView.setOnClickListener(null);
        levelInfoRootClickView = null;
        levelHelpClickView.setOnClickListener(null);
        levelHelpClickView = null;
        auditClickView.setOnClickListener(null);
        auditClickView = null;
        copyClickView.setOnClickListener(null);
        copyClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        editNameLayoutClickView.setOnClickListener(null);
        editNameLayoutClickView = null;
        instructionsClickView.setOnClickListener(null);
        instructionsClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        settingRuleClickView.setOnClickListener(null);
        settingRuleClickView = null;
        coinsClickView.setOnClickListener(null);
        coinsClickView = null;
        myHomeClickView.setOnClickListener(null);
        myHomeClickView = null;
        shoppingCenterClickView.setOnClickListener(null);
        shoppingCenterClickView = null;
        vipClickView.setOnClickListener(null);
        vipClickView = null;
    }
}
