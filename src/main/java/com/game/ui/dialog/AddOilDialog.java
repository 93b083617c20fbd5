/*
 * Lets the user pick an amount of oil from a drop-down list and send it, either as a socket event
 * when opened from a room or as an API request otherwise, then waits for the result. initView
 * picks a starting amount from the options and the oil in the tank. The confirm button is marked
 * selected whenever the chosen amount exceeds that oil, and confirming then shows a cycling
 * shortage notice instead of sending. Results come back either as a socket ADD_OIL_RESULT event,
 * listened for between onAttach and onDetach, or as an Otto event filtered by sender key; both go
 * to handleAddOilResult, which on success replaces this dialog with AddOilSuccessDialog. Whether
 * the two question icons show again is kept in GameRoomCache inside a room and in GamePref
 * elsewhere.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.AddOilHandler;
import com.game.ui.adapter.GiveFlowerAdapter;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.widget.AutoPlayTextView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;
import com.nineoldandroids.animation.ObjectAnimator;

import app.game.GameApiRequests;

import java.util.List;

import app.game.pref.GamePref;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class AddOilDialog extends FullScreenDialogFragment implements SocketManager.SocketListener {

    private GiveFlowerAdapter  adapter;
    /**
     * Amount that confirming will send; set in initView and on each list tap, and compared with
     * oilInTank to decide whether sending is allowed.
     */
    private int selectedCount;
    /**
     * Options as numeric strings, read by pickOilOption as ascending; initView appends the max
     * label to the end, so only the entries before it parse as numbers.
     */
    private List<String> oilOptions;
    /**
     * Chooses the send path (socket event or API request) and where the tip flags are kept.
     */
    private boolean fromRoom;
    private long targetId;
    /**
     * Oil the user has available; any selection above it blocks sending.
     */
    private int oilInTank;
    /**
     * Amount used when the max label is chosen, or when oilInTank already reaches it.
     */
    private int maxOil;
    private String tips;
    /**
     * Lines cycled by the shortage notice.
     */
    private List<String> tipList;

    @BindView(R.id.id_question_1_img)
    ImageView question1Img;
    @BindView(R.id.id_question_2_img)
    ImageView question2Img;
    @BindView(R.id.id_root_layout)
    RelativeLayout rootlayout;
    @BindView(R.id.id_arrow_img)
    ImageView arrowImg;
    @BindView(R.id.id_card_view)
    CardView cardView;

    @BindView(R.id.id_input_num_text)
    TextView inputNumText;
    @BindView(R.id.id_num_recycler)
    ExtendRecyclerView extendRecycleView;

    @BindView(R.id.id_remainder_oil_tv)
    TextView remainderOilTv;
    @BindView(R.id.id_remainder_oil_tv_1)
    TextView remainderOilTv_1;

    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;

    @BindView(R.id.id_progress_view)
    ProgressBar progressView;

    @BindView(R.id.id_frame_root)
    FrameLayout rootFrame;

    @BindView(R.id.id_tips_linear_1)
    LinearLayout tipsLinear1;
    @BindView(R.id.id_tips_linear_2)
    LinearLayout tipsLinear2;
    @BindView(R.id.id_tips_text_1)
    TextView tipsText1;
    @BindView(R.id.id_tips_text_2)
    TextView tipsText2;
    @BindView(R.id.id_tips_tv_1)
    View tipsView;

    @BindView(R.id.id_no_enough_oil_linear)
    LinearLayout noEnoughOilLinear;

    @BindView(R.id.id_tips_tv)
    AutoPlayTextView autoPlayTextView;

    /**
     * One handler for every tappable view. The tip-panel checks test tip 1 before tip 2, so one
     * tap closes at most one panel.
     */
    @OnClick({R.id.id_cancel, R.id.id_arrow_img, R.id.id_confirm_tv,R.id.id_question_1_img,R.id.id_question_2_img,R.id.id_linear_root,R.id.id_root_layout})
    public void onClick(final View view) {
        int id = view.getId();
        switch (id) {
            // A tap on the inner layout only closes an open tip panel and never dismisses, unlike
            // the root layout below.
            case R.id.id_linear_root: {
                if (tipsLinear1.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear1, false);
                    ViewVisibleUtils.setVisibleGone(question1Img, false);
                    // Setting this flag hides question icon 1 the next time the dialog opens
                    // inside a room (see initView).
                    GameRoomCache.messageFilterEnabled = true;
                } else if (tipsLinear2.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear2, false);
                    ViewVisibleUtils.setVisibleGone(question2Img, false);
                    // Same as above for question icon 2.
                    GameRoomCache.roomActive = true;
                }
                break;
            }
            case R.id.id_root_layout: {
                if (tipsLinear1.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear1, false);
                    ViewVisibleUtils.setVisibleGone(question1Img, false);
                    GameRoomCache.messageFilterEnabled = true;
                } else if (tipsLinear2.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear2, false);
                    ViewVisibleUtils.setVisibleGone(question2Img, false);
                    GameRoomCache.roomActive = true;
                }else{
                    // Only a tap on the background with no tip panel open closes the dialog.
                    dismiss();
                }
                break;
            }
            case R.id.id_cancel: {
                dismiss();
                break;
            }
            case R.id.id_arrow_img: {
                // Toggles the options card. The arrow turns from 0 to 180 degrees on open and from
                // 180 to 360 on close; 360 looks the same as 0, so the next open starts from rest.
                if (cardView.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(cardView, false);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 180.0F, 360.0f);
                    animator.setDuration(100);
                    animator.start();
                } else {
                    ViewVisibleUtils.setVisibleGone(cardView, true);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0.0F, 180.0f);
                    animator.setDuration(100);
                    animator.start();
                }
                break;
            }

            case R.id.id_confirm_tv: {
                // Nothing is sent when the chosen amount exceeds the tank; for example, 50
                // selected with 30 in the tank shows the shortage notice.
                if (selectedCount > oilInTank) {
                    showEnoughOilTips();
                } else {
                    if (fromRoom) {
                        // The reply for this path arrives as ADD_OIL_RESULT in onSocketEvent.
                        SocketManager.getInstance().postEvent(SocketManager.ADD_OIL_IN_ROOM, targetId, selectedCount);
                    } else {
                        // The reply for this path arrives through onAddOilHandlerResult, matched
                        // by this same language key.
                        GameApiRequests.addOil(getLanguageKey(), targetId, selectedCount);
                    }
                }
                break;
            }

            // 点击问号显示相应tip提示框
            case R.id.id_question_1_img: {
                // Outside a room the seen flag is saved as soon as the icon is tapped; inside a
                // room the GameRoomCache flag is only set when the panel is closed.
                if (!fromRoom) {
                    GamePref.saveGarageTips1("tipsFlag", true);
                } else {
                    SocketManager.getInstance().postEvent(SocketManager.OIL_TIPS_CLICK, false);
                }
                ViewVisibleUtils.setVisibleGone(tipsLinear1, true);
                // Both panels show the same tips text.
                TextViewUtils.setText(tipsText1, tips);
                break;
            }

            case R.id.id_question_2_img: {
                if (!fromRoom) {
                    GamePref.saveGarageTips2("tipsFlag", true);
                } else {
                    SocketManager.getInstance().postEvent(SocketManager.OIL_TIPS_CLICK, true);
                }
                ViewVisibleUtils.setVisibleGone(tipsLinear2, true);
                TextViewUtils.setText(tipsText2, tips);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Its only caller runs it when selectedCount exceeds oilInTank, so the panel is shown and the
     * notice starts cycling; onDetach stops the cycling.
     */
    private void showEnoughOilTips() {
        ViewVisibleUtils.setVisibleGone(noEnoughOilLinear, selectedCount > oilInTank);
        if (selectedCount > oilInTank) {
            autoPlayTextView.setData(tipList);
            autoPlayTextView.startFlipping();
        }
    }

    // Picks the option at or below the oil in the tank; the first one if the tank holds less
    private String pickOilOption() {
        // A tank below the smallest option still gets that option, which then exceeds the tank and
        // marks confirm as selected.
        if (oilInTank < Integer.valueOf(oilOptions.get(0))) {
            return oilOptions.get(0);
        }
        // With options 10, 50 and 100: a tank of 60 returns 50, because 50 <= 60 < 100; a tank of
        // 200 matches no pair and falls through to the last entry, 100.
        for (int i = 0; i < oilOptions.size() - 1; i++) {
            if (Integer.valueOf(oilOptions.get(i)) <= oilInTank && Integer.valueOf(oilOptions.get(i+1)) > oilInTank) {
                return oilOptions.get(i);
            }
        }
        return oilOptions.get(oilOptions.size() - 1);
    }

    private int getMaxOil() {
        return maxOil;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_oil_dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Added here and removed in onDetach, so socket results only reach the dialog while it is
        // attached.
        SocketManager.getInstance().addListener(this, SocketManager.ADD_OIL_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.ADD_OIL_RESULT);
        autoPlayTextView.stopFlipping();
    }

    @Override
    public void initView(View view) {

        // When the tank already reaches maxOil the max label is shown, and confirm stays
        // unselected because maxOil <= oilInTank.
        if (oilInTank >= maxOil) {
            TextViewUtils.setText(inputNumText, ResourceUtils.getString2(R.string.string_add_oil_max));
            selectedCount = getMaxOil();
        } else {
            TextViewUtils.setText(inputNumText, pickOilOption());
            // pickOilOption runs before the max label is appended below, so every value it parses
            // is numeric.
            selectedCount = Integer.valueOf(pickOilOption());
        }
        confirmTv.setSelected(selectedCount > oilInTank);

        TextViewUtils.setText(remainderOilTv, ResourceUtils.getFormattedString(R.string.string_remainder_in_oil_drum, String.valueOf(oilInTank)));
        adapter = new GiveFlowerAdapter(getActivity());
        adapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // Each row carries its option string as a tag. The max label maps to maxOil; any
                // other value is parsed as a number.
                final String input = (String) ViewUtil.getTag(view, R.id.info_tag);
                ViewVisibleUtils.setVisibleGone(cardView, false);
                TextViewUtils.setText(inputNumText, input);
                // Closes the card and turns the arrow back, like the close branch of the arrow
                // tap.
                ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImg, "rotation", 180.0f, 360.0f);
                animator.setDuration(100);
                animator.start();
                if (CheckUtils.isEqual(input, ResourceUtils.getString2(R.string.string_add_oil_max))) {
                    selectedCount = getMaxOil();
                } else {
                    selectedCount = Integer.valueOf(input);
                }
                confirmTv.setSelected(selectedCount > oilInTank);
            }
        });
        LinearLayoutManager mg = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        extendRecycleView.setLayoutManager(mg);
        // Appends to oilOptions itself, so the list ends with the max label after this call.
        oilOptions.add(ResourceUtils.getString2(R.string.string_add_oil_max));
        adapter.updateDatas(oilOptions);
        extendRecycleView.setAdapter(adapter);
        ViewVisibleUtils.setVisibleInVisible(remainderOilTv_1, false);
        TextViewUtils.setText(remainderOilTv_1, ResourceUtils.getFormattedString(R.string.string_remainder_in_oil_drum, String.valueOf(oilInTank)));
        if (fromRoom) {
            // Inside a room an icon stays hidden once its panel has been closed; outside a room,
            // once it has been tapped.
            ViewVisibleUtils.setVisibleGone(question1Img, !GameRoomCache.messageFilterEnabled);
            ViewVisibleUtils.setVisibleGone(question2Img, !GameRoomCache.roomActive);

        } else {
            ViewVisibleUtils.setVisibleGone(question1Img, !GamePref.isGarageTips1("tipsFlag"));
            ViewVisibleUtils.setVisibleGone(question2Img, !GamePref.isGarageTips2("tipsFlag"));
        }
        ViewVisibleUtils.setVisibleInVisible(tipsView,false);
    }

    private void handleAddOilResult(AddOilHandler.Result result) {
        if (result.flag) {
            // Dismisses before showing the success dialog. The start value passed is remainderOil
            // minus addOilCount, which that dialog counts up by addOilCount; 80 remaining after
            // adding 30 animates from 50 to 80.
            dismiss();
            AddOilSuccessDialog.show(getActivity().getSupportFragmentManager(), result.carId, result.totalCount, result.addOilCount, (result.remainderOil - result.addOilCount), result.oilCountInTank);
        } else {
            // On failure the dialog stays open and only the error code is reported.
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    @Override
    public void onSocketEvent(int eventType, Object... objs) {
        if (eventType == SocketManager.ADD_OIL_RESULT) {
            // The result is expected as the first argument.
            AddOilHandler.Result result = (AddOilHandler.Result) objs[0];
            handleAddOilResult(result);
        }
    }

    @Subscribe
    public void onAddOilHandlerResult(AddOilHandler.Result result) {
        // Only results sent with this dialog's language key are handled; results for other senders
        // on the bus are ignored.
        if (result.isSenderEqualTo(getLanguageKey())) {
            handleAddOilResult(result);
        }

    }

}
