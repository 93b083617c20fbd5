/*
 * Shows the winning player: chess piece color, avatar with optional head frame, and name with
 * nameplate and VIP icon, over a light background that spins continuously. The rotation animator
 * is created and started at construction and tied to window attachment through the two lifecycle
 * overrides. The setters only fill views cached at construction.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public class WinDialog extends FrameLayout {

	private View rootView;
	private ImageView cheese;
	private SimpleDraweeView avatar;
	private SimpleDraweeView headFrame;
	private ImageView lightBg;
	private StreamerTextView nameText;
	private SimpleDraweeView nameplateTop, nameplateRight;
	private SimpleDraweeView nameplateBg, nameplateLeft;
	private SimpleDraweeView vipImg;
	/**
	 * A single rotation animator, reused across detach and reattach rather than recreated.
	 */
	private ObjectAnimator animator;

	public WinDialog(Context context) {
		super(context);
		initViews(context);
	}

	public WinDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context){
		rootView = LayoutInflater.from(context).inflate(R.layout.win_dialog, this);
		cheese = rootView.findViewById(R.id.cheese);
		avatar = rootView.findViewById(R.id.avatar);
		headFrame = rootView.findViewById(R.id.header_frame);
		lightBg = rootView.findViewById(R.id.id_light_bg);
		nameText = rootView.findViewById(R.id.id_user_name_tv);
		nameplateRight = rootView.findViewById(R.id.id_nameplate_right_img);
		nameplateLeft = rootView.findViewById(R.id.id_nameplate_left_img);
		nameplateTop = rootView.findViewById(R.id.id_nameplate_top_img);
		nameplateBg = rootView.findViewById(R.id.id_nameplate_bg_img);
		vipImg = rootView.findViewById(R.id.id_vip_img);
		// Starts as soon as the view is built, one full turn every 3000ms. Going 0→360 with
		// RESTART loops without a jump, since 360 equals 0. Cancelled on detach, restarted on attach.
		animator = ObjectAnimator.ofFloat(lightBg, "rotation", 0.f, 360.f);
		animator.setDuration(3000);
		animator.setRepeatMode(ValueAnimator.RESTART);    //设置重复模式
		animator.setRepeatCount(ValueAnimator.INFINITE);  //设置重复次数
		animator.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Right after construction the animator is already running, so the first attach skips
		// this. After a detach has cancelled it, isStarted is false and it starts again from 0
		// degrees.
		if (!animator.isStarted()) {
			animator.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// An infinite animator that is not cancelled keeps running and keeps a reference to
		// lightBg after this view leaves the window.
		animator.cancel();
		super.onDetachedFromWindow();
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
	 * Maps indexes 0 to 3 onto the red, blue, yellow and green piece drawables. Any other value
	 * leaves the current image unchanged; for example, 4 keeps whatever was shown before.
	 */
	public void setChess(int chess){
		// 0=红，1=蓝，2=黄，3=绿
		switch (chess) {
			case 0:
				cheese.setImageResource(R.drawable.chess_red);
				break;

			case 1:
				cheese.setImageResource(R.drawable.chess_blue);
				break;

			case 2:
				cheese.setImageResource(R.drawable.chess_yellow);
				break;

			case 3:
				cheese.setImageResource(R.drawable.chess_green);
				break;
			default:
				break;
		}
	}

	/**
	 * A custom nameColor together with streamerColor overrides the color from setLevelTextColor,
	 * because it is applied later. With either missing, the streamer effect is turned off.
	 */
	public void setName(String name, boolean isBlock, int vipLevel,String nameplateLeft,
					String nameplateRight, String nameplateTop, String nameplateBg, String nameColor, String streamerColor,String vipImgUrl){

		if (vipLevel > 0) {
			VipLevelViews.setVipLevelIcon(vipImg,vipLevel,vipImgUrl);
		}else {
			vipImg.setVisibility(GONE);
		}

		if(CheckUtils.isNotEmpty(nameplateBg)){
			// The bare parameter names are the image sources; this. and WinDialog.this. select the
			// plate views those parameters shadow.
			NinePatchLoader.loadNinePatchBackground(nameplateLeft,nameplateRight,nameplateTop,nameplateBg,
					this.nameplateLeft, this.nameplateRight, this.nameplateTop, this.nameplateBg, new NinePatchLoader.VisibilityCallback() {
						@Override
						public void showed(boolean animations) {
							// A true report gives the name 8dp side padding and a 50dp minimum
							// width. False falls back to the compact 24dp form and hides all four
							// plate pieces, matching the branch without a plate.
							if(animations){
								nameText.setPadding(ResourceUtils.dpToPx(8),0,ResourceUtils.dpToPx(8),0);
								nameText.setMinWidth(ResourceUtils.dpToPx(50));
							}else{
								nameText.setPadding(0,0,0,0);
								nameText.setMinWidth(ResourceUtils.dpToPx(24));
								ViewVisibilityUtils.setViewsVisible(false, WinDialog.this.nameplateLeft, WinDialog.this.nameplateRight, WinDialog.this.nameplateTop, WinDialog.this.nameplateBg);
							}
						}
					});
		}else {
			ViewVisibilityUtils.setViewsVisible(false, this.nameplateLeft, this.nameplateRight, this.nameplateTop, this.nameplateBg);
			nameText.setPadding(0,0,0,0);
			nameText.setMinWidth(ResourceUtils.dpToPx(24));
		}
		VipLevelViews.setLevelTextColor(nameText,vipLevel, android.graphics.Color.parseColor("#ff384031"));

		// Blocked players show the mono_blocked_name string instead of their own name.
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
}
