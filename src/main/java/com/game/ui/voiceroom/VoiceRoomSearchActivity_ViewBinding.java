/*
 * Wires the views and click handlers of VoiceRoomSearchActivity, following the Butter Knife
 * Unbinder pattern. The constructor finds four required views under the root and routes clicks on
 * the back and clear views to onViewClickListener. It keeps its own references to those two views,
 * so unbind can detach their listeners after nulling the activity fields.
 */
package com.game.ui.voiceroom;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class VoiceRoomSearchActivity_ViewBinding implements Unbinder {
    private VoiceRoomSearchActivity target;

    private View friendsBackViewRef;
    private View searchClearViewRef;

    public VoiceRoomSearchActivity_ViewBinding(VoiceRoomSearchActivity target) {
        // With no root given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VoiceRoomSearchActivity_ViewBinding(final VoiceRoomSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.id_search_friends_back_view, "field 'friendsBackView' and method 'onViewClickListener'");
        target.friendsBackView = view;
        // Kept separately because unbind nulls the activity's fields before it removes this view's
        // listener.
        friendsBackViewRef = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_friends_search_clear_view, "field 'searchClearView' and method 'onViewClickListener'");
        target.searchClearView = view;
        searchClearViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });

        target.searchSearchEt = Utils.findRequiredViewAsType(source, R.id.id_friends_search_et, "field 'searchSearchEt'", EditText.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);

    }

    @Override
    public void unbind() {
        VoiceRoomSearchActivity target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendsBackView = null;
        target.searchClearView = null;
        target.searchSearchEt = null;
        target.pullRefreshLayout = null;

        friendsBackViewRef.setOnClickListener(null);
        friendsBackViewRef = null;

        searchClearViewRef.setOnClickListener(null);
        searchClearViewRef = null;
    }
}
