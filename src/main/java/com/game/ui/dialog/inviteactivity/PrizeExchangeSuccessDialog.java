/*
 * Celebrates a completed exchange by showing the prize, as its cached video or its goods icon. A
 * "go try" button appears only when the result supplied a try link, and it opens that link. The
 * static show stores the result values, creates a SoundPlayer and loads a sound resource into it
 * before the dialog is shown. The media player follows the same lifecycle as in
 * PrizeExchangeDialog: created in initView, paused, resumed and restarted in the lifecycle
 * callbacks, and released in onDestroy. The sound player is stopped and released in onDetach.
 */
package com.game.ui.dialog.inviteactivity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.links.LinkHandler;
import base.common.utils.CheckUtils;
import base.sys.activity.auth.MediaPlayerLifeCycleUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.net.utils.VideoLocalPathResolver;
import com.game.util.SoundPlayer;
import com.game.util.activity.GoodsIconUtil;
import com.lanvalix.common.image.ShortVideoUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import java.util.ArrayList;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrizeExchangeSuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.id_redemption_succeeded_img)
    ImageView redemptionSucceededImg;
    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_videoview)
    TextureView textureView;
    @BindView(R.id.id_exchange_more_tv)
    MicoTextView exchangeMoreTv;
    @BindView(R.id.id_go_try_tv)
    MicoTextView goTryTv;

    /**
     * Non-empty only when the exchange result offered something to try. It controls goTryTv and is
     * the target opened on tap.
     */
    private String tryLink;
    private long prizeId;
    private String videoUrl;
    private ArrayList<InviteRewardGoods> inviteRewardGoods;
    private long wheelCount;
    private boolean prizePending;
    private MediaPlayer mediaPlayer;
    private SoundPlayer soundPool;
    /**
     * Id returned by loadResource; the same id is passed to stopAndRelease in onDetach.
     */
    private int soundId;

    public static PrizeExchangeSuccessDialog show(FragmentManager fragmentManager, long prizeId,
                                                  String videoUrl,
                                                  String tryLink,
                                                  ArrayList<InviteRewardGoods> inviteRewardGoods,
                                                  long wheelCount,
                                                  boolean prizePending) {
        PrizeExchangeSuccessDialog dialog = new PrizeExchangeSuccessDialog();
        dialog.prizeId = prizeId;
        dialog.videoUrl = videoUrl;
        dialog.tryLink = tryLink;
        dialog.inviteRewardGoods = inviteRewardGoods;
        dialog.prizePending = prizePending;
        dialog.wheelCount = wheelCount;
        dialog.soundPool = new SoundPlayer();
        if (CheckUtils.isNotNull(dialog.soundPool)) {
            // The sound is loaded here, before showDialog, so it exists before the view is
            // created.
            dialog.soundId = dialog.soundPool.loadResource(R.raw.game_rank_result, 1);
        }
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_exchange_success_dialog;
    }

    @Override
    public void initView(View view) {

        // Same preview choice as PrizeExchangeDialog: cached video with its thumbnail or the goods
        // icon as the placeholder, otherwise the icon alone with the texture removed.
        if (CheckUtils.isValidString(VideoLocalPathResolver.getLocalVideoPath(videoUrl))) {
            ViewVisibleUtils.setVisibleGone(true, textureView, prizeImg);
            Bitmap bitmap = ShortVideoUtils.getVideoThumb(VideoLocalPathResolver.getLocalVideoPath(videoUrl));
            if (CheckUtils.isNotNull(bitmap)) {
                BitmapImageLoader.setBitmapSafely(prizeImg, bitmap);
            } else {
                BitmapImageLoader.loadResourceUri(GoodsIconUtil.getIcon(prizeId), prizeImg);
            }
            playVideo(VideoLocalPathResolver.getLocalVideoPath(videoUrl), textureView, prizeImg);
        } else {
            ViewVisibleUtils.setVisibleGone(textureView, false);
            BitmapImageLoader.loadResourceUri(GoodsIconUtil.getIcon(prizeId), prizeImg);
        }
        // The button is shown only for a non-empty try link, so a tap always has a link to open.
        ViewVisibleUtils.setVisibleGone(goTryTv, CheckUtils.isValidString(tryLink));
    }

    protected void playVideo(String videoPath, TextureView textureView, View imageView) {
        mediaPlayer = MediaPlayerLifeCycleUtils.createPlayerForTexture(getActivity(), videoPath, textureView, imageView);
    }

    @OnClick({R.id.id_exchange_more_tv, R.id.id_root_layout, R.id.id_go_try_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_exchange_more_tv:
                dismiss();
                break;
            case R.id.id_go_try_tv:
                // The link is opened with the activity context first, then this dialog closes.
                LinkHandler.openLink(getActivity(), tryLink);
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Released and nulled so later lifecycle calls do not reuse the released player.
        MediaPlayerLifeCycleUtils.onDestroy(mediaPlayer);
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling after release makes the release run at most once even if onDetach runs again.
        if (CheckUtils.isNotNull(soundPool)) {
            soundPool.stopAndRelease(soundId);
            soundPool = null;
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
        // Keeps whatever player the helper returns, so a recreated one replaces the old reference.
        mediaPlayer = MediaPlayerLifeCycleUtils.startOrRecreate(mediaPlayer);
        super.onStart();
    }
}
