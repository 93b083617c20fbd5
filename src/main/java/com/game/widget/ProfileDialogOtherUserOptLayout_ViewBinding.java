/*
 * Looks up the child views of a ProfileDialogOtherUserOptLayout inside a source view and stores
 * them in its package-visible fields, then clears those fields on unbind. Construction does every
 * lookup at once, so the source must already contain all the ids. unbind releases the references
 * and can run only once per binding object.
 */
package com.game.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class ProfileDialogOtherUserOptLayout_ViewBinding implements Unbinder {
   /**
    * The layout whose fields this binding filled; it becomes null after unbind, which is how a
    * second unbind is detected.
    */
   private ProfileDialogOtherUserOptLayout target;

   /**
    * Uses the layout itself as the view to search, for when the layout already holds its inflated
    * children.
    */
   public ProfileDialogOtherUserOptLayout_ViewBinding(ProfileDialogOtherUserOptLayout target) {
      this(target, target);
   }

   /**
    * Each lookup throws if the id is absent from source, and the typed ones also throw if the view
    * is not of the given class; the quoted field text only feeds that error message. Lookups run
    * top to bottom, so a failure leaves the earlier fields already assigned.
    */
   public ProfileDialogOtherUserOptLayout_ViewBinding(ProfileDialogOtherUserOptLayout target, View source) {
      this.target = target;
      // userRelationLayout, muteLayout and the divider views are bound without a type check, so
      // any View satisfies them.
      target.userRelationLayout = Utils.findRequiredView(source, R.id.id_user_relation_view, "field 'userRelationLayout'");
      target.userRelationImg = Utils.findRequiredViewAsType(source, R.id.id_user_relation_iv, "field 'userRelationImg'", ImageView.class);
      target.userRelationText = Utils.findRequiredViewAsType(source, R.id.id_user_relation_text, "field 'userRelationText'", MicoTextView.class);
      target.giveFlowerLayout = Utils.findRequiredViewAsType(source, R.id.id_user_flower_view, "field 'giveFlowerLayout'", ViewGroup.class);
      target.giveGiftLayout = Utils.findRequiredViewAsType(source, R.id.id_user_gifts_view, "field 'giveGiftLayout'", ViewGroup.class);
      target.kickPeopleLayout = Utils.findRequiredViewAsType(source, R.id.id_user_kick_view, "field 'kickPeopleLayout'", ViewGroup.class);
      target.kickNumLayout = Utils.findRequiredViewAsType(source, R.id.id_kick_num_layout, "field 'kickNumLayout'", ViewGroup.class);
      target.kickPriceText = Utils.findRequiredViewAsType(source, R.id.id_user_kick_price_tv, "field 'kickPriceText'", MicoTextView.class);
      target.muteLayout = Utils.findRequiredView(source, R.id.id_mute_layout, "field 'muteLayout'");
      target.muteImg = Utils.findRequiredViewAsType(source, R.id.id_mute_iv, "field 'muteImg'", ImageView.class);
      target.muteText = Utils.findRequiredViewAsType(source, R.id.id_mute_text, "field 'muteText'", TextView.class);
      target.lineView = Utils.findRequiredView(source, R.id.id_id_line_view, "field 'lineView'");
      // The option area holds four numbered slots, each a LinearLayout container with an image and
      // a text, with three divider views looked up between the slots.
      target.voiceRoomOptLayout = Utils.findRequiredViewAsType(source, R.id.id_voice_room_opt_layout, "field 'voiceRoomOptLayout'", LinearLayout.class);
      target.opt1Linear = Utils.findRequiredViewAsType(source, R.id.id_opt1_linear, "field 'opt1Linear'", LinearLayout.class);
      target.opt1Img = Utils.findRequiredViewAsType(source, R.id.id_opt1_img, "field 'opt1Img'", MicoImageView.class);
      target.opt1Text = Utils.findRequiredViewAsType(source, R.id.id_opt1_text, "field 'opt1Text'", TextView.class);
      target.line1View = Utils.findRequiredView(source, R.id.id_line_1_view, "field 'line1View'");
      target.opt2Linear = Utils.findRequiredViewAsType(source, R.id.id_opt2_linear, "field 'opt2Linear'", LinearLayout.class);
      target.opt2Img = Utils.findRequiredViewAsType(source, R.id.id_opt2_img, "field 'opt2Img'", MicoImageView.class);
      target.opt2Text = Utils.findRequiredViewAsType(source, R.id.id_opt2_text, "field 'opt2Text'", TextView.class);
      target.line2View = Utils.findRequiredView(source, R.id.id_line_2_view, "field 'line2View'");
      target.opt3Linear = Utils.findRequiredViewAsType(source, R.id.id_opt3_linear, "field 'opt3Linear'", LinearLayout.class);
      target.opt3Img = Utils.findRequiredViewAsType(source, R.id.id_opt3_img, "field 'opt3Img'", MicoImageView.class);
      target.opt3Text = Utils.findRequiredViewAsType(source, R.id.id_opt3_text, "field 'opt3Text'", TextView.class);
      target.line3View = Utils.findRequiredView(source, R.id.id_line_3_view, "field 'line3View'");
      target.opt4Linear = Utils.findRequiredViewAsType(source, R.id.id_opt4_linear, "field 'opt4Linear'", LinearLayout.class);
      target.opt4Img = Utils.findRequiredViewAsType(source, R.id.id_opt4_img, "field 'opt4Img'", MicoImageView.class);
      target.opt4Text = Utils.findRequiredViewAsType(source, R.id.id_opt4_text, "field 'opt4Text'", TextView.class);
   }

   @Override
   public void unbind() {
      // The target is copied to a local and the field cleared before the views are nulled, so the
      // binding no longer refers to the layout once the reset starts.
      ProfileDialogOtherUserOptLayout target = this.target;
      // A second call finds the field already null and throws IllegalStateException instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Every field the constructor assigned is reset to null, in the same order, so afterwards
      // the layout holds none of the views this binding set.
      target.userRelationLayout = null;
      target.userRelationImg = null;
      target.userRelationText = null;
      target.giveFlowerLayout = null;
      target.giveGiftLayout = null;
      target.kickPeopleLayout = null;
      target.kickNumLayout = null;
      target.kickPriceText = null;
      target.muteLayout = null;
      target.muteImg = null;
      target.muteText = null;
      target.lineView = null;
      target.voiceRoomOptLayout = null;
      target.opt1Linear = null;
      target.opt1Img = null;
      target.opt1Text = null;
      target.line1View = null;
      target.opt2Linear = null;
      target.opt2Img = null;
      target.opt2Text = null;
      target.line2View = null;
      target.opt3Linear = null;
      target.opt3Img = null;
      target.opt3Text = null;
      target.line3View = null;
      target.opt4Linear = null;
      target.opt4Img = null;
      target.opt4Text = null;
   }
}
