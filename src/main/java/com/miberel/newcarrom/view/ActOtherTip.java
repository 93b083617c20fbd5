/*
 * Shows another player's avatar and nickname as a tip. Either constructor inflates
 * act_other_tip_layout into this frame and keeps its avatar and name views. setAvatar and setName
 * then fill those views, and both expect construction to have finished because they use the cached
 * views directly.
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

public class ActOtherTip extends FrameLayout {
    private View rootView;

    //region views
    private SimpleDraweeView avatarView;
    private TextView nameView;

    //endregion

    public ActOtherTip(Context context) {
        super(context);
        initViews(context);
    }

    public ActOtherTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this frame as root attaches the layout's views as its children, so the
        // findViewById calls below search those children.
        rootView = LayoutInflater.from(context).inflate(R.layout.act_other_tip_layout, this);
        avatarView = rootView.findViewById(R.id.avatar);
        nameView = rootView.findViewById(R.id.name);
    }

    /**
     * 设置头像
     *
     * @param avatar url
     */
    public void setAvatar(String avatar) {
        avatarView.setImageURI(avatar);
    }

    /**
     * 设置nickname
     *
     * @param nick nickname
     */
    public void setName(String nick) {
        nameView.setText(nick);
    }
}
