/*
 * Looks up the child views of a VoiceGiftAnimView by id under a source view and stores them in its
 * fields, and unbind() sets them all back to null. The constructors do every lookup at once, so
 * the layout must already be attached under the source view. unbind() may run only once per
 * binder.
 */
package com.game.voiceroom.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class VoiceGiftAnimView_ViewBinding implements Unbinder {
    private VoiceGiftAnimView target;

    public VoiceGiftAnimView_ViewBinding(VoiceGiftAnimView target) {
        // The target view is also the root searched for the ids.
        this(target, target);
    }

    public VoiceGiftAnimView_ViewBinding(VoiceGiftAnimView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // under source; the typed lookups also throw it when the view is of another class.
        target.effectAnimView = Utils.findRequiredViewAsType(source, R.id.id_effect_anim_view, "field 'effectAnimView'", FrameLayout.class);
        // Lookups without a class argument return a plain View.
        target.giftRibbonBgView = Utils.findRequiredView(source, R.id.id_gift_ribbon_bg_view, "field 'giftRibbonBgView'");
        target.sendGiftAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_send_gift_avatar_img, "field 'sendGiftAvatarImg'", MicoImageView.class);
        target.toUserAvatarLayout = Utils.findRequiredView(source, R.id.id_to_user_list_layout, "field 'toUserAvatarLayout'");
        target.toGiftAvatar1Img = Utils.findRequiredViewAsType(source, R.id.id_to_gift_avatar_img1, "field 'toGiftAvatar1Img'", MicoImageView.class);
        target.toGift2Layout = Utils.findRequiredView(source, R.id.id_to_gift_layout2, "field 'toGift2Layout'");
        target.toGiftAvatar2Img = Utils.findRequiredViewAsType(source, R.id.id_to_gift_avatar_img2, "field 'toGiftAvatar2Img'", MicoImageView.class);
        target.toGift3Layout = Utils.findRequiredView(source, R.id.id_to_gift_layout3, "field 'toGift3Layout'");
        target.toGiftAvatar3Img = Utils.findRequiredViewAsType(source, R.id.id_to_gift_avatar_img3, "field 'toGiftAvatar3Img'", MicoImageView.class);
        target.toGiftMoreLayout = Utils.findRequiredView(source, R.id.id_to_gift_layout_more, "field 'toGiftMoreLayout'");
        target.toGiftMoreText = Utils.findRequiredViewAsType(source, R.id.id_to_gift_more_text, "field 'toGiftMoreText'", TextView.class);
        target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
        target.titleSponsorImg = Utils.findRequiredViewAsType(source, R.id.titleSponsorImg, "field 'titleSponsorImg'", MicoImageView.class);
        target.giftXImg = Utils.findRequiredViewAsType(source, R.id.id_gift_x_img, "field 'giftXImg'", ImageView.class);
        target.comboNumLayout = Utils.findRequiredViewAsType(source, R.id.id_combo_num_linear, "field 'comboNumLayout'", LinearLayout.class);

        // The coin container and its text and icon views are required like the rest; a layout
        // lacking them fails here.
        target.flCoin = Utils.findRequiredView(source, R.id.flCoin, "field 'flCoin'");
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", MicoTextView.class);
        target.ivCoin = Utils.findRequiredViewAsType(source, R.id.ivCoin, "field 'ivCoin'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        VoiceGiftAnimView target = this.target;
        // A second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binder stops holding the target.
        this.target = null;

        // After this the target's view fields are null, so its code must not touch them until it
        // is bound again.
        target.effectAnimView = null;
        target.giftRibbonBgView = null;
        target.sendGiftAvatarImg = null;
        target.toUserAvatarLayout = null;
        target.toGiftAvatar1Img = null;
        target.toGift2Layout = null;
        target.toGiftAvatar2Img = null;
        target.toGift3Layout = null;
        target.toGiftAvatar3Img = null;
        target.toGiftMoreLayout = null;
        target.toGiftMoreText = null;
        target.giftImg = null;
        target.titleSponsorImg = null;
        target.giftXImg = null;
        target.comboNumLayout = null;
        target.flCoin = null;
        target.tvCoin = null;
        target.ivCoin = null;
    }
}
