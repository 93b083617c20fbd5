/*
 * Shows a large-lantern notification as a banner that slides across the screen, and queues
 * notifications that arrive while one is showing. startShowHornAnim is the entry point: it either
 * plays the item now through showHornAnim or stores it in largeNumberLanternRspList. showHornAnim
 * loads the avatar, builds styled text with a highlighted nickname and an inline lantern icon, and
 * animates the avatar and text together for 10 seconds. When the text animation ends, the views
 * are hidden and, one second later, the head of the list is played. Every step runs through posted
 * runnables and animator callbacks on the view's thread.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.net.rspmodel.LargeNumberLanternNotifyRsp;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class HornView extends LinearLayout {
    private LinearLayout hornLayout;
    private LinearLayout hornTextLayout;
    private MicoImageView userAvatarIv;
    private MarqueeText tipContentTv;
    private FrameLayout hornContentFrame;
    private FrameLayout hornBg;

    /**
     * Pending notifications. Items are inserted at index 0 and also taken from index 0, so the
     * most recently queued one plays next.
     */
    private List<LargeNumberLanternNotifyRsp> largeNumberLanternRspList = new ArrayList<>();

    public HornView(Context context) {
        this(context, null);
    }

    public HornView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HornView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the lookups below search this view's own hierarchy.
        View hornView = LayoutInflater.from(context).inflate(R.layout.item_layout_horn, this);
        hornLayout = hornView.findViewById(R.id.id_horn_layout);
        hornTextLayout = hornView.findViewById(R.id.id_horn_text_layout);
        userAvatarIv = hornView.findViewById(R.id.id_user_avatar_iv);
        tipContentTv = hornView.findViewById(R.id.id_tip_content_tv);
        hornContentFrame = hornView.findViewById(R.id.id_horn_content_frame);
        hornBg=hornView.findViewById(R.id.id_horn_bg);
    }

    /**
     * showHornAnim does not call this, so the caller applies mirroring separately. In
     * right-to-left locales, hornBg is rotated and the content frame uses the mirrored background.
     */
    public void setRtlHornLayout(Context context){
        ActivityUiHelper.rotateIfRtl(context,hornBg);
        if(ActivityUiHelper.isRtl(context)){
            hornContentFrame.setBackgroundResource(R.drawable.horn_content_bg_ar);
        } else {
            hornContentFrame.setBackgroundResource(R.drawable.horn_content_bg);
        }
    }

    public void showHornAnim(final Context context, LargeNumberLanternNotifyRsp largeNumberLanternInfo){
        // Stores the notification being shown on this view under R.id.info_tag.
        ViewUtil.setTag(this, largeNumberLanternInfo, R.id.info_tag);
        // Showing hornLayout here is what makes startShowHornAnim queue later arrivals until this
        // item's animation ends.
        ViewVisibleUtils.setVisibleGone(this,true);
        ViewVisibleUtils.setVisibleGone(hornLayout,true);
        ViewVisibleUtils.setVisibleGone(hornTextLayout,true);
        String avatarUrl = largeNumberLanternInfo.avatar;
        if (CheckUtils.isNotBlank(avatarUrl)) {
            GamePictureLoader.loadPicDefaultSource(avatarUrl, GameImageSource.SMALL, userAvatarIv);
        }

        // Span offsets are taken from the unformatted template. They hold only if %1$s is where
        // the nickname lands after formatting, which means no other placeholder comes before it.
        String tipSrcText = ResourceUtils.getString2(R.string.large_number_lantern_tips);
        int nickNameStartIndex = tipSrcText.indexOf("%1$s");
        // Appending "" turns a null nickname into "null", the same text String formatting writes
        // for null, so the length still matches. For example, "%1$s sent %2$s" with nickname "Ann"
        // gives the span 0 to 3.
        int nickNameEndIndex = nickNameStartIndex + (largeNumberLanternInfo.nickname + "").length();
        int lanternNumStartIndex = tipSrcText.indexOf("%2$s");
        int lanternNumEndIndex = lanternNumStartIndex + (largeNumberLanternInfo.lanternNum + "").length();

        // The room title follows layout direction: the Arabic title in right-to-left layouts, the
        // English one otherwise.
        String roomName = ActivityUiHelper.isRtl(context)?largeNumberLanternInfo.roomTitleAr:largeNumberLanternInfo.roomTitleEn;
        String tipDestText = ResourceUtils.getFormattedString(R.string.large_number_lantern_tips,
                largeNumberLanternInfo.nickname, largeNumberLanternInfo.lanternNum,
                roomName);
        SpannableString ss = new SpannableString(tipDestText);
        ForegroundColorSpan fc = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFBE0D));
        ss.setSpan(fc, nickNameStartIndex, nickNameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable d = getResources().getDrawable(R.drawable.ic_lantern_30);
        // The icon is drawn as a 16dp square regardless of the drawable's own size.
        d.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
        CenterImageSpan span = new CenterImageSpan(d);
        // The formatted text must contain the four-character marker "~3.*". The icon span covers
        // exactly those four characters, so the image is drawn in their place.
        int imageStartIndex = tipDestText.indexOf("~3.*");
        int imageEndIndex = imageStartIndex + 4;
        ss.setSpan(span, imageStartIndex, imageEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipContentTv.setText(ss);

        // Posting defers the animation until after the pending layout pass, so the text set above
        // is laid out before its width is read.
        hornTextLayout.post(new Runnable() {
            @Override
            public void run() {
                if(ActivityUiHelper.isRtl(context)){
                    // Right-to-left: the avatar and the text share the same start, end, duration
                    // and interpolator, so they move as one unit from left to right. For example,
                    // with a 1080px screen, 3x density and a 600px text width, the unit moves from
                    // -1056 to 720 (600 + 120) at a constant speed for 10 s.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(userAvatarIv, "translationX",
                            -ResourceUtils.getScreenWidth() + ResourceUtils.dipToPx(8),
                            tipContentTv.getTextWidth() + ResourceUtils.dipToPx(20) * 2);
                    objectAnimator.setDuration(10000);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.start();

                    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(tipContentTv, "translationX",
                            -ResourceUtils.getScreenWidth() + ResourceUtils.dipToPx(8),
                            tipContentTv.getTextWidth() + ResourceUtils.dipToPx(20) * 2);
                    objectAnimator2.setDuration(10000);
                    objectAnimator2.setInterpolator(new LinearInterpolator());
                    // Only the text animator has a listener, and it controls visibility for the
                    // whole banner, including the avatar.
                    objectAnimator2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, true);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv,true);
                            ViewVisibleUtils.setVisibleGone(tipContentTv,true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Hiding hornLayout lets startShowHornAnim play immediately again,
                            // unless the list still holds items.
                            ViewVisibleUtils.setVisibleGone(HornView.this, false);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv,false);
                            ViewVisibleUtils.setVisibleGone(tipContentTv,false);
                            ViewVisibleUtils.setVisibleGone(hornLayout,false);
                            ViewVisibleUtils.setVisibleGone(hornTextLayout,false);

                            // The one-second gap separates consecutive banners. During it
                            // hornLayout is gone, but a non-empty list still makes new arrivals
                            // queue instead of overlapping.
                            hornTextLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // showHornAnim runs before remove(0). The new item therefore
                                    // makes hornLayout visible while its entry is still in the
                                    // list, so no arrival can start a parallel banner in between.
                                    if (largeNumberLanternRspList.size() > 0) {
                                        showHornAnim(context, largeNumberLanternRspList.get(0));
                                        largeNumberLanternRspList.remove(0);
                                    }
                                }
                            }, 1000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    objectAnimator2.start();
                } else {
                    // Left-to-right mirror of the branch above: the unit moves from screenWidth -
                    // 8dp to -(textWidth + 40dp). With the same numbers, that is 1056 to -720.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(userAvatarIv, "translationX",
                            ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(8),
                            -tipContentTv.getTextWidth() - ResourceUtils.dipToPx(20) * 2);
                    objectAnimator.setDuration(10000);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.start();

                    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(tipContentTv, "translationX",
                            ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(8),
                            -(tipContentTv.getTextWidth() + ResourceUtils.dipToPx(20) * 2));
                    objectAnimator2.setDuration(10000);
                    objectAnimator2.setInterpolator(new LinearInterpolator());
                    // This listener is identical to the right-to-left one: it hides everything on
                    // end and schedules the next queued item.
                    objectAnimator2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, true);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv,true);
                            ViewVisibleUtils.setVisibleGone(tipContentTv,true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, false);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv,false);
                            ViewVisibleUtils.setVisibleGone(tipContentTv,false);
                            ViewVisibleUtils.setVisibleGone(hornLayout,false);
                            ViewVisibleUtils.setVisibleGone(hornTextLayout,false);

                            hornTextLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // If the list is empty, the chain stops here, and the next
                                    // startShowHornAnim call plays immediately.
                                    if (largeNumberLanternRspList.size() > 0) {
                                        showHornAnim(context, largeNumberLanternRspList.get(0));
                                        largeNumberLanternRspList.remove(0);
                                    }
                                }
                            }, 1000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    objectAnimator2.start();
                }

            }
        });
    }

    /**
     * Entry point for new notifications. For example, if A is playing and B then C arrive, the
     * list becomes [C, B], so C plays after A and B plays last.
     */
    public void startShowHornAnim(Context context, LargeNumberLanternNotifyRsp largeNumberLanternInfo) {
        // hornLayout stays visible from showHornAnim until the text animation ends, and a
        // non-empty queue means a delayed task will play its head, so together these decide
        // between queueing and playing now.
        if (hornLayout.getVisibility() == View.VISIBLE || largeNumberLanternRspList.size() > 0) {
            // Inserting at the front, rather than appending, gives newer notifications priority
            // over older pending ones.
            largeNumberLanternRspList.add(0, largeNumberLanternInfo);
        } else {
            showHornAnim(context, largeNumberLanternInfo);
        }
    }
}
