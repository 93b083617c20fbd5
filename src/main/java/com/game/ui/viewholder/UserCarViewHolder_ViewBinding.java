/*
 * Assigns the single car image of a UserCarViewHolder from the id_car_iv view under source,
 * failing if it is absent or of another type; unbind clears it, and unbinding twice throws.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class UserCarViewHolder_ViewBinding implements Unbinder {
    private UserCarViewHolder target;

    public UserCarViewHolder_ViewBinding(UserCarViewHolder target, View source) {
        this.target = target;

        target.carIv = Utils.findRequiredViewAsType(source, R.id.id_car_iv, "field 'carIv'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        UserCarViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carIv = null;
    }
}
