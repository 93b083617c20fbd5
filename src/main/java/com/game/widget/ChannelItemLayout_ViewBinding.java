/*
 * Butter Knife binding that fills ChannelItemLayout's five view fields from a source view and
 * clears them again on unbind. The one-argument constructor uses the layout itself as the source.
 * Each lookup throws if the id is missing or has the wrong type, and the error names the field.
 */
package com.game.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public final class ChannelItemLayout_ViewBinding implements Unbinder {
    private ChannelItemLayout target;

    public ChannelItemLayout_ViewBinding(ChannelItemLayout target) {
        this(target, target);
    }

    public ChannelItemLayout_ViewBinding(ChannelItemLayout target, View source) {
        this.target = target;

        target.channelLinear = Utils.findRequiredViewAsType(source, R.id.id_channel_layout, "field 'channelLinear'", ViewGroup.class);
        target.channelImg = Utils.findRequiredViewAsType(source, R.id.id_channel_img, "field 'channelImg'", ImageView.class);
        target.arrowImg = Utils.findRequiredViewAsType(source, R.id.id_arrow_img, "field 'arrowImg'", ImageView.class);
        target.lineView = Utils.findRequiredView(source, R.id.id_line_view, "field 'lineView'");
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChannelItemLayout target = this.target;
        // Unbinding works once: the target reference is cleared first, so a second call throws
        // instead of nulling the fields of a stale target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channelLinear = null;
        target.channelImg = null;
        target.arrowImg = null;
        target.lineView = null;
        target.pullRefreshLayout = null;
    }
}
