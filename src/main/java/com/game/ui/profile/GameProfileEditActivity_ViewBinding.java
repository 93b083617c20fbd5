/*
 * Binds the profile edit screen's views into the fields of a GameProfileEditActivity and routes
 * clicks on seven of them to that activity's single onViewClick handler, which tells them apart by
 * the clicked View. The constructor looks up each required view by id, casts it where the activity
 * keeps a typed field, and attaches a debouncing listener. unbind must run at most once: it nulls
 * the activity's fields, detaches every listener and drops the held views. The seven private View
 * fields exist only so unbind can reach the clicked views again, including those the activity
 * never stores.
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
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class GameProfileEditActivity_ViewBinding implements Unbinder {
    private GameProfileEditActivity target;

    /**
     * Each of these views has a click listener set in the constructor and is kept here so unbind
     * can remove it.
     */
    private View layoutGenderView;
    private View nameView;
    private View imageSwitchBirthdayView;
    private View imageSwitchGenderView;
    private View countryView;
    private View avatarView;
    private View birthdayView;

    /**
     * Binds against the window's decor view, so any id in the activity's whole view tree can be
     * found.
     */
    public GameProfileEditActivity_ViewBinding(GameProfileEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameProfileEditActivity_ViewBinding(final GameProfileEditActivity target, View source) {
        this.target = target;
        View view;

        // Butter Knife's findRequired helpers throw an IllegalStateException naming the quoted
        // field when the id is absent from the layout, so a layout missing any of these views
        // fails at bind time rather than later with a null.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.countryTv = Utils.findRequiredViewAsType(source, R.id.id_profile_edit_country_tv, "field 'countryTv'", TextView.class);
        target.countryFlagIv = Utils.findRequiredViewAsType(source, R.id.id_user_country_flag_iv, "field 'countryFlagIv'", MicoImageView.class);
        target.countryFlagView = Utils.findRequiredView(source, R.id.id_user_country_flag_layout, "field 'countryFlagView'");
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_profile_edit_avatar_iv, "field 'avatarIv'", MicoImageView.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.id_profile_edit_name_tv, "field 'nickNameTv'", TextView.class);
        target.birthDayTv = Utils.findRequiredViewAsType(source, R.id.id_profile_edit_birthday_tv, "field 'birthDayTv'", TextView.class);

        // Looked up once as a plain View because the same view both fills a field and gets a click
        // listener; castView then checks it against the field's type.
        view = Utils.findRequiredView(source, R.id.layout_gender, "field 'layoutGender' and method 'onViewClick'");
        target.layoutGender = Utils.castView(view,R.id.layout_gender, "field 'layoutGender'", ViewGroup.class);
        // Kept outside the activity so unbind can detach this listener after the activity field
        // has been nulled.
        layoutGenderView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap reaches
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.image_switch_gender, "field 'imageSwitchGender' and method 'onViewClick'");
        target.imageSwitchGender = Utils.castView(view,R.id.image_switch_gender, "field 'imageSwitchGender'", ImageView.class);
        imageSwitchGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.textGender = Utils.findRequiredViewAsType(source, R.id.text_gender, "field 'textGender'", TextView.class);

        view = Utils.findRequiredView(source, R.id.image_switch_birthday, "field 'imageSwitchBirthday' and method 'onViewClick'");
        target.imageSwitchBirthday = Utils.castView(view, R.id.image_switch_birthday, "field 'imageSwitchBirthday'", ImageView.class);
        imageSwitchBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });


        // Bound only for its click, with no activity field; avatarView is the sole reference later
        // used to detach it.
        view = Utils.findRequiredView(source, R.id.id_profile_edit_avatar_view, "method 'onViewClick'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_profile_edit_name_view, "method 'onViewClick'");
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_profile_edit_birthday_view, "method 'onViewClick'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_profile_edit_country_view, "method 'onViewClick'");
        countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GameProfileEditActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the listener views, which were
        // already nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity even if a later
        // step throws.
        this.target = null;

        target.commonToolbar = null;
        target.countryTv = null;
        target.countryFlagIv = null;
        target.countryFlagView = null;
        target.avatarIv = null;
        target.nickNameTv = null;
        target.birthDayTv = null;
        target.layoutGender = null;
        target.imageSwitchGender = null;
        target.textGender = null;
        target.imageSwitchBirthday = null;


        // Detaching the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it reachable.
        layoutGenderView.setOnClickListener(null);
        layoutGenderView = null;


        imageSwitchGenderView.setOnClickListener(null);
        imageSwitchGenderView = null;

        imageSwitchBirthdayView.setOnClickListener(null);
        imageSwitchBirthdayView = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        countryView.setOnClickListener(null);
        countryView = null;
    }
}
