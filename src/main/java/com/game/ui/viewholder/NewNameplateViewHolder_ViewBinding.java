/*
 * Wires NewNameplateViewHolder's twelve view fields. The constructor looks up each id under
 * source, checks its type and stores the view in the holder. unbind nulls every field and drops
 * the holder reference. Each lookup is required and throws when the id is absent or the view has
 * another type, so the layout must provide all twelve ids.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class NewNameplateViewHolder_ViewBinding implements Unbinder {
  private NewNameplateViewHolder target;

  public NewNameplateViewHolder_ViewBinding(NewNameplateViewHolder target, View source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not affect the result, even
    // though it differs from the field order in the holder.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.id_content_layout, "field 'contentLayout'", ViewGroup.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", ViewGroup.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'userNameTv'", StreamerTextView.class);
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.id_end_time_tv, "field 'endTimeTv'", MicoTextView.class);
    target.getItTv = Utils.findRequiredViewAsType(source, R.id.id_get_it_tv, "field 'getItTv'", MicoTextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.id_bg_layout, "field 'bgLayout'", ViewGroup.class);
    target.selectBgLayout = Utils.findRequiredViewAsType(source, R.id.id_select_bg_layout, "field 'selectBgLayout'", ViewGroup.class);
    target.noHeadframeText = Utils.findRequiredViewAsType(source, R.id.id_no_text, "field 'noHeadframeText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewNameplateViewHolder target = this.target;
    // target is assigned once in the constructor and cleared by the first unbind, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added there needs a matching
    // line here, or the holder keeps that view after unbind.
    target.contentLayout = null;
    target.userNameLayout = null;
    target.userNameTv = null;
    target.nameplateRightImg = null;
    target.nameplateLeftImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.endTimeTv = null;
    target.getItTv = null;
    target.bgLayout = null;
    target.selectBgLayout = null;
    target.noHeadframeText = null;
  }
}
