/*
 * Binds the nickname edit screen's toolbar, text field and save button into a
 * GameProfileNameEditActivity, and sends save clicks to onSaveIn. The base activity's binding runs
 * first, in the super constructor; unbind clears this class's fields and listener before handing
 * off to the base unbind.
 */
package com.game.ui.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

public class GameProfileNameEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
    private GameProfileNameEditActivity target;

    private View saveViewRoot;

    public GameProfileNameEditActivity_ViewBinding(GameProfileNameEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameProfileNameEditActivity_ViewBinding(final GameProfileNameEditActivity target, View source) {
        // The base binding runs first, so inherited views are already bound before this class
        // binds its own.
        super(target, source);

        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.id_user_name_et, "field 'nickNameEt'", EditText.class);

        // The save root is one view that both fills saveView and triggers onSaveIn through a
        // debounced click listener.
        View view = Utils.findRequiredView(source, R.id.id_save_view_root, "field 'saveView' and method 'onSaveIn'");
        target.saveView = view;
        saveViewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveIn();
            }
        });
    }

    @Override
    public void unbind() {
        GameProfileNameEditActivity target = this.target;
        // Fails on a second call, before anything in this class or the base binding is cleared
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.nickNameEt = null;
        target.saveView = null;

        saveViewRoot.setOnClickListener(null);
        saveViewRoot = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
