/*
 * Shows one player receiving a bonus: avatar with optional head frame, name with nameplate and VIP
 * icon, and the bonus amount. Views are looked up once at construction and the setters fill them
 * in. animatePrice pulses the amount; when that pulse ends, a frame animation plays in startAnim
 * for two seconds and is then hidden again.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;
import base.common.utils.CheckUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.game.widget.StreamerTextView;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamelib.utils.NinePatchLoader;
import com.telnono.gamelib.utils.ViewVisibilityUtils;
import com.telnono.gamelib.utils.VipLevelViews;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.AvatarFrameLoader;
import com.telnono.gamemonopoly.utils.GameLog;

import java.util.Locale;

public class StartBonusDialog extends FrameLayout {

	private View rootView;
	private TextView priceText;
	private SimpleDraweeView avatar;
	private SimpleDraweeView headFrame;
	private SimpleDraweeView startAnim;
	private StreamerTextView nameText;
	private SimpleDraweeView nameplateTop, nameplateRight;
	private SimpleDraweeView nameplateBg, nameplateLeft;
	private SimpleDraweeView vipImg;

	public StartBonusDialog(Context context) {
		super(context);
		initViews(context);
	}

	public StartBonusDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Runs from both constructors; every setter and animatePrice rely on the views cached here.
	 */
	private void initViews(Context context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.go_cell_bonus_dialog, this);
		priceText = rootView.findViewById(R.id.price);
		avatar = rootView.findViewById(R.id.avatar);
		headFrame = rootView.findViewById(R.id.header_frame);
		startAnim = rootView.findViewById(R.id.start_anim);
		nameText = rootView.findViewById(R.id.id_user_name_tv);
		nameplateRight = rootView.findViewById(R.id.id_nameplate_right_img);
		nameplateLeft = rootView.findViewById(R.id.id_nameplate_left_img);
		nameplateTop = rootView.findViewById(R.id.id_nameplate_top_img);
		nameplateBg = rootView.findViewById(R.id.id_nameplate_bg_img);
		vipImg = rootView.findViewById(R.id.id_vip_img);
	}

	/**
	 * Scales the amount up to 1.1 and back on both axes together over 300ms. The four keyframes
	 * 1.0, 1.05, 1.1 and 1.0 split that time into three equal steps of 100ms each.
	 */
	public void animatePrice() {
		final ObjectAnimator scaleX = ObjectAnimator.ofFloat(priceText, "scaleX", 1.0f, 1.05f, 1.1f, 1.0f);
		final ObjectAnimator scaleY = ObjectAnimator.ofFloat(priceText, "scaleY", 1.0f, 1.05f, 1.1f, 1.0f);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(300);
		animatorSet.play(scaleX).with(scaleY);
		animatorSet.start();
		// The end callback chains the start animation, so it plays only after the pulse finishes.
		// Cancelling the set also calls onAnimationEnd, which would trigger it too.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				playStartAnim();
			}
		});
	}

	/**
	 * Each call makes startAnim visible, loads the animated drawable, and posts a hide 2000ms
	 * later on this view's queue. Two calls within two seconds leave two pending hides.
	 */
	private void playStartAnim() {
		GameLog.d("playStarAnim");
		startAnim.setVisibility(VISIBLE);
		AvatarFrameLoader.loadAnimRes(startAnim, R.drawable.start_ainim);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				startAnim.setVisibility(GONE);
			}
		}, 2000);

	}

	public void setAvatar(String avatarUrl, boolean isBlock, String headFrameUrl) {
		if(isBlock){
			avatar.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
		}else {
			DraweeImageViews.setUriImage(avatar, avatarUrl);
		}
		if(!TextUtils.isEmpty(headFrameUrl)) {
			headFrame.setVisibility(VISIBLE);
			AvatarFrameLoader.loadFrame(headFrame, headFrameUrl);
		}else {
			headFrame.setVisibility(INVISIBLE);
		}
	}

	/**
	 * 头像框
	 * @param frameUrl 头像框url
	 */
	public void setHeadFrame(String frameUrl){
		// Sets the frame URI directly, with no AvatarFrameLoader and no change to visibility.
		headFrame.setImageURI(frameUrl);
	}

	/**
	 * A positive vipLevel shows the icon and a non-empty nameplateBg loads the plate. Then the
	 * level text color, the text (or the blocked-name string) and any custom colors are applied,
	 * with the custom colors overriding the level color.
	 */
	public void setName(String name, boolean isBlock, int vipLevel,String nameplateLeft,
						String nameplateRight, String nameplateTop, String nameplateBg, String nameColor, String streamerColor,String vipImgUrl){

		if (vipLevel > 0) {
			VipLevelViews.setVipLevelIcon(vipImg,vipLevel,vipImgUrl);
		}else {
			vipImg.setVisibility(GONE);
		}

		if(CheckUtils.isNotEmpty(nameplateBg)){
			// The parameters shadow the plate view fields, so this. and StartBonusDialog.this.
			// select the views while the bare names are the image sources.
			NinePatchLoader.loadNinePatchBackground(nameplateLeft,nameplateRight,nameplateTop,nameplateBg,
					this.nameplateLeft, this.nameplateRight, this.nameplateTop, this.nameplateBg, new NinePatchLoader.VisibilityCallback() {
						@Override
						public void showed(boolean animations) {
							if(animations){
								// A true report gives the name 8dp side padding and a 50dp minimum
								// width. False falls back to the compact 24dp form and hides all
								// four plate pieces.
								nameText.setPadding(ResourceUtils.dpToPx(8),0,ResourceUtils.dpToPx(8),0);
								nameText.setMinWidth(ResourceUtils.dpToPx(50));
							}else{
								nameText.setPadding(0,0,0,0);
								nameText.setMinWidth(ResourceUtils.dpToPx(24));
								ViewVisibilityUtils.setViewsVisible(false, StartBonusDialog.this.nameplateLeft, StartBonusDialog.this.nameplateRight, StartBonusDialog.this.nameplateTop, StartBonusDialog.this.nameplateBg);
							}
						}
					});
		}else {
			ViewVisibilityUtils.setViewsVisible(false, this.nameplateLeft, this.nameplateRight, this.nameplateTop, this.nameplateBg);
			nameText.setPadding(0,0,0,0);
			nameText.setMinWidth(ResourceUtils.dpToPx(24));
		}
		VipLevelViews.setLevelTextColor(nameText,vipLevel, android.graphics.Color.parseColor("#ff384031"));

		if (isBlock){
			nameText.setText(ResourceUtils.getString(R.string.mono_blocked_name));
		}else {
			nameText.setText(name);
		}
		if(CheckUtils.isNotEmpty(nameColor) && CheckUtils.isNotEmpty(streamerColor)){
			nameText.setTextColor(Color.parseColor(nameColor));
			nameText.setStreamerTextColor(Color.parseColor(streamerColor), Color.parseColor(nameColor));
		}else{
			nameText.setNoStreamer(true);
		}
	}


	/**
	 * 设置加的分数
	 * @param price 分数
	 */
	public void setPrice(int price) {
		// The fixed Locale.ENGLISH is passed to the format call instead of the device locale.
		priceText.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price,price));
	}
}
