/*
 * Reply dialog for a received reward. It offers three canned thank-you messages and a free-text
 * field, and sends the chosen text as a one-to-one chat message to the reward's conversation
 * before dismissing. initView first decides whether the reward includes a flower gift, which swaps
 * the wording of the first two canned messages. It then applies one of two visual styles chosen by
 * isBackground, and wires a text watcher that shows the send button only while the input is
 * non-blank. A missing message makes initView dismiss at once.
 */
package com.game.ui.dialog.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.util.List;

import widget.ui.textview.GameTextWatcher;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChatRewardThankDialog extends SimpleDialogFragment {
    /**
     * Chooses the styled look with a visible cancel icon over the plain look without one. It is
     * set only through showThankDialog.
     */
    private boolean isBackground;
    protected MsgEntity msgEntity;
    /**
     * Computed once in initView before the canned texts are set. Click handlers call getThankText
     * again later and so send the same wording shown on screen.
     */
    private boolean isFlower;

    @BindView(R.id.id_game_input_et)
    EditText inputEt;
    @BindView(R.id.id_game_thanks_1_text)
    TextView gameThanks1Text;
    @BindView(R.id.id_game_thanks_2_text)
    TextView gameThanks2Text;
    @BindView(R.id.id_game_thanks_3_text)
    TextView gameThanks3Text;
    @BindView(R.id.id_game_input_send)
    TextView sendView;
    @BindView(R.id.id_game_thanks_1_view)
    ImageView gameThanks1View;
    @BindView(R.id.id_game_thanks_2_view)
    ImageView gameThanks2View;
    @BindView(R.id.id_game_thanks_3_view)
    ImageView gameThanks3View;
    @BindView(R.id.id_container_bg)
    LinearLayout containerBg;
    @BindView(R.id.id_edit_frame)
    FrameLayout editFrame;
    @BindView(R.id.id_cancel)
    ImageView cancelImg;

    @Override
    public int getLayoutId() {
        return R.layout.game_reward_thanks_dialog_layout;
    }

    /**
     * Options 1 and 2 switch to flower wording when isFlower is true. Any other value, including
     * 3, returns the thanks_3 text.
     */
    private String getThankText(int which) {
        String content = ResourceUtils.getString2(R.string.string_game_reward_thanks_3);
        switch (which) {
            case 1:
                content = ResourceUtils.getString2(isFlower ? R.string.string_game_reward_thanks_flower_1 : R.string.string_game_reward_thanks_1);
                break;
            case 2:
                content = ResourceUtils.getString2(isFlower ? R.string.string_game_reward_thanks_flower_2 : R.string.string_game_reward_thanks_2);
                break;
        }
        return content;
    }

    /**
     * For a MsgRewardInfo, the single goodsId decides. For a NewMsgRewardInfo, one flower gift
     * anywhere in the received list is enough. Other extension types, null data and an empty list
     * give false.
     */
    private boolean isFlowerGiftReward() {
        if (CheckUtils.isNotNull(msgEntity)
                && CheckUtils.isNotNull(msgEntity.extensionData)) {
            if (msgEntity.extensionData instanceof MsgRewardInfo) {
                MsgRewardInfo rewardInfo = (MsgRewardInfo) msgEntity.extensionData;
                return GoodsType.isFlowerGift(rewardInfo.goodsId);
            } else if (msgEntity.extensionData instanceof NewMsgRewardInfo) {
                NewMsgRewardInfo newMsgRewardInfo = (NewMsgRewardInfo) msgEntity.extensionData;
                List<RewardDetailBean> receiveRewardList = newMsgRewardInfo.receiveRewardList;
                if (CheckUtils.isNotEmptyCollection(receiveRewardList)) {
                    for (RewardDetailBean bean : receiveRewardList) {
                        if (GoodsType.isFlowerGift(bean.goodsId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static ChatRewardThankDialog showThankDialog(FragmentManager fm, MsgEntity msgEntity, boolean isBackground) {
        ChatRewardThankDialog dialog = new ChatRewardThankDialog();
        dialog.msgEntity = msgEntity;
        dialog.isBackground = isBackground;
        dialog.showDialog(fm);
        return dialog;
    }

    @OnClick({R.id.id_game_thanks_click_1_view, R.id.id_game_thanks_click_2_view, R.id.id_game_thanks_click_3_view, R.id.id_root_view, R.id.id_cancel, R.id.id_game_input_send})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_game_input_send:
                // Blank or whitespace-only input sends nothing, but the dialog still closes.
                String input = inputEt.getText().toString();
                if (CheckUtils.isNotBlank(input)) {
                    MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, msgEntity.convId, input, input, null, false);
                }
                dismiss();
                break;
            case R.id.id_game_thanks_click_1_view:
                // Each canned option sends only when its text is non-blank and dismisses either
                // way.
                if (CheckUtils.isNotBlank(getThankText(1))) {
                    MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, msgEntity.convId, getThankText(1), getThankText(1), null, false);
                }
                dismiss();
                break;
            case R.id.id_game_thanks_click_2_view:
                if (CheckUtils.isNotBlank(getThankText(2))) {
                    MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, msgEntity.convId, getThankText(2), getThankText(2), null, false);
                }
                dismiss();
                break;
            case R.id.id_game_thanks_click_3_view:
                if (CheckUtils.isNotBlank(getThankText(3))) {
                    MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, msgEntity.convId, getThankText(3), getThankText(3), null, false);
                }
                dismiss();
                break;
            case R.id.id_cancel:
            case R.id.id_root_view:
                dismiss();
                break;
        }
    }

    @Override
    public void initView(View view) {
        if (msgEntity == null) {
            dismiss();
            return;
        }
        // Must run before the three setText calls, because getThankText reads isFlower.
        isFlower = isFlowerGiftReward();
        TextViewUtils.setText(gameThanks1Text, getThankText(1));
        TextViewUtils.setText(gameThanks2Text, getThankText(2));
        TextViewUtils.setText(gameThanks3Text, getThankText(3));
        // In both styles, setImageResource(0) clears each option's image so only the background
        // and text show.
        if (isBackground) {
            ViewVisibleUtils.setVisibleGone(cancelImg, true);
            containerBg.setBackgroundResource(R.drawable.bg_common_gradient_r24);
            gameThanks1View.setBackgroundResource(R.drawable.activity_thanks_rectangle);
            gameThanks1View.setImageResource(0);
            gameThanks1Text.setTextColor(ResourceUtils.getColor2(R.color.color6E2007));
            gameThanks2View.setBackgroundResource(R.drawable.activity_thanks_rectangle);
            gameThanks2View.setImageResource(0);
            gameThanks2Text.setTextColor(ResourceUtils.getColor2(R.color.color6E2007));
            gameThanks3View.setBackgroundResource(R.drawable.activity_thanks_rectangle);
            gameThanks3View.setImageResource(0);
            gameThanks3Text.setTextColor(ResourceUtils.getColor2(R.color.color6E2007));
            editFrame.setBackgroundResource(R.drawable.bg_common_white_r5);
            inputEt.setHintTextColor(ResourceUtils.getColor2(R.color.colorBDBDBD));
        } else {
            ViewVisibleUtils.setVisibleGone(cancelImg, false);
            containerBg.setBackgroundResource(R.drawable.bg_common_white_r24);
            gameThanks1View.setBackgroundResource(R.color.color4A90E2);
            gameThanks1View.setImageResource(0);
            gameThanks1Text.setTextColor(ResourceUtils.getColor2(R.color.white));
            gameThanks2View.setBackgroundResource(R.color.color4A90E2);
            gameThanks2View.setImageResource(0);
            gameThanks2Text.setTextColor(ResourceUtils.getColor2(R.color.white));
            gameThanks3View.setBackgroundResource(R.color.color4A90E2);
            gameThanks3View.setImageResource(0);
            gameThanks3Text.setTextColor(ResourceUtils.getColor2(R.color.white));
            editFrame.setBackgroundResource(R.color.colorF1F2F6);
            inputEt.setHintTextColor(ResourceUtils.getColor2(R.color.color636B82));
        }
        // The send button fades in only when it is not already visible, so each new keystroke does
        // not restart the animation. Clearing the text hides it again.
        inputEt.addTextChangedListener(new GameTextWatcher(getActivity(), inputEt) {
            @Override
            protected void onTextChanged(Activity activity, EditText editText, String result) {
                if (CheckUtils.isNotNull(editText)) {
                    String value = editText.getText().toString();
                    if (CheckUtils.isNotBlank(value)) {
                        if (sendView.getVisibility() != View.VISIBLE) {
                            ViewAnimHelper.resetAndFadeIn(sendView, 1000, 0);
                        }
                    } else {
                        ViewVisibleUtils.setVisibleGone(sendView, false);
                    }
                }
            }
        });
        // Starts hidden until the user types something non-blank.
        ViewVisibleUtils.setVisibleGone(sendView, false);
    }
}
