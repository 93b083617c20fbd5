/*
 * Custom FrameLayout that shows a player's bankruptcy card. It inflates its own layout, and
 * callers then fill it through setters for the avatar and frame, the chess colour and the name
 * line. The name line is built from a VIP icon, an optional nine-patch nameplate, a VIP-level text
 * colour and an optional two-colour streamer effect. The nameplate is loaded by NinePatchLoader,
 * and its callback resizes the name around the plate.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public class BankruptcyDialog extends FrameLayout {

    private Context context;

    /**
     * inflate with a non-null root attaches the layout to that root and returns it, so rootView is
     * this dialog itself.
     */
    private View rootView;

    private SimpleDraweeView avatarImage;

    private SimpleDraweeView headerFrameImage;

    private ImageView cheeseImage;

    private SimpleDraweeView vipImage;

    private StreamerTextView nameText;

    private SimpleDraweeView nameplateLeftImage;

    private SimpleDraweeView nameplateRightImage;

    private SimpleDraweeView nameplateTopImage;

    private SimpleDraweeView nameplateBgImage;

    public BankruptcyDialog(Context context) {
        super(context);
        // Both constructors inflate the same layout, so the view works whether it is created in
        // code or from XML.
        initViews(context);
    }

    public BankruptcyDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(
                R.layout.bankruptcy_dialog, this);
        this.avatarImage = (SimpleDraweeView) rootView
                .findViewById(R.id.avatar);
        this.cheeseImage = (ImageView) rootView.findViewById(R.id.cheese);
        this.headerFrameImage = (SimpleDraweeView) rootView
                .findViewById(R.id.header_frame);
        this.vipImage = (SimpleDraweeView) rootView.findViewById(R.id.id_vip_img);
        this.nameText = (StreamerTextView) rootView.findViewById(R.id.id_user_name_tv);
        this.nameplateRightImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_right_img);
        this.nameplateLeftImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_left_img);
        this.nameplateTopImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_top_img);
        this.nameplateBgImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_bg_img);
    }

    public void setAvatarUrl(String url, boolean isBlocked, String headerFrame) {
        if (isBlocked) {
            avatarImage.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            DraweeImageViews.setUriImage(avatarImage, url);
        }
        if (!TextUtils.isEmpty(headerFrame)) {
            headerFrameImage.setVisibility(View.VISIBLE);
            AvatarFrameLoader.loadFrame(headerFrameImage, headerFrame);
        } else {
            headerFrameImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps indices 0 to 3 to red, blue, yellow and green pieces; any other index leaves the
     * current image unchanged.
     */
    public void setCheese(int index) {
        switch (index) {
            case 0:
                cheeseImage.setImageResource(R.drawable.chess_red);
                break;
            case 1:
                cheeseImage.setImageResource(R.drawable.chess_blue);
                break;
            case 2:
                cheeseImage.setImageResource(R.drawable.chess_yellow);
                break;
            case 3:
                cheeseImage.setImageResource(R.drawable.chess_green);
                break;

        }
    }

    public void setName(String name, boolean isBlocked, int vipLevel, String leftNamePlate,
            String rightNamePlate, String topNamePlate, String bgNamePlate,
            String nameColor, String nameStreamerColor, String vipBadgeFid) {
        // A level of 0 or below removes the VIP icon from the layout with GONE.
        if (vipLevel > 0) {
            VipLevelViews.setVipLevelIcon(vipImage, vipLevel, vipBadgeFid);
        } else {
            vipImage.setVisibility(GONE);
        }

        // With a nameplate background, the four plate pieces load through NinePatchLoader, and the
        // callback sizes the name by whether they showed. Over a shown plate the name gets 8 dp
        // side padding and a 50 dp minimum width. Otherwise it gets no padding and a 24 dp minimum
        // width, and the pieces are hidden.
        if (CheckUtils.isValidString(bgNamePlate)) {
            NinePatchLoader.loadNinePatchBackground(leftNamePlate, rightNamePlate, topNamePlate, bgNamePlate,
                    nameplateLeftImage, nameplateRightImage, nameplateTopImage, nameplateBgImage,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean visibility) {
                            if (visibility) {
                                nameText.setPadding(ResourceUtils.dipToPx(8f), 0, ResourceUtils.dipToPx(8f), 0);
                                nameText.setMinWidth(ResourceUtils.dipToPx(50f));
                            } else {
                                nameText.setPadding(0, 0, 0, 0);
                                nameText.setMinWidth(ResourceUtils.dipToPx(24f));
                                ViewVisibilityUtils.setViewsVisible(false, nameplateLeftImage, nameplateRightImage, nameplateTopImage, nameplateBgImage);
                            }
                        }
                    });
        } else {
            // Without a background, the name gets the same bare layout as a failed plate load.
            ViewVisibilityUtils.setViewsVisible(false, nameplateLeftImage, nameplateRightImage, nameplateTopImage, nameplateBgImage);
            nameText.setPadding(0, 0, 0, 0);
            nameText.setMinWidth(ResourceUtils.dipToPx(24f));
        }

        // The level colour is applied before the custom colours below, which replace the text
        // colour when both are given.
        VipLevelViews.setLevelTextColor(nameText, vipLevel, Color.parseColor("#ff384031"));

        // A blocked player's real name is replaced by the mono_blocked_name string; the colour
        // rules below still apply.
        if (isBlocked) {
            nameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            nameText.setText(name);
        }

        // The streamer effect needs both colours, and if either is missing the effect is switched
        // off. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (!CheckUtils.isValidString(nameColor) || !CheckUtils.isValidString(nameStreamerColor)) {
            nameText.setNoStreamer(true);
        } else {
            nameText.setTextColor(Color.parseColor(nameColor));
            nameText.setStreamerTextColor(Color.parseColor(nameStreamerColor), Color.parseColor(nameColor));
        }
    }
}
