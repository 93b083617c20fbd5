/*
 * Shows a bought land's price panel together with the owner's avatar, avatar frame, piece color,
 * VIP icon and decorated nameplate, inflated from land_bought_dialog. It also plays a stamp-style
 * animation for a completed deal. initViews caches every child view once. Callers then set the
 * avatar, piece, name, land name and prices through independent setters, and may call
 * playDealAnimation to reveal and animate the deal image. setName follows the same rules as the
 * jail views and differs only in the fallback level color it passes.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LandBoughtDialog extends FrameLayout {
    /**
     * Holds this view itself: inflate with a non-null parent attaches the layout and returns that
     * parent.
     */
    private View rootView;
    private TextView landNameView;
    private TextView priceLevel1View;
    private TextView priceLevel2View;
    private TextView priceLevel3View;
    private TextView priceLevel4View;
    private TextView priceLevel5View;
    private TextView upgradePriceView;
    private LinearLayout upgradeArea;
    private TextView rentTextView;
    private Context context;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView headerFrameView;
    /**
     * Found under the id cheese. setChess picks which colored piece drawable it shows.
     */
    private ImageView chessView;
    /**
     * Within this class, only playDealAnimation makes it visible; nothing here hides it again.
     */
    private ImageView dealImageView;
    private SimpleDraweeView vipView;
    private SimpleDraweeView nameplateBgView;
    private StreamerTextView nameView;
    private SimpleDraweeView nameplateRightView;
    private SimpleDraweeView nameplateLeftView;
    private SimpleDraweeView nameplateTopView;
    public LandBoughtDialog(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * The layout inflater uses this form for XML declarations. Both constructors run initViews, so
     * every field is set before a setter can be called.
     */
    public LandBoughtDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.land_bought_dialog, this);
        landNameView = (TextView) rootView.findViewById(R.id.land_name);
        priceLevel1View = (TextView) rootView.findViewById(R.id.price_level_1);
        priceLevel2View = (TextView) rootView.findViewById(R.id.price_level_2);
        priceLevel3View = (TextView) rootView.findViewById(R.id.price_level_3);
        priceLevel4View = (TextView) rootView.findViewById(R.id.price_level_4);
        priceLevel5View = (TextView) rootView.findViewById(R.id.price_level_5);
        upgradePriceView = (TextView) rootView.findViewById(R.id.upgrade_price);
        upgradeArea = (LinearLayout) rootView.findViewById(R.id.upgrade_area);
        rentTextView = (TextView) rootView.findViewById(R.id.rent_text);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.avatar);
        chessView = (ImageView) rootView.findViewById(R.id.cheese);
        dealImageView = (ImageView) rootView.findViewById(R.id.id_deal_img);
        headerFrameView = (SimpleDraweeView) rootView.findViewById(R.id.header_frame);
        nameView = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);
        vipView = rootView.findViewById(R.id.id_vip_img);


    }



    /**
     * Reveals the deal image and plays a fade-in and two scale animations at once.
     * AnimatorSet.setDuration(300) is applied to all three children, so the fade also lasts 300 ms
     * instead of the 200 ms given on it.
     */
    public void playDealAnimation() {
        dealImageView.setVisibility(VISIBLE);
        ValueAnimator va0 = ObjectAnimator.ofFloat(dealImageView, "alpha", 0f, 1f)
                .setDuration(200);

        // Three keyframes are spread evenly over the duration: scale 1.8 at 0 ms, 0.9 at 150 ms
        // and 1.0 at 300 ms. The image overshoots below natural size, then settles.
        ValueAnimator va1 = ObjectAnimator.ofFloat(dealImageView, "scaleX",  1.8f, 0.9f, 1f)
                .setDuration(300);

        ValueAnimator va2 = ObjectAnimator.ofFloat(dealImageView, "scaleY",  1.8f, 0.9f, 1f)
                .setDuration(300);


        AnimatorSet animatorSet = new AnimatorSet();
        // play(va0).with(va1).with(va2) starts all three together.
        animatorSet.setDuration(300).play(va0).with(va1).with(va2);
        // An interpolator set on an AnimatorSet is passed to its children, so the keyframes change
        // at a constant rate.
        animatorSet.setInterpolator(new LinearInterpolator());
        // Each call builds and starts a new set on the same properties, and the image stays
        // visible once it finishes.
        animatorSet.start();
    }

    /**
     * INVISIBLE keeps the row's space, so the neighbouring price views do not move when it is
     * hidden.
     */
    public void setUpgradeAreaVisible(boolean isShow) {
        if (isShow) {
            upgradeArea.setVisibility(VISIBLE);
        } else {
            upgradeArea.setVisibility(INVISIBLE);
        }
    }

    /**
     * When isDefault is true, the bundled default avatar wins and avatarUrl is ignored.
     */
    public void setAvatar(String avatarUrl, boolean isDefault, String frameUrl) {
        if(isDefault){
            avatarView.setImageURI("res:///"+ R.drawable.ic_avatar_default_blue);
        }else{
            DraweeImageViews.setUriImage(avatarView, avatarUrl);
        }
        if (!TextUtils.isEmpty(frameUrl)) {
            headerFrameView.setVisibility(VISIBLE);
            AvatarFrameLoader.setAvatarFrame(headerFrameView, frameUrl);
        } else {
            // A null or empty frameUrl hides the frame but keeps its space, so the avatar stays
            // put.
            headerFrameView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Maps ids 0 to 3 to red, blue, yellow and green pieces. Any other id, including negatives,
     * leaves whatever image the view already had.
     */
    public void setChess(int chessId) {
        switch (chessId) {
            case 0:
                chessView.setImageResource(R.drawable.chess_red);
                break;
            case 1:
                chessView.setImageResource(R.drawable.chess_blue);
                break;
            case 2:
                chessView.setImageResource(R.drawable.chess_yellow);
                break;
            case 3:
                chessView.setImageResource(R.drawable.chess_green);
                break;
            default:
                break;
        }
    }

    public void setEachPrice(int eachPrice) {
        upgradePriceView.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.each_price, eachPrice));
    }
    /**
     * dialog_name receives landName first and currentLevel second.
     */
    public void setLandName(String landName,int currentLevel){
        landNameView.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.dialog_name, landName,currentLevel));
    }

    /**
     * Same order as the jail views: VIP icon, nameplate, level color, name text, then streamer
     * colors. color1, when valid, is the last text color applied.
     */
    public void setName(final String name, boolean isBlocked, final int vipLevel,
                        String bg, String left, String right, String top,
                        String color1, String color2, String vipIcon) {


        if (vipLevel > 0) {
            VipLevelViews.setVipLevelIcon(vipView, vipLevel, vipIcon);
        } else {
            // A vipLevel of zero or below removes the icon and its space.
            vipView.setVisibility(GONE);
        }
        // Decoration is attempted only when top passes the check. The showed() callback then sets
        // the name spacing from whether the plate was displayed.
        if (CheckUtils.isValidString(top)) {
            NinePatchLoader.loadNinePatchBackground(bg, left, right, top,
                    nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isTrue) {
                            if (isTrue) {
                                // A shown plate gets 8 dp of side padding and a 50 dp minimum
                                // width so the name fits inside it.
                                nameView.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                nameView.setMinWidth(ResourceUtils.dipToPx(50));
                            } else {
                                nameView.setPadding(0, 0, 0, 0);
                                nameView.setMinWidth(ResourceUtils.dipToPx(24));
                                ViewVisibilityUtils.setViewsVisible(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
                            }
                        }
                    });
        } else {
            // With no top image, the plate pieces are hidden and the name uses bare spacing: no
            // padding and a 24 dp minimum width, the same as a failed load.
            ViewVisibilityUtils.setViewsVisible(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
            nameView.setPadding(0, 0, 0, 0);
            nameView.setMinWidth(ResourceUtils.dipToPx(24));
        }
        // Passes opaque white as the fallback here, where the jail views pass a different color.
        VipLevelViews.setLevelTextColor(nameView, vipLevel, Color.parseColor("#FFFFFFFF"));

        if (isBlocked) {
            // A blocked player shows the mono_blocked_name string instead of the given name.
            nameView.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            nameView.setText(name);
        }

        // Both colors must pass the check. Color.parseColor throws IllegalArgumentException on an
        // unrecognised color string.
        if (CheckUtils.isValidString(color1) && CheckUtils.isValidString(color2)) {
            nameView.setTextColor(Color.parseColor(color1));
            nameView.setStreamerTextColor(Color.parseColor(color2), Color.parseColor(color1));
        } else {
            // If either color is missing, the streamer effect is switched off.
            nameView.setNoStreamer(true);
        }
    }

    public void setRent(int rent){
        rentTextView.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.rent_content, rent));
    }

    /**
     * setRent1 to setRent5 each fill one level cell with the shared cell_price template. For
     * example, setRent5(800) formats 800 into price_level_5.
     */
    public void setRent1(int rent){
        priceLevel1View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent2(int rent){
        priceLevel2View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent3(int rent){
        priceLevel3View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent4(int rent){
        priceLevel4View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent5(int rent){
        priceLevel5View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
}
