/*
 * One seat's avatar tile in a row of players, switched between a highlighted look and a plain
 * look. Construction inflates avatar_indicator and caches the avatar, its outer frame and two
 * arrow images. highlight and unhighlight then rewrite the padding, background and size of the
 * frame and the avatar together. A chair id orders tiles through compareTo, and a game position
 * lets AvatarSelector match a tile to the acting player.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.GRCFrameLayout;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.miberel.newcarrom.R;

public class AvatarIndicator extends FrameLayout implements Comparable<AvatarIndicator> {
    private SimpleDraweeView avatarView;
    private ImageView arrowUpside;
    private ImageView arrowDownside;
    private GRCFrameLayout avatarFrame;
    private Context context;

    /**
     * Sort key for compareTo; it stays 0 until setChairId is called.
     */
    private int chairId;
    /**
     * -1 means no game position has been assigned yet. AvatarSelector compares this value with its
     * actor id to find the tile the highlight must stop on.
     */
    private int gamePos = -1;

    private int borderSmall; // 未高亮时的间距
    private int borderLarge; // 高亮时的间距

    public AvatarIndicator(Context context) {
        super(context);
        init(context);
    }

    public AvatarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.avatar_indicator, this);
        // Padding for the plain and highlighted looks: 2dp and 2.8dp, converted to pixels once
        // here for the current screen density.
        this.borderSmall = DensityUtils.dpToPx(this.context, 2.0F);
        this.borderLarge = DensityUtils.dpToPx(this.context, 2.8F);
        this.avatarView = view.findViewById(R.id.avatar);
        this.avatarFrame = view.findViewById(R.id.avatar_out);
        this.arrowUpside = view.findViewById(R.id.arrow_upside);
        this.arrowDownside = view.findViewById(R.id.arrow_downside);
    }

    @Override
    public int compareTo(AvatarIndicator o) {
        // Gives ascending chair-id order; e.g. chair 1 against chair 3 returns -2, so chair 1
        // sorts first.
        return this.chairId - o.chairId;
    }

    // 高亮显示
    public void highlight() {
        this.arrowUpside.setVisibility(VISIBLE);
        this.arrowDownside.setVisibility(VISIBLE);

        // 1> 当前头像的背景
        this.avatarFrame.setPadding(this.borderLarge, this.borderLarge, this.borderLarge, this.borderLarge);
        this.avatarFrame.setBackground(this.context.getResources().getDrawable(R.drawable.avatar_bg_green));
        // The cast expects the frame's parent to supply FrameLayout params. Zero side and bottom
        // margins with a 34dp top margin and a 56dp size take a 56dp-wide, 90dp-tall slot.
        // unhighlight gets the same slot from 8dp margins, a 42dp top margin and a 40dp size
        // (8+40+8=56, 42+40+8=90), so neighbouring tiles don't shift when the highlight moves.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.avatarFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.bottomMargin = 0;
        layoutParams.topMargin = DensityUtils.dpToPx(this.context, (float) 34);
        layoutParams.width = DensityUtils.dpToPx(this.context, (float) 56);
        layoutParams.height = DensityUtils.dpToPx(this.context, (float) 56);
        this.avatarFrame.setLayoutParams(layoutParams);

        // 2> 头像间距
        this.avatarView.setPadding(this.borderLarge, this.borderLarge, this.borderLarge, this.borderLarge);
        this.avatarView.setBackground(this.context.getResources().getDrawable(R.drawable.avatar_bg_green));
        FrameLayout.LayoutParams avatarLayoutParams = (FrameLayout.LayoutParams) this.avatarView.getLayoutParams();
        avatarLayoutParams.width = DensityUtils.dpToPx(this.context, (float) 56);
        avatarLayoutParams.height = DensityUtils.dpToPx(this.context, (float) 56);
        this.avatarView.setLayoutParams(avatarLayoutParams);
    }

    // 取消高亮显示
    public void unhighlight() {
        // INVISIBLE rather than GONE keeps the arrows' space reserved, so hiding them doesn't
        // resize the tile.
        this.arrowUpside.setVisibility(INVISIBLE);
        this.arrowDownside.setVisibility(INVISIBLE);

        // Restores the plain look: the smaller padding, a white background and a 40dp size inside
        // 8dp margins.
        this.avatarFrame.setPadding(this.borderSmall, this.borderSmall, this.borderSmall, this.borderSmall);
        this.avatarFrame.setBackground(this.context.getResources().getDrawable(R.drawable.avatar_bg_white));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.avatarFrame.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dpToPx(this.context, 8.0F);
        layoutParams.rightMargin = DensityUtils.dpToPx(this.context, 8.0F);
        layoutParams.bottomMargin = DensityUtils.dpToPx(this.context, 8.0F);
        layoutParams.topMargin = DensityUtils.dpToPx(this.context, (float) 42);
        layoutParams.width = DensityUtils.dpToPx(this.context, (float) 40);
        layoutParams.height = DensityUtils.dpToPx(this.context, (float) 40);
        this.avatarFrame.setLayoutParams(layoutParams);

        this.avatarView.setPadding(this.borderSmall, this.borderSmall, this.borderSmall, this.borderSmall);
        this.avatarView.setBackground(this.context.getResources().getDrawable(R.drawable.avatar_bg_white));
        FrameLayout.LayoutParams avatarLayoutParams = (FrameLayout.LayoutParams) this.avatarView.getLayoutParams();
        avatarLayoutParams.width = DensityUtils.dpToPx(this.context, (float) 40);
        avatarLayoutParams.height = DensityUtils.dpToPx(this.context, (float) 40);
        this.avatarView.setLayoutParams(avatarLayoutParams);
    }

    public int getChairId() {
        return this.chairId;
    }

    public int getGamePos() {
        return this.gamePos;
    }

    public void setAvatar(final String url) {
        // Loads through the shared drawee helper, so handling of a null or empty url is left to
        // that helper.
        DraweeImageViews.setUriImage(this.avatarView, url);
    }

    public void setChairId(int chairId) {
        this.chairId = chairId;
    }

    public void setGamePos(int gamePos) {
        this.gamePos = gamePos;
    }
}
