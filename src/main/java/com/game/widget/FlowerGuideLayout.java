/*
 * Full-screen guide overlay that covers everything except one seat rectangle and points at it. A
 * caller passes the seat's rectangle and a close listener to one of the two show methods. Each
 * method sizes four shadow views around the rectangle. A posted task then places a bubble above
 * the seat, clamped to screen insets, and lines the mask image up with the seat's centre. Last, a
 * finger image is positioned on the seat. Layout direction, checked in both the shadow and bubble
 * steps, decides which side shadow is x wide and which fills the rest of the row.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.room.GameSeatPositionInfo;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class FlowerGuideLayout extends FrameLayout {
    /**
     * The four shadows tile around the seat: top runs down to the hole, left and right fill the
     * hole's rows on either side, and bottom starts at the seat's bottom edge, so the uncovered
     * gap is the highlighted seat.
     */
    private View shadowTopView, shadowLeftView, shadowRightView, shadowBottomView;
    private MicoImageView guideFingerImg;
    private ImageView closeImg, dialogMaskImg, guideToptopImg;
    private LinearLayout flowerGuideToptopLinear;
    /**
     * Every constructor ends in initView, so the child views are bound whichever constructor the
     * inflater or code uses.
     */
    public FlowerGuideLayout(Context context) {
        super(context);
        this.initView(context);
    }

    public FlowerGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public FlowerGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public FlowerGuideLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView(context);
    }

    private void initView(Context context){
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search its own subtree; an id missing from the layout leaves that field null.
        View view = LayoutInflater.from(context).inflate(R.layout.include_game_room_give_flowers_guide_view, this);
        shadowTopView = view.findViewById(R.id.id_shadow_top_view);
        shadowLeftView = view.findViewById(R.id.id_shadow_left_view);
        shadowRightView = view.findViewById(R.id.id_shadow_right_view);
        shadowBottomView = view.findViewById(R.id.id_shadow_bottom_view);
        closeImg = view.findViewById(R.id.id_close_img);
        flowerGuideToptopLinear = view.findViewById(R.id.id_guide_toptop_Linear);
        dialogMaskImg = view.findViewById(R.id.id_dialog_mask_img);
        guideFingerImg = view.findViewById(R.id.id_guide_finger_img);
        guideToptopImg = view.findViewById(R.id.id_guide_toptop_img);
    }
    /**
     * Only the first listener ever attaches: once closeImg has any click listener this returns
     * early, so a later show call with a different listener keeps the first one.
     */
    private void setOnCloseListener(OnClickListener listener){
        if(closeImg.hasOnClickListeners()){
            return;
        }
        ViewUtil.setOnClickListener(closeImg, listener);
    }
    /**
     * The hole here is inset 10dp at the top and spans y + 10dp down to y + height. Margins are
     * applied directly as this layout's pixels, so the seat rectangle must be in the same
     * coordinates, with x and y at its top-left corner.
     */
    public void showFlowerGuide(GameSeatPositionInfo gameSeatPositionInfo, RecyclerItemClickListener listener){
        //设置关闭回调并显示
        this.setOnCloseListener(listener);
        ViewVisibleUtils.setVisibleInVisible(this,true);
        //四个方面的View展示和位置距离的计算
        FrameLayout.LayoutParams layoutParams = (LayoutParams) shadowTopView.getLayoutParams();
        // Top shadow reaches 10dp below the seat top; e.g. with y = 200 and 10dp = 30px its height
        // is 230.
        layoutParams.height = (int) gameSeatPositionInfo.y + ResourceUtils.dipToPx(10);
        shadowTopView.setLayoutParams(layoutParams);

        // Both side shadows cover the hole's rows; one is x wide and the other screenWidth - width
        // - x wide, and RTL swaps which view gets which. E.g. x = 300, width = 200 on a 1080px
        // screen gives 300 and 580.
        if (ActivityUiHelper.isRtl(getContext())){
            FrameLayout.LayoutParams  layoutParamsLeft = (LayoutParams) shadowLeftView.getLayoutParams();
            layoutParamsLeft.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dipToPx(10);
            layoutParamsLeft.height = gameSeatPositionInfo.height - ResourceUtils.dipToPx(10);
            layoutParamsLeft.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowLeftView.setLayoutParams(layoutParamsLeft);
            FrameLayout.LayoutParams  layoutParamsRight = (LayoutParams) shadowRightView.getLayoutParams();
            layoutParamsRight.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dipToPx(10);
            layoutParamsRight.height = gameSeatPositionInfo.height - ResourceUtils.dipToPx(10);
            layoutParamsRight.width = (int) gameSeatPositionInfo.x ;
            shadowRightView.setLayoutParams(layoutParamsRight);
        } else {
            FrameLayout.LayoutParams  layoutParamsLeft = (LayoutParams) shadowLeftView.getLayoutParams();
            layoutParamsLeft.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dipToPx(10);
            layoutParamsLeft.height = gameSeatPositionInfo.height - ResourceUtils.dipToPx(10);
            layoutParamsLeft.width = (int) gameSeatPositionInfo.x ;
            shadowLeftView.setLayoutParams(layoutParamsLeft);

            FrameLayout.LayoutParams  layoutParamsRight = (LayoutParams) shadowRightView.getLayoutParams();
            layoutParamsRight.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dipToPx(10);
            layoutParamsRight.height = gameSeatPositionInfo.height - ResourceUtils.dipToPx(10);
            layoutParamsRight.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowRightView.setLayoutParams(layoutParamsRight);
        }

        FrameLayout.LayoutParams  layoutParamsBottom = (LayoutParams) shadowBottomView.getLayoutParams();
        // Bottom shadow starts at the seat's bottom edge; its height is whatever the layout file
        // gives it.
        layoutParamsBottom.topMargin = (int) gameSeatPositionInfo.y + gameSeatPositionInfo.height;
        shadowBottomView.setLayoutParams(layoutParamsBottom);
        //显示toptop图和气泡的位置判定
        flowerGuideToptopLinear.post(new Runnable() {
            @Override
            public void run() {
                // Runs through post so the bubble's getWidth and getHeight are read from a
                // laid-out view. The topMargin puts the bubble's bottom 3dp above the hole's top
                // edge, which is 7dp below y.
                LayoutParams  toptopLayout = (LayoutParams) flowerGuideToptopLinear.getLayoutParams();
                toptopLayout.topMargin = (int) (gameSeatPositionInfo.y - flowerGuideToptopLinear.getHeight()) - ResourceUtils.dipToPx(3) + ResourceUtils.dipToPx(10);
                if (ActivityUiHelper.isRtl(getContext())){
                    // RTL: the bubble is centred on the seat by its right edge, at seat centre +
                    // bubbleWidth / 2, stored as a right margin. That margin is kept when it is at
                    // least 6dp and the bubble's left edge stays on screen. Otherwise the bubble
                    // is pinned 6dp from the right, or, if it would spill past the left, its left
                    // edge is set 6dp in (rightMargin = screen - bubbleWidth - 6dp).
                    if ((ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2)) >= ResourceUtils.dipToPxFloat(6) &&
                            (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2) >= flowerGuideToptopLinear.getWidth()) {
                        toptopLayout.rightMargin = (int) (ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2));
                    } else {
                        if ((ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2)) < ResourceUtils.dipToPxFloat(6)) {
                            toptopLayout.rightMargin = (int) ResourceUtils.dipToPxFloat(6);
                        } else {
                            toptopLayout.rightMargin = ResourceUtils.getScreenWidth() -  flowerGuideToptopLinear.getWidth()  - ResourceUtils.dipToPx(6) ;
                        }
                    }
                    // The bubble's left edge is screen - rightMargin - bubbleWidth, so this is the
                    // seat centre's offset inside the bubble, less half the mask width so the mask
                    // is centred on it.
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - (ResourceUtils.getScreenWidth()  - toptopLayout.rightMargin - flowerGuideToptopLinear.getWidth()) - dialogMaskImg.getWidth() / 2);
                }else{
                    // LTR: the candidate left edge is seat centre - bubbleWidth / 2. It is kept
                    // when it is at least 6dp from the left and the right edge stays 16dp clear of
                    // the screen's right. Otherwise it is clamped to 6dp, or to screen - 16dp -
                    // bubbleWidth. E.g. 1080px screen at 3x, x = 0, width = 200, bubble 400:
                    // candidate = 100 - 200 = -100, under 18px, so leftMargin = 18.
                    toptopLayout.gravity = Gravity.LEFT;
                    //根据头像位置计算toptop的边距，避免显示不全
                    if (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2 >= ResourceUtils.dipToPxFloat(6) &&
                            (ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2)) >= ResourceUtils.dipToPxFloat(16) + flowerGuideToptopLinear.getWidth()){
                        toptopLayout.leftMargin = (int) (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2);
                    }else{
                        if (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2 < ResourceUtils.dipToPxFloat(6)){
                            toptopLayout.leftMargin = ResourceUtils.dipToPx(6);
                        }else{
                            toptopLayout.leftMargin = (int) (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxFloat(16) - flowerGuideToptopLinear.getWidth());
                        }
                    }
                    // Seat centre minus the chosen left margin is the centre's offset within the
                    // bubble; half the mask width is taken off so the mask sits centred there.
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2  -  toptopLayout.leftMargin - dialogMaskImg.getWidth() / 2);
                }
                // The margins chosen above take effect only once the params are set back on the
                // bubble here.
                flowerGuideToptopLinear.setLayoutParams(toptopLayout);
            }
        });

        // The finger needs about 120dp to the right of the seat's left edge. If that fits, the
        // right-pointing image sits at x. If not, the left-pointing image is shifted 64dp (120 -
        // 56) left of x. E.g. 1080px screen at 3x, x = 800: 800 + 360 > 1080, so X = 800 + 168 -
        // 360 = 608.
        if(gameSeatPositionInfo.x + ResourceUtils.dipToPx(120) <= ResourceUtils.getScreenWidth()){
            guideFingerImg.setX(gameSeatPositionInfo.x);
            guideFingerImg.setY(gameSeatPositionInfo.y + ResourceUtils.dipToPx(8f));
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger, guideFingerImg);
        }else{
            guideFingerImg.setX(gameSeatPositionInfo.x + ResourceUtils.dipToPx(56f) - ResourceUtils.dipToPx(120));
            guideFingerImg.setY(gameSeatPositionInfo.y + ResourceUtils.dipToPx(8f));
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger_left, guideFingerImg);
        }
    }

    /**
     * Chat-room variant: the hole is exactly the seat rectangle with no 10dp inset, and the
     * bubble's bottom sits 3dp above y. Bubble insets are 16dp on both sides in both directions.
     * The finger always uses the right-pointing image, and layout direction comes from the
     * application context rather than this view's.
     */
    public void showFlowerGuideWithChatRoom(GameSeatPositionInfo gameSeatPositionInfo, RecyclerItemClickListener listener){
        //设置关闭回调并显示
        this.setOnCloseListener(listener);
        ViewVisibleUtils.setVisibleInVisible(this,true);
        //四个方面的View展示和位置距离的计算
        FrameLayout.LayoutParams layoutParams = (LayoutParams) shadowTopView.getLayoutParams();
        layoutParams.height = (int) gameSeatPositionInfo.y;
        shadowTopView.setLayoutParams(layoutParams);

        if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())){
            FrameLayout.LayoutParams  layoutParamsLeft = (LayoutParams) shadowLeftView.getLayoutParams();
            layoutParamsLeft.topMargin = (int) gameSeatPositionInfo.y;
            layoutParamsLeft.height = gameSeatPositionInfo.height;
            layoutParamsLeft.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowLeftView.setLayoutParams(layoutParamsLeft);

            FrameLayout.LayoutParams  layoutParamsRight = (LayoutParams) shadowRightView.getLayoutParams();
            layoutParamsRight.topMargin = (int) gameSeatPositionInfo.y;
            layoutParamsRight.height = gameSeatPositionInfo.height;
            layoutParamsRight.width = (int) gameSeatPositionInfo.x;
            shadowRightView.setLayoutParams(layoutParamsRight);
        } else {
            FrameLayout.LayoutParams  layoutParamsLeft = (LayoutParams) shadowLeftView.getLayoutParams();
            layoutParamsLeft.topMargin = (int) gameSeatPositionInfo.y;
            layoutParamsLeft.height = gameSeatPositionInfo.height;
            layoutParamsLeft.width = (int) gameSeatPositionInfo.x;
            shadowLeftView.setLayoutParams(layoutParamsLeft);

            FrameLayout.LayoutParams  layoutParamsRight = (LayoutParams) shadowRightView.getLayoutParams();
            layoutParamsRight.topMargin = (int) gameSeatPositionInfo.y;
            layoutParamsRight.height = gameSeatPositionInfo.height;
            layoutParamsRight.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowRightView.setLayoutParams(layoutParamsRight);
        }

        FrameLayout.LayoutParams  layoutParamsBottom = (LayoutParams) shadowBottomView.getLayoutParams();
        layoutParamsBottom.topMargin = (int) gameSeatPositionInfo.y + gameSeatPositionInfo.height;
        shadowBottomView.setLayoutParams(layoutParamsBottom);
        //显示toptop图和气泡的位置判定
        flowerGuideToptopLinear.post(new Runnable() {
            @Override
            public void run() {
                LayoutParams  toptopLayout = (LayoutParams) flowerGuideToptopLinear.getLayoutParams();
                // With no inset this margin goes negative when y is less than bubbleHeight + 3dp,
                // pushing the bubble partly above this layout.
                toptopLayout.topMargin = (int) (gameSeatPositionInfo.y - flowerGuideToptopLinear.getHeight()) - ResourceUtils.dipToPx(3) ;
                if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())){
                    //根据头像位置计算toptop的边距，避免显示不全
                    toptopLayout.gravity = Gravity.RIGHT;
                    // Gravity RIGHT makes FrameLayout place the bubble by its right margin; the
                    // candidate and clamps match the other method's RTL branch, but with 16dp
                    // instead of 6dp.
                    if ((ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2)) >= ResourceUtils.dipToPxFloat(16) &&
                            (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2) >= flowerGuideToptopLinear.getWidth()) {
                        toptopLayout.rightMargin = (int) (ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2));
                    } else {
                        if ((ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2)) < ResourceUtils.dipToPxFloat(16)) {
                            toptopLayout.rightMargin = (int) ResourceUtils.dipToPxFloat(16);
                        } else {
                            toptopLayout.rightMargin = ResourceUtils.getScreenWidth() -  flowerGuideToptopLinear.getWidth()  - ResourceUtils.dipToPx(16) ;
                        }
                    }
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - (ResourceUtils.getScreenWidth()  - toptopLayout.rightMargin - flowerGuideToptopLinear.getWidth()) - dialogMaskImg.getWidth() / 2);
                }else{
                    toptopLayout.gravity = Gravity.LEFT;
                    //根据头像位置计算toptop的边距，避免显示不全
                    if (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2 >= ResourceUtils.dipToPxFloat(16) &&
                            (ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2)) >= ResourceUtils.dipToPxFloat(16) + flowerGuideToptopLinear.getWidth()){
                        toptopLayout.leftMargin = (int) (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2);
                    }else{
                        if (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2 < ResourceUtils.dipToPxFloat(16)){
                            toptopLayout.leftMargin = ResourceUtils.dipToPx(16);
                        }else{
                            toptopLayout.leftMargin = (int) (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxFloat(16) - flowerGuideToptopLinear.getWidth());
                        }
                    }
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2  -  toptopLayout.leftMargin - dialogMaskImg.getWidth() / 2);
                }
                flowerGuideToptopLinear.setLayoutParams(toptopLayout);
                // The condition is true exactly when topMargin is non-negative, i.e. the bubble
                // fits fully above the seat; e.g. y = 100 with a 150px bubble gives false.
                ViewVisibleUtils.setVisibleGone(guideToptopImg, gameSeatPositionInfo.y >= flowerGuideToptopLinear.getHeight() + ResourceUtils.dipToPx(3));
            }
        });
        // Placed 8dp right of and 8dp below the seat's top-left corner, with no check against the
        // screen's right edge.
        guideFingerImg.setX(gameSeatPositionInfo.x + ResourceUtils.dipToPx(8f));
        guideFingerImg.setY(gameSeatPositionInfo.y + ResourceUtils.dipToPx(8f));
        BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger, guideFingerImg);
    }
}
