/*
 * Displays a reward-box message. showForMessage stores the message and shows the dialog, and
 * initView pulls a NewMsgRewardInfo from the message's extension data to fill the box image, up to
 * two reward items and an optional activity button. The sender name comes from the cached profile
 * when one exists, else from the message's nickname, and the thanks button appears only for
 * friends. Clicks open the reward link with an activity token appended, hand off to
 * ChatRewardThankDialog, or close. msgEntity must be set before initView runs; rewardInfo is
 * derived there and read again in onclick.
 */
package com.game.ui.dialog;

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
import com.game.ui.dialog.activity.ChatRewardThankDialog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.List;

import json.JsonReader2;

import user.cache.UserInfoFacade;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

//节日礼物宝箱
public class EidAlAdhaDialog extends SimpleDialogFragment {

    @BindView(R.id.id_name_text)
    TextView nameText;
    @BindView(R.id.id_gift_open_iv)
    MicoImageView giftOpenIv;
    @BindView(R.id.id_to_activity_text)
    TextView toActivityText;
    @BindView(R.id.id_to_thanks_text)
    TextView toThanksText;
    @BindView(R.id.id_gift_linear_1)
    View giftLinear1;
    @BindView(R.id.id_gift_img_1)
    MicoImageView giftImg1;
    @BindView(R.id.id_gift_num_1)
    TextView giftNum1;
    @BindView(R.id.id_gift_linear_2)
    View giftLinear2;
    @BindView(R.id.id_gift_img_2)
    MicoImageView giftImg2;
    @BindView(R.id.id_gift_num_2)
    TextView giftNum2;
    /**
     * Set in initView only when the extension data is a NewMsgRewardInfo; otherwise stays null.
     */
    private NewMsgRewardInfo rewardInfo;
    private MsgEntity msgEntity;

    public EidAlAdhaDialog() {
    }

    /**
     * 多语言的按钮文本，类似于json格式：{"ar":"xxxxxxx","en":"xxxxxxxx"}
     */
    private String getLocalizedButtonText() {
        // Tries the current language code, then "en", then "ar". For example, if the current
        // code's value is blank, the text {"en":"Go","ar":"..."} yields "Go". Returns null when
        // btnText is blank.
        String toActivity = null;

        try {
            if (CheckUtils.isNotBlank(rewardInfo.btnText)) {
                JsonReader2 jsonReader2 = new JsonReader2(rewardInfo.btnText);
                toActivity = jsonReader2.getString(BaseLanguageUtils.getCurrentLanguageCode());
                if (CheckUtils.isBlank(toActivity)) {
                    toActivity = jsonReader2.getString("en");
                }
                if (CheckUtils.isBlank(toActivity)) {
                    toActivity = jsonReader2.getString("ar");
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        return toActivity;
    }

    public static EidAlAdhaDialog showForMessage(FragmentManager fragmentManager, MsgEntity msgEntity) {
        EidAlAdhaDialog fragment = new EidAlAdhaDialog();
        fragment.msgEntity = msgEntity;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public void initView(View rootView) {

        // Without a message there is nothing to show, so the dialog closes before any view is
        // touched.
        if (msgEntity == null) {
            dismiss();
            return;
        }

        if (CheckUtils.isNotNull(msgEntity)) {
            MsgExtensionData msgExtensionData = msgEntity.extensionData;
            if (msgExtensionData instanceof NewMsgRewardInfo) {
                rewardInfo = (NewMsgRewardInfo) msgExtensionData;
            }
        }

        // The conversation id serves as the sender's user id, both for this profile lookup and for
        // the friend check below.
        UserProfileVO friendInfo = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
        String name = msgEntity.fromNick;
        if (CheckUtils.isNotNull(friendInfo)) {
            name = friendInfo.getDisplayName();
        }
        TextViewUtils.setText(nameText, name);

        if (CheckUtils.isNotNull(rewardInfo)) {

            // A blank box image falls back to the bundled activity_box drawable.
            if (CheckUtils.isNotBlank(rewardInfo.boxOpenImage)) {
                GamePictureLoader.loadPicPresetD(rewardInfo.boxOpenImage, GameImageSource.ORIGIN_IMAGE, giftOpenIv);
            } else {
                GamePictureLoader.loadResImageI(R.drawable.activity_box, giftOpenIv);
            }

            String btnText = getLocalizedButtonText();
            // The button needs both a localized label and a link; if either is blank, the button
            // is hidden.
            if (CheckUtils.isNotBlank(btnText) && CheckUtils.isNotBlank(rewardInfo.link)) {
                ViewVisibleUtils.setVisibleGone(toActivityText, true);
                TextViewUtils.setText(toActivityText, btnText);
            } else {
                ViewVisibleUtils.setVisibleGone(toActivityText, false);
            }

            List<RewardDetailBean> receiveRewardList = rewardInfo.receiveRewardList;
            // At most two rewards are shown, labelled with "x" and the quantity. A three-item list
            // shows items 0 and 1 and skips the third, and a one-item list hides the second slot.
            if (CheckUtils.isNotEmptyCollection(receiveRewardList)) {
                ViewVisibleUtils.setVisibleGone(giftLinear1, true);
                GamePictureLoader.loadPicPresetD(receiveRewardList.get(0).goodsImage, GameImageSource.ORIGIN_IMAGE, giftImg1);
                TextViewUtils.setText(giftNum1, "x" + receiveRewardList.get(0).quantity);

                if (receiveRewardList.size() > 1) {
                    ViewVisibleUtils.setVisibleGone(giftLinear2, true);
                    GamePictureLoader.loadPicPresetD(receiveRewardList.get(1).goodsImage, GameImageSource.ORIGIN_IMAGE, giftImg2);
                    TextViewUtils.setText(giftNum2, "x" + receiveRewardList.get(1).quantity);
                } else {
                    ViewVisibleUtils.setVisibleGone(giftLinear2, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(giftLinear1, false);
                ViewVisibleUtils.setVisibleGone(giftLinear2, false);
            }

        } else {
            // Without reward info there is no link, so the activity button is hidden.
            ViewVisibleUtils.setVisibleGone(toActivityText, false);
        }

        // The thanks entry is only shown to friends
        boolean isFriend = RelationService.isFriend(msgEntity.convId);
        ViewVisibleUtils.setVisibleGone(toThanksText, isFriend);

    }

    @OnClick({R.id.id_to_activity_text, R.id.id_to_thanks_text, R.id.id_close_view, R.id.id_root_layout})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.id_to_thanks_text:
                // Dismisses first, then opens the thank dialog on the activity's fragment manager
                // with the same message.
                dismiss();
                ChatRewardThankDialog.showThankDialog(getActivity().getSupportFragmentManager(), msgEntity, false);
                break;
            case R.id.id_to_activity_text:
                // Any throwable while reading or opening the link is logged, and the dialog is
                // dismissed either way.
                try {
                    String link = rewardInfo.link;
                    if (CheckUtils.isNotBlank(link)) {
                        WebLinkLauncher.openWebLink(getActivity(), WebViewUtils.appendToken(link, GameDevPref.getActivityToken()));
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
                dismiss();
                break;
            // Tapping the root layout closes the dialog the same way as the close view.
            case R.id.id_root_layout:
            case R.id.id_close_view:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_eid_al_adha;
    }
}
