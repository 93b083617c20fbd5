/*
 * Shows a player's avatar and name for the cue tip. Construction inflates ca_cue_avatar_tip into
 * this frame and caches both views, and setAvatar and setName write to them afterwards.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberel.newcarrom.R;

public class CueAvatarTip extends FrameLayout {
    /**
     * Package-private fields, reachable by other classes in the view package.
     */
    View rootView;
    SimpleDraweeView avatarView;
    TextView nameView;

    public CueAvatarTip(Context context) {
        super(context);
        initViews(context);
    }

    public CueAvatarTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.ca_cue_avatar_tip, this);
        nameView = rootView.findViewById(R.id.name);
        avatarView = rootView.findViewById(R.id.avatar);
    }

    /**
     * avatar
     *
     * @param url url
     */
    public void setAvatar(String url) {
        // Loads through the drawee view's own string-URI setter rather than the DraweeImageViews
        // helper used by ScoreTip and AvatarIndicator.
        avatarView.setImageURI(url);
    }

    /**
     * set name
     *
     * @param name nickname
     */
    public void setName(String name) {
        nameView.setText(name);
    }
}
