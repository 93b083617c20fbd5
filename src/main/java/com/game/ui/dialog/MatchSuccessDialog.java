/*
 * Shows a full-screen new-match dialog with the peer's avatar and the user's own avatar, and lets
 * the user greet the peer. newInstance stores the peer and chat details on the instance and shows
 * the dialog. onSaveInstanceState and onCreate carry the same seven values across recreation.
 * Tapping the greet text asks the server whether the peer supports stickers and disables the text.
 * The @Subscribe handler then sends a sticker or a "[Smile]" text, posts GreetSuccessEvent,
 * re-enables the text and closes the dialog, and dismiss posts ShowSingleChatEvent first when
 * showChatOnDismiss is set.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.game.GameRequests;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.event.GreetSuccessEvent;
import com.game.model.event.ShowSingleChatEvent;
import com.game.net.apihandler.IsSupportSticketHandler;
import com.game.net.utils.StickerManager;
import com.game.ui.util.AdaptiveHeightHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import com.squareup.otto.Subscribe;

import java.io.File;

public class MatchSuccessDialog extends FullScreenDialogFragment {


    @BindView(R.id.id_other_avatar_iv)
    MicoImageView otherAvatarIv;
    @BindView(R.id.id_my_avatar_iv)
    MicoImageView myAvatarIv;
    @BindView(R.id.id_say_hi_text)
    TextView sayHiText;
    @BindView(R.id.id_new_match_img)
    ImageView newMatchImg;

    /**
     * The peer's avatar, uid and name are set by newInstance and restored in onCreate, because a
     * recreated fragment is built without the factory.
     */
    private String avatarUrl;
    private long peerUid;
    private String peerName;
    /**
     * When true, dismiss posts ShowSingleChatEvent with chatId, convType and talkType before the
     * dialog closes.
     */
    public boolean showChatOnDismiss;
    public long chatId;
    public ConvType convType;
    public TalkType talkType;


    /**
     * Fields are assigned before showDialog so they are in place when the dialog starts. They are
     * not put in arguments, so onSaveInstanceState is what keeps them across recreation.
     */
    public static MatchSuccessDialog newInstance(FragmentManager fragmentManager, long peerUid, String peerName, String avatarUrl, boolean showChatOnDismiss, long chatId, ConvType convType, TalkType talkType) {
        MatchSuccessDialog dialog = new MatchSuccessDialog();
        dialog.avatarUrl = avatarUrl;
        dialog.peerUid = peerUid;
        dialog.peerName = peerName;
        dialog.showChatOnDismiss = showChatOnDismiss;
        dialog.chatId = chatId;
        dialog.convType = convType;
        dialog.talkType = talkType;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null on first creation. After recreation the saved values replace the defaults:
        // null strings, zero ids, a false flag and null enums.
        if (savedInstanceState != null) {
            avatarUrl = savedInstanceState.getString("avatarUrl");
            peerUid = savedInstanceState.getLong("peerUid");
            peerName = savedInstanceState.getString("peerName");
            showChatOnDismiss = savedInstanceState.getBoolean("showChatOnDismiss");
            chatId = savedInstanceState.getLong("chatId");
            // The enums were stored as Serializable, so they come back through getSerializable and
            // a cast.
            convType = (ConvType) savedInstanceState.getSerializable("convType");
            talkType = (TalkType) savedInstanceState.getSerializable("talkType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("avatarUrl", avatarUrl);
        outState.putLong("peerUid", peerUid);
        outState.putString("peerName", peerName);
        outState.putBoolean("showChatOnDismiss", showChatOnDismiss);
        outState.putLong("chatId", chatId);
        outState.putSerializable("convType", convType);
        outState.putSerializable("talkType", talkType);
    }

    @Override
    public void dismiss() {
        // The event is posted before super.dismiss. This runs for the "more" click, after a
        // greeting reply and for any other caller of dismiss.
        if (showChatOnDismiss) {
            ShowSingleChatEvent.post(chatId, convType, talkType);
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_success;
    }

    @Override
    public void initView(View view) {
        // The peer's avatar is loaded from the stored URL and the user's own avatar from
        // MeService. Both use the super-large size.
        GameAvatarLoader.loadSource(avatarUrl, GameImageSource.SUPER_LARGE, otherAvatarIv);
        GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, myAvatarIv);
        // The heading image uses one drawable for right-to-left layouts and another for all other
        // layouts.
        if (ActivityUiHelper.isRtl(getActivity())) {
            BitmapImageLoader.setResourceImage(newMatchImg, R.drawable.text_new_match_ar);
        } else {
            BitmapImageLoader.setResourceImage(newMatchImg, R.drawable.text_new_match_en);
        }
        // The cast to ConstraintLayout.LayoutParams requires the image's parent to be a
        // ConstraintLayout. The top margin comes from AdaptiveHeightHelper and is reapplied with
        // setLayoutParams so that it takes effect.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) newMatchImg.getLayoutParams();
        params.topMargin = AdaptiveHeightHelper.getAdaptiveHeight();
        newMatchImg.setLayoutParams(params);
    }


    @OnClick({R.id.id_match_more_text, R.id.id_say_hi_text})
    public void onclick(View view) {
        switch (view.getId()) {
            // The "more" text only closes the dialog, which still posts the chat event through
            // dismiss when showChatOnDismiss is set.
            case R.id.id_match_more_text:
                dismiss();
                break;
            case R.id.id_say_hi_text:
                // Builds the greeting sticker entity with a fixed URL, id 1 and a fixed name. If
                // its cached file is absent, a download is started and the code does not wait for
                // it.
                StickersEntity entity = new StickersEntity();
                entity.stickerUrl = "https://image.cdn.example/794643314059878402";
                entity.stickerId = 1;
                entity.stickerName = "[hello]";
                File file = new File(entity.getStickersFilePath());
                if (!file.exists()) {
                    StickerManager.downloadSticker(entity, false, "", false);
                }
                // The support request is keyed by getLanguageKey(), which the reply handler
                // compares against the sender. The text stays unclickable until that reply
                // arrives, so repeated taps cannot send repeated requests.
                GameRequests.requestSticketSupport(getLanguageKey(), peerUid);
                sayHiText.setClickable(false);
                break;
        }
    }


    @Subscribe
    public void onIsSupportSticketHandlerResult(IsSupportSticketHandler.Result result) {
        // Replies whose sender differs from getLanguageKey() are ignored, so replies meant for other
        // screens don't send a greeting here.
        if (result.isSenderEqualTo(getLanguageKey())) {
            // The greeting sticker is sent only when flag is true and isSupportSticket is true. A
            // false flag, or no sticker support, sends the "[Smile]" text instead.
            if (result.flag) {
                if (result.isSupportSticket) {
                    MessageController.getInstance().sendStickerMsg(TalkType.C2CTalk, peerUid, "https://image.cdn.example/794643314059878402", "[hello]");
                } else {
                    MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, peerUid, "[Smile]", "[Smile]", null, false);
                }
            } else {
                MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, peerUid, "[Smile]", "[Smile]", null, false);
            }
            // After either message, GreetSuccessEvent carries the peer's name, the text becomes
            // clickable again and the dialog closes.
            GreetSuccessEvent.post(peerName);
            sayHiText.setClickable(true);
            dismiss();
        }
    }

}
