/*
 * Shows a prize with its cached video, or with a static icon, and lets the user exchange it once
 * their wheel count reaches the required count. Otherwise it shows how many wheels are still
 * missing. initView chooses between the video preview and the icon, and colours the exchange
 * button by affordability. Tapping the prize opens PrizeConfirmExchangeDialog. The exchange button
 * sends the request directly, and its tagged result is handled the same way as in the confirm
 * dialog. The media player is created in initView, paused, resumed and restarted through the
 * fragment lifecycle callbacks, and released in onDestroy.
 */
package com.game.ui.dialog.inviteactivity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.auth.MediaPlayerLifeCycleUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.InviteRewardExchangeHandler;
import com.game.net.utils.VideoLocalPathResolver;
import com.game.util.activity.GoodsIconUtil;
import com.lanvalix.common.image.ShortVideoUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.squareup.otto.Subscribe;

import app.game.GameRequests;

import invite.InviteRewardNotifier;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrizeExchangeDialog extends SimpleDialogFragment {

    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_videoview)
    TextureView textureView;
    @BindView(R.id.id_exchange_tv)
    MicoTextView exchangeTv;
    @BindView(R.id.id_exchange_bg)
    View exchangeBg;
    @BindView(R.id.id_still_need_count)
    MicoTextView stillNeedCountTv;

    private long prizeId;
    private String videoUrl;
    /**
     * Wheels the user owns; compared as long against the int requirement.
     */
    private long wheelCount;
    private int requiredWheelCount;
    private LoadingDialog progressDialog;
    /**
     * Set only when a local video exists, so it stays null otherwise. The lifecycle callbacks
     * below still pass it to the helper.
     */
    private MediaPlayer mediaPlayer;


    public static PrizeExchangeDialog show(FragmentManager fragmentManager, long prizeId,
                                           String videoUrl,
                                           long wheelCount,
                                           int requiredWheelCount) {
        PrizeExchangeDialog dialog = new PrizeExchangeDialog();
        dialog.prizeId = prizeId;
        dialog.videoUrl = videoUrl;
        dialog.wheelCount = wheelCount;
        dialog.requiredWheelCount = requiredWheelCount;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_exchange_dialog;
    }

    @Override
    public void initView(View view) {
        progressDialog = new LoadingDialog(getActivity());
        // A non-empty local path means the video is cached on the device. The video thumbnail
        // serves as the preview, and the goods icon for prizeId is the fallback when no bitmap is
        // produced.
        if (CheckUtils.isValidString(VideoLocalPathResolver.getLocalVideoPath(videoUrl))) {
            Bitmap bitmap = ShortVideoUtils.getVideoThumb(VideoLocalPathResolver.getLocalVideoPath(videoUrl));
            if (CheckUtils.isNotNull(bitmap)) {
                BitmapImageLoader.setBitmapSafely(prizeImg, bitmap);
            } else {
                BitmapImageLoader.loadResourceUri(GoodsIconUtil.getIcon(prizeId), prizeImg);
            }
            // Both the texture and the image view are made visible, and the image view is handed
            // to the player helper along with the texture.
            ViewVisibleUtils.setVisibleGone(true, textureView, prizeImg);
            playVideo(VideoLocalPathResolver.getLocalVideoPath(videoUrl), textureView, prizeImg);
        } else {
            // No local video: only the goods icon is shown and the texture view is removed from
            // layout.
            BitmapImageLoader.loadResourceUri(GoodsIconUtil.getIcon(prizeId), prizeImg);
            ViewVisibleUtils.setVisibleGone(textureView, false);
        }
        // Both text colour and background follow the same wheelCount >= requiredWheelCount test:
        // black text with the first background when affordable, white text with the second
        // otherwise.
        TextViewUtils.setTextColor(exchangeTv, ResourceUtils.getColor2(wheelCount >= requiredWheelCount ?
                R.color.black : R.color.white));
        exchangeTv.setBackgroundResource(wheelCount >= requiredWheelCount ?
                R.drawable.bg_f9da33_r24_6a3613 : R.drawable.bg_bcbcbc_r24);
        // Hidden until a tap is made with too few wheels.
        ViewVisibleUtils.setVisibleGone(stillNeedCountTv, false);
    }

    protected void playVideo(String videoPath, TextureView textureView, View imageView) {
        mediaPlayer = MediaPlayerLifeCycleUtils.createPlayerForTexture(getActivity(), videoPath, textureView, imageView);
    }

    @OnClick({R.id.id_exchange_tv, R.id.id_root_layout, R.id.id_prize_img, R.id.id_videoview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_prize_img:
            case R.id.id_videoview:
                // With enough wheels, tapping the prize closes this dialog and opens the confirm
                // dialog with requiredWheelCount as the cost. The exchange button below skips that
                // confirmation step.
                if (wheelCount >= requiredWheelCount) {
                    dismiss();
                    PrizeConfirmExchangeDialog.show(
                            getActivity().getSupportFragmentManager(),
                            prizeId, requiredWheelCount, videoUrl);
                } else {
                    updateStillNeedText();
                }
                break;
            case R.id.id_exchange_tv:
                if (wheelCount >= requiredWheelCount) {
                    LoadingDialog.showDialog(progressDialog);
                    // Tagged with the language key so only this dialog's result handler acts on
                    // the response.
                    GameRequests.requestInviteRewardExchange(getLanguageKey(), prizeId);
                } else {
                    updateStillNeedText();
                }
                break;
        }
    }

    /**
     * Called only when wheelCount < requiredWheelCount, so the shortfall is positive, e.g. 5000
     * required and 1200 owned gives "3,800". The marker in the formatted string is swapped for a
     * 16dp wheel icon, as in the confirm dialog.
     */
    private void updateStillNeedText() {
        ViewVisibleUtils.setVisibleGone(stillNeedCountTv, true);
        DecimalFormat format = new DecimalFormat("###,##0",
                DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // The int minus long subtraction is done in long, so the count never narrows.
        String formatAmount = format.format(requiredWheelCount - wheelCount);
        SpannableString spannableString = new SpannableString(
                ResourceUtils.getFormattedString(R.string.string_still_need_wheel, formatAmount));
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(16.0F), ResourceUtils.dipToPx(16.0F));
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        // "*#*#" in the text is replaced by the wheel icon
        int startPosition = spannableString.toString().indexOf("*#*#");
        int endPosition = startPosition + "*#*#".length();
        spannableString.setSpan(centerImageSpan, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(stillNeedCountTv, spannableString);
    }

    @Override
    public void onDestroy() {
        // Released, then nulled so later lifecycle calls get null instead of the released player.
        MediaPlayerLifeCycleUtils.onDestroy(mediaPlayer);
        mediaPlayer = null;
        super.onDestroy();
    }


    @Subscribe
    public void onInviteRewardExchangeHandlerResult(InviteRewardExchangeHandler.Result result) {
        // Only results tagged with this dialog's key dismiss the loading dialog and act; others
        // are ignored.
        if (result.isSenderEqualTo(getLanguageKey())) {
            LoadingDialog.dismissDialog(progressDialog);
            if (result.flag) {
                PrizeExchangeSuccessDialog.show(
                        getActivity().getSupportFragmentManager(),
                        prizeId, videoUrl,
                        result.tryLink, result.inviteRewardGoods, result.wheelCount, result.prizePending);
                InviteRewardNotifier.notifyExchanged(result.wheelCount, result.inviteRewardGoods, result.prizePending);
                dismiss();
            } else {
                ApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    @Override
    public void onPause() {
        MediaPlayerLifeCycleUtils.onPause(mediaPlayer);
        super.onPause();
    }

    @Override
    public void onResume() {
        MediaPlayerLifeCycleUtils.onResume(mediaPlayer);
        super.onResume();
    }

    @Override
    public void onStart() {
        // The field takes whatever the helper returns, so a player it recreates replaces the old
        // one.
        mediaPlayer = MediaPlayerLifeCycleUtils.startOrRecreate(mediaPlayer);
        super.onStart();
    }
}
