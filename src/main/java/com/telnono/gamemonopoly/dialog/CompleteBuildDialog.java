/*
 * Custom FrameLayout shown when a player finishes a build. It repeats the land price rows of
 * BuildingDialog and the player card of BankruptcyDialog, and it plays a pop-in animation of a
 * deal image as soon as it is constructed. Callers then fill the land name, the per-level prices,
 * the per-build price and rent, the player's avatar and frame, the chess colour and the decorated
 * name line. The name line follows the same VIP icon, nameplate, level colour and streamer rules
 * as BankruptcyDialog, but with white as its default text colour.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.Locale;

public class CompleteBuildDialog extends FrameLayout {

    private View rootView;

    private Context context;

    private ImageView dealImage;

    private TextView landNameText;

    private TextView priceLevel1Text;

    private TextView priceLevel2Text;

    private TextView priceLevel3Text;

    private TextView priceLevel4Text;

    private TextView priceLevel5Text;

    private TextView upgradePriceText;

    private TextView rentText;

    private SimpleDraweeView avatarImage;

    private SimpleDraweeView headerFrameImage;

    private ImageView cheeseImage;

    private SimpleDraweeView vipImage;

    private StreamerTextView nameText;

    private SimpleDraweeView nameplateLeftImage;

    private SimpleDraweeView nameplateRightImage;

    private SimpleDraweeView nameplateTopImage;

    private SimpleDraweeView nameplateBgImage;

    public CompleteBuildDialog(Context context) {
        super(context);
        initViews(context);
    }

    public CompleteBuildDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Fades the deal image in while scaling it from 1.8 down past 0.9 to its normal size.
     * play().with() starts all three animators together over the set's 300 ms with linear timing.
     */
    private void playBuildAnimation() {
        // The image is made visible first, because an alpha animation alone does not show a view
        // that the layout has hidden.
        dealImage.setVisibility(View.VISIBLE);
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(dealImage, "alpha", 0f, 1f);
        oa1.setDuration(200);

        ObjectAnimator oa2 = ObjectAnimator.ofFloat(dealImage, "scaleX", 1.8f, 0.9f, 1f);
        oa2.setDuration(300);

        ObjectAnimator oa3 = ObjectAnimator.ofFloat(dealImage, "scaleY", 1.8f, 0.9f, 1f);
        oa3.setDuration(300);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(300)
                .play(oa1)
                .with(oa2)
                .with(oa3);
        set.setInterpolator(new LinearInterpolator());

        set.start();
    }

    private void initViews(Context context) {
        this.context = context;
        // inflate returns this view when given it as root, so rootView is the dialog itself.
        this.rootView = LayoutInflater.from(context).inflate(
                R.layout.build_finish_dialog, this);
        this.dealImage = (ImageView) rootView.findViewById(R.id.id_deal_img);
        this.landNameText = (TextView) rootView.findViewById(R.id.land_name);
        this.priceLevel1Text = (TextView) rootView.findViewById(R.id.price_level_1);
        this.priceLevel2Text = (TextView) rootView.findViewById(R.id.price_level_2);
        this.priceLevel3Text = (TextView) rootView.findViewById(R.id.price_level_3);
        this.priceLevel4Text = (TextView) rootView.findViewById(R.id.price_level_4);
        this.priceLevel5Text = (TextView) rootView.findViewById(R.id.price_level_5);
        this.upgradePriceText = (TextView) rootView.findViewById(R.id.upgrade_price);
        this.rentText = (TextView) rootView.findViewById(R.id.rent_text);
        this.avatarImage = (SimpleDraweeView) rootView
                .findViewById(R.id.avatar);
        this.cheeseImage = (ImageView) rootView.findViewById(R.id.cheese);
        this.headerFrameImage = (SimpleDraweeView) rootView
                .findViewById(R.id.header_frame);
        this.nameText = (StreamerTextView) rootView.findViewById(R.id.id_user_name_tv);
        this.nameplateRightImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_right_img);
        this.nameplateLeftImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_left_img);
        this.nameplateTopImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_top_img);
        this.nameplateBgImage = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_bg_img);
        this.vipImage = (SimpleDraweeView) rootView.findViewById(R.id.id_vip_img);

        // The animation plays here, once per instance at construction, because this private method
        // has no other caller.
        playBuildAnimation();
    }

    public void setAvatar(String url, boolean isBlocked, String headerFrame) {
        if (isBlocked) {
            avatarImage.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            DraweeImageViews.setUriImage(avatarImage, url);
        }
        if(!TextUtils.isEmpty(headerFrame)){
            headerFrameImage.setVisibility(View.VISIBLE);
            AvatarFrameLoader.loadFrame(headerFrameImage, headerFrame);
        }else{
            headerFrameImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Indices 0 to 3 pick red, blue, yellow and green; any other index leaves the current image.
     */
    public void setChess(int index) {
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

    /**
     * The per-build price is formatted with each_price in a fixed English locale.
     */
    public void setEachPrice(int price) {
        upgradePriceText.setText(ResourceUtils
                .getLocalizedFormattedString(Locale.ENGLISH, R.string.each_price, price));
    }

    /**
     * Unlike BuildingDialog, the name is shown exactly as given, with no level or format string.
     */
    public void setLandName(String landName) {
        landNameText.setText(landName);
    }

    public void setName(String name, boolean isBlocked, int vipLevel, String leftNamePlate,
            String rightNamePlate, String topNamePlate, String bgNamePlate,
            String nameColor, String nameStreamerColor, String vipBadgeFid) {
        // A level of 0 or below removes the VIP icon with GONE.
        if (vipLevel > 0) {
            VipLevelViews.setVipLevelIcon(vipImage, vipLevel, vipBadgeFid);
        } else {
            vipImage.setVisibility(GONE);
        }
        // With a background, NinePatchLoader loads the plate. Its callback gives the name 8 dp
        // side padding and a 50 dp minimum width when the plate showed. When it did not, the name
        // gets zero padding and a 24 dp minimum width, and the pieces are hidden.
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
        // White is the default colour here; the custom colours set below replace it when both are
        // given.
        VipLevelViews.setLevelTextColor(nameText, vipLevel, Color.parseColor("#FFFFFFFF"));
        // A blocked player's real name is replaced by the mono_blocked_name string.
        if (isBlocked) {
            nameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            nameText.setText(name);
        }

        // Both colours are needed for the streamer effect; otherwise it is switched off.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (!CheckUtils.isValidString(nameColor) || !CheckUtils.isValidString(nameStreamerColor)) {
            nameText.setNoStreamer(true);
        } else {
            nameText.setTextColor(Color.parseColor(nameColor));
            nameText.setStreamerTextColor(Color.parseColor(nameStreamerColor), Color.parseColor(nameColor));
        }
    }

    /**
     * The current rent is formatted with rent_content, separately from the per-level rows.
     */
    public void setRent(int rent) {
        rentText.setText(ResourceUtils
                .getLocalizedFormattedString(Locale.ENGLISH, R.string.rent_content, rent));
    }

    /**
     * setRent1 through setRent5 each write one level row with the shared cell_price format,
     * independently of the others.
     */
    public void setRent1(int rent1) {
        priceLevel1Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
                R.string.cell_price, rent1));
    }

    public void setRent2(int rent2) {
        priceLevel2Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
                R.string.cell_price, rent2));
    }

    public void setRent3(int rent3) {
        priceLevel3Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
                R.string.cell_price, rent3));
    }

    public void setRent4(int rent4) {
        priceLevel4Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
                R.string.cell_price, rent4));
    }

    public void setRent5(int rent5) {
        priceLevel5Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
                R.string.cell_price, rent5));
    }
}
