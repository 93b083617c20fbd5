/*
 * A full-screen dialog that introduces a kill-game player's identity. For Killer, Police or People
 * it shows a coloured title, an image, a label image chosen by layout direction, and a description
 * with other role names coloured. showIdentity is the entry point: it skips a null manager or
 * identity, stores the identity and shows the dialog. initView branches on that identity. The back
 * key, the root layout and the close icon all dismiss.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.killgame.KillPlayerIdentity;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import logging2.GameLog;

import widget.ui.view.utils.TextViewUtils;

public class KillIdentityIntroDialog extends FullScreenDialogFragment {
    /**
     * Must be set through setIdentity before initView runs, because initView switches on it.
     */
    private KillPlayerIdentity identity;

    @BindView(R.id.id_kill_identity_title_tv)
    public TextView identityTitleTv;
    @BindView(R.id.id_kill_identity_iv)
    public ImageView identityIv;
    /**
     * Holds an ImageView; it receives the right-to-left or left-to-right label image for the
     * identity.
     */
    @BindView(R.id.id_kill_identity_tv)
    public ImageView identityTv;
    @BindView(R.id.id_kill_identity_desc_tv)
    public TextView identityDescTv;

    /**
     * Handles only the back key, and only outside a fast-click window; other keys, or a fast
     * repeat, return false for default handling.
     */
    private boolean handleKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isFastClick()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Creates a new dialog for each call; a null argument shows nothing.
     */
    public static void showIdentity(FragmentManager fragmentManager, KillPlayerIdentity identity) {
        if (CheckUtils.isNull(fragmentManager)
                || CheckUtils.isNull(identity)) {
            return;
        }
        KillIdentityIntroDialog identityDialog = new KillIdentityIntroDialog();
        identityDialog.setIdentity(identity);
        identityDialog.showDialog(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.kill_game_identity_intro_dialog_layout;
    }

    @Override
    public void initView(View view) {
        getDialog().setOnKeyListener((dialog, keyCode, event) -> handleKeyBack(dialog, keyCode, event));

        // The role names are looked up inside each description string to place the colour spans.
        String killedTip = ResourceUtils.getString2(R.string.kill_identity_killers);
        String policesTip = ResourceUtils.getString2(R.string.kill_identity_polices);
        String civiliansTip = ResourceUtils.getString2(R.string.kill_identity_civilians);

        // An identity not matched by these cases leaves the views as the layout defines them.
        switch (identity) {
            case Killer:
                TextViewUtils.setText(identityTitleTv, R.string.kill_identity_killer);
                TextViewUtils.setTextColor(identityTitleTv, ResourceUtils.getColor2(R.color.colorFF2900));
                BitmapImageLoader.setResourceImage(identityIv, R.drawable.kill_select_identity_killer);
                // isRtl picks the _ar drawable for right-to-left layouts and the _en drawable
                // otherwise.
                BitmapImageLoader.setResourceImage(identityTv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_select_identity_killer_ar : R.drawable.kill_select_identity_killer_en);
                try {
                    String descString = ResourceUtils.getString2(R.string.kill_game_select_identity_result_kill_desc);
                    // For example, if policesTip sits at index 9 with length 6, its span covers
                    // 9..15. If a name is not found, indexOf returns -1, setSpan throws, the catch
                    // logs it, and the description stays unset.
                    int startIndex = descString.indexOf(policesTip);
                    int endIndex = startIndex + policesTip.length();
                    int startIndex2 = descString.indexOf(civiliansTip);
                    int endIndex2 = startIndex2 + civiliansTip.length();
                    SpannableString sb = new SpannableString(descString);
                    // Civilian names are coloured #50C500 and police names #00A9FF, the same hex
                    // values as the colour resources used for those titles.
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#50C500")), startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#00A9FF")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(identityDescTv, sb);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                break;
            case Police:
                TextViewUtils.setText(identityTitleTv, R.string.kill_identity_police);
                TextViewUtils.setTextColor(identityTitleTv, ResourceUtils.getColor2(R.color.color00A9FF));
                BitmapImageLoader.setResourceImage(identityIv, R.drawable.kill_select_identity_police);
                BitmapImageLoader.setResourceImage(identityTv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_select_identity_police_ar : R.drawable.kill_select_identity_police_en);
                try {
                    String descString = ResourceUtils.getString2(R.string.kill_game_select_identity_result_police_desc);
                    // Only the killer role name is highlighted here, in #FF2900.
                    int startIndex2 = descString.indexOf(killedTip);
                    int endIndex2 = startIndex2 + killedTip.length();
                    SpannableString sb = new SpannableString(descString);
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2900")), startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(identityDescTv, sb);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                break;
            case People:
                TextViewUtils.setText(identityTitleTv, R.string.kill_identity_civilian);
                TextViewUtils.setTextColor(identityTitleTv, ResourceUtils.getColor2(R.color.color50C500));
                BitmapImageLoader.setResourceImage(identityIv, R.drawable.kill_select_identity_civilian);
                BitmapImageLoader.setResourceImage(identityTv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_select_identity_civilian_ar : R.drawable.kill_select_identity_civilian_en);
                try {
                    String descString = ResourceUtils.getString2(R.string.kill_game_select_identity_result_people_desc);
                    // Only the police role name is highlighted, in #3BAAFF, which differs from the
                    // #00A9FF used in the Killer text.
                    int startIndex2 = descString.indexOf(policesTip);
                    int endIndex2 = startIndex2 + policesTip.length();
                    SpannableString sb = new SpannableString(descString);
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3BAAFF")), startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(identityDescTv, sb);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                break;
        }
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both the background and the close icon dismiss the dialog.
     */
    @OnClick({R.id.id_root_layout, R.id.id_kill_identity_close_iv})
    public void onViewClick() {
        dismiss();
    }

    public void setIdentity(KillPlayerIdentity identity) {
        this.identity = identity;
    }
}
