/*
 * Draws and drives the eight seats of a kill-game room as two rows of four item views, which
 * setMaxUserLimit inflates and wires up. Each seat's GameSeatInfo lives as the info_tag of its
 * avatar view (and of its placeholder view), so a null tag means an empty seat, and every lookup,
 * count and update scans those tags instead of a separate list. Server-driven phase methods work
 * in a cycle: killerBeginAct, policeTurnBegin and voteTurnBegin spin rings on selectable seats,
 * the set...Views and ...Result methods paint chooser badges and icons, and the ...TurnEnd methods
 * clear them while out players keep their out mark. Seats are addressed three ways: 1-based seat
 * numbers (seatNum, findSeatUser(int), tag_index), 0-based view indices (getItemView and the
 * server position lists), and 1-based numbers shown as badge text. A tap on a seat goes, by game
 * phase and the local player's identity, either to a KillGameController request or to the room
 * callback.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.UserHeadInfoBean;
import com.game.model.killgame.KillGameTableState;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPlayerStateInfo;
import com.game.model.killgame.KillPlayerVoteInfo;
import com.game.model.killgame.KillTrialTurnEndEntity;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.ViewAnimHelper;
import com.game.util.NinePatchImageLoader;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.StreamerTextView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.KillerGoodsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import chatinvite.ChatInviteHelper;
import logging2.GameLog;
import ui.textcolor.TextColors;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 杀游用户布局
 */
public class GameRoomUserKillLayout extends GameRoomUserBaseLayout {

    /**
     * Root of the inflated seat grid: child 0 and child 1 are the two rows, and each row holds
     * four seat item views. It stays null until setMaxUserLimit runs, and release sets it back to
     * null, so every seat method below needs it set.
     */
    private ViewGroup userLayout;

    /**
     * Each of the four constructors only runs initView; no seat views exist until setMaxUserLimit
     * inflates the grid.
     */
    public GameRoomUserKillLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomUserKillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

	public GameRoomUserKillLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}
	
	public GameRoomUserKillLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}
	
    /**
     * Maps a 0-based seat index to its item view. Indices below 4 come from row 0 and the rest
     * from row 1 at index % 4, so callers are expected to pass 0 to 7.
     */
    private ViewGroup getItemView(int index) {
        ViewGroup viewGroup;
        if (index < 4) {
            viewGroup = (ViewGroup)userLayout.getChildAt(0);
            return (ViewGroup)viewGroup.getChildAt(index);
        }
        // Example: index 6 is not below 4, so it resolves to row 1, child 6 % 4 = 2, the third
        // seat of the second row.
        viewGroup = (ViewGroup)userLayout.getChildAt(1);
        return (ViewGroup)viewGroup.getChildAt(index % 4);
    }

    /**
     * Resets one item to the empty-seat look. It hides avatar, frame, name, nameplate pieces,
     * badges, rings, identity, offline and shield markers, and leaves only the tappable
     * placeholder with the empty-seat image.
     */
    private void initItemNoUserView(ViewGroup view) {
        View selfView = view.findViewById(R.id.id_game_user_self_view);
        MicoImageView userAvatarMicoIV = (MicoImageView) view.findViewById(R.id.id_game_user_avatar_iv);
		View voiceStatusView = view.findViewById(R.id.id_game_user_voice_status_view);
		MicoImageView micoImageView = (MicoImageView) view.findViewById(R.id.id_headframe_img);

		ImageView loadAvatarBgIV = (ImageView) view.findViewById(R.id.id_kill_gaming_user_avatar_bg);
		ImageView loadAvatarVotingBgIV = (ImageView) view.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
		ImageView identityIv = view.findViewById(R.id.id_kill_user_identity_iv);

        View defaultAddIconView = view.findViewById(R.id.id_game_user_default_add_icon_view);
		View offLineIcon = view.findViewById(R.id.id_game_user_off_line_icon_view);
        ImageView defaultAddIconIV = (ImageView) view.findViewById(R.id.id_game_user_default_add_icon_iv);
		View shieldedStatusView = view.findViewById(R.id.id_game_user_shielded_status_view);
		ImageView selfIv = (ImageView) view.findViewById(R.id.id_game_user_self_view);
		TextView num1 = view.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = view.findViewById(R.id.id_kill_selected_num_2_tv);
		TextView userNameTV = (TextView) view.findViewById(R.id.id_user_name_tv);
		MicoImageView newLeftNameplateIcon = view.findViewById(R.id.id_nameplate_left_img);//左侧框
		MicoImageView newRightNameplateIcon = view.findViewById(R.id.id_nameplate_right_img);//右侧框
		MicoImageView newTopNameplateIcon = view.findViewById(R.id.id_nameplate_top_img);//上边框
		MicoImageView newBottomNameplateIcon = view.findViewById(R.id.id_nameplate_bg_img);//中间背景

        ViewVisibleUtils.setVisibleInVisible(false, micoImageView,
                selfView, userAvatarMicoIV,
                voiceStatusView, userNameTV,shieldedStatusView,
				newLeftNameplateIcon, newRightNameplateIcon,
				newTopNameplateIcon, newBottomNameplateIcon,
				selfIv,num2,num1,loadAvatarBgIV,loadAvatarVotingBgIV,identityIv,offLineIcon);

        // Clearing info_tag on both the avatar and the placeholder is what marks the seat empty.
        // Every lookup treats a null tag as no player, and a tap on the seat reaches onUserSelect
        // with null.
        ViewUtil.setTag(userAvatarMicoIV, null, R.id.info_tag);
        ViewUtil.setTag(defaultAddIconView, null, R.id.info_tag);
		// The placeholder stays visible with the empty-seat image so the free seat can still be
		// tapped to sit down.
		KillGameUiUtils.showPlaceholder(defaultAddIconView);
		BitmapImageLoader.setResourceImage(defaultAddIconIV, R.drawable.kill_seat_empty);
        ViewVisibleUtils.setVisibleGone(defaultAddIconIV,true);
    }

    /**
     * One-time wiring of a seat item. It sets the seat number tags, the click handler shared by
     * avatar and placeholder, the "you" marker image for the layout direction and the seat number
     * image, then puts the seat in the empty state.
     */
    private void initItemView(ViewGroup view, int index) {
        View userView = view.findViewById(R.id.id_game_user_avatar_iv);
        View addImg = view.findViewById(R.id.id_game_user_default_add_icon_view);
        ImageView numberIV = view.findViewById(R.id.id_kill_user_number_iv);
		ImageView selfIv = view.findViewById(R.id.id_game_user_self_view);
		// From here on index is 1-based. tag_index on the item, the avatar and the placeholder
		// holds the seat number 1 to 8, which the click handler reads back.
		index = index + 1;
		ViewUtil.setTag(view, index, R.id.tag_index);
        ViewUtil.setTag(userView, index, R.id.tag_index);
        ViewUtil.setTag(addImg, index, R.id.tag_index);

        // The handler reads the seat info and the 1-based seat number from the tapped view's tags,
        // so it always acts on the seat's current occupant. The phase branches pass seat - 1 to
        // the controller because its requests take 0-based positions.
        ViewUtil.setOnClickListener(v -> {
			// Without a room callback the tap is dropped.
			if (!CheckUtils.isNotNull(gameRoomUserCallBack)) {
				return;
			}
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
			int seat = (Integer) ViewUtil.getTag(v, R.id.tag_index);
			if(CheckUtils.isNotNull(gameSeatInfo)){
				KillGameController killGameController = KillGameController.getInstance();
				GameSeatInfo meSeatInfo = findMeSeatInfo();
				//自己未出局且控制器存在时才按当前阶段处理
				if(!CheckUtils.isNotNull(meSeatInfo) || meSeatInfo.isHasOut || !CheckUtils.isNotNull(killGameController)){
					gameRoomUserCallBack.onUserSelect(gameSeatInfo,seat);
					return;
				}
				KillGameTableState tableState = killGameController.tableState;
				// In the killer phase, a living killer's tap on a seat still in play sends the
				// 0-based seat to requestSeatPosition. A tap on an out seat is ignored.
				if(KillGameTableState.KillerTime == tableState && KillPlayerIdentity.Killer == meSeatInfo.playerIdentity){
					if(gameSeatInfo.isHasOut){
						return;
					}
					killGameController.requestSeatPosition(seat-1);
					return;
				}else if(KillGameTableState.PoliceTime == tableState && KillPlayerIdentity.Police == meSeatInfo.playerIdentity){//警察时间，选人查验
					// A police tap is ignored on an out seat and on a seat whose identity is
					// already known as something other than None, so only unrevealed living
					// players can be checked.
					if(gameSeatInfo.isHasOut || (CheckUtils.isNotNull(gameSeatInfo.playerIdentity) && KillPlayerIdentity.None != gameSeatInfo.playerIdentity)){
						return;
					}
					killGameController.requestNightAction(seat-1);
					return;
				}else if(KillGameTableState.VoteTime == tableState){
					if(gameSeatInfo.isHasOut){
						return;
					}
					killGameController.requestSeatDetail(seat-1);
					return;
				}
				gameRoomUserCallBack.onUserSelect(gameSeatInfo,seat);
			}else {
				// For an empty seat the callback gets a null seat info together with the 1-based
				// seat number.
				gameRoomUserCallBack.onUserSelect(null,seat);
			}
        },addImg,userView);

		// The number image's info_tag carries the 1-based seat number; getKillSeatUserInfoList
		// reads it back as the displayed user number.
		ViewUtil.setTag(numberIV, index, R.id.info_tag);
		BitmapImageLoader.setResourceImage(selfIv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
        // bindKillNumber receives the 0-based index again, since index was raised by one above.
        KillGameUiUtils.bindKillNumber(numberIV, index-1);
        // Every seat starts empty until addGameRoomUser or inRoomInitSeatUserInfo fills it.
        initItemNoUserView(view);
    }

    /**
     * Wires the four seats of one row. The second argument is the row number, so the seat index is
     * row * 4 + i; for example row 1, child 2 gives index 6.
     */
    private void initUserView(ViewGroup viewGroup, int view) {
        ViewGroup viewGroup2;
        for (int i = 0; i < 4; i++) {
            viewGroup2 = (ViewGroup)viewGroup.getChildAt(i);
            initItemView(viewGroup2, view * 4 + i);
        }
    }

    /**
     * Takes a 0-based index and converts it to the 1-based seat number for findSeatUser. An empty
     * seat counts as not out.
     */
    private boolean isUserOut(int index) {
        GameSeatInfo gameSeatInfo = findSeatUser(index + 1);
        return CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.isHasOut;
    }

	/**
	 * Removes the chooser number pos from a seat's two badges, which fill num1 first. If num1
	 * holds pos and num2 is showing, num2's text moves into num1 and num2 hides; if num1 was the
	 * only badge, it and the placeholder icon hide. Example: badges "3" and "5" with pos 3 leave a
	 * single "5". Nothing happens while num1 is hidden. This int overload differs from the boolean
	 * overload below, which clears the whole seat.
	 */
	private void removeCheckedUserView(View viewGroup, int pos) {
        View addIconView = viewGroup.findViewById(R.id.id_game_user_default_add_icon_view);
		TextView num1 = viewGroup.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = viewGroup.findViewById(R.id.id_kill_selected_num_2_tv);
        if(ViewUtil.isVisibility(num1)){
            // -1 is the fallback handed to the parser for badge text that is not a number.
            if(pos == ExpFormatUtils.parseInt(ViewUtil.getText(num1),-1)){
                if(ViewUtil.isVisibility(num2)){
                    TextViewUtils.setText(num1,num2.getText());
                    ViewVisibleUtils.setVisibleGone(num2,false);
                }else {
                    ViewVisibleUtils.setVisibleGone(num1,false);
					ViewVisibleUtils.setVisibleGone(addIconView,false);
                }
            }else {
                if(ViewUtil.isVisibility(num2)){
                    if(pos == ExpFormatUtils.parseInt(ViewUtil.getText(num2),-1)) {
                        ViewVisibleUtils.setVisibleGone(num2,false);
                    }
                }
            }
        }
	}

    /**
     * Same badge removal as removeCheckedUserView(View, int), written with an early return. It is
     * used when a killer moves an earlier pick to another seat.
     */
    private void removeKilledUserView(View viewGroup, int pos) {
        View addIconView = viewGroup.findViewById(R.id.id_game_user_default_add_icon_view);
		TextView num1 = viewGroup.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = viewGroup.findViewById(R.id.id_kill_selected_num_2_tv);
        if(!ViewUtil.isVisibility(num1)){
            return;
        }
        if(pos == ExpFormatUtils.parseInt(ViewUtil.getText(num1),-1)){
            if(ViewUtil.isVisibility(num2)){
                TextViewUtils.setText(num1,num2.getText());
                ViewVisibleUtils.setVisibleGone(num2,false);
            }else {
                ViewVisibleUtils.setVisibleGone(num1,false);
				ViewVisibleUtils.setVisibleGone(addIconView,false);
            }
        }else {
            if(ViewUtil.isVisibility(num2)){
                if(pos == ExpFormatUtils.parseInt(ViewUtil.getText(num2),-1)) {
                    ViewVisibleUtils.setVisibleGone(num2,false);
                }
            }
        }
    }

	/**
	 * Hides only the placeholder icon; badges and rings are left as they are.
	 */
	private void removeVotedUserView(View viewGroup) {
		View addIconView = viewGroup.findViewById(R.id.id_game_user_default_add_icon_view);
		ViewVisibleUtils.setVisibleGone(addIconView,false);
	}

    /**
     * @param view 用户item
     * @param pos item位置
     * @param votePosSelfMap 选人的用户
     * @param selfPos 自己的位置
     */
    private void setCheckedUserView(View view, int pos, HashMap<Integer, KillPlayerVoteInfo> votePosSelfMap, int selfPos) {
		// Paints the check-phase state of one seat from votePosSelfMap. The map is keyed by the
		// 0-based target seat, and its sourcePos lists the 0-based seats of the players who picked
		// that target. Badges show those positions plus one, in black on the checked background.
		ImageView iconImg = view.findViewById(R.id.id_game_user_default_add_icon_iv);
		View addIconView = view.findViewById(R.id.id_game_user_default_add_icon_view);
		TextView num1 = view.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = view.findViewById(R.id.id_kill_selected_num_2_tv);
        if(votePosSelfMap.containsKey(pos)){
            KillPlayerVoteInfo playerVoteInfo = votePosSelfMap.get(pos);
			List<Integer> sourcePos = playerVoteInfo.sourcePos;
			// One chooser fills num1 and two fill num1 and num2. Any other count, an empty list
			// included, hides both badges and the icon. Example: sourcePos [2, 5] shows "3" and
			// "6".
			switch (sourcePos.size()){
                case 1:
                    TextViewUtils.setTextColor(num1, ResourceUtils.getColor2(R.color.black));
                    BitmapImageLoader.setBackgroundResourceSafely(num1, R.drawable.kill_select_bechecked_bg);
                    ViewVisibleUtils.setVisibleGone(num1,true);
                    ViewVisibleUtils.setVisibleGone(num2,false);
                    TextViewUtils.setText(num1,String.valueOf(sourcePos.get(0)+1));
                    // The icon variant depends on whether my own 0-based position is among the
                    // choosers.
                    KillGameUiUtils.showCheckIcon(addIconView,iconImg, sourcePos.contains(selfPos));
                    break;
                case 2:
                    TextViewUtils.setTextColor(num1, ResourceUtils.getColor2(R.color.black));
                    BitmapImageLoader.setBackgroundResourceSafely(num1, R.drawable.kill_select_bechecked_bg);
                    TextViewUtils.setTextColor(num2, ResourceUtils.getColor2(R.color.black));
                    BitmapImageLoader.setBackgroundResourceSafely(num2, R.drawable.kill_select_bechecked_bg);
                    ViewVisibleUtils.setVisibleGone(num1,true);
                    ViewVisibleUtils.setVisibleGone(num2,true);
                    TextViewUtils.setText(num1,String.valueOf(sourcePos.get(0)+1));
                    TextViewUtils.setText(num2,String.valueOf(sourcePos.get(1)+1));
                    KillGameUiUtils.showCheckIcon(addIconView,iconImg, sourcePos.contains(selfPos));
                    break;
				default:
                    ViewVisibleUtils.setVisibleGone(false,num1, num2);
					ViewVisibleUtils.setVisibleGone(addIconView, false);
                    break;
            }

        }else {
            //不在选人map里，说明当前没有人选
            ViewVisibleUtils.setVisibleGone(addIconView, false);
            ViewVisibleUtils.setVisibleGone(false, num1, num2);
        }

    }

    /**
     * 设置被杀状态
     * @param view 用户布局
     * @param pos item位置
     * @param votePosSelfMap 选人的用户
     * @param selfPos 自己的位置
     */
    private void setKilledUserView(View view, int pos, HashMap<Integer, KillPlayerVoteInfo> votePosSelfMap,int selfPos) {
        // Killer-phase counterpart of setCheckedUserView. It uses the same map shape and position
        // offsets, but draws white badge text on the killer background and the killing-selected
        // icon.
        View addIconView = view.findViewById(R.id.id_game_user_default_add_icon_view);
		ImageView iconImg = view.findViewById(R.id.id_game_user_default_add_icon_iv);
		TextView num1 = view.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = view.findViewById(R.id.id_kill_selected_num_2_tv);
        //不在选人map里，说明当前没有人选
        if(!votePosSelfMap.containsKey(pos)){
            ViewVisibleUtils.setVisibleGone(addIconView,false);
            ViewVisibleUtils.setVisibleGone(false,num1, num2);
            return;
        }
        KillPlayerVoteInfo playerVoteInfo = votePosSelfMap.get(pos);
		List<Integer> sourcePos = playerVoteInfo.sourcePos;
        // Example: sourcePos [0] shows a single "1", sourcePos [1, 4] shows "2" and "5", and three
        // or more choosers hide the badges and the icon.
        switch (sourcePos.size()){
            case 1:
                TextViewUtils.setTextColor(num1, ResourceUtils.getColor2(R.color.white));
                BitmapImageLoader.setBackgroundResourceSafely(num1, R.drawable.kill_select_bekiller_bg);
                ViewVisibleUtils.setVisibleGone(num1,true);
                ViewVisibleUtils.setVisibleGone(num2,false);
                TextViewUtils.setText(num1,String.valueOf(sourcePos.get(0)+1));
                KillGameUiUtils.showKillingSelectedIcon(addIconView,iconImg, sourcePos.contains(selfPos));
                break;
            case 2:
                TextViewUtils.setTextColor(num1, ResourceUtils.getColor2(R.color.white));
                BitmapImageLoader.setBackgroundResourceSafely(num1, R.drawable.kill_select_bekiller_bg);
                TextViewUtils.setTextColor(num2, ResourceUtils.getColor2(R.color.white));
                BitmapImageLoader.setBackgroundResourceSafely(num2, R.drawable.kill_select_bekiller_bg);
                ViewVisibleUtils.setVisibleGone(num1,true);
                ViewVisibleUtils.setVisibleGone(num2,true);
                TextViewUtils.setText(num1,String.valueOf(sourcePos.get(0)+1));
                TextViewUtils.setText(num2,String.valueOf(sourcePos.get(1)+1));
                KillGameUiUtils.showKillingSelectedIcon(addIconView,iconImg, sourcePos.contains(selfPos));
                break;
            default:
                ViewVisibleUtils.setVisibleGone(false,num1, num2);
                ViewVisibleUtils.setVisibleGone(addIconView, false);
                break;
        }
    }

    /**
     * 设置转圈的圈原，当轮到自己选人的时候调用刷新用户界面
     * @param itemView 用户布局
     * @param isMeKiller 是否是我杀人
     */
    private void setKillerUserViews(ViewGroup itemView, boolean isMeKiller, boolean isCanBeKill) {
		TestLogger.logDebug("-------- setKillerUserViews isMeCanKill:" + isMeKiller + ",isCanBeKill:" + isCanBeKill);
		if (isMeKiller && isCanBeKill) {
			ImageView avatarBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
			ImageView avatarVotingBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
			ViewVisibleUtils.setVisibleGone(avatarVotingBgImg, false);
			BitmapImageLoader.setResourceImage(avatarBgImg, R.drawable.kill_game_killing);
			ViewVisibleUtils.setVisibleGone(avatarBgImg, true);
			ViewAnimHelper.startSpinAnimator(avatarBgImg, 4000L, 0);
		} else {
			removeCheckedUserView(itemView, false);
		}
    }

	/**
	 * The streamer needs both colours: the base text colour is nameColor, and the streamer runs
	 * from nameStreamerColor to nameColor. If either string is invalid, the streamer is switched
	 * off and the text keeps the colour it already had, such as the VIP colour.
	 */
	private void setNameStreamerColor(StreamerTextView nameView, String nameColor, String nameTakeOnColor) {
		if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(nameTakeOnColor)) {
			nameView.setTextColor(Color.parseColor(nameColor));
			nameView.setStreamerTextColor(Color.parseColor(nameTakeOnColor), Color.parseColor(nameColor));
		} else {
			nameView.setNoStreamer(true);
		}
	}

    /**
     * 设置转圈的圈原，当轮到自己选人的时候调用刷新用户界面
     * @param itemView 用户布局
     * @param isMeCanCheck 是否是我验人
     */
    private void setPoliceUserViews(ViewGroup itemView, boolean isMeCanCheck, boolean isCanBeCheck) {
		// Police counterpart of setKillerUserViews. It uses the checking ring and passes 300
		// instead of 0 as the last spin-animator argument.
		GameLog.logDebug("kill setPoliceUserViews" + " isMeCanCheck:" + isMeCanCheck + ",isCanBeCheck:" + isCanBeCheck);
		if (isMeCanCheck && isCanBeCheck) {
			ImageView avatarBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
			ImageView avatarVotingBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
			ViewVisibleUtils.setVisibleGone(avatarVotingBgImg, false);
			BitmapImageLoader.setResourceImage(avatarBgImg, R.drawable.kill_game_checking);
			ViewVisibleUtils.setVisibleGone(avatarBgImg, true);
			ViewAnimHelper.startSpinAnimator(avatarBgImg, 4000L, 300);
		} else {
			removeCheckedUserView(itemView, false);
		}
    }

	/**
	 * Clears the speaking highlight, then shows the spinning vote ring on a seat that can be voted
	 * and hides the ring on any other seat.
	 */
	private void setVoteUserViews(ViewGroup itemView, boolean canVote) {
		ImageView avatarBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
		ImageView avatarVotingBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
		ViewVisibleUtils.setVisibleGone(avatarVotingBgImg, false);
		TestLogger.logDebug("--------setUserOut setVoteUserViews:" + canVote);
		if (canVote) {
			BitmapImageLoader.setResourceImage(avatarBgImg, R.drawable.kill_game_can_be_vote);
			ViewVisibleUtils.setVisibleGone(avatarBgImg, true);
			ViewAnimHelper.startSpinAnimator(avatarBgImg, 4000L, 300);
		} else {
			ViewVisibleUtils.setVisibleGone(avatarBgImg, false);
		}
	}

	@Override
	public void addGameRoomUser(GameSeatInfo addGameSeatInfo, boolean inRoomInit) {
		// Fills seat addGameSeatInfo.seatNum (1 to 8) with a player. The user is cached before the
		// range check, so a seat number out of range still caches its user but changes nothing on
		// screen. gameUserInfo must be non-null, because its uid is read without a check.
		if (CheckUtils.isNull(addGameSeatInfo)) {
			return;
		}
		GameUserInfoCache.cacheUserInfo(addGameSeatInfo.gameUserInfo);
		int seatNumber = addGameSeatInfo.seatNum;
		if (seatNumber > 8 || seatNumber <= 0) {
			return;
		}

		// If this uid already sits in another seat, that seat is reset first, so a seat change
		// never shows the same player twice.
		GameSeatInfo findGameSeat = findSeatUser(addGameSeatInfo.gameUserInfo.uid);
		if (CheckUtils.isNotNull(findGameSeat) && findGameSeat.seatNum != addGameSeatInfo.seatNum) {
			removeGameRoomUser(findGameSeat.seatNum);
		}
		ViewGroup itemView = getItemView(seatNumber - 1);

		MicoImageView micoImageView = itemView.findViewById(R.id.id_headframe_img);
		View selfView = itemView.findViewById(R.id.id_game_user_self_view);
		MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
		View addIconView = itemView.findViewById(R.id.id_game_user_default_add_icon_view);
		// Storing the seat info as info_tag marks the seat occupied for every lookup and gives the
		// click handler the seat's data.
		ViewUtil.setTag(userAvatarMicoIV, addGameSeatInfo, R.id.info_tag);
		ViewUtil.setTag(addIconView, addGameSeatInfo, R.id.info_tag);

		View voiceStatusView = itemView.findViewById(R.id.id_game_user_voice_status_view);
		StreamerTextView StreamerTextView = itemView.findViewById(R.id.id_user_name_tv);
		MicoImageView newLeftNameplateIcon = itemView.findViewById(R.id.id_nameplate_left_img);//左侧框
		MicoImageView newRightNameplateIcon = itemView.findViewById(R.id.id_nameplate_right_img);//右侧框
		MicoImageView newTopNameplateIcon = itemView.findViewById(R.id.id_nameplate_top_img);//上边框
		MicoImageView newBottomNameplateIcon = itemView.findViewById(R.id.id_nameplate_bg_img);//中间背景

		ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
		ViewVisibleUtils.setVisibleGone(true, userAvatarMicoIV, StreamerTextView);
		// The shield marker shows when the room service lists this user.
		ViewVisibleUtils.setVisibleGone(itemView.findViewById(R.id.id_game_user_shielded_status_view), GameRoomService.getInstance().containsUser(addGameSeatInfo.gameUserInfo));
		// The real avatar and name are loaded only when the helper returns true.
		if (GameUiHelper.showBlockedUserAvatarAndName(addGameSeatInfo.gameUserInfo.uid, StreamerTextView, userAvatarMicoIV)) {
			GameAvatarLoader.loadSource(addGameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, userAvatarMicoIV);
			TextViewUtils.setText(StreamerTextView, addGameSeatInfo.gameUserInfo.userName);
		}
		ViewVisibleUtils.setVisibleGone(selfView, MeService.isMe(addGameSeatInfo.gameUserInfo.uid));
		// The VIP colour goes on first; setNameStreamerColor overrides it only when both streamer
		// colours are valid.
		TextColors.applyTextColor(StreamerTextView, addGameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
		setNameStreamerColor(StreamerTextView, addGameSeatInfo.gameUserInfo.nameColor, addGameSeatInfo.gameUserInfo.nameStreamerColor);
		// A nameplate is drawn only when its background piece is a valid string. The loader
		// reports through the callback whether the images were shown.
		if (CheckUtils.isValidString(addGameSeatInfo.gameUserInfo.newBgNameplateIcon)) {
			NinePatchImageLoader.loadNinePatchImages(addGameSeatInfo.gameUserInfo.newLeftNameplateIcon,
					addGameSeatInfo.gameUserInfo.newRightNameplateIcon,
					addGameSeatInfo.gameUserInfo.newTopNameplateIcon,
					addGameSeatInfo.gameUserInfo.newBgNameplateIcon,
					newLeftNameplateIcon, newRightNameplateIcon,
					newTopNameplateIcon, newBottomNameplateIcon, new NinePatchImageLoader.ShowCallback() {
						@Override
						public void showed(boolean isShown) {
							// With the nameplate shown, the name becomes bold with 8dp side
							// padding and a 50dp minimum width to sit inside the frame. Otherwise
							// the styling is reset and all four frame pieces hide.
							if (isShown) {

								StreamerTextView.setTypeface(Typeface.DEFAULT_BOLD);
								StreamerTextView.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
								StreamerTextView.setMinWidth(ResourceUtils.dipToPx(50));
							} else {
								StreamerTextView.setTypeface(Typeface.DEFAULT);
								StreamerTextView.setPadding(0, 0, 0, 0);
								StreamerTextView.setMinWidth(0);
								ViewVisibleUtils.setVisibleGone(false, newLeftNameplateIcon, newRightNameplateIcon, newTopNameplateIcon, newBottomNameplateIcon);
							}
						}
					});
		} else {
			// No nameplate: plain typeface, no padding, no minimum width, and the four nameplate
			// pieces hidden.
			StreamerTextView.setTypeface(Typeface.DEFAULT);
			ViewVisibleUtils.setVisibleGone(false, newLeftNameplateIcon, newRightNameplateIcon, newTopNameplateIcon, newBottomNameplateIcon);
			StreamerTextView.setPadding(0, 0, 0, 0);
			StreamerTextView.setMinWidth(0);
		}
		//头像框
		ViewVisibleUtils.setVisibleGone(micoImageView, CheckUtils.isNotBlank(addGameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(addGameSeatInfo.gameUserInfo.headFrameFid));
		if (CheckUtils.isNotBlank(addGameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(addGameSeatInfo.gameUserInfo.headFrameFid)) {
			GamePictureLoader.loadPicPresetD(addGameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, micoImageView);
		}

		ImageView loadAvatarBgIV = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
		View defaultAddIconView = itemView.findViewById(R.id.id_game_user_default_add_icon_view);
		ImageView selfIv = itemView.findViewById(R.id.id_game_user_self_view);
		TextView num1 = itemView.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = itemView.findViewById(R.id.id_kill_selected_num_2_tv);
		ImageView loadAvatarVotingBgIV = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
		if (MeService.isMe(addGameSeatInfo.gameUserInfo.uid)) {
			ViewVisibleUtils.setVisibleGone(selfIv, true);
		} else {
			ViewVisibleUtils.setVisibleGone(selfIv, false);
		}

		//死玩家的座位
		if (addGameSeatInfo.isHasOut) {
			// An out player is redrawn through setUserOut with the 0-based index and no delay, so
			// the out image appears at once.
			TestLogger.logDebug("----------- addGameRoomUser gameSeatInfo.isHasOut" + true);
			setUserOut(addGameSeatInfo.playerIdentity, addGameSeatInfo.seatNum - 1, 0L);
		} else {
			TestLogger.logDebug("----------- addGameRoomUser gameSeatInfo:" + addGameSeatInfo);
			// A living player has ring, placeholder and speaking highlight hidden, and only the
			// identity is bound.
			ViewVisibleUtils.setVisibleGone(false, loadAvatarBgIV, defaultAddIconView, loadAvatarVotingBgIV);
			setUserIdentity(itemView, addGameSeatInfo.playerIdentity);
		}

		// Badges always start hidden here; the phase methods repaint them when needed.
		ViewVisibleUtils.setVisibleGone(false, num2, num1);
		// gameRoomUserCallBack is used without a null check, so it must be set before seats are
		// added.
		gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
		// During bulk room init, inRoomInitSeatUserInfo refreshes the invite list once after all
		// seats instead of once per seat.
		if (!inRoomInit) {
			findAllSeatUser(false);
		}
    }

	@Override
	public int allSeatUserCount() {
		// Counts seats whose tag holds a seat info that also has user info, logging each one.
		// Unlike isAllSeatUser and numberOfUser, this count leaves out a seat info without user
		// info.
		int allCount = 0;
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameUserInfo)) {
				if (CheckUtils.isNotNull(gameUserInfo.gameUserInfo)) {
					allCount++;
					GameLog.logMessage("allSeatUserCount," + "座位上的人," + "i" + i + ",gameUserInfoTag:" + gameUserInfo.toString());
				}
			}
		}
		return allCount;
	}

    @Override
    public void findAllSeatUser(boolean isEnd) {
        // With isEnd true it only logs each seated user. Otherwise it gathers the users in seat
        // order and pushes the list to ChatInviteHelper.
        List<GameUserInfo> userInfoList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                if (CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                    if (isEnd) {
						GameLog.logMessage("游戏结束," + "座位上的人," + "i" + i + ",gameUserInfoTag:" + gameSeatInfo.toString());
                    } else {
                        userInfoList.add(gameSeatInfo.gameUserInfo);
                    }
                }
            }
        }
        if (!isEnd) {
			ChatInviteHelper.updateSeatUsers(userInfoList);
        }
    }

	@Override
	public GameSeatInfo findMeSeatInfo() {
		// Null when the local user holds no seat.
		return findSeatUser(MeService.getMeUid());
	}

    public GameSeatInfo findSeatUser(View view) {
        // Reads the seat info stored on the avatar of the given item view. A null view or an empty
        // seat gives null.
        if (CheckUtils.isNull(view)) {
            return null;
        }
        MicoImageView userAvatarMicoIV = view.findViewById(R.id.id_game_user_avatar_iv);
        return (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
    }

    @Override
    public GameSeatInfo findSeatUser(long uid) {
        // Returns the first seat, in index order, whose user has this uid, or null when none does.
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                return gameSeatInfo;
            }
        }
        return null;
    }

    /**
     * @param index 座位号，从1开始
     */
    @Override
    public GameSeatInfo findSeatUser(int index) {
        // Only seat numbers 1 to 8 are accepted; getItemView receives the 0-based index.
        if (index <= 8 && index > 0) {
            ViewGroup itemView = getItemView(index - 1);
            if (CheckUtils.isNotNull(itemView)) {
                MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
                return (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            }
        }
        return null;
    }

    @Override
    public int findSeatUserPosition(long uid) {
        // Returns the 1-based seat of the uid, or -1 when it is not seated. Several callers
        // subtract one to get a 0-based position.
        int position = -1;
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                if (CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                    if (gameSeatInfo.gameUserInfo.uid == uid) {
						position = i+1;
						break;
                    }
                }
            }
        }
        return position;
    }

    @Override
    public View findUserView(long uid) {
        // Seats whose user uid is zero are skipped, so asking for uid 0 never returns a view.
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)
                    && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)
                    && !CheckUtils.isZeroLong(gameSeatInfo.gameUserInfo.uid)) {
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    return itemView;
                }
            }
        }
        return null;
    }

    @Override
    public void gameEnd() {
        // Clears the round state on every seat. Occupied seats get isHasOut false and identity
        // None on their shared seat info. removeCheckedUserView with isEnd true hides the icon
        // even for players who were out, and the identity and offline icons hide too. Empty seats
        // go back to the empty look.
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            GameSeatInfo gameSeatInfo = findSeatUser(itemView);
            if(CheckUtils.isNotNull(gameSeatInfo)){
                gameSeatInfo.isHasOut = false;
                gameSeatInfo.playerIdentity = KillPlayerIdentity.None;
                removeCheckedUserView(itemView,true);
                ImageView identityImg = itemView.findViewById(R.id.id_kill_user_identity_iv);
                View offLineIcon = itemView.findViewById(R.id.id_game_user_off_line_icon_view);
                ViewVisibleUtils.setVisibleGone(false,identityImg,offLineIcon);
            }else {
                initItemNoUserView(itemView);
            }
        }
    }

    @Override
    public void gameStart() {
        // Caches the user info of every seated player; updateGameStatus calls this when the game
        // becomes ongoing.
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                if (CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
					GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);
                }
            }
        }
    }

    public List<UserHeadInfoBean> getKillSeatUserInfoList(){
		// Builds one entry per occupied seat in seat order, and only the first entry is marked
		// selected. userNum comes from the number image's info_tag, the 1-based seat number set in
		// initItemView; for example a player at index 5 gets userNum 6.
		List<UserHeadInfoBean> appUserHeadInfoBeanList = new ArrayList<UserHeadInfoBean>();
		// Turns true after the first entry is built, so every later entry gets isSelect false.
		boolean isNotSelect = false;
        for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
				ImageView userAvatar = itemView.findViewById(R.id.id_kill_user_number_iv);
				int tag = (int) ViewUtil.getTag(userAvatar, R.id.info_tag);
				UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
				if (!isNotSelect) {
					userHeadInfoBean.isSelect = true;
					isNotSelect = true;
				} else {
					userHeadInfoBean.isSelect = false;
				}
				GameUserInfo gameUserInfo = gameSeatInfo.gameUserInfo;
				userHeadInfoBean.uid = gameUserInfo.uid;
				userHeadInfoBean.userAvatar = gameUserInfo.userAvatar;
				userHeadInfoBean.userName = gameUserInfo.userName;
				userHeadInfoBean.userNum = tag;
				appUserHeadInfoBeanList.add(userHeadInfoBean);
            }
        }
        return appUserHeadInfoBeanList;
    }

    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {
		// Returns the window position and size of the seat holding uid, or null when no seat does.
		// Before the layout pass has run, the width and height read as 0.
		GameSeatPositionInfo gameSeatPositionInfo = new GameSeatPositionInfo();
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
				gameSeatPositionInfo.height = itemView.getHeight();
				gameSeatPositionInfo.width = itemView.getWidth();
                int[] iArr = new int[2];
				itemView.getLocationInWindow(iArr);
                int i2 = iArr[0];
				int i3 = iArr[1];
                gameSeatPositionInfo.x = i2;
                gameSeatPositionInfo.y = i3;
                return gameSeatPositionInfo;
            }
        }
        return null;
    }

    @Override
    public List<GameSeatInfo> getSeatUsers() {
        // Seat infos in index order; empty seats are skipped.
        List<GameSeatInfo> gameSeatInfoList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatar = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatar, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
				gameSeatInfoList.add(gameSeatInfo);
            }
        }
        return gameSeatInfoList;
    }

    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> gameSeatInfoList) {
        // Rebuilds all eight seats from a full list. For each seat number 1 to 8, the first entry
        // with that seatNum is added with inRoomInit true and later duplicates are ignored. Seats
        // with no entry are reset to empty, and the invite list is refreshed once at the end.
        for (int i = 1; i <= 8; i++) {
            boolean isSeatIndexUser = false;
			for (GameSeatInfo gameSeatInfo : gameSeatInfoList) {
				if (CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.seatNum == i) {
					isSeatIndexUser = true;
					addGameRoomUser(gameSeatInfo, true);
					break;
				}
			}
            if (!isSeatIndexUser) {
				initItemNoUserView(getItemView(i - 1));
            }
        }
        findAllSeatUser(false);
    }

    @Override
    public boolean isAllSeatUser() {
		// True only when all eight avatar tags hold a seat info, with or without user info.
		int num = 0;
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo)) {
                num++;
            }
        }
        if (num == 8) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isMeMic() {
		// Reports the mic flag stored by updateMicStatic; an unseated local user counts as off.
		GameSeatInfo findSeatUser = findMeSeatInfo();
		if (CheckUtils.isNull(findSeatUser)) {
            return false;
        }
		if (findSeatUser.isMic) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isMeSeated() {
        // findSeatUserPosition returns -1 only for an unseated uid.
        int seatOrder = findSeatUserPosition(MeService.getMeUid());
		return !(seatOrder == -1);
    }

	public void killerBeginAct(List<Integer> pos, List<Integer> usersCanKill, GameSeatInfo myInfo) {
		List<Integer> killers = pos;
        if (CheckUtils.isNotEmptyCollection(killers)) {
			for (Integer index : killers) {
				ViewGroup itemView = getItemView(index);
                setUserIdentity(itemView, KillPlayerIdentity.Killer);
            }
        }
		boolean isMeKiller = false;
		// myInfo.seatNum is 1-based, so a player in seat 3 matches killer position 2.
		boolean isMeInKillerList = CheckUtils.isNotNull(myInfo) && CheckUtils.isNotEmptyCollection(killers) && killers.contains(myInfo.seatNum - 1);
		if (isMeInKillerList) {
			isMeKiller = true;
		}
		// The two loops walk row 0 (indices 0 to 3) and then row 1 (indices 4 to 7), checking i
		// and i + 4 against usersCanKill.
		ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(0);
		for (int i = 0; i < 4; i++) {
			ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
			setKillerUserViews(itemView, isMeKiller, usersCanKill.contains(i));
		}
		ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(1);
		for (int i = 0; i < 4; i++) {
			ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
			setKillerUserViews(itemView, isMeKiller, usersCanKill.contains(i + 4));
        }
    }

	public void killerTurnEnd(int pos) {
        //清除杀手选的人
        {
			// Clears the killer marks on occupied seats still in play. Out seats keep their out
			// state and empty seats are skipped; pos is not read.
			ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(0);
			for (int i = 0; i < 4; i++) {
				ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
				GameSeatInfo gameSeatInfo = findSeatUser(i + 1);
				if (CheckUtils.isNotNull(gameSeatInfo)) {
					if (!gameSeatInfo.isHasOut) {
						removeCheckedUserView(itemView,false);
                    }
                }
            }
        }

        {
			ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(1);
			for (int i = 0; i < 4; i++) {
				ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
				GameSeatInfo gameSeatInfo = findSeatUser(i + 5);
				if (CheckUtils.isNotNull(gameSeatInfo)) {
					if (!gameSeatInfo.isHasOut) {
						removeCheckedUserView(itemView,false);
                    }
                }
            }
        }

    }

    @Override
    public boolean meIsPlayint(boolean isPlaying) {
        if (!isPlaying) {
            return false;
        }
        int findSeatUserPosition = findSeatUserPosition(MeService.getMeUid());
        return findSeatUserPosition >= 0;
    }

    @Override
    public int numberOfUser() {
        // Counts every seat with a seat info tag, with or without user info.
        int num = 0;
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                num++;
            }
        }
        return num;
    }

    public void onKillGameNetResult(KillCommonHandler.Result result){
        // For the first two command ids only a failure matters, and it shows the common error. For
        // the third, success marks result.pos as voted through setVotedUserViewsResult and failure
        // shows the error. Other ids are ignored.
        switch (result.cmdId){
            case 3211523:
            case 3211525:
                if(!result.flag){
                    ErrorMessageUtils.showCommonError();
                }
                break;
            case 3211527:
                if(result.flag){
                    setVotedUserViewsResult(result.pos);
                }else {
                    ErrorMessageUtils.showCommonError();
                }
                break;
            default:
                break;
        }
    }

    public void policeTurnBegin(List<Integer> pos, List<Integer> canBeChecked, GameSeatInfo seatMy) {
		List<Integer> policeList = pos;
        //1.设置警察身份
        if (CheckUtils.isNotEmptyCollection(policeList)) {
			for (Integer index : policeList) {
				ViewGroup itemView = getItemView(index);
                setUserIdentity(itemView, KillPlayerIdentity.Police);
            }
        }

		boolean isMePolice = false;
		boolean isMeInPoliceList = CheckUtils.isNotNull(seatMy) && CheckUtils.isNotEmptyCollection(policeList) && policeList.contains(seatMy.seatNum - 1);
		if (isMeInPoliceList) {
			isMePolice = true;
		}
		if (isMePolice) {
			//警察开始行动
			KillGameController.playEffectSound(KillSoundType.SHERIFFS_ACT);
		}
		ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(0);
		for (int i = 0; i < 4; i++) {
			ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
			setPoliceUserViews(itemView, isMePolice, canBeChecked.contains(i));
		}
		ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(1);
		for (int i = 0; i < 4; i++) {
			ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
			setPoliceUserViews(itemView, isMePolice, canBeChecked.contains(i + 4));
        }
    }

	public void policeTurnEnd(KillPlayerIdentity deadPlayerType, int pos) {
        //1.设置被查者身份
        {
			// Reveals the identity returned for the checked seat at 0-based pos, then clears the
			// checking marks on occupied seats still in play.
			ViewGroup itemView = getItemView(pos);
			setUserIdentity(itemView, deadPlayerType);
        }
        //2.清除警察查人人
        {
			ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(0);
			for (int i = 0; i < 4; i++) {
				ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
				GameSeatInfo gameSeatInfo = findSeatUser(i + 1);
				if (CheckUtils.isNotNull(gameSeatInfo)) {
					if (!gameSeatInfo.isHasOut) {
						removeCheckedUserView(itemView,false);
                    }
                }
            }
        }

        {
			ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(1);
			for (int i = 0; i < 4; i++) {
				ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
				GameSeatInfo gameSeatInfo = findSeatUser(i + 5);
				if (CheckUtils.isNotNull(gameSeatInfo)) {
					if (!gameSeatInfo.isHasOut) {
						removeCheckedUserView(itemView,false);
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        // After this every method that reaches getItemView fails, so the layout must not be used
        // again until setMaxUserLimit builds a new grid.
        this.userLayout = null;
    }

    @Override
    public void removeGameRoomUser(int index) {
        //避免越界
        if (index > 0 && index <= 8) {
            // index is 1-based. The seat is reset to empty and the callback is told whether all
            // seats are still full.
            ViewGroup itemView = getItemView(index - 1);
			initItemNoUserView(itemView);
            gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
        }
    }

	public void resetVoiceIcon(boolean isOutDead) {
		// Hides the speaking highlight and voice indicator on every seat; the ring is hidden too
		// only when isOutDead is true.
		for (int i = 0; i < 8; i++) {
			TestLogger.logDebug("-------- resetVoiceIcon");
			ViewGroup itemView = getItemView(i);
			View voiceStatusView = itemView.findViewById(R.id.id_game_user_voice_status_view);
			ImageView avatarVotingBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
            ViewVisibleUtils.setVisibleGone(false,avatarVotingBgImg,voiceStatusView);
			ImageView avatarBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            if(isOutDead){
                ViewVisibleUtils.setVisibleGone(avatarBgImg,false);
            }

        }
    }

    /**
     * 刷新选人界面
     * @param votePosSelfMap 投票map
     */
    public void setCheckedUserViews(HashMap<Integer, KillPlayerVoteInfo> votePosSelfMap) {
        // Repaints the check badges on every seat still in play from the vote map. Out seats are
        // skipped so their out image stays.
        ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(0);
        // An unseated user gives -1 - 1 = -2, which matches no chooser, so the own-pick icon never
        // shows.
        int selfPos = findSeatUserPosition(MeService.getMeUid()) - 1;//我的位置从0开始，所以这边要减1
        //下标为0的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i)) {
                continue;
            }
            setCheckedUserView(itemView,i, votePosSelfMap, selfPos);
        }
        ViewGroup itemViewGroup3 = (ViewGroup) userLayout.getChildAt(1);
        //下标为1的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup3.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i + 4)) {
                continue;
            }
            setCheckedUserView(itemView, i + 4, votePosSelfMap, selfPos);
        }
    }

    /**
     * 被杀状态界面
     * @param votePosSelfMap 投票map
     */
    public void setKilledUserViews(HashMap<Integer, KillPlayerVoteInfo> votePosSelfMap) {
        // Killer-phase counterpart of setCheckedUserViews, with the same 0-based selfPos and the
        // same skipping of out seats.
        ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(0);
        int selfPos = findSeatUserPosition(MeService.getMeUid()) - 1;//我的位置从0开始，所以这边要减1
        //下标为0的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i)) {
                continue;
            }
            setKilledUserView(itemView, i,votePosSelfMap, selfPos);
        }
        ViewGroup itemViewGroup3 = (ViewGroup) userLayout.getChildAt(1);
        //下标为1的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup3.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i + 4)) {
                continue;
            }
            setKilledUserView(itemView, i + 4,votePosSelfMap, selfPos);
        }
    }

    /**
     * 杀人我的朋友选了人，其他玩家显示杀人状态
     * @param pos 被选中的位置
     */
    public void setKilledUserViewsResult(int pos) {
        int selfPos = findSeatUserPosition(MeService.getMeUid());//我的位置从1开始
        ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(0);
        //下标为0的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i)) {
                continue;
            }
            removeKilledUserView(itemView, selfPos);
        }
        ViewGroup itemViewGroup3 = (ViewGroup) userLayout.getChildAt(1);
        //下标为1的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup3.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i + 4)) {
                continue;
            }
            removeKilledUserView(itemView, selfPos);
        }
        ViewGroup itemView = getItemView(pos);
		View addIconView = itemView.findViewById(R.id.id_game_user_default_add_icon_view);
		ImageView iconImg = itemView.findViewById(R.id.id_game_user_default_add_icon_iv);
		TextView num1 = itemView.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = itemView.findViewById(R.id.id_kill_selected_num_2_tv);
        if(ViewUtil.isVisibility(num1)){
            ViewVisibleUtils.setVisibleGone(num2,true);
			TextViewUtils.setText(num2, String.valueOf(selfPos));
        }else {
            ViewVisibleUtils.setVisibleGone(num1,true);
			TextViewUtils.setText(num1, String.valueOf(selfPos));
        }
		// The icon uses its own-pick variant, since this pick is mine.
		KillGameUiUtils.showKillingSelectedIcon(addIconView,iconImg, true);
    }

	@Override
	public void setMaxUserLimit(int maxUser, GameRoomUserCallBack gameRoomUserCallBack, GameType gameType) {
		// Builds the seat grid; it must run before any other seat method, because until then
		// userLayout is null.
		super.setMaxUserLimit(maxUser, gameRoomUserCallBack, gameType);
		// Inflated with no parent, so the root usually has no layout params. In either case it is
		// set to fill this view.
		userLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.activity_game_include_user_avatars_kills, null);
		ViewGroup.LayoutParams layoutParams = userLayout.getLayoutParams();
		if (CheckUtils.isNull(layoutParams)) {
			layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        userLayout.setLayoutParams(layoutParams);

        ViewGroup viewGroup;
        ViewGroup viewGroup2;

        viewGroup = (ViewGroup) userLayout.getChildAt(0);
        // Row 0 holds seat indices 0 to 3 and row 1 holds indices 4 to 7.
        initUserView(viewGroup, 0);

        viewGroup2 = (ViewGroup) userLayout.getChildAt(1);
        initUserView(viewGroup2, 1);
        // The grid is attached only after every seat has its tags and click handler.
        addView(userLayout);
    }


    /**
     *设置验人结果
     * @param pos 当前进行的位置
     */
    public void setPoliceCheckedUserViewsResult(int pos) {
        int selfPos = findSeatUserPosition(MeService.getMeUid());//我的位置从1开始
		GameLog.logDebug("kill setPoliceCheckedUserViewsResult" + " pos:" + pos + ",mePos:" + selfPos);
        ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(0);
        //下标为0的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i)) {
                continue;
            }
            // This is the int overload, which removes only my number from the seat's badges
            // instead of clearing the seat.
            removeCheckedUserView(itemView, selfPos);
        }
        ViewGroup itemViewGroup3 = (ViewGroup) userLayout.getChildAt(1);
        //下标为1的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup3.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i + 4)) {
                continue;
            }
            removeCheckedUserView(itemView, selfPos);
        }
        ViewGroup itemView = getItemView(pos);
		View addIconView = itemView.findViewById(R.id.id_game_user_default_add_icon_view);
		ImageView iconImg = itemView.findViewById(R.id.id_game_user_default_add_icon_iv);
		TextView num1 = itemView.findViewById(R.id.id_kill_selected_num_1_tv);//杀手选的时候单选.双选是这个和下面同时出现
		TextView num2 = itemView.findViewById(R.id.id_kill_selected_num_2_tv);
        if(ViewUtil.isVisibility(num1)){
            TextViewUtils.setTextColor(num2, ResourceUtils.getColor2(R.color.black));
            BitmapImageLoader.setBackgroundResourceSafely(num2, R.drawable.kill_select_bechecked_bg);
            ViewVisibleUtils.setVisibleGone(num2,true);
			TextViewUtils.setText(num2, String.valueOf(selfPos));
        }else {
            TextViewUtils.setTextColor(num1, ResourceUtils.getColor2(R.color.black));
            BitmapImageLoader.setBackgroundResourceSafely(num1, R.drawable.kill_select_bechecked_bg);
            ViewVisibleUtils.setVisibleGone(num1,true);
            TextViewUtils.setText(num1,String.valueOf(selfPos));
        }
		KillGameUiUtils.showCheckIcon(addIconView,iconImg, true);
    }

    /**
     * 给用户设置身份
     *
     * @param index        index
     * @param identityType 身份
     */
    public void setUserIdentity(int index, KillPlayerIdentity identityType) {
        // index is 0-based; the call goes on to the private overload with no hide delay.
        ViewGroup itemView = getItemView(index);
        setUserIdentity(itemView, identityType);
    }

    public void setUserOut(KillPlayerIdentity killPlayerIdentity, int index, long delay) {
        // Marks the player at 0-based index as out and draws the out state; an empty seat is left
        // alone. A null identity keeps the stored one, but isHasOut is set in either case.
        GameSeatInfo gameSeatInfo = findSeatUser(index + 1);
		if (CheckUtils.isNotNull(gameSeatInfo)) {
			if (CheckUtils.isNotNull(killPlayerIdentity)) {
				gameSeatInfo.playerIdentity = killPlayerIdentity;
            }
            gameSeatInfo.isHasOut = true;
			ViewGroup itemView = getItemView(index);
            ImageView loadAvatarBgIV = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            ImageView loadAvatarIconIV = itemView.findViewById(R.id.id_game_user_default_add_icon_iv);
            View addIconView = itemView.findViewById(R.id.id_game_user_default_add_icon_view);
			View offLineIcon = itemView.findViewById(R.id.id_game_user_off_line_icon_view);
			ImageView avatarVotingBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
			ViewVisibleUtils.setVisibleGone(avatarVotingBgImg, false);
			TestLogger.logDebug("--------setUserOut isEnd:" + gameSeatInfo);
			// Ring and offline icon hide, since an out player shows the out image in the
			// placeholder instead.
			ViewVisibleUtils.setVisibleGone(false, loadAvatarBgIV, offLineIcon);
			BitmapImageLoader.setResourceImage(loadAvatarIconIV, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_out_ar : R.drawable.kill_out_en);
			// Passes 5000 as delayHide to the identity binding; every other identity call in this
			// class passes 0.
			setUserIdentity(itemView, killPlayerIdentity, 5000);
			KillGameUiUtils.showPlaceholder(addIconView);
            //有延迟时先隐藏，再延迟显示出局图标
			if (delay > 0) {
				// With a delay the out image starts hidden and pulseScale gets 300 and 300 +
				// delay, for example 2300 for a 2000 delay. With no delay the image shows at once.
				ViewVisibleUtils.setVisibleGone(loadAvatarIconIV, false);
				ViewAnimHelper.pulseScale(loadAvatarIconIV, 300, 300 + delay);
            }else {
                ViewVisibleUtils.setVisibleGone(loadAvatarIconIV, true);
            }
        }

    }

    public void setUserStatus(List<KillPlayerStateInfo> stateInfoList) {
        // Applies a full status snapshot, where each pos is 0-based. The seat info is updated
        // before updateUserOnLineStatus runs, because that method shows the offline icon only for
        // seats not out; a player coming back to life can then show as offline.
        for (KillPlayerStateInfo playerStateInfo : stateInfoList) {
            ViewGroup itemView = getItemView(playerStateInfo.pos);

			View addIconView = itemView.findViewById(R.id.id_game_user_default_add_icon_view);
			ImageView loadAvatarIconIV = itemView.findViewById(R.id.id_game_user_default_add_icon_iv);
			ViewVisibleUtils.setVisibleGone(addIconView, false);
			GameSeatInfo gameSeatInfo = findSeatUser(playerStateInfo.pos + 1);
			if (CheckUtils.isNotNull(gameSeatInfo)) {
                gameSeatInfo.isHasOut = !playerStateInfo.isAlive;
				gameSeatInfo.playerIdentity = playerStateInfo.killPlayerIdentity;
            }
			if (playerStateInfo.isAlive) {
				updateUserOnLineStatus(itemView, playerStateInfo.isOnline);
				ViewVisibleUtils.setVisibleGone(addIconView, false);
			} else {
				// Passing true keeps the offline icon hidden for out players, who show the out
				// image instead.
				updateUserOnLineStatus(itemView, true);
				KillGameUiUtils.showPlaceholder(addIconView);
                ViewVisibleUtils.setVisibleGone(loadAvatarIconIV, true);
				BitmapImageLoader.setResourceImage(loadAvatarIconIV, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_out_ar : R.drawable.kill_out_en);
            }

			// A null identity leaves the stored identity and icon unchanged.
			setUserIdentity(itemView, playerStateInfo.killPlayerIdentity);
        }
    }

	public void setVotedUserViewsResult(int pos) {
        // Hides the placeholder icon on every seat in play, then shows the voted image on seat pos
        // (0-based).
        TopLog.logDebug("setVotedUserViewsResult pos:" + pos);
        ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(0);
        //下标为0的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i)) {
                continue;
            }
            removeVotedUserView(itemView);
        }
        ViewGroup itemViewGroup3 = (ViewGroup) userLayout.getChildAt(1);
        //下标为1的
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = (ViewGroup) itemViewGroup3.getChildAt(i);
            //避免该座位已经出局
            if (isUserOut(i + 4)) {
                continue;
            }
            removeVotedUserView(itemView);
        }
        ViewGroup itemView = getItemView(pos);
		if (CheckUtils.isNotNull(itemView)) {
			ImageView loadAvatarIconIV = itemView.findViewById(R.id.id_game_user_default_add_icon_iv);
			KillGameUiUtils.showPlaceholder(itemView.findViewById(R.id.id_game_user_default_add_icon_view));
			ViewVisibleUtils.setVisibleGone(loadAvatarIconIV, true);
			BitmapImageLoader.setResourceImage(loadAvatarIconIV, R.drawable.kill_game_be_voted);
        }
    }

	public void updateCommentStatus(int pos) {
		// Highlights the speaker at 0-based pos with a fade-in and clears ring, voice indicator
		// and highlight on every other seat. A pos outside 0 to 7 clears every highlight.
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			TestLogger.logDebug("-------- updateCommentStatus");
			View voiceStatusView = itemView.findViewById(R.id.id_game_user_voice_status_view);
			ImageView avatarBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_bg);
			ImageView avatarVotingBgImg = itemView.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
			ViewVisibleUtils.setVisibleGone(avatarBgImg, false);
			ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
			if (pos == i) {
				BitmapImageLoader.setResourceImage(avatarVotingBgImg, R.drawable.kill_speaking_bg);
				KillGameUiUtils.playFadeIn(avatarVotingBgImg, 300, 300);
			} else {
				ViewVisibleUtils.setVisibleGone(avatarVotingBgImg, false);
			}
        }
    }

    @Override
    public void updateGameRoomUserInfo(GameUserInfo gameUserInfo) {
		// Replaces the user info object on the seat with that uid; nothing on screen is redrawn.
		if (CheckUtils.isNull(gameUserInfo)) {
            return;
        }
		GameSeatInfo gameSeatInfo = findSeatUser(gameUserInfo.uid);
		if (CheckUtils.isNotNull(gameSeatInfo)) {
			gameSeatInfo.gameUserInfo = gameUserInfo;
        }
    }

    @Override
    public void updateGameStatus(GameStatus gameStatus) {
		// Only the ongoing status triggers work; any other status does nothing here.
		if (GameStatus.Ongoing == gameStatus) {
            gameStart();
        }
    }


	@Override
	public void updateHeadframe(long uid, String headFrameFid) {
		// Uses the same rule as addGameRoomUser: a frame shows only for an id that is not blank
		// and not "null". It stops at the first seat with the uid, and the new id is not stored in
		// the user info.
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
				MicoImageView micoImageView = itemView.findViewById(R.id.id_headframe_img);
				ViewVisibleUtils.setVisibleGone(micoImageView, CheckUtils.isNotBlank(headFrameFid) && !"null".equals(headFrameFid));
				if (CheckUtils.isNotBlank(headFrameFid) && !"null".equals(headFrameFid)) {
					GamePictureLoader.loadPicPresetD(headFrameFid, GameImageSource.ORIGIN_IMAGE, micoImageView);
				}
                break;
            }
        }
    }

    @Override
	public void updateMicStatic(long uid, boolean isMic) {
		// An unseated uid gives -1, which findSeatUser rejects, so nothing changes. Otherwise the
		// mic flag is stored and the voice indicator hidden until the next voice event.
		int seatOrder = findSeatUserPosition(uid);
		GameSeatInfo findGameUser = findSeatUser(seatOrder);
		if (CheckUtils.isNotNull(findGameUser)) {
			findGameUser.isMic = isMic;
			ViewGroup itemView = getItemView(seatOrder - 1);
			View voiceStatusView = itemView.findViewById(R.id.id_game_user_voice_status_view);
			ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
		}
	}

	@Override
	public void updateNameStreamerColor(NameStreamerChangeNty nameStreamerChangeNty) {
		// Applies a name streamer change to the seat of its uid. Taking it off restores the VIP
		// colour, and taking it on applies the new colours, which still need both to be valid.
		if (!CheckUtils.isNotNull(nameStreamerChangeNty)) {
			return;
		}
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == nameStreamerChangeNty.uid) {
				StreamerTextView StreamerTextView = itemView.findViewById(R.id.id_user_name_tv);
				StreamerTextView.setNoStreamer(!nameStreamerChangeNty.takeOn);
				if (nameStreamerChangeNty.takeOn) {
					setNameStreamerColor(StreamerTextView, nameStreamerChangeNty.nameColor, nameStreamerChangeNty.nameStreamerColor);
				} else {
					TextColors.applyTextColor(StreamerTextView, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
				}
				// The new colours, or empty strings on take-off, are stored in the user info, so a
				// later redraw through addGameRoomUser gives the same look.
				if (nameStreamerChangeNty.takeOn) {
					gameSeatInfo.gameUserInfo.nameStreamerColor = nameStreamerChangeNty.nameStreamerColor;
					gameSeatInfo.gameUserInfo.nameColor = nameStreamerChangeNty.nameColor;
				} else {
					gameSeatInfo.gameUserInfo.nameStreamerColor = "";
					gameSeatInfo.gameUserInfo.nameColor = "";
				}
				ViewUtil.setTag(userAvatarMicoIV, gameSeatInfo, R.id.info_tag);
				return;
			}
		}
	}

	@Override
	public void updateNameplate(NameplateChangeNty nameplateChangeNty) {
		// Applies a nameplate change to the seat of its uid and stores the new pieces in the user
		// info.
		if (!CheckUtils.isNotNull(nameplateChangeNty)) {
			return;
		}
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == nameplateChangeNty.uid) {
				TextView userNameTV = itemView.findViewById(R.id.id_user_name_tv);
				MicoImageView newLeftNameplateIcon = itemView.findViewById(R.id.id_nameplate_left_img);
				MicoImageView newRightNameplateIcon = itemView.findViewById(R.id.id_nameplate_right_img);
				MicoImageView newTopNameplateIcon = itemView.findViewById(R.id.id_nameplate_top_img);
				MicoImageView newBottomNameplateIcon = itemView.findViewById(R.id.id_nameplate_bg_img);
				// A nameplate is drawn only when it is taken on and the background piece is valid;
				// the callback styling matches addGameRoomUser.
				if (nameplateChangeNty.isTakeOn && CheckUtils.isValidString(nameplateChangeNty.newBgNameplateIcon)) {
					NinePatchImageLoader.loadNinePatchImages(nameplateChangeNty.newLeftNameplateIcon,
							nameplateChangeNty.newRightNameplateIcon,
							nameplateChangeNty.newTopNameplateIcon,
							nameplateChangeNty.newBgNameplateIcon,
							newLeftNameplateIcon, newRightNameplateIcon,
							newTopNameplateIcon, newBottomNameplateIcon, new NinePatchImageLoader.ShowCallback() {
								@Override
								public void showed(boolean isShown) {
									if (isShown) {
										userNameTV.setTypeface(Typeface.DEFAULT_BOLD);
										userNameTV.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
										userNameTV.setMinWidth(ResourceUtils.dipToPx(50));
									} else {
										userNameTV.setTypeface(Typeface.DEFAULT);
										userNameTV.setPadding(0, 0, 0, 0);
										userNameTV.setMinWidth(0);
										ViewVisibleUtils.setVisibleGone(false, newLeftNameplateIcon, newRightNameplateIcon, newTopNameplateIcon, newBottomNameplateIcon);
									}
								}
							});
				} else {
					userNameTV.setTypeface(Typeface.DEFAULT);
					ViewVisibleUtils.setVisibleGone(false, newLeftNameplateIcon, newRightNameplateIcon, newTopNameplateIcon, newBottomNameplateIcon);
					userNameTV.setPadding(0, 0, 0, 0);
					userNameTV.setMinWidth(0);
				}

				// The pieces are stored as sent, or cleared on take-off. addGameRoomUser draws a
				// nameplate only when the stored background piece is valid, so a redraw matches
				// this result.
				if (nameplateChangeNty.isTakeOn) {
					gameSeatInfo.gameUserInfo.newLeftNameplateIcon = nameplateChangeNty.newLeftNameplateIcon;
					gameSeatInfo.gameUserInfo.newRightNameplateIcon = nameplateChangeNty.newRightNameplateIcon;
					gameSeatInfo.gameUserInfo.newTopNameplateIcon = nameplateChangeNty.newTopNameplateIcon;
					gameSeatInfo.gameUserInfo.newBgNameplateIcon = nameplateChangeNty.newBgNameplateIcon;
				} else {
					gameSeatInfo.gameUserInfo.newLeftNameplateIcon = "";
					gameSeatInfo.gameUserInfo.newRightNameplateIcon = "";
					gameSeatInfo.gameUserInfo.newTopNameplateIcon = "";
					gameSeatInfo.gameUserInfo.newBgNameplateIcon = "";
				}
				ViewUtil.setTag(userAvatarMicoIV, gameSeatInfo, R.id.info_tag);
				return;
			}
		}
	}


	@Override
	public void updateShieldedUserState(long uid) {
		// Refreshes the shield marker, hides the voice indicator, reloads avatar and name when the
		// helper allows, and reapplies the VIP colour. It checks every seat instead of stopping at
		// the first match.
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
				View shieldedView = itemView.findViewById(R.id.id_game_user_shielded_status_view);
				TextView userNameTV = itemView.findViewById(R.id.id_user_name_tv);
				MicoImageView userAvatarIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
				View voiceStatusView = itemView.findViewById(R.id.id_game_user_voice_status_view);
				ViewVisibleUtils.setVisibleGone(shieldedView, GameRoomService.getInstance().containsUser(gameSeatInfo.gameUserInfo));
				ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
				if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, userNameTV, userAvatarIV)) {
					GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, userAvatarIV);
					TextViewUtils.setText(userNameTV, gameSeatInfo.gameUserInfo.userName);
				}
				TextColors.applyTextColor(userNameTV, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
			}
		}
	}

	@Override
	public void updateUserForbiddenSpeakState(long uid, boolean forbidSpeak) {
		// Stores the flag and reloads the avatar only when the helper returns true; the name text
		// is not rewritten.
		for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                gameSeatInfo.gameUserInfo.isForbiddenSpeak = forbidSpeak;
				TextView userNameTV = itemView.findViewById(R.id.id_user_name_tv);
				MicoImageView userAvatarIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
				if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, userNameTV, userAvatarIV)) {
					GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, userAvatarIV);
				}
            }
        }
    }

    @Override
    public void updateUserNameOrAvatar(int pos, long uid, String userName, String avatar) {
        // pos is not read; the seat is found by uid. An invalid avatar or name leaves that field
        // and its view unchanged, and the helper decides whether the new value is drawn.
        for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
            MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                TextView userNameTV = itemView.findViewById(R.id.id_user_name_tv);
				if (CheckUtils.isValidString(avatar)) {
					gameSeatInfo.gameUserInfo.userAvatar = avatar;
					if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, userNameTV, userAvatarMicoIV)) {
						GameAvatarLoader.loadSource(avatar, GameImageSource.MID, userAvatarMicoIV);
					}
                }
				if (CheckUtils.isValidString(userName)) {
					gameSeatInfo.gameUserInfo.userName = userName;
					if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, userNameTV, userAvatarMicoIV)) {
						TextViewUtils.setText(userNameTV, userName);
					}
                }
				ViewUtil.setTag(userAvatarMicoIV, gameSeatInfo, R.id.info_tag);
                break;
            }
        }
    }

	public void updateUserOnLineStatus(int index, boolean isOnline) {
        // index is 0-based.
        ViewGroup itemView = getItemView(index);
		updateUserOnLineStatus(itemView, isOnline);
    }

    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        // Recolours the name only; the new level is not stored in the user info.
        for (int i = 0; i < 8; i++) {
			ViewGroup itemView = getItemView(i);
			MicoImageView userAvatarMicoIV = itemView.findViewById(R.id.id_game_user_avatar_iv);
			GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarMicoIV, R.id.info_tag);
			if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                TextView userNameTV = itemView.findViewById(R.id.id_user_name_tv);
				TextColors.applyTextColor(userNameTV, vipLevel, ResourceUtils.getColor2(R.color.white));
            }
        }
    }

    @Override
    public void updateVoice(LinkVoiceEvent event) {
        // Shows the voice indicator while the level is above 5 and hides it at 5 or below, so a
        // level of 6 shows it and 5 hides it.
        View userView = findUserView(event.uid);
        if (CheckUtils.isNotNull(userView)) {
            MicoImageView voiceStatusView = userView.findViewById(R.id.id_game_user_voice_status_view);
            if (event.voiceLevel > 5) {
                // The image loads only when the indicator turns visible, not on every loud event
                // while it is already showing.
                if (!ViewUtil.isVisibility(voiceStatusView)) {
                    GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
                    if (CheckUtils.isNotNull(gameSeatInfo)) {
                        KillerGoodsInfo goodsInfo = gameSeatInfo.gameUserInfo.getVoiceIcon();
                        String voiceUrl = null;
                        // A voice icon item with a non-blank image id replaces the default
                        // microphone image.
                        if (CheckUtils.isNotNull(goodsInfo)) {
                            voiceUrl = goodsInfo.imgFid;
                        }
                        ViewVisibleUtils.setVisibleGone(voiceStatusView, true);
                        if (CheckUtils.isNotBlank(voiceUrl)) {
                            GamePictureLoader.loadPicPresetD(voiceUrl, GameImageSource.ORIGIN_IMAGE, voiceStatusView);
                        } else {
							GamePictureLoader.loadResImageD(R.drawable.kill_mic_default, voiceStatusView);
                        }
                    } else {
                        ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
                    }
                }
            } else {
                ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
            }
        }
    }

    @Override
    public List<Long> userIdOfUserInSeat() {
        // Uids in seat order; an occupied seat is expected to carry user info.
        List<Long> uidList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ViewGroup itemView = getItemView(i);
            MicoImageView userAvatar = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatar, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
				uidList.add(gameSeatInfo.gameUserInfo.uid);
            }
        }
        return uidList;
    }

	public void voteTurnBegin(List<Integer> votePosList, int deadPos) {
		// Rings are drawn only when deadPos is in votePosList. In that case each seat in play gets
		// the vote ring if its 0-based index is in the list and loses it otherwise. When deadPos
		// is absent nothing changes.
		boolean isVoteTurn = votePosList.contains(deadPos);
		if (isVoteTurn) {//自己在投票状态
			ViewGroup itemViewGroup2 = (ViewGroup) userLayout.getChildAt(0);
			//下标为0的
            for (int i = 0; i < 4; i++) {
                ViewGroup itemView = (ViewGroup) itemViewGroup2.getChildAt(i);
                //避免该座位已经出局
                if (isUserOut(i)) {
                    continue;
                }
				setVoteUserViews(itemView, votePosList.contains(i));
            }
            ViewGroup itemViewGroup3 = (ViewGroup) userLayout.getChildAt(1);
            //下标为1的
            for (int i = 0; i < 4; i++) {
                ViewGroup itemView = (ViewGroup) itemViewGroup3.getChildAt(i);
                //避免该座位已经出局
                if (isUserOut(i + 4)) {
                    continue;
                }
				setVoteUserViews(itemView, votePosList.contains(i + 4));
            }
        }
    }

	/**
	 * setUserOut runs first, so the dead seat at 0-based deadPos is already out when the clearing
	 * loops run. They skip it and leave its out image, still pending if delayFinish is above zero,
	 * alone.
	 */
	public void voteTurnEnd(KillTrialTurnEndEntity data, long delayFinish) {
        //1.退出刚才出局的那个人
		setUserOut(data.deadPlayerType, data.deadPos, delayFinish);
        //2.清除其他人的状态
        {
			ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(0);
			for (int i = 0; i < 4; i++) {
				ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
				GameSeatInfo gameSeatInfo = findSeatUser(i + 1);
				if (CheckUtils.isNotNull(gameSeatInfo)) {
					if (!gameSeatInfo.isHasOut) {
						removeCheckedUserView(itemView,false);
                    }
                }
            }
        }

        {
			ViewGroup itemViewGroup = (ViewGroup) userLayout.getChildAt(1);
			for (int i = 0; i < 4; i++) {
				ViewGroup itemView = (ViewGroup) itemViewGroup.getChildAt(i);
				GameSeatInfo gameSeatInfo = findSeatUser(i + 5);
				if (CheckUtils.isNotNull(gameSeatInfo)) {
					if (!gameSeatInfo.isHasOut) {
						removeCheckedUserView(itemView,false);
                    }
                }
            }
        }
    }

	/**
	 * 给用户设置身份
	 *
	 * @param view         view
	 * @param identityType 身份
	 */
	private void setUserIdentity(ViewGroup view, KillPlayerIdentity identityType) {
        // Binds the identity with no hide delay.
        setUserIdentity(view, identityType, 0);
    }

	/**
	 * The offline icon shows only for an occupied seat that is not out, and only when isActive is
	 * false. Out or empty seats always hide it, and the image follows the layout direction.
	 */
	private void updateUserOnLineStatus(View view, boolean isActive) {
		GameSeatInfo gameSeatInfo = findSeatUser(view);
		ImageView offlineIcon = view.findViewById(R.id.id_game_user_off_line_icon_view);
		if (CheckUtils.isNotNull(gameSeatInfo) && !gameSeatInfo.isHasOut) {
			ViewVisibleUtils.setVisibleGone(offlineIcon, isActive ? false : true);
			if (!isActive) {
				int resImg = ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_user_status_off_line_ar : R.drawable.kill_user_status_off_line_en;
				BitmapImageLoader.setResourceImage(offlineIcon, resImg);
			}
		} else {
			ViewVisibleUtils.setVisibleGone(offlineIcon, false);
		}
    }

    /**
     * A null identity changes nothing. Otherwise the identity is stored on the seat info and its
     * icon is bound; an empty seat is ignored.
     */
    private void setUserIdentity(ViewGroup view, KillPlayerIdentity identityType, int delayHide) {
        if (CheckUtils.isNull(identityType)) {
            return;
        }
        GameSeatInfo gameSeatInfo = findSeatUser(view);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            gameSeatInfo.playerIdentity = identityType;
			KillGameUiUtils.bindIdentityIcon(identityType, (ImageView) view.findViewById(R.id.id_kill_user_identity_iv), delayHide, true);
		}
	}

    /**
     * Clears one seat's phase marks: speaking highlight, ring, both badges and, in most cases, the
     * placeholder icon.
     */
    private void removeCheckedUserView(View view, boolean isEnd) {
		TestLogger.logDebug("--------removeCheckedUserView isEnd:" + isEnd);
		ImageView avatarBgImg = view.findViewById(R.id.id_kill_gaming_user_avatar_bg);
		ImageView avatarVotingBgImg = view.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
		ViewVisibleUtils.setVisibleGone(avatarVotingBgImg, false);
		View addIconView = view.findViewById(R.id.id_game_user_default_add_icon_view);
		GameSeatInfo gameSeatInfo = findSeatUser(view);
		//出局玩家在游戏中保留出局图标
		if (isEnd || CheckUtils.isNull(gameSeatInfo) || !gameSeatInfo.isHasOut) {
			// The icon hides at game end, on empty seats and for players in play. An out player
			// keeps it mid-game because it holds the out image.
			ViewVisibleUtils.setVisibleGone(addIconView, false);
		}
		ViewVisibleUtils.setVisibleGone(avatarBgImg, false);
		TextView num1 = view.findViewById(R.id.id_kill_selected_num_1_tv);
		TextView num2 = view.findViewById(R.id.id_kill_selected_num_2_tv);
		ViewVisibleUtils.setVisibleGone(false, num1, num2);
    }

    /**
     * This layout has no top display, so the call does nothing.
     */
    @Override
    public void updateTopshow(long uid) {}
}
