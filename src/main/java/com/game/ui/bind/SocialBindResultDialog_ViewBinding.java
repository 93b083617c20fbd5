/*
 * Connects SocialBindResultDialog's view fields and its OK click handler to the inflated layout.
 * The constructor looks up each view by id and assigns it straight to the dialog's package-private
 * fields. ButterKnife's findRequired calls throw if a view is missing or has the wrong type.
 * unbind clears the fields and the listener and may be called only once, because a second call
 * throws IllegalStateException.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class SocialBindResultDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SocialBindResultDialog target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View okView;

    public SocialBindResultDialog_ViewBinding(SocialBindResultDialog target, View source) {
        this.target = target;

        target.bindResultIv = Utils.findRequiredViewAsType(source, R.id.id_bind_result_iv, "field 'bindResultIv'", ImageView.class);
        target.bindResultTitleTv = Utils.findRequiredViewAsType(source, R.id.id_bind_result_title, "field 'bindResultTitleTv'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_miv_avatar_iv, "field 'avatarIv'", MicoImageView.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bind_nickname_tv, "field 'nickNameTv'", TextView.class);
        target.bindSuccessTv = Utils.findRequiredViewAsType(source, R.id.tv_bind_success_desc, "field 'bindSuccessTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.id_ok_view, "method 'onViewClick'");
        okView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one already handled,
        // so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SocialBindResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindResultIv = null;
        target.bindResultTitleTv = null;
        target.avatarIv = null;
        target.nickNameTv = null;
        target.bindSuccessTv = null;

        okView.setOnClickListener(null);
        okView = null;

    }
}
