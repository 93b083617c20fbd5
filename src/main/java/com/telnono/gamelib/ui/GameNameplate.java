/*
 * Compound view that shows a user name in a StreamerTextView, framed by up to four remote images:
 * left, right, top and a nine-patch background. setNamePara first stores the name, style and
 * blocked flag, then loads the images, applies the colors and finally writes the text, because the
 * color step reads textStyle and the text step reads name. When a background URL passes the check
 * and NinePatchLoader reports success, the name gets side padding and a wider minimum width.
 * Otherwise the images are hidden and the text falls back to a narrow minimum.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.game.widget.StreamerTextView;
import com.telnono.gamelib.R;
import com.telnono.gamelib.utils.NinePatchLoader;
import com.telnono.gamelib.utils.ViewVisibilityUtils;
import com.telnono.gamelib.utils.VipLevelViews;

public class GameNameplate extends FrameLayout {
    private View container;
    private StreamerTextView nameText;
    private SimpleDraweeView leftImage, rightImage, topImage, bgImage;
    private String name;
    private int textStyle;
    private boolean blocked;


    public GameNameplate(Context context) {
        super(context);
        bindViews(context);
    }

    public GameNameplate(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context){
        // Calling inflate with a non-null root attaches the layout to this view and returns that
        // root, so container is this view itself.
        container = LayoutInflater.from(context).inflate(R.layout.gamelib_nameplate_layout, this);
        nameText = (StreamerTextView) container.findViewById(R.id.id_user_name_tv);
        rightImage = (SimpleDraweeView) container.findViewById(R.id.id_nameplate_right_img);
        leftImage = (SimpleDraweeView) container.findViewById(R.id.id_nameplate_left_img);
        topImage = (SimpleDraweeView) container.findViewById(R.id.id_nameplate_top_img);
        bgImage = (SimpleDraweeView) container.findViewById(R.id.id_nameplate_bg_img);
    }

    public void updateName(boolean blocked){
        // A blocked user shows a fixed string resource instead of the stored name.
        if (blocked){
            nameText.setText(ResourceUtils.getString2(R.string.game_blocked_name));
        }else {
            nameText.setText(name);
        }
    }

    public void setNamePara(String leftImageUrl, String rightImageUrl, String topImageUrl, String bgImageUrl, String text, int nameplateType, boolean blocked, String namePlateColor, String streamerColor) {
        this.name = text;
        this.textStyle = nameplateType;
        this.blocked = blocked;
        setNameplate(leftImageUrl,rightImageUrl,topImageUrl,bgImageUrl);
        setNameStreamer(namePlateColor,streamerColor);
        updateName(this.blocked);
    }

    public void setNameStreamer(String namePlateColor, String streamerColor){
        // The level color is set on every call, and the custom colors, when both are present, are
        // applied after it.
        VipLevelViews.setLevelTextColor(nameText,this.textStyle, Color.parseColor("#FFFFFFFF"));
        if (CheckUtils.isValidString(namePlateColor) && CheckUtils.isValidString(streamerColor)) {
            // Both strings must be colors that Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            nameText.setTextColor(Color.parseColor(namePlateColor));
            nameText.setStreamerTextColor(Color.parseColor(streamerColor), Color.parseColor(namePlateColor));
        }else {
            nameText.setNoStreamer(true);
        }
    }

    public void setNameText(String text,boolean blocked){
        this.name = text;
        // The blocked flag here affects only this update; the blocked field keeps the value from
        // setNamePara.
        updateName(blocked);
    }

    public void setNameplate(String leftImageUrl, String rightImageUrl, String topImageUrl, String bgImageUrl) {
        // The cast needs the parent to have given this view FrameLayout.LayoutParams; the same
        // params are set back at the end, which requests a new layout pass.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (CheckUtils.isValidString(bgImageUrl)) {
            NinePatchLoader.loadNinePatchBackground(leftImageUrl, rightImageUrl, topImageUrl, bgImageUrl, leftImage, rightImage, topImage, bgImage,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean success) {
                            // The callback receives whether the loader showed the images; on
                            // failure the end state matches the branch with no background URL.
                            if (success){
                                nameText.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                nameText.setMinWidth(ResourceUtils.dipToPx(50));
                            }else{
                                nameText.setPadding(0, 0, 0, 0);
                                nameText.setMinWidth(ResourceUtils.dipToPx(24));
                                ViewVisibilityUtils.setViewsVisible(false,leftImage,rightImage,topImage,bgImage);
                            }
                        }
                    });
        } else {
            ViewVisibilityUtils.setViewsVisible(false,leftImage,rightImage,topImage,bgImage);
            nameText.setPadding(0, 0, 0, 0);
            nameText.setMinWidth(ResourceUtils.dipToPx(24));
        }
        container.setLayoutParams(params);
    }
}
