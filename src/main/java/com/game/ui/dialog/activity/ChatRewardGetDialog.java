/*
 * Shows a received reward from a chat message: the sender's name, the gift image and quantity, an
 * optional localized button that opens the reward link, and a thank button shown only when the
 * sender is a friend. The thank button closes this dialog and opens ChatRewardThankDialog for the
 * same message. The message must be set before the dialog is shown, because initView dismisses at
 * once without it.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.web.WebLinkLauncher;
import base.sys.web.WebViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import json.JsonReader2;

import user.cache.UserInfoFacade;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 感谢打赏
 */
public class ChatRewardGetDialog extends SimpleDialogFragment {
    /**
     * Set by showRewardDialog before showDialog, since initView reads it.
     */
    protected MsgEntity msgEntity;
    /**
     * Stays null unless the message's extension data is a MsgRewardInfo. The link button and gift
     * count are then left unset or hidden.
     */
    private MsgRewardInfo rewardInfo;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_game_gift_iv)
    MicoImageView giftIv;
    @BindView(R.id.id_game_gift_count_x_tv)
    TextView giftCountXTv;
    @BindView(R.id.id_game_gift_count_tv)
    TextView giftCountTv;
    @BindView(R.id.id_game_go_activity_tv)
    TextView goActivityTv;
    @BindView(R.id.id_game_thank_tv)
    TextView gameThankTv;

    @Override
    public int getLayoutId() {
        return R.layout.game_reward_dialog_layout;
    }

    /**
     * btnText holds a JSON object keyed by language code. The current language is tried first,
     * then "en", then "ar". For example, with language "fr" and only "en" and "ar" keys, the "en"
     * text is returned. Any exception is logged and the value found so far is returned, which may
     * be null, so the caller hides the button.
     */
    private String getLocalizedBtnText() {
        String btnText = null;
        try {
            if (CheckUtils.isNotBlank(rewardInfo.btnText)) {
                JsonReader2 rootReader = new JsonReader2(rewardInfo.btnText);
                String languageCode = BaseLanguageUtils.getCurrentLanguageCode();

                btnText = rootReader.getString(languageCode);
                if (CheckUtils.isBlank(btnText)) {
                    btnText = rootReader.getString("en");
                }
                if (CheckUtils.isBlank(btnText)) {
                    btnText = rootReader.getString("ar");
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return btnText;
    }

    public static ChatRewardGetDialog showRewardDialog(FragmentManager fm, MsgEntity msgEntity) {
        ChatRewardGetDialog dialog = new ChatRewardGetDialog();
        dialog.msgEntity = msgEntity;
        dialog.showDialog(fm);
        return dialog;
    }

    /**
     * Closing, the activity button, the thank button and taps on the root view all end by
     * dismissing this dialog.
     */
    @OnClick({R.id.id_game_go_activity_tv, R.id.id_game_close_iv, R.id.id_root_view, R.id.id_game_thank_tv})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_game_go_activity_tv:
                try {
                    String link = rewardInfo.link;
                    if (CheckUtils.isNotBlank(link)) {
                        // The activity token is appended to the link before it opens. The dialog
                        // dismisses even if opening throws.
                        WebLinkLauncher.openWebLink(getActivity(), WebViewUtils.appendToken(link, GameDevPref.getActivityToken()));
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
                dismiss();
                break;
            case R.id.id_game_thank_tv:
                dismiss();
                // Uses the host activity's fragment manager, since this dialog is already
                // dismissing. The thank dialog is opened with isBackground false.
                ChatRewardThankDialog.showThankDialog(getActivity().getSupportFragmentManager(), msgEntity, false);
                break;
            case R.id.id_game_close_iv:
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
        if (CheckUtils.isNotNull(msgEntity)) {
            if (msgEntity.extensionData instanceof MsgRewardInfo) {
                rewardInfo = (MsgRewardInfo) msgEntity.extensionData;
            }
        }
        // The fetched profile's display name wins when available; otherwise the nickname stored on
        // the message is used.
        UserProfileVO profileVO = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
        String name = msgEntity.fromNick;
        if (CheckUtils.isNotNull(profileVO)) {
            name = profileVO.getDisplayName();
        }
        TextViewUtils.setText(userNameTv, name);
        if (CheckUtils.isNotNull(rewardInfo)) {
            String btnText = getLocalizedBtnText();
            // The button needs both a localized label and a link; either one missing hides it.
            if (CheckUtils.isNotBlank(btnText) && CheckUtils.isNotBlank(rewardInfo.link)) {
                ViewVisibleUtils.setVisibleGone(goActivityTv, true);
                TextViewUtils.setText(goActivityTv, btnText);
            } else {
                ViewVisibleUtils.setVisibleGone(goActivityTv, false);
            }

            GamePictureLoader.loadPicPresetD(rewardInfo.goodsImage, GameImageSource.ORIGIN_IMAGE, giftIv);
            // A zero quantity hides both the "x" label and the count.
            if (!CheckUtils.isZero(rewardInfo.quantity)) {
                ViewVisibleUtils.setVisibleGone(giftCountXTv, true);
                ViewVisibleUtils.setVisibleGone(giftCountTv, true);
                TextViewUtils.setText(giftCountTv, String.valueOf(rewardInfo.quantity));
            } else {
                ViewVisibleUtils.setVisibleGone(giftCountXTv, false);
                ViewVisibleUtils.setVisibleGone(giftCountTv, false);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(goActivityTv, false);
        }
        // Only friends of the sender get the thank button.
        boolean friend = RelationService.isFriend(msgEntity.convId);
        ViewVisibleUtils.setVisibleGone(gameThankTv, friend);
    }
}
