/*
 * Holds one row of the other-album folder list, with the same four views as the new-album holder:
 * root, cover, folder name and photo count. The fields are package-private @BindView targets, as
 * ButterKnife needs.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

class MDOtherAlbumFolderAdapter$ImageViewHolder extends BaseViewHolder2 {
  @BindView(R.id.id_root_view)
  LinearLayout rootView;
  @BindView(R.id.id_user_avatar_iv)
  MicoImageView albumCover;
  @BindView(R.id.id_folder_name_tv)
  TextView albumNameTv;
  @BindView(R.id.id_folder_photos_num_tv)
  TextView photoNumTv;

  public MDOtherAlbumFolderAdapter$ImageViewHolder(View itemView) {
    super(itemView);
  }
}
