/*
 * Shows one player's avatar, optional avatar frame, VIP icon and decorated nameplate, using views
 * from the enter_jail_dialog layout. Either constructor inflates the layout and caches its child
 * views once through initViews. Callers then fill those views through setAvatarUrl and setName,
 * which only read the cached references and can run in either order. setName picks nameplate
 * decoration, name spacing and text colors from its string arguments. When that data is missing,
 * it falls back to a plain name with no decoration.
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

public class EnterJailBrdDialog extends FrameLayout {
    /**
     * Holds this view itself: inflate with a non-null parent attaches the layout to that parent
     * and returns it.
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
    public EnterJailBrdDialog(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * The two-argument form is the one the layout inflater calls when this view is declared in
     * XML. Both forms run initViews, so the child references are set before any setter runs.
     */
    public EnterJailBrdDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {

        rootView = LayoutInflater.from(context).inflate(R.layout.enter_jail_dialog, this);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.avatar);
        headerFrameView = (SimpleDraweeView) rootView.findViewById(R.id.header_frame);
        vipView = rootView.findViewById(R.id.id_vip_img);
        nameView = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);

    }



    /**
     * When isDefault is true, the bundled default avatar is shown and avatarUrl is ignored.
     */
    public void setAvatarUrl(String avatarUrl, boolean isDefault, String frameUrl) {
        if(isDefault){
            avatarView.setImageURI("res:///"+ R.drawable.ic_avatar_default_blue);
        }else{
            DraweeImageViews.setUriImage(avatarView, avatarUrl);
        }

        if (!TextUtils.isEmpty(frameUrl)) {
            headerFrameView.setVisibility(VISIBLE);
            AvatarFrameLoader.setAvatarFrame(headerFrameView, frameUrl);
        } else {
            // INVISIBLE rather than GONE keeps the frame's space, so the avatar does not shift
            // when frameUrl is null or empty.
            headerFrameView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Runs in a fixed order: VIP icon, nameplate, level color, name text, then streamer colors.
     * Because setTextColor(color1) comes after setLevelTextColor, color1 is the last text color
     * applied when both colors are valid.
     */
    public void setName(final String name, boolean isBlocked,final int vipLevel,
                        String bg,String left, String right, String top,
                        String color1,String color2,String vipIcon) {

        // A vipLevel of zero or below hides the icon and frees its space.
        if(vipLevel>0){
            VipLevelViews.setVipLevelIcon(vipView,vipLevel,vipIcon);
        }else{
            vipView.setVisibility(GONE);
        }
        // Decoration is tried only when top passes the check. The loader reports the outcome
        // through showed(), and the name spacing follows that result.
        if(CheckUtils.isValidString(top)){
            NinePatchLoader.loadNinePatchBackground(bg, left, right, top,
                    nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isTrue) {
                            if(isTrue){
                                // With the plate shown, 8 dp of horizontal padding and a 50 dp
                                // minimum width keep the name inside it.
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
            // With no top image, the four nameplate pieces are hidden and the name gets the same
            // bare spacing as the false branch above: no padding and a 24 dp minimum width.
            ViewVisibilityUtils.setViewsVisible(false,nameplateLeftView,nameplateRightView,nameplateTopView,nameplateBgView);
            nameView.setPadding(0, 0, 0, 0);
            nameView.setMinWidth(ResourceUtils.dipToPx(24));
        }
        VipLevelViews.setLevelTextColor(nameView,vipLevel,Color.parseColor("#ff384031"));

        if(isBlocked){
            // For a blocked player, the mono_blocked_name string is shown instead of the given
            // name.
            nameView.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        }else{
            nameView.setText(name);
        }

        // Both strings must pass the check. Color.parseColor throws IllegalArgumentException on an
        // unrecognised color string.
        if(CheckUtils.isValidString(color1)&&CheckUtils.isValidString(color2)){
            nameView.setTextColor(Color.parseColor(color1));
            nameView.setStreamerTextColor(Color.parseColor(color2), Color.parseColor(color1));
        }else{
            // If either color is missing, the streamer effect is turned off rather than run with
            // one color.
            nameView.setNoStreamer(true);
        }
    }

}
