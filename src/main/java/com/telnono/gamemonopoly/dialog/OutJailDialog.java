/*
 * Shows a player's avatar, optional frame, VIP icon and decorated nameplate from the
 * out_jail_dialog layout. It uses the same views and rules as the enter-jail view, apart from the
 * layout it inflates. The constructors cache the child views once through initViews. setAvatarUrl
 * and setName then update those views and can run in either order. setName chooses nameplate
 * decoration, name spacing and colors from its string arguments, and falls back to a plain name
 * when they are missing.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.game.widget.StreamerTextView;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamelib.utils.NinePatchLoader;
import com.telnono.gamelib.utils.ViewVisibilityUtils;
import com.telnono.gamelib.utils.VipLevelViews;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.AvatarFrameLoader;

public class OutJailDialog extends FrameLayout {
    /**
     * Holds this view itself, because inflating into a non-null parent attaches the layout and
     * returns that parent.
     */
    private View rootView;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView headerFrameView;
    private SimpleDraweeView vipView;
    private SimpleDraweeView nameplateBgView;
    private StreamerTextView nameView;
    private SimpleDraweeView nameplateRightView;
    private SimpleDraweeView nameplateLeftView;
    private SimpleDraweeView nameplateTopView;
    public OutJailDialog(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * The layout inflater calls this form for XML declarations. Both forms run initViews before
     * any setter can touch the fields.
     */
    public OutJailDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {

        rootView = LayoutInflater.from(context).inflate(R.layout.out_jail_dialog, this);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.avatar);
        headerFrameView = (SimpleDraweeView) rootView.findViewById(R.id.header_frame);
        nameView = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);
        vipView = rootView.findViewById(R.id.id_vip_img);
    }
    /**
     * When isTrue is set, the bundled default avatar is shown and avatarUrl is ignored.
     */
    public void setAvatarUrl(String avatarUrl,boolean isTrue,String frameUrl) {
        if(isTrue){
            avatarView.setImageURI("res:///"+R.drawable.ic_avatar_default_blue);
        }else {
            DraweeImageViews.setUriImage(avatarView, avatarUrl);
        }
        if (!TextUtils.isEmpty(frameUrl)) {
            headerFrameView.setVisibility(VISIBLE);
            AvatarFrameLoader.setAvatarFrame(headerFrameView, frameUrl);
        } else {
            // A null or empty frameUrl hides the frame with INVISIBLE, which keeps its space so
            // the avatar does not move.
            headerFrameView.setVisibility(INVISIBLE);
        }
    } public void setName(final String name, boolean isBlocked,final int vipLevel,
                        String bg,String left, String right, String top,
                        String color1,String color2,String vipIcon) {

        // setName runs in a fixed order: VIP icon, nameplate, level color, name text, then
        // streamer colors, so color1 is the last text color applied when valid. A vipLevel of zero
        // or below removes the icon and its space.
        if(vipLevel>0){
            VipLevelViews.setVipLevelIcon(vipView,vipLevel,vipIcon);
        }else{
            vipView.setVisibility(GONE);
        }
        // Decoration is tried only when top passes the check. The showed() callback then sets the
        // name spacing from the loader's result.
        if(CheckUtils.isValidString(top)){
            NinePatchLoader.loadNinePatchBackground(bg, left, right, top,
                    nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isTrue) {
                            if(isTrue){
                                // A shown plate gets 8 dp of side padding and a 50 dp minimum
                                // width to keep the name inside it.
                                nameView.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                nameView.setMinWidth(ResourceUtils.dipToPx(50));
                            }else{
                                nameView.setPadding(0, 0, 0, 0);
                                nameView.setMinWidth(ResourceUtils.dipToPx(24));
                                ViewVisibilityUtils.setViewsVisible(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
                            }
                        }
                    });
        }else{
            // With no top image, the four pieces are hidden and the name uses no padding and a 24
            // dp minimum width, matching the false branch above.
            ViewVisibilityUtils.setViewsVisible(false,nameplateLeftView,nameplateRightView,nameplateTopView,nameplateBgView);
            nameView.setPadding(0, 0, 0, 0);
            nameView.setMinWidth(ResourceUtils.dipToPx(24));
        }
        VipLevelViews.setLevelTextColor(nameView,vipLevel,Color.parseColor("#ff384031"));

        // A blocked player shows the mono_blocked_name string instead of the given name.
        if(isBlocked){
            nameView.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        }else{
            nameView.setText(name);
        }

        // Both colors must pass the check. Color.parseColor throws IllegalArgumentException on an
        // unrecognised string.
        if(CheckUtils.isValidString(color1)&&CheckUtils.isValidString(color2)){
            nameView.setTextColor(Color.parseColor(color1));
            nameView.setStreamerTextColor(Color.parseColor(color2), Color.parseColor(color1));
        }else{
            // Missing either color turns the streamer effect off.
            nameView.setNoStreamer(true);
        }
    }


}
