/*
 * Renders a rent payment between two players: the payer ("from") and the receiver ("to"). Each
 * player has an avatar, an optional head frame, a chess piece image, and a name with nameplate and
 * VIP icon; one rent amount sits between them. Both constructors inflate the layout into this
 * FrameLayout and look up every child view once. All setters write only to those cached views, so
 * they can be called in any order after construction. The from and to setters mirror each other,
 * differing only in which views they touch and, for names, in how the default text color is
 * chosen.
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

import java.util.Locale;

public class PaidRentDialog extends FrameLayout {

	/**
	 * Same object as this view, because inflate with a non-null root attaches the layout to that
	 * root and returns the root.
	 */
	private View rootView;
	private SimpleDraweeView avatarFrom, avatarTo;
	private SimpleDraweeView headFrameFrom, headFrameTo;
	private TextView rentText;
	private ImageView chessFrom, chessTo;

	public PaidRentDialog(Context context) {
		super(context);
		initViews(context);
	}

	public PaidRentDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}


	/**
	 * Must run from each constructor before any setter, since every setter dereferences the fields
	 * assigned here, including the name-row fields declared further down.
	 */
	private void initViews(Context context){
		rootView = LayoutInflater.from(context).inflate(R.layout.paid_rent_dialog, this);
		avatarFrom = rootView.findViewById(R.id.avatar_from);
		avatarTo = rootView.findViewById(R.id.avatar_to);
		headFrameFrom = rootView.findViewById(R.id.header_frame_from);
		headFrameTo = rootView.findViewById(R.id.header_frameto);

		rentText = rootView.findViewById(R.id.price);
		chessFrom = rootView.findViewById(R.id.cheese_from);
		chessTo = rootView.findViewById(R.id.cheese_to);

		headFrameFrom = rootView.findViewById(R.id.header_frame_from);
		headFrameTo = rootView.findViewById(R.id.header_frameto);

		vipFrom = rootView.findViewById(R.id.id_vip_img_from);
		vipTo = rootView.findViewById(R.id.id_vip_img_to);
		nameFrom = rootView.findViewById(R.id.id_user_name_tv_from);
		nameplateRightFrom = rootView.findViewById(R.id.id_nameplate_right_img_from);
		nameplateLeftFrom = rootView.findViewById(R.id.id_nameplate_left_img_from);
		nameplateTopFrom = rootView.findViewById(R.id.id_nameplate_top_img_from);
		nameplateBgFrom = rootView.findViewById(R.id.id_nameplate_bg_img_from);

		nameTo = rootView.findViewById(R.id.id_user_name_tv_to);
		nameplateRightTo = rootView.findViewById(R.id.id_nameplate_right_img_to);
		nameplateLeftTo = rootView.findViewById(R.id.id_nameplate_left_img_to);
		nameplateTopTo = rootView.findViewById(R.id.id_nameplate_top_img_to);
		nameplateBgTo = rootView.findViewById(R.id.id_nameplate_bg_img_to);
	}

	/**
	 * 设置from玩家的头像
	 * @param headIcon 头像图标
	 * @param isBlock 是否是阻止头像
	 */
	public void setAvatarFrom(String headIcon,boolean isBlock,String headFrame){

		if(isBlock){
			avatarFrom.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
		}else {
			DraweeImageViews.setUriImage(avatarFrom, headIcon);
		}
		// An empty or null headFrame hides the frame with INVISIBLE rather than GONE, so the frame
		// view still occupies its layout space.
		if(!TextUtils.isEmpty(headFrame)) {
			headFrameFrom.setVisibility(VISIBLE);
			AvatarFrameLoader.loadFrame(headFrameFrom, headFrame);
		}else {
			headFrameFrom.setVisibility(INVISIBLE);
		}
	}

	/**
	 * 设置to玩家的头像
	 * @param headIcon 头像图标
	 * @param isBlock 是否是阻止头像
	 */
	public void setAvatarTo(String headIcon,boolean isBlock,String headFrame){

		if(isBlock){
			avatarTo.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
		}else {
			DraweeImageViews.setUriImage(avatarTo, headIcon);
		}
		if(!TextUtils.isEmpty(headFrame)) {
			headFrameTo.setVisibility(VISIBLE);
			AvatarFrameLoader.loadFrame(headFrameTo, headFrame);
		}else {
			headFrameTo.setVisibility(INVISIBLE);
		}
	}

	/**
	 * Maps the color index to a piece drawable; for example, chess 2 selects chess_yellow. Any
	 * value outside 0 to 3 leaves whatever image the view already had.
	 */
	private void setChessImage(ImageView chessView, int chess){
		// 0=红，1=蓝，2=黄，3=绿
		switch (chess) {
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

	/**
	 * Sets the payer's piece by color index; setToPlayer does the same for the receiver.
	 */
	public void setFromPlayer(int chess){
		setChessImage(chessFrom,chess);
	}

	public void setToPlayer(int chess){
		setChessImage(chessTo,chess);
	}

	/**
	 * from玩家的头像框
	 * @param headFrame 头像框路径
	 */
	public void setHeadFrameFrom(String headFrame){
		// Sets the URI directly, without AvatarFrameLoader and without changing visibility, so a
		// frame hidden by setAvatarFrom with an empty headFrame stays hidden.
		headFrameFrom.setImageURI(headFrame);
	}

	/**
	 * to玩家的头像框
	 * @param headFrame 头像框路径
	 */
	public void setHeadFrameTo(String headFrame){
		headFrameTo.setImageURI(headFrame);
	}

	/**
	 * 收租的租金
	 * @param rent 租金数值
	 */
	public void setRent(int rent){
		// Formats the amount through the cell_price string with Locale.ENGLISH rather than the
		// device locale, the same way StartBonusDialog.setPrice does.
		rentText.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price,rent));
	}




	/**
	 * Name-row views for both players; they are assigned in initViews even though they are
	 * declared after it.
	 */
	private SimpleDraweeView vipFrom;
	private SimpleDraweeView vipTo;

	private SimpleDraweeView nameplateTopFrom;
	private SimpleDraweeView nameplateBgFrom;
	private SimpleDraweeView nameplateLeftFrom;
	private SimpleDraweeView nameplateRightFrom;
	private  StreamerTextView nameFrom;

	private SimpleDraweeView nameplateTopTo;
	private SimpleDraweeView nameplateBgTo;
	private SimpleDraweeView nameplateLeftTo;
	private SimpleDraweeView nameplateRightTo;

	private StreamerTextView nameTo;

	/**
	 * Builds the payer's name row in this order: VIP icon, nameplate, default text color, text,
	 * then custom colors. Later steps can override earlier ones.
	 */
	public void setFromName(String name, boolean isBlock, int vipLevel,String nameplateLeft,
			String nameplateRight, String nameplateTop, String nameplateBg, String nameColor, String streamerColor,String vipImgUrl){

		// A vipLevel of 0 or below removes the icon with GONE so it takes no space. Positive
		// levels pass both the level and vipImgUrl to VipLevelViews.
		if (vipLevel > 0) {
			VipLevelViews.setVipLevelIcon(vipFrom,vipLevel,vipImgUrl);
		}else {
			vipFrom.setVisibility(GONE);
		}

		// The nameplate is used only when a background is given. NinePatchLoader loads the left,
		// right, top and background pieces into the four views and reports back through the
		// callback.
		if(CheckUtils.isNotEmpty(nameplateBg)){
			NinePatchLoader.loadNinePatchBackground(nameplateLeft,nameplateRight,nameplateTop,nameplateBg,
					nameplateLeftFrom, nameplateRightFrom, nameplateTopFrom, nameplateBgFrom, new NinePatchLoader.VisibilityCallback() {
						@Override
						public void showed(boolean animations) {
							// A true report gives the name 8dp side padding and a 50dp minimum
							// width. False reverts to the compact layout (zero padding, 24dp
							// minimum) and hides the four plate pieces, which is the same state as
							// the branch without a plate.
							if(animations){
								nameFrom.setPadding(ResourceUtils.dpToPx(8),0,ResourceUtils.dpToPx(8),0);
								nameFrom.setMinWidth(ResourceUtils.dpToPx(50));
							}else{
								nameFrom.setPadding(0,0,0,0);
								nameFrom.setMinWidth(ResourceUtils.dpToPx(24));
								ViewVisibilityUtils.setViewsVisible(false, nameplateLeftFrom, nameplateRightFrom, nameplateTopFrom, nameplateBgFrom);
							}
						}
					});
		}else {
			ViewVisibilityUtils.setViewsVisible(false, nameplateLeftFrom, nameplateRightFrom, nameplateTopFrom, nameplateBgFrom);
			nameFrom.setPadding(0,0,0,0);
			nameFrom.setMinWidth(ResourceUtils.dpToPx(24));
		}
		// VIP players get one fixed color and all others another; unlike setToName, this does not
		// go through VipLevelViews.setLevelTextColor.
		if (vipLevel > 0){
			nameFrom.setTextColor(Color.parseColor("#F64B5D"));
		}else {
			nameFrom.setTextColor(Color.parseColor("#ff384031"));
		}

		// Blocked players show the mono_blocked_name string in place of their own name.
		if (isBlock){
			nameFrom.setText(ResourceUtils.getString(R.string.mono_blocked_name));
		}else {
			nameFrom.setText(name);
		}
		// Custom colors apply only when both are present, and this setTextColor overrides the VIP
		// color set above. A malformed color string makes Color.parseColor throw
		// IllegalArgumentException. If either is missing, the streamer effect is switched off and
		// the VIP color stays.
		if(CheckUtils.isNotEmpty(nameColor) && CheckUtils.isNotEmpty(streamerColor)){
			nameFrom.setTextColor(android.graphics.Color.parseColor(nameColor));
			nameFrom.setStreamerTextColor(Color.parseColor(streamerColor), Color.parseColor(nameColor));
		}else{
			nameFrom.setNoStreamer(true);
		}
	}

	/**
	 * Mirror of setFromName for the receiver's views, except that the default text color comes
	 * from VipLevelViews.setLevelTextColor instead of the two-way VIP check.
	 */
	public void setToName(String name, boolean isBlock, int vipLevel,String nameplateLeft,
			String nameplateRight, String nameplateTop, String nameplateBg, String nameColor, String streamerColor,String vipImgUrl){

		if (vipLevel > 0) {
			VipLevelViews.setVipLevelIcon(vipTo,vipLevel,vipImgUrl);
		}else {
			vipTo.setVisibility(GONE);
		}

		if(CheckUtils.isNotEmpty(nameplateBg)){
			NinePatchLoader.loadNinePatchBackground(nameplateLeft,nameplateRight,nameplateTop,nameplateBg,
					nameplateLeftTo, nameplateRightTo, nameplateTopTo, nameplateBgTo, new NinePatchLoader.VisibilityCallback() {
						@Override
						public void showed(boolean animations) {
							if(animations){
								nameTo.setPadding(ResourceUtils.dpToPx(8),0,ResourceUtils.dpToPx(8),0);
								nameTo.setMinWidth(ResourceUtils.dpToPx(50));
							}else{
								nameTo.setPadding(0,0,0,0);
								nameTo.setMinWidth(ResourceUtils.dpToPx(24));
								ViewVisibilityUtils.setViewsVisible(false, nameplateLeftTo, nameplateRightTo, nameplateTopTo, nameplateBgTo);
							}
						}
					});
		}else {
			ViewVisibilityUtils.setViewsVisible(false, nameplateLeftTo, nameplateRightTo, nameplateTopTo, nameplateBgTo);
			nameTo.setPadding(0,0,0,0);
			nameTo.setMinWidth(ResourceUtils.dpToPx(24));
		}
		// The fixed color is passed as the fallback; how vipLevel picks a color is left to
		// VipLevelViews, and a later custom nameColor still overrides it.
		VipLevelViews.setLevelTextColor(nameTo,vipLevel, android.graphics.Color.parseColor("#ff384031"));

		if (isBlock){
			nameTo.setText(ResourceUtils.getString(R.string.mono_blocked_name));
		}else {
			nameTo.setText(name);
		}
		if(CheckUtils.isNotEmpty(nameColor) && CheckUtils.isNotEmpty(streamerColor)){
			nameTo.setTextColor(Color.parseColor(nameColor));
			nameTo.setStreamerTextColor(android.graphics.Color.parseColor(streamerColor), Color.parseColor(nameColor));
		}else{
			nameTo.setNoStreamer(true);
		}
	}
}
