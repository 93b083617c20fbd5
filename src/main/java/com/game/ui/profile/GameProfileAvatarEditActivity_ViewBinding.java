/*
 * Binds the avatar edit screen's toolbar, refresh list and save button on top of the base edit
 * binding, which runs first through super. A click on the save view is debounced and calls
 * onSaveIn. unbind clears this class's fields and listener, then calls the base unbind, so the
 * base bindings are released last.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

public class GameProfileAvatarEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
    private GameProfileAvatarEditActivity target;
    private View viewSave;

    public GameProfileAvatarEditActivity_ViewBinding(GameProfileAvatarEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameProfileAvatarEditActivity_ViewBinding(final GameProfileAvatarEditActivity target, View source) {
        // Runs the base binding first, so the base class's fields are bound before this screen's
        // fields.
        super(target, source);

        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);

        // The save view is kept here so that unbind can detach its listener, which holds a
        // reference to the activity.
        viewSave = Utils.findRequiredView(source, R.id.id_edit_avatar_save_view, "field 'saveView' and method 'onSaveIn'");
        target.saveView = viewSave;
        viewSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveIn();
            }
        });
    }

    @Override
    public void unbind() {
        GameProfileAvatarEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
        target.saveView = null;

        // Detaches the listener, which captures target, before passing the call to the base class
        // so it can clear its own bindings.
        viewSave.setOnClickListener(null);
        viewSave = null;
        super.unbind();
    }
}
