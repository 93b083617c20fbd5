/*
 * Holds one grid cell of the other-album picker: the image and the label that shows its selection
 * index. Both fields are package-private @BindView targets.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

class MDOtherAlbumSelectAdapter$ViewHolder extends BaseViewHolder2 {
  @BindView(R.id.id_image_iv)
  MicoImageView imageView;
  @BindView(R.id.id_select_index_tv)
  TextView selectIndexTV;


  public MDOtherAlbumSelectAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
