/*
 * A top-anchored, undimmed notification dialog that shows a user's avatar and nickname and a tip
 * text with a lantern icon placed after the lantern count. Tapping the container opens the game
 * room link for the response's roomId and dismisses the dialog. notifyRsp has to be set before
 * creation: onCreate dismisses when it is null, and onCreateView binds data only when it is
 * present. Once bound, a delayed task dismisses the dialog after five seconds, and dismiss clears
 * the static instance field.
 */
package com.game.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.net.rspmodel.LargeNumberLanternNotifyRsp;
import com.game.sys.GameWebRouter;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;

import app.links.LinkHandler;
import logging2.GameLog;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;

/**
 * <pre>
 * 大红灯笼通知弹框
 * </pre>
 */
public class LargeNumberLanternOptDialog extends BaseBottomDialogFragment {

    private LargeNumberLanternNotifyRsp notifyRsp;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    private static LargeNumberLanternOptDialog instance = null;

    @Override
    protected void applyBottomLayout(WindowManager.LayoutParams windowAttributes) {
        // Full width and wrapped height with top gravity make it a banner. A dimAmount of 0 leaves
        // the content behind it undarkened.
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowAttributes.gravity = Gravity.TOP;
        windowAttributes.dimAmount = 0.0f;
        windowAttributes.windowAnimations = R.style.MDTopNtyDialogStyle_AnimationStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.room_large_number_lantern_notify, container, false);
        // Views are bound before bindData, because bindData writes into the bound views.
        ButterKnife.bind(this, rootView);
        if (CheckUtils.isNotNull(notifyRsp)) {
            bindData();
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CheckUtils.isNull(notifyRsp)) {
            GameLog.logMessage("LargeNumberLanternOptDialog largeNumberLanternNotifyRsp is null");
            // Dismissing here stops the dialog from showing empty when no response was supplied.
            dismiss();
        }
    }

    public void bindData() {
        String avatar = notifyRsp.avatar;
        if (CheckUtils.isNotBlank(avatar)) {
            GamePictureLoader.loadPicDefaultSource(avatar, GameImageSource.SMALL, userAvatarIv);
        }
        TextViewUtils.setText(userNameTv, notifyRsp.nickname);
        String tipsStr = ResourceUtils.getString2(R.string.large_number_lantern_tips);
        // The index is taken in the unformatted template. It stays valid after formatting only if
        // the text before the placeholder is unchanged.
        int lanternStrIndex = tipsStr.indexOf("%1$s");
        // Example: with the placeholder at index 5 and lanternNum 120, the end index is 5 + 3 = 8.
        int lanternStrEndIndex = lanternStrIndex + (notifyRsp.lanternNum + "").length();
        String roomNameStr;
        // RTL layouts show roomTitleAr and all others show roomTitleEn.
        if (ActivityUiHelper.isRtl(getActivity())) {
            roomNameStr = notifyRsp.roomTitleAr;
        } else {
            roomNameStr = notifyRsp.roomTitleEn;
        }
        tipsStr = ResourceUtils.getFormattedString(R.string.large_number_lantern_tips, notifyRsp.lanternNum, roomNameStr);
        SpannableString textSpan = new SpannableString(tipsStr);
        Drawable lantern = getResources().getDrawable(R.drawable.ic_lantern_30);
        // ImageSpan draws with the drawable's bounds, so a 16dp square is set here.
        lantern.setBounds(0, 0, ResourceUtils.dipToPx(16.0f), ResourceUtils.dipToPx(16.0f));
        // The span covers exactly one character, one past the number's end. In the example above,
        // that is index 9, which is replaced visually by the icon.
        textSpan.setSpan(new CenterImageSpan(lantern), lanternStrEndIndex + 1, lanternStrEndIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipContentTv.setText(textSpan);
        if (CheckUtils.isNotNull(tipContentTv)) {
            // Before dismissing, the 5000 ms task checks that the fragment is still added and
            // visible. Any throwable it raises is logged instead of propagating on the UI thread.
            tipContentTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isHidden() && isAdded()) {
                            dismiss();
                        }
                    }catch (Throwable throwable){
                        GameLog.logThrowable(throwable);
                    }
                }
            }, 5000);
        }
    }

    @OnClick({R.id.id_container_linear})
    public void onAddViewClick(View view) {
        if (view.getId() == R.id.id_container_linear) {
            // The link is built from the response's roomId as a string and opened in the host
            // activity before the dialog closes.
            LinkHandler.openLink(getActivity(), GameWebRouter.getGameRoomLink(String.valueOf(notifyRsp.roomId)));
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The static reference is cleared on every dismissal, including the automatic and
        // click-driven ones.
        instance = null;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
    }
}
