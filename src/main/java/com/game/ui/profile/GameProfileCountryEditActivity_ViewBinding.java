/*
 * Butter Knife view binding for GameProfileCountryEditActivity. The constructor looks up the
 * toolbar, refresh layout and save view and assigns them to the activity's fields. It also routes
 * save clicks to onSaveClick. unbind reverses these steps and then lets the base binding clear its
 * own views.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

public class GameProfileCountryEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
    private GameProfileCountryEditActivity activity;

    private View saveViewRoot;


    public GameProfileCountryEditActivity_ViewBinding(GameProfileCountryEditActivity activity) {
        // With no explicit source, views are looked up under the window's decor view, so
        // setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    public GameProfileCountryEditActivity_ViewBinding(GameProfileCountryEditActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        activity.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        activity.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        // One view serves both as the saveView field and as the onSaveClick target, so it is kept
        // in saveViewRoot for unbind.
        activity.saveView = Utils.findRequiredView(source, R.id.id_save_view_root, "field 'saveView' and method 'onSaveClick'");
        saveViewRoot = activity.saveView;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // triggers one save.
        saveViewRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onSaveClick();
            }
        });
    }


    @Override
    public void unbind() {
        GameProfileCountryEditActivity target = activity;
        // A second unbind finds activity null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        activity = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
        target.saveView = null;

        // The listener is removed so the view no longer holds the activity after unbinding.
        saveViewRoot.setOnClickListener(null);
        saveViewRoot = null;


        super.unbind();
    }
}
