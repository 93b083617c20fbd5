package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.VoiceRoomChatItemInternalBubbleLayout;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

/**
 * Holds direct references to the views of the voice room chat item, so callers skip repeated
 * lookups. Every field is set once by bind and never reassigned.
 */
public final class VoiceRoomChatItemBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final MicoImageView nameplateBgImg;

    @NonNull
    public final MicoImageView nameplateLeftImg;

    @NonNull
    public final MicoImageView nameplateRightImg;

    @NonNull
    public final MicoImageView nameplateTopImg;

    @NonNull
    public final VoiceRoomChatItemInternalBubbleLayout chatBubbleLayout;

    @NonNull
    public final MicoImageView userMedalImg;

    @NonNull
    public final StreamerTextView nameMsgView;

    @NonNull
    public final MicoTextView userRoleText;

    @NonNull
    public final MicoImageView profileAvatarFrameImg;

    @NonNull
    public final ImageView userVipImg;

    @NonNull
    public final MicoImageView profileMsgImg;

    /**
     * The parameter order differs from the field order, with the medal, role and VIP views before
     * the bubble layout. The call at the end of bind must follow this order. Several parameters
     * share the MicoImageView type, so a misordered call still compiles and silently swaps views.
     */
    private VoiceRoomChatItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarLayout, @NonNull MicoImageView nameplateBgImg, @NonNull MicoImageView nameplateLeftImg, @NonNull MicoImageView nameplateRightImg, @NonNull MicoImageView nameplateTopImg, @NonNull MicoImageView userMedalImg, @NonNull MicoTextView userRoleText, @NonNull ImageView userVipImg, @NonNull VoiceRoomChatItemInternalBubbleLayout chatBubbleLayout, @NonNull StreamerTextView nameMsgView, @NonNull MicoImageView profileAvatarFrameImg, @NonNull MicoImageView profileMsgImg) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.nameplateBgImg = nameplateBgImg;
        this.nameplateLeftImg = nameplateLeftImg;
        this.nameplateRightImg = nameplateRightImg;
        this.nameplateTopImg = nameplateTopImg;
        this.userMedalImg = userMedalImg;
        this.userRoleText = userRoleText;
        this.userVipImg = userVipImg;
        this.chatBubbleLayout = chatBubbleLayout;
        this.nameMsgView = nameMsgView;
        this.profileAvatarFrameImg = profileAvatarFrameImg;
        this.profileMsgImg = profileMsgImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VoiceRoomChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_layout_ptroom_msg, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomChatItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the error message always names the view being
        // searched for rather than an earlier one.
        int id = R.id.avatarLayout;
        FrameLayout avatarLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.avatarLayout);
        if (avatarLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_bg_img;
        MicoImageView nameplateBgImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_bg_img);
        if (nameplateBgImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_left_img;
        MicoImageView nameplateLeftImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_left_img);
        if (nameplateLeftImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_right_img;
        MicoImageView nameplateRightImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_right_img);
        if (nameplateRightImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_top_img;
        MicoImageView nameplateTopImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_top_img);
        if (nameplateTopImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_user_medal_iv;
        MicoImageView userMedalImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_user_medal_iv);
        if (userMedalImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_user_role_tv;
        MicoTextView userRoleText = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.id_user_role_tv);
        if (userRoleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_user_vip_iv;
        ImageView userVipImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.id_user_vip_iv);
        if (userVipImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.layout_chat_bubble;
        VoiceRoomChatItemInternalBubbleLayout chatBubbleLayout = (VoiceRoomChatItemInternalBubbleLayout) ViewFinder.findChildViewById(rootView, R.id.layout_chat_bubble);
        if (chatBubbleLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.name_msg;
        StreamerTextView nameMsgView = (StreamerTextView) ViewFinder.findChildViewById(rootView, R.id.name_msg);
        if (nameMsgView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.profile_avatar_frame_iv;
        MicoImageView profileAvatarFrameImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.profile_avatar_frame_iv);
        if (profileAvatarFrameImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.profile_msg;
        MicoImageView profileMsgImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.profile_msg);
        if (profileMsgImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new VoiceRoomChatItemBinding((LinearLayout) rootView, avatarLayout, nameplateBgImg, nameplateLeftImg, nameplateRightImg, nameplateTopImg, userMedalImg, userRoleText, userVipImg, chatBubbleLayout, nameMsgView, profileAvatarFrameImg, profileMsgImg);
    }
}
