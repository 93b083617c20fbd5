/*
 * Gives typed access to the views of one item_layout_ptroom_msg row. Its LinearLayout root holds
 * an avatar area, four nameplate images, medal, role and VIP views, a bubble layout and the name
 * text. inflate builds the row and delegates to bind. bind looks up twelve child views by id in a
 * fixed order and stops at the first unresolved one with a NullPointerException naming it. The
 * constructor only stores references, so the binding holds the views and has no behaviour of its
 * own.
 */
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

public final class VoiceRoomChatItemBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final MicoImageView idNameplateBgImg;

    @NonNull
    public final MicoImageView idNameplateLeftImg;

    @NonNull
    public final MicoImageView idNameplateRightImg;

    @NonNull
    public final MicoImageView idNameplateTopImg;

    /**
     * Looked up under the layout_chat_bubble id. The field name differs from the resource name, so
     * search the layout for that id when changing it.
     */
    @NonNull
    public final VoiceRoomChatItemInternalBubbleLayout chatBubbleLayout;

    @NonNull
    public final MicoImageView idUserMedalIv;

    @NonNull
    public final StreamerTextView nameMsg;

    @NonNull
    public final MicoTextView idUserRoleTv;

    @NonNull
    public final MicoImageView profileAvatarFrameIv;

    @NonNull
    public final ImageView idUserVipIv;

    /**
     * profileMsg and profileAvatarFrameIv are both MicoImageView, so only argument position in
     * bind keeps them apart.
     */
    @NonNull
    public final MicoImageView profileMsg;

    /**
     * Seven parameters share the MicoImageView type, so a misordered argument in bind still
     * compiles and wires the wrong view. Keep bind's final call in exactly this order, which is
     * not the field declaration order.
     */
    private VoiceRoomChatItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarLayout, @NonNull MicoImageView idNameplateBgImg, @NonNull MicoImageView idNameplateLeftImg, @NonNull MicoImageView idNameplateRightImg, @NonNull MicoImageView idNameplateTopImg, @NonNull MicoImageView idUserMedalIv, @NonNull MicoTextView idUserRoleTv, @NonNull ImageView idUserVipIv, @NonNull VoiceRoomChatItemInternalBubbleLayout chatBubbleLayout, @NonNull StreamerTextView nameMsg, @NonNull MicoImageView profileAvatarFrameIv, @NonNull MicoImageView profileMsg) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.idNameplateBgImg = idNameplateBgImg;
        this.idNameplateLeftImg = idNameplateLeftImg;
        this.idNameplateRightImg = idNameplateRightImg;
        this.idNameplateTopImg = idNameplateTopImg;
        this.idUserMedalIv = idUserMedalIv;
        this.idUserRoleTv = idUserRoleTv;
        this.idUserVipIv = idUserVipIv;
        this.chatBubbleLayout = chatBubbleLayout;
        this.nameMsg = nameMsg;
        this.profileAvatarFrameIv = profileAvatarFrameIv;
        this.profileMsg = profileMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No single-argument overload exists here. Callers always supply parent and attachToRoot, and
     * parent must be non-null when attachToRoot is true.
     */
    @NonNull
    public static VoiceRoomChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // the returned view stays the row itself.
        View root = inflater.inflate(R.layout.item_layout_ptroom_msg, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomChatItemBinding bind(@NonNull View rootView) {
        // Lookups run in resource-name order, not field order, and the first id that cannot be
        // resolved ends bind with an exception naming it.
        int id = R.id.avatarLayout;
        FrameLayout avatarLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.avatarLayout);
        if (avatarLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_bg_img;
        MicoImageView idNameplateBgImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_bg_img);
        if (idNameplateBgImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_left_img;
        MicoImageView idNameplateLeftImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_left_img);
        if (idNameplateLeftImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_right_img;
        MicoImageView idNameplateRightImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_right_img);
        if (idNameplateRightImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_nameplate_top_img;
        MicoImageView idNameplateTopImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_nameplate_top_img);
        if (idNameplateTopImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_user_medal_iv;
        MicoImageView idUserMedalIv = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_user_medal_iv);
        if (idUserMedalIv == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_user_role_tv;
        MicoTextView idUserRoleTv = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.id_user_role_tv);
        if (idUserRoleTv == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_user_vip_iv;
        // Cast to ImageView rather than MicoImageView, so any ImageView subclass declared under
        // this id is accepted.
        ImageView idUserVipIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.id_user_vip_iv);
        if (idUserVipIv == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.layout_chat_bubble;
        VoiceRoomChatItemInternalBubbleLayout chatBubbleLayout = (VoiceRoomChatItemInternalBubbleLayout) ViewFinder.findChildViewById(rootView, R.id.layout_chat_bubble);
        if (chatBubbleLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.name_msg;
        StreamerTextView nameMsg = (StreamerTextView) ViewFinder.findChildViewById(rootView, R.id.name_msg);
        if (nameMsg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.profile_avatar_frame_iv;
        MicoImageView profileAvatarFrameIv = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.profile_avatar_frame_iv);
        if (profileAvatarFrameIv == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.profile_msg;
        MicoImageView profileMsg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.profile_msg);
        if (profileMsg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root is cast only after every child is found, so a root that is not a LinearLayout
        // shows up as ClassCastException after all twelve lookups succeed.
        return new VoiceRoomChatItemBinding((LinearLayout) rootView, avatarLayout, idNameplateBgImg, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv, idUserVipIv, chatBubbleLayout, nameMsg, profileAvatarFrameIv, profileMsg);
    }
}
