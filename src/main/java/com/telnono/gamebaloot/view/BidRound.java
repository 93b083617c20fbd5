/*
 * Bid panel view for one player's turn in the bidding round. It inflates a layout with four bid
 * buttons, a mask over each, a suit picker, a face-up card image and a countdown digit. A caller
 * passes the offered game types to setActive, which uncovers the buttons that may be pressed, then
 * calls setBidType to choose the title and button images; the shown card, the suit excluded from
 * the picker and a countdown can also be set. Each accepted click becomes a ChoiceResult2 carrying
 * the chosen type, the current choice type and, for suit picks, a suit code, and is sent through
 * the GameRoomCallback.
 */
package com.telnono.gamebaloot.view;

import Game.Baloot$Baloot_GameType;
import Game.Baloot$Baloot_GameType_ChoiceType;
import Game.ChoiceResult2;
import app.baloo.BalooLog;
import app.baloo.BalootMessageNames;
import callback.GameRoomCallback;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamebaloot.R;

/**
 * Acts as its own click listener for the four bid buttons and the four suit icons, so onClick
 * dispatches on the clicked view's id.
 */
public class BidRound extends FrameLayout implements View.OnClickListener {

	private View rootView;
	private LinearLayout bidDialog;
	private LinearLayout bidSuitDialog;
	private TextView titleText;
	private ImageView btn1, btn2, btn3, btn4;
	/**
	 * A mask that is VISIBLE marks its button as disabled: onClick returns early for that button,
	 * and setActive decides which masks show.
	 */
	private ImageView btn1Mask, btn2Mask, btn3Mask, btn4Mask;
	private ImageView pokerFace;
	private ImageView countDownValue; // 倒计时数字

	/**
	 * Set by setBidType; it picks the onClick branch and is copied into every outgoing
	 * ChoiceResult2, so setBidType must run before any click is handled.
	 */
	private Baloot$Baloot_GameType_ChoiceType choiceType; // 叫牌轮次选择
	/**
	 * Set by setActive and read by isConfirmHokomAvailable, so setActive must run before
	 * setBidType or any button click.
	 */
	private Baloot$Baloot_GameType[] gameTypes; // 可选的游戏玩法

	/**
	 * Same disabled rule as the button masks, applied to the suit icons; setOpenColor leaves at
	 * most one of them visible.
	 */
	private ImageView diamondMask, clubMask, heartMask, spadeMask;
	private ImageView spadeSuit, clubSuit, heartSuit, diamondSuit;

	/**
	 * Suit codes used here are 1 diamond, 2 club, 3 heart, 4 spade, the same codes sent as the vip
	 * color when a suit icon is clicked.
	 */
	private int openColor; // 亮出牌的花色

	private GameRoomCallback callback;

	/**
	 * At most one timer drives countDownValue: startCountDown replaces it and cancelTimer clears
	 * it.
	 */
	private BidCountDown countDownTimer;

	public BidRound(Context context) {
		super(context);
		initViews(context);
	}

	public BidRound(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * The four show methods differ only in the title string; the btn1 image follows whether
	 * Confirm HOKOM is offered, matching what onClick sends for btn1.
	 */
	private void showFirstChoice() {

		titleText.setText(R.string.first_bid_title);

		// 有确认喊选项时 显示确认喊 , 否则显示 普通喊
		if (isConfirmHokomAvailable()) {
			btn1.setImageResource(R.drawable.btn_confirm);
		} else {
			btn1.setImageResource(R.drawable.btn_hokom);
		}

		btn2.setImageResource(R.drawable.btn_sun);
		btn3.setImageResource(R.drawable.btn_ashkal);
		btn4.setImageResource(R.drawable.btn_pass);

	}

	/**
	 * Same buttons as showFirstChoice, under the first-round title.
	 */
	private void showFirstConfirm() {

		titleText.setText(R.string.first_bid_title);

		// 有确认喊选项时 显示确认喊 , 否则显示 普通喊
		if (isConfirmHokomAvailable()) {
			btn1.setImageResource(R.drawable.btn_confirm);
		} else {
			btn1.setImageResource(R.drawable.btn_hokom);
		}

		btn2.setImageResource(R.drawable.btn_sun);
		btn3.setImageResource(R.drawable.btn_ashkal);
		btn4.setImageResource(R.drawable.btn_pass);

	}

	/**
	 * Second-round title, with the same buttons as the first round.
	 */
	private void showSecondChoice() {

		titleText.setText(R.string.second_bid_title);

		// 有确认喊选项时 显示确认喊 , 否则显示 普通喊
		if (isConfirmHokomAvailable()) {
			btn1.setImageResource(R.drawable.btn_confirm);
		} else {
			btn1.setImageResource(R.drawable.btn_hokom);
		}

		btn2.setImageResource(R.drawable.btn_sun);
		btn3.setImageResource(R.drawable.btn_ashkal);
		btn4.setImageResource(R.drawable.btn_pass);
	}

	private void showSecondConfirm() {
		titleText.setText(R.string.second_bid_title);

		// 有确认喊选项时 显示确认喊 , 否则显示 普通喊
		if (isConfirmHokomAvailable()) {
			btn1.setImageResource(R.drawable.btn_confirm);
		} else {
			btn1.setImageResource(R.drawable.btn_hokom);
		}

		btn2.setImageResource(R.drawable.btn_sun);
		btn3.setImageResource(R.drawable.btn_ashkal);
		btn4.setImageResource(R.drawable.btn_pass);

	}

	// 是否有确认喊的游戏玩法
	private boolean isConfirmHokomAvailable() {

		// Linear scan that returns on the first match, so duplicate entries in gameTypes change
		// nothing.
		for (int j = 0; j < gameTypes.length; j++) {
			if (gameTypes[j] == Baloot$Baloot_GameType.Baloot_Confirm_HOKOM) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Both HOKOM kinds share btn1Mask because btn1 shows one or the other; any other type is
	 * logged and yields null, which setActive skips.
	 */
	private ImageView mapButton(Baloot$Baloot_GameType gameType) {
		switch (gameType) {
		case Baloot_HOKOM:
		case Baloot_Confirm_HOKOM:
			return btn1Mask;
		case Baloot_SUN:
			return btn2Mask;
		case Baloot_ASHKAL:
			return btn3Mask;
		case Baloot_Pass:
			return btn4Mask;
		default:
			BalooLog.debug("WRONG STATE BidRound mapButton type error: " + gameType);
			return null;
		}
	}

	private void initViews(Context context) {
		// Passing this as the root attaches the layout to this FrameLayout, so every findViewById
		// below searches its own children.
		rootView = LayoutInflater.from(context).inflate(R.layout.balo_round_bid, this);

		bidDialog = (LinearLayout) rootView.findViewById(R.id.bid_dialog);
		bidSuitDialog = (LinearLayout) rootView.findViewById(R.id.bid_suit_dialog);

		titleText = (TextView) rootView.findViewById(R.id.bid_title);
		btn1 = (ImageView) rootView.findViewById(R.id.btn_1);
		btn2 = (ImageView) rootView.findViewById(R.id.btn_2);
		btn3 = (ImageView) rootView.findViewById(R.id.btn_3);
		btn4 = (ImageView) rootView.findViewById(R.id.btn_4);

		btn1Mask = (ImageView) rootView.findViewById(R.id.btn_1_mask);
		btn2Mask = (ImageView) rootView.findViewById(R.id.btn_2_mask);
		btn3Mask = (ImageView) rootView.findViewById(R.id.btn_3_mask);
		btn4Mask = (ImageView) rootView.findViewById(R.id.btn_4_mask);

		pokerFace = (ImageView) rootView.findViewById(R.id.poker_face);

		countDownValue = (ImageView) rootView.findViewById(R.id.count_down_value);

		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);

		// 花色遮罩
		spadeMask = (ImageView) rootView.findViewById(R.id.mask1);
		clubMask = (ImageView) rootView.findViewById(R.id.mask2);
		heartMask = (ImageView) rootView.findViewById(R.id.mask3);
		diamondMask = (ImageView) rootView.findViewById(R.id.mask4);

		// 花色图标
		spadeSuit = (ImageView) rootView.findViewById(R.id.suit_spade);
		clubSuit = (ImageView) rootView.findViewById(R.id.suit_club);
		heartSuit = (ImageView) rootView.findViewById(R.id.suit_heart);
		diamondSuit = (ImageView) rootView.findViewById(R.id.suit_diamond);

		spadeSuit.setOnClickListener(this);
		clubSuit.setOnClickListener(this);
		heartSuit.setOnClickListener(this);
		diamondSuit.setOnClickListener(this);

	}

	/**
	 * Without a callback the message is only logged and then dropped.
	 */
	private void sendMessage(int messageId, byte[] content) {
		BalooLog.debug("~~~~~~~~~~~~~send msg id~~~~from BidRound~~~ " + BalootMessageNames.getSendMsgName(messageId));
		if (callback != null)
			callback.sendMessage(messageId, content);
	}

	/**
	 * The result is serialized with toByteArray and sent under one fixed message id for every bid
	 * choice.
	 */
	private void sendSelect(ChoiceResult2 result) {
		BalooLog.debug("~~~~~~~~~~~~~sendSelectReq BidRound~~~ " + result.toString());
		// 叫牌选择请求的消息号
		sendMessage(3215361, result.toByteArray());
	}

	/**
	 * A value n in 0..8 shows digital_(n+1), 9 and 10 both show digital_10, and any other value,
	 * negatives included, hides the image. Example: 4300 ms left gives 4, which shows digital_5.
	 */
	private static void setDigitalImage(ImageView digitImage, int leftTime) {
		digitImage.setVisibility(View.VISIBLE);
		switch (leftTime) {
		case 0:
			digitImage.setImageResource(R.drawable.digital_1);
			break;
		case 1:
			digitImage.setImageResource(R.drawable.digital_2);
			break;
		case 2:
			digitImage.setImageResource(R.drawable.digital_3);
			break;
		case 3:
			digitImage.setImageResource(R.drawable.digital_4);
			break;
		case 4:
			digitImage.setImageResource(R.drawable.digital_5);
			break;
		case 5:
			digitImage.setImageResource(R.drawable.digital_6);
			break;
		case 6:
			digitImage.setImageResource(R.drawable.digital_7);
			break;
		case 7:
			digitImage.setImageResource(R.drawable.digital_8);
			break;
		case 8:
			digitImage.setImageResource(R.drawable.digital_9);
			break;
		case 9:
			digitImage.setImageResource(R.drawable.digital_10);
			break;
		case 10:
			digitImage.setImageResource(R.drawable.digital_10);
			break;
		default:
			digitImage.setVisibility(View.GONE);
			break;
		}
	}

	// 叫牌倒计时
	public static class BidCountDown extends CountDownTimer {

		private ImageView digitImage;

		public BidCountDown(long millisInFuture, long countDownInterval, ImageView cd) {
			super(millisInFuture, countDownInterval);
			digitImage = cd;

			// Shows digital_10 whatever the duration; the first onTick replaces it with the real
			// digit.
			digitImage.setImageResource(R.drawable.digital_10);
			digitImage.setVisibility(View.VISIBLE);
		}

		@Override
		public void onFinish() {
			// The image stays visible after the finish, showing digital_1.
			digitImage.setImageResource(R.drawable.digital_1);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Float division then an int cast truncates: 2950 ms gives 2.95, then 2, then
			// digital_3. With a 100 ms interval the same digit is set about ten times before it
			// changes.
			setDigitalImage(digitImage, (int) (millisUntilFinished / 1000f));
		}
	}

	/**
	 * 关闭倒计时计时器
	 */
	public void cancelTimer() {
		// The null check and the reset to null make repeated calls harmless.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/**
	 * leftTime is in milliseconds; for example 10000 gives 10, which shows digital_10.
	 */
	public void startCountDown(int leftTime) {
		int leftTimeShow = leftTime / 1000;
		setDigitalImage(countDownValue, leftTimeShow);

		// The old timer is stopped first so its ticks cannot overwrite the digit of the new
		// countdown.
		cancelTimer();
		countDownTimer = new BidCountDown(leftTime, 100, countDownValue);
		countDownTimer.start();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_1) {
			// Masked buttons are disabled; the click is logged and ignored.
			if (btn1Mask.getVisibility() == View.VISIBLE) {
				BalooLog.debug("BidRound onclick btn1 but not enable");
				return;
			}
			BalooLog.debug("BidRound onclick btn1");
			// In these three rounds btn1 sends Confirm_HOKOM when it is offered and plain HOKOM
			// otherwise, matching the image the show methods chose.
			switch (choiceType) {
			case ChoiceType_First_Choice:
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:

				// 没有确认喊选项时 发送 普通喊
				if (isConfirmHokomAvailable()) {
					ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Confirm_HOKOM).setChoiceType(choiceType)
							.build();
					sendSelect(result);
				} else {
					ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_HOKOM).setChoiceType(choiceType)
							.build();
					sendSelect(result);
				}
				break;

			// In the second confirm round btn1 swaps the bid dialog for the suit picker and at
			// once sends Confirm_HOKOM with vip color 0; the suit itself is sent as a later
			// message when a suit icon is clicked.
			case ChoiceType_Second_Confirm:
				bidDialog.setVisibility(View.GONE);
				bidSuitDialog.setVisibility(View.VISIBLE);

				ChoiceResult2 result2 = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Confirm_HOKOM).setChoiceType(choiceType).setVipColor(0).build();
				sendSelect(result2);

				BalooLog.debug("BidRound send BidSuid Confirm vipcoloer 0  ");
				break;

			default:
				BalooLog.debug("WRONG STATE BidRound onclick btn_1 curChoice error: " + choiceType.name());
				break;
			}

		} else if (v.getId() == R.id.btn_2) {
			if (btn2Mask.getVisibility() == View.VISIBLE) {
				BalooLog.debug("BidRound onclick btn2 but not enable");
				return;
			}

			BalooLog.debug("BidRound onclick btn2");
			switch (choiceType) {
			case ChoiceType_First_Choice:
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
			case ChoiceType_Second_Confirm:
				ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_SUN).setChoiceType(choiceType).build();
				sendSelect(result);
				break;
			default:
				BalooLog.debug("WRONG STATE BidRound onclick btn_2 curChoice error: " + choiceType.name());
				break;
			}
		} else if (v.getId() == R.id.btn_3) {
			if (btn3Mask.getVisibility() == View.VISIBLE) {
				BalooLog.debug("BidRound onclick btn3 but not enable");
				return;
			}

			BalooLog.debug("BidRound onclick btn3");
			switch (choiceType) {
			case ChoiceType_First_Choice:
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
			case ChoiceType_Second_Confirm:
				ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_ASHKAL).setChoiceType(choiceType).build();
				sendSelect(result);
				break;
			default:
				BalooLog.debug("WRONG STATE BidRound onclick btn_3 curChoice error: " + choiceType.name());
				break;
			}
		} else if (v.getId() == R.id.btn_4) {
			if (btn4Mask.getVisibility() == View.VISIBLE) {
				BalooLog.debug("BidRound onclick btn4 but not enable");
				return;
			}
			BalooLog.debug("BidRound onclick btn4");
			switch (choiceType) {
			case ChoiceType_First_Choice:
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
			case ChoiceType_Second_Confirm:
				ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Pass).setChoiceType(choiceType).build();
				sendSelect(result);
				break;
			default:
				BalooLog.debug("WRONG STATE BidRound onclick btn_4 curChoice error: " + choiceType.name());
				break;
			}
		} else if (v.getId() == R.id.suit_spade) {
			// Each suit icon sends Confirm_HOKOM with the current choice type and its suit code
			// (spade 4, club 2, heart 3, diamond 1), the same codes setOpenColor uses, so the
			// masked suit is the one whose code matches the open card.
			if (spadeMask.getVisibility() == View.VISIBLE)
				return;

			ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Confirm_HOKOM).setChoiceType(choiceType).setVipColor(4)
					.build();
			sendSelect(result);
		} else if (v.getId() == R.id.suit_club) {
			if (clubMask.getVisibility() == View.VISIBLE)
				return;

			ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Confirm_HOKOM).setChoiceType(choiceType).setVipColor(2)
					.build();
			sendSelect(result);

		} else if (v.getId() == R.id.suit_heart) {
			if (heartMask.getVisibility() == View.VISIBLE)
				return;

			ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Confirm_HOKOM).setChoiceType(choiceType).setVipColor(3)
					.build();
			sendSelect(result);

		} else if (v.getId() == R.id.suit_diamond) {
			if (diamondMask.getVisibility() == View.VISIBLE)
				return;

			ChoiceResult2 result = ChoiceResult2.newBuilder().setPlayerChoose(Baloot$Baloot_GameType.Baloot_Confirm_HOKOM).setChoiceType(choiceType).setVipColor(1)
					.build();
			sendSelect(result);
		}
	}

	/**
	 * Every mask is shown first and then only the offered types uncover their buttons, so a button
	 * stays disabled unless its type is in the array; types that mapButton does not know leave
	 * nothing uncovered.
	 */
	public void setActive(Baloot$Baloot_GameType[] gameTypes) {
		// 可选的游戏玩法
		this.gameTypes = gameTypes;
		btn1Mask.setVisibility(View.VISIBLE);
		btn2Mask.setVisibility(View.VISIBLE);
		btn3Mask.setVisibility(View.VISIBLE);
		btn4Mask.setVisibility(View.VISIBLE);

		for (int i = 0; i < gameTypes.length; i++) {
			ImageView button = mapButton(gameTypes[i]);
			if (button != null) {
				button.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the main bid dialog and hides the suit picker, undoing any swap made by an earlier
	 * second-confirm click. An unknown type is logged and the previous title and images remain,
	 * but it is still stored in choiceType.
	 */
	public void setBidType(Baloot$Baloot_GameType_ChoiceType choiceType) {
		this.choiceType = choiceType;

		bidDialog.setVisibility(View.VISIBLE);
		bidSuitDialog.setVisibility(View.GONE);

		switch (choiceType) {
		case ChoiceType_First_Choice:
			showFirstChoice();
			break;
		case ChoiceType_First_Confirm:
			showFirstConfirm();
			break;
		case ChoiceType_Second_Choice:
			showSecondChoice();
			break;
		case ChoiceType_Second_Confirm:
			showSecondConfirm();
			break;
		default:
			BalooLog.debug("dealGameTypeChoiceNotice type is unknown " + choiceType);
			break;
		}
	}

	public void setCallBack(GameRoomCallback callback) {
		this.callback = callback;
	}

	/**
	 * Clears all four suit masks before masking one; a code outside 1..4 leaves every suit
	 * selectable. INVISIBLE keeps each mask's space in the layout.
	 */
	public void setOpenColor(int openColor) {
		this.openColor = openColor;
		diamondMask.setVisibility(View.INVISIBLE);
		clubMask.setVisibility(View.INVISIBLE);
		heartMask.setVisibility(View.INVISIBLE);
		spadeMask.setVisibility(View.INVISIBLE);

		// 亮出牌的花色不可选, 显示其遮罩

		switch (this.openColor) {
		case 1:
			diamondMask.setVisibility(View.VISIBLE);
			break;
		case 2:
			clubMask.setVisibility(View.VISIBLE);
			break;
		case 3:
			heartMask.setVisibility(View.VISIBLE);
			break;
		case 4:
			spadeMask.setVisibility(View.VISIBLE);
			break;
		}

	}

	/**
	 * mappoker is suit * 100 + rank: 312 gives suit 3 and rank 12, the heart queen; 114 gives the
	 * diamond ace. Any suit other than 1..3 falls through to spade, and a rank outside 7..14 is
	 * logged with the image left unchanged.
	 */
	public void setPokerValue(int mappoker) {
		Integer v = mappoker / 100;// 花色 1~4
		int h = mappoker % 100; // 点数 7~14

		switch (h) {
		case 14:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_a);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_a);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_a);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_a);
			}
			break;
		case 13:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_k);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_k);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_k);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_k);
			}
			break;
		case 12:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_q);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_q);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_q);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_q);
			}
			break;
		case 11:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_j);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_j);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_j);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_j);
			}
			break;
		case 10:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_10);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_10);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_10);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_10);
			}
			break;
		case 9:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_9);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_9);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_9);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_9);
			}
			break;
		case 8:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_8);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_8);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_8);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_8);
			}
			break;
		case 7:
			if (v == 1) {
				pokerFace.setImageResource(R.drawable.game_poker_diamond_7);
			} else if (v == 2) {
				pokerFace.setImageResource(R.drawable.game_poker_club_7);
			} else if (v == 3) {
				pokerFace.setImageResource(R.drawable.game_poker_heart_7);
			} else {
				pokerFace.setImageResource(R.drawable.game_poker_spade_7);
			}
			break;
		default:
			BalooLog.debug("WRONG STATE Unexpected value: mappoker id = " + mappoker);
			break;
		}
	}
}
