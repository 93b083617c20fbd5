/*
 * Finds the friend-room guide activity's toolbar, frame container and five view stubs by id and
 * stores them in the activity's fields. Unbinding sets those fields back to null. The
 * single-argument constructor searches from the window's decor view, so the content view must
 * already be set when it runs. Unbinding works once; the `target` field is cleared, so a second
 * call throws.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

import widget.md.view.layout.CommonToolbar;

public class CreateFriendRoomGuideActivity_ViewBinding implements Unbinder {
    private CreateFriendRoomGuideActivity target;

    public CreateFriendRoomGuideActivity_ViewBinding(CreateFriendRoomGuideActivity target) {
        // Searching from the decor view finds any view in the activity's window, so all seven ids
        // must exist in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreateFriendRoomGuideActivity_ViewBinding(CreateFriendRoomGuideActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type, so a layout change surfaces at bind time.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.id_frame_container, "field 'container'", FrameLayout.class);
        target.selectRoomTypeGuideVs = Utils.findRequiredViewAsType(source, R.id.id_select_room_type_vs, "field 'selectRoomTypeGuideVs'", GameViewStub.class);
        target.selectRoomTypeThreeVs = Utils.findRequiredViewAsType(source, R.id.id_select_room_type_three_vs, "field 'selectRoomTypeThreeVs'", GameViewStub.class);
        target.selectGameGuideVs = Utils.findRequiredViewAsType(source, R.id.id_select_game_vs, "field 'selectGameGuideVs'", GameViewStub.class);
        target.selectGameGuideMoveVs = Utils.findRequiredViewAsType(source, R.id.id_select_game_move_vs, "field 'selectGameGuideMoveVs'", GameViewStub.class);
        target.selectTopicGuideVs = Utils.findRequiredViewAsType(source, R.id.id_select_topic_vs, "field 'selectTopicGuideVs'", GameViewStub.class);
    }

    @Override
    public void unbind() {
        CreateFriendRoomGuideActivity target = this.target;
        // The null `target` marks an earlier unbind, so repeated calls fail loudly instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.container = null;
        target.selectRoomTypeGuideVs = null;
        target.selectRoomTypeThreeVs = null;
        target.selectGameGuideVs = null;
        target.selectGameGuideMoveVs = null;
        target.selectTopicGuideVs = null;
    }
}
